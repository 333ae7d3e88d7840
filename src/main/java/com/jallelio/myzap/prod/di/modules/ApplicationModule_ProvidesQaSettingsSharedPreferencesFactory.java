/*
 * Adapts the unscoped providesQaSettingsSharedPreferences to a dagger Factory, so each get() asks
 * the module again for the PREFS_QA file.
 */
package com.jallelio.myzap.prod.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A dagger {@link Factory} implementation for the {@link ApplicationModule}, used to provide
 * the QA Settings SharedPreferences.
 */
public final class ApplicationModule_ProvidesQaSettingsSharedPreferencesFactory
        implements Factory<SharedPreferences> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesQaSettingsSharedPreferencesFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override public SharedPreferences get() {
        // A null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providesQaSettingsSharedPreferences(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences> create(ApplicationModule module) {
        // Static creation path, equivalent to the constructor.
        return new ApplicationModule_ProvidesQaSettingsSharedPreferencesFactory(module);
    }

    /** Proxies {@link ApplicationModule#providesQaSettingsSharedPreferences()}. */
    public static SharedPreferences proxyProvidesQaSettingsSharedPreferences(
            ApplicationModule instance) {
        // Direct call that skips the null check.
        return instance.providesQaSettingsSharedPreferences();
    }
}
