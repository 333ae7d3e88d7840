package com.jallelio.myzap.prod.features.create.contact;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateContactActivity_MembersInjector implements MembersInjector<CreateContactActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreateContactContract.Presenter> presenterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Cache> cacheProvider;

  public CreateContactActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<CreateContactContract.Presenter> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Cache> cacheProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.rxBusProvider = rxBusProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<CreateContactActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<CreateContactContract.Presenter> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Cache> cacheProvider) {
    return new CreateContactActivity_MembersInjector(analyticsProvider, presenterProvider, rxBusProvider, cacheProvider);
  }

  @Override
  public void injectMembers(CreateContactActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.rxBus = rxBusProvider.get();
    instance.cache = cacheProvider.get();
  }

  public static void injectRxBus(CreateContactActivity instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectCache(CreateContactActivity instance, Provider<Cache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }
}
