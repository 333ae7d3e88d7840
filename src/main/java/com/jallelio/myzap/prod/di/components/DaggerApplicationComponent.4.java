package com.jallelio.myzap.prod.di.components;

import com.jallelio.myzap.data.repository.localinsights.LocalInsightDataSource;
import com.jallelio.myzap.prod.MainActivity;
import com.jallelio.myzap.prod.features.account.AccountContract;
import com.jallelio.myzap.prod.features.agentinsights.AgentInsightContract;
import com.jallelio.myzap.prod.features.agentinsights.AgentInsightPresenter;
import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.features.business.BusinessContract;
import com.jallelio.myzap.prod.features.business.BusinessFragment;
import com.jallelio.myzap.prod.features.business.BusinessPresenter;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentListFragment;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentListPresenter;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentUiModel;
import com.jallelio.myzap.prod.features.business.listings.ListingsFragment;
import com.jallelio.myzap.prod.features.business.listings.ListingsPresenter;
import com.jallelio.myzap.prod.features.business.listings.ListingsUiModel;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailActivity;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailContract;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailPresenter;
import com.jallelio.myzap.prod.features.business.reminders.ReminderContract;
import com.jallelio.myzap.prod.features.business.requests.RequestsUiModel;
import com.jallelio.myzap.prod.features.contact.agentemails.EmailPreviewActivity;
import com.jallelio.myzap.prod.features.contact.agentemails.EmailPreviewPresenter;
import com.jallelio.myzap.prod.features.contact.call.CallContactActivity;
import com.jallelio.myzap.prod.features.contact.call.CallContactContract;
import com.jallelio.myzap.prod.features.contact.call.CallContactPresenter;
import com.jallelio.myzap.prod.features.contact.email.EmailContactActivity;
import com.jallelio.myzap.prod.features.contact.email.EmailContactContract;
import com.jallelio.myzap.prod.features.contact.email.EmailContactPresenter;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsActivity;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsContract;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsPresenter;
import com.jallelio.myzap.prod.features.contact.list.ContactListContract;
import com.jallelio.myzap.prod.features.contact.list.ContactListFragment;
import com.jallelio.myzap.prod.features.contact.list.ContactListPresenter;
import com.jallelio.myzap.prod.features.contact.profile.ContactDisplayFragment;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileActivity;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileContract;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileFragment;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfilePresenter;
import com.jallelio.myzap.prod.features.contact.profile.activity.ContactActivityContract;
import com.jallelio.myzap.prod.features.contact.profile.activity.ContactActivityPresenter;
import com.jallelio.myzap.prod.features.contact.profile.business.ContactBusinessPresenter;
import com.jallelio.myzap.prod.features.contact.profile.display.ContactDisplayContract;
import com.jallelio.myzap.prod.features.contact.profile.display.ContactDisplayPresenter;
import com.jallelio.myzap.prod.features.contact.profile.display.ContactDisplayView;
import com.jallelio.myzap.prod.features.contact.profile.history.ContactHistoryContract;
import com.jallelio.myzap.prod.features.contact.profile.history.ContactHistoryPresenter;
import com.jallelio.myzap.prod.features.contact.profile.tag.ContactTagActivity;
import com.jallelio.myzap.prod.features.contact.profile.tag.ContactTagContract;
import com.jallelio.myzap.prod.features.contact.profile.tag.ContactTagPresenter;
import com.jallelio.myzap.prod.features.contact.profile.views.ContactProfileView;
import com.jallelio.myzap.prod.features.create.contact.ContactManagementActivity;
import com.jallelio.myzap.prod.features.create.contact.ContactManagementContract;
import com.jallelio.myzap.prod.features.create.contact.ContactManagementPresenter;
import com.jallelio.myzap.prod.features.create.contact.CreateContactActivity;
import com.jallelio.myzap.prod.features.create.contact.CreateContactContract;
import com.jallelio.myzap.prod.features.create.contact.CreateContactPresenter;
import com.jallelio.myzap.prod.features.create.listingappointment.CreateListingAppointmentActivity;
import com.jallelio.myzap.prod.features.create.listingappointment.CreateListingAppointmentContract;
import com.jallelio.myzap.prod.features.create.listingappointment.CreateListingAppointmentPresenter;
import com.jallelio.myzap.prod.features.create.localinsight.CreateLocalInsightActivity;
import com.jallelio.myzap.prod.features.create.localinsight.CreateLocalInsightContract;
import com.jallelio.myzap.prod.features.create.localinsight.CreateLocalInsightPresenter;
import com.jallelio.myzap.prod.features.create.meeting.CreateOrUpdateMeetingActivity;
import com.jallelio.myzap.prod.features.create.meeting.CreateOrUpdateMeetingContract;
import com.jallelio.myzap.prod.features.create.meeting.CreateOrUpdateMeetingPresenter;
import com.jallelio.myzap.prod.features.create.personaltask.CreatePersonalTaskActivity;
import com.jallelio.myzap.prod.features.create.personaltask.CreatePersonalTaskContract;
import com.jallelio.myzap.prod.features.create.personaltask.CreatePersonalTaskPresenter;
import com.jallelio.myzap.prod.features.create.showing.CreateShowingActivity;
import com.jallelio.myzap.prod.features.create.showing.CreateShowingContract;
import com.jallelio.myzap.prod.features.create.showing.CreateShowingPresenter;
import com.jallelio.myzap.prod.features.dashboard.NewDashboardContract;
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment;
import com.jallelio.myzap.prod.features.dashboard.NewDashboardPresenter;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsFragment;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsPresenter;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsUiModel;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesUiModel;
import com.jallelio.myzap.prod.features.filter.FilterActivity;
import com.jallelio.myzap.prod.features.filter.FilterContract;
import com.jallelio.myzap.prod.features.filter.FilterPresenter;
import com.jallelio.myzap.prod.features.fingerprint.FingerprintContract;
import com.jallelio.myzap.prod.features.fingerprint.FingerprintDialogFragment;
import com.jallelio.myzap.prod.features.fingerprint.FingerprintPresenter;
import com.jallelio.myzap.prod.features.forgotpwd.ForgotPwdActivity;
import com.jallelio.myzap.prod.features.forgotpwd.ForgotPwdContract;
import com.jallelio.myzap.prod.features.forgotpwd.ForgotPwdPresenter;
import com.jallelio.myzap.prod.features.localinsights.LocalInsightActivity;
import com.jallelio.myzap.prod.features.localinsights.LocalInsightContract;
import com.jallelio.myzap.prod.features.localinsights.LocalInsightPresenter;
import com.jallelio.myzap.prod.features.localinsights.detail.LocalInsightDetailActivity;
import com.jallelio.myzap.prod.features.localinsights.detail.LocalInsightDetailContract;
import com.jallelio.myzap.prod.features.localinsights.detail.LocalInsightDetailPresenter;
import com.jallelio.myzap.prod.features.login.LoginActivity;
import com.jallelio.myzap.prod.features.login.LoginContract;
import com.jallelio.myzap.prod.features.login.LoginPresenter;
import com.jallelio.myzap.prod.features.main.MainContract;
import com.jallelio.myzap.prod.features.main.MainPresenter;
import com.jallelio.myzap.prod.features.notifications.NotificationFragment;
import com.jallelio.myzap.prod.features.notifications.NotificationPresenter;
import com.jallelio.myzap.prod.features.nps.NpsSurveyActivity;
import com.jallelio.myzap.prod.features.nps.NpsSurveyPresenter;
import com.jallelio.myzap.prod.features.propertyinsights.PropertyInsightActivity;
import com.jallelio.myzap.prod.features.propertyinsights.PropertyInsightPresenter;
import com.jallelio.myzap.prod.features.protip.detail.ProtipDetailActivity;
import com.jallelio.myzap.prod.features.protip.detail.ProtipDetailPresenter;
import com.jallelio.myzap.prod.features.protip.list.ProtipListFragment;
import com.jallelio.myzap.prod.features.protip.list.ProtipListPresenter;
import com.jallelio.myzap.prod.features.taskdetail.NewTaskDetailActivity;
import com.jallelio.myzap.prod.features.taskdetail.listingappointment.ListingAppointmentContract;
import com.jallelio.myzap.prod.features.taskdetail.listingappointment.ListingAppointmentFragment;
import com.jallelio.myzap.prod.features.taskdetail.listingappointment.ListingAppointmentPresenter;
import com.jallelio.myzap.prod.features.taskdetail.meeting.MeetingActivity;
import com.jallelio.myzap.prod.features.taskdetail.meeting.MeetingContract;
import com.jallelio.myzap.prod.features.taskdetail.meeting.MeetingPresenter;
import com.jallelio.myzap.prod.features.taskdetail.personaltask.PersonalTaskFragment;
import com.jallelio.myzap.prod.features.taskdetail.personaltask.PersonalTaskPresenter;

