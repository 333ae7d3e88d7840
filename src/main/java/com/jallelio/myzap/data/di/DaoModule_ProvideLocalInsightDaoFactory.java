/*
 * Supplies the LocalInsightDao from DaoModule.provideLocalInsightDao(), which takes no arguments
 * and is called anew on each get().
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideLocalInsightDaoFactory implements Factory<LocalInsightDao> {
  private final DaoModule module;

  public DaoModule_ProvideLocalInsightDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public LocalInsightDao get() {
    // checkNotNull rejects a null from the module with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(
        module.provideLocalInsightDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalInsightDao> create(DaoModule module) {
    return new DaoModule_ProvideLocalInsightDaoFactory(module);
  }
}
