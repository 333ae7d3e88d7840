/*
 * Supplies ContactDao through a dagger Factory by calling provideContactDao on the held
 * DataSourceModule and rejecting a null result.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.domain.features.contact.ContactDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A dagger {@link Factory} implementation for the {@link DataSourceModule}, used to provide
 * the {@link ContactDao} implementation.
 */
public final class DataSourceModule_ProvideContactDaoFactory implements Factory<ContactDao> {
    private final DataSourceModule module;

    public DataSourceModule_ProvideContactDaoFactory(DataSourceModule module) {
        this.module = module;
    }

    @Override public ContactDao get() {
        // Every get() calls the module again; a null result raises a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(
                module.provideContactDao(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ContactDao> create(DataSourceModule module) {
        // Static creation path, equivalent to the constructor.
        return new DataSourceModule_ProvideContactDaoFactory(module);
    }
}
