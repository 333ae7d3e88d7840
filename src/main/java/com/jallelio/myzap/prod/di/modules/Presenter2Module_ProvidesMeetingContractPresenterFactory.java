/*
 * Provides MeetingContract.Presenter from a MeetingPresenter: get() pulls one from implProvider
 * and returns what the module's providesMeetingContractPresenter method makes of it. The module is
 * shared by every call on this factory, and the provider is queried each time.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.taskdetail.meeting.MeetingContract;
import com.jallelio.myzap.prod.features.taskdetail.meeting.MeetingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesMeetingContractPresenterFactory implements Factory<MeetingContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<MeetingPresenter> implProvider;

  public Presenter2Module_ProvidesMeetingContractPresenterFactory(Presenter2Module module,
      Provider<MeetingPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Preconditions.checkNotNull rejects a null from the module with a NullPointerException carrying
   * the message below.
   */
  @Override
  public MeetingContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providesMeetingContractPresenter(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeetingContract.Presenter> create(Presenter2Module module,
      Provider<MeetingPresenter> implProvider) {
    return new Presenter2Module_ProvidesMeetingContractPresenterFactory(module, implProvider);
  }

  /**
   * Proxies {@link Presenter2Module#providesMeetingContractPresenter(MeetingPresenter)}.
   */
  public static MeetingContract.Presenter proxyProvidesMeetingContractPresenter(
      Presenter2Module instance, MeetingPresenter impl) {
    // Bypasses the provider and the null check; the given MeetingPresenter goes straight to the
    // module method.
    return instance.providesMeetingContractPresenter(impl);
  }
}
