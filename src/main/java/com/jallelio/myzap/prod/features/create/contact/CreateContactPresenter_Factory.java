package com.jallelio.myzap.prod.features.create.contact;

import com.jallelio.myzap.domain.features.contact.ContactRepository;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerUseCase;
import com.jallelio.myzap.prod.utils.Analytics;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CreateContactPresenter_Factory implements Factory<CreateContactPresenter> {
  private final MembersInjector<CreateContactPresenter> createContactPresenterMembersInjector;

  private final Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider;

  private final Provider<ContactPartnerUseCase> contactPartnerUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public CreateContactPresenter_Factory(
      MembersInjector<CreateContactPresenter> createContactPresenterMembersInjector,
      Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider,
      Provider<ContactPartnerUseCase> contactPartnerUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.createContactPresenterMembersInjector = createContactPresenterMembersInjector;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.contactPartnerUseCaseProvider = contactPartnerUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreateContactPresenter get() {
    return MembersInjectors.injectMembers(
        createContactPresenterMembersInjector,
        new CreateContactPresenter(
            contactRepositoryProvider.get(),
            contactPartnerUseCaseProvider.get(),
            analyticsProvider.get()));
  }

  public static Factory<CreateContactPresenter> create(
      MembersInjector<CreateContactPresenter> createContactPresenterMembersInjector,
      Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider,
      Provider<ContactPartnerUseCase> contactPartnerUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new CreateContactPresenter_Factory(createContactPresenterMembersInjector, contactRepositoryProvider, contactPartnerUseCaseProvider, analyticsProvider);
  }
}
