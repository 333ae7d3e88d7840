package com.jallelio.myzap.prod.di.components;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.picasso.Picasso;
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
import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayApiService;
import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayApiService_Factory;
import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayMicroRetroService;
import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayRepoImpl;
import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayRepoImpl_Factory;
import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayRetroService;
import com.jallelio.myzap.data.features.contact.contactpartner.ContactPartnerRepositoryImpl;
import com.jallelio.myzap.data.features.contact.contactpartner.ContactPartnerRepositoryImpl_Factory;
import com.jallelio.myzap.data.features.contact.createupdate.ContactManagementRepositoryImpl;
import com.jallelio.myzap.data.features.contact.createupdate.ContactManagementRepositoryImpl_Factory;
import com.jallelio.myzap.data.features.protips.ProtipRepository;
import com.jallelio.myzap.data.features.protips.ProtipRepository_Factory;
import com.jallelio.myzap.domain.common.Mapper;
import com.jallelio.myzap.domain.common.serializers.ContentDeserializer;
import com.jallelio.myzap.domain.common.serializers.TemplateContentDeserializer_Factory;
import com.jallelio.myzap.domain.features.contact.ContactDao;
import com.jallelio.myzap.domain.features.contact.ContactRepository;
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayInteractor;
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayInteractor_Factory;
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayRepository;
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayService;
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListService;
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListUseCases;
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementInteractor;
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementInteractor_Factory;
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementRepository;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerInteractor;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerInteractor_Factory;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerMapper_Factory;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerRepository;
import com.jallelio.myzap.domain.features.filter.FilterRepository;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.domain.features.protips.Protip;
import com.jallelio.myzap.domain.features.protips.ProtipDao;
import com.jallelio.myzap.domain.features.protips.ProtipMapper;
import com.jallelio.myzap.domain.features.protips.ProtipMapper_Factory;
import com.jallelio.myzap.domain.features.protips.ProtipService;
import com.jallelio.myzap.domain.features.protips.ProtipUiModel;
import com.jallelio.myzap.domain.features.protips.ProtipUseCases;
import com.jallelio.myzap.domain.features.user.UserRepository;
import com.jallelio.myzap.domain.features.user.UserService;
import com.jallelio.myzap.domain.features.user.UserUseCases;
import com.jallelio.myzap.domain.features.versioncheck.VersionInfoRepository;
import com.jallelio.myzap.domain.features.versioncheck.VersionInfoUseCase;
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
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsService;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsService_MembersInjector;
import com.jallelio.myzap.prod.service.FcmListenerService;
import com.jallelio.myzap.prod.service.FcmListenerService_MembersInjector;
import com.jallelio.myzap.prod.service.SessionServicesHolder;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Analytics_Factory;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.Cache_Factory;
import com.jallelio.myzap.prod.utils.RemoteConfig_Factory;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root object graph for the application. Each binding is a Provider field built once in
 * initialize(); a binding wrapped in DoubleCheck returns the same instance on every get() for the
 * life of this component, and an unwrapped one makes a new instance on each get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Picasso> providePicasso$app_releaseProvider;

  private Provider<PresenterComponent.Builder> getPresenterComponentProvider;

  private Provider<String> provideCipherKeyAliasProvider;

  private Provider<KeyProvider> provideKeyProvider;

  private Provider<Cipher> provideCipherProvider;

  private Provider<com.syvifen.dragon.core.Cache> provideDefaultCacheProvider;

  private Provider<com.syvifen.dragon.core.Cache> providePersistenceCacheProvider;

  private Provider<Cache> cacheProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<SessionService> provideSessionServiceProvider;

  private MembersInjector<ImportContactsService> importContactsServiceMembersInjector;

  private MembersInjector<FcmListenerService> fcmListenerServiceMembersInjector;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<OkHttpClient> providePicassoHttpClientProvider;

  private Provider<JSessionAuthInterceptor> provideJSessionAuthenticationInterceptorProvider;

  private Provider<Interceptor> provideJSessionAuthenticationInterceptorImplProvider;

  private Provider<CookieJar> provideJSessionCookieJarProvider;

  private Provider<Interceptor> provideChuckInterceptor$app_releaseProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<UserUseCases> provideUserUseCaseProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<SessionUseCases> provideSessionUseCaseProvider;

  private Provider<SessionServicesHolder> provideSessionServiceHolderProvider;

  private Provider<TokenService> provideTokenServiceProvider;

  private Provider<Interceptor> provideBearerAuthenticationInterceptorProvider;

  private Provider<Service> provideAuthenticatorServiceProvider;

  private Provider<CredentialAuthenticator> provideCredentialAuthenticatorProvider;

  private Provider<ImageService> provideImageServiceProvider;

  private Provider<ImageUseCases> provideImageUseCaseProvider;

  private Provider<RxBus> providesBusModuleProvider;

  private Provider<OkHttpClient> providesApolloHttpClientBuilderProvider;

  private Provider<ProtipService> provideProtipServiceProvider;

  private Provider<ProtipDao> provideProtipDaoProvider;

  private Provider<ProtipRepository> protipRepositoryProvider;

  private Provider<com.jallelio.myzap.domain.features.protips.ProtipRepository> provideProtipRepositoryProvider;

  private Provider<ContentDeserializer> provideContentDeserializerProvider;

  private Provider<ProtipMapper> protipMapperProvider;

  private Provider<Mapper<ProtipUiModel, Protip>> provideProtipMapperProvider;

  private Provider<ProtipUseCases> provideProtipUseCasesProvider;

  private Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;

  private Provider<VersionInfoRepository> provideVersionInfoRepositoryProvider;

  private Provider<VersionInfoUseCase> provideVersionInfoUseCaseProvider;

  private Provider<String> provideZapVersionParameterNameProvider;

  private Provider<ContactDao> provideContactDaoProvider;

  private Provider<ContactListService> provideContactListServiceProvider;

  private Provider<ContactRepository> provideContactRepositoryProvider;

  private Provider<ContactListUseCases> provideContactListUseCaseProvider;

  private Provider<FilterRepository> provideFilterRepositoryProvider;

  private Provider<FilterUseCases> provideFilterUseCaseProvider;

  private Provider<ContactPartnerRepositoryImpl> contactPartnerRepositoryImplProvider;

  private Provider<ContactPartnerRepository> provideContactPartnerRepositoryProvider;

  private Provider<ContactPartnerInteractor> contactPartnerInteractorProvider;

  private Provider<ContactManagementRepositoryImpl> contactManagementRepositoryImplProvider;

  private Provider<ContactManagementRepository> provideContactManagementRepositoryProvider;

  private Provider<ContactManagementInteractor> contactManagementInteractorProvider;

  private Provider<ContactDisplayRetroService> provideContactDisplayRetroServiceProvider;

  private Provider<ContactDisplayMicroRetroService> provideContactDisplayMicroRetroServiceProvider;

  private Provider<ContactDisplayApiService> contactDisplayApiServiceProvider;

  private Provider<ContactDisplayService> provideContactDisplayServiceProvider;

  private Provider<ContactDisplayRepoImpl> contactDisplayRepoImplProvider;

  private Provider<ContactDisplayRepository> provideContactDisplayRepositoryProvider;

  private Provider<ContactDisplayInteractor> contactDisplayInteractorProvider;

  private Provider<SharedPreferences> providesCalendarSharedPreferencesProvider;

  /**
   * Wires every provider in dependency order. A provider must be assigned before it is passed to a
   * later factory, because factories capture the Provider reference at create() time; passing a
   * field that is still null would fail on the first get(). Two dependency cycles, through the
   * monolith Retrofit and through the CredentialAuthenticator, are broken with DelegateFactory
   * placeholders that are filled in further down. No get() may run until this method returns,
   * since the placeholders would not be set yet.
   */
  private void initialize(final Builder builder) {
    // Created first and only handed to the ZapApplication injector below; nothing else in the
    // graph depends on it.
    this.providesComponentCacheProvider = DoubleCheck.provider(ApplicationModule_ProvidesComponentCacheFactory.create(builder.applicationModule));
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    // Left unscoped, so each get() asks the module again. Consumers wrapped in DoubleCheck, such
    // as the default cache, read it once and keep what they received.
    this.providesSharedPreferencesProvider = ApplicationModule_ProvidesSharedPreferencesFactory.create(builder.applicationModule);
    this.provideCipherProvider = DoubleCheck.provider(CipherModule_ProvideCipherFactory.create(builder.cipherModule));
    this.providesCustomGsonProvider = DoubleCheck.provider(NetModule_ProvidesCustomGsonFactory.create(builder.netModule));
    // The default cache is the shared dragon core Cache used by the key provider, both auth
    // interceptors, the credential authenticator and several repositories. As a singleton, they
    // all see the same stored state.
    this.provideDefaultCacheProvider = DoubleCheck.provider(DataSourceModule_ProvideDefaultCacheFactory.create(builder.dataSourceModule, providesCustomGsonProvider, providesSharedPreferencesProvider));
    this.provideCipherKeyAliasProvider = DoubleCheck.provider(CipherModule_ProvideCipherKeyAliasFactory.create(builder.cipherModule));
    // The key provider needs the default cache and the key alias. The key alias is a scoped
    // singleton, so every get() here sees the same alias.
    this.provideKeyProvider = DoubleCheck.provider(CipherModule_ProvideKeyProviderFactory.create(builder.cipherModule, provideContextProvider, provideDefaultCacheProvider, provideCipherKeyAliasProvider));
    // This is the app-level utils Cache, not the dragon core Cache. It combines preferences with
    // the cipher and key provider, so it can only be built once both of those are wired.
    this.cacheProvider = DoubleCheck.provider(Cache_Factory.create(provideContextProvider, providesSharedPreferencesProvider, provideCipherProvider, provideKeyProvider));
    this.providesFirebaseAnalyticsProvider = DoubleCheck.provider(ApplicationModule_ProvidesFirebaseAnalyticsFactory.create(builder.applicationModule, provideContextProvider));
    this.analyticsProvider = DoubleCheck.provider(Analytics_Factory.create(providesFirebaseAnalyticsProvider));
    // The application injector takes both cache types: the utils Cache and the dragon core default
    // cache.
    this.zapApplicationMembersInjector = ZapApplication_MembersInjector.create(providesComponentCacheProvider, cacheProvider, provideDefaultCacheProvider, analyticsProvider);
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(BuildTypeNetModule_ProvideHttpLoggingInterceptorFactory.create(builder.buildTypeNetModule));
    // The Picasso client shares the logging interceptor but none of the auth interceptors or the
    // credential authenticator, so image loading does not depend on the session cycle below.
    this.providePicassoHttpClientProvider = DoubleCheck.provider(NetModule_ProvidePicassoHttpClientFactory.create(builder.netModule, provideHttpLoggingInterceptorProvider));
    this.providePicasso$app_releaseProvider = DoubleCheck.provider(NetModule_ProvidePicasso$app_releaseFactory.create(builder.netModule, provideContextProvider, providePicassoHttpClientProvider));
    // Hands out a new PresenterComponent builder on every get(). Presenter subcomponents are never
    // shared, and each builder is independent.
    this.getPresenterComponentProvider = new Factory<PresenterComponent.Builder>() {

      @Override
        public PresenterComponent.Builder get() {
        return new PresenterComponentBuilder();
        }
      };
    this.providesResourcesProvider = DoubleCheck.provider(ApplicationModule_ProvidesResourcesFactory.create(builder.applicationModule));
    this.providesUserAgentHeader$app_releaseProvider = DoubleCheck.provider(NetModule_ProvidesUserAgentHeader$app_releaseFactory.create(builder.netModule, providesResourcesProvider));
    this.providesJSessionDomainProvider = DoubleCheck.provider(NetModule_ProvidesJSessionDomainFactory.create(builder.netModule));
    // The JSession interceptor is a singleton read by both the Interceptor wrapper and the
    // CookieJar below, so cookies and the interceptor share one state object.
    this.provideJSessionAuthenticationInterceptorProvider = DoubleCheck.provider(NetModule_ProvideJSessionAuthenticationInterceptorFactory.create(builder.netModule, provideDefaultCacheProvider, providesUserAgentHeader$app_releaseProvider, providesJSessionDomainProvider));
    this.provideJSessionAuthenticationInterceptorImplProvider = DoubleCheck.provider(NetModule_ProvideJSessionAuthenticationInterceptorImplFactory.create(builder.netModule, provideJSessionAuthenticationInterceptorProvider));
    this.provideJSessionCookieJarProvider = DoubleCheck.provider(NetModule_ProvideJSessionCookieJarFactory.create(builder.netModule, provideJSessionAuthenticationInterceptorProvider));
    this.provideChuckInterceptor$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideChuckInterceptor$app_releaseFactory.create(builder.netModule, provideContextProvider));
    // Placeholder for the first cycle. The session service, user service and contact services need
    // the monolith Retrofit. That Retrofit needs the HTTP client, the client needs the credential
    // authenticator, and the authenticator reaches back to the session service. The placeholder is
    // bound to the real provider further down, before initialize() returns.
    this.providesMonolithRetrofitProvider = new DelegateFactory<>();
    // Receives the placeholder, not the final provider. This works only because DataSourceModule
    // does not call get() during create().
    this.provideSessionServiceProvider = DoubleCheck.provider(DataSourceModule_ProvideSessionServiceFactory.create(builder.dataSourceModule, providesMonolithRetrofitProvider));
    this.provideBearerAuthenticationInterceptorProvider = DoubleCheck.provider(NetModule_ProvideBearerAuthenticationInterceptorFactory.create(builder.netModule, provideDefaultCacheProvider));
    // Placeholder for the second cycle. The micro-services client builder, the session use case
    // and the monolith HTTP client all need the authenticator. The authenticator needs the
    // authenticator service, which needs the session-services holder, which needs the session use
    // case and the token service. The token service in turn goes through the micro-services
    // client.
    this.provideCredentialAuthenticatorProvider = new DelegateFactory<>();
    // The micro-services client gets the bearer interceptor in addition to the JSession
    // interceptor, cookie jar and authenticator that the monolith client uses.
    this.providesMicroServicesHttpClientBuilderProvider = DoubleCheck.provider(NetModule_ProvidesMicroServicesHttpClientBuilderFactory.create(builder.netModule, provideBearerAuthenticationInterceptorProvider, provideJSessionAuthenticationInterceptorImplProvider, provideJSessionCookieJarProvider, provideChuckInterceptor$app_releaseProvider, provideCredentialAuthenticatorProvider, provideHttpLoggingInterceptorProvider));
    this.providesMicroServicesRetrofitProvider = DoubleCheck.provider(NetModule_ProvidesMicroServicesRetrofitFactory.create(builder.netModule, providesMicroServicesHttpClientBuilderProvider, providesCustomGsonProvider));
    this.provideTokenServiceProvider = DoubleCheck.provider(DataSourceModule_ProvideTokenServiceFactory.create(builder.dataSourceModule, providesMicroServicesRetrofitProvider));
    this.provideSessionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSessionRepositoryFactory.create(builder.repositoryModule, provideDefaultCacheProvider, provideSessionServiceProvider, provideTokenServiceProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(DataSourceModule_ProvideUserServiceFactory.create(builder.dataSourceModule, providesMonolithRetrofitProvider));
    this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(builder.repositoryModule, provideDefaultCacheProvider, provideUserServiceProvider));
    // Unscoped: every get() builds a new UserUseCases over the same singleton repositories.
    this.provideUserUseCaseProvider = UseCasesModule_ProvideUserUseCaseFactory.create(builder.useCasesModule, provideUserRepositoryProvider, provideSessionRepositoryProvider);
    // Also unscoped. It is held by the scoped session-services holder, so that holder keeps
    // whichever instance it was given first.
    this.provideSessionUseCaseProvider = UseCasesModule_ProvideSessionUseCaseFactory.create(builder.useCasesModule, provideSessionRepositoryProvider, provideUserUseCaseProvider, provideUserRepositoryProvider, provideCredentialAuthenticatorProvider);
    this.provideSessionServiceHolderProvider = DoubleCheck.provider(NetModule_ProvideSessionServiceHolderFactory.create(builder.netModule, provideSessionUseCaseProvider, provideSessionServiceProvider, provideTokenServiceProvider));
    // The authenticator service uses the utils Cache, not the default dragon cache that the
    // credential authenticator below receives.
    this.provideAuthenticatorServiceProvider = DoubleCheck.provider(NetModule_ProvideAuthenticatorServiceFactory.create(builder.netModule, cacheProvider, provideSessionServiceHolderProvider));
    {
      // Keep the placeholder so it can be bound after the field is replaced with the real scoped
      // provider.
      DelegateFactory<CredentialAuthenticator> delegate = (DelegateFactory) this.provideCredentialAuthenticatorProvider;
      // Overwrites the field. Providers wired before this line keep the placeholder, and those
      // wired after use the DoubleCheck directly. Both paths resolve to the same singleton
      // authenticator.
      this.provideCredentialAuthenticatorProvider = DoubleCheck.provider(NetModule_ProvideCredentialAuthenticatorFactory.create(builder.netModule, provideDefaultCacheProvider, provideAuthenticatorServiceProvider));
      // setDelegatedProvider may be called only once per DelegateFactory. Binding it before any
      // get() is what keeps the earlier consumers from failing.
      delegate.setDelegatedProvider(provideCredentialAuthenticatorProvider);
    }
    // The monolith client has no bearer interceptor, unlike the micro-services and Apollo clients.
    // It must be wired after the authenticator so it captures the final provider.
    this.providesHttpClientProvider = DoubleCheck.provider(NetModule_ProvidesHttpClientFactory.create(builder.netModule, provideJSessionAuthenticationInterceptorImplProvider, provideJSessionCookieJarProvider, provideChuckInterceptor$app_releaseProvider, provideCredentialAuthenticatorProvider, provideHttpLoggingInterceptorProvider, providesCustomGsonProvider));
    {
      // Same pattern as the authenticator: hold the placeholder created at the top of the method,
      // then bind it to the real Retrofit provider.
      DelegateFactory<Retrofit> delegate = (DelegateFactory) this.providesMonolithRetrofitProvider;
      this.providesMonolithRetrofitProvider = DoubleCheck.provider(NetModule_ProvidesMonolithRetrofitFactory.create(builder.netModule, providesHttpClientProvider, providesCustomGsonProvider));
      // After this point the session, user and contact-list services resolve to the same monolith
      // Retrofit singleton as later consumers.
      delegate.setDelegatedProvider(providesMonolithRetrofitProvider);
    }
    // Most feature repositories take this derived Retrofit, which is built from the monolith one,
    // rather than the micro-services Retrofit.
    this.providesRetrofitProvider = DoubleCheck.provider(NetModule_ProvidesRetrofitFactory.create(builder.netModule, providesMonolithRetrofitProvider));
    this.providesContactRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesContactRepositoryFactory.create(builder.repositoryModule, providesRetrofitProvider));
    // The import-contacts service injector needs the contact repository, so it can only be created
    // after the Retrofit cycle is closed.
    this.importContactsServiceMembersInjector = ImportContactsService_MembersInjector.create(cacheProvider, providesContactRepositoryProvider, analyticsProvider);
    this.fcmListenerServiceMembersInjector = FcmListenerService_MembersInjector.create(analyticsProvider);
    // Unscoped; the module is consulted again on each get().
    this.providesFingerprintAuthProvider = ApplicationModule_ProvidesFingerprintAuthFactory.create(builder.applicationModule);
    this.providesNotificationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesNotificationRepositoryFactory.create(builder.repositoryModule, providesRetrofitProvider));
    this.providesBusModuleProvider = DoubleCheck.provider(BusModule_ProvidesBusModuleFactory.create(builder.busModule));
    // The Apollo client builder takes the same interceptor set as the micro-services client, plus
    // Gson. It must come after the authenticator binding so it captures the final provider.
    this.providesApolloHttpClientBuilderProvider = DoubleCheck.provider(NetModule_ProvidesApolloHttpClientBuilderFactory.create(builder.netModule, provideBearerAuthenticationInterceptorProvider, provideJSessionAuthenticationInterceptorImplProvider, provideJSessionCookieJarProvider, provideChuckInterceptor$app_releaseProvider, provideCredentialAuthenticatorProvider, provideHttpLoggingInterceptorProvider, providesCustomGsonProvider));
    this.provideProtipServiceProvider = DoubleCheck.provider(ServiceModule_ProvideProtipServiceFactory.create(builder.serviceModule, providesApolloHttpClientBuilderProvider));
    this.provideProtipDaoProvider = DoubleCheck.provider(DaoModule_ProvideProtipDaoFactory.create(builder.daoModule));
    // Protip and other Impl factories below are unscoped on their own. Each one is wrapped by a
    // scoped module provider, so only one instance is ever built through that path.
    this.protipRepositoryProvider = ProtipRepository_Factory.create(provideProtipServiceProvider, provideProtipDaoProvider);
    this.provideProtipRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProtipRepositoryFactory.create(builder.repositoryModule2, protipRepositoryProvider));
    // The content deserializer is bound to the template implementation through DomainModule.
    // ProtipMapper only sees the interface.
    this.provideContentDeserializerProvider = DoubleCheck.provider(DomainModule_ProvideContentDeserializerFactory.create(builder.domainModule, TemplateContentDeserializer_Factory.create()));
    this.protipMapperProvider = ProtipMapper_Factory.create(provideContentDeserializerProvider);
    this.provideProtipMapperProvider = DoubleCheck.provider(MapperModule_ProvideProtipMapperFactory.create(builder.mapperModule, protipMapperProvider));
    this.provideProtipUseCasesProvider = UseCasesModule_ProvideProtipUseCasesFactory.create(builder.useCasesModule, provideProtipRepositoryProvider, provideProtipMapperProvider);
    this.provideRemoteConfigProvider = DoubleCheck.provider(NetModule_ProvideRemoteConfigFactory.create(builder.netModule));
    // The remote-config wrapper is a singleton built over the Firebase instance and the shared
    // Gson. The server URL provider depends on it.
    this.remoteConfigProvider = DoubleCheck.provider(RemoteConfig_Factory.create(provideRemoteConfigProvider, providesCustomGsonProvider));
    this.providesPersistenceCacheSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvidesPersistenceCacheSharedPreferencesFactory.create(builder.applicationModule));
    // The persistence cache uses its own preferences file, separate from the default cache, so
    // version-check data is stored apart from session data.
    this.providePersistenceCacheProvider = DoubleCheck.provider(DataSourceModule_ProvidePersistenceCacheFactory.create(builder.dataSourceModule, providesCustomGsonProvider, providesPersistenceCacheSharedPreferencesProvider));
    this.provideVersionInfoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideVersionInfoRepositoryFactory.create(builder.repositoryModule, providePersistenceCacheProvider));
    this.provideVersionInfoUseCaseProvider = UseCasesModule_ProvideVersionInfoUseCaseFactory.create(builder.useCasesModule, provideVersionInfoRepositoryProvider);
    this.provideZapVersionParameterNameProvider = DoubleCheck.provider(ApplicationModule_ProvideZapVersionParameterNameFactory.create(builder.applicationModule));
    this.providesPublishSubjectBusProvider = DoubleCheck.provider(BusModule_ProvidesPublishSubjectBusFactory.create(builder.busModule));
    this.providesSearchRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesSearchRepositoryFactory.create(builder.repositoryModule, providesRetrofitProvider));
    // The server URL is taken from remote config when it is first requested, then cached by
    // DoubleCheck for the life of the component. Later remote-config changes do not reach this
    // value.
    this.providesServerUrlProvider = DoubleCheck.provider(NetModule_ProvidesServerUrlFactory.create(builder.netModule, remoteConfigProvider));
    this.providesContactTagRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesContactTagRepositoryFactory.create(builder.repositoryModule, providesRetrofitProvider));
    this.provideContactDaoProvider = DoubleCheck.provider(DataSourceModule_ProvideContactDaoFactory.create(builder.dataSourceModule));
    this.provideContactListServiceProvider = DoubleCheck.provider(DataSourceModule_ProvideContactListServiceFactory.create(builder.dataSourceModule, providesMonolithRetrofitProvider));
    this.provideContactRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContactRepositoryFactory.create(builder.repositoryModule, provideContactDaoProvider, provideContactListServiceProvider));
    this.provideContactListUseCaseProvider = UseCasesModule_ProvideContactListUseCaseFactory.create(builder.useCasesModule, provideContactRepositoryProvider);
    this.provideFilterRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFilterRepositoryFactory.create(builder.repositoryModule, provideDefaultCacheProvider));
    this.provideFilterUseCaseProvider = UseCasesModule_ProvideFilterUseCaseFactory.create(builder.useCasesModule, provideFilterRepositoryProvider);
    this.providesTaskRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesTaskRepositoryFactory.create(builder.repositoryModule, providesRetrofitProvider));
    // Unscoped, like the other preferences providers apart from the persistence cache.
    this.providesQaSettingsSharedPreferencesProvider = ApplicationModule_ProvidesQaSettingsSharedPreferencesFactory.create(builder.applicationModule);
    this.providesScriptsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesScriptsRepositoryFactory.create(builder.repositoryModule, providesRetrofitProvider));
    // Image, token, contact-partner and contact-display-micro services run on the micro-services
    // Retrofit, which carries the bearer interceptor. The other services use the monolith
    // Retrofit.
    this.provideImageServiceProvider = DoubleCheck.provider(DataSourceModule_ProvideImageServiceFactory.create(builder.dataSourceModule, providesMicroServicesRetrofitProvider));
    this.providesImageRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesImageRepositoryFactory.create(builder.repositoryModule, provideImageServiceProvider, providesCustomGsonProvider));
    this.provideImageUseCaseProvider = UseCasesModule_ProvideImageUseCaseFactory.create(builder.useCasesModule, providesImageRepositoryProvider);
    this.providesPropertyInsightsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesPropertyInsightsRepositoryFactory.create(builder.repositoryModule, providesRetrofitProvider));
    this.providesLocalInsightRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesLocalInsightRepositoryFactory.create(builder.repositoryModule, providesRetrofitProvider));
    this.providesContactPartnerServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesContactPartnerServiceFactory.create(builder.serviceModule, providesMicroServicesRetrofitProvider));
    this.contactPartnerRepositoryImplProvider = ContactPartnerRepositoryImpl_Factory.create(providesContactPartnerServiceProvider);
    this.provideContactPartnerRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContactPartnerRepositoryFactory.create(builder.repositoryModule2, contactPartnerRepositoryImplProvider));
    this.providesContactPartnerMapperProvider = DoubleCheck.provider(MapperModule_ProvidesContactPartnerMapperFactory.create(builder.mapperModule, ContactPartnerMapper_Factory.create()));
    this.contactPartnerInteractorProvider = ContactPartnerInteractor_Factory.create(provideContactPartnerRepositoryProvider, providesContactPartnerMapperProvider);
    this.providesContactPartnerUseCaseProvider = UseCasesModule_ProvidesContactPartnerUseCaseFactory.create(builder.useCasesModule, contactPartnerInteractorProvider);
    this.providesContactManagementServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesContactManagementServiceFactory.create(builder.serviceModule, providesMonolithRetrofitProvider));
    this.contactManagementRepositoryImplProvider = ContactManagementRepositoryImpl_Factory.create(providesContactManagementServiceProvider);
    this.provideContactManagementRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContactManagementRepositoryFactory.create(builder.repositoryModule2, contactManagementRepositoryImplProvider));
    this.contactManagementInteractorProvider = ContactManagementInteractor_Factory.create(provideContactManagementRepositoryProvider);
    this.providesContactManagementUseCaseProvider = UseCasesModule_ProvidesContactManagementUseCaseFactory.create(builder.useCasesModule, contactManagementInteractorProvider);
    this.provideContactDisplayRetroServiceProvider = DoubleCheck.provider(ServiceModule_ProvideContactDisplayRetroServiceFactory.create(builder.serviceModule, providesMonolithRetrofitProvider));
    this.provideContactDisplayMicroRetroServiceProvider = DoubleCheck.provider(ServiceModule_ProvideContactDisplayMicroRetroServiceFactory.create(builder.serviceModule, providesMicroServicesRetrofitProvider));
    // Contact display combines three services: one monolith Retrofit service, one micro-services
    // Retrofit service, and the contact-management service.
    this.contactDisplayApiServiceProvider = ContactDisplayApiService_Factory.create(provideContactDisplayRetroServiceProvider, provideContactDisplayMicroRetroServiceProvider, providesContactManagementServiceProvider);
    this.provideContactDisplayServiceProvider = DoubleCheck.provider(ServiceModule_ProvideContactDisplayServiceFactory.create(builder.serviceModule, contactDisplayApiServiceProvider));
    this.contactDisplayRepoImplProvider = ContactDisplayRepoImpl_Factory.create(provideContactDisplayServiceProvider);
    this.provideContactDisplayRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContactDisplayRepositoryFactory.create(builder.repositoryModule2, contactDisplayRepoImplProvider));
    // Unlike the other interactors, this one is scoped, so every contact-display use case shares
    // one ContactDisplayInteractor.
    this.contactDisplayInteractorProvider = DoubleCheck.provider(ContactDisplayInteractor_Factory.create(provideContactDisplayRepositoryProvider));
    this.providesContactDisplayUseCaseProvider = UseCasesModule_ProvidesContactDisplayUseCaseFactory.create(builder.useCasesModule, contactDisplayInteractorProvider);
    this.providesTaskDetailRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesTaskDetailRepositoryFactory.create(builder.repositoryModule, providesRetrofitProvider));
    // Unscoped; a new lookup happens on each get().
    this.providesCalendarSharedPreferencesProvider = ApplicationModule_ProvidesCalendarSharedPreferencesFactory.create(builder.applicationModule);
  }

}
