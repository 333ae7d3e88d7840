/*
 * Builds the app's dependency graph on Dagger's runtime classes. The private constructor runs
 * initialize and then initialize2, which assign one Provider field per binding, wrap most shared
 * bindings in DoubleCheck so each is built at most once per component, and close two cycles with
 * DelegateFactory placeholders. Data moves from interceptors and OkHttp clients into Retrofit
 * instances, then into services, repositories, mappers and use cases. The inner
 * PresenterComponentImpl reads these outer fields to build presenters and members injectors for
 * each screen. Builder needs an ApplicationModule, every other module gets a default, and each
 * getPresenterComponent call returns a fresh subcomponent builder over the same singletons.
 */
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
import com.jallelio.myzap.data.di.BuildTypeNetModule_ProvideHttpLoggingInterceptorFactory;
import com.jallelio.myzap.data.di.CipherModule_ProvideCipherFactory;
import com.jallelio.myzap.data.di.CipherModule_ProvideCipherKeyAliasFactory;
import com.jallelio.myzap.data.di.CipherModule_ProvideKeyProviderFactory;
import com.jallelio.myzap.data.di.DaoModule_ProvideProtipDaoFactory;
import com.jallelio.myzap.data.di.RepositoryModule_ProvideContactDisplayRepositoryFactory;
import com.jallelio.myzap.data.di.RepositoryModule_ProvideContactManagementRepositoryFactory;
import com.jallelio.myzap.data.di.RepositoryModule_ProvideContactPartnerRepositoryFactory;
import com.jallelio.myzap.data.di.RepositoryModule_ProvideProtipRepositoryFactory;
import com.jallelio.myzap.data.di.ServiceModule_ProvideContactDisplayMicroRetroServiceFactory;
import com.jallelio.myzap.data.di.ServiceModule_ProvideContactDisplayRetroServiceFactory;
import com.jallelio.myzap.data.di.ServiceModule_ProvideContactDisplayServiceFactory;
import com.jallelio.myzap.data.di.ServiceModule_ProvideProtipServiceFactory;
import com.jallelio.myzap.data.di.ServiceModule_ProvidesContactManagementServiceFactory;
import com.jallelio.myzap.data.di.ServiceModule_ProvidesContactPartnerServiceFactory;
import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayApiService_Factory;
import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayRepoImpl_Factory;
import com.jallelio.myzap.data.features.contact.contactpartner.ContactPartnerRepositoryImpl_Factory;
import com.jallelio.myzap.data.features.contact.createupdate.ContactManagementRepositoryImpl_Factory;
import com.jallelio.myzap.data.features.protips.ProtipRepository_Factory;
import com.jallelio.myzap.domain.common.serializers.TemplateContentDeserializer_Factory;
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayInteractor_Factory;
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementInteractor_Factory;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerInteractor_Factory;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerMapper_Factory;
import com.jallelio.myzap.domain.features.protips.ProtipMapper_Factory;
import com.jallelio.myzap.prod.ZapApplication_MembersInjector;
import com.jallelio.myzap.prod.di.modules.ApplicationModule_ProvideContextFactory;
import com.jallelio.myzap.prod.di.modules.ApplicationModule_ProvideZapVersionParameterNameFactory;
import com.jallelio.myzap.prod.di.modules.ApplicationModule_ProvidesCalendarSharedPreferencesFactory;
import com.jallelio.myzap.prod.di.modules.ApplicationModule_ProvidesComponentCacheFactory;
import com.jallelio.myzap.prod.di.modules.ApplicationModule_ProvidesFingerprintAuthFactory;
import com.jallelio.myzap.prod.di.modules.ApplicationModule_ProvidesFirebaseAnalyticsFactory;
import com.jallelio.myzap.prod.di.modules.ApplicationModule_ProvidesPersistenceCacheSharedPreferencesFactory;
import com.jallelio.myzap.prod.di.modules.ApplicationModule_ProvidesQaSettingsSharedPreferencesFactory;
import com.jallelio.myzap.prod.di.modules.ApplicationModule_ProvidesResourcesFactory;
import com.jallelio.myzap.prod.di.modules.ApplicationModule_ProvidesSharedPreferencesFactory;
import com.jallelio.myzap.prod.di.modules.BusModule_ProvidesBusModuleFactory;
import com.jallelio.myzap.prod.di.modules.BusModule_ProvidesPublishSubjectBusFactory;
import com.jallelio.myzap.prod.di.modules.DataSourceModule_ProvideContactDaoFactory;
import com.jallelio.myzap.prod.di.modules.DataSourceModule_ProvideContactListServiceFactory;
import com.jallelio.myzap.prod.di.modules.DataSourceModule_ProvideDefaultCacheFactory;
import com.jallelio.myzap.prod.di.modules.DataSourceModule_ProvideImageServiceFactory;
import com.jallelio.myzap.prod.di.modules.DataSourceModule_ProvidePersistenceCacheFactory;
import com.jallelio.myzap.prod.di.modules.DataSourceModule_ProvideSessionServiceFactory;
import com.jallelio.myzap.prod.di.modules.DataSourceModule_ProvideTokenServiceFactory;
import com.jallelio.myzap.prod.di.modules.DataSourceModule_ProvideUserServiceFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvideAuthenticatorServiceFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvideBearerAuthenticationInterceptorFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvideChuckInterceptor$app_releaseFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvideCredentialAuthenticatorFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvideJSessionAuthenticationInterceptorFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvideJSessionAuthenticationInterceptorImplFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvideJSessionCookieJarFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvidePicasso$app_releaseFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvidePicassoHttpClientFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvideRemoteConfigFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvideSessionServiceHolderFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvidesApolloHttpClientBuilderFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvidesCustomGsonFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvidesHttpClientFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvidesJSessionDomainFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvidesMicroServicesHttpClientBuilderFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvidesMicroServicesRetrofitFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvidesMonolithRetrofitFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvidesRetrofitFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvidesServerUrlFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvidesUserAgentHeader$app_releaseFactory;
import com.jallelio.myzap.prod.di.modules.domain.DomainModule_ProvideContentDeserializerFactory;
import com.jallelio.myzap.prod.di.modules.domain.MapperModule_ProvideProtipMapperFactory;
import com.jallelio.myzap.prod.di.modules.domain.MapperModule_ProvidesContactPartnerMapperFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvideContactRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvideFilterRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvideSessionRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvideUserRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvideVersionInfoRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvidesContactRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvidesContactTagRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvidesImageRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvidesLocalInsightRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvidesNotificationRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvidesPropertyInsightsRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvidesScriptsRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvidesSearchRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvidesTaskDetailRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvidesTaskRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.UseCasesModule_ProvideContactListUseCaseFactory;
import com.jallelio.myzap.prod.di.modules.domain.UseCasesModule_ProvideFilterUseCaseFactory;
import com.jallelio.myzap.prod.di.modules.domain.UseCasesModule_ProvideImageUseCaseFactory;
import com.jallelio.myzap.prod.di.modules.domain.UseCasesModule_ProvideProtipUseCasesFactory;
import com.jallelio.myzap.prod.di.modules.domain.UseCasesModule_ProvideSessionUseCaseFactory;
import com.jallelio.myzap.prod.di.modules.domain.UseCasesModule_ProvideUserUseCaseFactory;
import com.jallelio.myzap.prod.di.modules.domain.UseCasesModule_ProvideVersionInfoUseCaseFactory;
import com.jallelio.myzap.prod.di.modules.domain.UseCasesModule_ProvidesContactDisplayUseCaseFactory;
import com.jallelio.myzap.prod.di.modules.domain.UseCasesModule_ProvidesContactManagementUseCaseFactory;
import com.jallelio.myzap.prod.di.modules.domain.UseCasesModule_ProvidesContactPartnerUseCaseFactory;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsService_MembersInjector;
import com.jallelio.myzap.prod.service.FcmListenerService_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics_Factory;
import com.jallelio.myzap.prod.utils.Cache_Factory;
import com.jallelio.myzap.prod.utils.RemoteConfig_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import com.jallelio.myzap.data.di.DaoModule_ProvideLocalInsightDaoFactory;
import com.jallelio.myzap.data.di.RepositoryModule_ProvideLocalInsightRepositoryFactory;
import com.jallelio.myzap.data.di.ServiceModule_ProvideLocalInsightServiceFactory;
import com.jallelio.myzap.data.di.ServiceModule_ProvideReminderServiceFactory;
import com.jallelio.myzap.data.features.localinsights.LocalInsightRepository_Factory;
import com.jallelio.myzap.data.repository.listings.ListingsDataSource_Factory;
import com.jallelio.myzap.data.repository.social.SocialSharingDataSource_Factory;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightInteractor_Factory;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightMapper_Factory;
import com.jallelio.myzap.prod.di.modules.ApplicationModule_ProvideGoogleAccountCredentialFactory;
import com.jallelio.myzap.prod.di.modules.ApplicationModule_ProvidesFingerprintHardwareFactory;
import com.jallelio.myzap.prod.di.modules.ApplicationModule_ProvidesResourceManagerFactory;
import com.jallelio.myzap.prod.di.modules.MapperModule_ProvidesBusinessAppointmentMapper$app_releaseFactory;
import com.jallelio.myzap.prod.di.modules.MapperModule_ProvidesBusinessReminderMapper$app_releaseFactory;
import com.jallelio.myzap.prod.di.modules.MapperModule_ProvidesBusinessRequestsMapper$app_releaseFactory;
import com.jallelio.myzap.prod.di.modules.MapperModule_ProvidesDashboardNewLeadsMapper$app_releaseFactory;
import com.jallelio.myzap.prod.di.modules.MapperModule_ProvidesDashboardUpdateDuesMapper$app_releaseFactory;
import com.jallelio.myzap.prod.di.modules.MapperModule_ProvidesListingsMapper$app_releaseFactory;
import com.jallelio.myzap.prod.di.modules.MapperModule_ProvidesNotificationMapper$app_releaseFactory;
import com.jallelio.myzap.prod.di.modules.MapperModule_ProvidesReminderMapper$app_releaseFactory;
import com.jallelio.myzap.prod.di.modules.MapperModule_ProvidesReminderToReminderMapper$app_releaseFactory;
import com.jallelio.myzap.prod.di.modules.NetModule_ProvideImageLoaderFactory;
import com.jallelio.myzap.prod.di.modules.domain.MapperModule_ProvideLocalInsightMapperFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvidesCalendarRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvidesDashboardRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvidesListingsRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvidesMeetingRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvidesNpsSurveyRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvidesPhoneContactRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvidesReminderRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule_ProvidesSocialMediaRepositoryFactory;
import com.jallelio.myzap.prod.di.modules.domain.UseCasesModule_ProvideLocalInsightUseCasesFactory;
import com.jallelio.myzap.prod.features.account.AccountFragment;
import com.jallelio.myzap.prod.features.account.AccountPresenter;
import com.jallelio.myzap.prod.features.agentinsights.AgentInsightActivity;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentMapper_Factory;
import com.jallelio.myzap.prod.features.business.listings.ListingsMapper_Factory;
import com.jallelio.myzap.prod.features.business.requests.RequestsMapper_Factory;
import com.jallelio.myzap.prod.features.contact.reminder.OldReminderToNewReminderMapper_Factory;
import com.jallelio.myzap.prod.features.contact.reminder.ReminderMapper_Factory;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsMapper_Factory;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesMapper_Factory;
import com.jallelio.myzap.prod.features.notifications.NotificationMapper_Factory;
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
import com.jallelio.myzap.prod.features.business.listings.ListingsFragment;
import com.jallelio.myzap.prod.features.business.listings.ListingsPresenter;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailActivity;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailContract;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailPresenter;
import com.jallelio.myzap.prod.features.business.reminders.ReminderContract;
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
import io.split.android.client.api.Key;
import com.jallelio.myzap.data.repository.localinsights.LocalInsightDataSource_Factory;
import com.jallelio.myzap.prod.MainActivity_MembersInjector;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesAccountPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesAgentInsightContractFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesBusinessPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesCallContactPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesContactActivityPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesContactHistoryPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesContactListPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesContactManagementPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesContactProfilePresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesContactTagPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesCreateContactPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesCreateListingAppointmentPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesCreateLocalInsightContractPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesCreatePersonalTaskContractPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesCreateShowingPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesEmailContactPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesFingerprintPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesForgotPwdPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesListingAppointmentPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesLocalInsightContractFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesLoginPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesMainPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesPersonalTaskPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesPropertyInsightPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesRequestInfoPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesScriptsPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesSearchPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesShowingRequestPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesTouchPointPresenterFactory;
import com.jallelio.myzap.prod.di.modules.Presenter2Module_ProvidesWelcomeEmailPresenterFactory;
import com.jallelio.myzap.prod.di.modules.SplitModule_ProvidesAPIKeyFactory;
import com.jallelio.myzap.prod.di.modules.SplitModule_ProvidesKeyFactory;
import com.jallelio.myzap.prod.di.modules.SplitModule_ProvidesPersonnelIdFactory;
import com.jallelio.myzap.prod.di.modules.SplitModule_ProvidesSplitClientConfigFactory;
import com.jallelio.myzap.prod.di.modules.SplitModule_ProvidesSplitClientFactory;
import com.jallelio.myzap.prod.di.modules.SplitModule_ProvidesSplitFactoryFactory;
import com.jallelio.myzap.prod.features.account.AccountFragment_MembersInjector;
import com.jallelio.myzap.prod.features.account.AccountPresenter_Factory;
import com.jallelio.myzap.prod.features.agentinsights.AgentInsightActivity_MembersInjector;
import com.jallelio.myzap.prod.features.agentinsights.AgentInsightPresenter_Factory;
import com.jallelio.myzap.prod.features.business.BusinessFragment_MembersInjector;
import com.jallelio.myzap.prod.features.business.BusinessPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.agentemails.EmailPreviewActivity_MembersInjector;
import com.jallelio.myzap.prod.features.contact.agentemails.EmailPreviewPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.call.CallContactActivity_MembersInjector;
import com.jallelio.myzap.prod.features.contact.call.CallContactPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.email.EmailContactActivity_MembersInjector;
import com.jallelio.myzap.prod.features.contact.email.EmailContactPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.list.ContactListFragment_MembersInjector;
import com.jallelio.myzap.prod.features.contact.list.ContactListPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileActivity_MembersInjector;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileFragment_MembersInjector;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfilePresenter_Factory;
import com.jallelio.myzap.prod.features.contact.profile.activity.ContactActivityPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.profile.business.ContactBusinessPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.profile.history.ContactHistoryPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.profile.tag.ContactTagActivity_MembersInjector;
import com.jallelio.myzap.prod.features.contact.profile.tag.ContactTagPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.profile.views.ContactProfileView_MembersInjector;
import com.jallelio.myzap.prod.features.contact.sms.SmsContactPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.touchpointnote.TouchpointActivity_MembersInjector;
import com.jallelio.myzap.prod.features.contact.touchpointnote.TouchpointPresenter_Factory;
import com.jallelio.myzap.prod.features.create.contact.ContactManagementActivity_MembersInjector;
import com.jallelio.myzap.prod.features.create.contact.ContactManagementPresenter_Factory;
import com.jallelio.myzap.prod.features.create.contact.CreateContactActivity_MembersInjector;
import com.jallelio.myzap.prod.features.create.contact.CreateContactPresenter_Factory;
import com.jallelio.myzap.prod.features.create.listingappointment.CreateListingAppointmentActivity_MembersInjector;
import com.jallelio.myzap.prod.features.create.listingappointment.CreateListingAppointmentPresenter_Factory;
import com.jallelio.myzap.prod.features.create.localinsight.CreateLocalInsightActivity_MembersInjector;
import com.jallelio.myzap.prod.features.create.localinsight.CreateLocalInsightPresenter_Factory;
import com.jallelio.myzap.prod.features.create.personaltask.CreatePersonalTaskActivity_MembersInjector;
import com.jallelio.myzap.prod.features.create.personaltask.CreatePersonalTaskPresenter_Factory;
import com.jallelio.myzap.prod.features.create.showing.CreateShowingActivity_MembersInjector;
import com.jallelio.myzap.prod.features.create.showing.CreateShowingPresenter_Factory;
import com.jallelio.myzap.prod.features.fingerprint.FingerprintDialogFragment_MembersInjector;
import com.jallelio.myzap.prod.features.fingerprint.FingerprintPresenter_Factory;
import com.jallelio.myzap.prod.features.forgotpwd.ForgotPwdActivity_MembersInjector;
import com.jallelio.myzap.prod.features.forgotpwd.ForgotPwdPresenter_Factory;
import com.jallelio.myzap.prod.features.localinsights.LocalInsightActivity_MembersInjector;
import com.jallelio.myzap.prod.features.localinsights.LocalInsightPresenter_Factory;
import com.jallelio.myzap.prod.features.login.LoginActivity_MembersInjector;
import com.jallelio.myzap.prod.features.login.LoginPresenter_Factory;
import com.jallelio.myzap.prod.features.main.MainPresenter_Factory;
import com.jallelio.myzap.prod.features.propertyinsights.PropertyInsightActivity_MembersInjector;
import com.jallelio.myzap.prod.features.propertyinsights.PropertyInsightPresenter_Factory;
import com.jallelio.myzap.prod.features.scripts.ScriptChooserActivity_MembersInjector;
import com.jallelio.myzap.prod.features.scripts.ScriptsPresenter_Factory;
import com.jallelio.myzap.prod.features.search.SearchActivity_MembersInjector;
import com.jallelio.myzap.prod.features.search.SearchPresenter_Factory;
import com.jallelio.myzap.prod.features.taskdetail.NewTaskDetailActivity_MembersInjector;
import com.jallelio.myzap.prod.features.taskdetail.listingappointment.ListingAppointmentFragment_MembersInjector;
import com.jallelio.myzap.prod.features.taskdetail.listingappointment.ListingAppointmentPresenter_Factory;
import com.jallelio.myzap.prod.features.taskdetail.personaltask.PersonalTaskFragment_MembersInjector;
import com.jallelio.myzap.prod.features.taskdetail.personaltask.PersonalTaskPresenter_Factory;
import com.jallelio.myzap.prod.features.taskdetail.requestinfo.RequestInfoFragment_MembersInjector;
import com.jallelio.myzap.prod.features.taskdetail.requestinfo.RequestInfoPresenter_Factory;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ShowingRequestFragment_MembersInjector;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ShowingRequestPresenter_Factory;
import dagger.internal.MembersInjectors;
import com.jallelio.myzap.data.repository.reminder.ReminderRepository_Factory;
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
import com.jallelio.myzap.prod.features.business.appointment.AppointmentListFragment_MembersInjector;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentListPresenter_Factory;
import com.jallelio.myzap.prod.features.business.listings.ListingsFragment_MembersInjector;
import com.jallelio.myzap.prod.features.business.listings.ListingsPresenter_Factory;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailActivity_MembersInjector;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailPresenter_Factory;
import com.jallelio.myzap.prod.features.business.reminders.ReminderFragment_MembersInjector;
import com.jallelio.myzap.prod.features.business.requests.RequestsFragment_MembersInjector;
import com.jallelio.myzap.prod.features.business.requests.RequestsPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsActivity_MembersInjector;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.profile.ContactDisplayFragment_MembersInjector;
import com.jallelio.myzap.prod.features.contact.profile.display.ContactDisplayPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.profile.display.ContactDisplayView_MembersInjector;
import com.jallelio.myzap.prod.features.contact.reminder.ReminderActivity_MembersInjector;
import com.jallelio.myzap.prod.features.contact.reminder.ReminderPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.sms.SmsContactActivity_MembersInjector;
import com.jallelio.myzap.prod.features.create.meeting.CreateOrUpdateMeetingActivity_MembersInjector;
import com.jallelio.myzap.prod.features.create.meeting.CreateOrUpdateMeetingPresenter_Factory;
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment_MembersInjector;
import com.jallelio.myzap.prod.features.dashboard.NewDashboardPresenter_Factory;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsFragment_MembersInjector;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsPresenter_Factory;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesFragment_MembersInjector;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesPresenter_Factory;
import com.jallelio.myzap.prod.features.filter.FilterActivity_MembersInjector;
import com.jallelio.myzap.prod.features.filter.FilterPresenter_Factory;
import com.jallelio.myzap.prod.features.localinsights.detail.LocalInsightDetailActivity_MembersInjector;
import com.jallelio.myzap.prod.features.localinsights.detail.LocalInsightDetailPresenter_Factory;
import com.jallelio.myzap.prod.features.notifications.NotificationFragment_MembersInjector;
import com.jallelio.myzap.prod.features.notifications.NotificationPresenter_Factory;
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
import com.jallelio.myzap.data.di.BuildTypeNetModule;
import com.jallelio.myzap.data.di.CipherModule;
import com.jallelio.myzap.data.di.DaoModule;
import com.jallelio.myzap.prod.components.contact.display.zapscore.ZapScoreDisplay;
import com.jallelio.myzap.prod.di.modules.ApplicationModule;
import com.jallelio.myzap.prod.di.modules.BusModule;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.di.modules.SplitModule;
import com.jallelio.myzap.prod.features.business.reminders.ReminderFragment;
import com.jallelio.myzap.prod.features.business.requests.RequestsFragment;
import com.jallelio.myzap.prod.features.contact.reminder.ReminderActivity;
import com.jallelio.myzap.prod.features.contact.sms.SmsContactActivity;
import com.jallelio.myzap.prod.features.contact.touchpointnote.TouchpointActivity;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesFragment;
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
import com.jallelio.myzap.prod.features.taskdetail.requestinfo.RequestInfoFragment;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ScheduleAppointmentActivity;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ShowingRequestFragment;
import dagger.internal.Preconditions;
import com.jallelio.myzap.data.di.DataModule;
import com.jallelio.myzap.data.di.ServiceModule;
import com.jallelio.myzap.prod.di.modules.DataSourceModule;
import com.jallelio.myzap.prod.di.modules.NetModule;
import com.jallelio.myzap.prod.di.modules.domain.DomainModule;
import com.jallelio.myzap.prod.di.modules.domain.MapperModule;
import com.jallelio.myzap.prod.di.modules.domain.RepositoryModule;
import com.jallelio.myzap.prod.di.modules.domain.UseCasesModule;
import com.jallelio.myzap.prod.features.contact.agentemails.EmailPreviewContract;
import com.jallelio.myzap.prod.features.notifications.NotificationContract;
import com.jallelio.myzap.prod.features.nps.NpsSurveyContract;
import com.jallelio.myzap.prod.features.taskdetail.personaltask.PersonalTaskContract;
import com.jallelio.myzap.prod.features.propertyinsights.PropertyInsightContract;
import com.jallelio.myzap.prod.features.protip.detail.ProtipDetailContract;
import com.jallelio.myzap.prod.features.protip.list.ProtipListContract;
import com.jallelio.myzap.prod.features.settings.debug.QaSettingsContract;
import com.jallelio.myzap.prod.features.settings.debug.QaSettingsPresenter;
import com.jallelio.myzap.prod.features.contact.reminder.ReminderPresenter;
import com.jallelio.myzap.prod.features.remove.RemoveContactContract;
import com.jallelio.myzap.prod.features.remove.RemoveContactPresenter;
import com.jallelio.myzap.prod.features.taskdetail.requestinfo.RequestInfoContract;
import com.jallelio.myzap.prod.features.taskdetail.requestinfo.RequestInfoPresenter;
import com.jallelio.myzap.prod.features.business.requests.RequestsPresenter;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ScheduleAppointmentContract;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ScheduleAppointmentPresenter;
import com.jallelio.myzap.prod.features.scripts.ScriptsContract;
import com.jallelio.myzap.prod.features.scripts.ScriptsPresenter;
import com.jallelio.myzap.prod.features.search.SearchContract;
import com.jallelio.myzap.prod.features.search.SearchPresenter;
import com.jallelio.myzap.prod.features.settings.SettingsContract;
import com.jallelio.myzap.prod.features.settings.SettingsPresenter;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ShowingRequestContract;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ShowingRequestPresenter;
import com.jallelio.myzap.prod.features.contact.sms.SmsContactContract;
import com.jallelio.myzap.prod.features.contact.sms.SmsContactPresenter;
import com.jallelio.myzap.prod.features.social.preview.SocialPreviewContract;
import com.jallelio.myzap.prod.features.social.preview.SocialPreviewPresenter;
import com.jallelio.myzap.prod.features.social.SocialSharingContract;
import com.jallelio.myzap.prod.features.social.SocialSharingPresenter;
import com.jallelio.myzap.prod.features.social.webshare.SocialWebShareContract;
import com.jallelio.myzap.prod.features.social.webshare.SocialWebSharePresenter;
import com.jallelio.myzap.prod.features.social.webView.SocialWebViewContract;
import com.jallelio.myzap.prod.features.social.webView.SocialWebViewPresenter;
import io.split.android.client.SplitClient;
import io.split.android.client.SplitClientConfig;
import io.split.android.client.SplitFactory;
import com.jallelio.myzap.prod.features.contact.touchpointnote.TouchpointContract;
import com.jallelio.myzap.prod.features.contact.touchpointnote.TouchpointPresenter;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesPresenter;
import com.jallelio.myzap.prod.components.contact.display.zapscore.ZapScoreContract;
import com.jallelio.myzap.prod.components.contact.display.zapscore.ZapScorePresenter;

