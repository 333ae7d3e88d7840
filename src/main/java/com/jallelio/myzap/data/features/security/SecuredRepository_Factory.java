/*
 * Supplies SecuredRepository objects for Dagger from a SecuredDao provider and a Gson provider.
 * Each get() call reads both providers, DAO first, and passes the results to a new repository.
 * create() is the static way to build the factory.
 */
package com.jallelio.myzap.data.features.security;

import com.google.gson.Gson;
import com.jallelio.myzap.domain.features.security.SecuredDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecuredRepository_Factory implements Factory<SecuredRepository> {
  private final Provider<SecuredDao> securedDaoProvider;

  private final Provider<Gson> gsonProvider;

  public SecuredRepository_Factory(Provider<SecuredDao> securedDaoProvider,
      Provider<Gson> gsonProvider) {
    this.securedDaoProvider = securedDaoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SecuredRepository get() {
    // The argument order must match the SecuredRepository constructor: DAO first, then Gson.
    return new SecuredRepository(securedDaoProvider.get(), gsonProvider.get());
  }

  public static Factory<SecuredRepository> create(Provider<SecuredDao> securedDaoProvider,
      Provider<Gson> gsonProvider) {
    return new SecuredRepository_Factory(securedDaoProvider, gsonProvider);
  }
}
