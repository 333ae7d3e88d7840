/*
 * Dagger factory for the securedCache preferences: get() obtains them from the module and rejects
 * null. The file name and qualifier are both securedCache.
 */
package com.jallelio.myzap.prod.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A dagger {@link Factory} implementation for the {@link ApplicationModule}, used to provide
 * the secured cache {@link SharedPreferences}.
 */
public final class ApplicationModule_ProvidesSecuredCacheSharedPreferencesFactory
        implements Factory<SharedPreferences> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesSecuredCacheSharedPreferencesFactory(
            ApplicationModule module) {
        this.module = module;
    }

    @Override public SharedPreferences get() {
        // Throws a NullPointerException with this message if the provider yields null.
        return Preconditions.checkNotNull(
                module.providesSecuredCacheSharedPreferences(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences> create(ApplicationModule module) {
        // Static creation path, equivalent to the constructor.
        return new ApplicationModule_ProvidesSecuredCacheSharedPreferencesFactory(module);
    }

    /**
     * Proxies {@link ApplicationModule#providesSecuredCacheSharedPreferences()}.
     */
    public static SharedPreferences proxyProvidesSecuredCacheSharedPreferences(
            ApplicationModule instance) {
        // Direct provider call with no null check.
        return instance.providesSecuredCacheSharedPreferences();
    }
}