/**
 * Every field below is assigned only while the constructor runs, and the two DelegateFactory
 * blocks overwrite their fields exactly once. After construction the fields are only read. Moving
 * a statement in initialize or initialize2 above the assignment of a field it reads hands that
 * factory a field that is still null at that moment.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {



  /**
   * Memoized Context from ApplicationModule. It is read by the key provider, Cache, Firebase
   * analytics, Picasso, the provideChuckInterceptor binding, the phone contact repository and the
   * Split factory in the subcomponent.
   */
  private Provider<Context> provideContextProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so every get() calls the ApplicationModule method
   * again. The default cache, Cache and many screen injectors each pull from it on their own.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * Fills an ImportContactsService with Cache, the data-layer contact repository and Analytics
   * when inject(ImportContactsService) runs.
   */
  private MembersInjector<ImportContactsService> importContactsServiceMembersInjector;

  /**
   * Created with Analytics as its only provider, so that is all FcmListenerService receives from
   * this component.
   */
  private MembersInjector<FcmListenerService> fcmListenerServiceMembersInjector;

  /**
   * Memoized logging interceptor from BuildTypeNetModule. The same instance goes into the Picasso
   * client, the monolith client and the microservices and Apollo client builders.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * Authenticator service built from Cache and the session services holder. It is the last binding
   * the real credential authenticator needs when the cycle is closed inside initialize.
   */
  private Provider<Service> provideAuthenticatorServiceProvider;

  /**
   * Memoized Google account credential, assigned in initialize2. It is read by the create personal
   * task, showing request, listing appointment, settings and QA settings screens.
   */
  private Provider<GoogleAccountCredential> provideGoogleAccountCredentialProvider;

  /**
   * KeyProvider is built from context, the default cache and the key alias, so the default cache
   * must exist first. In this class, Cache is its only consumer.
   */
  private Provider<KeyProvider> provideKeyProvider;

  /**
   * This is one of four Provider<String> fields in the outer component, together with the JSession
   * domain, the user agent header and the version parameter name. They differ only by field, so
   * handing the wrong one to a factory still compiles.
   */
  private Provider<String> provideCipherKeyAliasProvider;

  /**
   * Memoized Cipher. Cache is the only binding that receives it.
   */
  private Provider<Cipher> provideCipherProvider;

  /**
   * Plain OkHttp Interceptor derived from the single memoized JSessionAuthInterceptor. It is added
   * to the monolith client and to both the microservices and Apollo client builders.
   */
  private Provider<Interceptor> provideJSessionAuthenticationInterceptorImplProvider;

  /**
   * CookieJar derived from the same JSessionAuthInterceptor instance as the Interceptor above, so
   * both bindings are tied to one shared object.
   */
  private Provider<CookieJar> provideJSessionCookieJarProvider;

  /**
   * Memoized session interceptor built from the default cache, the user agent header and the
   * JSession domain string. Both the Interceptor binding and the CookieJar binding are made from
   * it.
   */
  private Provider<JSessionAuthInterceptor> provideJSessionAuthenticationInterceptorProvider;

  /**
   * Domain string handed only to the JSession interceptor.
   */
  private Provider<String> providesJSessionDomainProvider;

  /**
   * Starts as a DelegateFactory placeholder and is replaced by a DoubleCheck provider once the
   * authenticator service exists. The microservices client builder and the session use case keep
   * the placeholder, while the monolith and Apollo clients get the DoubleCheck. After wiring, both
   * paths yield the same authenticator instance.
   */
  private Provider<CredentialAuthenticator> provideCredentialAuthenticatorProvider;

  /**
   * Monolith OkHttpClient built from the JSession interceptor, cookie jar, Chuck interceptor,
   * credential authenticator, logging interceptor and Gson. Unlike the microservices and Apollo
   * builders, it is given no bearer interceptor.
   */
  private Provider<OkHttpClient> providesHttpClientProvider;

  /**
   * Retrofit derived in NetModule from the monolith Retrofit. Most RepositoryModule repositories
   * and the listings, social and local insight data sources are built on it rather than on the
   * monolith field.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * User agent string built from Resources. Only the JSession interceptor takes it.
   */
  private Provider<String> providesUserAgentHeader$app_releaseProvider;

  /**
   * Interceptor built from Context. It is added to the monolith client and to the microservices
   * and Apollo client builders.
   */
  private Provider<Interceptor> provideChuckInterceptor$app_releaseProvider;

    /**
     * Memoized Picasso built on context and the Picasso client. The same instance is returned by
     * getPicasso and injected into AccountFragment.
     */
    private Provider<Picasso> providePicasso$app_releaseProvider;

  /**
   * Memoized MapperModule wrapper around a Cache-backed ListingsMapper. The listings presenter and
   * the listing detail presenter share it.
   */
  private Provider<com.jallelio.myzap.prod.base.Mapper<ListingsUiModel, SoloListing>> providesListingsMapper$app_releaseProvider;

    /**
     * Wraps UpdateDuesMapper, which is built with Cache. UpdateDuesPresenter and
     * NewDashboardPresenter share it.
     */
    private Provider<com.jallelio.myzap.prod.base.Mapper<UpdateDuesUiModel, UpdateDueDisplays>>
            providesDashboardUpdateDuesMapper$app_releaseProvider;

    /**
     * Wraps the business ReminderMapper, which is built with Cache. The business ReminderPresenter
     * and NewDashboardPresenter share it.
     */
    private Provider<com.jallelio.myzap.prod.base.Mapper<ReminderUiModel, ReminderDisplays>>
            providesBusinessReminderMapper$app_releaseProvider;

    /**
     * Wraps RequestsMapper, which takes no dependencies. RequestsPresenter and
     * NewDashboardPresenter use it.
     */
    private Provider<com.jallelio.myzap.prod.base.Mapper<RequestsUiModel, RequestDisplays>>
            providesBusinessRequestsMapper$app_releaseProvider;

    /**
     * Wraps NewLeadsMapper, which is built with Cache. NewLeadsPresenter and NewDashboardPresenter
     * use it.
     */
    private Provider<com.jallelio.myzap.prod.base.Mapper<NewLeadsUiModel, LeadDisplays>>
            providesDashboardNewLeadsMapper$app_releaseProvider;

  /**
   * Wraps AppointmentMapper, which has no dependencies. AppointmentListPresenter and
   * NewDashboardPresenter use it.
   */
  private Provider<com.jallelio.myzap.prod.base.Mapper<AppointmentUiModel, AppointmentDisplays>> providesBusinessAppointmentMapper$app_releaseProvider;

    /**
     * Wraps NotificationMapper, which is built with ResourceManager. Only NotificationPresenter
     * uses it.
     */
    private Provider<com.jallelio.myzap.prod.base.Mapper<NotificationUiModel, Notification>>
            providesNotificationMapper$app_releaseProvider;

  /**
   * Maps between the contact-screen ReminderUiModel and Reminder, and only the contact
   * ReminderPresenter uses it. Despite the similar name, its type differs from the business
   * reminder mapper above, so the two cannot be swapped.
   */
  private Provider<com.jallelio.myzap.prod.base.Mapper<com.jallelio.myzap.prod.features.contact.reminder.ReminderUiModel, Reminder>> providesReminderMapper$app_releaseProvider;

  /**
   * Maps between the domain Reminder and the data-layer contact Reminder by wrapping
   * OldReminderToNewReminderMapper. The contact ReminderPresenter consumes it.
   */
  private Provider<com.jallelio.myzap.prod.base.Mapper<Reminder, com.jallelio.myzap.data.model.contact.reminder.Reminder>> providesReminderToReminderMapper$app_releaseProvider;

  /**
   * Bearer interceptor built from the default cache. The microservices and Apollo builders add it;
   * the monolith client is never given it.
   */
  private Provider<Interceptor> provideBearerAuthenticationInterceptorProvider;

  /**
   * OkHttpClient for the protip and local insight services. It carries the bearer, JSession,
   * cookie jar, Chuck, credential and logging providers plus Gson.
   */
  private Provider<OkHttpClient> providesApolloHttpClientBuilderProvider;

  /**
   * OkHttpClient under the microservices Retrofit. Its credential authenticator argument is the
   * placeholder from the cycle, so it resolves only after initialize finishes.
   */
  private Provider<OkHttpClient> providesMicroServicesHttpClientBuilderProvider;

  /**
   * Retrofit for the token, image, contact partner, contact display micro and reminder services.
   */
  private Provider<Retrofit> providesMicroServicesRetrofitProvider;

  /**
   * Monolith Retrofit. It starts as a DelegateFactory because the session and user services need
   * it before its OkHttpClient can exist.
   */
  private Provider<Retrofit> providesMonolithRetrofitProvider;

  /**
   * Unscoped QA settings preferences, so each get() calls ApplicationModule again. It is read by
   * ContactProfileView, request info, showing request, listings, listing detail, QA settings and
   * the QA debug screens.
   */
  private Provider<SharedPreferences> providesQaSettingsSharedPreferencesProvider;

  /**
   * OkHttpClient created with only the logging interceptor. Picasso and ImageLoader share this one
   * memoized client.
   */
  private Provider<OkHttpClient> providePicassoHttpClientProvider;

  /**
   * Unscoped listings data source on providesRetrofit. Its only reader is the memoized listings
   * repository, so in practice it is built once.
   */
  private Provider<ListingsDataSource> listingsDataSourceProvider;

  /**
   * Fills ZapApplication with ComponentCache, Cache, the default cache and Analytics.
   */
  private MembersInjector<ZapApplication> zapApplicationMembersInjector;

  /**
   * Session service on the monolith Retrofit. When it is created, that field still holds the
   * DelegateFactory placeholder.
   */
  private Provider<SessionService> provideSessionServiceProvider;

  /**
   * Session repository built from the default cache, the session service and the token service, so
   * it depends on both backends.
   */
  private Provider<SessionRepository> provideSessionRepositoryProvider;

  /**
   * Unscoped, so the fingerprint presenter gets a fresh FingerprintAuth from ApplicationModule
   * each time it is built.
   */
  private Provider<FingerprintAuth> providesFingerprintAuthProvider;

  /**
   * Unscoped session use case: each get() makes a new one over a new user use case, both
   * repositories and the credential authenticator. Its consumers are the holder, login,
   * fingerprint, account and new dashboard presenters.
   */
  private Provider<SessionUseCases> provideSessionUseCaseProvider;

  /**
   * Unscoped fingerprint hardware binding. Only the settings presenter receives it.
   */
  private Provider<FingerprintHardware> providesFingerprintHardwareProvider;

  /**
   * User service on the monolith Retrofit. Like the session service, it captures the placeholder.
   */
  private Provider<UserService> provideUserServiceProvider;

  /**
   * User repository built from the default cache and the user service.
   */
  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * Unscoped user use case over the memoized user and session repositories.
   */
  private Provider<UserUseCases> provideUserUseCaseProvider;

  /**
   * Token service on the microservices Retrofit. The session repository and the session services
   * holder read it.
   */
  private Provider<TokenService> provideTokenServiceProvider;

  /**
   * Image service on the microservices Retrofit.
   */
  private Provider<ImageService> provideImageServiceProvider;

  /**
   * Image repository built from the image service and Gson.
   */
  private Provider<ImageRepository> providesImageRepositoryProvider;

  /**
   * Unscoped image use case. Only the email contact presenter takes it.
   */
  private Provider<ImageUseCases> provideImageUseCaseProvider;

  /**
   * Unscoped UpdateDuesMapper built with Cache. Its only reader is the memoized MapperModule
   * wrapper, so one mapper exists per component.
   */
  private Provider<UpdateDuesMapper> updateDuesMapperProvider;

  /**
   * Unscoped business ReminderMapper built with Cache. Its only reader is the memoized business
   * reminder mapper wrapper.
   */
  private Provider<ReminderMapper> reminderMapperProvider;

  /**
   * Unscoped NewLeadsMapper built with Cache. Its only reader is the memoized new leads mapper
   * wrapper.
   */
  private Provider<NewLeadsMapper> newLeadsMapperProvider;

  /**
   * Unscoped ListingsMapper built with Cache. Its only reader is the memoized listings mapper
   * wrapper.
   */
  private Provider<ListingsMapper> listingsMapperProvider;

  /**
   * Memoized Resources. Both the user agent header and ResourceManager derive from it.
   */
  private Provider<Resources> providesResourcesProvider;

  /**
   * Memoized holder of the session use case, session service and token service. It captures one
   * session use case on first get() and feeds the authenticator service.
   */
  private Provider<SessionServicesHolder> provideSessionServiceHolderProvider;

  /**
   * Reminder service on the microservices Retrofit. The subcomponent's data-layer
   * ReminderRepository is built on it.
   */
  private Provider<ReminderService> provideReminderServiceProvider;

  /**
   * Two bindings of com.syvifen.dragon.core.Cache, a persistence cache and a default cache, plus a
   * separate prod.utils.Cache field further down. These are three distinct cache types or bindings
   * and are not interchangeable.
   */
  private Provider<com.syvifen.dragon.core.Cache> providePersistenceCacheProvider;

  /**
   * Memoized, unlike the main preferences. The persistence cache is its only reader.
   */
  private Provider<SharedPreferences> providesPersistenceCacheSharedPreferencesProvider;

  /**
   * Memoized Gson shared by the default and persistence caches, every Retrofit, the monolith and
   * Apollo clients, the image repository and RemoteConfig.
   */
  private Provider<Gson> providesCustomGsonProvider;

  /**
   * Default cache built from Gson and the unscoped main preferences. It is read by the key
   * provider, the JSession and bearer interceptors, the credential authenticator, the session,
   * user and filter repositories, the ZapApplication injector and the QA settings fragment.
   */
  private Provider<com.syvifen.dragon.core.Cache> provideDefaultCacheProvider;

  /**
   * Memoized ServerUrl built from the RemoteConfig wrapper. The search, account and listing
   * appointment screens receive it.
   */
  private Provider<ServerUrl> providesServerUrlProvider;

  /**
   * Contact-side ReminderRepository from the data.repository.contact.reminder package, built on
   * providesRetrofit. It is a different type from the subcomponent's reminderRepositoryProvider,
   * which sits on the reminder service.
   */
  private Provider<ReminderRepository> providesReminderRepositoryProvider;

  /**
   * Scripts repository on providesRetrofit, shared by the scripts, email contact and call contact
   * presenters.
   */
  private Provider<ScriptsRepository> providesScriptsRepositoryProvider;

  /**
   * Meeting repository on providesRetrofit. The create-or-update meeting and meeting presenters
   * share it.
   */
  private Provider<MeetingRepository> providesMeetingRepositoryProvider;

  /**
   * Memoized ComponentCache. Only the ZapApplication injector reads it.
   */
  private Provider<ComponentCache> providesComponentCacheProvider;

  /**
   * Cache built from context, the main preferences, Cipher and KeyProvider. Most presenters, the
   * Cache-backed mappers and many screen injectors share this one memoized instance.
   */
  private Provider<Cache> cacheProvider;

  /**
   * ResourceManager built from Resources. The notification mapper and the email preview presenter
   * use it.
   */
  private Provider<ResourceManager> providesResourceManagerProvider;

  /**
   * Data-layer contact repository on providesRetrofit. It has the same simple name as the domain
   * ContactRepository field further down but is a different type.
   */
  private Provider<com.jallelio.myzap.data.repository.contact.ContactRepository>
      providesContactRepositoryProvider;

  /**
   * Notification repository on providesRetrofit. The main, fingerprint, account, settings, new
   * dashboard and notification presenters read it.
   */
  private Provider<NotificationRepository> providesNotificationRepositoryProvider;

  /**
   * Dashboard repository on providesRetrofit. The business reminder, appointment list, requests,
   * update dues, new leads and new dashboard presenters share it.
   */
  private Provider<DashboardRepository> providesDashboardRepositoryProvider;

  /**
   * RemoteConfig wrapper built from FirebaseRemoteConfig and Gson. ServerUrl and several screens
   * and presenters read it.
   */
  private Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Listings repository built on the listings data source.
   */
  private Provider<ListingsRepository> providesListingsRepositoryProvider;

  /**
   * Search repository on providesRetrofit. Only the search presenter uses it.
   */
  private Provider<SearchRepository> providesSearchRepositoryProvider;

  /**
   * Contact tag repository on providesRetrofit. Only the contact tag presenter uses it.
   */
  private Provider<ContactTagRepository> providesContactTagRepositoryProvider;

  /**
   * Task repository on providesRetrofit. Its only consumer is the contact business presenter.
   */
  private Provider<TaskRepository> providesTaskRepositoryProvider;

  /**
   * Calendar repository assigned in initialize2 from the calendar preferences. Because it is
   * memoized, those unscoped preferences are fetched once for it.
   */
  private Provider<CalendarRepository> providesCalendarRepositoryProvider;

  /**
   * Unscoped calendar preferences. The calendar repository is the only reader.
   */
  private Provider<SharedPreferences> providesCalendarSharedPreferencesProvider;

  /**
   * One of two RxBus bindings. This one comes from providesBusModule and goes mostly to detail and
   * contact screens, while the publish-subject bus goes mostly to list and dashboard screens. The
   * two come from separate module methods and separate memoized providers.
   */
  private Provider<RxBus> providesBusModuleProvider;

  /**
   * Protip service built on the Apollo client, not on either Retrofit.
   */
  private Provider<ProtipService> provideProtipServiceProvider;

  /**
   * Domain ProtipRepository from the data-layer RepositoryModule. It wraps the unscoped data-layer
   * ProtipRepository, which shares its simple name.
   */
  private Provider<com.jallelio.myzap.domain.features.protips.ProtipRepository> provideProtipRepositoryProvider;

  /**
   * Unscoped protip use cases over the memoized domain repository and protip mapper.
   */
  private Provider<ProtipUseCases> provideProtipUseCasesProvider;

  /**
   * Memoized ProtipDao from DaoModule.
   */
  private Provider<ProtipDao> provideProtipDaoProvider;

  /**
   * Memoized MapperModule wrapper over the unscoped ProtipMapper.
   */
  private Provider<Mapper<ProtipUiModel, Protip>> provideProtipMapperProvider;

  /**
   * Unscoped ProtipMapper built on the content deserializer. Its only reader is the memoized
   * wrapper above.
   */
  private Provider<ProtipMapper> protipMapperProvider;

  /**
   * Filter repository built on the default cache.
   */
  private Provider<FilterRepository> provideFilterRepositoryProvider;

  /**
   * Unscoped filter use case. Each presenter gets its own, but all of them sit on the one memoized
   * filter repository.
   */
  private Provider<FilterUseCases> provideFilterUseCaseProvider;

  /**
   * Memoized ContentDeserializer; DomainModule receives a TemplateContentDeserializer factory for
   * it.
   */
  private Provider<ContentDeserializer> provideContentDeserializerProvider;

  /**
   * Local insight service on the Apollo client.
   */
  private Provider<LocalInsightService> provideLocalInsightServiceProvider;

  /**
   * Unscoped data-layer LocalInsightRepository over the DAO and the service. Its only reader is
   * the domain wrapper below.
   */
  private Provider<LocalInsightRepository> localInsightRepositoryProvider;

  /**
   * Domain LocalInsightRepository from the data-layer RepositoryModule. It is one of three local
   * insight repository types in this class with the same simple name.
   */
  private Provider<com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightRepository> provideLocalInsightRepositoryProvider;

  /**
   * Unscoped local insight use cases. Only the create local insight presenter reads them.
   */
  private Provider<LocalInsightUseCases> provideLocalInsightUseCasesProvider;

  /**
   * Memoized LocalInsightDao from DaoModule.
   */
  private Provider<LocalInsightDao> provideLocalInsightDaoProvider;

  /**
   * Memoized mapper wrapping LocalInsightMapper, which has no dependencies.
   */
  private Provider<Mapper<LocalInsightUiModel, LocalInsight>> provideLocalInsightMapperProvider;

  /**
   * Third local insight repository type, from data.repository.localinsights, built on
   * providesRetrofit. The local insight and agent insight presenters use it.
   */
  private Provider<com.jallelio.myzap.data.repository.localinsights.LocalInsightRepository>
      providesLocalInsightRepositoryProvider;

  /**
   * Unscoped interactor over the domain repository and mapper.
   */
  private Provider<LocalInsightInteractor> localInsightInteractorProvider;

  /**
   * Second RxBus binding, from providesPublishSubjectBus. Main, contact profile, contact list,
   * business, account and the list and dashboard screens receive it.
   */
  private Provider<RxBus> providesPublishSubjectBusProvider;

  /**
   * Memoized ContactDao from DataSourceModule.
   */
  private Provider<ContactDao> provideContactDaoProvider;

  /**
   * Domain ContactRepository built from the DAO and the contact list service. Only the contact
   * list use case reads it.
   */
  private Provider<ContactRepository> provideContactRepositoryProvider;

  /**
   * Contact management service on the monolith Retrofit. It also feeds ContactDisplayApiService.
   */
  private Provider<ContactManagementService> providesContactManagementServiceProvider;

  /**
   * Domain repository wrapper from repositoryModule2 around the unscoped implementation below.
   */
  private Provider<ContactManagementRepository> provideContactManagementRepositoryProvider;

  /**
   * Unscoped ContactManagementRepositoryImpl. Its only reader is the memoized domain wrapper.
   */
  private Provider<ContactManagementRepositoryImpl> contactManagementRepositoryImplProvider;

  /**
   * Unscoped interactor over the management repository.
   */
  private Provider<ContactManagementInteractor> contactManagementInteractorProvider;

  /**
   * Unscoped use case. Only the contact management presenter reads it.
   */
  private Provider<ContactManagementUseCase> providesContactManagementUseCaseProvider;

  /**
   * Contact display service on the monolith Retrofit.
   */
  private Provider<ContactDisplayRetroService> provideContactDisplayRetroServiceProvider;

  /**
   * Domain display repository wrapping the unscoped ContactDisplayRepoImpl.
   */
  private Provider<ContactDisplayRepository> provideContactDisplayRepositoryProvider;

  /**
   * Memoized display service wrapping ContactDisplayApiService.
   */
  private Provider<ContactDisplayService> provideContactDisplayServiceProvider;

  /**
   * Unscoped implementation over the display service.
   */
  private Provider<ContactDisplayRepoImpl> contactDisplayRepoImplProvider;

  /**
   * Memoized, unlike the contact management, contact partner and local insight interactors, which
   * are unscoped.
   */
  private Provider<ContactDisplayInteractor> contactDisplayInteractorProvider;

  /**
   * Unscoped use case over the memoized interactor. The contact management, contact display and
   * zap score presenters read it.
   */
  private Provider<ContactDisplayUseCase> providesContactDisplayUseCaseProvider;

  /**
   * Contact list service on the monolith Retrofit.
   */
  private Provider<ContactListService> provideContactListServiceProvider;

  /**
   * Unscoped use case over the domain ContactRepository. The contact list presenter reads it.
   */
  private Provider<ContactListUseCases> provideContactListUseCaseProvider;

  /**
   * Survey repository on providesRetrofit. It feeds only NpsSurveyPresenter.
   */
  private Provider<NpsSurveyRepository> providesNpsSurveyRepositoryProvider;

  /**
   * Unscoped data-layer ProtipRepository over the service and DAO. It is read only by the domain
   * protip repository wrapper.
   */
  private Provider<ProtipRepository> protipRepositoryProvider;

  /**
   * Unscoped ContactDisplayApiService that combines three services: the monolith display service,
   * the microservices display service and the contact management service.
   */
  private Provider<ContactDisplayApiService> contactDisplayApiServiceProvider;

  /**
   * Contact display service on the microservices Retrofit.
   */
  private Provider<ContactDisplayMicroRetroService> provideContactDisplayMicroRetroServiceProvider;

  /**
   * Version info repository built on the persistence cache rather than the default cache.
   */
  private Provider<VersionInfoRepository> provideVersionInfoRepositoryProvider;

  /**
   * Unscoped version info use case. Only the main presenter takes it.
   */
  private Provider<VersionInfoUseCase> provideVersionInfoUseCaseProvider;

  /**
   * Phone contact repository built from Context. Only the import contacts presenter reads it.
   */
  private Provider<PhoneContactRepository> providesPhoneContactRepositoryProvider;

  /**
   * Property insights repository on providesRetrofit. The property insight and agent insight
   * presenters read it.
   */
  private Provider<PropertyInsightsRepository> providesPropertyInsightsRepositoryProvider;

  /**
   * Memoized FirebaseAnalytics from context. Its only reader is the Analytics wrapper.
   */
  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  /**
   * Analytics wrapper. Almost every screen injector and several presenters share this one
   * instance.
   */
  private Provider<Analytics> analyticsProvider;

  /**
   * FirebaseRemoteConfig from NetModule. RemoteConfig wraps it.
   */
  private Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;

  /**
   * Version parameter name string. It goes only to the main presenter.
   */
  private Provider<String> provideZapVersionParameterNameProvider;

  /**
   * Unscoped social data source on providesRetrofit. Its only reader is the memoized social
   * repository.
   */
  private Provider<SocialSharingDataSource> socialSharingDataSourceProvider;

  /**
   * Social sharing repository. The four social presenters share it.
   */
  private Provider<SocialSharingRepository> providesSocialMediaRepositoryProvider;

  /**
   * Contact partner service on the microservices Retrofit.
   */
  private Provider<ContactPartnerService> providesContactPartnerServiceProvider;

  /**
   * Domain repository from repositoryModule2, wrapping the unscoped implementation.
   */
  private Provider<ContactPartnerRepository> provideContactPartnerRepositoryProvider;

  /**
   * Memoized mapper wrapping ContactPartnerMapper, which has no dependencies.
   */
  private Provider<Mapper<ContactPartnerUiModel,ContactPartner>> providesContactPartnerMapperProvider;

  /**
   * Task detail repository on providesRetrofit. The task detail, create, schedule and meeting
   * presenters share it.
   */
  private Provider<TaskDetailRepository> providesTaskDetailRepositoryProvider;

  /**
   * Unscoped ContactPartnerRepositoryImpl over the partner service.
   */
  private Provider<ContactPartnerRepositoryImpl> contactPartnerRepositoryImplProvider;

  /**
   * Unscoped interactor over the partner repository and mapper.
   */
  private Provider<ContactPartnerInteractor> contactPartnerInteractorProvider;

  /**
   * Unscoped use case. Only the create contact presenter takes it.
   */
  private Provider<ContactPartnerUseCase> providesContactPartnerUseCaseProvider;

  /**
   * Memoized ImageLoader built on the Picasso client. The protip list and protip detail screens
   * receive it.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Anonymous Factory that is not memoized, so each get() returns a brand-new subcomponent
   * builder.
   */
  private Provider<PresenterComponent.Builder> getPresenterComponentProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
    // Must follow initialize: its first statement reads providesCalendarSharedPreferencesProvider,
    // the last field initialize assigns. Later statements also read Resources, both Retrofits,
    // Cache and the Picasso client from it.
    initialize2(builder);
  }

  /**
   * A Builder is needed because the component's constructor is private. Call applicationModule
   * before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order, with each create call reading fields set by earlier
   * lines. The two brace blocks replace placeholders only once every binding they need exists.
   */
  private void initialize(final Builder builder) {
    // ComponentCache needs only ApplicationModule, so it goes first.
    this.providesComponentCacheProvider = DoubleCheck.provider(ApplicationModule_ProvidesComponentCacheFactory.create(builder.applicationModule));
    // Context is assigned before everything that needs it: the key provider, Cache, analytics,
    // Picasso and the Chuck interceptor.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    // Left unscoped, so the default cache and Cache each trigger their own ApplicationModule call
    // when first built.
    this.providesSharedPreferencesProvider = ApplicationModule_ProvidesSharedPreferencesFactory.create(builder.applicationModule);
    // Cipher needs no other binding, so it is made before the key provider, which Cache also
    // needs.
    this.provideCipherProvider = DoubleCheck.provider(CipherModule_ProvideCipherFactory.create(builder.cipherModule));
    // Gson comes before both caches, every Retrofit and the client builders that take it.
    this.providesCustomGsonProvider = DoubleCheck.provider(NetModule_ProvidesCustomGsonFactory.create(builder.netModule));
    // Default cache built from Gson and the unscoped main preferences. It must come before the key
    // provider, the JSession and bearer interceptors and the session, user and filter
    // repositories, which all read it.
    this.provideDefaultCacheProvider = DoubleCheck.provider(DataSourceModule_ProvideDefaultCacheFactory.create(builder.dataSourceModule, providesCustomGsonProvider, providesSharedPreferencesProvider));
    // Key alias string, handed only to the key provider on the next line.
    this.provideCipherKeyAliasProvider = DoubleCheck.provider(CipherModule_ProvideCipherKeyAliasFactory.create(builder.cipherModule));
    // On first get(), the key provider pulls context, the default cache and the alias, then
    // memoizes the result.
    this.provideKeyProvider = DoubleCheck.provider(CipherModule_ProvideKeyProviderFactory.create(builder.cipherModule, provideContextProvider, provideDefaultCacheProvider, provideCipherKeyAliasProvider));
    // Cache needs context, the main preferences, Cipher and the key provider, so all four must be
    // assigned above.
    this.cacheProvider = DoubleCheck.provider(Cache_Factory.create(provideContextProvider, providesSharedPreferencesProvider, provideCipherProvider, provideKeyProvider));
    // FirebaseAnalytics from context, wrapped by Analytics on the next line.
    this.providesFirebaseAnalyticsProvider = DoubleCheck.provider(ApplicationModule_ProvidesFirebaseAnalyticsFactory.create(builder.applicationModule, provideContextProvider));
    // Memoized Analytics. This is the provider passed to nearly every screen injector.
    this.analyticsProvider = DoubleCheck.provider(Analytics_Factory.create(providesFirebaseAnalyticsProvider));
    // Needs all four of its providers already assigned. inject(ZapApplication) uses it.
    this.zapApplicationMembersInjector = ZapApplication_MembersInjector.create(providesComponentCacheProvider, cacheProvider, provideDefaultCacheProvider, analyticsProvider);
    // Memoized logging interceptor, so all four clients that take it share one instance.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(BuildTypeNetModule_ProvideHttpLoggingInterceptorFactory.create(builder.buildTypeNetModule));
    // The Picasso client receives no session, bearer or credential provider.
    this.providePicassoHttpClientProvider = DoubleCheck.provider(NetModule_ProvidePicassoHttpClientFactory.create(builder.netModule, provideHttpLoggingInterceptorProvider));
    // Picasso combines context with the Picasso client.
    this.providePicasso$app_releaseProvider = DoubleCheck.provider(NetModule_ProvidePicasso$app_releaseFactory.create(builder.netModule, provideContextProvider, providePicassoHttpClientProvider));
    // Each getPresenterComponent call gets a new builder, and after build a new
    // PresenterComponentImpl with its own presenter providers.
    this.getPresenterComponentProvider = new Factory<PresenterComponent.Builder>() {

      @Override
        public PresenterComponent.Builder get() {
        // PresenterComponentBuilder is an inner class, so the new builder keeps a reference to
        // this component, and its subcomponent reads these outer providers.
        return new PresenterComponentBuilder();
        }
      };
    // Memoized Resources. The user agent header and ResourceManager both derive from it.
    this.providesResourcesProvider = DoubleCheck.provider(ApplicationModule_ProvidesResourcesFactory.create(builder.applicationModule));
    // User agent header from Resources. It must exist before the JSession interceptor.
    this.providesUserAgentHeader$app_releaseProvider = DoubleCheck.provider(NetModule_ProvidesUserAgentHeader$app_releaseFactory.create(builder.netModule, providesResourcesProvider));
    // Domain string for the JSession interceptor below.
    this.providesJSessionDomainProvider = DoubleCheck.provider(NetModule_ProvidesJSessionDomainFactory.create(builder.netModule));
    // One memoized JSession interceptor backs both the Interceptor and CookieJar bindings below.
    // It needs the default cache, the user agent and the domain already assigned.
    this.provideJSessionAuthenticationInterceptorProvider = DoubleCheck.provider(NetModule_ProvideJSessionAuthenticationInterceptorFactory.create(builder.netModule, provideDefaultCacheProvider, providesUserAgentHeader$app_releaseProvider, providesJSessionDomainProvider));
    // Exposes that interceptor as a plain OkHttp Interceptor for the clients.
    this.provideJSessionAuthenticationInterceptorImplProvider = DoubleCheck.provider(NetModule_ProvideJSessionAuthenticationInterceptorImplFactory.create(builder.netModule, provideJSessionAuthenticationInterceptorProvider));
    // CookieJar from the same interceptor instance, so both bindings are tied to one object.
    this.provideJSessionCookieJarProvider = DoubleCheck.provider(NetModule_ProvideJSessionCookieJarFactory.create(builder.netModule, provideJSessionAuthenticationInterceptorProvider));
    // Chuck interceptor from context, shared by all three non-Picasso clients.
    this.provideChuckInterceptor$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideChuckInterceptor$app_releaseFactory.create(builder.netModule, provideContextProvider));
    // Placeholder for the monolith Retrofit, which sits in a cycle. Monolith Retrofit needs the
    // monolith client, which needs the credential authenticator, then the authenticator service,
    // the session holder, the session use case and the session service, which needs monolith
    // Retrofit again. The placeholder lets the session and user services be wired now. Calling its
    // get() before the delegate is set further down throws IllegalStateException.
    this.providesMonolithRetrofitProvider = new DelegateFactory<>();
    // Captures the placeholder, not the real Retrofit, so it resolves only after
    // setDelegatedProvider runs in the block below.
    this.provideSessionServiceProvider = DoubleCheck.provider(DataSourceModule_ProvideSessionServiceFactory.create(builder.dataSourceModule, providesMonolithRetrofitProvider));
    // Bearer interceptor; it reads only the default cache.
    this.provideBearerAuthenticationInterceptorProvider = DoubleCheck.provider(NetModule_ProvideBearerAuthenticationInterceptorFactory.create(builder.netModule, provideDefaultCacheProvider));
    // Second placeholder, for the credential authenticator. The microservices client needs it, and
    // the chain through microservices Retrofit, token service, session repository, session use
    // case, holder and authenticator service leads back to it.
    this.provideCredentialAuthenticatorProvider = new DelegateFactory<>();
    // Microservices builder gets the credential placeholder together with the bearer, JSession,
    // cookie jar, Chuck and logging providers.
    this.providesMicroServicesHttpClientBuilderProvider = DoubleCheck.provider(NetModule_ProvidesMicroServicesHttpClientBuilderFactory.create(builder.netModule, provideBearerAuthenticationInterceptorProvider, provideJSessionAuthenticationInterceptorImplProvider, provideJSessionCookieJarProvider, provideChuckInterceptor$app_releaseProvider, provideCredentialAuthenticatorProvider, provideHttpLoggingInterceptorProvider));
    // Microservices Retrofit built from that client and Gson.
    this.providesMicroServicesRetrofitProvider = DoubleCheck.provider(NetModule_ProvidesMicroServicesRetrofitFactory.create(builder.netModule, providesMicroServicesHttpClientBuilderProvider, providesCustomGsonProvider));
    // Token service on the microservices Retrofit. It must exist before the session repository.
    this.provideTokenServiceProvider = DoubleCheck.provider(DataSourceModule_ProvideTokenServiceFactory.create(builder.dataSourceModule, providesMicroServicesRetrofitProvider));
    // The session repository mixes both backends: the session service on the monolith placeholder
    // and the token service on the microservices Retrofit, plus the default cache.
    this.provideSessionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSessionRepositoryFactory.create(builder.repositoryModule, provideDefaultCacheProvider, provideSessionServiceProvider, provideTokenServiceProvider));
    // User service also captures the monolith placeholder.
    this.provideUserServiceProvider = DoubleCheck.provider(DataSourceModule_ProvideUserServiceFactory.create(builder.dataSourceModule, providesMonolithRetrofitProvider));
    // User repository built from the default cache and the user service.
    this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(builder.repositoryModule, provideDefaultCacheProvider, provideUserServiceProvider));
    // Unscoped: each get() builds a new user use case over the memoized user and session
    // repositories.
    this.provideUserUseCaseProvider = UseCasesModule_ProvideUserUseCaseFactory.create(builder.useCasesModule, provideUserRepositoryProvider, provideSessionRepositoryProvider);
    // Unscoped session use case holding the credential placeholder. Resolving it before the
    // credential block below completes throws.
    this.provideSessionUseCaseProvider = UseCasesModule_ProvideSessionUseCaseFactory.create(builder.useCasesModule, provideSessionRepositoryProvider, provideUserUseCaseProvider, provideUserRepositoryProvider, provideCredentialAuthenticatorProvider);
    // On first get(), the memoized holder captures one session use case and the session and token
    // services.
    this.provideSessionServiceHolderProvider = DoubleCheck.provider(NetModule_ProvideSessionServiceHolderFactory.create(builder.netModule, provideSessionUseCaseProvider, provideSessionServiceProvider, provideTokenServiceProvider));
    // The authenticator service takes Cache and the holder. It is the last binding the real
    // credential authenticator needs.
    this.provideAuthenticatorServiceProvider = DoubleCheck.provider(NetModule_ProvideAuthenticatorServiceFactory.create(builder.netModule, cacheProvider, provideSessionServiceHolderProvider));
    {
      // The raw cast holds because the field still refers to the placeholder assigned above. The
      // reference is kept before the field is overwritten.
      DelegateFactory<CredentialAuthenticator> delegate = (DelegateFactory) this.provideCredentialAuthenticatorProvider;
      // Real memoized authenticator, built from the default cache and the authenticator service.
      this.provideCredentialAuthenticatorProvider = DoubleCheck.provider(NetModule_ProvideCredentialAuthenticatorFactory.create(builder.netModule, provideDefaultCacheProvider, provideAuthenticatorServiceProvider));
      // From here on, the placeholder forwards get() to the real provider, so holders of either
      // reference receive the same authenticator. A second setDelegatedProvider call on it would
      // throw.
      delegate.setDelegatedProvider(provideCredentialAuthenticatorProvider);
    }
    // The monolith client receives the real credential authenticator directly. It has to come
    // after the credential block and before the Retrofit block.
    this.providesHttpClientProvider = DoubleCheck.provider(NetModule_ProvidesHttpClientFactory.create(builder.netModule, provideJSessionAuthenticationInterceptorImplProvider, provideJSessionCookieJarProvider, provideChuckInterceptor$app_releaseProvider, provideCredentialAuthenticatorProvider, provideHttpLoggingInterceptorProvider, providesCustomGsonProvider));
    {
      // Same pattern as the credential block: keep the placeholder, build the real memoized
      // Retrofit, then point the placeholder at it.
      DelegateFactory<Retrofit> delegate = (DelegateFactory) this.providesMonolithRetrofitProvider;
      // Built from the monolith client and Gson, so it cannot move above the client assignment.
      this.providesMonolithRetrofitProvider = DoubleCheck.provider(NetModule_ProvidesMonolithRetrofitFactory.create(builder.netModule, providesHttpClientProvider, providesCustomGsonProvider));
      // The session and user services captured the placeholder and now resolve to this Retrofit.
      // Bindings assigned below read the memoized provider directly.
      delegate.setDelegatedProvider(providesMonolithRetrofitProvider);
    }
    // Second Retrofit binding, derived from the monolith one. Most repositories below use it
    // instead of the monolith field.
    this.providesRetrofitProvider = DoubleCheck.provider(NetModule_ProvidesRetrofitFactory.create(builder.netModule, providesMonolithRetrofitProvider));
    // Data-layer contact repository on providesRetrofit. The import service and most contact and
    // task presenters read it.
    this.providesContactRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesContactRepositoryFactory.create(builder.repositoryModule, providesRetrofitProvider));
    // Must follow Cache, the contact repository and Analytics.
    this.importContactsServiceMembersInjector = ImportContactsService_MembersInjector.create(cacheProvider, providesContactRepositoryProvider, analyticsProvider);
    // Needs only Analytics.
    this.fcmListenerServiceMembersInjector = FcmListenerService_MembersInjector.create(analyticsProvider);
    // Unscoped: the fingerprint presenter gets a new FingerprintAuth each time it is built.
    this.providesFingerprintAuthProvider = ApplicationModule_ProvidesFingerprintAuthFactory.create(builder.applicationModule);
    // Notification repository, shared by six presenters across both subcomponent initializers.
    this.providesNotificationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesNotificationRepositoryFactory.create(builder.repositoryModule, providesRetrofitProvider));
    // First RxBus binding. It is memoized, so every screen that takes providesBusModuleProvider
    // shares one bus.
    this.providesBusModuleProvider = DoubleCheck.provider(BusModule_ProvidesBusModuleFactory.create(builder.busModule));
    // The Apollo builder takes the same providers as the microservices builder plus Gson.
    this.providesApolloHttpClientBuilderProvider = DoubleCheck.provider(NetModule_ProvidesApolloHttpClientBuilderFactory.create(builder.netModule, provideBearerAuthenticationInterceptorProvider, provideJSessionAuthenticationInterceptorImplProvider, provideJSessionCookieJarProvider, provideChuckInterceptor$app_releaseProvider, provideCredentialAuthenticatorProvider, provideHttpLoggingInterceptorProvider, providesCustomGsonProvider));
    // Protip service on the Apollo client.
    this.provideProtipServiceProvider = DoubleCheck.provider(ServiceModule_ProvideProtipServiceFactory.create(builder.serviceModule, providesApolloHttpClientBuilderProvider));
    // Memoized protip DAO.
    this.provideProtipDaoProvider = DoubleCheck.provider(DaoModule_ProvideProtipDaoFactory.create(builder.daoModule));
    // Unscoped data repository over service and DAO, read only by the memoized wrapper on the next
    // line.
    this.protipRepositoryProvider = ProtipRepository_Factory.create(provideProtipServiceProvider, provideProtipDaoProvider);
    // The domain protip repository comes from repositoryModule2, the data-layer RepositoryModule.
    this.provideProtipRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProtipRepositoryFactory.create(builder.repositoryModule2, protipRepositoryProvider));
    // DomainModule receives a TemplateContentDeserializer factory and exposes it as the memoized
    // ContentDeserializer.
    this.provideContentDeserializerProvider = DoubleCheck.provider(DomainModule_ProvideContentDeserializerFactory.create(builder.domainModule, TemplateContentDeserializer_Factory.create()));
    // Unscoped ProtipMapper over the deserializer.
    this.protipMapperProvider = ProtipMapper_Factory.create(provideContentDeserializerProvider);
    // The memoized Mapper binding wraps it, so one ProtipMapper is built per component.
    this.provideProtipMapperProvider = DoubleCheck.provider(MapperModule_ProvideProtipMapperFactory.create(builder.mapperModule, protipMapperProvider));
    // Unscoped protip use cases. The main, create local insight, protip list and protip detail
    // presenters each get their own.
    this.provideProtipUseCasesProvider = UseCasesModule_ProvideProtipUseCasesFactory.create(builder.useCasesModule, provideProtipRepositoryProvider, provideProtipMapperProvider);
    // FirebaseRemoteConfig from NetModule.
    this.provideRemoteConfigProvider = DoubleCheck.provider(NetModule_ProvideRemoteConfigFactory.create(builder.netModule));
    // RemoteConfig wrapper built from FirebaseRemoteConfig and Gson.
    this.remoteConfigProvider = DoubleCheck.provider(RemoteConfig_Factory.create(provideRemoteConfigProvider, providesCustomGsonProvider));
    // Separate memoized preferences for the persistence cache.
    this.providesPersistenceCacheSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvidesPersistenceCacheSharedPreferencesFactory.create(builder.applicationModule));
    // Persistence cache built from Gson and those separate preferences.
    this.providePersistenceCacheProvider = DoubleCheck.provider(DataSourceModule_ProvidePersistenceCacheFactory.create(builder.dataSourceModule, providesCustomGsonProvider, providesPersistenceCacheSharedPreferencesProvider));
    // The version info repository is the only reader of the persistence cache, so version data is
    // kept apart from the default cache.
    this.provideVersionInfoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideVersionInfoRepositoryFactory.create(builder.repositoryModule, providePersistenceCacheProvider));
    // Unscoped version info use case.
    this.provideVersionInfoUseCaseProvider = UseCasesModule_ProvideVersionInfoUseCaseFactory.create(builder.useCasesModule, provideVersionInfoRepositoryProvider);
    // Version parameter name, used only by the main presenter.
    this.provideZapVersionParameterNameProvider = DoubleCheck.provider(ApplicationModule_ProvideZapVersionParameterNameFactory.create(builder.applicationModule));
    // Publish-subject RxBus, distinct from the bus-module binding above.
    this.providesPublishSubjectBusProvider = DoubleCheck.provider(BusModule_ProvidesPublishSubjectBusFactory.create(builder.busModule));
    // Search repository on providesRetrofit.
    this.providesSearchRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesSearchRepositoryFactory.create(builder.repositoryModule, providesRetrofitProvider));
    // ServerUrl is built from the RemoteConfig wrapper, so RemoteConfig must be assigned first.
    this.providesServerUrlProvider = DoubleCheck.provider(NetModule_ProvidesServerUrlFactory.create(builder.netModule, remoteConfigProvider));
    // Contact tag repository on providesRetrofit.
    this.providesContactTagRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesContactTagRepositoryFactory.create(builder.repositoryModule, providesRetrofitProvider));
    // Memoized contact DAO.
    this.provideContactDaoProvider = DoubleCheck.provider(DataSourceModule_ProvideContactDaoFactory.create(builder.dataSourceModule));
    // The contact list service reads the monolith field, which by now holds the memoized Retrofit.
    this.provideContactListServiceProvider = DoubleCheck.provider(DataSourceModule_ProvideContactListServiceFactory.create(builder.dataSourceModule, providesMonolithRetrofitProvider));
    // Domain ContactRepository built from the DAO and the list service.
    this.provideContactRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContactRepositoryFactory.create(builder.repositoryModule, provideContactDaoProvider, provideContactListServiceProvider));
    // Unscoped contact list use case.
    this.provideContactListUseCaseProvider = UseCasesModule_ProvideContactListUseCaseFactory.create(builder.useCasesModule, provideContactRepositoryProvider);
    // Filter repository built on the default cache.
    this.provideFilterRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFilterRepositoryFactory.create(builder.repositoryModule, provideDefaultCacheProvider));
    // Unscoped filter use case over the memoized repository.
    this.provideFilterUseCaseProvider = UseCasesModule_ProvideFilterUseCaseFactory.create(builder.useCasesModule, provideFilterRepositoryProvider);
    // Task repository on providesRetrofit.
    this.providesTaskRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesTaskRepositoryFactory.create(builder.repositoryModule, providesRetrofitProvider));
    // Unscoped QA preferences.
    this.providesQaSettingsSharedPreferencesProvider = ApplicationModule_ProvidesQaSettingsSharedPreferencesFactory.create(builder.applicationModule);
    // Scripts repository on providesRetrofit.
    this.providesScriptsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesScriptsRepositoryFactory.create(builder.repositoryModule, providesRetrofitProvider));
    // Image service on the microservices Retrofit.
    this.provideImageServiceProvider = DoubleCheck.provider(DataSourceModule_ProvideImageServiceFactory.create(builder.dataSourceModule, providesMicroServicesRetrofitProvider));
    // Image repository built from the service and Gson.
    this.providesImageRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesImageRepositoryFactory.create(builder.repositoryModule, provideImageServiceProvider, providesCustomGsonProvider));
    // Unscoped image use case.
    this.provideImageUseCaseProvider = UseCasesModule_ProvideImageUseCaseFactory.create(builder.useCasesModule, providesImageRepositoryProvider);
    // Property insights repository on providesRetrofit.
    this.providesPropertyInsightsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesPropertyInsightsRepositoryFactory.create(builder.repositoryModule, providesRetrofitProvider));
    // Data-layer local insight repository on providesRetrofit, used by the local and agent insight
    // presenters.
    this.providesLocalInsightRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesLocalInsightRepositoryFactory.create(builder.repositoryModule, providesRetrofitProvider));
    // Contact partner service on the microservices Retrofit.
    this.providesContactPartnerServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesContactPartnerServiceFactory.create(builder.serviceModule, providesMicroServicesRetrofitProvider));
    // Unscoped implementation over the partner service.
    this.contactPartnerRepositoryImplProvider = ContactPartnerRepositoryImpl_Factory.create(providesContactPartnerServiceProvider);
    // Memoized domain repository from repositoryModule2.
    this.provideContactPartnerRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContactPartnerRepositoryFactory.create(builder.repositoryModule2, contactPartnerRepositoryImplProvider));
    // Memoized Mapper binding wrapping ContactPartnerMapper, which has no dependencies.
    this.providesContactPartnerMapperProvider = DoubleCheck.provider(MapperModule_ProvidesContactPartnerMapperFactory.create(builder.mapperModule, ContactPartnerMapper_Factory.create()));
    // Unscoped interactor over the repository and mapper.
    this.contactPartnerInteractorProvider = ContactPartnerInteractor_Factory.create(provideContactPartnerRepositoryProvider, providesContactPartnerMapperProvider);
    // Unscoped use case over the interactor.
    this.providesContactPartnerUseCaseProvider = UseCasesModule_ProvidesContactPartnerUseCaseFactory.create(builder.useCasesModule, contactPartnerInteractorProvider);
    // Contact management service on the monolith Retrofit. It is reused below as the third input
    // of ContactDisplayApiService.
    this.providesContactManagementServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesContactManagementServiceFactory.create(builder.serviceModule, providesMonolithRetrofitProvider));
    // Unscoped implementation, read only by the memoized wrapper.
    this.contactManagementRepositoryImplProvider = ContactManagementRepositoryImpl_Factory.create(providesContactManagementServiceProvider);
    // Memoized domain management repository from repositoryModule2.
    this.provideContactManagementRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContactManagementRepositoryFactory.create(builder.repositoryModule2, contactManagementRepositoryImplProvider));
    // Unscoped interactor over the management repository.
    this.contactManagementInteractorProvider = ContactManagementInteractor_Factory.create(provideContactManagementRepositoryProvider);
    // Unscoped management use case.
    this.providesContactManagementUseCaseProvider = UseCasesModule_ProvidesContactManagementUseCaseFactory.create(builder.useCasesModule, contactManagementInteractorProvider);
    // Display service on the monolith Retrofit.
    this.provideContactDisplayRetroServiceProvider = DoubleCheck.provider(ServiceModule_ProvideContactDisplayRetroServiceFactory.create(builder.serviceModule, providesMonolithRetrofitProvider));
    // Display service on the microservices Retrofit.
    this.provideContactDisplayMicroRetroServiceProvider = DoubleCheck.provider(ServiceModule_ProvideContactDisplayMicroRetroServiceFactory.create(builder.serviceModule, providesMicroServicesRetrofitProvider));
    // Unscoped ContactDisplayApiService combining both display services with the management
    // service.
    this.contactDisplayApiServiceProvider = ContactDisplayApiService_Factory.create(provideContactDisplayRetroServiceProvider, provideContactDisplayMicroRetroServiceProvider, providesContactManagementServiceProvider);
    // Memoized ContactDisplayService wrapping that API service, so one API service is built.
    this.provideContactDisplayServiceProvider = DoubleCheck.provider(ServiceModule_ProvideContactDisplayServiceFactory.create(builder.serviceModule, contactDisplayApiServiceProvider));
    // Unscoped implementation over the display service.
    this.contactDisplayRepoImplProvider = ContactDisplayRepoImpl_Factory.create(provideContactDisplayServiceProvider);
    // Memoized domain display repository from repositoryModule2.
    this.provideContactDisplayRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContactDisplayRepositoryFactory.create(builder.repositoryModule2, contactDisplayRepoImplProvider));
    // The display interactor is memoized, unlike the other interactors in this method.
    this.contactDisplayInteractorProvider = DoubleCheck.provider(ContactDisplayInteractor_Factory.create(provideContactDisplayRepositoryProvider));
    // Unscoped display use case over the memoized interactor.
    this.providesContactDisplayUseCaseProvider = UseCasesModule_ProvidesContactDisplayUseCaseFactory.create(builder.useCasesModule, contactDisplayInteractorProvider);
    // Task detail repository on providesRetrofit.
    this.providesTaskDetailRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesTaskDetailRepositoryFactory.create(builder.repositoryModule, providesRetrofitProvider));
    // Last assignment in initialize. initialize2 reads it first, which fixes the order of the two
    // calls in the constructor.
    this.providesCalendarSharedPreferencesProvider = ApplicationModule_ProvidesCalendarSharedPreferencesFactory.create(builder.applicationModule);
  }

    /**
     * Unscoped NotificationMapper built on ResourceManager. Its only reader is the memoized
     * MapperModule wrapper.
     */
    private Provider<NotificationMapper> notificationMapperProvider;

    /**
     * Continues the wiring with bindings that read fields set by initialize: calendar preferences,
     * Resources, the Apollo builder, both Retrofits, Cache and the Picasso client.
     */
    private void initialize2(final Builder builder) {
        // Calendar repository. The create personal task, showing request and listing appointment
        // presenters share it.
        this.providesCalendarRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvidesCalendarRepositoryFactory.create(
                        builder.repositoryModule, this.providesCalendarSharedPreferencesProvider));
        // Google account credential needs only ApplicationModule.
        this.provideGoogleAccountCredentialProvider = DoubleCheck.provider(
                ApplicationModule_ProvideGoogleAccountCredentialFactory.create(
                        builder.applicationModule));
        // ResourceManager built from the memoized Resources.
        this.providesResourceManagerProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesResourceManagerFactory.create(
                        builder.applicationModule, this.providesResourcesProvider));
        // Memoized local insight DAO.
        this.provideLocalInsightDaoProvider = DoubleCheck.provider(
                DaoModule_ProvideLocalInsightDaoFactory.create(builder.daoModule));
        // Local insight service on the Apollo builder from initialize.
        this.provideLocalInsightServiceProvider = DoubleCheck.provider(
                ServiceModule_ProvideLocalInsightServiceFactory.create(
                        builder.serviceModule, this.providesApolloHttpClientBuilderProvider));
        // Unscoped data repository over the DAO and the service.
        this.localInsightRepositoryProvider = LocalInsightRepository_Factory.create(
                this.provideLocalInsightDaoProvider, this.provideLocalInsightServiceProvider);
        // Memoized domain repository from repositoryModule2.
        this.provideLocalInsightRepositoryProvider = DoubleCheck.provider(
                RepositoryModule_ProvideLocalInsightRepositoryFactory.create(
                        builder.repositoryModule2, this.localInsightRepositoryProvider));
        // Memoized mapper wrapping LocalInsightMapper.
        this.provideLocalInsightMapperProvider = DoubleCheck.provider(
                MapperModule_ProvideLocalInsightMapperFactory.create(
                        builder.mapperModule, LocalInsightMapper_Factory.create()));
        // Unscoped interactor over the repository and mapper.
        this.localInsightInteractorProvider = LocalInsightInteractor_Factory.create(
                this.provideLocalInsightRepositoryProvider, this.provideLocalInsightMapperProvider);
        // Unscoped local insight use cases.
        this.provideLocalInsightUseCasesProvider = UseCasesModule_ProvideLocalInsightUseCasesFactory
                .create(builder.useCasesModule, this.localInsightInteractorProvider);
        // Survey repository on providesRetrofit.
        this.providesNpsSurveyRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvidesNpsSurveyRepositoryFactory.create(
                        builder.repositoryModule, this.providesRetrofitProvider));
        // Phone contact repository built from Context.
        this.providesPhoneContactRepositoryProvider = DoubleCheck.provider(
                RepositoryModule_ProvidesPhoneContactRepositoryFactory.create(
                        builder.repositoryModule, this.provideContextProvider));
        // Unscoped fingerprint hardware.
        this.providesFingerprintHardwareProvider =
                ApplicationModule_ProvidesFingerprintHardwareFactory.create(
                        builder.applicationModule);
        // Meeting repository on providesRetrofit.
        this.providesMeetingRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvidesMeetingRepositoryFactory.create(
                        builder.repositoryModule, this.providesRetrofitProvider));
        // Contact-side reminder repository on providesRetrofit.
        this.providesReminderRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvidesReminderRepositoryFactory.create(
                        builder.repositoryModule, this.providesRetrofitProvider));
        // Reminder service on the microservices Retrofit, read by the subcomponent's data-layer
        // reminder repository.
        this.provideReminderServiceProvider = DoubleCheck.provider(
                ServiceModule_ProvideReminderServiceFactory.create(
                        builder.serviceModule, this.providesMicroServicesRetrofitProvider));
        // mapperModule2 is the prod.di.modules MapperModule. It wraps the contact ReminderMapper,
        // which has no dependencies.
        this.providesReminderMapper$app_releaseProvider = DoubleCheck.provider(
                MapperModule_ProvidesReminderMapper$app_releaseFactory.create(
                        builder.mapperModule2, ReminderMapper_Factory.create()));
        // Wraps OldReminderToNewReminderMapper, which has no dependencies.
        this.providesReminderToReminderMapper$app_releaseProvider = DoubleCheck.provider(
                MapperModule_ProvidesReminderToReminderMapper$app_releaseFactory.create(
                        builder.mapperModule2, OldReminderToNewReminderMapper_Factory.create()));
        // Unscoped social data source on providesRetrofit.
        this.socialSharingDataSourceProvider =
                SocialSharingDataSource_Factory.create(this.providesRetrofitProvider);
        // Memoized social repository over that data source.
        this.providesSocialMediaRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvidesSocialMediaRepositoryFactory.create(
                        builder.repositoryModule, this.socialSharingDataSourceProvider));
        // Dashboard repository on providesRetrofit.
        this.providesDashboardRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvidesDashboardRepositoryFactory.create(
                        builder.repositoryModule, this.providesRetrofitProvider));
        // The fully qualified name picks the business ReminderMapper, which needs Cache. The
        // contact ReminderMapper factory used above is a different class.
        this.reminderMapperProvider =
                com.jallelio.myzap.prod.features.business.reminders.ReminderMapper_Factory.create(
                        this.cacheProvider);
        // Memoized business reminder mapper, built once per component.
        this.providesBusinessReminderMapper$app_releaseProvider = DoubleCheck.provider(
                MapperModule_ProvidesBusinessReminderMapper$app_releaseFactory.create(
                        builder.mapperModule2, this.reminderMapperProvider));
        // AppointmentMapper has no dependencies.
        this.providesBusinessAppointmentMapper$app_releaseProvider = DoubleCheck.provider(
                MapperModule_ProvidesBusinessAppointmentMapper$app_releaseFactory.create(
                        builder.mapperModule2, AppointmentMapper_Factory.create()));
        // RequestsMapper has no dependencies.
        this.providesBusinessRequestsMapper$app_releaseProvider = DoubleCheck.provider(
                MapperModule_ProvidesBusinessRequestsMapper$app_releaseFactory.create(
                        builder.mapperModule2, RequestsMapper_Factory.create()));
        // Unscoped listings data source on providesRetrofit.
        this.listingsDataSourceProvider = ListingsDataSource_Factory.create(this.providesRetrofitProvider);
        // Memoized listings repository over the data source.
        this.providesListingsRepositoryProvider = DoubleCheck.provider(
                RepositoryModule_ProvidesListingsRepositoryFactory.create(
                        builder.repositoryModule, this.listingsDataSourceProvider));
        // Unscoped ListingsMapper built with Cache.
        this.listingsMapperProvider = ListingsMapper_Factory.create(this.cacheProvider);
        // Memoized listings mapper wrapper.
        this.providesListingsMapper$app_releaseProvider = DoubleCheck.provider(
                MapperModule_ProvidesListingsMapper$app_releaseFactory.create(
                        builder.mapperModule2, this.listingsMapperProvider));
        // Unscoped UpdateDuesMapper built with Cache.
        this.updateDuesMapperProvider = UpdateDuesMapper_Factory.create(this.cacheProvider);
        // Memoized update dues mapper wrapper.
        this.providesDashboardUpdateDuesMapper$app_releaseProvider = DoubleCheck.provider(
                MapperModule_ProvidesDashboardUpdateDuesMapper$app_releaseFactory.create(
                        builder.mapperModule2, this.updateDuesMapperProvider));
        // Unscoped NewLeadsMapper built with Cache.
        this.newLeadsMapperProvider = NewLeadsMapper_Factory.create(this.cacheProvider);
        // Memoized new leads mapper wrapper.
        this.providesDashboardNewLeadsMapper$app_releaseProvider = DoubleCheck.provider(
                MapperModule_ProvidesDashboardNewLeadsMapper$app_releaseFactory.create(
                        builder.mapperModule2, this.newLeadsMapperProvider));
        // NotificationMapper needs ResourceManager, which must be assigned earlier in this method.
        this.notificationMapperProvider =
                NotificationMapper_Factory.create(this.providesResourceManagerProvider);
        // Memoized notification mapper wrapper.
        this.providesNotificationMapper$app_releaseProvider = DoubleCheck.provider(
                MapperModule_ProvidesNotificationMapper$app_releaseFactory.create(
                        builder.mapperModule2, this.notificationMapperProvider));
        // The ImageLoader shares the Picasso client with Picasso itself.
        this.provideImageLoaderProvider = DoubleCheck.provider(
                NetModule_ProvideImageLoaderFactory.create(
                        builder.netModule, this.providePicassoHttpClientProvider));
    }

    /**
     * Delegates to the injector built in initialize, which fills ComponentCache, Cache, the
     * default cache and Analytics.
     */
    @Override
    public void inject(ZapApplication zapApplication) {
        zapApplicationMembersInjector.injectMembers(zapApplication);
    }

    /**
     * Returns the memoized Picasso, so every call yields the same instance.
     */
    @Override
    public Picasso getPicasso() {
        return providePicasso$app_releaseProvider.get();
    }

    /**
     * Each call returns a new builder; nothing is cached between calls.
     */
    @Override
    public PresenterComponent.Builder getPresenterComponent() {
        return getPresenterComponentProvider.get();
    }

    /**
     * Fills the service from the memoized Cache, contact repository and Analytics.
     */
    @Override
    public void inject(ImportContactsService importContactsService) {
        importContactsServiceMembersInjector.injectMembers(importContactsService);
    }

    /**
     * Fills the service with Analytics only.
     */
    @Override
    public void inject(FcmListenerService fcmListenerService) {
        fcmListenerServiceMembersInjector.injectMembers(fcmListenerService);
    }

    /**
     * Subcomponent created by PresenterComponentBuilder.build. As an inner class it reads the
     * outer memoized providers through DaggerApplicationComponent.this. Its own presenter
     * providers are unscoped, so each injection of a screen builds a new presenter over the shared
     * singletons.
     */
    private final class PresenterComponentImpl implements PresenterComponent {

    private MembersInjector<AgentInsightActivity> agentInsightActivityMembersInjector;
    private MembersInjector<AccountFragment> accountFragmentMembersInjector;

        /**
         * Concrete account presenter factory. The contract-typed provider below wraps it.
         */
        private Provider<AccountPresenter> accountPresenterProvider;
        private MembersInjector<MainActivity> mainActivityMembersInjector;

        private Provider<MainPresenter> mainPresenterProvider;

        private Provider<ListingsPresenter> listingsPresenterProvider;

        private MembersInjector<ListingsFragment> listingsFragmentMembersInjector;

        private Provider<AppointmentListPresenter> appointmentListPresenterProvider;

        private MembersInjector<AppointmentListFragment>
            appointmentListFragmentMembersInjector;

        private Provider<NewLeadsPresenter> newLeadsPresenterProvider;

        private MembersInjector<NewLeadsFragment> newLeadsFragmentMembersInjector;

        private Provider<NewDashboardPresenter> newDashboardPresenterProvider;

    private MembersInjector<NewDashboardFragment>
    newDashboardFragmentMembersInjector;

    private MembersInjector<ContactProfileActivity>
    contactProfileActivityMembersInjector;

        /**
         * Unscoped local insight data source on the outer providesRetrofit. It feeds only the
         * create local insight presenter.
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

        private MembersInjector<ContactProfileView> contactProfileViewMembersInjector;

    private MembersInjector<ContactProfileFragment>
    contactProfileFragmentMembersInjector;

        private MembersInjector<MeetingActivity> meetingActivityMembersInjector;

        private MembersInjector<ContactListFragment> contactListFragmentMembersInjector;

        private MembersInjector<ContactDisplayFragment> contactDisplayFragmentMembersInjector;

        private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private MembersInjector<NotificationFragment>
    notificationFragmentMembersInjector;

        private Provider<NotificationPresenter> notificationPresenterProvider;

        private MembersInjector<PersonalTaskFragment> personalTaskFragmentMembersInjector;

        private Provider<PersonalTaskPresenter> personalTaskPresenterProvider;

        private MembersInjector<ListingAppointmentFragment>
            listingAppointmentFragmentMembersInjector;

        private Provider<ListingAppointmentPresenter> listingAppointmentPresenterProvider;

        private MembersInjector<NpsSurveyActivity> npsSurveyActivityMembersInjector;

        private Provider<NpsSurveyPresenter> npsSurveyPresenterProvider;

        private MembersInjector<ContactTagActivity> contactTagActivityMembersInjector;

    private MembersInjector<ImportContactsActivity>
    importContactsActivityMembersInjector;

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

    private MembersInjector<CreateListingAppointmentActivity>
        createListingAppointmentActivityMembersInjector;

    private MembersInjector<CreatePersonalTaskActivity>
    createPersonalTaskActivityMembersInjector;

        private Provider<CreatePersonalTaskPresenter> createPersonalTaskPresenterProvider;

    private MembersInjector<ContactManagementActivity>
    contactManagementActivityMembersInjector;

    private MembersInjector<CreateShowingActivity>
    createShowingActivityMembersInjector;

        private Provider<CreateShowingPresenter> createShowingPresenterProvider;

        private Provider<ForgotPwdPresenter> forgotPwdPresenterProvider;

        private MembersInjector<ForgotPwdActivity> forgotPwdActivityMembersInjector;

        private Provider<ListingDetailPresenter> listingDetailPresenterProvider;

        private MembersInjector<ListingDetailActivity> listingDetailActivityMembersInjector;

        private MembersInjector<CreateContactActivity> createContactActivityMembersInjector;

        private Provider<CreateOrUpdateMeetingPresenter> createOrUpdateMeetingPresenterProvider;

    private MembersInjector<CreateOrUpdateMeetingActivity>
    createOrUpdateMeetingActivityMembersInjector;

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

        /**
         * Contact business presenter provider that is not wrapped by Presenter2Module.
         * ContactProfileFragment and ContactDisplayFragment both receive it directly.
         */
        private Provider<ContactBusinessPresenter> contactBusinessPresenterProvider;

        private Provider<ContactListPresenter> contactListPresenterProvider;

        /**
         * BaseBusinessContract presenter typed on the listings UI model. The appointments, new
         * leads, requests and update dues fields follow the same generic shape with their own UI
         * model types.
         */
        private Provider<BaseBusinessContract.Presenter<ListingsUiModel, BaseBusinessContract.View<ListingsUiModel>>>
            providesListingsPresenterProvider;

        private Provider<BaseBusinessContract.Presenter<AppointmentUiModel, BaseBusinessContract.View<AppointmentUiModel>>>
            providesBusinessAppointmentListPresenterProvider;

        private Provider<BaseBusinessContract.Presenter<NewLeadsUiModel, BaseBusinessContract.View<NewLeadsUiModel>>>
            providesBusinessNewLeadsPresenterProvider;

        private Provider<CreateLocalInsightContract.Presenter>
            providesCreateLocalInsightContractPresenterProvider;

        private Provider<ForgotPwdContract.Presenter> providesForgotPwdPresenterProvider;

        private Provider<FingerprintContract.Presenter> providesFingerprintPresenterProvider;

        private Provider<AccountContract.Presenter> providesAccountPresenterProvider;

        private Provider<BaseBusinessContract.Presenter<RequestsUiModel, BaseBusinessContract.View<RequestsUiModel>>>
            providesBusinessRequestsPresenterProvider;

        /**
         * Business reminder presenter typed by ReminderContract, not by BaseBusinessContract like
         * the other business lists.
         */
        private Provider<ReminderContract.Presenter> providesBusinessReminderPresenterProvider;

        private Provider<AgentInsightContract.Presenter> providesAgentInsightContractProvider;

        private Provider<FilterContract.Presenter> providesFilterPresenterProvider;

        private Provider<CreateContactContract.Presenter> providesCreateContactPresenterProvider;

        /**
         * The fully qualified javax.inject.Provider is the same type as the imported Provider.
         */
        private javax.inject.Provider<String> providesAPIKeyProvider;

        /**
         * Split Key built from the personnel id, which comes from Cache.
         */
        private javax.inject.Provider<io.split.android.client.api.Key> providesKeyProvider;

        private Provider<CreateOrUpdateMeetingContract.Presenter>
            providesCreateMeetingContractPresenterProvider;

        private Provider<ListingDetailContract.Presenter> providesListingDetailPresenterProvider;

        private Provider<MainContract.Presenter> providesMainPresenterProvider;

        private Provider<BaseBusinessContract.Presenter<UpdateDuesUiModel, BaseBusinessContract.View<UpdateDuesUiModel>>>
            providesBusinessUpdateDuesPresenterProvider;

        private Provider<ContactManagementContract.Presenter>
            providesContactManagementPresenterProvider;

        /**
         * Concrete agent insight presenter, exposed through providesAgentInsightContractProvider.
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

    // Wires the split client, the presenter providers and the members injectors of this subcomponent.
    private void initialize(PresenterComponentBuilder builder) {
      // Every Split provider here is unscoped, so each get() of the Split client calls the client,
      // factory, config, key and API key module methods again.
      providesAPIKeyProvider = SplitModule_ProvidesAPIKeyFactory.create(builder.splitModule);
      // Split client config from SplitModule.
      providesSplitClientConfigProvider =
          SplitModule_ProvidesSplitClientConfigFactory.create(builder.splitModule);
      // Personnel id is read through the outer Cache.
      providesPersonnelIdProvider =
          SplitModule_ProvidesPersonnelIdFactory.create(
              builder.splitModule, DaggerApplicationComponent.this.cacheProvider);
      // Split Key built from the personnel id.
      providesKeyProvider =
          SplitModule_ProvidesKeyFactory.create(builder.splitModule, providesPersonnelIdProvider);
      // Split factory built from the API key, config, key and outer Context.
      providesSplitFactoryProvider =
          SplitModule_ProvidesSplitFactoryFactory.create(
              builder.splitModule,
              providesAPIKeyProvider,
              providesSplitClientConfigProvider,
              providesKeyProvider,
              DaggerApplicationComponent.this.provideContextProvider);
      // Split client. The login presenter, the main presenter and MainActivity each pull one.
      providesSplitClientProvider =
          SplitModule_ProvidesSplitClientFactory.create(
              builder.splitModule, providesSplitFactoryProvider);
      // Login presenter gets a no-op members injector, so everything it uses arrives through the
      // constructor: Cache, session and user use cases, Analytics and the Split client.
      loginPresenterProvider =
          LoginPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.provideSessionUseCaseProvider,
              DaggerApplicationComponent.this.provideUserUseCaseProvider,
              DaggerApplicationComponent.this.analyticsProvider,
              providesSplitClientProvider);
      // Exposes the concrete presenter as LoginContract.Presenter, and each get() makes a new one.
      providesLoginPresenterProvider =
          Presenter2Module_ProvidesLoginPresenterFactory.create(
              builder.presenter2Module, loginPresenterProvider);
      // LoginActivity receives Analytics, its presenter, the main preferences and Cache.
      loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesLoginPresenterProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider,
              DaggerApplicationComponent.this.cacheProvider);
      // Fingerprint presenter built from FingerprintAuth, Cache, the notification repository, the
      // session use case and Analytics.
      fingerprintPresenterProvider =
          FingerprintPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesFingerprintAuthProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesNotificationRepositoryProvider,
              DaggerApplicationComponent.this.provideSessionUseCaseProvider,
              DaggerApplicationComponent.this.analyticsProvider);
      // Contract-typed fingerprint presenter.
      providesFingerprintPresenterProvider =
          Presenter2Module_ProvidesFingerprintPresenterFactory.create(
              builder.presenter2Module, fingerprintPresenterProvider);
      // The dialog receives the presenter, the bus-module RxBus and Analytics.
      fingerprintDialogFragmentMembersInjector =
          FingerprintDialogFragment_MembersInjector.create(
              providesFingerprintPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.analyticsProvider);
      // The forgot password presenter needs no dependencies beyond the no-op injector.
      forgotPwdPresenterProvider = ForgotPwdPresenter_Factory.create(MembersInjectors.noOp());
      // Contract-typed forgot password presenter.
      providesForgotPwdPresenterProvider =
          Presenter2Module_ProvidesForgotPwdPresenterFactory.create(
              builder.presenter2Module, forgotPwdPresenterProvider);
      // ForgotPwdActivity receives Analytics and its presenter.
      forgotPwdActivityMembersInjector =
          ForgotPwdActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesForgotPwdPresenterProvider);
      // Main presenter built from Cache, notification repository, protip use cases, Split client,
      // RemoteConfig, version info use case and version parameter name.
      mainPresenterProvider =
          MainPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesNotificationRepositoryProvider,
              DaggerApplicationComponent.this.provideProtipUseCasesProvider,
              providesSplitClientProvider,
              DaggerApplicationComponent.this.remoteConfigProvider,
              DaggerApplicationComponent.this.provideVersionInfoUseCaseProvider,
              DaggerApplicationComponent.this.provideZapVersionParameterNameProvider);
      // Contract-typed main presenter. ContactProfileActivity and QaSettingsFragment receive it as
      // well, so it must be assigned before both.
      providesMainPresenterProvider =
          Presenter2Module_ProvidesMainPresenterFactory.create(
              builder.presenter2Module, mainPresenterProvider);
      // MainActivity receives both RxBus bindings, Cache, RemoteConfig and the Split client
      // besides its presenter.
      mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesMainPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.remoteConfigProvider,
              providesSplitClientProvider);
      // Search presenter over the search repository.
      searchPresenterProvider =
          SearchPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerApplicationComponent.this.providesSearchRepositoryProvider);
      // Contract-typed search presenter.
      providesSearchPresenterProvider =
          Presenter2Module_ProvidesSearchPresenterFactory.create(
              builder.presenter2Module, searchPresenterProvider);
      // SearchActivity also receives ServerUrl.
      searchActivityMembersInjector =
          SearchActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesSearchPresenterProvider,
              DaggerApplicationComponent.this.providesServerUrlProvider);
      // ContactProfileActivity is given the main presenter, not a contact presenter, along with
      // the publish-subject bus and RemoteConfig.
      contactProfileActivityMembersInjector =
          ContactProfileActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesMainPresenterProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.remoteConfigProvider);
      // Contact tag presenter built from the tag repository and Cache.
      contactTagPresenterProvider =
          ContactTagPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactTagRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);
      // Contract-typed contact tag presenter.
      providesContactTagPresenterProvider =
          Presenter2Module_ProvidesContactTagPresenterFactory.create(
              builder.presenter2Module, contactTagPresenterProvider);
      // ContactTagActivity receives Analytics and its presenter.
      contactTagActivityMembersInjector =
          ContactTagActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesContactTagPresenterProvider);
      // Contact list presenter built from Cache, the publish-subject bus, the contact list use
      // case and the filter use case.
      contactListPresenterProvider =
          ContactListPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.provideContactListUseCaseProvider,
              DaggerApplicationComponent.this.provideFilterUseCaseProvider);
      // Contract-typed contact list presenter.
      providesContactListPresenterProvider =
          Presenter2Module_ProvidesContactListPresenterFactory.create(
              builder.presenter2Module, contactListPresenterProvider);
      // ContactListFragment receives the main preferences, the publish-subject bus and
      // RemoteConfig.
      contactListFragmentMembersInjector =
          ContactListFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesContactListPresenterProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.remoteConfigProvider);
      // The business presenter has no dependencies beyond the no-op injector.
      businessPresenterProvider = BusinessPresenter_Factory.create(MembersInjectors.noOp());
      // Contract-typed business presenter.
      providesBusinessPresenterProvider =
          Presenter2Module_ProvidesBusinessPresenterFactory.create(
              builder.presenter2Module, businessPresenterProvider);
      // BusinessFragment receives the main preferences, Cache and the publish-subject bus.
      businessFragmentMembersInjector =
          BusinessFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesBusinessPresenterProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider);
      // Account presenter built from the notification repository, user use case, Cache and session
      // use case.
      accountPresenterProvider =
          AccountPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesNotificationRepositoryProvider,
              DaggerApplicationComponent.this.provideUserUseCaseProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.provideSessionUseCaseProvider);
      // Contract-typed account presenter.
      providesAccountPresenterProvider =
          Presenter2Module_ProvidesAccountPresenterFactory.create(
              builder.presenter2Module, accountPresenterProvider);
      // AccountFragment is the only screen here that receives Picasso directly, alongside
      // RemoteConfig, ServerUrl and the publish-subject bus.
      accountFragmentMembersInjector =
          AccountFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesAccountPresenterProvider,
              DaggerApplicationComponent.this.remoteConfigProvider,
              DaggerApplicationComponent.this.providesServerUrlProvider,
              DaggerApplicationComponent.this.providePicasso$app_releaseProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider);
      // Contact profile presenter built from the data-layer contact repository, Cache and the
      // bus-module RxBus.
      contactProfilePresenterProvider =
          ContactProfilePresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);
      // Contract-typed contact profile presenter.
      providesContactProfilePresenterProvider =
          Presenter2Module_ProvidesContactProfilePresenterFactory.create(
              builder.presenter2Module, contactProfilePresenterProvider);
      // Contact business presenter over the task repository. It is consumed unwrapped by two
      // fragments.
      contactBusinessPresenterProvider =
          ContactBusinessPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerApplicationComponent.this.providesTaskRepositoryProvider);
      // Contact history presenter built from the contact repository and Cache.
      contactHistoryPresenterProvider =
          ContactHistoryPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);
      // Contract-typed history presenter, shared by ContactProfileFragment and
      // ContactDisplayFragment.
      providesContactHistoryPresenterProvider =
          Presenter2Module_ProvidesContactHistoryPresenterFactory.create(
              builder.presenter2Module, contactHistoryPresenterProvider);
      // Contact activity presenter over the contact repository.
      contactActivityPresenterProvider =
          ContactActivityPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerApplicationComponent.this.providesContactRepositoryProvider);
      // Contract-typed activity presenter, shared by both contact fragments.
      providesContactActivityPresenterProvider =
          Presenter2Module_ProvidesContactActivityPresenterFactory.create(
              builder.presenter2Module, contactActivityPresenterProvider);
      // ContactProfileFragment gets four presenters: profile, the raw business presenter, history
      // and activity, plus the bus-module RxBus.
      contactProfileFragmentMembersInjector =
          ContactProfileFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesContactProfilePresenterProvider,
              contactBusinessPresenterProvider,
              providesContactHistoryPresenterProvider,
              providesContactActivityPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);
      // ContactProfileView receives only Cache and the QA preferences.
      contactProfileViewMembersInjector =
          ContactProfileView_MembersInjector.create(
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesQaSettingsSharedPreferencesProvider);
      // Scripts presenter built from the scripts repository and Cache.
      scriptsPresenterProvider =
          ScriptsPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesScriptsRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);
      // Contract-typed scripts presenter.
      providesScriptsPresenterProvider =
          Presenter2Module_ProvidesScriptsPresenterFactory.create(
              builder.presenter2Module, scriptsPresenterProvider);
      // ScriptChooserActivity receives Analytics and its presenter.
      scriptChooserActivityMembersInjector =
          ScriptChooserActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesScriptsPresenterProvider);
      // Email contact presenter built from the contact and scripts repositories, the image and
      // user use cases, Analytics and Cache.
      emailContactPresenterProvider =
          EmailContactPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.providesScriptsRepositoryProvider,
              DaggerApplicationComponent.this.provideImageUseCaseProvider,
              DaggerApplicationComponent.this.provideUserUseCaseProvider,
              DaggerApplicationComponent.this.analyticsProvider,
              DaggerApplicationComponent.this.cacheProvider);
      // Contract-typed email contact presenter.
      providesEmailContactPresenterProvider =
          Presenter2Module_ProvidesEmailContactPresenterFactory.create(
              builder.presenter2Module, emailContactPresenterProvider);
      // EmailContactActivity also receives the bus-module RxBus and Cache.
      emailContactActivityMembersInjector =
          EmailContactActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesEmailContactPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.cacheProvider);
      // Call contact presenter built from the contact and scripts repositories.
      callContactPresenterProvider =
          CallContactPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.providesScriptsRepositoryProvider);
      // Contract-typed call presenter.
      providesCallContactPresenterProvider =
          Presenter2Module_ProvidesCallContactPresenterFactory.create(
              builder.presenter2Module, callContactPresenterProvider);
      // CallContactActivity also receives the bus-module RxBus.
      callContactActivityMembersInjector =
          CallContactActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesCallContactPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);
      // Property insight presenter built from the property insights repository and Cache.
      propertyInsightPresenterProvider =
          PropertyInsightPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesPropertyInsightsRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);
      // Contract-typed property insight presenter.
      providesPropertyInsightPresenterProvider =
          Presenter2Module_ProvidesPropertyInsightPresenterFactory.create(
              builder.presenter2Module, propertyInsightPresenterProvider);
      // PropertyInsightActivity receives Analytics and its presenter.
      propertyInsightActivityMembersInjector =
          PropertyInsightActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesPropertyInsightPresenterProvider);
      // Local insight presenter built from the data.repository local insight repository and the
      // bus-module RxBus.
      localInsightPresenterProvider =
          LocalInsightPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesLocalInsightRepositoryProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);
      // Contract-typed local insight presenter.
      providesLocalInsightContractProvider =
          Presenter2Module_ProvidesLocalInsightContractFactory.create(
              builder.presenter2Module, localInsightPresenterProvider);
      // LocalInsightActivity also receives the bus-module RxBus and the main preferences.
      localInsightActivityMembersInjector =
          LocalInsightActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesLocalInsightContractProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);
      // Agent insight presenter built from both the local insight and property insights
      // repositories, Cache and the bus-module RxBus.
      agentInsightPresenterProvider =
          AgentInsightPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesLocalInsightRepositoryProvider,
              DaggerApplicationComponent.this.providesPropertyInsightsRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);
      // Contract-typed agent insight presenter.
      providesAgentInsightContractProvider =
          Presenter2Module_ProvidesAgentInsightContractFactory.create(
              builder.presenter2Module, agentInsightPresenterProvider);
      // AgentInsightActivity takes the same extra providers as LocalInsightActivity.
      agentInsightActivityMembersInjector =
          AgentInsightActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesAgentInsightContractProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);
      // Create contact presenter built from the contact repository, the contact partner use case
      // and Analytics.
      createContactPresenterProvider =
          CreateContactPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.providesContactPartnerUseCaseProvider,
              DaggerApplicationComponent.this.analyticsProvider);
      // Contract-typed create contact presenter.
      providesCreateContactPresenterProvider =
          Presenter2Module_ProvidesCreateContactPresenterFactory.create(
              builder.presenter2Module, createContactPresenterProvider);
      // CreateContactActivity also receives the bus-module RxBus and Cache.
      createContactActivityMembersInjector =
          CreateContactActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesCreateContactPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.cacheProvider);
      // Contact management presenter built from Cache and both the management and display use
      // cases.
      contactManagementPresenterProvider =
          ContactManagementPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesContactManagementUseCaseProvider,
              DaggerApplicationComponent.this.providesContactDisplayUseCaseProvider);
      // Contract-typed management presenter.
      providesContactManagementPresenterProvider =
          Presenter2Module_ProvidesContactManagementPresenterFactory.create(
              builder.presenter2Module, contactManagementPresenterProvider);
      // ContactManagementActivity also receives Cache and the bus-module RxBus.
      contactManagementActivityMembersInjector =
          ContactManagementActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesContactManagementPresenterProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);
      // Create personal task presenter built from the task detail and calendar repositories.
      createPersonalTaskPresenterProvider =
          CreatePersonalTaskPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesTaskDetailRepositoryProvider,
              DaggerApplicationComponent.this.providesCalendarRepositoryProvider);
      // Contract-typed personal task creation presenter.
      providesCreatePersonalTaskContractPresenterProvider =
          Presenter2Module_ProvidesCreatePersonalTaskContractPresenterFactory.create(
              builder.presenter2Module, createPersonalTaskPresenterProvider);
      // CreatePersonalTaskActivity also receives the main preferences and the Google account
      // credential.
      createPersonalTaskActivityMembersInjector =
          CreatePersonalTaskActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesCreatePersonalTaskContractPresenterProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider,
              DaggerApplicationComponent.this.provideGoogleAccountCredentialProvider);
      // Email preview presenter built from the contact repository, Analytics and ResourceManager.
      emailPreviewPresenterProvider =
          EmailPreviewPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.analyticsProvider,
              DaggerApplicationComponent.this.providesResourceManagerProvider);
      // Presenter2Module exposes the email preview presenter through its welcome email provider
      // method.
      providesWelcomeEmailPresenterProvider =
          Presenter2Module_ProvidesWelcomeEmailPresenterFactory.create(
              builder.presenter2Module, emailPreviewPresenterProvider);
      // EmailPreviewActivity receives Analytics and that presenter.
      emailPreviewActivityMembersInjector =
          EmailPreviewActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesWelcomeEmailPresenterProvider);
      // NewTaskDetailActivity receives Analytics only and no presenter.
      newTaskDetailActivityMembersInjector =
          NewTaskDetailActivity_MembersInjector.create(DaggerApplicationComponent.this.analyticsProvider);
      // Request info presenter built from the task detail and contact repositories and Cache.
      requestInfoPresenterProvider =
          RequestInfoPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesTaskDetailRepositoryProvider,
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);
      // Contract-typed request info presenter.
      providesRequestInfoPresenterProvider =
          Presenter2Module_ProvidesRequestInfoPresenterFactory.create(
              builder.presenter2Module, requestInfoPresenterProvider);
      // RequestInfoFragment also receives the QA preferences and the bus-module RxBus.
      requestInfoFragmentMembersInjector =
          RequestInfoFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesRequestInfoPresenterProvider,
              DaggerApplicationComponent.this.providesQaSettingsSharedPreferencesProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);
      // Showing request presenter built from the task detail, contact and calendar repositories
      // and Cache.
      showingRequestPresenterProvider =
          ShowingRequestPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesTaskDetailRepositoryProvider,
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.providesCalendarRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);
      // Contract-typed showing request presenter.
      providesShowingRequestPresenterProvider =
          Presenter2Module_ProvidesShowingRequestPresenterFactory.create(
              builder.presenter2Module, showingRequestPresenterProvider);
      // ShowingRequestFragment also receives the QA preferences, the bus-module RxBus, the Google
      // credential and the main preferences.
      showingRequestFragmentMembersInjector =
          ShowingRequestFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesShowingRequestPresenterProvider,
              DaggerApplicationComponent.this.providesQaSettingsSharedPreferencesProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.provideGoogleAccountCredentialProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);
      // Personal task presenter built from the task detail repository and Cache.
      personalTaskPresenterProvider =
          PersonalTaskPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesTaskDetailRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);
      // Contract-typed personal task presenter.
      providesPersonalTaskPresenterProvider =
          Presenter2Module_ProvidesPersonalTaskPresenterFactory.create(
              builder.presenter2Module, personalTaskPresenterProvider);
      // PersonalTaskFragment also receives the bus-module RxBus.
      personalTaskFragmentMembersInjector =
          PersonalTaskFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesPersonalTaskPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);
      // Listing appointment presenter takes the same four inputs as the showing request presenter.
      listingAppointmentPresenterProvider =
          ListingAppointmentPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesTaskDetailRepositoryProvider,
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.providesCalendarRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);
      // Contract-typed listing appointment presenter.
      providesListingAppointmentPresenterProvider =
          Presenter2Module_ProvidesListingAppointmentPresenterFactory.create(
              builder.presenter2Module, listingAppointmentPresenterProvider);
      // ListingAppointmentFragment additionally receives ServerUrl, unlike ShowingRequestFragment.
      listingAppointmentFragmentMembersInjector =
          ListingAppointmentFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesListingAppointmentPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.provideGoogleAccountCredentialProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider,
              DaggerApplicationComponent.this.providesServerUrlProvider);
      // Unscoped local insight data source, local to this subcomponent, built on the outer
      // providesRetrofit.
      localInsightDataSourceProvider =
          LocalInsightDataSource_Factory.create(DaggerApplicationComponent.this.providesRetrofitProvider);
      // Create local insight presenter built from that data source, the local insight and protip
      // use cases and Cache.
      createLocalInsightPresenterProvider =
          CreateLocalInsightPresenter_Factory.create(
              MembersInjectors.noOp(),
              localInsightDataSourceProvider,
              DaggerApplicationComponent.this.provideLocalInsightUseCasesProvider,
              DaggerApplicationComponent.this.provideProtipUseCasesProvider,
              DaggerApplicationComponent.this.cacheProvider);
      // Contract-typed create local insight presenter.
      providesCreateLocalInsightContractPresenterProvider =
          Presenter2Module_ProvidesCreateLocalInsightContractPresenterFactory.create(
              builder.presenter2Module, createLocalInsightPresenterProvider);
      // CreateLocalInsightActivity also receives the bus-module RxBus.
      createLocalInsightActivityMembersInjector =
          CreateLocalInsightActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesCreateLocalInsightContractPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);
      // Touchpoint presenter over the contact repository.
      touchpointPresenterProvider =
          TouchpointPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerApplicationComponent.this.providesContactRepositoryProvider);
      // Contract-typed touchpoint presenter.
      providesTouchPointPresenterProvider =
          Presenter2Module_ProvidesTouchPointPresenterFactory.create(
              builder.presenter2Module, touchpointPresenterProvider);
      // TouchpointActivity receives Analytics and its presenter.
      touchpointActivityMembersInjector =
          TouchpointActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesTouchPointPresenterProvider);
      // Create showing presenter built from the task detail and contact repositories.
      createShowingPresenterProvider =
          CreateShowingPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesTaskDetailRepositoryProvider,
              DaggerApplicationComponent.this.providesContactRepositoryProvider);
      // Contract-typed create showing presenter.
      providesCreateShowingPresenterProvider =
          Presenter2Module_ProvidesCreateShowingPresenterFactory.create(
              builder.presenter2Module, createShowingPresenterProvider);
      // CreateShowingActivity also receives Cache.
      createShowingActivityMembersInjector =
          CreateShowingActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesCreateShowingPresenterProvider,
              DaggerApplicationComponent.this.cacheProvider);
      // Create listing appointment presenter built from the task detail and contact repositories.
      createListingAppointmentPresenterProvider =
          CreateListingAppointmentPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesTaskDetailRepositoryProvider,
              DaggerApplicationComponent.this.providesContactRepositoryProvider);
      // Contract-typed create listing appointment presenter.
      providesCreateListingAppointmentPresenterProvider =
          Presenter2Module_ProvidesCreateListingAppointmentPresenterFactory.create(
              builder.presenter2Module, createListingAppointmentPresenterProvider);
      // CreateListingAppointmentActivity also receives Cache.
      createListingAppointmentActivityMembersInjector =
          CreateListingAppointmentActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesCreateListingAppointmentPresenterProvider,
              DaggerApplicationComponent.this.cacheProvider);
      // The SMS presenter is assigned here but wrapped at the start of initialize2, which
      // therefore must run after this method.
      smsContactPresenterProvider =
          SmsContactPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);
    }

    // Wires the presenter providers and members injectors of the screens onto the
    // shared providers of the application component.
    @SuppressWarnings("unchecked")
    private void initialize2(PresenterComponentBuilder builder) {

      // Reads the SMS presenter provider assigned at the end of initialize.
      this.providesSmsContactPresenterProvider =
          Presenter2Module_ProvidesSmsContactPresenterFactory.create(
              builder.presenter2Module, smsContactPresenterProvider);

      // SmsContactActivity receives Analytics and its presenter.
      this.smsContactActivityMembersInjector =
          SmsContactActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesSmsContactPresenterProvider);

      // Remove contact presenter over the contact repository.
      this.removeContactPresenterProvider =
          RemoveContactPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactRepositoryProvider);

      // Contract-typed remove contact presenter.
      this.providesRemoveContactPresenterProvider =
          Presenter2Module_ProvidesRemoveContactPresenterFactory.create(
              builder.presenter2Module, removeContactPresenterProvider);

      // RemoveContactActivity receives Analytics and its presenter.
      this.removeContactActivityMembersInjector =
          RemoveContactActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesRemoveContactPresenterProvider);

      // The local insight detail presenter needs only Cache.
      this.localInsightDetailPresenterProvider =
          LocalInsightDetailPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.cacheProvider);

      // Contract-typed detail presenter.
      this.providesLocalInsightDetailPresenterProvider =
          Presenter2Module_ProvidesLocalInsightDetailPresenterFactory.create(
              builder.presenter2Module, localInsightDetailPresenterProvider);

      // LocalInsightDetailActivity also receives the bus-module RxBus.
      this.localInsightDetailActivityMembersInjector =
          LocalInsightDetailActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesLocalInsightDetailPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);

      // Survey presenter built from the survey repository and Analytics.
      this.npsSurveyPresenterProvider =
          NpsSurveyPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesNpsSurveyRepositoryProvider,
              DaggerApplicationComponent.this.analyticsProvider);

      // Contract-typed survey presenter.
      this.providesNpsSurveyPresenterProvider =
          Presenter2Module_ProvidesNpsSurveyPresenterFactory.create(
              builder.presenter2Module, npsSurveyPresenterProvider);

      // NpsSurveyActivity receives Analytics and its presenter.
      this.npsSurveyActivityMembersInjector =
          NpsSurveyActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesNpsSurveyPresenterProvider);

      // Import contacts presenter over the phone contact repository.
      this.importContactsPresenterProvider =
          ImportContactsPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesPhoneContactRepositoryProvider);

      // Contract-typed import presenter.
      this.providesImportContactPresenterProvider =
          Presenter2Module_ProvidesImportContactPresenterFactory.create(
              builder.presenter2Module, importContactsPresenterProvider);

      // ImportContactsActivity receives Analytics and its presenter.
      this.importContactsActivityMembersInjector =
          ImportContactsActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesImportContactPresenterProvider);

      // Settings presenter built from the notification repository, Cache and the unscoped
      // fingerprint hardware.
      this.settingsPresenterProvider =
          SettingsPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesNotificationRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesFingerprintHardwareProvider);

      // Exposed as the generic SettingsContract presenter over its View type.
      this.providesSettingsContractPresenterProvider =
          Presenter2Module_ProvidesSettingsContractPresenterFactory.create(
              builder.presenter2Module, settingsPresenterProvider);

      // SettingsFragment receives the Google credential, its presenter, Cache and Analytics.
      this.settingsFragmentMembersInjector =
          SettingsFragment_MembersInjector.create(
              DaggerApplicationComponent.this.provideGoogleAccountCredentialProvider,
              providesSettingsContractPresenterProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.analyticsProvider);

      // QA settings presenter built from Cache and RemoteConfig.
      this.qaSettingsPresenterProvider =
          QaSettingsPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.remoteConfigProvider);

      // Exposed as the generic QaSettingsContract presenter.
      this.providesQaSettingsContractPresenterProvider =
          Presenter2Module_ProvidesQaSettingsContractPresenterFactory.create(
              builder.presenter2Module, qaSettingsPresenterProvider);

      // QaSettingsFragment gets two presenters, its own and the main presenter from initialize,
      // plus both Cache and the default cache and the QA preferences.
      this.qaSettingsFragmentMembersInjector =
          QaSettingsFragment_MembersInjector.create(
              DaggerApplicationComponent.this.provideGoogleAccountCredentialProvider,
              providesQaSettingsContractPresenterProvider,
              providesMainPresenterProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.provideDefaultCacheProvider,
              DaggerApplicationComponent.this.providesQaSettingsSharedPreferencesProvider);

      // Schedule appointment presenter built from the task detail and contact repositories and
      // Cache.
      this.scheduleAppointmentPresenterProvider =
          ScheduleAppointmentPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesTaskDetailRepositoryProvider,
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);

      // Contract-typed schedule presenter.
      this.providesScheduleAppointmentPresenterProvider =
          Presenter2Module_ProvidesScheduleAppointmentPresenterFactory.create(
              builder.presenter2Module, scheduleAppointmentPresenterProvider);

      // ScheduleAppointmentActivity receives Analytics and its presenter.
      this.scheduleAppointmentActivityMembersInjector =
          ScheduleAppointmentActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesScheduleAppointmentPresenterProvider);

      // Create-or-update meeting presenter built from the meeting, task detail and contact
      // repositories.
      this.createOrUpdateMeetingPresenterProvider =
          CreateOrUpdateMeetingPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesMeetingRepositoryProvider,
              DaggerApplicationComponent.this.providesTaskDetailRepositoryProvider,
              DaggerApplicationComponent.this.providesContactRepositoryProvider);

      // Contract-typed meeting creation presenter.
      this.providesCreateMeetingContractPresenterProvider =
          Presenter2Module_ProvidesCreateMeetingContractPresenterFactory.create(
              builder.presenter2Module, createOrUpdateMeetingPresenterProvider);

      // CreateOrUpdateMeetingActivity also receives the bus-module RxBus.
      this.createOrUpdateMeetingActivityMembersInjector =
          CreateOrUpdateMeetingActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesCreateMeetingContractPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);

      // Meeting presenter built from the meeting repository, the bus-module RxBus and Cache.
      this.meetingPresenterProvider =
          MeetingPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesMeetingRepositoryProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.cacheProvider);

      // Contract-typed meeting presenter.
      this.providesMeetingContractPresenterProvider =
          Presenter2Module_ProvidesMeetingContractPresenterFactory.create(
              builder.presenter2Module, meetingPresenterProvider);

      // MeetingActivity also receives the bus-module RxBus.
      this.meetingActivityMembersInjector =
          MeetingActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesMeetingContractPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);

      // Unscoped data-layer ReminderRepository on the outer reminder service, a different type
      // from the outer contact reminder repository.
      this.reminderRepositoryProvider =
          ReminderRepository_Factory.create(
              DaggerApplicationComponent.this.provideReminderServiceProvider);

      // The contact reminder presenter receives both reminder repositories, the contact-side one
      // on providesRetrofit and the one above on the microservices reminder service, plus both
      // reminder mappers, Cache and Analytics.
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

      // Contract-typed contact reminder presenter.
      this.providesReminderPresenterProvider =
          Presenter2Module_ProvidesReminderPresenterFactory.create(
              builder.presenter2Module, reminderPresenterProvider);

      // ReminderActivity receives Analytics and its presenter.
      this.reminderActivityMembersInjector =
          ReminderActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesReminderPresenterProvider);

      // Social sharing presenter over the memoized social repository.
      this.socialSharingPresenterProvider =
          SocialSharingPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesSocialMediaRepositoryProvider);

      // Contract-typed social presenter.
      this.providesSocialPresenterProvider =
          Presenter2Module_ProvidesSocialPresenterFactory.create(
              builder.presenter2Module, socialSharingPresenterProvider);

      // SocialSharingActivity receives Analytics and its presenter.
      this.socialSharingActivityMembersInjector =
          SocialSharingActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesSocialPresenterProvider);

      // The web share presenter gets its own FacebookPostMapper factory, so it does not share a
      // mapper with the preview presenter.
      this.socialWebSharePresenterProvider =
          SocialWebSharePresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesSocialMediaRepositoryProvider,
              FacebookPostMapper_Factory.create());

      // Contract-typed web share presenter.
      this.providesSocialWebSharePresenterProvider =
          Presenter2Module_ProvidesSocialWebSharePresenterFactory.create(
              builder.presenter2Module, socialWebSharePresenterProvider);

      // SocialWebShareActivity receives Analytics and its presenter.
      this.socialWebShareActivityMembersInjector =
          SocialWebShareActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesSocialWebSharePresenterProvider);

      // Web view presenter over the social repository.
      this.socialWebViewPresenterProvider =
          SocialWebViewPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesSocialMediaRepositoryProvider);

      // Contract-typed web view presenter.
      this.providesSocialWebViewPresenterProvider =
          Presenter2Module_ProvidesSocialWebViewPresenterFactory.create(
              builder.presenter2Module, socialWebViewPresenterProvider);

      // SocialWebViewFragment receives Analytics and its presenter.
      this.socialWebViewFragmentMembersInjector =
          SocialWebViewFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesSocialWebViewPresenterProvider);

      // The preview presenter takes both Facebook and LinkedIn post mappers, each from a fresh
      // factory.
      this.socialPreviewPresenterProvider =
          SocialPreviewPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesSocialMediaRepositoryProvider,
              FacebookPostMapper_Factory.create(),
              LinkedInPostMapper_Factory.create());

      // Contract-typed preview presenter.
      this.providesSocialPreviewPresenterProvider =
          Presenter2Module_ProvidesSocialPreviewPresenterFactory.create(
              builder.presenter2Module, socialPreviewPresenterProvider);

      // SocialPreviewFragment also receives the main preferences.
      this.socialPreviewFragmentMembersInjector =
          SocialPreviewFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesSocialPreviewPresenterProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);

      // The business ReminderPresenter, named reminderPresenterProvider2 to keep it apart from the
      // contact one. It is built from the dashboard repository, publish-subject bus, business
      // reminder mapper, Cache, filter use case and Analytics.
      this.reminderPresenterProvider2 =
          com.jallelio.myzap.prod.features.business.reminders.ReminderPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesDashboardRepositoryProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesBusinessReminderMapper$app_releaseProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.provideFilterUseCaseProvider,
              DaggerApplicationComponent.this.analyticsProvider);

      // Exposed as ReminderContract.Presenter for the business reminder list.
      this.providesBusinessReminderPresenterProvider =
          Presenter2Module_ProvidesBusinessReminderPresenterFactory.create(
              builder.presenter2Module, reminderPresenterProvider2);

      // ReminderFragment receives the publish-subject bus and the main preferences.
      this.reminderFragmentMembersInjector =
          ReminderFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesBusinessReminderPresenterProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);

      // Appointment list presenter built from the dashboard repository, publish-subject bus,
      // appointment mapper and filter use case.
      this.appointmentListPresenterProvider =
          AppointmentListPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesDashboardRepositoryProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesBusinessAppointmentMapper$app_releaseProvider,
              DaggerApplicationComponent.this.provideFilterUseCaseProvider);

      // Exposed as the BaseBusinessContract presenter for AppointmentUiModel.
      this.providesBusinessAppointmentListPresenterProvider =
          Presenter2Module_ProvidesBusinessAppointmentListPresenterFactory.create(
              builder.presenter2Module, appointmentListPresenterProvider);

      // AppointmentListFragment receives the publish-subject bus and the main preferences.
      this.appointmentListFragmentMembersInjector =
          AppointmentListFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesBusinessAppointmentListPresenterProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);

      // Requests presenter follows the appointment list shape with the requests mapper.
      this.requestsPresenterProvider =
          RequestsPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesDashboardRepositoryProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesBusinessRequestsMapper$app_releaseProvider,
              DaggerApplicationComponent.this.provideFilterUseCaseProvider);

      // Exposed as the BaseBusinessContract presenter for RequestsUiModel.
      this.providesBusinessRequestsPresenterProvider =
          Presenter2Module_ProvidesBusinessRequestsPresenterFactory.create(
              builder.presenter2Module, requestsPresenterProvider);

      // RequestsFragment receives the same extra providers as AppointmentListFragment.
      this.requestsFragmentMembersInjector =
          RequestsFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesBusinessRequestsPresenterProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);

      // Listings presenter uses the listings repository instead of the dashboard repository, with
      // the shared listings mapper.
      this.listingsPresenterProvider =
          ListingsPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesListingsRepositoryProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesListingsMapper$app_releaseProvider,
              DaggerApplicationComponent.this.provideFilterUseCaseProvider);

      // Exposed as the BaseBusinessContract presenter for ListingsUiModel.
      this.providesListingsPresenterProvider =
          Presenter2Module_ProvidesListingsPresenterFactory.create(
              builder.presenter2Module, listingsPresenterProvider);

      // ListingsFragment also receives the QA preferences, unlike the other business list
      // fragments.
      this.listingsFragmentMembersInjector =
          ListingsFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesListingsPresenterProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider,
              DaggerApplicationComponent.this.providesQaSettingsSharedPreferencesProvider);

      // Listing detail presenter built from the listings repository, the same listings mapper and
      // Cache.
      this.listingDetailPresenterProvider =
          ListingDetailPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesListingsRepositoryProvider,
              DaggerApplicationComponent.this.providesListingsMapper$app_releaseProvider,
              DaggerApplicationComponent.this.cacheProvider);

      // Contract-typed listing detail presenter.
      this.providesListingDetailPresenterProvider =
          Presenter2Module_ProvidesListingDetailPresenterFactory.create(
              builder.presenter2Module, listingDetailPresenterProvider);

      // ListingDetailActivity receives the QA preferences and RemoteConfig.
      this.listingDetailActivityMembersInjector =
          ListingDetailActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesListingDetailPresenterProvider,
              DaggerApplicationComponent.this.providesQaSettingsSharedPreferencesProvider,
              DaggerApplicationComponent.this.remoteConfigProvider);

      // The new dashboard presenter receives all five business mappers, the session use case, the
      // dashboard and notification repositories, Cache, the publish-subject bus and the filter use
      // case.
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

      // Contract-typed dashboard presenter.
      this.providesNewDashboardPresenterProvider =
          Presenter2Module_ProvidesNewDashboardPresenterFactory.create(
              builder.presenter2Module, newDashboardPresenterProvider);

      // NewDashboardFragment receives Cache and the publish-subject bus.
      this.newDashboardFragmentMembersInjector =
          NewDashboardFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesNewDashboardPresenterProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider);

      // SeeAllActivity has no presenter; it receives Analytics, the publish-subject bus and the
      // main preferences.
      this.seeAllActivityMembersInjector =
          SeeAllActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);

      // QA push notification screen: Analytics and QA preferences only.
      this.qaPushNotificationActivityMembersInjector =
          QaPushNotificationActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              DaggerApplicationComponent.this.providesQaSettingsSharedPreferencesProvider);

      // QA deep link screen: Analytics and QA preferences only.
      this.qaDeepLinkActivityMembersInjector =
          QaDeepLinkActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              DaggerApplicationComponent.this.providesQaSettingsSharedPreferencesProvider);

      // The notification presenter takes the bus-module RxBus, while its fragment below takes the
      // publish-subject bus.
      this.notificationPresenterProvider =
          NotificationPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesNotificationRepositoryProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.providesNotificationMapper$app_releaseProvider,
              DaggerApplicationComponent.this.provideFilterUseCaseProvider);

      // Contract-typed notification presenter.
      this.providesNotificationPresenterProvider =
          Presenter2Module_ProvidesNotificationPresenterFactory.create(
              builder.presenter2Module, notificationPresenterProvider);

      // NotificationFragment receives the publish-subject bus and the main preferences.
      this.notificationFragmentMembersInjector =
          NotificationFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesNotificationPresenterProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);

      // Update dues presenter built from the dashboard repository, publish-subject bus, update
      // dues mapper and filter use case.
      this.updateDuesPresenterProvider =
          UpdateDuesPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesDashboardRepositoryProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesDashboardUpdateDuesMapper$app_releaseProvider,
              DaggerApplicationComponent.this.provideFilterUseCaseProvider);

      // Exposed as the BaseBusinessContract presenter for UpdateDuesUiModel.
      this.providesBusinessUpdateDuesPresenterProvider =
          Presenter2Module_ProvidesBusinessUpdateDuesPresenterFactory.create(
              builder.presenter2Module, updateDuesPresenterProvider);

      // UpdateDuesFragment receives the publish-subject bus and the main preferences.
      this.updateDuesFragmentMembersInjector =
          UpdateDuesFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesBusinessUpdateDuesPresenterProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);

      // New leads presenter follows the same shape with the new leads mapper.
      this.newLeadsPresenterProvider =
          NewLeadsPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesDashboardRepositoryProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesDashboardNewLeadsMapper$app_releaseProvider,
              DaggerApplicationComponent.this.provideFilterUseCaseProvider);

      // Exposed as the BaseBusinessContract presenter for NewLeadsUiModel.
      this.providesBusinessNewLeadsPresenterProvider =
          Presenter2Module_ProvidesBusinessNewLeadsPresenterFactory.create(
              builder.presenter2Module, newLeadsPresenterProvider);

      // NewLeadsFragment receives the publish-subject bus and the main preferences.
      this.newLeadsFragmentMembersInjector =
          NewLeadsFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesBusinessNewLeadsPresenterProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);

      // QA social share screen: Analytics and QA preferences only.
      this.qASocialShareActivityMembersInjector =
          QASocialShareActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              DaggerApplicationComponent.this.providesQaSettingsSharedPreferencesProvider);

      // Protip list presenter over the unscoped protip use cases.
      this.protipListPresenterProvider =
          ProtipListPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.provideProtipUseCasesProvider);

      // Contract-typed protip list presenter.
      this.providesProtipListPresenterProvider =
          Presenter2Module_ProvidesProtipListPresenterFactory.create(
              builder.presenter2Module, protipListPresenterProvider);

      // ProtipListFragment receives Cache, the ImageLoader and the publish-subject bus.
      this.protipListFragmentMembersInjector =
          ProtipListFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesProtipListPresenterProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.provideImageLoaderProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider);

      // Protip detail presenter built from the protip use cases and Cache.
      this.protipDetailPresenterProvider =
          ProtipDetailPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.provideProtipUseCasesProvider,
              DaggerApplicationComponent.this.cacheProvider);

      // Contract-typed protip detail presenter.
      this.providesProtipDetailPresenterProvider =
          Presenter2Module_ProvidesProtipDetailPresenterFactory.create(
              builder.presenter2Module, protipDetailPresenterProvider);

      // ProtipDetailActivity receives the ImageLoader.
      this.protipDetailActivityMembersInjector =
          ProtipDetailActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesProtipDetailPresenterProvider,
              DaggerApplicationComponent.this.provideImageLoaderProvider);

      // Filter presenter over the unscoped filter use case.
      this.filterPresenterProvider =
          FilterPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.provideFilterUseCaseProvider);

      // Contract-typed filter presenter.
      this.providesFilterPresenterProvider =
          Presenter2Module_ProvidesFilterPresenterFactory.create(
              builder.presenter2Module, filterPresenterProvider);

      // FilterActivity receives Analytics and its presenter.
      this.filterActivityMembersInjector =
          FilterActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesFilterPresenterProvider);

      // ContactDisplayView receives only Cache.
      this.contactDisplayViewMembersInjector =
          ContactDisplayView_MembersInjector.create(DaggerApplicationComponent.this.cacheProvider);

      // Contact display presenter built from the display use case and Cache.
      this.contactDisplayPresenterProvider =
          ContactDisplayPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactDisplayUseCaseProvider,
              DaggerApplicationComponent.this.cacheProvider);

      // Contract-typed display presenter.
      this.providesContactDisplayPresenterProvider =
          Presenter2Module_ProvidesContactDisplayPresenterFactory.create(
              builder.presenter2Module, contactDisplayPresenterProvider);

      // ContactDisplayFragment reuses the raw business, history and activity presenter providers
      // from initialize, so those must be assigned before this line runs.
      this.contactDisplayFragmentMembersInjector =
          ContactDisplayFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesContactDisplayPresenterProvider,
              contactBusinessPresenterProvider,
              providesContactHistoryPresenterProvider,
              providesContactActivityPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);

      // Zap score presenter over the contact display use case.
      this.zapScorePresenterProvider =
          ZapScorePresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactDisplayUseCaseProvider);

      // Contract-typed zap score presenter.
      this.providesZapScorePresenterProvider =
          Presenter2Module_ProvidesZapScorePresenterFactory.create(
              builder.presenter2Module, zapScorePresenterProvider);

      // ZapScoreDisplay receives only its presenter, with no Analytics.
      this.zapScoreDisplayMembersInjector =
          ZapScoreDisplay_MembersInjector.create(providesZapScorePresenterProvider);
    }

    private MembersInjector<SearchActivity> searchActivityMembersInjector;

    private MembersInjector<ScriptChooserActivity> scriptChooserActivityMembersInjector;

    private MembersInjector<RequestInfoFragment> requestInfoFragmentMembersInjector;

    private MembersInjector<ShowingRequestFragment>
    showingRequestFragmentMembersInjector;

    private MembersInjector<TouchpointActivity> touchpointActivityMembersInjector;

    private MembersInjector<SmsContactActivity> smsContactActivityMembersInjector;

    private MembersInjector<ReminderActivity> reminderActivityMembersInjector;

    private MembersInjector<RequestsFragment> requestsFragmentMembersInjector;

    private MembersInjector<SeeAllActivity> seeAllActivityMembersInjector;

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
     * Unscoped, so each Split client build rebuilds its config.
     */
    private Provider<SplitClientConfig> providesSplitClientConfigProvider;
    /**
     * Personnel id read from Cache on each get().
     */
    private Provider<String> providesPersonnelIdProvider;
    /**
     * Unscoped Split factory, rebuilt on every Split client request.
     */
    private Provider<SplitFactory> providesSplitFactoryProvider;
    /**
     * Unscoped Split client shared in name only: login, main presenter and MainActivity each
     * trigger their own module call.
     */
    private Provider<SplitClient> providesSplitClientProvider;
    private Provider<SearchPresenter> searchPresenterProvider;
    private Provider<SearchContract.Presenter> providesSearchPresenterProvider;
    private Provider<ScriptsPresenter> scriptsPresenterProvider;
    private Provider<ScriptsContract.Presenter> providesScriptsPresenterProvider;
    private Provider<PropertyInsightContract.Presenter> providesPropertyInsightPresenterProvider;
    private Provider<EmailPreviewContract.Presenter> providesWelcomeEmailPresenterProvider;
    private Provider<RequestInfoPresenter> requestInfoPresenterProvider;
    private Provider<RequestInfoContract.Presenter> providesRequestInfoPresenterProvider;
    private Provider<ShowingRequestPresenter> showingRequestPresenterProvider;
    private Provider<ShowingRequestContract.Presenter> providesShowingRequestPresenterProvider;
    private Provider<PersonalTaskContract.Presenter> providesPersonalTaskPresenterProvider;
    private Provider<TouchpointPresenter> touchpointPresenterProvider;
    private Provider<TouchpointContract.Presenter> providesTouchPointPresenterProvider;
    private Provider<SmsContactPresenter> smsContactPresenterProvider;
    private Provider<SmsContactContract.Presenter> providesSmsContactPresenterProvider;
    private Provider<RemoveContactPresenter> removeContactPresenterProvider;
    private Provider<RemoveContactContract.Presenter> providesRemoveContactPresenterProvider;
    private Provider<NpsSurveyContract.Presenter> providesNpsSurveyPresenterProvider;
    private Provider<SettingsPresenter> settingsPresenterProvider;
    private Provider<SettingsContract.Presenter<SettingsContract.View>> providesSettingsContractPresenterProvider;
    private Provider<QaSettingsPresenter> qaSettingsPresenterProvider;
    private Provider<QaSettingsContract.Presenter<QaSettingsContract.View>> providesQaSettingsContractPresenterProvider;
    private Provider<ScheduleAppointmentPresenter> scheduleAppointmentPresenterProvider;
    private Provider<ScheduleAppointmentContract.Presenter> providesScheduleAppointmentPresenterProvider;
    /**
     * Data-layer ReminderRepository on the reminder service. It is created per subcomponent and is
     * unscoped.
     */
    private Provider<com.jallelio.myzap.data.repository.reminder.ReminderRepository> reminderRepositoryProvider;
    private Provider<ReminderPresenter> reminderPresenterProvider;
    private Provider<com.jallelio.myzap.prod.features.contact.reminder.ReminderContract.Presenter> providesReminderPresenterProvider;
    private Provider<SocialSharingPresenter> socialSharingPresenterProvider;
    private Provider<SocialSharingContract.Presenter> providesSocialPresenterProvider;
    private Provider<SocialWebSharePresenter> socialWebSharePresenterProvider;
    private Provider<SocialWebShareContract.Presenter> providesSocialWebSharePresenterProvider;
    private Provider<SocialWebViewPresenter> socialWebViewPresenterProvider;
    private Provider<SocialWebViewContract.Presenter> providesSocialWebViewPresenterProvider;
    private Provider<SocialPreviewPresenter> socialPreviewPresenterProvider;
    private Provider<SocialPreviewContract.Presenter> providesSocialPreviewPresenterProvider;
    /**
     * Business ReminderPresenter. The contact ReminderPresenter lives in
     * reminderPresenterProvider.
     */
    private Provider<com.jallelio.myzap.prod.features.business.reminders.ReminderPresenter> reminderPresenterProvider2;
    private Provider<RequestsPresenter> requestsPresenterProvider;
    private Provider<NotificationContract.Presenter> providesNotificationPresenterProvider;
    private Provider<UpdateDuesPresenter> updateDuesPresenterProvider;
    private MembersInjector<UpdateDuesFragment> updateDuesFragmentMembersInjector;
    private MembersInjector<QASocialShareActivity> qASocialShareActivityMembersInjector;
    private Provider<ProtipListContract.Presenter> providesProtipListPresenterProvider;
    private Provider<ProtipDetailContract.Presenter> providesProtipDetailPresenterProvider;
    private Provider<ZapScorePresenter> zapScorePresenterProvider;
    private Provider<ZapScoreContract.Presenter> providesZapScorePresenterProvider;
    private MembersInjector<ZapScoreDisplay> zapScoreDisplayMembersInjector;

    /**
     * Runs both initializers in order, because initialize2 reads providers assigned in initialize,
     * such as the SMS, main, business, history and activity presenters.
     */
    private PresenterComponentImpl(PresenterComponentBuilder builder) {
      initialize(builder);
      initialize2(builder);
    }

    @Override
    public void inject(LoginActivity activity) {
      // Each injection pulls a new login presenter and a new Split client chain.
      loginActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FingerprintDialogFragment fragment) {
      // The dialog gets a new fingerprint presenter on each injection.
      fingerprintDialogFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ForgotPwdActivity activity) {
      forgotPwdActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      // MainActivity gets its own main presenter, separate from the ones injected into
      // ContactProfileActivity or QaSettingsFragment.
      mainActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SearchActivity activity) {
      searchActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ContactProfileActivity activity) {
      // Injects the main presenter, not a contact presenter, into ContactProfileActivity.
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
      // Injects four presenters, each freshly built.
      contactProfileFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ContactProfileView view) {
      // Fills only Cache and the QA preferences.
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
      // Injects Analytics only.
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
      // The settings presenter is built fresh, over shared repositories and Cache.
      settingsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(QaSettingsFragment fragment) {
      // Injects both a QA settings presenter and a main presenter.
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
      // Injects the contact ReminderPresenter, which holds both reminder repositories.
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
      // Injects the business ReminderPresenter.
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
      // Injects a new dashboard presenter with all five business mappers.
      newDashboardFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SeeAllActivity activity) {
      // No presenter is injected; only Analytics, the publish-subject bus and preferences.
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

    @Override
    public void inject(ContactDisplayView view) {
      // Fills only Cache.
      contactDisplayViewMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(ContactDisplayFragment fragment) {
      // Shares the history and activity presenter providers with ContactProfileFragment, but each
      // injection gets new instances.
      contactDisplayFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ZapScoreDisplay display) {
      // Fills only the zap score presenter.
      zapScoreDisplayMembersInjector.injectMembers(display);
    }
  }

  /**
   * Collects module instances. Only ApplicationModule must be supplied; the other thirteen fields
   * are filled with no-arg instances in build when left unset.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
    private CipherModule cipherModule;
    /**
     * The prod.di.modules MapperModule, which supplies the business, notification and reminder
     * mappers.
     */
    private com.jallelio.myzap.prod.di.modules.MapperModule mapperModule2;
    private NetModule netModule;
    private BuildTypeNetModule buildTypeNetModule;
    private BusModule busModule;
    private ServiceModule serviceModule;
    private DaoModule daoModule;
    /**
     * The data.di RepositoryModule, which supplies the protip, local insight, contact partner,
     * management and display repositories.
     */
    private com.jallelio.myzap.data.di.RepositoryModule repositoryModule2;
    private DomainModule domainModule;
    /**
     * The domain MapperModule, which supplies the protip, local insight and contact partner
     * mappers.
     */
    private MapperModule mapperModule;
    private UseCasesModule useCasesModule;
    /**
     * The domain RepositoryModule, which supplies most repositories built on the two Retrofits.
     */
    private RepositoryModule repositoryModule;
    private DataSourceModule dataSourceModule;

    /**
     * Private, so instances come only from DaggerApplicationComponent.builder().
     */
    private Builder() {}

    /**
     * Example: builder().applicationModule(m).build() leaves thirteen fields null before build,
     * fills each with a default and returns a new component. Omitting applicationModule throws
     * before any default is created.
     */
    public ApplicationComponent build() {
      // The only required module; the message is the class's canonical name followed by " must be
      // set".
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // A module set through its setter is kept; only a field still null gets a fresh instance.
      if (cipherModule == null) {
        this.cipherModule = new CipherModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      if (buildTypeNetModule == null) {
        this.buildTypeNetModule = new BuildTypeNetModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (useCasesModule == null) {
        this.useCasesModule = new UseCasesModule();
      }
      if (busModule == null) {
        this.busModule = new BusModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if (repositoryModule2 == null) {
        this.repositoryModule2 = new com.jallelio.myzap.data.di.RepositoryModule();
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      if (mapperModule2 == null) {
        this.mapperModule2 = new com.jallelio.myzap.prod.di.modules.MapperModule();
      }
      // Runs the whole graph wiring in the component constructor.
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException on null before the field changes.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder cipherModule(CipherModule cipherModule) {
      this.cipherModule = Preconditions.checkNotNull(cipherModule);
      return this;
    }

    /**
     * Overload taking the prod.di.modules MapperModule. It fills mapperModule2, not mapperModule.
     * A bare null argument is ambiguous between the two overloads and does not compile.
     */
    public Builder mapperModule(com.jallelio.myzap.prod.di.modules.MapperModule mapperModule) {
      this.mapperModule2 = Preconditions.checkNotNull(mapperModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder buildTypeNetModule(BuildTypeNetModule buildTypeNetModule) {
      this.buildTypeNetModule = Preconditions.checkNotNull(buildTypeNetModule);
      return this;
    }

    public Builder busModule(BusModule busModule) {
      this.busModule = Preconditions.checkNotNull(busModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder daoModule(DaoModule daoModule) {
      this.daoModule = Preconditions.checkNotNull(daoModule);
      return this;
    }

    public Builder repositoryModule(
        com.jallelio.myzap.data.di.RepositoryModule repositoryModule) {
      // Overload taking the data.di RepositoryModule. It fills repositoryModule2, while the other
      // overload fills repositoryModule.
      this.repositoryModule2 = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    public Builder mapperModule(MapperModule mapperModule) {
      // Overload taking the domain MapperModule, stored in mapperModule.
      this.mapperModule = Preconditions.checkNotNull(mapperModule);
      return this;
    }

    public Builder useCasesModule(UseCasesModule useCasesModule) {
      this.useCasesModule = Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      // Overload taking the domain RepositoryModule, stored in repositoryModule.
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      this.dataSourceModule = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      // Null is still rejected even though the argument is then discarded.
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder netModule(com.jallelio.myzap.data.di.NetModule netModule) {
      // The data.di NetModule overload is separate from the prod NetModule setter above; this one
      // stores nothing.
      Preconditions.checkNotNull(netModule);
      return this;
    }
  }

  /**
   * Inner class: each builder is bound to the component that created it, so PresenterComponentImpl
   * can reach the outer providers.
   */
  private final class PresenterComponentBuilder implements PresenterComponent.Builder {
    private Presenter2Module presenter2Module;

    private SplitModule splitModule;

    @Override
    public PresenterComponent build() {
      // SplitModule defaults to a new instance when unset.
      if (splitModule == null) {
        this.splitModule = new SplitModule();
      }
      // Presenter2Module defaults likewise. For example, calling build without either setter
      // creates both and a new PresenterComponentImpl.
      if (presenter2Module == null) {
        this.presenter2Module = new Presenter2Module();
      }
      // A new subcomponent is built on every call, each with its own unscoped presenter providers.
      return new PresenterComponentImpl(this);
    }

    @Override
    public PresenterComponentBuilder presenterModule(
        Presenter2Module presenterModule) {
      // Stores the given module in presenter2Module. A null module throws NullPointerException.
      this.presenter2Module = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    @Override
    public PresenterComponentBuilder splitModule(SplitModule splitModule) {
      // Stores the given SplitModule. A null module throws NullPointerException.
      this.splitModule = Preconditions.checkNotNull(splitModule);
      return this;
    }
  }
}
