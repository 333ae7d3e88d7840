/*
 * Dagger factory for EmailContactPresenter. Each get call builds a new presenter from six freshly
 * queried providers, then runs the members injector on it and returns it. This class does no
 * caching, so any reuse of a presenter comes from the provider or scope that wraps this factory.
 */
package com.jallelio.myzap.prod.features.contact.email;

import com.syvifen.android.zap.domain.image.ImageUseCases;
import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.data.repository.scripts.ScriptsRepository;
import com.jallelio.myzap.domain.features.user.UserUseCases;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmailContactPresenter_Factory implements Factory<EmailContactPresenter> {
  /**
   * Applied after the constructor has run, so field or method injection on the presenter happens
   * after its constructor arguments are set.
   */
  private final MembersInjector<EmailContactPresenter> emailContactPresenterMembersInjector;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<ScriptsRepository> scriptRepositoryProvider;

  private final Provider<ImageUseCases> imageUseCasesProvider;

  private final Provider<UserUseCases> userUseCasesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Cache> cacheProvider;

  public EmailContactPresenter_Factory(
      MembersInjector<EmailContactPresenter> emailContactPresenterMembersInjector,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ScriptsRepository> scriptRepositoryProvider,
      Provider<ImageUseCases> imageUseCasesProvider,
      Provider<UserUseCases> userUseCasesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Cache> cacheProvider) {  
    this.emailContactPresenterMembersInjector = emailContactPresenterMembersInjector;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.scriptRepositoryProvider = scriptRepositoryProvider;
    this.imageUseCasesProvider = imageUseCasesProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.analyticsProvider = analyticsProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public EmailContactPresenter get() {  
    // Providers are queried in the presenter constructor's parameter order, and injectMembers
    // returns the same instance it filled.
    return MembersInjectors.injectMembers(emailContactPresenterMembersInjector, new EmailContactPresenter(contactRepositoryProvider.get(), scriptRepositoryProvider.get(), imageUseCasesProvider.get(), userUseCasesProvider.get(), analyticsProvider.get(), cacheProvider.get()));
  }

  /**
   * Same result as the constructor, typed as a Factory.
   */
  public static Factory<EmailContactPresenter> create(
      MembersInjector<EmailContactPresenter> emailContactPresenterMembersInjector,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ScriptsRepository> scriptRepositoryProvider,
      Provider<ImageUseCases> imageUseCasesProvider,
      Provider<UserUseCases> userUseCasesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Cache> cacheProvider) {  
    return new EmailContactPresenter_Factory(emailContactPresenterMembersInjector, contactRepositoryProvider, scriptRepositoryProvider, imageUseCasesProvider, userUseCasesProvider, analyticsProvider, cacheProvider);
  }
}
