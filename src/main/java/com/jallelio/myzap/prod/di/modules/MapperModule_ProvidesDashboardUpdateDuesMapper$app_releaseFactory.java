/*
 * Makes UpdateDuesMapper available as Mapper<UpdateDuesUiModel, UpdateDueDisplays>. On each get
 * the concrete mapper is taken from implProvider and passed through
 * MapperModule.providesDashboardUpdateDuesMapper$app_release. The factory keeps no instance, so
 * instance reuse depends on the scoping of the provider or module.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.data.model.updatedue.UpdateDueDisplays;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesMapper;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvidesDashboardUpdateDuesMapper$app_releaseFactory
    implements Factory<Mapper<UpdateDuesUiModel, UpdateDueDisplays>> {
  private final MapperModule module;

  /**
   * Provider of the implementation, and it is read once per get call.
   */
  private final Provider<UpdateDuesMapper> implProvider;

  public MapperModule_ProvidesDashboardUpdateDuesMapper$app_releaseFactory(MapperModule module,
      Provider<UpdateDuesMapper> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Mapper<UpdateDuesUiModel, UpdateDueDisplays> get() {
    // Throws NullPointerException with the message below when the module yields null.
    return Preconditions.checkNotNull(
        module.providesDashboardUpdateDuesMapper$app_release(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<UpdateDuesUiModel, UpdateDueDisplays>> create(MapperModule module,
      Provider<UpdateDuesMapper> implProvider) {
    return new MapperModule_ProvidesDashboardUpdateDuesMapper$app_releaseFactory(module, implProvider);
  }
}
