/*
 * Fills a ContactManagementActivity's injected members from four providers. injectMembers sets
 * analytics and the presenter through the base activity injectors. It then writes cache and rxBus
 * straight into the activity's fields, so those fields must be visible within this package.
 * injectRxBus sets only the rxBus field.
 */
package com.jallelio.myzap.prod.features.create.contact;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactManagementActivity_MembersInjector
    implements MembersInjector<ContactManagementActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ContactManagementContract.Presenter> presenterProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<RxBus> rxBusProvider;

  public ContactManagementActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ContactManagementContract.Presenter> presenterProvider,
      Provider<Cache> cacheProvider,
      Provider<RxBus> rxBusProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.cacheProvider = cacheProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<ContactManagementActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<ContactManagementContract.Presenter> presenterProvider,
      Provider<Cache> cacheProvider,
      Provider<RxBus> rxBusProvider) {
    return new ContactManagementActivity_MembersInjector(
        analyticsProvider, presenterProvider, cacheProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(ContactManagementActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, in the order analytics, presenter, cache, rxBus.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.cache = cacheProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectRxBus(
      ContactManagementActivity instance, Provider<RxBus> rxBusProvider) {
    // This method has no null check, so a null instance ends in a NullPointerException from the
    // field write.
    instance.rxBus = rxBusProvider.get();
  }
}
