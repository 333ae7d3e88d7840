/*
 * Assembles a KeyProvider from a context, cache, optional alias and optional key store. On API 23
 * and above the key lives directly in the key store; below that a SharedPrefKeyProvider backed by
 * the cache is used instead.
 */
package com.syvifen.android.security

import android.content.Context
import android.os.Build
import com.syvifen.dragon.core.Cache
import com.syvifen.dragon.core.security.KeyProvider
import com.syvifen.dragon.core.security.KeyStore

class KeyProviderBuilder(private val context: Context, private val cache: Cache) {
    private var alias: String? = null
    private var keyStore: KeyStore? = null

    fun alias(alias: String): KeyProviderBuilder {
        this.alias = alias
        return this
    }

    fun keyStore(keyStore: KeyStore): KeyProviderBuilder {
        this.keyStore = keyStore
        return this
    }

    fun build(): KeyProvider {
        // Null, empty or whitespace-only aliases all fall back to "syvifenAlias".
        val realAlias = if (alias.isNullOrBlank()) "syvifenAlias" else alias!!
        val actualKeyStore = this.keyStore ?: AndroidKeyStore(context)
        // The GCM key protection used by setGcmKeyEntry needs API 23, which decides the branch.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyStoreKeyProvider(actualKeyStore, realAlias)
        } else {
            SharedPrefKeyProvider(cache, actualKeyStore, realAlias)
        }
    }
}
