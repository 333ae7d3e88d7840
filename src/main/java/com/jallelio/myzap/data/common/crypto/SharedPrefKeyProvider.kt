/*
 * The key getter returns an AES key whose 32 raw bytes are stored in the cache only in
 * RSA-encrypted, Base64 form under keyAlias. On first use installKey has the key store create an
 * RSA pair under the same alias, then draws random bytes, encrypts them with that pair's public
 * key and caches the result. Every read of key decodes the cached string and decrypts it with the
 * entry's private key. The alias ties the cache entry to the key-store entry, and generateRsaKey
 * must run before generateAesKey because rsaEncrypt reads the entry it creates.
 */
package com.jallelio.myzap.data.common.crypto

import com.syvifen.dragon.core.Base64
import com.syvifen.dragon.core.Cache
import com.jallelio.myzap.domain.common.crypto.KeyProvider
import com.jallelio.myzap.domain.common.crypto.KeyStore
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyStore.PrivateKeyEntry
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.UnrecoverableEntryException
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * Generates/retrieves [Key] using shared prefs to store generated key.
 */
class SharedPrefKeyProvider @Inject constructor(
    private val cache: Cache,
    private val keyStore: KeyStore,
    private val keyAlias: String
) : KeyProvider {

    @get:Throws(
        IOException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        NoSuchPaddingException::class
    )
    override val key: Key get() {
        // With no cache entry under the alias, a new RSA pair and a new encrypted AES key are
        // installed before anything is decoded.
        if (!cache.contains(keyAlias)) {
            installKey()
        }
        // Covers an entry that exists but reads back as null, so the decode below works on the
        // string that installKey has just stored.
        if (cache.getString(keyAlias, null) == null) {
            installKey()
        }
        // Decoding uses the same flag 0 as the encode in generateAesKey, so it reads back exactly
        // what was written.
        val key = Base64.decode(cache.getString(keyAlias, "")!!, 0)
        val byteArray = rsaDecrypt(key)

        // 32 decrypted bytes give a 256-bit AES key.
        return SecretKeySpec(byteArray, "AES")
    }

    private fun installKey() {
        generateRsaKey()
        generateAesKey()
    }

    /**
     * Generates an RSA key pair in the key store, valid for 30 years.
     */
    private fun generateRsaKey() {
        // The empty apply leaves start at the current moment; only end is shifted.
        val start = Calendar.getInstance().apply {
        }
        val end = Calendar.getInstance().apply {
            add(Calendar.YEAR, 30)
        }

        keyStore.generateRsaKey(
            alias = keyAlias,
            start = start.time,
            end = end.time
        )
    }

    /**
     * Generates a 32 byte key, encrypts it with the RSA key from [generateRsaKey]
     * and stores it Base64-encoded in the cache.
     */
    private fun generateAesKey() {
        val key = ByteArray(32)
        val secureRandom = SecureRandom()
        secureRandom.nextBytes(key)

        val encryptedKey = rsaEncrypt(key)
        cache.putString(keyAlias, Base64.encodeToString(encryptedKey, 0))
    }

    private fun rsaEncrypt(secret: ByteArray): ByteArray {
        // Use RSA by default.
        val entry = keyStore.getEntry(keyAlias) as PrivateKeyEntry
        val cipher = keyStore.getCipher(RSA_MODE, "AndroidOpenSSL")
        // Encrypt the random key with the RSA public key
        cipher.init(
            Cipher.ENCRYPT_MODE, entry.certificate.publicKey
        )
        val outputStream = ByteArrayOutputStream()
        val cipherOutputStream =
            CipherOutputStream(
                outputStream,
                cipher
            )
        // Closing the stream runs the cipher's final step, where the RSA encryption actually
        // happens, so outputStream is only complete after close.
        cipherOutputStream.write(secret)
        cipherOutputStream.close()

        return outputStream.toByteArray()
    }

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        NoSuchPaddingException::class
    )
    private fun rsaDecrypt(encrypted: ByteArray): ByteArray {
        val entry =
            keyStore.getEntry(keyAlias) as PrivateKeyEntry
        val cipher = keyStore.getCipher(RSA_MODE, "AndroidOpenSSL")
        // Decrypt the key that was already generated
        cipher.init(Cipher.DECRYPT_MODE, entry.privateKey)
        // Bytes are read one at a time until -1 marks the end of the stream, then copied into an
        // array of exactly that size.
        val input =
            keyStore
                .getCipherInputStream(ByteArrayInputStream(encrypted), cipher)
        val values: MutableList<Byte> = mutableListOf()
        var nextByte: Int = input.read()
        while (nextByte != -1) {
            values.add(nextByte.toByte())
            nextByte = input.read()
        }

        val bytes = ByteArray(values.size)
        for (i in bytes.indices) {
            bytes[i] = values[i]
        }

        return bytes
    }

    private companion object {
        /**
         * With RSA, ECB processes a single block, so the 32-byte secret must fit in one block
         * after PKCS#1 padding.
         */
        private const val RSA_MODE =
            "RSA/ECB/PKCS1Padding"
    }
}
