/*
 * Fills CreateLocalInsightActivity's injectable fields. injectMembers throws NullPointerException
 * for a null activity, sets analytics and the presenter through the base-class injectors, and then
 * assigns mBus from its provider. create only wraps the three providers, and injectMBus sets just
 * the bus field.
 */
package com.jallelio.myzap.prod.features.create.localinsight;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateLocalInsightActivity_MembersInjector
  implements MembersInjector<CreateLocalInsightActivity>
{
  private final Provider<Analytics> analyticsProvider;
  private final Provider<RxBus> mBusProvider;
  private final Provider<CreateLocalInsightContract.Presenter> presenterProvider;
  
  /**
   * Providers come in the order analytics, presenter, bus, which differs from the field
   * declaration order.
   */
  public CreateLocalInsightActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<CreateLocalInsightContract.Presenter> presenterProvider, Provider<RxBus> mBusProvider)
  {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.mBusProvider = mBusProvider;
  }
  
  public static MembersInjector<CreateLocalInsightActivity> create(Provider<Analytics> analyticsProvider, Provider<CreateLocalInsightContract.Presenter> presenterProvider, Provider<RxBus> mBusProvider)
  {
    return new CreateLocalInsightActivity_MembersInjector(analyticsProvider, presenterProvider, mBusProvider);
  }
  
  public static void injectMBus(CreateLocalInsightActivity activity, Provider<RxBus> provider)
  {
    activity.mBus = provider.get();
  }
  
  @Override
  public void injectMembers(CreateLocalInsightActivity activity)
  {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(activity, this.analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(activity, this.presenterProvider);
    // mBus is assigned last, after the inherited fields, with a fresh get call for each injected
    // activity.
    activity.mBus = this.mBusProvider.get();
  }
}
