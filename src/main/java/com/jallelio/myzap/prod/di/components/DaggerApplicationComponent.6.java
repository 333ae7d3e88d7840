package com.jallelio.myzap.prod.di.components;
import android.content.SharedPreferences;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.syvifen.android.zap.domain.session.SessionUseCases;
import com.jallelio.myzap.data.model.appointments.AppointmentDisplays;
import com.jallelio.myzap.data.model.listings.SoloListing;
import com.jallelio.myzap.data.model.newlead.LeadDisplays;
import com.jallelio.myzap.data.model.notification.Notification;
import com.jallelio.myzap.data.model.reminder.Reminder;
import com.jallelio.myzap.data.model.reminders.ReminderDisplays;
import com.jallelio.myzap.data.model.requests.RequestDisplays;
import com.jallelio.myzap.data.model.updatedue.UpdateDueDisplays;
import com.jallelio.myzap.data.repository.contact.importcontacts.PhoneContactRepository;
import com.jallelio.myzap.data.repository.contact.reminder.ReminderRepository;
import com.jallelio.myzap.data.repository.dashboard.DashboardRepository;
import com.jallelio.myzap.data.repository.listings.ListingsRepository;
import com.jallelio.myzap.data.repository.meeting.MeetingRepository;
import com.jallelio.myzap.data.repository.notification.NotificationRepository;
import com.jallelio.myzap.data.repository.nps.NpsSurveyRepository;
import com.jallelio.myzap.data.repository.reminder.ReminderRepository_Factory;
import com.jallelio.myzap.data.repository.reminder.ReminderService;
import com.jallelio.myzap.data.repository.social.SocialSharingRepository;
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayUseCase;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.domain.features.protips.ProtipUseCases;
import com.jallelio.myzap.prod.components.contact.display.zapscore.ZapScoreDisplay_MembersInjector;
import com.jallelio.myzap.prod.components.contact.display.zapscore.ZapScorePresenter_Factory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesBusinessAppointmentListPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesBusinessNewLeadsPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesBusinessReminderPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesBusinessRequestsPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesBusinessUpdateDuesPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesContactDisplayPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesCreateMeetingContractPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesFilterPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesImportContactPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesListingDetailPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesListingsPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesLocalInsightDetailPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesMeetingContractPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesNewDashboardPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesNotificationPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesNpsSurveyPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesProtipDetailPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesProtipListPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesQaSettingsContractPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesReminderPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesRemoveContactPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesScheduleAppointmentPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesSettingsContractPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesSmsContactPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesSocialPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesSocialPreviewPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesSocialWebSharePresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesSocialWebViewPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesZapScorePresenterFactory;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentListFragment;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentListFragment_MembersInjector;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentListPresenter;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentListPresenter_Factory;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentUiModel;
import com.jallelio.myzap.prod.features.business.listings.ListingsFragment;
import com.jallelio.myzap.prod.features.business.listings.ListingsFragment_MembersInjector;
import com.jallelio.myzap.prod.features.business.listings.ListingsPresenter_Factory;
import com.jallelio.myzap.prod.features.business.listings.ListingsUiModel;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailActivity;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailActivity_MembersInjector;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailPresenter;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailPresenter_Factory;
import com.jallelio.myzap.prod.features.business.reminders.ReminderFragment_MembersInjector;
import com.jallelio.myzap.prod.features.business.reminders.ReminderUiModel;
import com.jallelio.myzap.prod.features.business.requests.RequestsFragment_MembersInjector;
import com.jallelio.myzap.prod.features.business.requests.RequestsPresenter_Factory;
import com.jallelio.myzap.prod.features.business.requests.RequestsUiModel;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsActivity;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsActivity_MembersInjector;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsPresenter;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.profile.ContactDisplayFragment;
import com.jallelio.myzap.prod.features.contact.profile.ContactDisplayFragment_MembersInjector;
import com.jallelio.myzap.prod.features.contact.profile.business.ContactBusinessPresenter;
import com.jallelio.myzap.prod.features.contact.profile.display.ContactDisplayPresenter;
import com.jallelio.myzap.prod.features.contact.profile.display.ContactDisplayPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.profile.display.ContactDisplayView;
import com.jallelio.myzap.prod.features.contact.profile.display.ContactDisplayView_MembersInjector;
import com.jallelio.myzap.prod.features.contact.reminder.ReminderActivity_MembersInjector;
import com.jallelio.myzap.prod.features.contact.reminder.ReminderPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.sms.SmsContactActivity_MembersInjector;
import com.jallelio.myzap.prod.features.create.meeting.CreateOrUpdateMeetingActivity;
import com.jallelio.myzap.prod.features.create.meeting.CreateOrUpdateMeetingActivity_MembersInjector;
import com.jallelio.myzap.prod.features.create.meeting.CreateOrUpdateMeetingPresenter;
import com.jallelio.myzap.prod.features.create.meeting.CreateOrUpdateMeetingPresenter_Factory;
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment_MembersInjector;
import com.jallelio.myzap.prod.features.dashboard.NewDashboardPresenter_Factory;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsFragment_MembersInjector;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsPresenter_Factory;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsUiModel;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesFragment_MembersInjector;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesPresenter_Factory;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesUiModel;
import com.jallelio.myzap.prod.features.filter.FilterActivity;
import com.jallelio.myzap.prod.features.filter.FilterActivity_MembersInjector;
import com.jallelio.myzap.prod.features.filter.FilterPresenter;
import com.jallelio.myzap.prod.features.filter.FilterPresenter_Factory;
import com.jallelio.myzap.prod.features.fingerprint.FingerprintHardware;
import com.jallelio.myzap.prod.features.localinsights.detail.LocalInsightDetailActivity_MembersInjector;
import com.jallelio.myzap.prod.features.localinsights.detail.LocalInsightDetailPresenter_Factory;
import com.jallelio.myzap.prod.features.notifications.NotificationFragment_MembersInjector;
import com.jallelio.myzap.prod.features.notifications.NotificationPresenter_Factory;
import com.jallelio.myzap.prod.features.notifications.NotificationUiModel;
import com.jallelio.myzap.prod.features.nps.NpsSurveyActivity_MembersInjector;
import com.jallelio.myzap.prod.features.nps.NpsSurveyPresenter_Factory;
import com.jallelio.myzap.prod.features.protip.detail.ProtipDetailActivity_MembersInjector;
import com.jallelio.myzap.prod.features.protip.detail.ProtipDetailPresenter_Factory;
import com.jallelio.myzap.prod.features.protip.list.ProtipListFragment_MembersInjector;
import com.jallelio.myzap.prod.features.protip.list.ProtipListPresenter_Factory;
import com.jallelio.myzap.prod.features.remove.RemoveContactActivity_MembersInjector;
import com.jallelio.myzap.prod.features.remove.RemoveContactPresenter_Factory;
import com.jallelio.myzap.prod.features.seeall.SeeAllActivity_MembersInjector;
import com.jallelio.myzap.prod.features.settings.SettingsFragment_MembersInjector;
import com.jallelio.myzap.prod.features.settings.SettingsPresenter_Factory;
import com.jallelio.myzap.prod.features.settings.debug.QaSettingsFragment_MembersInjector;
import com.jallelio.myzap.prod.features.settings.debug.QaSettingsPresenter_Factory;
import com.jallelio.myzap.prod.features.settings.debug.deeplink.QaDeepLinkActivity_MembersInjector;
import com.jallelio.myzap.prod.features.settings.debug.pushnotification.QaPushNotificationActivity_MembersInjector;
import com.jallelio.myzap.prod.features.settings.debug.social.QASocialShareActivity_MembersInjector;
import com.jallelio.myzap.prod.features.social.SocialSharingActivity_MembersInjector;
import com.jallelio.myzap.prod.features.social.SocialSharingPresenter_Factory;
import com.jallelio.myzap.prod.features.social.preview.SocialPreviewFragment_MembersInjector;
import com.jallelio.myzap.prod.features.social.preview.SocialPreviewPresenter_Factory;
import com.jallelio.myzap.prod.features.social.preview.facebook.FacebookPostMapper_Factory;
import com.jallelio.myzap.prod.features.social.preview.linkedin.LinkedInPostMapper_Factory;
import com.jallelio.myzap.prod.features.social.webView.SocialWebViewFragment_MembersInjector;
import com.jallelio.myzap.prod.features.social.webView.SocialWebViewPresenter_Factory;
import com.jallelio.myzap.prod.features.social.webshare.SocialWebShareActivity_MembersInjector;
import com.jallelio.myzap.prod.features.social.webshare.SocialWebSharePresenter_Factory;
import com.jallelio.myzap.prod.features.taskdetail.meeting.MeetingActivity_MembersInjector;
import com.jallelio.myzap.prod.features.taskdetail.meeting.MeetingPresenter_Factory;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ScheduleAppointmentActivity_MembersInjector;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ScheduleAppointmentPresenter_Factory;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.RemoteConfig;
import com.jallelio.myzap.prod.utils.images.ImageLoader;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Application-wide dependency graph. Each field holds a provider for one binding, and every
 * screen-level graph built by PresenterComponentImpl draws on these through
 * DaggerApplicationComponent.this. A provider's get() is called only when an object is requested,
 * so the order in which the fields are assigned matters only for wiring, not for when objects are
 * constructed.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private Provider<Analytics> analyticsProvider;

  private Provider<Cache> cacheProvider;

  /**
   * This is a different type from the Cache in prod.utils. QaSettingsFragment takes both, so the
   * two cannot be merged without changing what that screen receives.
   */
  private Provider<com.syvifen.dragon.core.Cache> provideDefaultCacheProvider;

  private Provider<FilterUseCases> provideFilterUseCaseProvider;

  private Provider<GoogleAccountCredential> provideGoogleAccountCredentialProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<ProtipUseCases> provideProtipUseCasesProvider;

  private Provider<ReminderService> provideReminderServiceProvider;

  private Provider<SessionUseCases> provideSessionUseCaseProvider;

  /**
   * Two RxBus providers are kept apart: the bus module one and the publish subject one. Meeting,
   * notification, local insight and contact screens take the first, and the business and dashboard
   * lists take the second. A view only receives events posted on the same bus as its presenter, so
   * moving a consumer from one provider to the other silently disconnects it.
   */
  private Provider<RxBus> providesBusModuleProvider;

  /**
   * The Mapper providers turn a domain display type into a UI model type. NewDashboardPresenter
   * takes five of them, the same instances the individual list presenters use, so changing one
   * mapper binding changes both the dashboard and the matching list screen.
   */
  private Provider<com.jallelio.myzap.prod.base.Mapper<AppointmentUiModel, AppointmentDisplays>> providesBusinessAppointmentMapper$app_releaseProvider;

  private Provider<com.jallelio.myzap.prod.base.Mapper<ReminderUiModel, ReminderDisplays>> providesBusinessReminderMapper$app_releaseProvider;

  private Provider<com.jallelio.myzap.prod.base.Mapper<RequestsUiModel, RequestDisplays>> providesBusinessRequestsMapper$app_releaseProvider;

  private Provider<ContactDisplayUseCase> providesContactDisplayUseCaseProvider;

  private Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> providesContactRepositoryProvider;

  private Provider<com.jallelio.myzap.prod.base.Mapper<NewLeadsUiModel, LeadDisplays>> providesDashboardNewLeadsMapper$app_releaseProvider;

  private Provider<DashboardRepository> providesDashboardRepositoryProvider;

  private Provider<com.jallelio.myzap.prod.base.Mapper<UpdateDuesUiModel, UpdateDueDisplays>> providesDashboardUpdateDuesMapper$app_releaseProvider;

  private Provider<FingerprintHardware> providesFingerprintHardwareProvider;

  private Provider<com.jallelio.myzap.prod.base.Mapper<ListingsUiModel, SoloListing>> providesListingsMapper$app_releaseProvider;

  private Provider<ListingsRepository> providesListingsRepositoryProvider;

  private Provider<MeetingRepository> providesMeetingRepositoryProvider;

  private Provider<com.jallelio.myzap.prod.base.Mapper<NotificationUiModel, Notification>> providesNotificationMapper$app_releaseProvider;

  private Provider<NotificationRepository> providesNotificationRepositoryProvider;

  private Provider<NpsSurveyRepository> providesNpsSurveyRepositoryProvider;

  private Provider<PhoneContactRepository> providesPhoneContactRepositoryProvider;

  private Provider<RxBus> providesPublishSubjectBusProvider;

  /**
   * This SharedPreferences is bound separately from providesSharedPreferencesProvider. Both have
   * the same type, so the two bindings must stay distinct, or QA settings and regular settings
   * would read and write the same store.
   */
  private Provider<SharedPreferences> providesQaSettingsSharedPreferencesProvider;

  /**
   * Two unrelated Reminder types are in play. The UI model reminder comes from contact.reminder,
   * and the second mapper converts data.model.reminder.Reminder into
   * data.model.contact.reminder.Reminder. Imports alone cannot tell them apart, so the fully
   * qualified names must be kept.
   */
  private Provider<com.jallelio.myzap.prod.base.Mapper<com.jallelio.myzap.prod.features.contact.reminder.ReminderUiModel, Reminder>> providesReminderMapper$app_releaseProvider;

  private Provider<ReminderRepository> providesReminderRepositoryProvider;

  private Provider<com.jallelio.myzap.prod.base.Mapper<Reminder, com.jallelio.myzap.data.model.contact.reminder.Reminder>> providesReminderToReminderMapper$app_releaseProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<SocialSharingRepository> providesSocialMediaRepositoryProvider;

  private Provider<TaskDetailRepository> providesTaskDetailRepositoryProvider;

  private Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Child graph whose bindings live as long as one PresenterComponent instance. It may read every
   * provider of the outer component, but providers created here are not visible to the outer one.
   */
  private final class PresenterComponentImpl implements PresenterComponent {

    private MembersInjector<AppointmentListFragment> appointmentListFragmentMembersInjector;

    private Provider<AppointmentListPresenter> appointmentListPresenterProvider;

    private Provider<ContactBusinessPresenter> contactBusinessPresenterProvider;

    private MembersInjector<ContactDisplayFragment> contactDisplayFragmentMembersInjector;

    private Provider<ContactDisplayPresenter> contactDisplayPresenterProvider;

    private MembersInjector<ContactDisplayView> contactDisplayViewMembersInjector;

    private MembersInjector<CreateOrUpdateMeetingActivity> createOrUpdateMeetingActivityMembersInjector;

    private Provider<CreateOrUpdateMeetingPresenter> createOrUpdateMeetingPresenterProvider;

    private MembersInjector<FilterActivity> filterActivityMembersInjector;

    private Provider<FilterPresenter> filterPresenterProvider;

    private MembersInjector<ImportContactsActivity> importContactsActivityMembersInjector;

    private Provider<ImportContactsPresenter> importContactsPresenterProvider;

    private MembersInjector<ListingDetailActivity> listingDetailActivityMembersInjector;

    private Provider<ListingDetailPresenter> listingDetailPresenterProvider;

    private MembersInjector<ListingsFragment> listingsFragmentMembersInjector;

    // Wires the presenter providers and members injectors of the screens onto the
    // shared providers of the application component.
    @SuppressWarnings("unchecked")
    private void initialize2(PresenterComponentBuilder builder) {

      // The presenter factory is read from a field set before this method, so this wrapper depends
      // on that earlier initialization step having run first.
      this.providesSmsContactPresenterProvider =
          Presenter2Module_ProvidesSmsContactPresenterFactory.create(
              builder.presenter2Module, smsContactPresenterProvider);

      this.smsContactActivityMembersInjector =
          SmsContactActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesSmsContactPresenterProvider);

      // Every presenter factory here gets MembersInjectors.noOp() as its first argument, because
      // the presenters have no injected fields, only constructor dependencies.
      this.removeContactPresenterProvider =
          RemoveContactPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactRepositoryProvider);

      // Every screen is given its presenter through a Presenter2Module method, never the raw
      // factory. That lets the module return the presenter as its contract type or change how it
      // is created in one place.
      this.providesRemoveContactPresenterProvider =
          Presenter2Module_ProvidesRemoveContactPresenterFactory.create(
              builder.presenter2Module, removeContactPresenterProvider);

      this.removeContactActivityMembersInjector =
          RemoveContactActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesRemoveContactPresenterProvider);

      this.localInsightDetailPresenterProvider =
          LocalInsightDetailPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.cacheProvider);

      this.providesLocalInsightDetailPresenterProvider =
          Presenter2Module_ProvidesLocalInsightDetailPresenterFactory.create(
              builder.presenter2Module, localInsightDetailPresenterProvider);

      this.localInsightDetailActivityMembersInjector =
          LocalInsightDetailActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesLocalInsightDetailPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);

      this.npsSurveyPresenterProvider =
          NpsSurveyPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesNpsSurveyRepositoryProvider,
              DaggerApplicationComponent.this.analyticsProvider);

      this.providesNpsSurveyPresenterProvider =
          Presenter2Module_ProvidesNpsSurveyPresenterFactory.create(
              builder.presenter2Module, npsSurveyPresenterProvider);

      this.npsSurveyActivityMembersInjector =
          NpsSurveyActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesNpsSurveyPresenterProvider);

      this.importContactsPresenterProvider =
          ImportContactsPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesPhoneContactRepositoryProvider);

      this.providesImportContactPresenterProvider =
          Presenter2Module_ProvidesImportContactPresenterFactory.create(
              builder.presenter2Module, importContactsPresenterProvider);

      this.importContactsActivityMembersInjector =
          ImportContactsActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesImportContactPresenterProvider);

      this.settingsPresenterProvider =
          SettingsPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesNotificationRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesFingerprintHardwareProvider);

      this.providesSettingsContractPresenterProvider =
          Presenter2Module_ProvidesSettingsContractPresenterFactory.create(
              builder.presenter2Module, settingsPresenterProvider);

      this.settingsFragmentMembersInjector =
          SettingsFragment_MembersInjector.create(
              DaggerApplicationComponent.this.provideGoogleAccountCredentialProvider,
              providesSettingsContractPresenterProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.analyticsProvider);

      this.qaSettingsPresenterProvider =
          QaSettingsPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.remoteConfigProvider);

      this.providesQaSettingsContractPresenterProvider =
          Presenter2Module_ProvidesQaSettingsContractPresenterFactory.create(
              builder.presenter2Module, qaSettingsPresenterProvider);

      // This injector mixes the QA presenter with providesMainPresenterProvider, which is assigned
      // outside this method, and with both cache types and the QA preferences. It must run after
      // whatever initialize step sets providesMainPresenterProvider.
      this.qaSettingsFragmentMembersInjector =
          QaSettingsFragment_MembersInjector.create(
              DaggerApplicationComponent.this.provideGoogleAccountCredentialProvider,
              providesQaSettingsContractPresenterProvider,
              providesMainPresenterProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.provideDefaultCacheProvider,
              DaggerApplicationComponent.this.providesQaSettingsSharedPreferencesProvider);

      this.scheduleAppointmentPresenterProvider =
          ScheduleAppointmentPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesTaskDetailRepositoryProvider,
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);

      this.providesScheduleAppointmentPresenterProvider =
          Presenter2Module_ProvidesScheduleAppointmentPresenterFactory.create(
              builder.presenter2Module, scheduleAppointmentPresenterProvider);

      this.scheduleAppointmentActivityMembersInjector =
          ScheduleAppointmentActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesScheduleAppointmentPresenterProvider);

      this.createOrUpdateMeetingPresenterProvider =
          CreateOrUpdateMeetingPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesMeetingRepositoryProvider,
              DaggerApplicationComponent.this.providesTaskDetailRepositoryProvider,
              DaggerApplicationComponent.this.providesContactRepositoryProvider);

      this.providesCreateMeetingContractPresenterProvider =
          Presenter2Module_ProvidesCreateMeetingContractPresenterFactory.create(
              builder.presenter2Module, createOrUpdateMeetingPresenterProvider);

      this.createOrUpdateMeetingActivityMembersInjector =
          CreateOrUpdateMeetingActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesCreateMeetingContractPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);

      this.meetingPresenterProvider =
          MeetingPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesMeetingRepositoryProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.cacheProvider);

      this.providesMeetingContractPresenterProvider =
          Presenter2Module_ProvidesMeetingContractPresenterFactory.create(
              builder.presenter2Module, meetingPresenterProvider);

      this.meetingActivityMembersInjector =
          MeetingActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesMeetingContractPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);

      // This local ReminderRepository comes from data.repository.reminder and is built straight
      // from ReminderService. The outer providesReminderRepositoryProvider is the contact.reminder
      // ReminderRepository. ReminderPresenter takes both, in that order, and since they are
      // different types they cannot be swapped or deduplicated.
      this.reminderRepositoryProvider =
          ReminderRepository_Factory.create(
              DaggerApplicationComponent.this.provideReminderServiceProvider);

      // The argument order follows the ReminderPresenter constructor. The two reminder
      // repositories and the two mappers are distinct types, so a wrong order fails to compile.
      // Keep it in step with the constructor when that changes.
      this.reminderPresenterProvider =
          ReminderPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.providesReminderRepositoryProvider,
              reminderRepositoryProvider,
              DaggerApplicationComponent.this.providesReminderMapper$app_releaseProvider,
              DaggerApplicationComponent.this.providesReminderToReminderMapper$app_releaseProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.analyticsProvider);

      this.providesReminderPresenterProvider =
          Presenter2Module_ProvidesReminderPresenterFactory.create(
              builder.presenter2Module, reminderPresenterProvider);

      this.reminderActivityMembersInjector =
          ReminderActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesReminderPresenterProvider);

      this.socialSharingPresenterProvider =
          SocialSharingPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesSocialMediaRepositoryProvider);

      this.providesSocialPresenterProvider =
          Presenter2Module_ProvidesSocialPresenterFactory.create(
              builder.presenter2Module, socialSharingPresenterProvider);

      this.socialSharingActivityMembersInjector =
          SocialSharingActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesSocialPresenterProvider);

      // FacebookPostMapper_Factory.create() is called again at each use, so each presenter gets
      // its own factory object rather than one shared provider field.
      this.socialWebSharePresenterProvider =
          SocialWebSharePresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesSocialMediaRepositoryProvider,
              FacebookPostMapper_Factory.create());

      this.providesSocialWebSharePresenterProvider =
          Presenter2Module_ProvidesSocialWebSharePresenterFactory.create(
              builder.presenter2Module, socialWebSharePresenterProvider);

      this.socialWebShareActivityMembersInjector =
          SocialWebShareActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesSocialWebSharePresenterProvider);

      this.socialWebViewPresenterProvider =
          SocialWebViewPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesSocialMediaRepositoryProvider);

      this.providesSocialWebViewPresenterProvider =
          Presenter2Module_ProvidesSocialWebViewPresenterFactory.create(
              builder.presenter2Module, socialWebViewPresenterProvider);

      this.socialWebViewFragmentMembersInjector =
          SocialWebViewFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesSocialWebViewPresenterProvider);

      // The preview builds both Facebook and LinkedIn posts, so it needs both mapper factories.
      // The web share presenter above takes only the Facebook one.
      this.socialPreviewPresenterProvider =
          SocialPreviewPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesSocialMediaRepositoryProvider,
              FacebookPostMapper_Factory.create(),
              LinkedInPostMapper_Factory.create());

      this.providesSocialPreviewPresenterProvider =
          Presenter2Module_ProvidesSocialPreviewPresenterFactory.create(
              builder.presenter2Module, socialPreviewPresenterProvider);

      this.socialPreviewFragmentMembersInjector =
          SocialPreviewFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesSocialPreviewPresenterProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);

      // The suffix 2 and the fully qualified factory are needed because
      // business.reminders.ReminderPresenter has the same simple name as the contact reminder
      // presenter above. Each is wired to different repositories and mappers.
      this.reminderPresenterProvider2 =
          com.jallelio.myzap.prod.features.business.reminders.ReminderPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesDashboardRepositoryProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesBusinessReminderMapper$app_releaseProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.provideFilterUseCaseProvider,
              DaggerApplicationComponent.this.analyticsProvider);

      this.providesBusinessReminderPresenterProvider =
          Presenter2Module_ProvidesBusinessReminderPresenterFactory.create(
              builder.presenter2Module, reminderPresenterProvider2);

      // The business list fragments receive the same publish subject bus as their presenters, so
      // events sent from the view reach the presenter and the reverse.
      this.reminderFragmentMembersInjector =
          ReminderFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesBusinessReminderPresenterProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);

      this.appointmentListPresenterProvider =
          AppointmentListPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesDashboardRepositoryProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesBusinessAppointmentMapper$app_releaseProvider,
              DaggerApplicationComponent.this.provideFilterUseCaseProvider);

      this.providesBusinessAppointmentListPresenterProvider =
          Presenter2Module_ProvidesBusinessAppointmentListPresenterFactory.create(
              builder.presenter2Module, appointmentListPresenterProvider);

      this.appointmentListFragmentMembersInjector =
          AppointmentListFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesBusinessAppointmentListPresenterProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);

      this.requestsPresenterProvider =
          RequestsPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesDashboardRepositoryProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesBusinessRequestsMapper$app_releaseProvider,
              DaggerApplicationComponent.this.provideFilterUseCaseProvider);

      this.providesBusinessRequestsPresenterProvider =
          Presenter2Module_ProvidesBusinessRequestsPresenterFactory.create(
              builder.presenter2Module, requestsPresenterProvider);

      this.requestsFragmentMembersInjector =
          RequestsFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesBusinessRequestsPresenterProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);

      this.listingsPresenterProvider =
          ListingsPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesListingsRepositoryProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesListingsMapper$app_releaseProvider,
              DaggerApplicationComponent.this.provideFilterUseCaseProvider);

      this.providesListingsPresenterProvider =
          Presenter2Module_ProvidesListingsPresenterFactory.create(
              builder.presenter2Module, listingsPresenterProvider);

      // The listings fragment also gets the QA SharedPreferences, unlike the other business lists.
      // Removing it changes the injector's signature.
      this.listingsFragmentMembersInjector =
          ListingsFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesListingsPresenterProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider,
              DaggerApplicationComponent.this.providesQaSettingsSharedPreferencesProvider);

      this.listingDetailPresenterProvider =
          ListingDetailPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesListingsRepositoryProvider,
              DaggerApplicationComponent.this.providesListingsMapper$app_releaseProvider,
              DaggerApplicationComponent.this.cacheProvider);

      this.providesListingDetailPresenterProvider =
          Presenter2Module_ProvidesListingDetailPresenterFactory.create(
              builder.presenter2Module, listingDetailPresenterProvider);

      this.listingDetailActivityMembersInjector =
          ListingDetailActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesListingDetailPresenterProvider,
              DaggerApplicationComponent.this.providesQaSettingsSharedPreferencesProvider,
              DaggerApplicationComponent.this.remoteConfigProvider);

      // The dashboard reuses the mapper providers of the reminder, requests, appointment, update
      // dues and new leads screens. It renders the same display models, so its cards and those
      // lists stay in step when a mapper changes.
      this.newDashboardPresenterProvider =
          NewDashboardPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.provideSessionUseCaseProvider,
              DaggerApplicationComponent.this.providesDashboardRepositoryProvider,
              DaggerApplicationComponent.this.providesNotificationRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesBusinessReminderMapper$app_releaseProvider,
              DaggerApplicationComponent.this.providesBusinessRequestsMapper$app_releaseProvider,
              DaggerApplicationComponent.this.providesBusinessAppointmentMapper$app_releaseProvider,
              DaggerApplicationComponent.this.providesDashboardUpdateDuesMapper$app_releaseProvider,
              DaggerApplicationComponent.this.providesDashboardNewLeadsMapper$app_releaseProvider,
              DaggerApplicationComponent.this.provideFilterUseCaseProvider);

      this.providesNewDashboardPresenterProvider =
          Presenter2Module_ProvidesNewDashboardPresenterFactory.create(
              builder.presenter2Module, newDashboardPresenterProvider);

      this.newDashboardFragmentMembersInjector =
          NewDashboardFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesNewDashboardPresenterProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider);

      // SeeAll, QA push and QA deep link screens have no presenter, so they get members injectors
      // only, built from application-level providers.
      this.seeAllActivityMembersInjector =
          SeeAllActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);

      this.qaPushNotificationActivityMembersInjector =
          QaPushNotificationActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              DaggerApplicationComponent.this.providesQaSettingsSharedPreferencesProvider);

      this.qaDeepLinkActivityMembersInjector =
          QaDeepLinkActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              DaggerApplicationComponent.this.providesQaSettingsSharedPreferencesProvider);

      // Notifications use the bus module bus for the presenter but the publish subject bus for the
      // fragment. The two sides are therefore on different buses, and events from one do not reach
      // the other through these injections.
      this.notificationPresenterProvider =
          NotificationPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesNotificationRepositoryProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.providesNotificationMapper$app_releaseProvider,
              DaggerApplicationComponent.this.provideFilterUseCaseProvider);

      this.providesNotificationPresenterProvider =
          Presenter2Module_ProvidesNotificationPresenterFactory.create(
              builder.presenter2Module, notificationPresenterProvider);

      this.notificationFragmentMembersInjector =
          NotificationFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesNotificationPresenterProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);

      this.updateDuesPresenterProvider =
          UpdateDuesPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesDashboardRepositoryProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesDashboardUpdateDuesMapper$app_releaseProvider,
              DaggerApplicationComponent.this.provideFilterUseCaseProvider);

      this.providesBusinessUpdateDuesPresenterProvider =
          Presenter2Module_ProvidesBusinessUpdateDuesPresenterFactory.create(
              builder.presenter2Module, updateDuesPresenterProvider);

      this.updateDuesFragmentMembersInjector =
          UpdateDuesFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesBusinessUpdateDuesPresenterProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);

      this.newLeadsPresenterProvider =
          NewLeadsPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesDashboardRepositoryProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesDashboardNewLeadsMapper$app_releaseProvider,
              DaggerApplicationComponent.this.provideFilterUseCaseProvider);

      this.providesBusinessNewLeadsPresenterProvider =
          Presenter2Module_ProvidesBusinessNewLeadsPresenterFactory.create(
              builder.presenter2Module, newLeadsPresenterProvider);

      this.newLeadsFragmentMembersInjector =
          NewLeadsFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesBusinessNewLeadsPresenterProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);

      this.qASocialShareActivityMembersInjector =
          QASocialShareActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              DaggerApplicationComponent.this.providesQaSettingsSharedPreferencesProvider);

      this.protipListPresenterProvider =
          ProtipListPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.provideProtipUseCasesProvider);

      this.providesProtipListPresenterProvider =
          Presenter2Module_ProvidesProtipListPresenterFactory.create(
              builder.presenter2Module, protipListPresenterProvider);

      this.protipListFragmentMembersInjector =
          ProtipListFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesProtipListPresenterProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.provideImageLoaderProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider);

      this.protipDetailPresenterProvider =
          ProtipDetailPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.provideProtipUseCasesProvider,
              DaggerApplicationComponent.this.cacheProvider);

      this.providesProtipDetailPresenterProvider =
          Presenter2Module_ProvidesProtipDetailPresenterFactory.create(
              builder.presenter2Module, protipDetailPresenterProvider);

      this.protipDetailActivityMembersInjector =
          ProtipDetailActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesProtipDetailPresenterProvider,
              DaggerApplicationComponent.this.provideImageLoaderProvider);

      this.filterPresenterProvider =
          FilterPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.provideFilterUseCaseProvider);

      this.providesFilterPresenterProvider =
          Presenter2Module_ProvidesFilterPresenterFactory.create(
              builder.presenter2Module, filterPresenterProvider);

      this.filterActivityMembersInjector =
          FilterActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesFilterPresenterProvider);

      // ContactDisplayView is injected with the cache only, with no presenter.
      this.contactDisplayViewMembersInjector =
          ContactDisplayView_MembersInjector.create(DaggerApplicationComponent.this.cacheProvider);

      this.contactDisplayPresenterProvider =
          ContactDisplayPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactDisplayUseCaseProvider,
              DaggerApplicationComponent.this.cacheProvider);

      this.providesContactDisplayPresenterProvider =
          Presenter2Module_ProvidesContactDisplayPresenterFactory.create(
              builder.presenter2Module, contactDisplayPresenterProvider);

      // The contact history and contact activity presenter providers, and
      // contactBusinessPresenterProvider, are not assigned in this method. They must already be
      // set before this line runs, or the injector will hold null providers and fail when it
      // injects.
      this.contactDisplayFragmentMembersInjector =
          ContactDisplayFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesContactDisplayPresenterProvider,
              contactBusinessPresenterProvider,
              providesContactHistoryPresenterProvider,
              providesContactActivityPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);

      this.zapScorePresenterProvider =
          ZapScorePresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactDisplayUseCaseProvider);

      this.providesZapScorePresenterProvider =
          Presenter2Module_ProvidesZapScorePresenterFactory.create(
              builder.presenter2Module, zapScorePresenterProvider);

      // ZapScoreDisplay takes only its presenter provider, with no analytics.
      this.zapScoreDisplayMembersInjector =
          ZapScoreDisplay_MembersInjector.create(providesZapScorePresenterProvider);
    }
  }

}
