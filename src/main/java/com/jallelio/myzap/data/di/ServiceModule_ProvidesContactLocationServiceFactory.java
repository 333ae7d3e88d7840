/*
 * Produces ContactLocationService for injection by forwarding a Retrofit instance to
 * ServiceModule.providesContactLocationService. The module and provider are fixed at construction,
 * while the lookup and the module call both happen on every get().
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.domain.features.contact.contactlocation.ContactLocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesContactLocationServiceFactory implements Factory<ContactLocationService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesContactLocationServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactLocationService get() {
    // A null return from the module throws NullPointerException with this message, so the non-null
    // result can be handed on without further checks.
    return Preconditions.checkNotNull(
        module.providesContactLocationService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactLocationService> create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesContactLocationServiceFactory(module, retrofitProvider);
  }
}
