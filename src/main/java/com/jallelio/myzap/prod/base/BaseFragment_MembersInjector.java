/*
 * Holds one Analytics provider and writes its get() result into BaseFragment.analytics, a
 * package-visible field, which is why this class shares the package. injectMembers throws a
 * NullPointerException for a null instance. The static injectAnalytics sets the same field without
 * that check and reads the provider again on each call.
 */
package com.jallelio.myzap.prod.base;

import com.jallelio.myzap.prod.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the analytics field of a BaseFragment from its provider.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<Analytics> analyticsProvider;

    public BaseFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<BaseFragment> create(Provider<Analytics> analyticsProvider) {
        return new BaseFragment_MembersInjector(analyticsProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.analytics = analyticsProvider.get();
    }

    public static void injectAnalytics(BaseFragment instance, Provider<Analytics> analyticsProvider) {
        instance.analytics = analyticsProvider.get();
    }
}
