/*
 * Dagger MembersInjector that fills the injectable fields of a ProtipDetailActivity. It hands the
 * analytics and presenter fields to the injectors of the base activity classes and then sets the
 * activity's own imageLoader from its provider. A new value is taken from each provider on every
 * injection.
 */
package com.jallelio.myzap.prod.features.protip.detail;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.images.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProtipDetailActivity_MembersInjector implements MembersInjector<ProtipDetailActivity> {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<ProtipDetailContract.Presenter> presenterProvider;

    /**
     * The parameter order here and in create (analytics, presenter, image loader) differs from the
     * field order, so callers must pass the providers in parameter order.
     */
    public ProtipDetailActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<ProtipDetailContract.Presenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<ProtipDetailActivity> create(Provider<Analytics> analyticsProvider, Provider<ProtipDetailContract.Presenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new ProtipDetailActivity_MembersInjector(analyticsProvider, presenterProvider, imageLoaderProvider);
    }

    @Override
    public void injectMembers(ProtipDetailActivity instance) {
        // Fails at once on a null activity, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class fields are filled first, then the field this activity declares itself.
            BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
            BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
            instance.imageLoader = this.imageLoaderProvider.get();
        }
    }
}
