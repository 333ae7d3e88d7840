/*
 * Fills the injected fields of SocialPreviewFragment from Dagger providers. Analytics and
 * presenter are set through the injectors of its base classes, and prefs is set directly. Every
 * injection calls get() on its provider, so the provider decides whether an instance is shared.
 */
package com.jallelio.myzap.prod.features.social.preview;

import android.content.SharedPreferences;
import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SocialPreviewFragment_MembersInjector implements MembersInjector<SocialPreviewFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SocialPreviewContract.Presenter> presenterProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public SocialPreviewFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<SocialPreviewContract.Presenter> presenterProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SocialPreviewFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<SocialPreviewContract.Presenter> presenterProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new SocialPreviewFragment_MembersInjector(analyticsProvider, presenterProvider, prefsProvider);
  }

  @Override
  public void injectMembers(SocialPreviewFragment instance) {
    // A null target fails at once with NullPointerException, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first and the fragment's own prefs field last.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.prefs = prefsProvider.get();
  }

  /**
   * Sets only prefs and leaves analytics and presenter as they are.
   */
  public static void injectPrefs(SocialPreviewFragment instance, Provider<SharedPreferences> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }
}
