/*
 * Fills both fields a BasePresenterActivity needs: first the inherited analytics field through
 * BaseActivity_MembersInjector.injectAnalytics, then the presenter from its own provider. Being
 * generic in P, one injector type serves every presenter type, and the presenter provider decides
 * whether each get() yields a new object. Like the other injectors it must share the package,
 * since both fields are package-visible.
 */
package com.jallelio.myzap.prod.base;

import com.jallelio.myzap.prod.mvp.Presenter;
import com.jallelio.myzap.prod.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the analytics and presenter fields of a BasePresenterActivity from providers.
 */
public final class BasePresenterActivity_MembersInjector<P extends Presenter>
        implements MembersInjector<BasePresenterActivity<P>> {
    private final Provider<Analytics> analyticsProvider;
    private final Provider<P> presenterProvider;

    public BasePresenterActivity_MembersInjector(
            Provider<Analytics> analyticsProvider, Provider<P> presenterProvider) {
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static <P extends Presenter> MembersInjector<BasePresenterActivity<P>>
    create(Provider<Analytics> analyticsProvider, Provider<P> presenterProvider) {
        return new BasePresenterActivity_MembersInjector<>(analyticsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(BasePresenterActivity<P> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Delegates to the base injector so the analytics field is set exactly as for a plain
        // BaseActivity.
        BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
        instance.presenter = presenterProvider.get();
    }

    /**
     * Sets only the presenter, leaving analytics untouched.
     */
    public static <P extends Presenter> void injectPresenter(
            BasePresenterActivity<P> instance, Provider<P> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
