/*
 * Fills the injectable fields of CreateListingAppointmentActivity from three providers.
 * injectMembers throws NullPointerException for a null activity, then sets analytics and the
 * presenter through the base-class injectors, and finally assigns cache directly. The static
 * create method wraps the providers, and injectCache sets only the cache field. Each injectMembers
 * call asks every provider again, so whether instances are shared depends on the providers and not
 * on this class.
 */
package com.jallelio.myzap.prod.features.create.listingappointment;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateListingAppointmentActivity_MembersInjector
  implements MembersInjector<CreateListingAppointmentActivity>
{
  private final Provider<Analytics> analyticsProvider;
  private final Provider<Cache> cacheProvider;
  private final Provider<CreateListingAppointmentContract.Presenter> presenterProvider;
  
  /**
   * Parameters come in the order analytics, presenter, cache, which differs from the field
   * declaration order; create forwards them in the same order.
   */
  public CreateListingAppointmentActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<CreateListingAppointmentContract.Presenter> presenterProvider, Provider<Cache> cacheProvider)
  {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.cacheProvider = cacheProvider;
  }
  
  public static MembersInjector<CreateListingAppointmentActivity> create(Provider<Analytics> analyticsProvider, Provider<CreateListingAppointmentContract.Presenter> presenterProvider, Provider<Cache> cacheProvider)
  {
    return new CreateListingAppointmentActivity_MembersInjector(analyticsProvider, presenterProvider, cacheProvider);
  }
  
  public static void injectCache(CreateListingAppointmentActivity activity, Provider<Cache> provider)
  {
    activity.cache = provider.get();
  }
  
  @Override
  public void injectMembers(CreateListingAppointmentActivity activity)
  {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, base class before subclass, and the activity's own cache
    // field is filled last.
    BaseActivity_MembersInjector.injectAnalytics(activity, this.analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(activity, this.presenterProvider);
    activity.cache = this.cacheProvider.get();
  }
}
