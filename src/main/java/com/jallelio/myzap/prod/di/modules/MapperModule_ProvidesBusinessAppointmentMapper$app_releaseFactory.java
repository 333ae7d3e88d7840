/*
 * Binds the concrete AppointmentMapper to the Mapper<AppointmentUiModel, AppointmentDisplays>
 * interface by passing the instance from implProvider to
 * MapperModule.providesBusinessAppointmentMapper$app_release on each get. Code that injects the
 * interface type receives whatever the module returns for that implementation.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.data.model.appointments.AppointmentDisplays;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentMapper;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvidesBusinessAppointmentMapper$app_releaseFactory
    implements Factory<Mapper<AppointmentUiModel, AppointmentDisplays>> {
  private final MapperModule module;

  /**
   * Source of the concrete mapper, and how it is scoped decides whether repeated get calls see one
   * instance.
   */
  private final Provider<AppointmentMapper> implProvider;

  public MapperModule_ProvidesBusinessAppointmentMapper$app_releaseFactory(MapperModule module,
      Provider<AppointmentMapper> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Mapper<AppointmentUiModel, AppointmentDisplays> get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providesBusinessAppointmentMapper$app_release(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<AppointmentUiModel, AppointmentDisplays>> create(MapperModule module,
      Provider<AppointmentMapper> implProvider) {
    return new MapperModule_ProvidesBusinessAppointmentMapper$app_releaseFactory(module, implProvider);
  }
}
