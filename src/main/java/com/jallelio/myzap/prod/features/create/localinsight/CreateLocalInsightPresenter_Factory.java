/*
 * A dependency-injection factory that builds CreateLocalInsightPresenter instances. It holds a
 * provider for each of the four constructor arguments plus a members injector. Each call to get
 * pulls a value from every provider, builds a new presenter from them, then lets the members
 * injector fill its injected members before returning it, so get never returns a cached instance.
 * The static create method only wraps the given injector and providers in a new factory.
 */
package com.jallelio.myzap.prod.features.create.localinsight;

import com.jallelio.myzap.data.repository.localinsights.LocalInsightDataSource;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightUseCases;
import com.jallelio.myzap.domain.features.protips.ProtipUseCases;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateLocalInsightPresenter_Factory implements Factory<CreateLocalInsightPresenter> {
    /**
     * Applied after construction, so members it injects are only set once the constructor has run.
     */
    private final MembersInjector<CreateLocalInsightPresenter> createLocalInsightPresenterMembersInjector;
    private final Provider<LocalInsightDataSource> localInsightDataSourceProvider;
    private final Provider<LocalInsightUseCases> localInsightUseCasesProvider;
    private final Provider<ProtipUseCases> protipUseCasesProvider;
    private final Provider<Cache> cacheProvider;

    public CreateLocalInsightPresenter_Factory(
            MembersInjector<CreateLocalInsightPresenter> createLocalInsightPresenterMembersInjector,
            Provider<LocalInsightDataSource> localInsightDataSourceProvider,
            Provider<LocalInsightUseCases> localInsightUseCasesProvider,
            Provider<ProtipUseCases> protipUseCasesProvider,
            Provider<Cache> cacheProvider) {
        this.createLocalInsightPresenterMembersInjector = createLocalInsightPresenterMembersInjector;
        this.localInsightDataSourceProvider = localInsightDataSourceProvider;
        this.localInsightUseCasesProvider = localInsightUseCasesProvider;
        this.protipUseCasesProvider = protipUseCasesProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Provider values are fetched fresh on every call, and the constructor receives them in the
     * same order it declares.
     */
    @Override
    public CreateLocalInsightPresenter get() {
        return MembersInjectors.injectMembers(
                createLocalInsightPresenterMembersInjector,
                new CreateLocalInsightPresenter(
                        localInsightDataSourceProvider.get(),
                        localInsightUseCasesProvider.get(),
                        protipUseCasesProvider.get(),
                        cacheProvider.get()));
    }

    /**
     * Takes the same arguments in the same order as the constructor and does nothing beyond
     * calling it.
     */
    public static Factory<CreateLocalInsightPresenter> create(
            MembersInjector<CreateLocalInsightPresenter> createLocalInsightPresenterMembersInjector,
            Provider<LocalInsightDataSource> localInsightDataSourceProvider,
            Provider<LocalInsightUseCases> localInsightUseCasesProvider,
            Provider<ProtipUseCases> protipUseCasesProvider,
            Provider<Cache> cacheProvider) {
        return new CreateLocalInsightPresenter_Factory(
                createLocalInsightPresenterMembersInjector,
                localInsightDataSourceProvider,
                localInsightUseCasesProvider,
                protipUseCasesProvider,
                cacheProvider);
    }
}
