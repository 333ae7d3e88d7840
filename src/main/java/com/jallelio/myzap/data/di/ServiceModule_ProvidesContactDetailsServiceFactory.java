/*
 * Builds ContactDetailsService for Dagger through ServiceModule.providesContactDetailsService,
 * feeding it the Retrofit instance its provider yields at call time. The factory holds no service
 * object, so repeated get() calls each invoke the module method.
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.domain.features.contact.contactdetails.ContactDetailsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesContactDetailsServiceFactory implements Factory<ContactDetailsService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesContactDetailsServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactDetailsService get() {
    // Retrofit is resolved first, as the argument. A null service then fails fast with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.providesContactDetailsService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactDetailsService> create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesContactDetailsServiceFactory(module, retrofitProvider);
  }
}
