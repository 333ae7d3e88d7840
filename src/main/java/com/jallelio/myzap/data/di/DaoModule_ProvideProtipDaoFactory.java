/*
 * Supplies the ProtipDao from DaoModule.provideProtipDao(), calling the module with no inputs on
 * every get().
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.domain.features.protips.ProtipDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvideProtipDaoFactory implements Factory<ProtipDao> {
  private final DaoModule module;

  public DaoModule_ProvideProtipDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public ProtipDao get() {
    // checkNotNull turns a null result into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideProtipDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProtipDao> create(DaoModule module) {
    return new DaoModule_ProvideProtipDaoFactory(module);
  }
}
