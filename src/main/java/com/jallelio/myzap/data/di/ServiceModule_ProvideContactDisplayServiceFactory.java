/*
 * Exposes a ContactDisplayApiService as the ContactDisplayService type. Each get() resolves the
 * implementation from its Provider and returns what ServiceModule.provideContactDisplayService
 * makes of it. No instance is stored here, so both steps repeat on every call.
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayApiService;
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideContactDisplayServiceFactory
    implements Factory<ContactDisplayService> {
  private final ServiceModule module;

  /**
   * Source of the ContactDisplayApiService implementation, read lazily inside get().
   */
  private final Provider<ContactDisplayApiService> implProvider;

  public ServiceModule_ProvideContactDisplayServiceFactory(
      ServiceModule module,
      Provider<ContactDisplayApiService> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ContactDisplayService get() {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideContactDisplayService(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactDisplayService> create(
      ServiceModule module,
      Provider<ContactDisplayApiService> implProvider) {
    return new ServiceModule_ProvideContactDisplayServiceFactory(module, implProvider);
  }
}
