/*
 * Supplies a PhoneContactRepository that the repository module builds from an Android Context
 * taken from its provider.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import android.content.Context;

import com.jallelio.myzap.data.repository.contact.importcontacts.PhoneContactRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesPhoneContactRepositoryFactory implements Factory<PhoneContactRepository> {
  private final RepositoryModule module;

  /**
   * The Context is looked up on each get call rather than stored, so whichever Context the
   * provider yields at that moment is the one passed on.
   */
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidesPhoneContactRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneContactRepository get() {
    // A null result from the module ends in a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providesPhoneContactRepository(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneContactRepository> create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidesPhoneContactRepositoryFactory(module, contextProvider);
  }
}
