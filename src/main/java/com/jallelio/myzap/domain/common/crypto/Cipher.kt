package com.jallelio.myzap.domain.common.crypto

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Represents cipher operations.
 */
interface Cipher {

    /**
     * Encrypts a value.
     * @param plainText the unencrypted text that needs to be encrypted.
     * @param key the key used for encryption.
     * @return encrypted text.
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Callers must handle the checked crypto exceptions declared above, since Kotlin will not
     * force it.
     */
    fun encrypt(plainText: String, key: Key): String

    /**
     * Decrypts a value.
     * @param base64EncodedCipherText the base64 encoded string to be decrypted.
     * @param key the secrete key used to decrypt the text.
     * @return the decrypted value.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Input is expected as base64 text; wrong key or tampered data surfaces as one of the declared
     * exceptions.
     */
    fun decrypt(base64EncodedCipherText: String, key: Key): String
}
