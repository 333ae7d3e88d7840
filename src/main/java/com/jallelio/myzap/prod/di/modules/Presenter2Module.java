/*
 * Supplies the presenter side of each screen's contract to Dagger. Every method takes a concrete
 * presenter, which Dagger resolves from that class's own binding, and returns it unchanged under
 * its contract's Presenter interface. Views and other injection sites can then ask for the
 * interface alone and never name the concrete class. Nothing is created, configured or cached
 * here, the methods share no state and none calls another, so declaration order carries no
 * meaning. Each binding is keyed by its return type, including any type arguments, and not by the
 * method name.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.components.contact.display.zapscore.ZapScoreContract;
import com.jallelio.myzap.prod.components.contact.display.zapscore.ZapScorePresenter;
import com.jallelio.myzap.prod.features.account.AccountContract;
import com.jallelio.myzap.prod.features.account.AccountPresenter;
import com.jallelio.myzap.prod.features.agentinsights.AgentInsightContract;
import com.jallelio.myzap.prod.features.agentinsights.AgentInsightPresenter;
import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.features.business.BusinessContract;
import com.jallelio.myzap.prod.features.business.BusinessPresenter;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentListPresenter;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentUiModel;
import com.jallelio.myzap.prod.features.business.listings.ListingsPresenter;
import com.jallelio.myzap.prod.features.business.listings.ListingsUiModel;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailContract;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailPresenter;
import com.jallelio.myzap.prod.features.business.reminders.ReminderContract;
import com.jallelio.myzap.prod.features.business.reminders.ReminderPresenter;
import com.jallelio.myzap.prod.features.business.requests.RequestsPresenter;
import com.jallelio.myzap.prod.features.business.requests.RequestsUiModel;
import com.jallelio.myzap.prod.features.contact.agentemails.EmailPreviewContract;
import com.jallelio.myzap.prod.features.contact.agentemails.EmailPreviewPresenter;
import com.jallelio.myzap.prod.features.contact.call.CallContactContract;
import com.jallelio.myzap.prod.features.contact.call.CallContactPresenter;
import com.jallelio.myzap.prod.features.contact.email.EmailContactContract;
import com.jallelio.myzap.prod.features.contact.email.EmailContactPresenter;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsContract;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsPresenter;
import com.jallelio.myzap.prod.features.contact.list.ContactListContract;
import com.jallelio.myzap.prod.features.contact.list.ContactListPresenter;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileContract;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfilePresenter;
import com.jallelio.myzap.prod.features.contact.profile.activity.ContactActivityContract;
import com.jallelio.myzap.prod.features.contact.profile.activity.ContactActivityPresenter;
import com.jallelio.myzap.prod.features.contact.profile.business.ContactBusinessContract;
import com.jallelio.myzap.prod.features.contact.profile.business.ContactBusinessPresenter;
import com.jallelio.myzap.prod.features.contact.profile.display.ContactDisplayContract;
import com.jallelio.myzap.prod.features.contact.profile.display.ContactDisplayPresenter;
import com.jallelio.myzap.prod.features.contact.profile.history.ContactHistoryContract;
import com.jallelio.myzap.prod.features.contact.profile.history.ContactHistoryPresenter;
import com.jallelio.myzap.prod.features.contact.profile.tag.ContactTagContract;
import com.jallelio.myzap.prod.features.contact.profile.tag.ContactTagPresenter;
import com.jallelio.myzap.prod.features.contact.sms.SmsContactContract;
import com.jallelio.myzap.prod.features.contact.sms.SmsContactPresenter;
import com.jallelio.myzap.prod.features.contact.touchpointnote.TouchpointContract;
import com.jallelio.myzap.prod.features.contact.touchpointnote.TouchpointPresenter;
import com.jallelio.myzap.prod.features.create.contact.ContactManagementContract;
import com.jallelio.myzap.prod.features.create.contact.ContactManagementPresenter;
import com.jallelio.myzap.prod.features.create.contact.CreateContactContract;
import com.jallelio.myzap.prod.features.create.contact.CreateContactPresenter;
import com.jallelio.myzap.prod.features.create.listingappointment.CreateListingAppointmentContract;
import com.jallelio.myzap.prod.features.create.listingappointment.CreateListingAppointmentPresenter;
import com.jallelio.myzap.prod.features.create.localinsight.CreateLocalInsightContract;
import com.jallelio.myzap.prod.features.create.localinsight.CreateLocalInsightPresenter;
import com.jallelio.myzap.prod.features.create.meeting.CreateOrUpdateMeetingContract;
import com.jallelio.myzap.prod.features.create.meeting.CreateOrUpdateMeetingPresenter;
import com.jallelio.myzap.prod.features.create.personaltask.CreatePersonalTaskContract;
import com.jallelio.myzap.prod.features.create.personaltask.CreatePersonalTaskPresenter;
import com.jallelio.myzap.prod.features.create.showing.CreateShowingContract;
import com.jallelio.myzap.prod.features.create.showing.CreateShowingPresenter;
import com.jallelio.myzap.prod.features.dashboard.NewDashboardContract;
import com.jallelio.myzap.prod.features.dashboard.NewDashboardPresenter;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsPresenter;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsUiModel;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesPresenter;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesUiModel;
import com.jallelio.myzap.prod.features.filter.FilterContract;
import com.jallelio.myzap.prod.features.filter.FilterPresenter;
import com.jallelio.myzap.prod.features.fingerprint.FingerprintContract;
import com.jallelio.myzap.prod.features.fingerprint.FingerprintPresenter;
import com.jallelio.myzap.prod.features.forgotpwd.ForgotPwdContract;
import com.jallelio.myzap.prod.features.forgotpwd.ForgotPwdPresenter;
import com.jallelio.myzap.prod.features.localinsights.LocalInsightContract;
import com.jallelio.myzap.prod.features.localinsights.LocalInsightPresenter;
import com.jallelio.myzap.prod.features.localinsights.detail.LocalInsightDetailContract;
import com.jallelio.myzap.prod.features.localinsights.detail.LocalInsightDetailPresenter;
import com.jallelio.myzap.prod.features.login.LoginContract;
import com.jallelio.myzap.prod.features.login.LoginPresenter;
import com.jallelio.myzap.prod.features.main.MainContract;
import com.jallelio.myzap.prod.features.main.MainPresenter;
import com.jallelio.myzap.prod.features.notifications.NotificationContract;
import com.jallelio.myzap.prod.features.notifications.NotificationPresenter;
import com.jallelio.myzap.prod.features.nps.NpsSurveyContract;
import com.jallelio.myzap.prod.features.nps.NpsSurveyPresenter;
import com.jallelio.myzap.prod.features.propertyinsights.PropertyInsightContract;
import com.jallelio.myzap.prod.features.propertyinsights.PropertyInsightPresenter;
import com.jallelio.myzap.prod.features.protip.detail.ProtipDetailContract;
import com.jallelio.myzap.prod.features.protip.detail.ProtipDetailPresenter;
import com.jallelio.myzap.prod.features.protip.list.ProtipListContract;
import com.jallelio.myzap.prod.features.protip.list.ProtipListPresenter;
import com.jallelio.myzap.prod.features.remove.RemoveContactContract;
import com.jallelio.myzap.prod.features.remove.RemoveContactPresenter;
import com.jallelio.myzap.prod.features.scripts.ScriptsContract;
import com.jallelio.myzap.prod.features.scripts.ScriptsPresenter;
import com.jallelio.myzap.prod.features.search.SearchContract;
import com.jallelio.myzap.prod.features.search.SearchPresenter;
import com.jallelio.myzap.prod.features.settings.SettingsContract;
import com.jallelio.myzap.prod.features.settings.SettingsPresenter;
import com.jallelio.myzap.prod.features.settings.debug.QaSettingsContract;
import com.jallelio.myzap.prod.features.settings.debug.QaSettingsPresenter;
import com.jallelio.myzap.prod.features.social.SocialSharingContract;
import com.jallelio.myzap.prod.features.social.SocialSharingPresenter;
import com.jallelio.myzap.prod.features.social.preview.SocialPreviewContract;
import com.jallelio.myzap.prod.features.social.preview.SocialPreviewPresenter;
import com.jallelio.myzap.prod.features.social.webView.SocialWebViewContract;
import com.jallelio.myzap.prod.features.social.webView.SocialWebViewPresenter;
import com.jallelio.myzap.prod.features.social.webshare.SocialWebShareContract;
import com.jallelio.myzap.prod.features.social.webshare.SocialWebSharePresenter;
import com.jallelio.myzap.prod.features.taskdetail.listingappointment.ListingAppointmentContract;
import com.jallelio.myzap.prod.features.taskdetail.listingappointment.ListingAppointmentPresenter;
import com.jallelio.myzap.prod.features.taskdetail.meeting.MeetingContract;
import com.jallelio.myzap.prod.features.taskdetail.meeting.MeetingPresenter;
import com.jallelio.myzap.prod.features.taskdetail.personaltask.PersonalTaskContract;
import com.jallelio.myzap.prod.features.taskdetail.personaltask.PersonalTaskPresenter;
import com.jallelio.myzap.prod.features.taskdetail.requestinfo.RequestInfoContract;
import com.jallelio.myzap.prod.features.taskdetail.requestinfo.RequestInfoPresenter;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ScheduleAppointmentContract;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ScheduleAppointmentPresenter;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ShowingRequestContract;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ShowingRequestPresenter;

import dagger.Provides;

/**
 * The class holds no fields, but its methods are instance methods, so the component needs an
 * instance of this class; the implicit no-argument constructor is enough for Dagger to create one.
 * To wire a new screen, add one method whose return type is the contract interface and whose
 * single parameter is the implementation. A second method returning an identical type, type
 * arguments included, would make the graph fail to build with a duplicate binding.
 */
