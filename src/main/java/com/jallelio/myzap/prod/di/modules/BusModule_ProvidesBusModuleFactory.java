package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A dagger {@link Factory} implementation for the {@link BusModule}, used to provide
 * a {@link com.jallelio.myzap.prod.utils.rx.RelayRxBus} instance.
 */
public final class BusModule_ProvidesBusModuleFactory implements Factory<RxBus> {
    private final BusModule module;

    public BusModule_ProvidesBusModuleFactory(BusModule module) {
        this.module = module;
    }

    /**
     * Each get() makes a new bus; one shared bus relies on the singleton scope around this
     * factory.
     */
    @Override public RxBus get() {
        return Preconditions.checkNotNull(
                module.providesBusModule(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxBus> create(BusModule module) {
        return new BusModule_ProvidesBusModuleFactory(module);
    }
}
