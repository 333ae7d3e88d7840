/*
 * Supplies a ContactDisplayRetroService on each get() call by resolving a Retrofit instance and
 * handing it to ServiceModule.provideContactDisplayRetroService. The factory keeps no service
 * between calls.
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayRetroService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideContactDisplayRetroServiceFactory
    implements Factory<ContactDisplayRetroService> {
  private final ServiceModule module;

  /**
   * Fetched only inside get(), never at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideContactDisplayRetroServiceFactory(
      ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactDisplayRetroService get() {
    // If the module returns null, checkNotNull throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideContactDisplayRetroService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, typed as Factory<ContactDisplayRetroService>.
   */
  public static Factory<ContactDisplayRetroService> create(
      ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideContactDisplayRetroServiceFactory(module, retrofitProvider);
  }
}
