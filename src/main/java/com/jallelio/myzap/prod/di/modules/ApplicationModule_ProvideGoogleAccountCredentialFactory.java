/*
 * Wraps ApplicationModule.provideGoogleAccountCredential in a dagger Factory, so the component can
 * obtain the credential by calling get(). Each get() calls the module method again, so any
 * single-instance reuse has to come from whatever holds this factory.
 */
package com.jallelio.myzap.prod.di.modules;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A dagger {@link Factory} implementation for the {@link ApplicationModule}, used to provide
 * the {@link GoogleAccountCredential} needed for Google Cloud API access.
 */
public final class ApplicationModule_ProvideGoogleAccountCredentialFactory
        implements Factory<GoogleAccountCredential> {
    /**
     * The module whose provider method get() invokes; it is fixed at construction.
     */
    private final ApplicationModule module;

    public ApplicationModule_ProvideGoogleAccountCredentialFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override public GoogleAccountCredential get() {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the
        // provider returns null, because the binding is not marked @Nullable.
        return Preconditions.checkNotNull(
                module.provideGoogleAccountCredential(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation path, equivalent to calling the constructor.
     */
    public static Factory<GoogleAccountCredential> create(ApplicationModule module) {
        return new ApplicationModule_ProvideGoogleAccountCredentialFactory(module);
    }

    /** Proxies {@link ApplicationModule#provideGoogleAccountCredential()}. */
    public static GoogleAccountCredential proxyProvideGoogleAccountCredential(
            ApplicationModule instance) {
        // Calls the provider directly, with no null check, for code that needs the value but not a
        // Factory.
        return instance.provideGoogleAccountCredential();
    }
}
