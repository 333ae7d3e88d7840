package com.jallelio.myzap.prod.di.components;
import com.jallelio.myzap.data.di.BuildTypeNetModule;
import com.jallelio.myzap.data.di.CipherModule;
import com.jallelio.myzap.data.di.DaoModule;
import com.jallelio.myzap.prod.MainActivity;
import com.jallelio.myzap.prod.components.contact.display.zapscore.ZapScoreDisplay;
import com.jallelio.myzap.prod.di.modules.ApplicationModule;
import com.jallelio.myzap.prod.di.modules.BusModule;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.di.modules.SplitModule;
import com.jallelio.myzap.prod.features.account.AccountFragment;
import com.jallelio.myzap.prod.features.agentinsights.AgentInsightActivity;
import com.jallelio.myzap.prod.features.business.BusinessFragment;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentListFragment;
import com.jallelio.myzap.prod.features.business.listings.ListingsFragment;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailActivity;
import com.jallelio.myzap.prod.features.business.reminders.ReminderFragment;
import com.jallelio.myzap.prod.features.business.requests.RequestsFragment;
import com.jallelio.myzap.prod.features.contact.agentemails.EmailPreviewActivity;
import com.jallelio.myzap.prod.features.contact.call.CallContactActivity;
import com.jallelio.myzap.prod.features.contact.email.EmailContactActivity;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsActivity;
import com.jallelio.myzap.prod.features.contact.list.ContactListFragment;
import com.jallelio.myzap.prod.features.contact.profile.ContactDisplayFragment;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileActivity;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileFragment;
import com.jallelio.myzap.prod.features.contact.profile.display.ContactDisplayView;
import com.jallelio.myzap.prod.features.contact.profile.tag.ContactTagActivity;
import com.jallelio.myzap.prod.features.contact.profile.views.ContactProfileView;
import com.jallelio.myzap.prod.features.contact.reminder.ReminderActivity;
import com.jallelio.myzap.prod.features.contact.sms.SmsContactActivity;
import com.jallelio.myzap.prod.features.contact.touchpointnote.TouchpointActivity;
import com.jallelio.myzap.prod.features.create.contact.ContactManagementActivity;
import com.jallelio.myzap.prod.features.create.contact.CreateContactActivity;
import com.jallelio.myzap.prod.features.create.listingappointment.CreateListingAppointmentActivity;
import com.jallelio.myzap.prod.features.create.localinsight.CreateLocalInsightActivity;
import com.jallelio.myzap.prod.features.create.meeting.CreateOrUpdateMeetingActivity;
import com.jallelio.myzap.prod.features.create.personaltask.CreatePersonalTaskActivity;
import com.jallelio.myzap.prod.features.create.showing.CreateShowingActivity;
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsFragment;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesFragment;
import com.jallelio.myzap.prod.features.filter.FilterActivity;
import com.jallelio.myzap.prod.features.fingerprint.FingerprintDialogFragment;
import com.jallelio.myzap.prod.features.forgotpwd.ForgotPwdActivity;
import com.jallelio.myzap.prod.features.localinsights.LocalInsightActivity;
import com.jallelio.myzap.prod.features.localinsights.detail.LocalInsightDetailActivity;
import com.jallelio.myzap.prod.features.login.LoginActivity;
import com.jallelio.myzap.prod.features.notifications.NotificationFragment;
import com.jallelio.myzap.prod.features.nps.NpsSurveyActivity;
import com.jallelio.myzap.prod.features.propertyinsights.PropertyInsightActivity;
import com.jallelio.myzap.prod.features.protip.detail.ProtipDetailActivity;
import com.jallelio.myzap.prod.features.protip.list.ProtipListFragment;
import com.jallelio.myzap.prod.features.remove.RemoveContactActivity;
import com.jallelio.myzap.prod.features.scripts.ScriptChooserActivity;
import com.jallelio.myzap.prod.features.search.SearchActivity;
import com.jallelio.myzap.prod.features.seeall.SeeAllActivity;
import com.jallelio.myzap.prod.features.settings.SettingsFragment;
import com.jallelio.myzap.prod.features.settings.debug.QaSettingsFragment;
import com.jallelio.myzap.prod.features.settings.debug.deeplink.QaDeepLinkActivity;
import com.jallelio.myzap.prod.features.settings.debug.pushnotification.QaPushNotificationActivity;
import com.jallelio.myzap.prod.features.settings.debug.social.QASocialShareActivity;
import com.jallelio.myzap.prod.features.social.SocialSharingActivity;
import com.jallelio.myzap.prod.features.social.preview.SocialPreviewFragment;
import com.jallelio.myzap.prod.features.social.webView.SocialWebViewFragment;
import com.jallelio.myzap.prod.features.social.webshare.SocialWebShareActivity;
import com.jallelio.myzap.prod.features.taskdetail.NewTaskDetailActivity;
import com.jallelio.myzap.prod.features.taskdetail.listingappointment.ListingAppointmentFragment;
import com.jallelio.myzap.prod.features.taskdetail.meeting.MeetingActivity;
import com.jallelio.myzap.prod.features.taskdetail.personaltask.PersonalTaskFragment;
import com.jallelio.myzap.prod.features.taskdetail.requestinfo.RequestInfoFragment;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ScheduleAppointmentActivity;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ShowingRequestFragment;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

