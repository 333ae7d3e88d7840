/*
 * Turns a ContactManagementInteractor into the ContactManagementUseCase that dependents ask for.
 * It does this by handing the interactor from implProvider to
 * UseCasesModule.providesContactManagementUseCase each time get is called.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementInteractor;
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvidesContactManagementUseCaseFactory implements Factory<ContactManagementUseCase> {
  private final UseCasesModule module;

  private final Provider<ContactManagementInteractor> implProvider;

  public UseCasesModule_ProvidesContactManagementUseCaseFactory(
      UseCasesModule module, Provider<ContactManagementInteractor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ContactManagementUseCase get() {
    // The module method runs again on each call, so whether one shared instance comes back depends
    // on it and on implProvider, not on this class. Null is rejected with a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.providesContactManagementUseCase(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactManagementUseCase> create(
      UseCasesModule module, Provider<ContactManagementInteractor> implProvider) {
    return new UseCasesModule_ProvidesContactManagementUseCaseFactory(module, implProvider);
  }
}
