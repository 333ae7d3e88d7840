package com.jallelio.myzap.prod.features.contact.call;

import com.jallelio.myzap.data.repository.scripts.ScriptsRepository;
import com.jallelio.myzap.domain.features.contact.ContactRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CallContactPresenter_Factory implements Factory<CallContactPresenter> {
  private final MembersInjector<CallContactPresenter> callContactPresenterMembersInjector;

  private final Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider;

  private final Provider<ScriptsRepository> scriptsRepositoryProvider;

  public CallContactPresenter_Factory(
      MembersInjector<CallContactPresenter> callContactPresenterMembersInjector,
      Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider,
      Provider<ScriptsRepository> scriptsRepositoryProvider) {
    this.callContactPresenterMembersInjector = callContactPresenterMembersInjector;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.scriptsRepositoryProvider = scriptsRepositoryProvider;
  }

  @Override
  public CallContactPresenter get() {
    return MembersInjectors.injectMembers(
        callContactPresenterMembersInjector,
        new CallContactPresenter(
            contactRepositoryProvider.get(),
            scriptsRepositoryProvider.get()));
  }

  public static Factory<CallContactPresenter> create(
      MembersInjector<CallContactPresenter> callContactPresenterMembersInjector,
      Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider,
      Provider<ScriptsRepository> scriptsRepositoryProvider) {
    return new CallContactPresenter_Factory(callContactPresenterMembersInjector, contactRepositoryProvider, scriptsRepositoryProvider);
  }
}
