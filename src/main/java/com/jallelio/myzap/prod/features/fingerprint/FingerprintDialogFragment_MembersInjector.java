/*
 * Fills the dependencies of a fingerprint dialog fragment from Dagger providers. The presenter
 * goes in through the injector of the base dialog fragment, then analytics and the event bus are
 * written directly into its fields. Each call to injectMembers asks every provider again, so the
 * scope of each provider decides whether instances are shared.
 */
package com.jallelio.myzap.prod.features.fingerprint;

import com.jallelio.myzap.prod.base.BasePresenterDialogFragment_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FingerprintDialogFragment_MembersInjector implements MembersInjector<FingerprintDialogFragment> {
  private final Provider<FingerprintContract.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RxBus> rxBusProvider;

  public FingerprintDialogFragment_MembersInjector(
      Provider<FingerprintContract.Presenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RxBus> rxBusProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * Takes the bus provider before the analytics provider, the reverse of the constructor, and
   * passes them on in constructor order.
   */
  public static MembersInjector<FingerprintDialogFragment> create(
      Provider<FingerprintContract.Presenter> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Analytics> analyticsProvider) {
    return new FingerprintDialogFragment_MembersInjector(presenterProvider, analyticsProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(FingerprintDialogFragment instance) {
    // A null fragment fails at once rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.analytics = analyticsProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  /**
   * Sets a single field, for when only that one dependency needs filling.
   */
  public static void injectAnalytics(FingerprintDialogFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectRxBus(FingerprintDialogFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
