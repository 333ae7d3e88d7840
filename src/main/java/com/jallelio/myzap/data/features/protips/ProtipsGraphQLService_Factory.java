/*
 * Supplies ProtipsGraphQLService objects for Dagger. Each get() call hands an ApolloClient from
 * the held provider to a new service. create() is the static way to wrap that provider.
 */
package com.jallelio.myzap.data.features.protips;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtipsGraphQLService_Factory implements Factory<ProtipsGraphQLService> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ProtipsGraphQLService_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ProtipsGraphQLService get() {
    // Whether each service gets its own ApolloClient or shares one depends on the scope of the
    // provider.
    return new ProtipsGraphQLService(apolloClientProvider.get());
  }

  public static Factory<ProtipsGraphQLService> create(Provider<ApolloClient> apolloClientProvider) {
    return new ProtipsGraphQLService_Factory(apolloClientProvider);
  }
}
