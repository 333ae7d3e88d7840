/*
 * Dagger members injector for BasePresenterFragment that fills its analytics and presenter fields
 * from providers. create builds it from the two providers, and injectMembers sets both fields with
 * one fresh get() on each provider. The static injectPresenter sets only the presenter.
 */
package com.jallelio.myzap.prod.base;

import com.jallelio.myzap.prod.mvp.Presenter;
import com.jallelio.myzap.prod.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenterFragment_MembersInjector<P extends Presenter>
        implements MembersInjector<BasePresenterFragment<P>> {
    private final Provider<Analytics> analyticsProvider;
    private final Provider<P> presenterProvider;

    public BasePresenterFragment_MembersInjector(
            Provider<Analytics> analyticsProvider, Provider<P> presenterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static <P extends Presenter> MembersInjector<BasePresenterFragment<P>>
    create(Provider<Analytics> analyticsProvider, Provider<P> presenterProvider) {
        return new BasePresenterFragment_MembersInjector<>(analyticsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(BasePresenterFragment<P> instance) {
        // A null target fails at once with an explicit message instead of failing on the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.analytics = analyticsProvider.get();
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * Sets only the presenter and leaves analytics as it was; a null instance fails on the field
     * write.
     */
    public static <P extends Presenter> void injectPresenter(
            BasePresenterFragment<P> instance, Provider<P> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
