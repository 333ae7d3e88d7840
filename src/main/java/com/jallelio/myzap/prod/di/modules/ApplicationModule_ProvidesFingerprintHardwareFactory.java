/*
 * Dagger factory for FingerprintHardware. The provider has no scope, so every get() produces a
 * fresh ReprintHardware through the module.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.fingerprint.FingerprintHardware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Depends only on the module, so no other bindings must exist first.
 */
public final class ApplicationModule_ProvidesFingerprintHardwareFactory implements Factory<FingerprintHardware> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesFingerprintHardwareFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public FingerprintHardware get() {
        // A null from the provider fails here with this message rather than reaching the injection
        // site.
        return Preconditions.checkNotNull(
                module.providesFingerprintHardware(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FingerprintHardware> create(ApplicationModule module) {
        // Static creation path, same as the constructor.
        return new ApplicationModule_ProvidesFingerprintHardwareFactory(module);
    }

    /** Proxies {@link ApplicationModule#providesFingerprintHardware()}. */
    public static FingerprintHardware proxyProvidesFingerprintHardware(ApplicationModule instance) {
        // Direct provider call with no null check.
        return instance.providesFingerprintHardware();
    }
}
