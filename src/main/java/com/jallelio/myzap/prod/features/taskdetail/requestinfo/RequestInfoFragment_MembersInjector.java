/*
 * Dagger members injector that fills the injected fields of RequestInfoFragment. injectMembers
 * first sets the analytics and presenter fields of the base classes through their own injectors,
 * then prefs and rxBus from their providers. The static inject methods each set one field from its
 * provider.
 */
package com.jallelio.myzap.prod.features.taskdetail.requestinfo;

import android.content.SharedPreferences;

import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestInfoFragment_MembersInjector implements MembersInjector<RequestInfoFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RequestInfoContract.Presenter> presenterProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Holds one provider per injected field; get() is called on each provider only when a fragment
   * is injected, not here.
   */
  public RequestInfoFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<RequestInfoContract.Presenter> presenterProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<RxBus> rxBusProvider) {  
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.prefsProvider = prefsProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<RequestInfoFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<RequestInfoContract.Presenter> presenterProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<RxBus> rxBusProvider) {  
      return new RequestInfoFragment_MembersInjector(analyticsProvider, presenterProvider, prefsProvider, rxBusProvider);
  }

  /**
   * Base-class fields are set before this class's own fields, and every injection calls get()
   * again on each provider.
   */
  @Override
  public void injectMembers(RequestInfoFragment instance) {  
    // Injecting into a null fragment fails at once with a NullPointerException and sets nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.prefs = prefsProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  /**
   * Sets only prefs, leaving every other field as it is.
   */
  public static void injectPrefs(RequestInfoFragment instance, Provider<SharedPreferences> prefsProvider) {  
    instance.prefs = prefsProvider.get();
  }

  /**
   * Sets only rxBus, leaving every other field as it is.
   */
  public static void injectRxBus(RequestInfoFragment instance, Provider<RxBus> rxBusProvider) {  
    instance.rxBus = rxBusProvider.get();
  }
}
