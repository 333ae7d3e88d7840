package com.jallelio.myzap.domain.common.crypto

import java.io.InputStream
import java.security.Key
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.UnrecoverableKeyException
import java.util.Date

import javax.crypto.CipherInputStream
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

/**
 * Represents an interface to handle KeyStore operations.
 */
interface KeyStore {

    /**
     * Generates RSA key that can be used to decrypt
     * other keys.
     */

    fun generateRsaKey(alias: String, start: Date, end: Date)

    /**
     * provide crypto algorithm and provider to be used.
     * @param transformation  the transformation for key generation.
     * @param provider the key store provider.
     * @return the [javax.crypto.Cipher] instance to be used with this key store [KeyStore]
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class, NoSuchPaddingException::class)
    fun getCipher(transformation: String, provider: String): javax.crypto.Cipher

    /**
     * provide input stream containing data that will be decrypted and returned.
     * @param inputStream the input stream for reading bytes.
     * @param cipher the cipher used for decoding data from the input stream.
     * @return an decrypted input stream.
     */
    fun getCipherInputStream(inputStream: InputStream, cipher: javax.crypto.Cipher): CipherInputStream

    /**
     * provide the name used for key generation.
     * @return the name used for key generation.
     */
    val name: String

    /**
     * Checks if the alias provided is already in use. If not the alias is ready to be used.
     * @param alias the alias to check.
     * @return true if provided alias is used.
     */
    @Throws(KeyStoreException::class)
    fun containsAlias(alias: String): Boolean

    /**
     * Gets the internal key [java.security.KeyStore.Entry] associated with the provided alias.
     * @param alias the alias used to find the entry. E.g. rsa pair or key.
     * @return the key entry.
     */
    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class)
    fun getEntry(alias: String): java.security.KeyStore.Entry

    /**
     * Gets the secret key with the provided alias.
     * @param alias the key alias.
     * @return the secret key.
     */
    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableKeyException::class)
    fun getKey(alias: String): Key

    /**
     * Stores the [SecretKey] with the given alias.
     * @param alias the alias to save under.
     * @param key the key to save.
     */
    @Throws(KeyStoreException::class)
    fun setGcmKeyEntry(alias: String, key: SecretKey)
}
