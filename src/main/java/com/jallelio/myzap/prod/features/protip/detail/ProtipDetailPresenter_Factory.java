/*
 * Dagger Factory that makes a ProtipDetailPresenter. Each get call builds a new presenter from
 * fresh ProtipUseCases and Cache values, runs the presenter's members injector on it, and returns
 * that same injected instance. Constructor injection therefore always comes before field or method
 * injection.
 */
package com.jallelio.myzap.prod.features.protip.detail;

import com.jallelio.myzap.domain.features.protips.ProtipUseCases;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProtipDetailPresenter_Factory implements Factory<ProtipDetailPresenter> {
    private final MembersInjector<ProtipDetailPresenter> protipDetailPresenterMembersInjector;
    private final Provider<ProtipUseCases> protipUseCasesProvider;
    private final Provider<Cache> cacheProvider;

    public ProtipDetailPresenter_Factory(MembersInjector<ProtipDetailPresenter> protipDetailPresenterMembersInjector, Provider<ProtipUseCases> protipUseCasesProvider, Provider<Cache> cacheProvider) {
        this.protipDetailPresenterMembersInjector = protipDetailPresenterMembersInjector;
        this.protipUseCasesProvider = protipUseCasesProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ProtipDetailPresenter get() {
        // Builds a new instance on every call; the arguments follow the presenter constructor's
        // order of use cases and then cache.
        return MembersInjectors.injectMembers(this.protipDetailPresenterMembersInjector, new ProtipDetailPresenter(this.protipUseCasesProvider.get(), this.cacheProvider.get()));
    }

    /**
     * Static entry point that only wraps the three arguments in a new factory, taking them in the
     * same order as the constructor.
     */
    public static Factory<ProtipDetailPresenter> create(MembersInjector<ProtipDetailPresenter> protipDetailPresenterMembersInjector, Provider<ProtipUseCases> protipUseCasesProvider, Provider<Cache> cacheProvider) {
        return new ProtipDetailPresenter_Factory(protipDetailPresenterMembersInjector, protipUseCasesProvider, cacheProvider);
    }
}
