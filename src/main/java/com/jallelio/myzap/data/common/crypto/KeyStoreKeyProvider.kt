/*
 * Gives an AES key kept in the keystore under keyStoreAlias. Each read of key checks the alias
 * first and creates the key only when it is absent, so later reads return the stored key.
 */
package com.jallelio.myzap.data.common.crypto

import android.annotation.TargetApi
import android.os.Build
import android.security.keystore.KeyProperties
import com.jallelio.myzap.domain.common.crypto.KeyProvider
import com.jallelio.myzap.domain.common.crypto.KeyStore
import java.security.Key
import javax.crypto.KeyGenerator
import javax.inject.Inject

@TargetApi(Build.VERSION_CODES.M)
class KeyStoreKeyProvider @Inject constructor(
    private val keyStore: KeyStore,
    private val keyStoreAlias: String
): KeyProvider {

  override val key: Key
    get() {
      if (!keyStore.containsAlias(keyStoreAlias)) {
        installKey()
      }
      return keyStore.getKey(keyStoreAlias)
    }

  private fun installKey() {
    // A 256-bit AES key is made outside the keystore and then imported through setGcmKeyEntry,
    // which limits it to GCM use.
    val generator: KeyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES)
    generator.init(256)
    val key = generator.generateKey()
    keyStore.setGcmKeyEntry(keyStoreAlias, key)
  }
}
