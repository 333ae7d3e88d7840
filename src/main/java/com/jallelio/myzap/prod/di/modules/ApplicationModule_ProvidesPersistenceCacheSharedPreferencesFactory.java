/*
 * Dagger factory for the persistence_cache preferences: get() asks the module for them and rejects
 * a null result. The provider is @Singleton, but this class creates a new result on each call.
 */
package com.jallelio.myzap.prod.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A dagger {@link Factory} implementation for the {@link ApplicationModule}, used to provide
 * the {@link SharedPreferences} to use for the persistence cache.
 */
public final class ApplicationModule_ProvidesPersistenceCacheSharedPreferencesFactory
        implements Factory<SharedPreferences> {
    /**
     * Supplies providesPersistenceCacheSharedPreferences on each get().
     */
    private final ApplicationModule module;

    public ApplicationModule_ProvidesPersistenceCacheSharedPreferencesFactory(
            ApplicationModule module) {
        this.module = module;
    }

    @Override public SharedPreferences get() {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.providesPersistenceCacheSharedPreferences(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences> create(ApplicationModule module) {
        // Static creation path, same as the constructor.
        return new ApplicationModule_ProvidesPersistenceCacheSharedPreferencesFactory(module);
    }

    /**
     * Proxies {@link ApplicationModule#providesPersistenceCacheSharedPreferences()}.
     */
    public static SharedPreferences proxyProvidesPersistenceCacheSharedPreferences(
            ApplicationModule instance) {
        // Calls the provider with no null check.
        return instance.providesPersistenceCacheSharedPreferences();
    }
}