@dagger.Module
public class Presenter2Module{
    /**
     * ContactActivityPresenter must itself be obtainable from the graph, or the component fails to
     * build. The method has no scope annotation, so each request for
     * ContactActivityContract.Presenter runs it again and gets whatever instance the
     * implementation's own binding hands out. Any reuse of instances depends on that binding, not
     * on this method.
     */
    @Provides
    ContactActivityContract.Presenter providesContactActivityPresenter(ContactActivityPresenter implementation) {
        return implementation;
    }

    @Provides
    ScriptsContract.Presenter providesScriptsPresenter(ScriptsPresenter implementation) {
        return implementation;
    }

    /**
     * The method name mentions a welcome email, but Dagger matches on the return type. This
     * binding therefore serves every request for EmailPreviewContract.Presenter, and renaming the
     * method would not affect any injection site.
     */
    @Provides
    EmailPreviewContract.Presenter providesWelcomeEmailPresenter(EmailPreviewPresenter implementation) {
        return implementation;
    }

    @Provides
    CallContactContract.Presenter providesCallContactPresenter(CallContactPresenter implementation) {
        return implementation;
    }

    /**
     * The method spells the name as TouchPoint while the types use Touchpoint; this is harmless
     * because only the return type forms the key.
     */
    @Provides
    TouchpointContract.Presenter providesTouchPointPresenter(TouchpointPresenter implementation) {
        return implementation;
    }

