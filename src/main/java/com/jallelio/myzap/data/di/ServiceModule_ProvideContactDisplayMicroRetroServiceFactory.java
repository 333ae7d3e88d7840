/*
 * Supplies a ContactDisplayMicroRetroService on each get() by resolving a Retrofit instance from
 * its Provider and passing it to ServiceModule.provideContactDisplayMicroRetroService. Whatever
 * Retrofit the Provider yields is the one handed to the module.
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayMicroRetroService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideContactDisplayMicroRetroServiceFactory
    implements Factory<ContactDisplayMicroRetroService> {
  private final ServiceModule module;

  /**
   * Held unresolved, so the Retrofit instance is fetched only when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideContactDisplayMicroRetroServiceFactory(
      ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactDisplayMicroRetroService get() {
    // Retrofit is resolved first. A null service from the module makes checkNotNull throw
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideContactDisplayMicroRetroService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactDisplayMicroRetroService> create(
      ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideContactDisplayMicroRetroServiceFactory(module, retrofitProvider);
  }
}
