/*
 * Dagger bindings for encryption: a singleton key provider built from the context and cache for
 * the alias qualified as keyAlias, and a singleton cipher from AndroidCipher.create. The alias
 * string is itself provided here under that same name.
 */
package com.jallelio.myzap.data.di

import android.content.Context
import com.syvifen.android.security.AndroidCipher
import com.syvifen.android.security.KeyProviderBuilder
import com.syvifen.dragon.core.Cache
import com.syvifen.dragon.core.security.Cipher
import com.syvifen.dragon.core.security.KeyProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class CipherModule {

    @Provides
    @Singleton
    fun provideKeyProvider(
        context: Context,
        cache: Cache,
        @Named("keyAlias") alias: String
    ): KeyProvider = KeyProviderBuilder(context, cache)
        .alias(alias)
        .build()

    @Provides
    @Singleton
    fun provideCipher(): Cipher = AndroidCipher.create()

    @Provides
    @Singleton
    @Named("keyAlias")
    fun provideCipherKeyAlias(): String = "zapAlias"
}
