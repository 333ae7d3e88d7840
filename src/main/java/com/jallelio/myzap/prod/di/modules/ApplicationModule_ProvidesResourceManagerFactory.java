/*
 * Builds a ResourceManager from two dependencies: the module and a Resources provider. Each get()
 * resolves Resources first and passes it to providesResourceManager, which wraps it in an
 * AndroidResourceManager, so the Resources binding must be available before this one.
 */
package com.jallelio.myzap.prod.di.modules;

import android.content.res.Resources;

import com.jallelio.myzap.prod.base.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A dagger {@link Factory} implementation for the {@link ApplicationModule}, used to provide
 * the {@link ResourceManager} instance.
 */
public final class ApplicationModule_ProvidesResourceManagerFactory implements
        Factory<ResourceManager> {
    private final ApplicationModule module;
    /**
     * Queried on every get(); the Resources value is not cached in this class.
     */
    private final javax.inject.Provider<Resources> resourcesProvider;

    public ApplicationModule_ProvidesResourceManagerFactory(
            ApplicationModule module, javax.inject.Provider<Resources> resourcesProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
    }

    @Override public ResourceManager get() {
        // Resources is fetched before the module call, and the result is null-checked with this
        // message.
        return Preconditions.checkNotNull(
                module.providesResourceManager(resourcesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResourceManager> create(
            ApplicationModule module, javax.inject.Provider<Resources> resourcesProvider) {
        return new ApplicationModule_ProvidesResourceManagerFactory(module, resourcesProvider);
    }

    /** Proxies {@link ApplicationModule#providesResourceManager(Resources)}. */
    public static ResourceManager proxyProvidesResourceManager(
            ApplicationModule instance, Resources resources) {
        // Takes Resources directly and does no null check.
        return instance.providesResourceManager(resources);
    }
}
