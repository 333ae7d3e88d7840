/*
 * Fills the injected fields of a PersonalTaskFragment from three providers. The analytics and
 * presenter fields are set through the base-class injectors, and the bus is set directly. The bus
 * comes from mBusProvider.get() on each injection, so the provider's own scoping decides whether
 * fragments share one bus.
 */
package com.jallelio.myzap.prod.features.taskdetail.personaltask;

import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalTaskFragment_MembersInjector
    implements MembersInjector<PersonalTaskFragment> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<PersonalTaskContract.Presenter> presenterProvider;
  private final Provider<RxBus> mBusProvider;

  public PersonalTaskFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<PersonalTaskContract.Presenter> presenterProvider,
      Provider<RxBus> mBusProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<PersonalTaskFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<PersonalTaskContract.Presenter> presenterProvider,
      Provider<RxBus> mBusProvider) { 
      return new PersonalTaskFragment_MembersInjector(analyticsProvider, presenterProvider, mBusProvider);
  }

  @Override
  public void injectMembers(PersonalTaskFragment instance) {
    // Fails fast with a NullPointerException instead of silently injecting nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragments' fields are filled first through their own injectors, and this class's
    // mBus is set last.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.mBus = mBusProvider.get();
  }

  /**
   * Sets only mBus, for callers that inject the bus on its own.
   */
  public static void injectMBus(PersonalTaskFragment instance, Provider<RxBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
