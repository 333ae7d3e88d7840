/*
 * Supplies LocalInsightUseCases from a LocalInsightInteractor, which its provider yields on each
 * get and which the use-case module turns into the returned value.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightInteractor;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideLocalInsightUseCasesFactory implements Factory<LocalInsightUseCases> {
  private final UseCasesModule module;

  /**
   * Yields the LocalInsightInteractor that the module receives as its argument on every get call.
   */
  private final Provider<LocalInsightInteractor> implProvider;

  public UseCasesModule_ProvideLocalInsightUseCasesFactory(UseCasesModule module,
      Provider<LocalInsightInteractor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LocalInsightUseCases get() {
    // Null from the module throws a NullPointerException with the message below instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideLocalInsightUseCases(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<LocalInsightUseCases> create(UseCasesModule module,
      Provider<LocalInsightInteractor> implProvider) {
    return new UseCasesModule_ProvideLocalInsightUseCasesFactory(module, implProvider);
  }
}
