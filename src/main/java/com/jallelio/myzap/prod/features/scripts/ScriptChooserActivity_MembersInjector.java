/*
 * Fills the injected fields of a ScriptChooserActivity from two providers: first the analytics
 * field of the base activity, then the presenter of the base presenter activity. The component's
 * inject call reaches injectMembers, and create builds this injector from the two providers.
 */
package com.jallelio.myzap.prod.features.scripts;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScriptChooserActivity_MembersInjector implements MembersInjector<ScriptChooserActivity> {
  /**
   * Each provider is asked once per injection, so its binding's scope decides whether activities
   * share one instance.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ScriptsContract.Presenter> presenterProvider;

  public ScriptChooserActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ScriptsContract.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScriptChooserActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<ScriptsContract.Presenter> presenterProvider) {
    return new ScriptChooserActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScriptChooserActivity instance) {
    if (instance == null) {
      // A null instance fails at once, before either injector touches a field.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