    @Provides
    NpsSurveyContract.Presenter providesNpsSurveyPresenter(NpsSurveyPresenter implementation) {
        return implementation;
    }

    @Provides
    ContactProfileContract.Presenter providesContactProfilePresenter(ContactProfilePresenter implementation) {
        return implementation;
    }

    @Provides
    FilterContract.Presenter providesFilterPresenter(FilterPresenter implementation) {
        return implementation;
    }

    /**
     * The singular Contact in the method name has no bearing on which requests this answers; it
     * serves ImportContactsContract.Presenter.
     */
    @Provides
    ImportContactsContract.Presenter providesImportContactPresenter(ImportContactsPresenter implementation) {
        return implementation;
    }

    @Provides
    ContactListContract.Presenter providesContactListPresenter(ContactListPresenter implementation) {
        return implementation;
    }

    @Provides
    ContactManagementContract.Presenter providesContactManagementPresenter(ContactManagementPresenter implementation) {
        return implementation;
    }

    /**
     * Both types are written with their full package because the imported simple names
     * ReminderContract and ReminderPresenter refer to the business reminders package, bound
     * further down. The two ReminderContract.Presenter types are distinct classes, so this binding
     * and providesBusinessReminderPresenter are separate keys and do not clash. A view must import
     * the contact reminder contract to receive this presenter.
     */
    @Provides
    com.jallelio.myzap.prod.features.contact.reminder.ReminderContract.Presenter providesReminderPresenter(com.jallelio.myzap.prod.features.contact.reminder.ReminderPresenter implementation){
        return implementation;
    }

