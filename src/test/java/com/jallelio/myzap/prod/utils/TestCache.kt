/*
 * Builds a Cache for tests over private shared preferences of the given name. Its cipher passes
 * strings through unchanged, so stored strings read back exactly as written.
 */
package com.jallelio.myzap.prod.utils

import android.content.Context
import com.syvifen.dragon.core.security.Cipher
import com.syvifen.dragon.core.security.KeyProvider
import org.robolectric.RuntimeEnvironment
import java.security.Key
import javax.crypto.spec.SecretKeySpec

/**
 * A Cache over fresh preferences, with a cipher that stores values as given.
 */
fun testCache(name: String): Cache {
    // Robolectric's application supplies both the context and the preferences.
    val context = RuntimeEnvironment.getApplication()
    return Cache(context, context.getSharedPreferences(name, Context.MODE_PRIVATE),
        object : Cipher {
            // Both directions return their input unchanged, and the key is never used.
            override fun encrypt(plainText: String, key: Key) = plainText
            override fun decrypt(base64EncodedCipherText: String, key: Key) = base64EncodedCipherText
        },
        object : KeyProvider {
            // The cipher above ignores the key, so its content has no effect on stored values.
            override fun getKey(): Key = SecretKeySpec(ByteArray(16), "AES")
        })
}
