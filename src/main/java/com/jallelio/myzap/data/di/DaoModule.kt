/*
 * Binds three DAO interfaces to implementations as singletons. SecuredDao is backed by the Cache
 * qualified as securedCache, so that named binding must be provided somewhere in the graph. The
 * protip and local insight DAOs take no dependencies.
 */
package com.jallelio.myzap.data.di

import com.jallelio.myzap.data.features.localinsights.LocalInsightLocalDao
import com.jallelio.myzap.data.features.protips.ProtipLocalDao
import com.jallelio.myzap.data.features.security.CacheSecuredDao
import com.syvifen.dragon.core.Cache
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightDao
import com.jallelio.myzap.domain.features.protips.ProtipDao
import com.jallelio.myzap.domain.features.security.SecuredDao
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class DaoModule {
    @Provides
    @Singleton
    fun provideSecuredDao(@Named("securedCache") cache: Cache): SecuredDao =
        CacheSecuredDao(cache)

    @Provides
    @Singleton
    fun provideProtipDao(): ProtipDao =
        ProtipLocalDao()

    @Provides
    @Singleton
    fun provideLocalInsightDao(): LocalInsightDao =
        LocalInsightLocalDao()
}
