/*
 * Dagger Factory that makes a ProtipListPresenter. Each get call builds a new presenter from a
 * fresh ProtipUseCases value, runs the members injector on it, and returns that injected instance.
 */
package com.jallelio.myzap.prod.features.protip.list;

import com.jallelio.myzap.domain.features.protips.ProtipUseCases;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProtipListPresenter_Factory implements Factory<ProtipListPresenter> {
    private final MembersInjector<ProtipListPresenter> protipListPresenterMembersInjector;
    private final Provider<ProtipUseCases> protipUseCasesProvider;

    public ProtipListPresenter_Factory(MembersInjector<ProtipListPresenter> protipListPresenterMembersInjector, Provider<ProtipUseCases> protipUseCasesProvider) {
        this.protipListPresenterMembersInjector = protipListPresenterMembersInjector;
        this.protipUseCasesProvider = protipUseCasesProvider;
    }

    @Override
    public ProtipListPresenter get() {
        // The constructor receives the use cases first, and member injection follows on the
        // finished object.
        return MembersInjectors.injectMembers(this.protipListPresenterMembersInjector, new ProtipListPresenter(this.protipUseCasesProvider.get()));
    }

    /**
     * Static entry point that only wraps the two arguments in a new factory.
     */
    public static Factory<ProtipListPresenter> create(MembersInjector<ProtipListPresenter> protipListPresenterMembersInjector, Provider<ProtipUseCases> protipUseCasesProvider) {
        return new ProtipListPresenter_Factory(protipListPresenterMembersInjector, protipUseCasesProvider);
    }
}
