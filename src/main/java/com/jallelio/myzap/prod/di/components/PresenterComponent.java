/*
 * Dagger subcomponent of ApplicationComponent that injects presentation classes: activities,
 * fragments and several custom views. It sees every binding of the parent graph plus those from
 * SplitModule and Presenter2Module, which callers supply through the nested Builder obtained from
 * ApplicationComponent.getPresenterComponent. Each inject method fills the @Inject fields and
 * methods of an instance that already exists, so the class must pass itself in, and its injected
 * members stay null until that call has run.
 */
package com.jallelio.myzap.prod.di.components;

import com.jallelio.myzap.prod.MainActivity;
import com.jallelio.myzap.prod.components.contact.display.zapscore.ZapScoreDisplay;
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

import dagger.Subcomponent;

/**
 * An extension of {@link ApplicationComponent} in charge of injecting any object that is scoped based on
 * presentation objects.
 */
@Subcomponent(modules = {
        SplitModule.class,
        Presenter2Module.class,
})
public interface PresenterComponent {
    //Builder implementation for Dagger
    @Subcomponent.Builder
    interface Builder {
        /**
         * Dagger creates a module that was not set on the builder only if the module has a
         * no-argument constructor; otherwise build throws IllegalStateException when the module is
         * missing.
         */
        PresenterComponent build();

        /**
         * Returns the builder, so module setters can be chained before build.
         */
        Builder splitModule(SplitModule splitModule);

        /**
         * The method name differs from the module type; Dagger matches the setter by its parameter
         * type, not its name.
         */
        Builder presenterModule(Presenter2Module module);
    }

    // Members injection follows the declared parameter type: a subclass passed here gets only the
    // @Inject members visible from MainActivity, not the ones it declares itself.
    void inject(MainActivity mainActivity);

    // Views are injected too; since Android inflates them rather than Dagger, each view must make
    // its own inject call.
    void inject(ZapScoreDisplay zapScoreDisplay);
    // The framework creates fragments as well, so each one requests injection instead of being
    // constructed by Dagger.
    void inject(AccountFragment accountFragment);
    void inject(AgentInsightActivity agentInsightActivity);
    void inject(BusinessFragment businessFragment);
    void inject(AppointmentListFragment appointmentListFragment);
    void inject(ListingsFragment listingsFragment);
    void inject(ListingDetailActivity listingDetailActivity);
    void inject(ReminderFragment reminderFragment);
    void inject(RequestsFragment requestsFragment);
    // Each listed type needs its own method, because Dagger generates a separate members injector
    // for each one; a type without a method cannot be injected through this component.
    void inject(EmailPreviewActivity emailPreviewActivity);
    void inject(CallContactActivity callContactActivity);
    void inject(EmailContactActivity emailContactActivity);
    void inject(ImportContactsActivity importContactsActivity);
    void inject(ContactListFragment contactListFragment);
    void inject(ContactDisplayFragment contactDisplayFragment);
    void inject(ContactProfileActivity contactProfileActivity);
    void inject(ContactProfileFragment contactProfileFragment);
    // ContactDisplayView and ContactProfileView are views injected alongside their fragment and
    // activity counterparts, and each instance needs its own call.
    void inject(ContactDisplayView contactDisplayView);
    void inject(ContactTagActivity contactTagActivity);
    void inject(ContactProfileView contactProfileView);
    void inject(ReminderActivity reminderActivity);
    void inject(SmsContactActivity smsContactActivity);
    void inject(TouchpointActivity touchpointActivity);
    void inject(ContactManagementActivity contactManagementActivity);
    void inject(CreateContactActivity createContactActivity);
    void inject(CreateListingAppointmentActivity createListingAppointmentActivity);
    void inject(CreateLocalInsightActivity createLocalInsightActivity);
    void inject(CreateOrUpdateMeetingActivity createOrUpdateMeetingActivity);
    void inject(CreatePersonalTaskActivity createPersonalTaskActivity);
    void inject(CreateShowingActivity createShowingActivity);
    // The parameter name differs from the type name; only the type matters to Dagger.
    void inject(NewDashboardFragment dashboardFragment);
    void inject(NewLeadsFragment newLeadsFragment);
    void inject(UpdateDuesFragment updateDuesFragment);
    // If a binding requested by any of these types is missing from the parent graph and both
    // modules, Dagger fails at compile time rather than at runtime.
    void inject(FilterActivity filterActivity);
    void inject(FingerprintDialogFragment fingerprintDialogFragment);
    void inject(ForgotPwdActivity forgotPwdActivity);
    void inject(LocalInsightActivity localInsightActivity);
    void inject(LocalInsightDetailActivity localInsightDetailActivity);
    void inject(LoginActivity loginActivity);
    void inject(NotificationFragment notificationFragment);
    void inject(NpsSurveyActivity npsSurveyActivity);
    void inject(PropertyInsightActivity propertyInsightActivity);
    void inject(ProtipDetailActivity protipDetailActivity);
    void inject(ProtipListFragment protipListFragment);
    void inject(RemoveContactActivity removeContactActivity);
    void inject(ScriptChooserActivity scriptChooserActivity);
    void inject(SearchActivity searchActivity);
    void inject(SeeAllActivity seeAllActivity);
    void inject(SettingsFragment settingsFragment);
    // These settings screens draw from the same graph as the other screens, so they share module
    // instances when they are built from the same builder.
    void inject(QaSettingsFragment qaSettingsFragment);
    void inject(QaDeepLinkActivity qaDeepLinkActivity);
    void inject(QaPushNotificationActivity qaPushNotificationActivity);
    void inject(QASocialShareActivity qaSocialShareActivity);
    void inject(SocialSharingActivity socialSharingActivity);
    void inject(SocialPreviewFragment socialPreviewFragment);
    void inject(SocialWebViewFragment socialWebViewFragment);
    void inject(SocialWebShareActivity socialWebShareActivity);
    // The subcomponent carries no scope annotation, so Dagger rejects scoped bindings in its
    // modules, and bindings from those modules are created anew for each injection.
    void inject(NewTaskDetailActivity newTaskDetailActivity);
    void inject(ListingAppointmentFragment listingAppointmentFragment);
    void inject(MeetingActivity meetingActivity);
    void inject(PersonalTaskFragment personalTaskFragment);
    void inject(RequestInfoFragment requestInfoFragment);
    void inject(ScheduleAppointmentActivity scheduleAppointmentActivity);
    // A class not listed here has no inject method on this component, so its own inject call will
    // not compile until a method for it is added.
    void inject(ShowingRequestFragment showingRequestFragment);
}
