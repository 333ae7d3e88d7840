package com.jallelio.myzap.prod.components.contact.display.zapscore;

import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayUseCase;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ZapScorePresenter_Factory implements Factory<ZapScorePresenter> {
  private final MembersInjector<ZapScorePresenter> zapScorePresenterMembersInjector;

  private final Provider<ContactDisplayUseCase> contactDisplayUseCaseProvider;

  public ZapScorePresenter_Factory(
      MembersInjector<ZapScorePresenter> zapScorePresenterMembersInjector,
      Provider<ContactDisplayUseCase> contactDisplayUseCaseProvider) {
    this.zapScorePresenterMembersInjector = zapScorePresenterMembersInjector;
    this.contactDisplayUseCaseProvider = contactDisplayUseCaseProvider;
  }

  @Override
  public ZapScorePresenter get() {
    return MembersInjectors.injectMembers(
        zapScorePresenterMembersInjector,
        new ZapScorePresenter(
            contactDisplayUseCaseProvider.get()));
  }

  public static Factory<ZapScorePresenter> create(
      MembersInjector<ZapScorePresenter> zapScorePresenterMembersInjector,
      Provider<ContactDisplayUseCase> contactDisplayUseCaseProvider) {
    return new ZapScorePresenter_Factory(zapScorePresenterMembersInjector, contactDisplayUseCaseProvider);
  }
}
