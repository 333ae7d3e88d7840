/*
 * Supplies FirebaseAnalytics by combining the module with a Context provider. Each get() first
 * pulls a Context from contextProvider and then passes it to providesFirebaseAnalytics, so the
 * Context binding must be resolvable before analytics can be built.
 */
package com.jallelio.myzap.prod.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A dagger {@link Factory} implementation for the {@link ApplicationModule}, used to provide
 * the {@link FirebaseAnalytics} instance.
 */
public final class ApplicationModule_ProvidesFirebaseAnalyticsFactory
        implements Factory<FirebaseAnalytics> {
    private final ApplicationModule module;
    /**
     * Resolved again on every get(); it is not read once and stored.
     */
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvidesFirebaseAnalyticsFactory(
            ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override public FirebaseAnalytics get() {
        // The Context is fetched before the module call; the result is null-checked, so a null
        // instance fails here with this message.
        return Preconditions.checkNotNull(
                module.providesFirebaseAnalytics(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirebaseAnalytics> create(
            ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvidesFirebaseAnalyticsFactory(module, contextProvider);
    }

    /** Proxies {@link ApplicationModule#providesFirebaseAnalytics(Context)}. */
    public static FirebaseAnalytics proxyProvidesFirebaseAnalytics(
            ApplicationModule instance, Context context) {
        // Takes the Context explicitly and skips the null check.
        return instance.providesFirebaseAnalytics(context);
    }
}
