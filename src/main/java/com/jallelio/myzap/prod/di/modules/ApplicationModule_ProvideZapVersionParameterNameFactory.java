package com.jallelio.myzap.prod.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A dagger {@link Factory} implementation for the {@link ApplicationModule}, used to provide
 * the String parameter name used for the Zap app version check.
 * This name differs for debug builds.
 */
public final class ApplicationModule_ProvideZapVersionParameterNameFactory
        implements Factory<String> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideZapVersionParameterNameFactory(ApplicationModule module) {
        // Holds the module whose debug check picks the parameter name.
        this.module = module;
    }

    @Override public String get() {
        // Neither branch of the provider returns null, so this check never trips for the current
        // code.
        return Preconditions.checkNotNull(
                module.provideZapVersionParameterName(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(ApplicationModule module) {
        return new ApplicationModule_ProvideZapVersionParameterNameFactory(module);
    }

    /** Proxies {@link ApplicationModule#provideZapVersionParameterName()}. */
    public static String proxyProvideZapVersionParameterName(ApplicationModule instance) {
        // Returns the name straight from the module without the null check.
        return instance.provideZapVersionParameterName();
    }
}
