/*
 * Provides ContactPartnerUseCase by passing the ContactPartnerInteractor from implProvider to
 * UseCasesModule.providesContactPartnerUseCase when get is called. The constructor and create only
 * store these references.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerInteractor;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvidesContactPartnerUseCaseFactory implements Factory<ContactPartnerUseCase> {
  private final UseCasesModule module;

  /**
   * Queried once per get call.
   */
  private final Provider<ContactPartnerInteractor> implProvider;

  public UseCasesModule_ProvidesContactPartnerUseCaseFactory(
      UseCasesModule module, Provider<ContactPartnerInteractor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ContactPartnerUseCase get() {
    // Every call fetches the interactor and invokes the module method again. If it returns null,
    // checkNotNull throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesContactPartnerUseCase(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactPartnerUseCase> create(
      UseCasesModule module, Provider<ContactPartnerInteractor> implProvider) {
    return new UseCasesModule_ProvidesContactPartnerUseCaseFactory(module, implProvider);
  }
}
