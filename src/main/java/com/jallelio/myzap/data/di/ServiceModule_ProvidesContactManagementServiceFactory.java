/*
 * Supplies ContactManagementService to Dagger. get() obtains Retrofit from its provider, passes it
 * to ServiceModule.providesContactManagementService and returns the result after a null check.
 * Both dependencies are stored at construction and reused for every call.
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesContactManagementServiceFactory implements Factory<ContactManagementService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesContactManagementServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactManagementService get() {
    // If the module returns null, checkNotNull throws NullPointerException with the message below
    // rather than returning it.
    return Preconditions.checkNotNull(
        module.providesContactManagementService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactManagementService> create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesContactManagementServiceFactory(module, retrofitProvider);
  }
}
