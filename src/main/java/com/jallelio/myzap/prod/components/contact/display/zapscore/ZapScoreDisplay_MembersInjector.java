/*
 * Sets the presenter field of a ZapScoreDisplay from a ZapScoreContract.Presenter provider,
 * following the same pattern as the base injectors. injectMembers throws a NullPointerException
 * for a null instance; the static injectPresenter skips that check. Each call takes a new get()
 * from the provider, so whether displays share a presenter depends on its binding.
 */
package com.jallelio.myzap.prod.components.contact.display.zapscore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ZapScoreDisplay_MembersInjector implements MembersInjector<ZapScoreDisplay> {
  private final Provider<ZapScoreContract.Presenter> presenterProvider;

  public ZapScoreDisplay_MembersInjector(
      Provider<ZapScoreContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ZapScoreDisplay> create(
      Provider<ZapScoreContract.Presenter> presenterProvider) {
    return new ZapScoreDisplay_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ZapScoreDisplay instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ZapScoreDisplay instance, Provider<ZapScoreContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