    @Provides
    ContactDisplayContract.Presenter providesContactDisplayPresenter(ContactDisplayPresenter implementation){
        return implementation;
    }

    @Provides
    ContactTagContract.Presenter providesContactTagPresenter(ContactTagPresenter implementation){
        return implementation;
    }

    @Provides
    CreateContactContract.Presenter providesCreateContactPresenter(CreateContactPresenter implementation) {
        return implementation;
    }

    @Provides
    RemoveContactContract.Presenter providesRemoveContactPresenter(RemoveContactPresenter implementation) {
        return implementation;
    }

    @Provides
    EmailContactContract.Presenter providesEmailContactPresenter(EmailContactPresenter implementation) {
        return implementation;
    }

    @Provides
    SmsContactContract.Presenter providesSmsContactPresenter(SmsContactPresenter implementation) {
        return implementation;
    }

    @Provides
    SocialSharingContract.Presenter providesSocialPresenter(SocialSharingPresenter implementation) {
        return implementation;
    }

    @Provides
    SocialPreviewContract.Presenter providesSocialPreviewPresenter(SocialPreviewPresenter implementation) {
        return implementation;
    }

    @Provides
    SocialWebViewContract.Presenter providesSocialWebViewPresenter(SocialWebViewPresenter implementation) {
        return implementation;
    }

    @Provides
    SocialWebShareContract.Presenter providesSocialWebSharePresenter(SocialWebSharePresenter implementation) {
        return implementation;
    }

    /**
     * This serves MeetingContract.Presenter from the task detail package. The create flow's
     * CreateOrUpdateMeetingContract has its own binding below, so the two meeting packages receive
     * different presenter classes.
     */
    @Provides
    MeetingContract.Presenter providesMeetingContractPresenter(MeetingPresenter implementation) {
        return implementation;
    }

    @Provides
    ListingAppointmentContract.Presenter providesListingAppointmentPresenter(ListingAppointmentPresenter implementation) {
        return implementation;
    }

    @Provides
    RequestInfoContract.Presenter providesRequestInfoPresenter(RequestInfoPresenter implementation) {
        return implementation;
    }

    @Provides
    ShowingRequestContract.Presenter providesShowingRequestPresenter(ShowingRequestPresenter implementation) {
        return implementation;
    }

    @Provides
    CreateLocalInsightContract.Presenter providesCreateLocalInsightContractPresenter(CreateLocalInsightPresenter implementation) {
        return implementation;
    }

    @Provides
    LocalInsightDetailContract.Presenter providesLocalInsightDetailPresenter(LocalInsightDetailPresenter implementation) {
        return implementation;
    }

    /**
     * Despite the Contract suffix in the name, this provides LocalInsightContract.Presenter. It is
     * the localinsights package's counterpart of the detail and create bindings just above.
     */
    @Provides
    LocalInsightContract.Presenter providesLocalInsightContract(LocalInsightPresenter implementation) {
        return implementation;
    }

