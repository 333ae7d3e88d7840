package com.jallelio.myzap.prod.di.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.syvifen.android.zap.domain.image.ImageRepository;
import com.syvifen.android.zap.domain.image.ImageService;
import com.syvifen.android.zap.domain.image.ImageUseCases;
import com.syvifen.android.zap.domain.session.SessionRepository;
import com.syvifen.android.zap.domain.session.SessionService;
import com.syvifen.android.zap.domain.session.SessionUseCases;
import com.syvifen.android.zap.domain.session.TokenService;
import com.syvifen.dragon.core.security.Cipher;
import com.syvifen.dragon.core.security.KeyProvider;
import com.syvifen.dragon.http.interceptor.CredentialAuthenticator;
import com.syvifen.dragon.http.interceptor.JSessionAuthInterceptor;
import com.syvifen.dragon.http.interceptor.Service;
import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayApiService;
import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayMicroRetroService;
import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayRepoImpl;
import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayRetroService;
import com.jallelio.myzap.data.features.contact.contactpartner.ContactPartnerRepositoryImpl;
import com.jallelio.myzap.data.features.contact.createupdate.ContactManagementRepositoryImpl;
import com.jallelio.myzap.data.features.localinsights.LocalInsightRepository;
import com.jallelio.myzap.data.features.protips.ProtipRepository;
import com.jallelio.myzap.data.model.appointments.AppointmentDisplays;
import com.jallelio.myzap.data.model.listings.SoloListing;
import com.jallelio.myzap.data.model.newlead.LeadDisplays;
import com.jallelio.myzap.data.model.notification.Notification;
import com.jallelio.myzap.data.model.reminder.Reminder;
import com.jallelio.myzap.data.model.reminders.ReminderDisplays;
import com.jallelio.myzap.data.model.requests.RequestDisplays;
import com.jallelio.myzap.data.model.updatedue.UpdateDueDisplays;
import com.jallelio.myzap.data.repository.calendar.CalendarRepository;
import com.jallelio.myzap.data.repository.contact.ContactTagRepository;
import com.jallelio.myzap.data.repository.contact.importcontacts.PhoneContactRepository;
import com.jallelio.myzap.data.repository.contact.reminder.ReminderRepository;
import com.jallelio.myzap.data.repository.dashboard.DashboardRepository;
import com.jallelio.myzap.data.repository.insights.PropertyInsightsRepository;
import com.jallelio.myzap.data.repository.listings.ListingsDataSource;
import com.jallelio.myzap.data.repository.listings.ListingsRepository;
import com.jallelio.myzap.data.repository.meeting.MeetingRepository;
import com.jallelio.myzap.data.repository.notification.NotificationRepository;
import com.jallelio.myzap.data.repository.nps.NpsSurveyRepository;
import com.jallelio.myzap.data.repository.reminder.ReminderService;
import com.jallelio.myzap.data.repository.scripts.ScriptsRepository;
import com.jallelio.myzap.data.repository.search.SearchRepository;
import com.jallelio.myzap.data.repository.social.SocialSharingDataSource;
import com.jallelio.myzap.data.repository.social.SocialSharingRepository;
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;
import com.jallelio.myzap.data.repository.tasks.TaskRepository;
import com.jallelio.myzap.domain.common.Mapper;
import com.jallelio.myzap.domain.common.serializers.ContentDeserializer;
import com.jallelio.myzap.domain.features.contact.ContactDao;
import com.jallelio.myzap.domain.features.contact.ContactRepository;
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayInteractor;
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayRepository;
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayService;
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayUseCase;
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListService;
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListUseCases;
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementInteractor;
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementRepository;
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementService;
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementUseCase;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartner;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerInteractor;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerRepository;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerService;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerUiModel;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerUseCase;
import com.jallelio.myzap.domain.features.filter.FilterRepository;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsight;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightDao;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightInteractor;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightService;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightUiModel;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightUseCases;
import com.jallelio.myzap.domain.features.protips.Protip;
import com.jallelio.myzap.domain.features.protips.ProtipDao;
import com.jallelio.myzap.domain.features.protips.ProtipMapper;
import com.jallelio.myzap.domain.features.protips.ProtipService;
import com.jallelio.myzap.domain.features.protips.ProtipUiModel;
import com.jallelio.myzap.domain.features.protips.ProtipUseCases;
import com.jallelio.myzap.domain.features.user.UserRepository;
import com.jallelio.myzap.domain.features.user.UserService;
import com.jallelio.myzap.domain.features.user.UserUseCases;
import com.jallelio.myzap.domain.features.versioncheck.VersionInfoRepository;
import com.jallelio.myzap.domain.features.versioncheck.VersionInfoUseCase;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.ResourceManager;
import com.jallelio.myzap.prod.di.ComponentCache;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentUiModel;
import com.jallelio.myzap.prod.features.business.listings.ListingsMapper;
import com.jallelio.myzap.prod.features.business.listings.ListingsUiModel;
import com.jallelio.myzap.prod.features.business.reminders.ReminderMapper;
import com.jallelio.myzap.prod.features.business.reminders.ReminderUiModel;
import com.jallelio.myzap.prod.features.business.requests.RequestsUiModel;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsService;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsMapper;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsUiModel;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesMapper;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesUiModel;
import com.jallelio.myzap.prod.features.fingerprint.FingerprintAuth;
import com.jallelio.myzap.prod.features.fingerprint.FingerprintHardware;
import com.jallelio.myzap.prod.features.notifications.NotificationMapper;
import com.jallelio.myzap.prod.features.notifications.NotificationUiModel;
import com.jallelio.myzap.prod.service.FcmListenerService;
import com.jallelio.myzap.prod.service.SessionServicesHolder;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.RemoteConfig;
import com.jallelio.myzap.prod.utils.ServerUrl;
import com.jallelio.myzap.prod.utils.images.ImageLoader;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Dagger implementation of ApplicationComponent holding one Provider or MembersInjector field per
 * binding. Instances are created only through builder(), because the constructor is private.
 * Several fields share a type, such as Provider<SharedPreferences>, Provider<String>,
 * Provider<OkHttpClient> and Provider<Retrofit>. Each of these fields stands for a separate
 * binding, so swapping two of them hands a dependent the wrong instance even though the code still
 * compiles.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  /**
   * One of four SharedPreferences providers, alongside the QA settings, persistence cache and
   * calendar ones. Each is a distinct binding, and none of them may stand in for another.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * MembersInjector fields serve types whose instances are created outside this component, so
   * field injection into them goes through these injectors.
   */
  private MembersInjector<ImportContactsService> importContactsServiceMembersInjector;

  private MembersInjector<FcmListenerService> fcmListenerServiceMembersInjector;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<Service> provideAuthenticatorServiceProvider;

  private Provider<GoogleAccountCredential> provideGoogleAccountCredentialProvider;

  private Provider<KeyProvider> provideKeyProvider;

  /**
   * Provider<String> fields carry different values under the same type: the cipher key alias, the
   * JSession domain, the user agent header and the version parameter name. Only the field a
   * dependent is wired to decides which string it receives.
   */
  private Provider<String> provideCipherKeyAliasProvider;

  /**
   * Cipher is listed after KeyProvider and the key alias provider, matching the inputs its name
   * suggests. Whether a provider reads another field depends on how it was built, not on where the
   * field is declared.
   */
  private Provider<Cipher> provideCipherProvider;

  private Provider<Interceptor> provideJSessionAuthenticationInterceptorImplProvider;

  private Provider<CookieJar> provideJSessionCookieJarProvider;

  private Provider<JSessionAuthInterceptor> provideJSessionAuthenticationInterceptorProvider;

  private Provider<String> providesJSessionDomainProvider;

  private Provider<CredentialAuthenticator> provideCredentialAuthenticatorProvider;

  /**
   * First of four OkHttpClient providers. The others are the Apollo, microservices and Picasso
   * clients. Retrofit has three providers in the same way: default, microservices and monolith.
   * Each client and Retrofit pair must stay matched to the services built on it.
   */
  private Provider<OkHttpClient> providesHttpClientProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * The $app_release suffix is part of the member name as written and must be kept exactly when
   * referring to these fields.
   */
  private Provider<String> providesUserAgentHeader$app_releaseProvider;

  private Provider<Interceptor> provideBearerAuthenticationInterceptorProvider;

  private Provider<Interceptor> provideChuckInterceptor$app_releaseProvider;

  private Provider<OkHttpClient> providesApolloHttpClientBuilderProvider;

  private Provider<OkHttpClient> providesMicroServicesHttpClientBuilderProvider;

  private Provider<Retrofit> providesMicroServicesRetrofitProvider;

  private Provider<Retrofit> providesMonolithRetrofitProvider;

  private Provider<SharedPreferences> providesQaSettingsSharedPreferencesProvider;

  private Provider<OkHttpClient> providePicassoHttpClientProvider;

  private Provider<Picasso> providePicasso$app_releaseProvider;

  private Provider<ListingsDataSource> listingsDataSourceProvider;

  /**
   * Injector for the application object, used through the component's inject method for
   * ZapApplication.
   */
  private MembersInjector<ZapApplication> zapApplicationMembersInjector;

  private Provider<SessionService> provideSessionServiceProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<FingerprintAuth> providesFingerprintAuthProvider;

  private Provider<SessionUseCases> provideSessionUseCaseProvider;

  private Provider<FingerprintHardware> providesFingerprintHardwareProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<UserUseCases> provideUserUseCaseProvider;

  private Provider<TokenService> provideTokenServiceProvider;

  private Provider<ImageService> provideImageServiceProvider;

  private Provider<ImageRepository> providesImageRepositoryProvider;

  private Provider<ImageUseCases> provideImageUseCaseProvider;

  private Provider<UpdateDuesMapper> updateDuesMapperProvider;

  private Provider<ReminderMapper> reminderMapperProvider;

  private Provider<NewLeadsMapper> newLeadsMapperProvider;

  private Provider<ListingsMapper> listingsMapperProvider;

  private Provider<Resources> providesResourcesProvider;

  private Provider<SessionServicesHolder> provideSessionServiceHolderProvider;

  private Provider<ReminderService> provideReminderServiceProvider;

  /**
   * Two bindings of com.syvifen.dragon.core.Cache, a persistence cache and a default cache, plus a
   * separate prod.utils.Cache field further down. These are three distinct cache types or bindings
   * and are not interchangeable.
   */
  private Provider<com.syvifen.dragon.core.Cache> providePersistenceCacheProvider;

  private Provider<SharedPreferences> providesPersistenceCacheSharedPreferencesProvider;

  private Provider<Gson> providesCustomGsonProvider;

  private Provider<com.syvifen.dragon.core.Cache> provideDefaultCacheProvider;

  private Provider<ServerUrl> providesServerUrlProvider;

  private Provider<ReminderRepository> providesReminderRepositoryProvider;

  private Provider<ScriptsRepository> providesScriptsRepositoryProvider;

  private Provider<MeetingRepository> providesMeetingRepositoryProvider;

  private Provider<ComponentCache> providesComponentCacheProvider;

  private Provider<Cache> cacheProvider;

  private Provider<ResourceManager> providesResourceManagerProvider;

  /**
   * The data layer ContactRepository, fully qualified because the imported ContactRepository names
   * the domain type held by provideContactRepositoryProvider.
   */
  private Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> providesContactRepositoryProvider;

  private Provider<NotificationRepository> providesNotificationRepositoryProvider;

  private Provider<DashboardRepository> providesDashboardRepositoryProvider;

  private Provider<RemoteConfig> remoteConfigProvider;

  private Provider<ListingsRepository> providesListingsRepositoryProvider;

  private Provider<SearchRepository> providesSearchRepositoryProvider;

  private Provider<ContactTagRepository> providesContactTagRepositoryProvider;

  private Provider<TaskRepository> providesTaskRepositoryProvider;

  private Provider<CalendarRepository> providesCalendarRepositoryProvider;

  private Provider<SharedPreferences> providesCalendarSharedPreferencesProvider;

  /**
   * Two RxBus providers, the bus module and the publish subject bus, are separate bindings.
   * Subscribers only see events posted on the same instance they are wired to.
   */
  private Provider<RxBus> providesBusModuleProvider;

  private Provider<ProtipService> provideProtipServiceProvider;

  /**
   * Domain ProtipRepository, fully qualified. The imported ProtipRepository is the data type held
   * by protipRepositoryProvider.
   */
  private Provider<com.jallelio.myzap.domain.features.protips.ProtipRepository> provideProtipRepositoryProvider;

  private Provider<ProtipUseCases> provideProtipUseCasesProvider;

  private Provider<ProtipDao> provideProtipDaoProvider;

  private Provider<Mapper<ProtipUiModel, Protip>> provideProtipMapperProvider;

  private Provider<ProtipMapper> protipMapperProvider;

  private Provider<FilterRepository> provideFilterRepositoryProvider;

  private Provider<FilterUseCases> provideFilterUseCaseProvider;

  private Provider<ContentDeserializer> provideContentDeserializerProvider;

  private Provider<LocalInsightService> provideLocalInsightServiceProvider;

  private Provider<LocalInsightRepository> localInsightRepositoryProvider;

  /**
   * Three LocalInsightRepository types live in different packages: data.features,
   * domain.features.newlocalinsights and data.repository.localinsights. Each field matches its own
   * package.
   */
  private Provider<com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightRepository> provideLocalInsightRepositoryProvider;

  private Provider<LocalInsightUseCases> provideLocalInsightUseCasesProvider;

  private Provider<LocalInsightDao> provideLocalInsightDaoProvider;

  private Provider<Mapper<LocalInsightUiModel, LocalInsight>> provideLocalInsightMapperProvider;

  private Provider<com.jallelio.myzap.data.repository.localinsights.LocalInsightRepository> providesLocalInsightRepositoryProvider;

  private Provider<LocalInsightInteractor> localInsightInteractorProvider;

  private Provider<RxBus> providesPublishSubjectBusProvider;

  private Provider<ContactDao> provideContactDaoProvider;

  private Provider<ContactRepository> provideContactRepositoryProvider;

  private Provider<ContactManagementService> providesContactManagementServiceProvider;

  private Provider<ContactManagementRepository> provideContactManagementRepositoryProvider;

  private Provider<ContactManagementRepositoryImpl> contactManagementRepositoryImplProvider;

  private Provider<ContactManagementInteractor> contactManagementInteractorProvider;

  private Provider<ContactManagementUseCase> providesContactManagementUseCaseProvider;

  private Provider<ContactDisplayRetroService> provideContactDisplayRetroServiceProvider;

  private Provider<ContactDisplayRepository> provideContactDisplayRepositoryProvider;

  private Provider<ContactDisplayService> provideContactDisplayServiceProvider;

  private Provider<ContactDisplayRepoImpl> contactDisplayRepoImplProvider;

  private Provider<ContactDisplayInteractor> contactDisplayInteractorProvider;

  private Provider<ContactDisplayUseCase> providesContactDisplayUseCaseProvider;

  private Provider<ContactListService> provideContactListServiceProvider;

  private Provider<ContactListUseCases> provideContactListUseCaseProvider;

  private Provider<NpsSurveyRepository> providesNpsSurveyRepositoryProvider;

  private Provider<ProtipRepository> protipRepositoryProvider;

  private Provider<ContactDisplayApiService> contactDisplayApiServiceProvider;

  private Provider<ContactDisplayMicroRetroService> provideContactDisplayMicroRetroServiceProvider;

  /**
   * Reminder mappers come in two forms. This one maps between two Reminder model types. The one at
   * providesReminderMapper maps a contact reminder UI model to the data model. The type arguments
   * are what tell them apart.
   */
  private Provider<com.jallelio.myzap.prod.base.Mapper<Reminder, com.jallelio.myzap.data.model.contact.reminder.Reminder>> providesReminderToReminderMapper$app_releaseProvider;

  private Provider<VersionInfoRepository> provideVersionInfoRepositoryProvider;

  private Provider<VersionInfoUseCase> provideVersionInfoUseCaseProvider;

  private Provider<PhoneContactRepository> providesPhoneContactRepositoryProvider;

  private Provider<PropertyInsightsRepository> providesPropertyInsightsRepositoryProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;

  private Provider<String> provideZapVersionParameterNameProvider;

  private Provider<SocialSharingDataSource> socialSharingDataSourceProvider;

  private Provider<SocialSharingRepository> providesSocialMediaRepositoryProvider;

  /**
   * Mappers from prod.base.Mapper turn data display models into UI models. The ones from
   * domain.common.Mapper, such as the protip, local insight and contact partner mappers, are a
   * different interface.
   */
  private Provider<com.jallelio.myzap.prod.base.Mapper<ListingsUiModel, SoloListing>> providesListingsMapper$app_releaseProvider;

  private Provider<com.jallelio.myzap.prod.base.Mapper<UpdateDuesUiModel, UpdateDueDisplays>> providesDashboardUpdateDuesMapper$app_releaseProvider;

  private Provider<com.jallelio.myzap.prod.base.Mapper<ReminderUiModel, ReminderDisplays>> providesBusinessReminderMapper$app_releaseProvider;

  private Provider<com.jallelio.myzap.prod.base.Mapper<RequestsUiModel, RequestDisplays>> providesBusinessRequestsMapper$app_releaseProvider;

  private Provider<com.jallelio.myzap.prod.base.Mapper<NewLeadsUiModel, LeadDisplays>> providesDashboardNewLeadsMapper$app_releaseProvider;

  private Provider<com.jallelio.myzap.prod.base.Mapper<AppointmentUiModel, AppointmentDisplays>> providesBusinessAppointmentMapper$app_releaseProvider;

  private Provider<com.jallelio.myzap.prod.base.Mapper<NotificationUiModel, Notification>> providesNotificationMapper$app_releaseProvider;

  private Provider<com.jallelio.myzap.prod.base.Mapper<com.jallelio.myzap.prod.features.contact.reminder.ReminderUiModel, com.jallelio.myzap.data.model.reminder.Reminder>> providesReminderMapper$app_releaseProvider;

  private Provider<ContactPartnerService> providesContactPartnerServiceProvider;

  private Provider<ContactPartnerRepository> provideContactPartnerRepositoryProvider;

  private Provider<Mapper<ContactPartnerUiModel,ContactPartner>> providesContactPartnerMapperProvider;

  private Provider<TaskDetailRepository> providesTaskDetailRepositoryProvider;

  private Provider<ContactPartnerRepositoryImpl> contactPartnerRepositoryImplProvider;

  private Provider<ContactPartnerInteractor> contactPartnerInteractorProvider;

  private Provider<ContactPartnerUseCase> providesContactPartnerUseCaseProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Builder for the presenter subcomponent, which takes its bindings from this component's
   * providers.
   */
  private Provider<PresenterComponent.Builder> getPresenterComponentProvider;

  /**
   * The constructor calls initialize before initialize2. If a provider set up in initialize2 reads
   * a field assigned in initialize, that field would still be null were the order reversed.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point for building the component. The Builder decides which modules are supplied before
   * the component is created.
   */
  public static Builder builder() {
    return new Builder();
  }
}
