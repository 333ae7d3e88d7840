package com.jallelio.myzap.prod.di.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.squareup.picasso.Picasso;
import com.jallelio.myzap.data.di.DaoModule_ProvideLocalInsightDaoFactory;
import com.jallelio.myzap.data.di.RepositoryModule_ProvideLocalInsightRepositoryFactory;
import com.jallelio.myzap.data.di.ServiceModule_ProvideLocalInsightServiceFactory;
import com.jallelio.myzap.data.di.ServiceModule_ProvideReminderServiceFactory;
import com.jallelio.myzap.data.features.localinsights.LocalInsightRepository;
import com.jallelio.myzap.data.features.localinsights.LocalInsightRepository_Factory;
import com.jallelio.myzap.data.model.appointments.AppointmentDisplays;
import com.jallelio.myzap.data.model.listings.SoloListing;
import com.jallelio.myzap.data.model.newlead.LeadDisplays;
import com.jallelio.myzap.data.model.notification.Notification;
import com.jallelio.myzap.data.model.reminder.Reminder;
import com.jallelio.myzap.data.model.reminders.ReminderDisplays;
import com.jallelio.myzap.data.model.requests.RequestDisplays;
import com.jallelio.myzap.data.model.updatedue.UpdateDueDisplays;
import com.jallelio.myzap.data.repository.calendar.CalendarRepository;
import com.jallelio.myzap.data.repository.contact.importcontacts.PhoneContactRepository;
import com.jallelio.myzap.data.repository.contact.reminder.ReminderRepository;
import com.jallelio.myzap.data.repository.dashboard.DashboardRepository;
import com.jallelio.myzap.data.repository.listings.ListingsDataSource;
import com.jallelio.myzap.data.repository.listings.ListingsDataSource_Factory;
import com.jallelio.myzap.data.repository.listings.ListingsRepository;
import com.jallelio.myzap.data.repository.meeting.MeetingRepository;
import com.jallelio.myzap.data.repository.nps.NpsSurveyRepository;
import com.jallelio.myzap.data.repository.reminder.ReminderService;
import com.jallelio.myzap.data.repository.social.SocialSharingDataSource;
import com.jallelio.myzap.data.repository.social.SocialSharingDataSource_Factory;
import com.jallelio.myzap.data.repository.social.SocialSharingRepository;
import com.jallelio.myzap.domain.common.Mapper;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsight;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightDao;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightInteractor;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightInteractor_Factory;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightMapper_Factory;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightService;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightUiModel;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightUseCases;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.ResourceManager;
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
import com.jallelio.myzap.prod.features.business.appointment.AppointmentUiModel;
import com.jallelio.myzap.prod.features.business.listings.ListingsMapper;
import com.jallelio.myzap.prod.features.business.listings.ListingsMapper_Factory;
import com.jallelio.myzap.prod.features.business.listings.ListingsUiModel;
import com.jallelio.myzap.prod.features.business.reminders.ReminderMapper;
import com.jallelio.myzap.prod.features.business.reminders.ReminderUiModel;
import com.jallelio.myzap.prod.features.business.requests.RequestsMapper_Factory;
import com.jallelio.myzap.prod.features.business.requests.RequestsUiModel;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsService;
import com.jallelio.myzap.prod.features.contact.reminder.OldReminderToNewReminderMapper_Factory;
import com.jallelio.myzap.prod.features.contact.reminder.ReminderMapper_Factory;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsMapper;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsMapper_Factory;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsUiModel;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesMapper;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesMapper_Factory;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesUiModel;
import com.jallelio.myzap.prod.features.fingerprint.FingerprintHardware;
import com.jallelio.myzap.prod.features.notifications.NotificationMapper;
import com.jallelio.myzap.prod.features.notifications.NotificationMapper_Factory;
import com.jallelio.myzap.prod.features.notifications.NotificationUiModel;
import com.jallelio.myzap.prod.service.FcmListenerService;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.images.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Wires the application's object graph: each field holds a provider, and the interface methods
 * below hand out instances or fill in members from those providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<Context> provideContextProvider;

    private Provider<OkHttpClient> providePicassoHttpClientProvider;

    private Provider<Resources> providesResourcesProvider;

    private MembersInjector<ZapApplication> zapApplicationMembersInjector;

    private Provider<Picasso> providePicasso$app_releaseProvider;

    private Provider<PresenterComponent.Builder> getPresenterComponentProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<GoogleAccountCredential> provideGoogleAccountCredentialProvider;

    private Provider<SharedPreferences> providesCalendarSharedPreferencesProvider;

    private Provider<CalendarRepository> providesCalendarRepositoryProvider;

    private Provider<Cache> cacheProvider;

    private Provider<ResourceManager> providesResourceManagerProvider;

    private Provider<LocalInsightDao> provideLocalInsightDaoProvider;

    private Provider<OkHttpClient> providesApolloHttpClientBuilderProvider;

    private Provider<LocalInsightService> provideLocalInsightServiceProvider;

    private Provider<LocalInsightRepository> localInsightRepositoryProvider;

    private Provider<com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightRepository>
    provideLocalInsightRepositoryProvider;

    private Provider<Mapper<LocalInsightUiModel, LocalInsight>> provideLocalInsightMapperProvider;

    private Provider<LocalInsightInteractor> localInsightInteractorProvider;

    private Provider<LocalInsightUseCases> provideLocalInsightUseCasesProvider;

    private Provider<NpsSurveyRepository> providesNpsSurveyRepositoryProvider;

    private Provider<PhoneContactRepository> providesPhoneContactRepositoryProvider;

    private Provider<FingerprintHardware> providesFingerprintHardwareProvider;

    private Provider<MeetingRepository> providesMeetingRepositoryProvider;

    private Provider<ReminderRepository> providesReminderRepositoryProvider;

    private Provider<Retrofit> providesMicroServicesRetrofitProvider;

    private Provider<ReminderService> provideReminderServiceProvider;

    private Provider<com.jallelio.myzap.prod.base.Mapper<com.jallelio.myzap.prod.features.contact.reminder
            .ReminderUiModel, Reminder>>
            providesReminderMapper$app_releaseProvider;

    private Provider<com.jallelio.myzap.prod.base.Mapper<Reminder,
            com.jallelio.myzap.data.model.contact.reminder.Reminder>>
            providesReminderToReminderMapper$app_releaseProvider;

    private Provider<SocialSharingDataSource> socialSharingDataSourceProvider;

    private Provider<SocialSharingRepository> providesSocialMediaRepositoryProvider;

    private Provider<DashboardRepository> providesDashboardRepositoryProvider;

    private Provider<ReminderMapper> reminderMapperProvider;

    private Provider<com.jallelio.myzap.prod.base.Mapper<ReminderUiModel, ReminderDisplays>>
            providesBusinessReminderMapper$app_releaseProvider;

    private Provider<com.jallelio.myzap.prod.base.Mapper<AppointmentUiModel, AppointmentDisplays>>
            providesBusinessAppointmentMapper$app_releaseProvider;

    private Provider<com.jallelio.myzap.prod.base.Mapper<RequestsUiModel, RequestDisplays>>
            providesBusinessRequestsMapper$app_releaseProvider;

    private Provider<ListingsDataSource> listingsDataSourceProvider;

    private Provider<ListingsRepository> providesListingsRepositoryProvider;

    private Provider<ListingsMapper> listingsMapperProvider;

    private Provider<com.jallelio.myzap.prod.base.Mapper<ListingsUiModel, SoloListing>>
            providesListingsMapper$app_releaseProvider;

    private Provider<UpdateDuesMapper> updateDuesMapperProvider;

    private Provider<com.jallelio.myzap.prod.base.Mapper<UpdateDuesUiModel, UpdateDueDisplays>>
            providesDashboardUpdateDuesMapper$app_releaseProvider;

    private Provider<NewLeadsMapper> newLeadsMapperProvider;

    private Provider<com.jallelio.myzap.prod.base.Mapper<NewLeadsUiModel, LeadDisplays>>
            providesDashboardNewLeadsMapper$app_releaseProvider;

    private Provider<NotificationMapper> notificationMapperProvider;

    private Provider<com.jallelio.myzap.prod.base.Mapper<NotificationUiModel, Notification>>
            providesNotificationMapper$app_releaseProvider;

    private MembersInjector<ImportContactsService> importContactsServiceMembersInjector;

    private MembersInjector<FcmListenerService> fcmListenerServiceMembersInjector;

    private Provider<ImageLoader> provideImageLoaderProvider;

    /**
     * Order matters here: each create call captures the provider objects as they are at that
     * moment, so every field passed in must already be assigned before this line runs. Moving an
     * assignment below its first use would hand a null provider to a factory, and its get would
     * then fail.
     */
    private void initialize2(final Builder builder) {
        // Wrapping in DoubleCheck.provider memoizes the result, so the first get builds the
        // repository and every later get on this component returns that same instance, even across
        // threads.
        this.providesCalendarRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvidesCalendarRepositoryFactory.create(
                        builder.repositoryModule, this.providesCalendarSharedPreferencesProvider));
        this.provideGoogleAccountCredentialProvider = DoubleCheck.provider(
                ApplicationModule_ProvideGoogleAccountCredentialFactory.create(
                        builder.applicationModule));
        // The resource manager is memoized, and the notification mapper provider below reads it
        // through this field. This assignment must therefore stay above the one for
        // notificationMapperProvider.
        this.providesResourceManagerProvider = DoubleCheck.provider(
                ApplicationModule_ProvidesResourceManagerFactory.create(
                        builder.applicationModule, this.providesResourcesProvider));
        // The DAO and the service are each built once, but the LocalInsightRepository from the
        // data layer that combines them is not wrapped. Only the domain-level repository built
        // from it below is memoized, so consumers asking for the domain type share one instance.
        this.provideLocalInsightDaoProvider = DoubleCheck.provider(
                DaoModule_ProvideLocalInsightDaoFactory.create(builder.daoModule));
        // The service is built from the OkHttp client held in
        // providesApolloHttpClientBuilderProvider, which must be assigned before this method runs.
        this.provideLocalInsightServiceProvider = DoubleCheck.provider(
                ServiceModule_ProvideLocalInsightServiceFactory.create(
                        builder.serviceModule, this.providesApolloHttpClientBuilderProvider));
        // This factory is unscoped, so every get builds a new data-layer repository. In practice
        // it is only read through the memoized provider on the next statement, which calls it at
        // most once.
        this.localInsightRepositoryProvider = LocalInsightRepository_Factory.create(
                this.provideLocalInsightDaoProvider, this.provideLocalInsightServiceProvider);
        // Two repository modules are in use: repositoryModule2 supplies the local insight binding,
        // while repositoryModule supplies the others.
        this.provideLocalInsightRepositoryProvider = DoubleCheck.provider(
                RepositoryModule_ProvideLocalInsightRepositoryFactory.create(
                        builder.repositoryModule2, this.localInsightRepositoryProvider));
        // The mapper factory is passed straight in and is not cached itself. Only the module's
        // result is memoized, so one mapper instance is shared.
        this.provideLocalInsightMapperProvider = DoubleCheck.provider(
                MapperModule_ProvideLocalInsightMapperFactory.create(
                        builder.mapperModule, LocalInsightMapper_Factory.create()));
        // The interactor and the use cases are not wrapped in DoubleCheck, so each get of
        // provideLocalInsightUseCasesProvider yields a fresh interactor. They still share the
        // single repository and mapper instances from above.
        this.localInsightInteractorProvider = LocalInsightInteractor_Factory.create(
                this.provideLocalInsightRepositoryProvider, this.provideLocalInsightMapperProvider);
        this.provideLocalInsightUseCasesProvider = UseCasesModule_ProvideLocalInsightUseCasesFactory
                .create(builder.useCasesModule, this.localInsightInteractorProvider);
        // The NPS survey, meeting, reminder and dashboard repositories all read the same
        // providesRetrofitProvider, so they share whatever Retrofit instance that provider
        // returns.
        this.providesNpsSurveyRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvidesNpsSurveyRepositoryFactory.create(
                        builder.repositoryModule, this.providesRetrofitProvider));
        this.providesPhoneContactRepositoryProvider = DoubleCheck.provider(
                RepositoryModule_ProvidesPhoneContactRepositoryFactory.create(
                        builder.repositoryModule, this.provideContextProvider));
        // The fingerprint hardware provider is deliberately left unwrapped, so each get calls the
        // module again and may return a new object. Callers should not rely on identity across
        // requests.
        this.providesFingerprintHardwareProvider =
                ApplicationModule_ProvidesFingerprintHardwareFactory.create(
                        builder.applicationModule);
        this.providesMeetingRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvidesMeetingRepositoryFactory.create(
                        builder.repositoryModule, this.providesRetrofitProvider));
        this.providesReminderRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvidesReminderRepositoryFactory.create(
                        builder.repositoryModule, this.providesRetrofitProvider));
        // The reminder service uses the separate microservices Retrofit, not
        // providesRetrofitProvider. Swapping the two would point it at the other client setup.
        this.provideReminderServiceProvider = DoubleCheck.provider(
                ServiceModule_ProvideReminderServiceFactory.create(
                        builder.serviceModule, this.providesMicroServicesRetrofitProvider));
        // The module providing ReminderMapper_Factory comes from the contact.reminder package. The
        // business.reminders ReminderMapper further down is a different class with the same simple
        // name, which is why that one is written fully qualified.
        this.providesReminderMapper$app_releaseProvider = DoubleCheck.provider(
                MapperModule_ProvidesReminderMapper$app_releaseFactory.create(
                        builder.mapperModule2, ReminderMapper_Factory.create()));
        this.providesReminderToReminderMapper$app_releaseProvider = DoubleCheck.provider(
                MapperModule_ProvidesReminderToReminderMapper$app_releaseFactory.create(
                        builder.mapperModule2, OldReminderToNewReminderMapper_Factory.create()));
        // The data source is unscoped, but it is only reached through the memoized social media
        // repository on the next statement, so at most one data source is built for it.
        this.socialSharingDataSourceProvider =
                SocialSharingDataSource_Factory.create(this.providesRetrofitProvider);
        this.providesSocialMediaRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvidesSocialMediaRepositoryFactory.create(
                        builder.repositoryModule, this.socialSharingDataSourceProvider));
        this.providesDashboardRepositoryProvider =
                DoubleCheck.provider(RepositoryModule_ProvidesDashboardRepositoryFactory.create(
                        builder.repositoryModule, this.providesRetrofitProvider));
        // The business reminder, listings, update-dues and new-leads mappers all take
        // cacheProvider, so that field must be assigned before this point. Each mapper is shared
        // once its module result is memoized.
        this.reminderMapperProvider =
                com.jallelio.myzap.prod.features.business.reminders.ReminderMapper_Factory.create(
                        this.cacheProvider);
        this.providesBusinessReminderMapper$app_releaseProvider = DoubleCheck.provider(
                MapperModule_ProvidesBusinessReminderMapper$app_releaseFactory.create(
                        builder.mapperModule2, this.reminderMapperProvider));
        this.providesBusinessAppointmentMapper$app_releaseProvider = DoubleCheck.provider(
                MapperModule_ProvidesBusinessAppointmentMapper$app_releaseFactory.create(
                        builder.mapperModule2, AppointmentMapper_Factory.create()));
        this.providesBusinessRequestsMapper$app_releaseProvider = DoubleCheck.provider(
                MapperModule_ProvidesBusinessRequestsMapper$app_releaseFactory.create(
                        builder.mapperModule2, RequestsMapper_Factory.create()));
        // The data source is built per get, but only once in practice, because the listings
        // repository that consumes it is memoized.
        this.listingsDataSourceProvider = ListingsDataSource_Factory.create(this.providesRetrofitProvider);
        this.providesListingsRepositoryProvider = DoubleCheck.provider(
                RepositoryModule_ProvidesListingsRepositoryFactory.create(
                        builder.repositoryModule, this.listingsDataSourceProvider));
        this.listingsMapperProvider = ListingsMapper_Factory.create(this.cacheProvider);
        this.providesListingsMapper$app_releaseProvider = DoubleCheck.provider(
                MapperModule_ProvidesListingsMapper$app_releaseFactory.create(
                        builder.mapperModule2, this.listingsMapperProvider));
        this.updateDuesMapperProvider = UpdateDuesMapper_Factory.create(this.cacheProvider);
        this.providesDashboardUpdateDuesMapper$app_releaseProvider = DoubleCheck.provider(
                MapperModule_ProvidesDashboardUpdateDuesMapper$app_releaseFactory.create(
                        builder.mapperModule2, this.updateDuesMapperProvider));
        this.newLeadsMapperProvider = NewLeadsMapper_Factory.create(this.cacheProvider);
        this.providesDashboardNewLeadsMapper$app_releaseProvider = DoubleCheck.provider(
                MapperModule_ProvidesDashboardNewLeadsMapper$app_releaseFactory.create(
                        builder.mapperModule2, this.newLeadsMapperProvider));
        // The notification mapper depends on the resource manager, not the cache. It therefore
        // needs providesResourceManagerProvider, assigned earlier in this method.
        this.notificationMapperProvider =
                NotificationMapper_Factory.create(this.providesResourceManagerProvider);
        this.providesNotificationMapper$app_releaseProvider = DoubleCheck.provider(
                MapperModule_ProvidesNotificationMapper$app_releaseFactory.create(
                        builder.mapperModule2, this.notificationMapperProvider));
        // The image loader uses the Picasso-specific OkHttp client, not the Apollo one. It is
        // memoized, so one loader is shared across the app.
        this.provideImageLoaderProvider = DoubleCheck.provider(
                NetModule_ProvideImageLoaderFactory.create(
                        builder.netModule, this.providePicassoHttpClientProvider));
    }

    /**
     * This fills in the injectable members of the application object. Calling it before
     * zapApplicationMembersInjector is assigned would throw a NullPointerException.
     */
    @Override
    public void inject(ZapApplication zapApplication) {
        zapApplicationMembersInjector.injectMembers(zapApplication);
    }

    /**
     * This returns whatever providePicasso$app_releaseProvider yields, whether a shared or a fresh
     * instance, depending on how that provider was set up.
     */
    @Override
    public Picasso getPicasso() {
        return providePicasso$app_releaseProvider.get();
    }

    /**
     * Each call asks the provider for a builder. Subcomponents built from it are tied to this
     * component's memoized instances.
     */
    @Override
    public PresenterComponent.Builder getPresenterComponent() {
        return getPresenterComponentProvider.get();
    }

    /**
     * This injects members into a service that the platform has already created. Such a service
     * cannot use constructor injection, so its fields are filled in here.
     */
    @Override
    public void inject(ImportContactsService importContactsService) {
        importContactsServiceMembersInjector.injectMembers(importContactsService);
    }

    @Override
    public void inject(FcmListenerService fcmListenerService) {
        fcmListenerServiceMembersInjector.injectMembers(fcmListenerService);
    }

    /**
     * This is the implementation of the presenter subcomponent. It reads the outer component's
     * providers, so shared bindings come from the same memoized instances.
     */
    private final class PresenterComponentImpl implements PresenterComponent {
        private MembersInjector<AgentInsightActivity> agentInsightActivityMembersInjector;

        private MembersInjector<AccountFragment> accountFragmentMembersInjector;

        private Provider<AccountPresenter> accountPresenterProvider;

    }
}
