/*
 * Fills the injected fields of an AppointmentListFragment from four providers. injectMembers
 * rejects a null fragment first. It then lets the base-class injectors set the analytics and
 * presenter fields, and finally assigns rxBus and sharedPrefs directly. create() is a static
 * equivalent of the constructor.
 */
package com.jallelio.myzap.prod.features.business.appointment;

import android.content.SharedPreferences;

import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentListFragment_MembersInjector implements MembersInjector<AppointmentListFragment> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<BaseBusinessContract.Presenter<AppointmentUiModel,BaseBusinessContract.View<AppointmentUiModel>>> presenterProvider;
  private final Provider<RxBus> rxBusProvider;
  private final Provider<SharedPreferences> sharedPrefsProvider;
  /**
   * The constructor only stores the providers. No value is requested from them until injectMembers
   * runs.
   */
  public AppointmentListFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<BaseBusinessContract.Presenter<AppointmentUiModel,BaseBusinessContract.View<AppointmentUiModel>>> presenterProvider, Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPrefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<AppointmentListFragment> create(Provider<Analytics> analyticsProvider, Provider<BaseBusinessContract.Presenter<AppointmentUiModel,BaseBusinessContract.View<AppointmentUiModel>>> presenterProvider, Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppointmentListFragment_MembersInjector(analyticsProvider, presenterProvider, rxBusProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(AppointmentListFragment instance) {
    // The check runs before any provider is called, so a null instance never causes a provider to
    // create objects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injectors run first, then the fields declared lower in the hierarchy are set.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    // get() is called on every injection. Whether two fragments share one bus or one preferences
    // object depends on how the provider is scoped.
    instance.rxBus = rxBusProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
  }
}
