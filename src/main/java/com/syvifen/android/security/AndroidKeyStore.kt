/*
 * Adapts the platform "AndroidKeyStore" provider to the core KeyStore interface. The backing
 * java.security.KeyStore is created and loaded on first use, then shared by every lookup and store
 * call. It stores AES secret keys restricted to GCM use and generates RSA key pairs that the
 * provider persists under an alias, and it also hands out ciphers and cipher streams.
 */
package com.syvifen.android.security

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyProperties
import android.security.keystore.KeyProtection
import com.syvifen.dragon.core.security.KeyStore
import java.io.InputStream
import java.math.BigInteger
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.security.auth.x500.X500Principal
import java.security.KeyStore as AndroidJavaKeyStore

class AndroidKeyStore(private val context: Context)
    : KeyStore {

    /**
     * load(null) is required before any lookup; lazy delays this until the first alias or key
     * call.
     */
    private val keyStore: AndroidJavaKeyStore by lazy {
        AndroidJavaKeyStore.getInstance(name).apply { load(null) }
    }

    override val name: String
        get() = "AndroidKeyStore"

    override fun containsAlias(alias: String): Boolean = keyStore.containsAlias(alias)

    /**
     * Android keystore entries carry no password, so null is passed here and in getEntry.
     */
    override fun getKey(alias: String): Key = keyStore.getKey(alias, null)

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class)
    override fun getEntry(alias: String): AndroidJavaKeyStore.Entry = keyStore.getEntry(alias, null)

    @TargetApi(Build.VERSION_CODES.M)
    @Throws(KeyStoreException::class)
    override fun setGcmKeyEntry(alias: String, key: SecretKey) {
        // The stored key may only encrypt or decrypt in GCM mode without padding, matching the
        // AES/GCM/NoPadding transformation AndroidCipher requests.
        keyStore.setEntry(alias, AndroidJavaKeyStore.SecretKeyEntry(key),
                KeyProtection.Builder(
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build())
    }

    @SuppressLint("InlinedApi")
    override fun generateRsaKey(alias: String, start: Date, end: Date) {
        // Builds a self-signed certificate spec with subject CN=<alias>, serial number 10 and the
        // given validity window.
        val spec = KeyPairGeneratorSpec.Builder(context)
            .setAlias(alias)
            .setSubject(X500Principal("CN=" + alias))
            .setSerialNumber(BigInteger.TEN)
            .setStartDate(start)
            .setEndDate(end)
            .build()

        val keyPairGenerator = KeyPairGenerator.getInstance("RSA", name)
        keyPairGenerator.initialize(spec)
        // The returned pair is discarded; the provider itself keeps it under the alias.
        keyPairGenerator.generateKeyPair()
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class, NoSuchPaddingException::class)
    override fun getCipher(transformation: String, provider: String): Cipher
            = Cipher.getInstance(transformation, provider)

    override fun getCipherInputStream(inputStream: InputStream, cipher: Cipher): CipherInputStream
            = CipherInputStream(inputStream, cipher)
}
