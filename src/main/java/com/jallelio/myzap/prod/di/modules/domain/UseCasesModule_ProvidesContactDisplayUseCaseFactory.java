/*
 * Exposes a ContactDisplayInteractor as a ContactDisplayUseCase. get takes the interactor from its
 * Provider and hands it to UseCasesModule.providesContactDisplayUseCase, which returns the use
 * case.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayInteractor;
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvidesContactDisplayUseCaseFactory implements Factory<ContactDisplayUseCase> {
  private final UseCasesModule module;

  /**
   * Source of the interactor, queried once per get call.
   */
  private final Provider<ContactDisplayInteractor> implProvider;

  public UseCasesModule_ProvidesContactDisplayUseCaseFactory(
      UseCasesModule module, Provider<ContactDisplayInteractor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ContactDisplayUseCase get() {
    // Runs afresh on every call, with no caching in this class. A null from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesContactDisplayUseCase(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactDisplayUseCase> create(
      UseCasesModule module, Provider<ContactDisplayInteractor> implProvider) {
    return new UseCasesModule_ProvidesContactDisplayUseCaseFactory(module, implProvider);
  }
}
