/*
 * Dagger members injector that fills the injected fields of an EmailContactActivity. Analytics and
 * the presenter go through the base-class injectors, and rxBus and cache are assigned directly.
 * The providers are stored at construction and queried again on each injectMembers call.
 */
package com.jallelio.myzap.prod.features.contact.email;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailContactActivity_MembersInjector implements MembersInjector<EmailContactActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<EmailContactContract.Presenter> presenterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Cache> cacheProvider;

  public EmailContactActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<EmailContactContract.Presenter> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Cache> cacheProvider) {  
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.rxBusProvider = rxBusProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Same result as the constructor; gives callers a typed MembersInjector.
   */
  public static MembersInjector<EmailContactActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<EmailContactContract.Presenter> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Cache> cacheProvider) {  
    return new EmailContactActivity_MembersInjector(analyticsProvider, presenterProvider, rxBusProvider, cacheProvider);
  }

  @Override
  public void injectMembers(EmailContactActivity instance) {
    // Fails before any provider is queried, so nothing is partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then this activity's own fields.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.rxBus = rxBusProvider.get();
    instance.cache = cacheProvider.get();
  }
}
