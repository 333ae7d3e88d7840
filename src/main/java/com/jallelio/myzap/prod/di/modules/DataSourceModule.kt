/*
 * Supplies Dagger singletons for storage and remote data access: four Cache bindings, an in-memory
 * contact DAO, and five feature services. Each Cache wraps a SharedPreferences instance that is
 * obtained elsewhere by qualifier. Each service is built on one of two named Retrofit instances.
 * Qualifiers on the return type tell the Cache bindings apart, so a consumer must ask for the same
 * @Named value to reach a given store.
 */
package com.jallelio.myzap.prod.di.modules

import android.content.SharedPreferences

import com.google.gson.Gson
import com.syvifen.android.security.SecuredSharedPrefCache
import com.syvifen.android.sharedprefs.SharedPrefCache
import com.syvifen.android.zap.datasource.retrofit.feature.ContactListRetrofitService
import com.syvifen.android.zap.datasource.retrofit.feature.ImageRetrofitService
import com.syvifen.android.zap.datasource.retrofit.feature.SessionRetrofitService
import com.syvifen.android.zap.datasource.retrofit.feature.TokenRetrofitService
import com.syvifen.android.zap.datasource.retrofit.feature.UserRetrofitService
import com.syvifen.android.zap.domain.image.ImageService
import com.syvifen.android.zap.domain.session.SessionService
import com.syvifen.android.zap.domain.session.TokenService
import com.syvifen.dragon.core.Cache
import com.syvifen.dragon.core.security.Cipher
import com.syvifen.dragon.core.security.KeyProvider
import com.jallelio.myzap.domain.features.contact.ContactDao
import com.jallelio.myzap.domain.features.contact.ContactListInMemoryDao
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListService
import com.jallelio.myzap.domain.features.user.UserService

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * DI module for data sources
 */
@Module
class DataSourceModule {

    /**
     * The unqualified Cache binding: any injection site that asks for a bare Cache gets this one,
     * stored in the "ApplicationPrefs" preferences and serialized with the shared Gson.
     */
    @Singleton
    @Provides
    fun provideDefaultCache(gson: Gson, @Named("ApplicationPrefs") sharedPrefs: SharedPreferences): Cache {
        return SharedPrefCache(sharedPrefs, gson)
    }

    /**
     * Built the same way as the default cache but on a separate preference file, so keys written
     * here do not collide with the default store.
     */
    @Singleton
    @Provides
    @Named("persistence_cache")
    fun providePersistenceCache(gson: Gson, @Named("persistence_cache") sharedPrefs: SharedPreferences): Cache {
        return SharedPrefCache(sharedPrefs, gson)
    }

    /**
     * Passes the Cipher and KeyProvider to the secured variant along with Gson; it is reached only
     * through the "securedCache" qualifier.
     */
    @Singleton
    @Provides
    @Named("securedCache")
    fun provideSecuredCache(
        cipher: Cipher,
        keyProvider: KeyProvider,
        gson: Gson,
        @Named("securedCache") sharedPrefs: SharedPreferences
    ): Cache {
        return SecuredSharedPrefCache(gson, cipher, keyProvider, sharedPrefs)
    }

    @Singleton
    @Provides
    @Named("keys")
    fun provideKeysCache(
        cipher: Cipher,
        keyProvider: KeyProvider,
        gson: Gson,
        @Named("keysPrefs") sharedPrefs: SharedPreferences
    ): Cache {
        return SecuredSharedPrefCache(gson, cipher, keyProvider, sharedPrefs)
    }

    /**
     * Singleton scope means every injection of ContactDao in this component shares one
     * ContactListInMemoryDao instance.
     */
    @Singleton
    @Provides
    fun provideContactDao(): ContactDao {
        return ContactListInMemoryDao()
    }

    /**
     * The contact list, session and user services use the "monolith" Retrofit, while the token and
     * image services below use "microServices".
     */
    @Singleton
    @Provides
    fun provideContactListService(@Named("monolith") retrofit: Retrofit): ContactListService {
        return ContactListRetrofitService(retrofit)
    }

    @Singleton
    @Provides
    fun provideSessionService(@Named("monolith") retrofit: Retrofit): SessionService {
        return SessionRetrofitService(retrofit)
    }

    @Singleton
    @Provides
    fun provideTokenService(@Named("microServices") retrofit: Retrofit): TokenService {
        return TokenRetrofitService(retrofit)
    }

    @Singleton
    @Provides
    fun provideUserService(@Named("monolith") retrofit: Retrofit): UserService {
        return UserRetrofitService(retrofit)
    }

    @Singleton
    @Provides
    fun provideImageService(@Named("microServices") retrofit: Retrofit): ImageService {
        return ImageRetrofitService(retrofit)
    }

}
