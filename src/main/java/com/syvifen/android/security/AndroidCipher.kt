/*
 * Encrypts and decrypts strings with AES in GCM mode and packs each result as Base64 text.
 * Encryption lets the cipher pick its own IV and prefixes the output with one length byte plus
 * that IV. Decryption reads that layout back to rebuild the GCM parameters before decoding the
 * rest. Instances come only from create().
 */
package com.syvifen.android.security

import com.syvifen.dragon.core.Base64
import com.syvifen.dragon.core.join
import com.syvifen.dragon.core.security.Cipher
import java.security.Key
import javax.crypto.spec.GCMParameterSpec

class AndroidCipher private constructor() : Cipher {

    override fun encrypt(plainText: String, key: Key): String {
        val cipher = javax.crypto.Cipher.getInstance(AES_GCM)

        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key)

        return encrypt(cipher, plainText).let {
            val iv = cipher.iv
            // The header holds the IV length, so decrypt can find where the IV ends; a 12-byte IV
            // gives header 12.
            val cipherHeader = byteArrayOf(iv.size.toByte())
            val cipherBlock = join(iv, it)

            Base64.encodeToString(join(cipherHeader, cipherBlock), 0)
        }
    }

    override fun decrypt(base64EncodedCipherText: String, key: Key): String {
        val payload = Base64.decode(base64EncodedCipherText, 0)
        // An empty decoded payload yields an empty string without touching the cipher.
        if (payload.isEmpty()) return ""

        val headerSize = 1
        // With header 12, bytes 1..12 are the IV and ciphertext starts at index 13; a payload
        // shorter than 13 bytes is rejected.
        val cipherTextStart = headerSize + payload[0]
        if (payload.size < cipherTextStart) {
            throw IllegalArgumentException("Invalid cipher block size: ${payload.size}")
        }

        val iv = payload.copyOfRange(headerSize, cipherTextStart)
        val cipherText = payload.copyOfRange(cipherTextStart, payload.size)

        val cipher = javax.crypto.Cipher.getInstance(AES_GCM)
        // A 128-bit authentication tag is assumed, so doFinal throws if the ciphertext or tag does
        // not verify under this key and IV.
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))

        val plainText = cipher.doFinal(cipherText)
        return String(plainText)
    }

    companion object {

        private val AES_GCM = "AES/GCM/NoPadding"
        /**
         * `plainText` is fed to the cipher in chunks of at most this many bytes.
         */
        private val MAX_BYTES = 2048

        @JvmStatic
        fun create(): AndroidCipher {
            return AndroidCipher()
        }

        private fun encrypt(cipher: javax.crypto.Cipher, plainText: String): ByteArray {
            var startIndex = 0
            var lastIndex = MAX_BYTES
            var ciphertext = byteArrayOf()
            val data = plainText.toByteArray()
            // For 5000 bytes, update runs on [0,2048) and [2048,4096), then doFinal takes
            // [4096,5000); for exactly 2048 bytes the loop is skipped and doFinal takes
            // everything.
            while (lastIndex < data.size) {
                val blockToBeEncrypted = data.copyOfRange(startIndex, lastIndex)
                val encryptedBlock = cipher.update(blockToBeEncrypted)
                ciphertext = join(ciphertext, encryptedBlock)
                startIndex += MAX_BYTES
                lastIndex += MAX_BYTES
            }
            val lastEncryptedBlock = cipher.doFinal(data.copyOfRange(startIndex, data.size))
            ciphertext = join(ciphertext, lastEncryptedBlock)
            return ciphertext
        }
    }
}
