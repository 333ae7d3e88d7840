/*
 * Produces ReminderContract.Presenter. Each get() takes a ReminderPresenter from implProvider and
 * returns the result of the module's providesReminderPresenter method for it. Both references are
 * final and are supplied through the constructor or create().
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.contact.reminder.ReminderContract;
import com.jallelio.myzap.prod.features.contact.reminder.ReminderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesReminderPresenterFactory implements Factory<ReminderContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<ReminderPresenter> implProvider;

  public Presenter2Module_ProvidesReminderPresenterFactory(Presenter2Module module,
      Provider<ReminderPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * A null result from the module method is turned into a NullPointerException with the message
   * below, so get() never returns null.
   */
  @Override
  public ReminderContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providesReminderPresenter(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReminderContract.Presenter> create(Presenter2Module module,
      Provider<ReminderPresenter> implProvider) {
    return new Presenter2Module_ProvidesReminderPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesReminderPresenter(ReminderPresenter)}. */
  public static ReminderContract.Presenter proxyProvidesReminderPresenter(
      Presenter2Module instance, ReminderPresenter impl) {
    // Uses the caller's presenter instead of the provider and skips the null check.
    return instance.providesReminderPresenter(impl);
  }
}
