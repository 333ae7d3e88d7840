/*
 * Puts the platform "AndroidKeyStore" provider behind the domain KeyStore interface. One java
 * KeyStore is made and loaded on first use, and every call on this singleton shares it. It reads
 * keys and entries without a password, imports AES keys limited to GCM with no padding, and
 * generates RSA key pairs that stay inside the keystore. It also gives out Cipher and
 * CipherInputStream objects for callers that work with those keys.
 */
package com.jallelio.myzap.data.common.crypto

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyProperties.BLOCK_MODE_GCM
import android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE
import android.security.keystore.KeyProperties.PURPOSE_DECRYPT
import android.security.keystore.KeyProperties.PURPOSE_ENCRYPT
import android.security.keystore.KeyProtection
import com.jallelio.myzap.domain.common.crypto.KeyStore
import java.io.InputStream
import java.math.BigInteger
import java.security.Key
import java.security.KeyPairGenerator
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.SecretKey
import javax.inject.Inject
import javax.inject.Singleton
import javax.security.auth.x500.X500Principal

@Singleton
class AndroidKeyStore @Inject constructor(private val context: Context): KeyStore {

  private val keyStore: java.security.KeyStore by lazy {
    // load(null) must run before any lookup, or java KeyStore throws because it is not
    // initialized.
    java.security.KeyStore.getInstance(name)
        .also { it.load(null) }
  }

  override fun containsAlias(alias: String): Boolean = keyStore.containsAlias(alias)

  override fun getKey(alias: String): Key = keyStore.getKey(alias, null)

  override fun getEntry(alias: String): java.security.KeyStore.Entry = keyStore.getEntry(alias, null)

  /**
   * KeyProtection needs API 23. It binds the imported key to encrypt and decrypt with GCM and no
   * padding, which is the mode AndroidCipher asks for.
   */
  @TargetApi(Build.VERSION_CODES.M)
  override fun setGcmKeyEntry(alias: String, key: SecretKey) {
    val entry = java.security.KeyStore.SecretKeyEntry(key)
    val protection = KeyProtection.Builder(PURPOSE_DECRYPT or PURPOSE_ENCRYPT)
        .setBlockModes(BLOCK_MODE_GCM)
        .setEncryptionPaddings(ENCRYPTION_PADDING_NONE)
        .build()
    keyStore.setEntry(alias, entry, protection)
  }

  @SuppressLint("InlinedApi") override fun generateRsaKey(
      alias: String,
      start: Date,
      end: Date
  ) {
    // The self-signed certificate has subject CN=alias and serial number 10, and it is valid from
    // start to end.
    val keySpec = KeyPairGeneratorSpec.Builder(context)
        .setAlias(alias)
        .setSubject(X500Principal("CN=$alias"))
        .setSerialNumber(BigInteger.TEN)
        .setStartDate(start)
        .setEndDate(end)
        .build()
    val generator = KeyPairGenerator.getInstance("RSA", name)
    generator.initialize(keySpec)
    // The key pair is stored under alias as part of generation, so the returned pair is not kept.
    generator.generateKeyPair()
  }

  /**
   * Lets callers ask for a provider, for example name, so ciphers can use keys that never leave
   * the keystore.
   */
  override fun getCipher(transformation: String, provider: String): Cipher {
    return Cipher.getInstance(transformation, provider)
  }

  override fun getCipherInputStream(inputStream: InputStream, cipher: Cipher): CipherInputStream {
    return CipherInputStream(inputStream, cipher)
  }

  /**
   * One string serves as both the keystore type and the key pair provider name.
   */
  override val name: String
    get() = "AndroidKeyStore"
}
