/*
 * Encrypts and decrypts strings with AES/GCM using a key from the caller, and packs the result as
 * Base64 of one IV-length byte, the IV, then the ciphertext and its tag. decrypt reads that layout
 * back in the same order, and the plaintext goes through the cipher in 2048-byte chunks.
 */
package com.jallelio.myzap.data.common.crypto

import com.syvifen.dragon.core.Base64
import com.jallelio.myzap.domain.common.crypto.Cipher
import com.jallelio.myzap.domain.extensions.join
import java.security.Key
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.text.Charsets.UTF_8

@Singleton
class AndroidCipher @Inject constructor(): Cipher {

  override fun encrypt(plainText: String, key: Key): String {
    // The cipher is started without parameters, so the provider makes a new IV for each call, and
    // that IV must be stored with the output.
    val cipher = javax.crypto.Cipher.getInstance(AES_GCM)
    cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key)
    val block = encrypt(cipher, plainText)
    val iv = cipher.iv
    val ivSize = byteArrayOf(iv.size.toByte())
    val ivBlock = ivSize.join(iv)
    val output = ivBlock.join(block)
    return Base64.encodeToString(output, 0)
  }

  override fun decrypt(base64EncodedCipherText: String, key: Key): String {
    val fullInput = Base64.decode(base64EncodedCipherText, 0)
    if (fullInput.isEmpty()) return ""
    // The first byte holds the IV length, so a value of 12 puts the IV at bytes 1 to 12 and the
    // cipher text from byte 13 on.
    val cipherTextStart = fullInput[0] + 1
    if (fullInput.size < cipherTextStart) {
      throw IllegalArgumentException("Invalid cipher block size: ${fullInput.size}")
    }
    val iv = fullInput.copyOfRange(1, cipherTextStart)
    val cipherBlock = fullInput.copyOfRange(cipherTextStart, fullInput.size)
    val cipher = javax.crypto.Cipher.getInstance(AES_GCM)
    // Expects a 128-bit authentication tag; doFinal checks it and throws when the key or the data
    // do not match.
    val spec = GCMParameterSpec(128, iv)
    cipher.init(javax.crypto.Cipher.DECRYPT_MODE, key, spec)
    val output = cipher.doFinal(cipherBlock)
    return String(output, UTF_8)
  }

  private companion object {
    const val MAX_BYTES = 2048

    private const val AES_GCM = "AES/GCM/NoPadding"

    /**
     * Full 2048-byte chunks go through update and the rest goes to doFinal: for 5000 bytes, update
     * gets 0–2048 and 2048–4096 and doFinal gets 4096–5000; for exactly 4096, the loop only
     * reaches 2048, so doFinal gets 2048–4096.
     */
    private fun encrypt(cipher: javax.crypto.Cipher, plainText: String): ByteArray {
      var start = 0
      var output = ByteArray(0)
      val inputBytes = plainText.toByteArray(UTF_8)
      for (end in MAX_BYTES until inputBytes.size step MAX_BYTES) {
        val block = cipher.update(inputBytes.copyOfRange(start, end))
        output = output.join(block)
        start += MAX_BYTES
      }
      val final = cipher.doFinal(inputBytes.copyOfRange(start, inputBytes.size))
      return output.join(final)
    }
  }

}
