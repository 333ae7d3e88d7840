/*
 * Lets dagger request a ComponentCache through a Factory; get() builds it via the module and
 * rejects null. No static proxy method is defined here.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.di.ComponentCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A dagger {@link Factory} implementation for the {@link ApplicationModule}, used to provide
 * the {@link ComponentCache}.
 */
public final class ApplicationModule_ProvidesComponentCacheFactory implements Factory<ComponentCache> {
    /**
     * The module whose providesComponentCache creates each instance.
     */
    private final ApplicationModule module;

    public ApplicationModule_ProvidesComponentCacheFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override public ComponentCache get() {
        // Each call makes a new ComponentCache; reuse under @Singleton relies on the caller of
        // this factory.
        return Preconditions.checkNotNull(
            module.providesComponentCache(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ComponentCache> create(ApplicationModule module) {
        // Static creation path.
        return new ApplicationModule_ProvidesComponentCacheFactory(module);
    }
}
