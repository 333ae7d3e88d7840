/*
 * Dagger factory for the named PublishSubjectRxBus binding; each get() calls the module, which
 * builds a new bus.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A dagger {@link Factory} implementation for the {@link BusModule}, used to provide
 * a {@link com.jallelio.myzap.prod.utils.rx.PublishSubjectRxBus} instance.
 */
public final class BusModule_ProvidesPublishSubjectBusFactory implements Factory<RxBus> {
    private final BusModule module;

    public BusModule_ProvidesPublishSubjectBusFactory(BusModule module) {
        this.module = module;
    }

    @Override public RxBus get() {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.providesPublishSubjectBus(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxBus> create(BusModule module) {
        // Static creation path, equivalent to the constructor.
        return new BusModule_ProvidesPublishSubjectBusFactory(module);
    }
}
