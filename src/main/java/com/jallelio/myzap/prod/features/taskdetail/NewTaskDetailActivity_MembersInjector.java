/*
 * Injects only the analytics provider into NewTaskDetailActivity, through the helper of
 * BaseActivity; no presenter is injected into this activity. injectMembers throws
 * NullPointerException for a null instance, and create just wraps the constructor.
 */
package com.jallelio.myzap.prod.features.taskdetail;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewTaskDetailActivity_MembersInjector implements MembersInjector<NewTaskDetailActivity> {
  private final Provider<Analytics> analyticsProvider;

  public NewTaskDetailActivity_MembersInjector(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NewTaskDetailActivity> create(
      Provider<Analytics> analyticsProvider) {
    return new NewTaskDetailActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(NewTaskDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics field belongs to BaseActivity, so its helper does the assignment.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
  }
}
