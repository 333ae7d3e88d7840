/*
 * Declares key-store operations: generating an RSA key under an alias for a start and end date,
 * checking aliases, reading entries and keys, storing a SecretKey through setGcmKeyEntry, and
 * building a javax.crypto.Cipher or a CipherInputStream around a given stream.
 */
package com.syvifen.dragon.core.security

import java.io.InputStream
import java.security.Key
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.util.Date
import javax.crypto.CipherInputStream
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

/**
 * Wrapper for a key store
 *
 */
interface KeyStore {

    val name: String

    fun generateRsaKey(alias: String, start: Date, end: Date)

    fun containsAlias(alias: String): Boolean

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class)
    fun getEntry(alias: String): java.security.KeyStore.Entry

    fun getKey(alias: String): Key

    @Throws(KeyStoreException::class)
    fun setGcmKeyEntry(alias: String, key: SecretKey)

    /**
     * Returns javax.crypto.Cipher, not the Cipher interface of this package, which the qualified
     * name keeps apart.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class, NoSuchPaddingException::class)
    fun getCipher(transformation: String, provider: String): javax.crypto.Cipher

    fun getCipherInputStream(inputStream: InputStream, cipher: javax.crypto.Cipher): CipherInputStream
}
