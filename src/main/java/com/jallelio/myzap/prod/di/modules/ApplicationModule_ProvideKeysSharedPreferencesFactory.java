/*
 * Adapts provideKeysSharedPreferences to a dagger Factory: get() asks the module for the
 * shared_prefs_keys preferences and rejects a null result.
 */
package com.jallelio.myzap.prod.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A dagger {@link Factory} implementation for the {@link ApplicationModule}, used to provide
 * the keys {@link SharedPreferences}.
 */
public final class ApplicationModule_ProvideKeysSharedPreferencesFactory
        implements Factory<SharedPreferences> {
    /**
     * Source of the preferences each time get() runs.
     */
    private final ApplicationModule module;

    public ApplicationModule_ProvideKeysSharedPreferencesFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override public SharedPreferences get() {
        // A null return from the module ends in a NullPointerException carrying this message
        // instead of an injected null.
        return Preconditions.checkNotNull(
                module.provideKeysSharedPreferences(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences> create(ApplicationModule module) {
        // Static creation path that matches the constructor.
        return new ApplicationModule_ProvideKeysSharedPreferencesFactory(module);
    }

    /** Proxies {@link ApplicationModule#provideKeysSharedPreferences()}. */
    public static SharedPreferences proxyProvideKeysSharedPreferences(ApplicationModule instance) {
        // Skips the null check that get() performs.
        return instance.provideKeysSharedPreferences();
    }
}
