/*
 * Dagger MembersInjector that fills the injectable fields of a ProtipListFragment. The analytics
 * and presenter fields are handed to the base fragment classes' injectors, and then cache,
 * imageLoader and rxBus are set directly from their providers. A null fragment is rejected before
 * any provider is used, and every injection asks each provider for a value again.
 */
package com.jallelio.myzap.prod.features.protip.list;

import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.images.ImageLoader;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProtipListFragment_MembersInjector implements MembersInjector<ProtipListFragment> {
    private final Provider<RxBus> rxBusProvider;
    private final Provider<Cache> cacheProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<ProtipListContract.Presenter> presenterProvider;

    /**
     * Parameters come in the order analytics, presenter, cache, image loader, rx bus, which is not
     * the field order; create takes them in this same order.
     */
    public ProtipListFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<ProtipListContract.Presenter> presenterProvider, Provider<Cache> cacheProvider, Provider<ImageLoader> imageLoaderProvider, Provider<RxBus> rxBusProvider) {
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
        this.cacheProvider = cacheProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.rxBusProvider = rxBusProvider;
    }

    public static MembersInjector<ProtipListFragment> create(Provider<Analytics> analyticsProvider, Provider<ProtipListContract.Presenter> presenterProvider, Provider<Cache> cacheProvider, Provider<ImageLoader> imageLoaderProvider, Provider<RxBus> rxBusProvider) {
        return new ProtipListFragment_MembersInjector(analyticsProvider, presenterProvider, cacheProvider, imageLoaderProvider, rxBusProvider);
    }

    @Override
    public void injectMembers(ProtipListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Inherited fields are filled before the fragment's own fields, in a fixed order.
            BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
            BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
            // These three are assigned directly, so they must be fields the injector can reach,
            // not private ones.
            instance.cache = this.cacheProvider.get();
            instance.imageLoader = this.imageLoaderProvider.get();
            instance.rxBus = this.rxBusProvider.get();
        }
    }
}
