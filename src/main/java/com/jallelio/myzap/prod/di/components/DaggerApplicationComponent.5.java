package com.jallelio.myzap.prod.di.components;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.squareup.picasso.Picasso;
import com.syvifen.android.zap.domain.image.ImageUseCases;
import com.syvifen.android.zap.domain.session.SessionUseCases;
import com.jallelio.myzap.data.repository.calendar.CalendarRepository;
import com.jallelio.myzap.data.repository.contact.ContactTagRepository;
import com.jallelio.myzap.data.repository.insights.PropertyInsightsRepository;
import com.jallelio.myzap.data.repository.localinsights.LocalInsightDataSource_Factory;
import com.jallelio.myzap.data.repository.notification.NotificationRepository;
import com.jallelio.myzap.data.repository.scripts.ScriptsRepository;
import com.jallelio.myzap.data.repository.search.SearchRepository;
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;
import com.jallelio.myzap.data.repository.tasks.TaskRepository;
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayUseCase;
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListUseCases;
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementUseCase;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerUseCase;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightUseCases;
import com.jallelio.myzap.domain.features.protips.ProtipUseCases;
import com.jallelio.myzap.domain.features.user.UserUseCases;
import com.jallelio.myzap.domain.features.versioncheck.VersionInfoUseCase;
import com.jallelio.myzap.prod.MainActivity_MembersInjector;
import com.jallelio.myzap.prod.base.ResourceManager;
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
import com.jallelio.myzap.prod.features.account.AccountFragment;
import com.jallelio.myzap.prod.features.account.AccountFragment_MembersInjector;
import com.jallelio.myzap.prod.features.account.AccountPresenter;
import com.jallelio.myzap.prod.features.account.AccountPresenter_Factory;
import com.jallelio.myzap.prod.features.agentinsights.AgentInsightActivity;
import com.jallelio.myzap.prod.features.agentinsights.AgentInsightActivity_MembersInjector;
import com.jallelio.myzap.prod.features.agentinsights.AgentInsightPresenter;
import com.jallelio.myzap.prod.features.agentinsights.AgentInsightPresenter_Factory;
import com.jallelio.myzap.prod.features.business.BusinessFragment;
import com.jallelio.myzap.prod.features.business.BusinessFragment_MembersInjector;
import com.jallelio.myzap.prod.features.business.BusinessPresenter;
import com.jallelio.myzap.prod.features.business.BusinessPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.agentemails.EmailPreviewActivity_MembersInjector;
import com.jallelio.myzap.prod.features.contact.agentemails.EmailPreviewPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.call.CallContactActivity;
import com.jallelio.myzap.prod.features.contact.call.CallContactActivity_MembersInjector;
import com.jallelio.myzap.prod.features.contact.call.CallContactPresenter;
import com.jallelio.myzap.prod.features.contact.call.CallContactPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.email.EmailContactActivity_MembersInjector;
import com.jallelio.myzap.prod.features.contact.email.EmailContactPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.list.ContactListFragment;
import com.jallelio.myzap.prod.features.contact.list.ContactListFragment_MembersInjector;
import com.jallelio.myzap.prod.features.contact.list.ContactListPresenter;
import com.jallelio.myzap.prod.features.contact.list.ContactListPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileActivity;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileActivity_MembersInjector;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileFragment;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileFragment_MembersInjector;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfilePresenter;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfilePresenter_Factory;
import com.jallelio.myzap.prod.features.contact.profile.activity.ContactActivityPresenter;
import com.jallelio.myzap.prod.features.contact.profile.activity.ContactActivityPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.profile.business.ContactBusinessPresenter;
import com.jallelio.myzap.prod.features.contact.profile.business.ContactBusinessPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.profile.history.ContactHistoryPresenter;
import com.jallelio.myzap.prod.features.contact.profile.history.ContactHistoryPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.profile.tag.ContactTagActivity;
import com.jallelio.myzap.prod.features.contact.profile.tag.ContactTagActivity_MembersInjector;
import com.jallelio.myzap.prod.features.contact.profile.tag.ContactTagPresenter;
import com.jallelio.myzap.prod.features.contact.profile.tag.ContactTagPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.profile.views.ContactProfileView;
import com.jallelio.myzap.prod.features.contact.profile.views.ContactProfileView_MembersInjector;
import com.jallelio.myzap.prod.features.contact.sms.SmsContactPresenter_Factory;
import com.jallelio.myzap.prod.features.contact.touchpointnote.TouchpointActivity_MembersInjector;
import com.jallelio.myzap.prod.features.contact.touchpointnote.TouchpointPresenter_Factory;
import com.jallelio.myzap.prod.features.create.contact.ContactManagementActivity;
import com.jallelio.myzap.prod.features.create.contact.ContactManagementActivity_MembersInjector;
import com.jallelio.myzap.prod.features.create.contact.ContactManagementPresenter;
import com.jallelio.myzap.prod.features.create.contact.ContactManagementPresenter_Factory;
import com.jallelio.myzap.prod.features.create.contact.CreateContactActivity;
import com.jallelio.myzap.prod.features.create.contact.CreateContactActivity_MembersInjector;
import com.jallelio.myzap.prod.features.create.contact.CreateContactPresenter;
import com.jallelio.myzap.prod.features.create.contact.CreateContactPresenter_Factory;
import com.jallelio.myzap.prod.features.create.listingappointment.CreateListingAppointmentActivity;
import com.jallelio.myzap.prod.features.create.listingappointment.CreateListingAppointmentActivity_MembersInjector;
import com.jallelio.myzap.prod.features.create.listingappointment.CreateListingAppointmentPresenter;
import com.jallelio.myzap.prod.features.create.listingappointment.CreateListingAppointmentPresenter_Factory;
import com.jallelio.myzap.prod.features.create.localinsight.CreateLocalInsightActivity;
import com.jallelio.myzap.prod.features.create.localinsight.CreateLocalInsightActivity_MembersInjector;
import com.jallelio.myzap.prod.features.create.localinsight.CreateLocalInsightPresenter;
import com.jallelio.myzap.prod.features.create.localinsight.CreateLocalInsightPresenter_Factory;
import com.jallelio.myzap.prod.features.create.personaltask.CreatePersonalTaskActivity_MembersInjector;
import com.jallelio.myzap.prod.features.create.personaltask.CreatePersonalTaskPresenter_Factory;
import com.jallelio.myzap.prod.features.create.showing.CreateShowingActivity_MembersInjector;
import com.jallelio.myzap.prod.features.create.showing.CreateShowingPresenter;
import com.jallelio.myzap.prod.features.create.showing.CreateShowingPresenter_Factory;
import com.jallelio.myzap.prod.features.fingerprint.FingerprintAuth;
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
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.RemoteConfig;
import com.jallelio.myzap.prod.utils.ServerUrl;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root object graph for the app. Each field holds a Provider rather than an instance, so nothing
 * is built until some consumer calls get(). These fields are read when a PresenterComponentImpl is
 * initialized, so they must all be assigned before any presenter subcomponent is created. A field
 * that is still null at that point would be captured as null by the factories below.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Analytics> analyticsProvider;

  private Provider<Cache> cacheProvider;

  private Provider<ContactListUseCases> provideContactListUseCaseProvider;

  private Provider<Context> provideContextProvider;

  private Provider<FilterUseCases> provideFilterUseCaseProvider;

  private Provider<GoogleAccountCredential> provideGoogleAccountCredentialProvider;

  private Provider<ImageUseCases> provideImageUseCaseProvider;

  private Provider<LocalInsightUseCases> provideLocalInsightUseCasesProvider;

  private Provider<Picasso> providePicasso$app_releaseProvider;

  private Provider<ProtipUseCases> provideProtipUseCasesProvider;

  private Provider<SessionUseCases> provideSessionUseCaseProvider;

  private Provider<UserUseCases> provideUserUseCaseProvider;

  private Provider<VersionInfoUseCase> provideVersionInfoUseCaseProvider;

  private Provider<String> provideZapVersionParameterNameProvider;

  /**
   * This is one of two RxBus providers; the other is providesPublishSubjectBusProvider. Consumers
   * take one or the other by position in their injector's create call, so swapping the two
   * arguments still compiles but connects a screen to the other bus.
   */
  private Provider<RxBus> providesBusModuleProvider;

  private Provider<CalendarRepository> providesCalendarRepositoryProvider;

  private Provider<ContactDisplayUseCase> providesContactDisplayUseCaseProvider;

  private Provider<ContactManagementUseCase> providesContactManagementUseCaseProvider;

  private Provider<ContactPartnerUseCase> providesContactPartnerUseCaseProvider;

  /**
   * The type is written with its full package name, while the other repository types are imported.
   * Keep the same type if this line is edited, because the presenter factories below receive this
   * exact provider.
   */
  private Provider<com.jallelio.myzap.data.repository.contact.ContactRepository>
      providesContactRepositoryProvider;

  private Provider<ContactTagRepository> providesContactTagRepositoryProvider;

  private Provider<FingerprintAuth> providesFingerprintAuthProvider;

  private Provider<com.jallelio.myzap.data.repository.localinsights.LocalInsightRepository>
      providesLocalInsightRepositoryProvider;

  private Provider<NotificationRepository> providesNotificationRepositoryProvider;

  private Provider<PropertyInsightsRepository> providesPropertyInsightsRepositoryProvider;

  /**
   * This is the second RxBus provider, kept apart from providesBusModuleProvider. Main, contact
   * list, business, account and contact profile activity injectors receive this one.
   * MainActivity's injector receives both.
   */
  private Provider<RxBus> providesPublishSubjectBusProvider;

  /**
   * This is a separate SharedPreferences source from providesSharedPreferencesProvider.
   * ContactProfileView and the request-info and showing-request fragments get this one. Because
   * both fields have the same type, passing the wrong one still compiles.
   */
  private Provider<SharedPreferences> providesQaSettingsSharedPreferencesProvider;

  private Provider<ResourceManager> providesResourceManagerProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<ScriptsRepository> providesScriptsRepositoryProvider;

  private Provider<SearchRepository> providesSearchRepositoryProvider;

  private Provider<ServerUrl> providesServerUrlProvider;

  /**
   * These are the general SharedPreferences. Injectors that take SharedPreferences receive either
   * this or the QA-settings provider, decided purely by argument position.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<TaskDetailRepository> providesTaskDetailRepositoryProvider;

  private Provider<TaskRepository> providesTaskRepositoryProvider;

  private Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Per-screen graph that is an inner, non-static class. It reaches the application-level
   * providers through DaggerApplicationComponent.this, so it shares those providers with the outer
   * component. It builds its own presenter providers and members injectors from the builder's
   * splitModule and presenter2Module.
   */
  private final class PresenterComponentImpl implements PresenterComponent {
    private MembersInjector<AccountFragment> accountFragmentMembersInjector;

    private Provider<AccountPresenter> accountPresenterProvider;

    private MembersInjector<AgentInsightActivity> agentInsightActivityMembersInjector;

    private Provider<AgentInsightPresenter> agentInsightPresenterProvider;

    private MembersInjector<BusinessFragment> businessFragmentMembersInjector;

    private Provider<BusinessPresenter> businessPresenterProvider;

    private MembersInjector<CallContactActivity> callContactActivityMembersInjector;

    private Provider<CallContactPresenter> callContactPresenterProvider;

    private Provider<ContactActivityPresenter> contactActivityPresenterProvider;

    private Provider<ContactBusinessPresenter> contactBusinessPresenterProvider;

    private Provider<ContactHistoryPresenter> contactHistoryPresenterProvider;

    private MembersInjector<ContactListFragment> contactListFragmentMembersInjector;

    private Provider<ContactListPresenter> contactListPresenterProvider;

    private MembersInjector<ContactManagementActivity> contactManagementActivityMembersInjector;

    private Provider<ContactManagementPresenter> contactManagementPresenterProvider;

    private MembersInjector<ContactProfileActivity> contactProfileActivityMembersInjector;

    private MembersInjector<ContactProfileFragment> contactProfileFragmentMembersInjector;

    private Provider<ContactProfilePresenter> contactProfilePresenterProvider;

    private MembersInjector<ContactProfileView> contactProfileViewMembersInjector;

    private MembersInjector<ContactTagActivity> contactTagActivityMembersInjector;

    private Provider<ContactTagPresenter> contactTagPresenterProvider;

    private MembersInjector<CreateContactActivity> createContactActivityMembersInjector;

    private Provider<CreateContactPresenter> createContactPresenterProvider;

    private MembersInjector<CreateListingAppointmentActivity>
        createListingAppointmentActivityMembersInjector;

    private Provider<CreateListingAppointmentPresenter> createListingAppointmentPresenterProvider;

    private MembersInjector<CreateLocalInsightActivity> createLocalInsightActivityMembersInjector;

    private Provider<CreateLocalInsightPresenter> createLocalInsightPresenterProvider;

    private Provider<CreateShowingPresenter> createShowingPresenterProvider;

    // Wires the split client, the presenter providers and the members injectors of this subcomponent.
    private void initialize(PresenterComponentBuilder builder) {
      // The split chain is ordered by dependency. Each create call captures the current value of
      // the provider fields it is given. So the API key, client config, personnel id and key
      // providers must be assigned before the split factory, and the split factory before the
      // split client.
      providesAPIKeyProvider = SplitModule_ProvidesAPIKeyFactory.create(builder.splitModule);
      providesSplitClientConfigProvider =
          SplitModule_ProvidesSplitClientConfigFactory.create(builder.splitModule);
      // The personnel id is drawn from the application-level Cache provider. The split key
      // therefore depends on what the cache holds when get() is first called, not on its state at
      // wiring time.
      providesPersonnelIdProvider =
          SplitModule_ProvidesPersonnelIdFactory.create(
              builder.splitModule, DaggerApplicationComponent.this.cacheProvider);
      // The key is built from the personnel id provider just above. Reordering these two lines
      // would pass a null provider into this factory.
      providesKeyProvider =
          SplitModule_ProvidesKeyFactory.create(builder.splitModule, providesPersonnelIdProvider);
      // This combines the API key, the client config, the key and the application Context. All
      // four providers must already be non-null at this call.
      providesSplitFactoryProvider =
          SplitModule_ProvidesSplitFactoryFactory.create(
              builder.splitModule,
              providesAPIKeyProvider,
              providesSplitClientConfigProvider,
              providesKeyProvider,
              DaggerApplicationComponent.this.provideContextProvider);
      // The split client is created from the split factory provider. Login and Main presenters and
      // MainActivity's injector all receive this same provider field.
      providesSplitClientProvider =
          SplitModule_ProvidesSplitClientFactory.create(
              builder.splitModule, providesSplitFactoryProvider);
      // MembersInjectors.noOp() means the presenter gets no field injection after it is
      // constructed. Every dependency it has must arrive through the constructor providers listed
      // here. This pattern repeats for every presenter below.
      loginPresenterProvider =
          LoginPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.provideSessionUseCaseProvider,
              DaggerApplicationComponent.this.provideUserUseCaseProvider,
              DaggerApplicationComponent.this.analyticsProvider,
              providesSplitClientProvider);
      // The raw presenter provider is passed through Presenter2Module. Screens receive the
      // module's result rather than LoginPresenter_Factory directly, so any substitution or typing
      // done in the module applies to them.
      providesLoginPresenterProvider =
          Presenter2Module_ProvidesLoginPresenterFactory.create(
              builder.presenter2Module, loginPresenterProvider);
      // The injector is handed the module-wrapped presenter provider. Handing it
      // loginPresenterProvider would skip Presenter2Module.
      loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesLoginPresenterProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider,
              DaggerApplicationComponent.this.cacheProvider);
      fingerprintPresenterProvider =
          FingerprintPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesFingerprintAuthProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesNotificationRepositoryProvider,
              DaggerApplicationComponent.this.provideSessionUseCaseProvider,
              DaggerApplicationComponent.this.analyticsProvider);
      providesFingerprintPresenterProvider =
          Presenter2Module_ProvidesFingerprintPresenterFactory.create(
              builder.presenter2Module, fingerprintPresenterProvider);
      fingerprintDialogFragmentMembersInjector =
          FingerprintDialogFragment_MembersInjector.create(
              providesFingerprintPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.analyticsProvider);
      // This presenter has no constructor dependencies beyond the no-op members injector.
      forgotPwdPresenterProvider = ForgotPwdPresenter_Factory.create(MembersInjectors.noOp());
      providesForgotPwdPresenterProvider =
          Presenter2Module_ProvidesForgotPwdPresenterFactory.create(
              builder.presenter2Module, forgotPwdPresenterProvider);
      forgotPwdActivityMembersInjector =
          ForgotPwdActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesForgotPwdPresenterProvider);
      // The main presenter needs the split client, so it must come after the split chain at the
      // top of this method. The ZapVersionParameterName provider supplies a String. Any other
      // String binding placed in this slot would compile just as well.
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
      providesMainPresenterProvider =
          Presenter2Module_ProvidesMainPresenterFactory.create(
              builder.presenter2Module, mainPresenterProvider);
      // MainActivity receives both RxBus providers, the remote config and the split client, in
      // this fixed order. The injector maps each by position, and two of them share the RxBus
      // type.
      mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesMainPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.remoteConfigProvider,
              providesSplitClientProvider);
      searchPresenterProvider =
          SearchPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerApplicationComponent.this.providesSearchRepositoryProvider);
      providesSearchPresenterProvider =
          Presenter2Module_ProvidesSearchPresenterFactory.create(
              builder.presenter2Module, searchPresenterProvider);
      searchActivityMembersInjector =
          SearchActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesSearchPresenterProvider,
              DaggerApplicationComponent.this.providesServerUrlProvider);
      // ContactProfileActivity is given providesMainPresenterProvider, not a contact-profile
      // presenter. It therefore shares the main presenter binding, and that provider must already
      // be assigned above.
      contactProfileActivityMembersInjector =
          ContactProfileActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesMainPresenterProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.remoteConfigProvider);
      contactTagPresenterProvider =
          ContactTagPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactTagRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);
      providesContactTagPresenterProvider =
          Presenter2Module_ProvidesContactTagPresenterFactory.create(
              builder.presenter2Module, contactTagPresenterProvider);
      contactTagActivityMembersInjector =
          ContactTagActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesContactTagPresenterProvider);
      // The contact list presenter takes the publish-subject bus, not providesBusModuleProvider.
      contactListPresenterProvider =
          ContactListPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.provideContactListUseCaseProvider,
              DaggerApplicationComponent.this.provideFilterUseCaseProvider);
      providesContactListPresenterProvider =
          Presenter2Module_ProvidesContactListPresenterFactory.create(
              builder.presenter2Module, contactListPresenterProvider);
      contactListFragmentMembersInjector =
          ContactListFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesContactListPresenterProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider,
              DaggerApplicationComponent.this.remoteConfigProvider);
      // Like ForgotPwd, the business presenter is built with no dependencies besides the no-op
      // injector.
      businessPresenterProvider = BusinessPresenter_Factory.create(MembersInjectors.noOp());
      providesBusinessPresenterProvider =
          Presenter2Module_ProvidesBusinessPresenterFactory.create(
              builder.presenter2Module, businessPresenterProvider);
      businessFragmentMembersInjector =
          BusinessFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesBusinessPresenterProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider);
      accountPresenterProvider =
          AccountPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesNotificationRepositoryProvider,
              DaggerApplicationComponent.this.provideUserUseCaseProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.provideSessionUseCaseProvider);
      providesAccountPresenterProvider =
          Presenter2Module_ProvidesAccountPresenterFactory.create(
              builder.presenter2Module, accountPresenterProvider);
      accountFragmentMembersInjector =
          AccountFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesAccountPresenterProvider,
              DaggerApplicationComponent.this.remoteConfigProvider,
              DaggerApplicationComponent.this.providesServerUrlProvider,
              DaggerApplicationComponent.this.providePicasso$app_releaseProvider,
              DaggerApplicationComponent.this.providesPublishSubjectBusProvider);
      contactProfilePresenterProvider =
          ContactProfilePresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);
      // This module-wrapped provider is used by ContactProfileFragment's injector below. The raw
      // contactProfilePresenterProvider is used only as the input to this wrap.
      providesContactProfilePresenterProvider =
          Presenter2Module_ProvidesContactProfilePresenterFactory.create(
              builder.presenter2Module, contactProfilePresenterProvider);
      // The business presenter for the contact profile is not passed through Presenter2Module.
      // ContactProfileFragment's injector receives this raw provider directly, unlike the history
      // and activity presenters next to it.
      contactBusinessPresenterProvider =
          ContactBusinessPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerApplicationComponent.this.providesTaskRepositoryProvider);
      contactHistoryPresenterProvider =
          ContactHistoryPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);
      providesContactHistoryPresenterProvider =
          Presenter2Module_ProvidesContactHistoryPresenterFactory.create(
              builder.presenter2Module, contactHistoryPresenterProvider);
      contactActivityPresenterProvider =
          ContactActivityPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerApplicationComponent.this.providesContactRepositoryProvider);
      providesContactActivityPresenterProvider =
          Presenter2Module_ProvidesContactActivityPresenterFactory.create(
              builder.presenter2Module, contactActivityPresenterProvider);
      // The fragment's injector needs four presenter providers. The profile, business, history and
      // activity presenter providers above must all be assigned before this line, and they stay in
      // this argument order.
      contactProfileFragmentMembersInjector =
          ContactProfileFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesContactProfilePresenterProvider,
              contactBusinessPresenterProvider,
              providesContactHistoryPresenterProvider,
              providesContactActivityPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);
      // The view injector takes only the cache and the QA-settings preferences. It does not depend
      // on any presenter, so its place in this sequence is free.
      contactProfileViewMembersInjector =
          ContactProfileView_MembersInjector.create(
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesQaSettingsSharedPreferencesProvider);
      scriptsPresenterProvider =
          ScriptsPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesScriptsRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);
      providesScriptsPresenterProvider =
          Presenter2Module_ProvidesScriptsPresenterFactory.create(
              builder.presenter2Module, scriptsPresenterProvider);
      scriptChooserActivityMembersInjector =
          ScriptChooserActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesScriptsPresenterProvider);
      // The email contact presenter pulls from both the contact and scripts repositories, plus
      // image and user use cases. Analytics and cache come last in the argument list.
      emailContactPresenterProvider =
          EmailContactPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.providesScriptsRepositoryProvider,
              DaggerApplicationComponent.this.provideImageUseCaseProvider,
              DaggerApplicationComponent.this.provideUserUseCaseProvider,
              DaggerApplicationComponent.this.analyticsProvider,
              DaggerApplicationComponent.this.cacheProvider);
      providesEmailContactPresenterProvider =
          Presenter2Module_ProvidesEmailContactPresenterFactory.create(
              builder.presenter2Module, emailContactPresenterProvider);
      emailContactActivityMembersInjector =
          EmailContactActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesEmailContactPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.cacheProvider);
      callContactPresenterProvider =
          CallContactPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.providesScriptsRepositoryProvider);
      providesCallContactPresenterProvider =
          Presenter2Module_ProvidesCallContactPresenterFactory.create(
              builder.presenter2Module, callContactPresenterProvider);
      callContactActivityMembersInjector =
          CallContactActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesCallContactPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);
      propertyInsightPresenterProvider =
          PropertyInsightPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesPropertyInsightsRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);
      providesPropertyInsightPresenterProvider =
          Presenter2Module_ProvidesPropertyInsightPresenterFactory.create(
              builder.presenter2Module, propertyInsightPresenterProvider);
      propertyInsightActivityMembersInjector =
          PropertyInsightActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesPropertyInsightPresenterProvider);
      // The local insight presenter is wrapped as a "contract" by Presenter2Module. The activity's
      // injector receives the contract provider, not the presenter provider.
      localInsightPresenterProvider =
          LocalInsightPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesLocalInsightRepositoryProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);
      providesLocalInsightContractProvider =
          Presenter2Module_ProvidesLocalInsightContractFactory.create(
              builder.presenter2Module, localInsightPresenterProvider);
      localInsightActivityMembersInjector =
          LocalInsightActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesLocalInsightContractProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);
      // This presenter reads from both the local insight and property insight repositories. Both
      // must be assigned at the application level before this subcomponent exists.
      agentInsightPresenterProvider =
          AgentInsightPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesLocalInsightRepositoryProvider,
              DaggerApplicationComponent.this.providesPropertyInsightsRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);
      providesAgentInsightContractProvider =
          Presenter2Module_ProvidesAgentInsightContractFactory.create(
              builder.presenter2Module, agentInsightPresenterProvider);
      agentInsightActivityMembersInjector =
          AgentInsightActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesAgentInsightContractProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);
      createContactPresenterProvider =
          CreateContactPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.providesContactPartnerUseCaseProvider,
              DaggerApplicationComponent.this.analyticsProvider);
      providesCreateContactPresenterProvider =
          Presenter2Module_ProvidesCreateContactPresenterFactory.create(
              builder.presenter2Module, createContactPresenterProvider);
      createContactActivityMembersInjector =
          CreateContactActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesCreateContactPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.cacheProvider);
      contactManagementPresenterProvider =
          ContactManagementPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesContactManagementUseCaseProvider,
              DaggerApplicationComponent.this.providesContactDisplayUseCaseProvider);
      providesContactManagementPresenterProvider =
          Presenter2Module_ProvidesContactManagementPresenterFactory.create(
              builder.presenter2Module, contactManagementPresenterProvider);
      contactManagementActivityMembersInjector =
          ContactManagementActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesContactManagementPresenterProvider,
              DaggerApplicationComponent.this.cacheProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);
      createPersonalTaskPresenterProvider =
          CreatePersonalTaskPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesTaskDetailRepositoryProvider,
              DaggerApplicationComponent.this.providesCalendarRepositoryProvider);
      providesCreatePersonalTaskContractPresenterProvider =
          Presenter2Module_ProvidesCreatePersonalTaskContractPresenterFactory.create(
              builder.presenter2Module, createPersonalTaskPresenterProvider);
      // Create-personal-task, showing-request and listing-appointment screens also receive the
      // GoogleAccountCredential provider. That ties them to the application-level credential
      // binding.
      createPersonalTaskActivityMembersInjector =
          CreatePersonalTaskActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesCreatePersonalTaskContractPresenterProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider,
              DaggerApplicationComponent.this.provideGoogleAccountCredentialProvider);
      emailPreviewPresenterProvider =
          EmailPreviewPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.analyticsProvider,
              DaggerApplicationComponent.this.providesResourceManagerProvider);
      // The email preview presenter is exposed through the ProvidesWelcomeEmailPresenter module
      // method. EmailPreviewActivity's injector receives that wrapped provider.
      providesWelcomeEmailPresenterProvider =
          Presenter2Module_ProvidesWelcomeEmailPresenterFactory.create(
              builder.presenter2Module, emailPreviewPresenterProvider);
      emailPreviewActivityMembersInjector =
          EmailPreviewActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesWelcomeEmailPresenterProvider);
      // This injector gets only analytics and no presenter, so it can sit anywhere after the
      // application providers exist.
      newTaskDetailActivityMembersInjector =
          NewTaskDetailActivity_MembersInjector.create(DaggerApplicationComponent.this.analyticsProvider);
      requestInfoPresenterProvider =
          RequestInfoPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesTaskDetailRepositoryProvider,
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);
      providesRequestInfoPresenterProvider =
          Presenter2Module_ProvidesRequestInfoPresenterFactory.create(
              builder.presenter2Module, requestInfoPresenterProvider);
      requestInfoFragmentMembersInjector =
          RequestInfoFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesRequestInfoPresenterProvider,
              DaggerApplicationComponent.this.providesQaSettingsSharedPreferencesProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);
      showingRequestPresenterProvider =
          ShowingRequestPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesTaskDetailRepositoryProvider,
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.providesCalendarRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);
      providesShowingRequestPresenterProvider =
          Presenter2Module_ProvidesShowingRequestPresenterFactory.create(
              builder.presenter2Module, showingRequestPresenterProvider);
      // Argument order here is the presenter, then QA preferences, the bus, the credential and the
      // general preferences. Both SharedPreferences providers appear in this one call, so their
      // positions must not be swapped.
      showingRequestFragmentMembersInjector =
          ShowingRequestFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesShowingRequestPresenterProvider,
              DaggerApplicationComponent.this.providesQaSettingsSharedPreferencesProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.provideGoogleAccountCredentialProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider);
      personalTaskPresenterProvider =
          PersonalTaskPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesTaskDetailRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);
      providesPersonalTaskPresenterProvider =
          Presenter2Module_ProvidesPersonalTaskPresenterFactory.create(
              builder.presenter2Module, personalTaskPresenterProvider);
      personalTaskFragmentMembersInjector =
          PersonalTaskFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesPersonalTaskPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);
      listingAppointmentPresenterProvider =
          ListingAppointmentPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesTaskDetailRepositoryProvider,
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.providesCalendarRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);
      providesListingAppointmentPresenterProvider =
          Presenter2Module_ProvidesListingAppointmentPresenterFactory.create(
              builder.presenter2Module, listingAppointmentPresenterProvider);
      listingAppointmentFragmentMembersInjector =
          ListingAppointmentFragment_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesListingAppointmentPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider,
              DaggerApplicationComponent.this.provideGoogleAccountCredentialProvider,
              DaggerApplicationComponent.this.providesSharedPreferencesProvider,
              DaggerApplicationComponent.this.providesServerUrlProvider);
      // The local insight data source is built here from the application's Retrofit provider, and
      // is local to this subcomponent. It must be assigned before the create-local-insight
      // presenter below, which captures it.
      localInsightDataSourceProvider =
          LocalInsightDataSource_Factory.create(DaggerApplicationComponent.this.providesRetrofitProvider);
      // The create-local-insight presenter takes the data source from the line above, together
      // with the application-level local insight and protip use cases.
      createLocalInsightPresenterProvider =
          CreateLocalInsightPresenter_Factory.create(
              MembersInjectors.noOp(),
              localInsightDataSourceProvider,
              DaggerApplicationComponent.this.provideLocalInsightUseCasesProvider,
              DaggerApplicationComponent.this.provideProtipUseCasesProvider,
              DaggerApplicationComponent.this.cacheProvider);
      providesCreateLocalInsightContractPresenterProvider =
          Presenter2Module_ProvidesCreateLocalInsightContractPresenterFactory.create(
              builder.presenter2Module, createLocalInsightPresenterProvider);
      createLocalInsightActivityMembersInjector =
          CreateLocalInsightActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesCreateLocalInsightContractPresenterProvider,
              DaggerApplicationComponent.this.providesBusModuleProvider);
      touchpointPresenterProvider =
          TouchpointPresenter_Factory.create(
              MembersInjectors.noOp(), DaggerApplicationComponent.this.providesContactRepositoryProvider);
      providesTouchPointPresenterProvider =
          Presenter2Module_ProvidesTouchPointPresenterFactory.create(
              builder.presenter2Module, touchpointPresenterProvider);
      touchpointActivityMembersInjector =
          TouchpointActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider, providesTouchPointPresenterProvider);
      // The create-showing and create-listing-appointment presenters both depend only on the task
      // detail and contact repositories.
      createShowingPresenterProvider =
          CreateShowingPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesTaskDetailRepositoryProvider,
              DaggerApplicationComponent.this.providesContactRepositoryProvider);
      providesCreateShowingPresenterProvider =
          Presenter2Module_ProvidesCreateShowingPresenterFactory.create(
              builder.presenter2Module, createShowingPresenterProvider);
      createShowingActivityMembersInjector =
          CreateShowingActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesCreateShowingPresenterProvider,
              DaggerApplicationComponent.this.cacheProvider);
      createListingAppointmentPresenterProvider =
          CreateListingAppointmentPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesTaskDetailRepositoryProvider,
              DaggerApplicationComponent.this.providesContactRepositoryProvider);
      providesCreateListingAppointmentPresenterProvider =
          Presenter2Module_ProvidesCreateListingAppointmentPresenterFactory.create(
              builder.presenter2Module, createListingAppointmentPresenterProvider);
      createListingAppointmentActivityMembersInjector =
          CreateListingAppointmentActivity_MembersInjector.create(
              DaggerApplicationComponent.this.analyticsProvider,
              providesCreateListingAppointmentPresenterProvider,
              DaggerApplicationComponent.this.cacheProvider);
      smsContactPresenterProvider =
          SmsContactPresenter_Factory.create(
              MembersInjectors.noOp(),
              DaggerApplicationComponent.this.providesContactRepositoryProvider,
              DaggerApplicationComponent.this.cacheProvider);
    }
  }
}
