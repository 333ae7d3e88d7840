/*
 * Wraps the unscoped providesSharedPreferences, bound as ApplicationPrefs, in a dagger Factory, so
 * each get() reads the PREFS_APP file through the module.
 */
package com.jallelio.myzap.prod.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A dagger {@link Factory} implementation for the {@link ApplicationModule}, used to provide
 * the Application SharedPreferences.
 */
public final class ApplicationModule_ProvidesSharedPreferencesFactory
        implements Factory<SharedPreferences> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesSharedPreferencesFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override public SharedPreferences get() {
        // A null result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.providesSharedPreferences(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences> create(ApplicationModule module) {
        // Static creation path.
        return new ApplicationModule_ProvidesSharedPreferencesFactory(module);
    }

    /** Proxies {@link ApplicationModule#providesSharedPreferences()}. */
    public static SharedPreferences proxyProvidesSharedPreferences(ApplicationModule instance) {
        // Skips the null check that get() applies.
        return instance.providesSharedPreferences();
    }
}
