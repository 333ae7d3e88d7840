/*
 * Supplies an AES key held in the key store under a fixed alias, creating a 256-bit key on the
 * first request when none exists yet. Later calls return the stored key.
 */
package com.syvifen.android.security

import android.annotation.TargetApi
import android.os.Build
import android.security.keystore.KeyProperties
import com.syvifen.dragon.core.security.KeyProvider
import com.syvifen.dragon.core.security.KeyStore
import java.security.Key
import javax.crypto.KeyGenerator

@TargetApi(Build.VERSION_CODES.M)
internal class KeyStoreKeyProvider(private val keyStore: KeyStore,
                                   private val keyStoreAlias: String) : KeyProvider {

    override fun getKey(): Key {
        // The alias check makes creation happen once; an existing key under this alias is reused
        // unchanged.
        if (!keyStore.containsAlias(keyStoreAlias)) installKey()
        return keyStore.getKey(keyStoreAlias)
    }

    private fun installKey() {
        val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES)
        keyGenerator.init(256)
        keyStore.setGcmKeyEntry(keyStoreAlias, keyGenerator.generateKey())
    }
}
