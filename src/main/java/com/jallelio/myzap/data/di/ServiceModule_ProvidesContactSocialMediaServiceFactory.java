/*
 * Provides ContactSocialMediaService for injection by asking
 * ServiceModule.providesContactSocialMediaService to build it from a Retrofit instance. Nothing is
 * resolved during construction, and each get() call fetches Retrofit and calls the module anew.
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.domain.features.contact.contactsocialmedia.ContactSocialMediaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesContactSocialMediaServiceFactory implements Factory<ContactSocialMediaService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesContactSocialMediaServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactSocialMediaService get() {
    // The steps run in this order: Retrofit lookup, then the module call, then the null check,
    // which throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesContactSocialMediaService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactSocialMediaService> create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesContactSocialMediaServiceFactory(module, retrofitProvider);
  }
}
