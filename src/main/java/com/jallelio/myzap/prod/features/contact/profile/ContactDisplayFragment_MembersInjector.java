/*
 * Fills the injected fields of ContactDisplayFragment from Dagger providers. The providers are
 * kept from construction, and each injectMembers call asks them for fresh values. Fields declared
 * in the base fragment classes go through those classes' own injectors first. The fields this
 * fragment declares are then assigned directly.
 */
package com.jallelio.myzap.prod.features.contact.profile;

import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.features.contact.profile.activity.ContactActivityContract;
import com.jallelio.myzap.prod.features.contact.profile.business.ContactBusinessPresenter;
import com.jallelio.myzap.prod.features.contact.profile.display.ContactDisplayContract;
import com.jallelio.myzap.prod.features.contact.profile.history.ContactHistoryContract;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDisplayFragment_MembersInjector implements MembersInjector<ContactDisplayFragment> {
  private final Provider<com.jallelio.myzap.prod.utils.Analytics> analyticsProvider;

  private final Provider<ContactDisplayContract.Presenter> presenterProvider;

  private final Provider<ContactBusinessPresenter> contactBusinessPresenterProvider;

  private final Provider<ContactHistoryContract.Presenter> contactHistoryPresenterProvider;

  private final Provider<ContactActivityContract.Presenter> activityPresenterProvider;

  private final Provider<RxBus> mBusProvider;

  /**
   * Each provider fills the field of the same name; analytics and presenter go to the base
   * classes.
   */
  public ContactDisplayFragment_MembersInjector(
      Provider<com.jallelio.myzap.prod.utils.Analytics> analyticsProvider,
      Provider<ContactDisplayContract.Presenter> presenterProvider,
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
   * Static factory with the same effect as the constructor, used where a MembersInjector is
   * expected.
   */
  public static MembersInjector<ContactDisplayFragment> create(
      Provider<com.jallelio.myzap.prod.utils.Analytics> analyticsProvider,
      Provider<ContactDisplayContract.Presenter> presenterProvider,
      Provider<ContactBusinessPresenter> contactBusinessPresenterProvider,
      Provider<ContactHistoryContract.Presenter> contactHistoryPresenterProvider,
      Provider<ContactActivityContract.Presenter> activityPresenterProvider,
      Provider<RxBus> mBusProvider) {
    return new ContactDisplayFragment_MembersInjector(
        analyticsProvider,
        presenterProvider,
        contactBusinessPresenterProvider,
        contactHistoryPresenterProvider,
        activityPresenterProvider,
        mBusProvider);
  }

  @Override
  public void injectMembers(ContactDisplayFragment instance) {
    // Passing a null fragment fails at once with an explicit message rather than later in a field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set first, in order from the outermost base, and then this fragment's
    // own fields.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    // get() is called once per injection, so whether instances are shared depends on how each
    // binding is scoped.
    instance.contactBusinessPresenter = contactBusinessPresenterProvider.get();
    instance.contactHistoryPresenter = contactHistoryPresenterProvider.get();
    instance.activityPresenter = activityPresenterProvider.get();
    instance.mBus = mBusProvider.get();
  }
}
