/*
 * Injects ScheduleAppointmentActivity: analytics first through the BaseActivity helper, then the
 * contract presenter through the BasePresenterActivity helper, each given its provider.
 * injectMembers rejects a null instance with NullPointerException; create only wraps the
 * constructor.
 */
package com.jallelio.myzap.prod.features.taskdetail.showingrequest;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScheduleAppointmentActivity_MembersInjector implements MembersInjector<ScheduleAppointmentActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ScheduleAppointmentContract.Presenter> presenterProvider;

  public ScheduleAppointmentActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ScheduleAppointmentContract.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleAppointmentActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<ScheduleAppointmentContract.Presenter> presenterProvider) {
    return new ScheduleAppointmentActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleAppointmentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    // The activity calls getPresenter() in onCreate right after super.onCreate, so this injection
    // has to have run by then. The type here is the contract's abstract Presenter, so the graph
    // decides which implementation arrives.
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
