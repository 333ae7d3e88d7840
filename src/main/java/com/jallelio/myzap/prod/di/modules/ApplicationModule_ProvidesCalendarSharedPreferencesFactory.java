/*
 * Adapts providesCalendarSharedPreferences to a dagger Factory. Since that provider is unscoped,
 * each get() calls the module again for the PREFS_CALENDAR file.
 */
package com.jallelio.myzap.prod.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A dagger {@link Factory} implementation for the {@link ApplicationModule}, used to provide
 * the Calendar SharedPreferences.
 */
public final class ApplicationModule_ProvidesCalendarSharedPreferencesFactory implements
    Factory<SharedPreferences> {
    /**
     * Module whose calendar preferences method backs get().
     */
    private final ApplicationModule module;

    public ApplicationModule_ProvidesCalendarSharedPreferencesFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override public SharedPreferences get() {
        // A null preferences object is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(
            module.providesCalendarSharedPreferences(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences> create(ApplicationModule module) {
        // Static creation path, the same as calling the constructor.
        return new ApplicationModule_ProvidesCalendarSharedPreferencesFactory(module);
    }

    /** Proxies {@link ApplicationModule#providesCalendarSharedPreferences()}. */
    public static SharedPreferences proxyProvidesCalendarSharedPreferences(
            ApplicationModule instance) {
        // Direct call without the null check.
        return instance.providesCalendarSharedPreferences();
    }
}