import dagger.MembersInjector;
import io.split.android.client.api.Key;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent{

    /**
     * Inner component whose fields hold one Provider or MembersInjector per binding it serves. A
     * Provider hands out an instance on each get() call, and a MembersInjector fills the
     * injectable fields of an object built elsewhere. The fields are not final and none is
     * assigned in this class body, so each must be set before its first use or that use fails with
     * a NullPointerException.
     */
    private final class PresenterComponentImpl implements PresenterComponent {
        /**
         * Activities, fragments and views are built by the Android framework, not by this
         * component. That is why they get a MembersInjector, which injects into an instance that
         * already exists, rather than a Provider, which would build a new one.
         */
        private MembersInjector<MainActivity> mainActivityMembersInjector;

        /**
         * Most presenters appear twice: once as the concrete class, as here, and once under a
         * "provides" field typed by the contract interface, such as providesMainPresenterProvider.
         * Code that asks for MainContract.Presenter is served by the interface-typed field.
         * Renaming or retyping either side alone breaks the pairing.
         */
        private Provider<MainPresenter> mainPresenterProvider;

        private Provider<ListingsPresenter> listingsPresenterProvider;

        private MembersInjector<ListingsFragment> listingsFragmentMembersInjector;

        private Provider<AppointmentListPresenter> appointmentListPresenterProvider;

        private MembersInjector<AppointmentListFragment>
            appointmentListFragmentMembersInjector;

        private Provider<NewLeadsPresenter> newLeadsPresenterProvider;

        private MembersInjector<NewLeadsFragment> newLeadsFragmentMembersInjector;

        private Provider<NewDashboardPresenter> newDashboardPresenterProvider;

        private MembersInjector<NewDashboardFragment> newDashboardFragmentMembersInjector;

        private MembersInjector<ContactProfileActivity> contactProfileActivityMembersInjector;

        /**
         * This is the only data-layer type held by this component. The name suggests
         * LocalInsightPresenter depends on it, so its Provider would need to be set first, but
         * that wiring is not in this class body.
         */
        private Provider<LocalInsightDataSource> localInsightDataSourceProvider;

        private Provider<LocalInsightPresenter> localInsightPresenterProvider;

        private MembersInjector<LocalInsightActivity> localInsightActivityMembersInjector;

        private Provider<PropertyInsightPresenter> propertyInsightPresenterProvider;

        private MembersInjector<PropertyInsightActivity> propertyInsightActivityMembersInjector;

        private MembersInjector<CallContactActivity> callContactActivityMembersInjector;

        private MembersInjector<EmailContactActivity> emailContactActivityMembersInjector;

        private MembersInjector<EmailPreviewActivity> emailPreviewActivityMembersInjector;

        private Provider<EmailPreviewPresenter> emailPreviewPresenterProvider;

        /**
         * ContactProfileView and ContactDisplayView are views rather than activities or fragments.
         * Like the screens, they are injected through a MembersInjector because they are created
         * outside this component.
         */
        private MembersInjector<ContactProfileView> contactProfileViewMembersInjector;

        private MembersInjector<ContactProfileFragment> contactProfileFragmentMembersInjector;

        private MembersInjector<MeetingActivity> meetingActivityMembersInjector;

        private MembersInjector<ContactListFragment> contactListFragmentMembersInjector;

        private MembersInjector<ContactDisplayFragment> contactDisplayFragmentMembersInjector;

        private MembersInjector<LoginActivity> loginActivityMembersInjector;

        private MembersInjector<NotificationFragment> notificationFragmentMembersInjector;

        private Provider<NotificationPresenter> notificationPresenterProvider;

        private MembersInjector<PersonalTaskFragment> personalTaskFragmentMembersInjector;

        private Provider<PersonalTaskPresenter> personalTaskPresenterProvider;

        private MembersInjector<ListingAppointmentFragment>
            listingAppointmentFragmentMembersInjector;

        private Provider<ListingAppointmentPresenter> listingAppointmentPresenterProvider;

        private MembersInjector<NpsSurveyActivity> npsSurveyActivityMembersInjector;

        private Provider<NpsSurveyPresenter> npsSurveyPresenterProvider;

        private MembersInjector<ContactTagActivity> contactTagActivityMembersInjector;

        private MembersInjector<ImportContactsActivity> importContactsActivityMembersInjector;

        private MembersInjector<CreateLocalInsightActivity>
            createLocalInsightActivityMembersInjector;

        private Provider<LocalInsightDetailPresenter> localInsightDetailPresenterProvider;

        private MembersInjector<LocalInsightDetailActivity>
            localInsightDetailActivityMembersInjector;

        private Provider<BusinessPresenter> businessPresenterProvider;

        private MembersInjector<BusinessFragment> businessFragmentMembersInjector;

        private Provider<FingerprintPresenter> fingerprintPresenterProvider;

        private MembersInjector<FingerprintDialogFragment>
            fingerprintDialogFragmentMembersInjector;

        private MembersInjector<NewTaskDetailActivity> newTaskDetailActivityMembersInjector;

        private Provider<FilterPresenter> filterPresenterProvider;

        private MembersInjector<FilterActivity> filterActivityMembersInjector;

        private Provider<CreateListingAppointmentPresenter> createListingAppointmentPresenterProvider;

        private MembersInjector<CreateListingAppointmentActivity> createListingAppointmentActivityMembersInjector;

        private MembersInjector<CreatePersonalTaskActivity> createPersonalTaskActivityMembersInjector;

        private Provider<CreatePersonalTaskPresenter> createPersonalTaskPresenterProvider;

        private MembersInjector<ContactManagementActivity> contactManagementActivityMembersInjector;

        private MembersInjector<CreateShowingActivity> createShowingActivityMembersInjector;

        private Provider<CreateShowingPresenter> createShowingPresenterProvider;

        private Provider<ForgotPwdPresenter> forgotPwdPresenterProvider;

        private MembersInjector<ForgotPwdActivity> forgotPwdActivityMembersInjector;

        private Provider<ListingDetailPresenter> listingDetailPresenterProvider;

        private MembersInjector<ListingDetailActivity> listingDetailActivityMembersInjector;

        private MembersInjector<CreateContactActivity> createContactActivityMembersInjector;

        private Provider<CreateOrUpdateMeetingPresenter> createOrUpdateMeetingPresenterProvider;

        private MembersInjector<CreateOrUpdateMeetingActivity> createOrUpdateMeetingActivityMembersInjector;

        private Provider<ContactManagementPresenter> contactManagementPresenterProvider;

        private Provider<MeetingPresenter> meetingPresenterProvider;

        private Provider<ProtipDetailPresenter> protipDetailPresenterProvider;

        private MembersInjector<ProtipDetailActivity> protipDetailActivityMembersInjector;

        private Provider<ProtipListPresenter> protipListPresenterProvider;

        private MembersInjector<ProtipListFragment> protipListFragmentMembersInjector;

        private Provider<CallContactPresenter> callContactPresenterProvider;

        private Provider<ImportContactsPresenter> importContactsPresenterProvider;

        private Provider<CreateLocalInsightPresenter> createLocalInsightPresenterProvider;

        private Provider<EmailContactPresenter> emailContactPresenterProvider;

        private Provider<ContactTagPresenter> contactTagPresenterProvider;

        private Provider<CreateContactPresenter> createContactPresenterProvider;

        private Provider<ContactProfilePresenter> contactProfilePresenterProvider;

        private MembersInjector<ContactDisplayView> contactDisplayViewMembersInjector;

        private Provider<ContactDisplayPresenter> contactDisplayPresenterProvider;

        private Provider<ContactHistoryPresenter> contactHistoryPresenterProvider;

        private Provider<ContactActivityPresenter> contactActivityPresenterProvider;

        private Provider<LoginPresenter> loginPresenterProvider;

        private Provider<ContactBusinessPresenter> contactBusinessPresenterProvider;

        private Provider<ContactListPresenter> contactListPresenterProvider;

        /**
         * Dagger matches bindings by their exact generic type. Presenter<ListingsUiModel,
         * View<ListingsUiModel>> is a different key from the same Presenter with another UI model.
         * A consumer must declare these exact type arguments, or it will not be served by this
         * field.
         */
        private Provider<BaseBusinessContract.Presenter<ListingsUiModel, BaseBusinessContract.View<ListingsUiModel>>>
            providesListingsPresenterProvider;

        /**
         * Same rule as above, with AppointmentUiModel as the type argument. Only the exact
         * Presenter<AppointmentUiModel, View<AppointmentUiModel>> type is matched.
         */
        private Provider<BaseBusinessContract.Presenter<AppointmentUiModel, BaseBusinessContract.View<AppointmentUiModel>>>
            providesBusinessAppointmentListPresenterProvider;

        /**
         * Same rule as above, with NewLeadsUiModel as the type argument.
         */
        private Provider<BaseBusinessContract.Presenter<NewLeadsUiModel, BaseBusinessContract.View<NewLeadsUiModel>>>
            providesBusinessNewLeadsPresenterProvider;

        private Provider<CreateLocalInsightContract.Presenter>
            providesCreateLocalInsightContractPresenterProvider;

        private Provider<ForgotPwdContract.Presenter> providesForgotPwdPresenterProvider;

        private Provider<FingerprintContract.Presenter> providesFingerprintPresenterProvider;

        /**
         * AccountContract.Presenter has only this interface-typed field. No concrete
         * AccountPresenter provider is declared here.
         */
        private Provider<AccountContract.Presenter> providesAccountPresenterProvider;

        /**
         * RequestsUiModel, ReminderContract and AgentInsightContract each have an interface-typed
         * field. Only AgentInsightContract also has a concrete provider, at
         * agentInsightPresenterProvider. So changing the requests or reminder bindings means
         * looking outside this class for the concrete type.
         */
        private Provider<BaseBusinessContract.Presenter<RequestsUiModel, BaseBusinessContract.View<RequestsUiModel>>>
            providesBusinessRequestsPresenterProvider;

        private Provider<ReminderContract.Presenter> providesBusinessReminderPresenterProvider;

        private Provider<AgentInsightContract.Presenter> providesAgentInsightContractProvider;

        private Provider<FilterContract.Presenter> providesFilterPresenterProvider;

        private Provider<CreateContactContract.Presenter> providesCreateContactPresenterProvider;

        /**
         * This is written as javax.inject.Provider in full. It is the same type as the imported
         * Provider used by the other fields, so the two spellings can be swapped freely. It
         * supplies a plain String, and Dagger tells String bindings apart only by qualifier. Any
         * second String binding in this graph needs a qualifier, or the two will clash.
         */
        private javax.inject.Provider<String> providesAPIKeyProvider;

        /**
         * This supplies a Key from the Split client library (io.split.android.client.api.Key), not
         * a type from this app. Any consumer must import that exact class for its type to match.
         */
        private javax.inject.Provider<io.split.android.client.api.Key> providesKeyProvider;

        private Provider<CreateOrUpdateMeetingContract.Presenter>
            providesCreateMeetingContractPresenterProvider;

        private Provider<ListingDetailContract.Presenter> providesListingDetailPresenterProvider;

        private Provider<MainContract.Presenter> providesMainPresenterProvider;

        /**
         * Same exact-generic-type rule as the other BaseBusinessContract fields, here with
         * UpdateDuesUiModel.
         */
        private Provider<BaseBusinessContract.Presenter<UpdateDuesUiModel, BaseBusinessContract.View<UpdateDuesUiModel>>>
            providesBusinessUpdateDuesPresenterProvider;

        private Provider<ContactManagementContract.Presenter>
            providesContactManagementPresenterProvider;

        /**
         * This concrete AgentInsightPresenter provider sits apart from the other concrete
         * presenter providers. Its interface-typed partner is
         * providesAgentInsightContractProvider.
         */
        private Provider<AgentInsightPresenter> agentInsightPresenterProvider;

        private Provider<ListingAppointmentContract.Presenter> providesListingAppointmentPresenterProvider;

        private Provider<LocalInsightDetailContract.Presenter>
            providesLocalInsightDetailPresenterProvider;

        private Provider<CreatePersonalTaskContract.Presenter>
            providesCreatePersonalTaskContractPresenterProvider;

        private Provider<ContactDisplayContract.Presenter> providesContactDisplayPresenterProvider;

        private Provider<BusinessContract.Presenter> providesBusinessPresenterProvider;

        private Provider<NewDashboardContract.Presenter> providesNewDashboardPresenterProvider;

        private Provider<ContactProfileContract.Presenter> providesContactProfilePresenterProvider;

        private Provider<ContactTagContract.Presenter> providesContactTagPresenterProvider;

        private Provider<ContactHistoryContract.Presenter> providesContactHistoryPresenterProvider;

        private Provider<ContactActivityContract.Presenter> providesContactActivityPresenterProvider;

        private Provider<EmailContactContract.Presenter> providesEmailContactPresenterProvider;

        private Provider<LoginContract.Presenter> providesLoginPresenterProvider;

        private Provider<LocalInsightContract.Presenter> providesLocalInsightContractProvider;

        private Provider<MeetingContract.Presenter> providesMeetingContractPresenterProvider;

        private Provider<CreateListingAppointmentContract.Presenter> providesCreateListingAppointmentPresenterProvider;

        private Provider<ImportContactsContract.Presenter> providesImportContactPresenterProvider;

        private Provider<ContactListContract.Presenter> providesContactListPresenterProvider;

        private Provider<CreateShowingContract.Presenter> providesCreateShowingPresenterProvider;

        private Provider<CallContactContract.Presenter> providesCallContactPresenterProvider;
    }
}
