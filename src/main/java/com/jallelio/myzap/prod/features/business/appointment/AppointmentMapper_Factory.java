/*
 * Supplies AppointmentMapper instances. create() always returns the single shared factory, while
 * each get() builds a new mapper.
 */
package com.jallelio.myzap.prod.features.business.appointment;

import dagger.internal.Factory;

public final class AppointmentMapper_Factory implements Factory<AppointmentMapper> {
  private static final AppointmentMapper_Factory INSTANCE = new AppointmentMapper_Factory();

  @Override
  public AppointmentMapper get() {
    return new AppointmentMapper();
  }

  public static Factory<AppointmentMapper> create() {
    return INSTANCE;
  }
}
