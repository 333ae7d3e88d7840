/*
 * Supplies an AES key that the cache holds only in RSA-encrypted, Base64 form, while the RSA key
 * pair sits in the key store under the same alias. getKey installs a key pair and a fresh AES key
 * when the cache entry is missing or null. It then reads the entry back, decodes it and decrypts
 * it with the private key. Encryption uses the certificate's public key and decryption uses the
 * private key, so both need the entry that generateRsaKey created.
 */
package com.syvifen.android.security

import com.syvifen.dragon.core.Base64
import com.syvifen.dragon.core.Cache
import com.syvifen.dragon.core.security.KeyProvider
import com.syvifen.dragon.core.security.KeyStore

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.Key
import java.security.KeyStore.PrivateKeyEntry
import java.security.SecureRandom
import java.util.Calendar

import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.spec.SecretKeySpec

class SharedPrefKeyProvider(private val cache: Cache, private val keyStore: KeyStore, private val keyAlias: String) : KeyProvider {

    override fun getKey(): Key {
        // Either check runs installKey, which makes a new key pair and a new AES key for this
        // alias.
        if (!cache.contains(keyAlias)) installKey()
        if (cache.getString(keyAlias, null) == null) installKey()

        val encryptedSymKeyBase64 = cache.getString(keyAlias, "")!!
        val encryptedSymKey = Base64.decode(encryptedSymKeyBase64, 0)

        val bytes = rsaDecrypt(encryptedSymKey)

        return SecretKeySpec(bytes, "AES")
    }

    private fun installKey() {
        // The key pair has to exist first, because generateAesKey encrypts with its public key.
        generateRsaKey()
        generateAesKey()
    }

    private fun generateRsaKey() {
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        // The key pair is valid from now until 30 years ahead.
        end.add(Calendar.YEAR, 30)

        keyStore.generateRsaKey(keyAlias, start.time, end.time)
    }

    private fun generateAesKey() {
        // 32 random bytes give a 256-bit AES key.
        val aesKeyBytes = ByteArray(32) // aes key size (bytes)
        SecureRandom().nextBytes(aesKeyBytes)

        val encryptedAesKey = rsaEncrypt(aesKeyBytes)

        cache.putString(keyAlias, Base64.encodeToString(encryptedAesKey, 0))
    }

    private fun rsaEncrypt(secret: ByteArray): ByteArray {
        val privateKeyEntry = keyStore.getEntry(keyAlias) as PrivateKeyEntry

        val inputCipher = keyStore.getCipher(RSA_MODE, "AndroidOpenSSL")
        inputCipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.certificate.publicKey)

        val outputStream = ByteArrayOutputStream()
        val cipherOutputStream = CipherOutputStream(outputStream, inputCipher)
        cipherOutputStream.write(secret)
        cipherOutputStream.close()

        return outputStream.toByteArray()
    }

    private fun rsaDecrypt(encrypted: ByteArray): ByteArray {
        val privateKeyEntry = keyStore.getEntry(keyAlias) as PrivateKeyEntry
        val cipher = keyStore.getCipher(RSA_MODE, "AndroidOpenSSL")
        cipher.init(Cipher.DECRYPT_MODE, privateKeyEntry.privateKey)

        val cipherInputStream = keyStore.getCipherInputStream(ByteArrayInputStream(encrypted), cipher)

        // read returns each byte as 0 to 255 and -1 at the end. toByte keeps the bits, so 200 is
        // stored as -56.
        val values = mutableListOf<Byte>()
        var nextByte = cipherInputStream.read()
        while (nextByte != -1) {
            values.add(nextByte.toByte())
            nextByte = cipherInputStream.read()
        }

        val bytes = ByteArray(values.size)
        for (i in bytes.indices)
            bytes[i] = values[i]

        return bytes
    }

    private companion object {
        private const val RSA_MODE = "RSA/ECB/PKCS1Padding"
    }
}