    @Provides
    AgentInsightContract.Presenter providesAgentInsightContract(AgentInsightPresenter implementation) {
        return implementation;
    }

    @Provides
    NotificationContract.Presenter providesNotificationPresenter(NotificationPresenter implementation) {
        return implementation;
    }

    @Provides
    CreatePersonalTaskContract.Presenter providesCreatePersonalTaskContractPresenter(CreatePersonalTaskPresenter implementation) {
        return implementation;
    }

    /**
     * The return type is CreateOrUpdateMeetingContract.Presenter, so requests for that interface
     * resolve here regardless of the shorter method name.
     */
    @Provides
    CreateOrUpdateMeetingContract.Presenter providesCreateMeetingContractPresenter(CreateOrUpdateMeetingPresenter implementation) {
        return implementation;
    }

    @Provides
    PersonalTaskContract.Presenter providesPersonalTaskPresenter(PersonalTaskPresenter implementation) {
        return implementation;
    }

    @Provides
    CreateListingAppointmentContract.Presenter providesCreateListingAppointmentPresenter(CreateListingAppointmentPresenter implementation) {
        return implementation;
    }

    @Provides
    CreateShowingContract.Presenter providesCreateShowingPresenter(CreateShowingPresenter implementation) {
        return implementation;
    }

    /**
     * The return type carries the type argument SettingsContract.View, so the binding key is
     * Presenter<SettingsContract.View>. An injection site must declare exactly that parameterized
     * type. A raw SettingsContract.Presenter, or one with another type argument, is a different
     * key and finds no binding here.
     */
    @Provides
    SettingsContract.Presenter<SettingsContract.View> providesSettingsContractPresenter(SettingsPresenter implementation) {
        return implementation;
    }

    /**
     * The same parameterized-key rule as the settings binding applies here: only
     * Presenter<QaSettingsContract.View> is satisfied by QaSettingsPresenter.
     */
    @Provides
    QaSettingsContract.Presenter<QaSettingsContract.View> providesQaSettingsContractPresenter(QaSettingsPresenter implementation) {
        return implementation;
    }

    /**
     * ZapScorePresenter comes from the components package rather than a features package, yet it
     * is bound the same pass-through way.
     */
    @Provides
    ZapScoreContract.Presenter providesZapScorePresenter(ZapScorePresenter implementation) {
        return implementation;
    }

    @Provides
    PropertyInsightContract.Presenter providesPropertyInsightPresenter(PropertyInsightPresenter implementation) {
        return implementation;
    }

    @Provides
    ListingDetailContract.Presenter providesListingDetailPresenter(ListingDetailPresenter implementation) {
        return implementation;
    }

    @Provides
    ScheduleAppointmentContract.Presenter providesScheduleAppointmentPresenter(ScheduleAppointmentPresenter implementation){
        return  implementation;
    }

    @Provides
    NewDashboardContract.Presenter providesNewDashboardPresenter(NewDashboardPresenter implementation){
        return  implementation;
    }

    @Provides
    AccountContract.Presenter providesAccountPresenter(AccountPresenter implementation){
        return  implementation;
    }

    /**
     * BusinessContract.Presenter is a separate interface from BaseBusinessContract.Presenter, so
     * this binding does not collide with the generic bindings that follow.
     */
    @Provides
    BusinessContract.Presenter providesBusinessPresenter(BusinessPresenter implementation){
        return  implementation;
    }
    /**
     * This is the first of five bindings sharing the generic BaseBusinessContract.Presenter
     * interface, and Dagger keys each by its full type arguments, so they coexist. A field typed
     * BaseBusinessContract.Presenter<NewLeadsUiModel, BaseBusinessContract.View<NewLeadsUiModel>>
     * receives NewLeadsPresenter, while the same interface with UpdateDuesUiModel resolves to the
     * next method. Both the model argument and the view's model argument must match the
     * declaration exactly.
     */
    @Provides
    BaseBusinessContract.Presenter<NewLeadsUiModel, BaseBusinessContract.View<NewLeadsUiModel>> providesBusinessNewLeadsPresenter(NewLeadsPresenter implementation){
        return implementation;
    }

