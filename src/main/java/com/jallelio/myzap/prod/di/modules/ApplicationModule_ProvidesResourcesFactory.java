package com.jallelio.myzap.prod.di.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A dagger {@link Factory} implementation for the {@link ApplicationModule}, used to provide
 * the {@link Resources} instance for the application.
 */
public final class ApplicationModule_ProvidesResourcesFactory implements Factory<Resources> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesResourcesFactory(ApplicationModule module) {
        // Holds the module whose application supplies the Resources.
        this.module = module;
    }

    @Override public Resources get() {
        // A null Resources from the application would throw here.
        return Preconditions.checkNotNull(
                module.providesResources(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Resources> create(ApplicationModule module) {
        return new ApplicationModule_ProvidesResourcesFactory(module);
    }

    /** Proxies {@link ApplicationModule#providesResources()}. */
    public static Resources proxyProvidesResources(ApplicationModule instance) {
        // Skips the null check applied in get().
        return instance.providesResources();
    }
}
