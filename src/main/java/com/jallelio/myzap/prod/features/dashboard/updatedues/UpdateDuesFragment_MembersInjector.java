/*
 * Dagger's field injector for UpdateDuesFragment. It holds one Provider per dependency and, in
 * injectMembers, fills the fragment from them. Analytics and the presenter go in through the
 * base-class injectors. rxBus and sharedPrefs are assigned directly from their providers.
 */
package com.jallelio.myzap.prod.features.dashboard.updatedues;

import android.content.SharedPreferences;

import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDuesFragment_MembersInjector implements MembersInjector<UpdateDuesFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them afresh.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<BaseBusinessContract.Presenter<UpdateDuesUiModel, BaseBusinessContract.View<UpdateDuesUiModel>>> presenterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public UpdateDuesFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<BaseBusinessContract.Presenter<UpdateDuesUiModel, BaseBusinessContract.View<UpdateDuesUiModel>>> presenterProvider,
      Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPrefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<UpdateDuesFragment> create(Provider<Analytics> analyticsProvider,
      Provider<BaseBusinessContract.Presenter<UpdateDuesUiModel, BaseBusinessContract.View<UpdateDuesUiModel>>> presenterProvider,
      Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPrefsProvider) {
    return new UpdateDuesFragment_MembersInjector(analyticsProvider, presenterProvider, rxBusProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(UpdateDuesFragment instance) {
    if (instance == null) {
      // Rejects null up front so no provider is called for a missing target.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-fragment injectors set the fields declared in those base classes, here the
    // analytics object and the typed presenter.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterFragment_MembersInjector.<BaseBusinessContract.Presenter<UpdateDuesUiModel, BaseBusinessContract.View<UpdateDuesUiModel>>>injectPresenter(instance, presenterProvider);
    // Direct field writes need rxBus and sharedPrefs to be reachable from this package.
    instance.rxBus = rxBusProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
  }
}
