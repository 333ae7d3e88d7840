/*
 * Supplies ContactPartnerService through ServiceModule.providesContactPartnerService, using
 * whatever Retrofit instance the provider gives at the moment get() runs. The module and provider
 * references are final and set once.
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesContactPartnerServiceFactory implements Factory<ContactPartnerService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesContactPartnerServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactPartnerService get() {
    // Null from the module ends in NullPointerException with this message, which keeps the
    // returned service non-null.
    return Preconditions.checkNotNull(
        module.providesContactPartnerService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the new instance typed as Factory.
   */
  public static Factory<ContactPartnerService> create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesContactPartnerServiceFactory(module, retrofitProvider);
  }
}