/**
 * Application-wide component. It owns the parent-level modules, and through
 * PresenterComponentBuilder it creates presenter-level subcomponents that share this instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Collects the application-level modules before the component is built. Each field holds at most
   * one module instance.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
    private BuildTypeNetModule buildTypeNetModule;
    private BusModule busModule;
    private CipherModule cipherModule;
    private DaoModule daoModule;
  }

  /**
   * Presenter-scoped subcomponent. It is a non-static inner class, so every instance is bound to
   * one enclosing DaggerApplicationComponent and can reach that component's state. Each inject
   * overload hands its target to the MembersInjector declared for exactly that type.
   */
  private final class PresenterComponentImpl implements PresenterComponent {
    /**
     * There is one MembersInjector per injectable type. A new screen, fragment or view needs its
     * own field here, a matching inject overload, and a declaration in PresenterComponent.
     */
    private MembersInjector<AccountFragment> accountFragmentMembersInjector;

    private MembersInjector<BusinessFragment> businessFragmentMembersInjector;

    private MembersInjector<ContactListFragment> contactListFragmentMembersInjector;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<SearchActivity> searchActivityMembersInjector;

    private MembersInjector<ContactProfileActivity>
    contactProfileActivityMembersInjector;

    private MembersInjector<ContactTagActivity> contactTagActivityMembersInjector;

    private MembersInjector<ContactProfileFragment>
    contactProfileFragmentMembersInjector;

    private MembersInjector<ContactProfileView> contactProfileViewMembersInjector;

    private MembersInjector<ScriptChooserActivity> scriptChooserActivityMembersInjector;

    private MembersInjector<EmailContactActivity> emailContactActivityMembersInjector;

    private MembersInjector<CallContactActivity> callContactActivityMembersInjector;

    private MembersInjector<PropertyInsightActivity> propertyInsightActivityMembersInjector;

    private MembersInjector<LocalInsightActivity> localInsightActivityMembersInjector;

    private MembersInjector<AgentInsightActivity> agentInsightActivityMembersInjector;

    private MembersInjector<CreateContactActivity> createContactActivityMembersInjector;

    private MembersInjector<ContactManagementActivity>
    contactManagementActivityMembersInjector;

    private MembersInjector<CreatePersonalTaskActivity>
    createPersonalTaskActivityMembersInjector;

    private MembersInjector<EmailPreviewActivity> emailPreviewActivityMembersInjector;

    private MembersInjector<ListingDetailActivity> listingDetailActivityMembersInjector;

    private MembersInjector<NewTaskDetailActivity> newTaskDetailActivityMembersInjector;

    private MembersInjector<RequestInfoFragment> requestInfoFragmentMembersInjector;

    private MembersInjector<ShowingRequestFragment>
    showingRequestFragmentMembersInjector;

    private MembersInjector<PersonalTaskFragment> personalTaskFragmentMembersInjector;

    private MembersInjector<ListingAppointmentFragment>
    listingAppointmentFragmentMembersInjector;

    private MembersInjector<CreateLocalInsightActivity>
    createLocalInsightActivityMembersInjector;

    private MembersInjector<TouchpointActivity> touchpointActivityMembersInjector;

    private MembersInjector<CreateListingAppointmentActivity>
    createListingAppointmentActivityMembersInjector;

    private MembersInjector<SmsContactActivity> smsContactActivityMembersInjector;

    private MembersInjector<CreateShowingActivity>
    createShowingActivityMembersInjector;

    private MembersInjector<LocalInsightDetailActivity>
    localInsightDetailActivityMembersInjector;

    private MembersInjector<ReminderActivity> reminderActivityMembersInjector;

    private MembersInjector<AppointmentListFragment>
    appointmentListFragmentMembersInjector;

    private MembersInjector<RequestsFragment> requestsFragmentMembersInjector;

    private MembersInjector<ListingsFragment> listingsFragmentMembersInjector;

    private MembersInjector<NewDashboardFragment>
    newDashboardFragmentMembersInjector;

    private MembersInjector<SeeAllActivity> seeAllActivityMembersInjector;

    private MembersInjector<NotificationFragment>
    notificationFragmentMembersInjector;

    private MembersInjector<CreateOrUpdateMeetingActivity>
    createOrUpdateMeetingActivityMembersInjector;

    private MembersInjector<FingerprintDialogFragment>
    fingerprintDialogFragmentMembersInjector;

    private MembersInjector<ForgotPwdActivity> forgotPwdActivityMembersInjector;

    private MembersInjector<ImportContactsActivity>
    importContactsActivityMembersInjector;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private MembersInjector<MeetingActivity> meetingActivityMembersInjector;

    private MembersInjector<NpsSurveyActivity> npsSurveyActivityMembersInjector;

    private MembersInjector<QaDeepLinkActivity> qaDeepLinkActivityMembersInjector;

    private MembersInjector<QaPushNotificationActivity>
    qaPushNotificationActivityMembersInjector;

    private MembersInjector<QaSettingsFragment> qaSettingsFragmentMembersInjector;

    private MembersInjector<ReminderFragment> reminderFragmentMembersInjector;

    private MembersInjector<RemoveContactActivity> removeContactActivityMembersInjector;

    private MembersInjector<ScheduleAppointmentActivity>
    scheduleAppointmentActivityMembersInjector;

    private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

    private MembersInjector<SocialPreviewFragment> socialPreviewFragmentMembersInjector;

    private MembersInjector<SocialSharingActivity> socialSharingActivityMembersInjector;

    private MembersInjector<SocialWebShareActivity>
    socialWebShareActivityMembersInjector;

    private MembersInjector<SocialWebViewFragment> socialWebViewFragmentMembersInjector;

    /**
     * Only PresenterComponentBuilder.build calls this constructor. By then both of the builder's
     * modules have been filled in, either by the caller or by the defaults in build.
     */
    private PresenterComponentImpl(PresenterComponentBuilder builder) {
    }

    /**
     * Java picks an inject overload from the argument's static type at the call site. An object
     * held in a variable of a supertype that also has an overload gets that supertype's injector,
     * so only the supertype's members are filled.
     */
    @Override
    public void inject(LoginActivity activity) {
      // Injects the fields and methods that the injector for LoginActivity knows about. Call this
      // before the activity reads any injected member.
      loginActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FingerprintDialogFragment fragment) {
      // The dialog fragment is filled through its own injector. Injecting it through its hosting
      // activity would not reach the fragment's members.
      fingerprintDialogFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ForgotPwdActivity activity) {
      forgotPwdActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      // MainActivity is injected like any other activity here. Nothing about it is shared with the
      // fragments it hosts; each fragment calls its own overload.
      mainActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SearchActivity activity) {
      searchActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ContactProfileActivity activity) {
      contactProfileActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ContactTagActivity activity) {
      contactTagActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ContactListFragment fragment) {
      contactListFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BusinessFragment fragment) {
      businessFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AccountFragment fragment) {
      accountFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ContactProfileFragment fragment) {
      contactProfileFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Views are injected through the same subcomponent as activities and fragments. The view must
     * therefore get hold of this PresenterComponent itself before it calls inject.
     */
    @Override
    public void inject(ContactProfileView view) {
      contactProfileViewMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(ScriptChooserActivity activity) {
      scriptChooserActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(EmailContactActivity activity) {
      emailContactActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CallContactActivity activity) {
      callContactActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PropertyInsightActivity activity) {
      propertyInsightActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(LocalInsightActivity activity) {
      localInsightActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AgentInsightActivity activity) {
      agentInsightActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CreateContactActivity activity) {
      createContactActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ContactManagementActivity activity) {
      contactManagementActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CreatePersonalTaskActivity activity) {
      createPersonalTaskActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(EmailPreviewActivity activity) {
      emailPreviewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NewTaskDetailActivity activity) {
      newTaskDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RequestInfoFragment fragment) {
      requestInfoFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ShowingRequestFragment fragment) {
      showingRequestFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PersonalTaskFragment fragment) {
      personalTaskFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ListingAppointmentFragment fragment) {
      listingAppointmentFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CreateLocalInsightActivity activity) {
      createLocalInsightActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(TouchpointActivity activity) {
      touchpointActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CreateShowingActivity activity) {
      createShowingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CreateListingAppointmentActivity activity) {
      createListingAppointmentActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SmsContactActivity activity) {
      smsContactActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RemoveContactActivity activity) {
      removeContactActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(LocalInsightDetailActivity activity) {
      localInsightDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NpsSurveyActivity activity) {
      npsSurveyActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ImportContactsActivity activity) {
      importContactsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      settingsFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * The QA settings screens are injected by the same component as the production screens. Their
     * injectors follow the same per-type rule.
     */
    @Override
    public void inject(QaSettingsFragment fragment) {
      qaSettingsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ScheduleAppointmentActivity activity) {
      scheduleAppointmentActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CreateOrUpdateMeetingActivity activity) {
      createOrUpdateMeetingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MeetingActivity activity) {
      meetingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ReminderActivity activity) {
      reminderActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SocialSharingActivity activity) {
      socialSharingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SocialWebShareActivity activity) {
      socialWebShareActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SocialWebViewFragment fragment) {
      socialWebViewFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SocialPreviewFragment fragment) {
      socialPreviewFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ReminderFragment fragment) {
      reminderFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AppointmentListFragment fragment) {
      appointmentListFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RequestsFragment fragment) {
      requestsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ListingsFragment fragment) {
      listingsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ListingDetailActivity activity) {
      listingDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NewDashboardFragment fragment) {
      newDashboardFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SeeAllActivity activity) {
      seeAllActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(QaPushNotificationActivity activity) {
      qaPushNotificationActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(QaDeepLinkActivity activity) {
      qaDeepLinkActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NotificationFragment fragment) {
      notificationFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * This overload and the ones after it, down to ZapScoreDisplay, follow the same pattern. Each
     * one delegates to the injector named after its parameter type.
     */
    @Override
    public void inject(UpdateDuesFragment fragment) {
      updateDuesFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(NewLeadsFragment fragment) {
      newLeadsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(QASocialShareActivity activity) {
      qASocialShareActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ProtipListFragment fragment) {
      protipListFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ProtipDetailActivity activity) {
      protipDetailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FilterActivity activity) {
      filterActivityMembersInjector.injectMembers(activity);
    }

    /**
     * ContactDisplayView and ContactProfileView are distinct overloads. A view is filled by
     * whichever overload matches its declared type at the call site.
     */
    @Override
    public void inject(ContactDisplayView view) {
      contactDisplayViewMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(ContactDisplayFragment fragment) {
      contactDisplayFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * ZapScoreDisplay is a display component rather than an activity, fragment or view, yet it
     * uses the same per-type injection.
     */
    @Override
    public void inject(ZapScoreDisplay display) {
      zapScoreDisplayMembersInjector.injectMembers(display);
    }
  }

  /**
   * Builder for the presenter subcomponent. It is an inner class, so it can only be obtained
   * through an existing application component. Both modules are optional for the caller.
   */
  private final class PresenterComponentBuilder implements PresenterComponent.Builder {
    /**
     * Set by presenterModule. When it is left unset, build replaces it with a default instance.
     */
    private Presenter2Module presenter2Module;

    /**
     * Set by splitModule. When it is left unset, build replaces it with a default instance.
     */
    private SplitModule splitModule;

    /**
     * Fills in any module the caller did not supply, then creates the subcomponent. Calling build
     * twice yields two separate subcomponents that share the same module instances.
     */
    @Override
    public PresenterComponent build() {
      // A module given earlier through splitModule is kept. A new SplitModule is made only when
      // none was set.
      if (splitModule == null) {
        this.splitModule = new SplitModule();
      }
      // Same rule for Presenter2Module: the default is created only when presenterModule was never
      // called.
      if (presenter2Module == null) {
        this.presenter2Module = new Presenter2Module();
      }
      // Passes this builder itself, so the subcomponent sees both modules. Neither module can be
      // null at this point.
      return new PresenterComponentImpl(this);
    }

    /**
     * The interface method is named presenterModule, but it stores a Presenter2Module. Returning
     * this allows calls to be chained before build.
     */
    @Override
    public PresenterComponentBuilder presenterModule(
        Presenter2Module presenterModule) {
      // Preconditions.checkNotNull throws NullPointerException on null. A null therefore fails
      // here instead of silently falling back to the default in build. A later call replaces an
      // earlier module.
      this.presenter2Module = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    /**
     * Supplies the SplitModule to use instead of the default one. Like presenterModule, it may be
     * called in any order relative to the other setter.
     */
    @Override
    public PresenterComponentBuilder splitModule(SplitModule splitModule) {
      // Null is rejected with NullPointerException. To get the default SplitModule, skip this call
      // instead of passing null.
      this.splitModule = Preconditions.checkNotNull(splitModule);
      return this;
    }
  }
}
