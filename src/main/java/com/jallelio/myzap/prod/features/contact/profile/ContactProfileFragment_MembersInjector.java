/*
 * Sets the injected fields of ContactProfileFragment. The base class members come first: analytics
 * through BaseFragment, then the presenter through BasePresenterFragment. The fragment's own
 * presenters and bus follow. Because the fields are assigned directly from the same package, they
 * must stay non-private. The static inject methods set one field at a time from a given provider.
 */
package com.jallelio.myzap.prod.features.contact.profile;

import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.features.contact.profile.activity.ContactActivityContract;
import com.jallelio.myzap.prod.features.contact.profile.business.ContactBusinessPresenter;
import com.jallelio.myzap.prod.features.contact.profile.history.ContactHistoryContract;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactProfileFragment_MembersInjector implements MembersInjector<ContactProfileFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ContactProfileContract.Presenter> presenterProvider;

  private final Provider<ContactBusinessPresenter> contactBusinessPresenterProvider;

  private final Provider<ContactHistoryContract.Presenter> contactHistoryPresenterProvider;

  private final Provider<ContactActivityContract.Presenter> activityPresenterProvider;

  private final Provider<RxBus> mBusProvider;

  public ContactProfileFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ContactProfileContract.Presenter> presenterProvider,
      Provider<ContactBusinessPresenter> contactBusinessPresenterProvider,
      Provider<ContactHistoryContract.Presenter> contactHistoryPresenterProvider,
      Provider<ContactActivityContract.Presenter> activityPresenterProvider,
      Provider<RxBus> mBusProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.contactBusinessPresenterProvider = contactBusinessPresenterProvider;
    this.contactHistoryPresenterProvider = contactHistoryPresenterProvider;
    this.activityPresenterProvider = activityPresenterProvider;
    this.mBusProvider = mBusProvider;
  }

  /**
   * Static entry point that wraps the six providers in a new injector. Nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<ContactProfileFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ContactProfileContract.Presenter> presenterProvider,
      Provider<ContactBusinessPresenter> contactBusinessPresenterProvider,
      Provider<ContactHistoryContract.Presenter> contactHistoryPresenterProvider,
      Provider<ContactActivityContract.Presenter> activityPresenterProvider,
      Provider<RxBus> mBusProvider) {
    return new ContactProfileFragment_MembersInjector(analyticsProvider, presenterProvider, contactBusinessPresenterProvider, contactHistoryPresenterProvider, activityPresenterProvider, mBusProvider);
  }

  @Override
  public void injectMembers(ContactProfileFragment instance) {
    // A null target fails at once, with a NullPointerException and a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are set before the subclass fields, following the class hierarchy.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    // Each get call asks its provider again. A second injection may therefore hand in new objects
    // unless the provider is scoped.
    instance.contactBusinessPresenter = contactBusinessPresenterProvider.get();
    instance.contactHistoryPresenter = contactHistoryPresenterProvider.get();
    instance.activityPresenter = activityPresenterProvider.get();
    instance.mBus = mBusProvider.get();
  }

  /**
   * Sets only this field. No other member is touched.
   */
  public static void injectContactBusinessPresenter(ContactProfileFragment instance, Provider<ContactBusinessPresenter> contactBusinessPresenterProvider) {
    instance.contactBusinessPresenter = contactBusinessPresenterProvider.get();
  }

  public static void injectContactHistoryPresenter(ContactProfileFragment instance, Provider<ContactHistoryContract.Presenter> contactHistoryPresenterProvider) {
    instance.contactHistoryPresenter = contactHistoryPresenterProvider.get();
  }

  public static void injectActivityPresenter(ContactProfileFragment instance, Provider<ContactActivityContract.Presenter> activityPresenterProvider) {
    instance.activityPresenter = activityPresenterProvider.get();
  }

  public static void injectMBus(ContactProfileFragment instance, Provider<RxBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
