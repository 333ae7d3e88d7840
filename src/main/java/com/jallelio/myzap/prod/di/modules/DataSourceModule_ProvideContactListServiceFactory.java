/*
 * Supplies ContactListService from the module and a Retrofit provider. Each get() resolves
 * Retrofit first and hands it to provideContactListService, so the Retrofit binding must be
 * resolvable before this service can be built.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.domain.features.contact.contactlist.ContactListService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * A dagger {@link Factory} implementation for the {@link DataSourceModule}, used to provide
 * the {@link ContactListService} implementation.
 */
public final class DataSourceModule_ProvideContactListServiceFactory
        implements Factory<ContactListService> {
    private final DataSourceModule module;
    /**
     * Queried on each get(), so a new Retrofit request happens per call.
     */
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public DataSourceModule_ProvideContactListServiceFactory(
            DataSourceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override public ContactListService get() {
        // Retrofit is obtained before the module call, and a null service fails with this message.
        return Preconditions.checkNotNull(
                module.provideContactListService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ContactListService> create(
            DataSourceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        return new DataSourceModule_ProvideContactListServiceFactory(module, retrofitProvider);
    }
}
