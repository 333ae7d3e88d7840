/*
 * Holds one Analytics provider and writes a fresh get() result into BaseActivity.analytics.
 * injectMembers throws a NullPointerException for a null instance. The static injectAnalytics sets
 * the same field without that check, and it is what BasePresenterActivity_MembersInjector calls to
 * fill the inherited field.
 */
package com.jallelio.myzap.prod.base;

import com.jallelio.myzap.prod.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the analytics field of a BaseActivity from its provider.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<Analytics> analyticsProvider;

    public BaseActivity_MembersInjector(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<Analytics> analyticsProvider) {
        return new BaseActivity_MembersInjector(analyticsProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.analytics = analyticsProvider.get();
    }

    public static void injectAnalytics(BaseActivity instance, Provider<Analytics> analyticsProvider) {
        instance.analytics = analyticsProvider.get();
    }
}
