package com.syvifen.dragon.core.security

import java.security.Key

/**
 * Object to handle encrypting and decrypting
 */
interface Cipher {
    /**
     * Result is a String, while decrypt takes Base64 cipher text.
     */
    fun encrypt(plainText: String, key: Key): String

    fun decrypt(base64EncodedCipherText: String, key: Key): String
}
