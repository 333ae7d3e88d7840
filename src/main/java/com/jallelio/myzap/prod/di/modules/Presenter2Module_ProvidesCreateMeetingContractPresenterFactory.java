/*
 * Maps a CreateOrUpdateMeetingPresenter onto the CreateOrUpdateMeetingContract.Presenter binding
 * through Presenter2Module.providesCreateMeetingContractPresenter. get() resolves implProvider,
 * calls the module and fails on null. The create method and the constructor both just store the
 * module and the provider.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.create.meeting.CreateOrUpdateMeetingContract;
import com.jallelio.myzap.prod.features.create.meeting.CreateOrUpdateMeetingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesCreateMeetingContractPresenterFactory implements Factory<CreateOrUpdateMeetingContract.Presenter> {
  private final Presenter2Module module;

  /**
   * The provider's element type is CreateOrUpdateMeetingPresenter, while the bound key is
   * CreateOrUpdateMeetingContract.Presenter; the module method bridges the two.
   */
  private final Provider<CreateOrUpdateMeetingPresenter> implProvider;

  public Presenter2Module_ProvidesCreateMeetingContractPresenterFactory(Presenter2Module module,
      Provider<CreateOrUpdateMeetingPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CreateOrUpdateMeetingContract.Presenter get() {
    // The module's result is null-checked before it is returned, so a null ends here with a
    // NullPointerException.
    return Preconditions.checkNotNull(module.providesCreateMeetingContractPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateOrUpdateMeetingContract.Presenter> create(Presenter2Module module,
      Provider<CreateOrUpdateMeetingPresenter> implProvider) {
    return new Presenter2Module_ProvidesCreateMeetingContractPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesCreateMeetingContractPresenter(CreateOrUpdateMeetingPresenter)}. */
  public static CreateOrUpdateMeetingContract.Presenter proxyProvidesCreateMeetingContractPresenter(
      Presenter2Module instance, CreateOrUpdateMeetingPresenter impl) {
    // No null check runs on this path, unlike get().
    return instance.providesCreateMeetingContractPresenter(impl);
  }
}
