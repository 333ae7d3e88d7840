/*
 * Maps the android.util.Base64 calls onto okio's ByteString: encodeToString wraps the bytes and
 * picks base64 or base64Url, and decode lets decodeBase64 handle either alphabet.
 */
package com.syvifen.dragon.core

import okio.ByteString

/**
 * Base64 with the call shape of android.util.Base64, usable off the device. Output is never
 * line-wrapped; flag 8 (android's URL_SAFE) selects the URL-safe alphabet, other flags are
 * ignored. Decoding accepts both alphabets, with or without padding.
 */
object Base64 {

    private const val URL_SAFE = 8

    fun encodeToString(input: ByteArray, flags: Int): String = ByteString.of(*input).let {
        // Tested as a bit, so flags 8 and 10 both select the URL-safe alphabet.
        if (flags and URL_SAFE != 0) it.base64Url() else it.base64()
    }

    /**
     * Throws IllegalArgumentException when str is not Base64, as android.util.Base64 does.
     */
    fun decode(str: String, flags: Int): ByteArray =
        ByteString.decodeBase64(str)?.toByteArray() ?: throw IllegalArgumentException("bad base-64")
}