    /**
     * This answers the UpdateDuesUiModel parameterization. Although UpdateDuesPresenter lives in
     * the dashboard package, it is exposed through the business contract like the others.
     */
    @Provides
    BaseBusinessContract.Presenter<UpdateDuesUiModel, BaseBusinessContract.View<UpdateDuesUiModel>> providesBusinessUpdateDuesPresenter(UpdateDuesPresenter implementation){
        return implementation;
    }

    /**
     * This answers the ListingsUiModel parameterization with ListingsPresenter.
     * ListingDetailContract above is a separate, non-generic binding from the listing detail
     * package.
     */
    @Provides
    BaseBusinessContract.Presenter<ListingsUiModel, BaseBusinessContract.View<ListingsUiModel>> providesListingsPresenter(ListingsPresenter implementation){
        return implementation;
    }

    /**
     * The presenter class is AppointmentListPresenter while the type argument is
     * AppointmentUiModel, so injection sites must request the model type named here.
     */
    @Provides
    BaseBusinessContract.Presenter<AppointmentUiModel, BaseBusinessContract.View<AppointmentUiModel>> providesBusinessAppointmentListPresenter(AppointmentListPresenter implementation){
        return implementation;
    }
    /**
     * This is the last of the generic business bindings, keyed by RequestsUiModel in both type
     * arguments.
     */
    @Provides
    BaseBusinessContract.Presenter<RequestsUiModel, BaseBusinessContract.View<RequestsUiModel>> providesBusinessRequestsPresenter(RequestsPresenter implementation){
        return implementation;
    }

    /**
     * This binds the business reminders contract imported at the top, not the contact reminder
     * contract bound by providesReminderPresenter above.
     */
    @Provides
    ReminderContract.Presenter providesBusinessReminderPresenter(ReminderPresenter implementation){
        return implementation;
    }

    @Provides
    ContactBusinessContract.Presenter providesContactBusinessPresenter(ContactBusinessPresenter implementation){
        return implementation;
    }

    @Provides
    SearchContract.Presenter providesSearchPresenter(SearchPresenter implementation){
        return implementation;
    }
    /**
     * The list and detail protip packages have separate interfaces, so each gets its own binding
     * and neither can receive the other's presenter.
     */
    @Provides
    ProtipListContract.Presenter providesProtipListPresenter(ProtipListPresenter implementation){
        return implementation;
    }

    @Provides
    ProtipDetailContract.Presenter providesProtipDetailPresenter(ProtipDetailPresenter implementation){
        return implementation;
    }

    /**
     * Like every other interface here, LoginContract.Presenter has exactly one binding in this
     * module. A second binding for it in another installed module would break the graph.
     */
    @Provides
    LoginContract.Presenter providesLoginPresenter(LoginPresenter implementation){
        return implementation;
    }

    @Provides
    ForgotPwdContract.Presenter providesForgotPwdPresenter(ForgotPwdPresenter implementation){
        return implementation;
    }

    @Provides
    MainContract.Presenter providesMainPresenter(MainPresenter implementation){
        return implementation;
    }

    /**
     * The parameter name differs from the others but plays no part in resolution; Dagger matches
     * the parameter by its type, FingerprintPresenter.
     */
    @Provides
    FingerprintContract.Presenter providesFingerprintPresenter(FingerprintPresenter fingerprintPresenter){
        return fingerprintPresenter;
    }


    /**
     * ContactHistoryContract.Presenter resolves to ContactHistoryPresenter, and again the
     * parameter name has no effect on resolution.
     */
    @Provides
    ContactHistoryContract.Presenter providesContactHistoryPresenter(ContactHistoryPresenter presenter){
        return presenter;
    }
}
