/*
 * Dagger factory for FingerprintAuth; because the provider is unscoped, each get() returns a new
 * RxReprintAuth from the module.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.fingerprint.FingerprintAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the module, with no other dependencies.
 */
public final class ApplicationModule_ProvidesFingerprintAuthFactory implements Factory<FingerprintAuth> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesFingerprintAuthFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public FingerprintAuth get() {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.providesFingerprintAuth(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FingerprintAuth> create(ApplicationModule module) {
        // Static creation path, equivalent to the constructor.
        return new ApplicationModule_ProvidesFingerprintAuthFactory(module);
    }

    /** Proxies {@link ApplicationModule#providesFingerprintAuth()}. */
    public static FingerprintAuth proxyProvidesFingerprintAuth(ApplicationModule instance) {
        // Bypasses the null check done in get().
        return instance.providesFingerprintAuth();
    }
}
