/*
 * Binds NewLeadsMapper to the Mapper<NewLeadsUiModel, LeadDisplays> interface that dashboard code
 * injects. Every get fetches the concrete mapper from implProvider and passes it to
 * MapperModule.providesDashboardNewLeadsMapper$app_release, and returns the module's result.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.data.model.newlead.LeadDisplays;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsMapper;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvidesDashboardNewLeadsMapper$app_releaseFactory
    implements Factory<Mapper<NewLeadsUiModel, LeadDisplays>> {
  private final MapperModule module;

  /**
   * Supplies the concrete NewLeadsMapper, which is read again on each get.
   */
  private final Provider<NewLeadsMapper> implProvider;

  public MapperModule_ProvidesDashboardNewLeadsMapper$app_releaseFactory(MapperModule module,
      Provider<NewLeadsMapper> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Mapper<NewLeadsUiModel, LeadDisplays> get() {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesDashboardNewLeadsMapper$app_release(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<NewLeadsUiModel, LeadDisplays>> create(MapperModule module,
      Provider<NewLeadsMapper> implProvider) {
    return new MapperModule_ProvidesDashboardNewLeadsMapper$app_releaseFactory(module, implProvider);
  }
}
