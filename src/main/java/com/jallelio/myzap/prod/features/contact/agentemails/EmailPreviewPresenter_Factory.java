package com.jallelio.myzap.prod.features.contact.agentemails;

import com.jallelio.myzap.domain.features.contact.ContactRepository;
import com.jallelio.myzap.prod.base.ResourceManager;
import com.jallelio.myzap.prod.utils.Analytics;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class EmailPreviewPresenter_Factory implements Factory<EmailPreviewPresenter> {
  private final MembersInjector<EmailPreviewPresenter> emailPreviewPresenterMembersInjector;

  private final Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public EmailPreviewPresenter_Factory(
      MembersInjector<EmailPreviewPresenter> emailPreviewPresenterMembersInjector,
      Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.emailPreviewPresenterMembersInjector = emailPreviewPresenterMembersInjector;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public EmailPreviewPresenter get() {
    return MembersInjectors.injectMembers(
        emailPreviewPresenterMembersInjector,
        new EmailPreviewPresenter(
            contactRepositoryProvider.get(),
            analyticsProvider.get(),
            resourceManagerProvider.get()));
  }

  public static Factory<EmailPreviewPresenter> create(
      MembersInjector<EmailPreviewPresenter> emailPreviewPresenterMembersInjector,
      Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new EmailPreviewPresenter_Factory(emailPreviewPresenterMembersInjector, contactRepositoryProvider, analyticsProvider, resourceManagerProvider);
  }
}
