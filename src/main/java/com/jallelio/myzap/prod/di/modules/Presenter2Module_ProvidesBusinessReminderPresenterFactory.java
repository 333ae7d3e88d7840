/*
 * Provides ReminderContract.Presenter by passing a ReminderPresenter, taken from implProvider,
 * into the module's providesBusinessReminderPresenter and checking that the result is not null.
 * Nothing is stored between calls, so each get repeats both steps.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.business.reminders.ReminderContract;
import com.jallelio.myzap.prod.features.business.reminders.ReminderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesBusinessReminderPresenterFactory implements Factory<ReminderContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Queried exactly once per get for the ReminderPresenter argument.
   */
  private final Provider<ReminderPresenter> implProvider;

  public Presenter2Module_ProvidesBusinessReminderPresenterFactory(Presenter2Module module,
      Provider<ReminderPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ReminderContract.Presenter get() {
    // implProvider.get runs first; a null result from the module aborts with NullPointerException
    // and this message.
    return Preconditions.checkNotNull(module.providesBusinessReminderPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReminderContract.Presenter> create(Presenter2Module module,
      Provider<ReminderPresenter> implProvider) {
    return new Presenter2Module_ProvidesBusinessReminderPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesBusinessReminderPresenter(ReminderPresenter)}. */
  public static ReminderContract.Presenter proxyProvidesBusinessReminderPresenter(
      Presenter2Module instance, ReminderPresenter impl) {
    // Returns whatever the module yields, null included, because no check is applied here.
    return instance.providesBusinessReminderPresenter(impl);
  }
}
