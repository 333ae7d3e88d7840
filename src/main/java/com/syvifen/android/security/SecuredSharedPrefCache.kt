/*
 * Stores every value as encrypted text in SharedPreferences. Booleans, numbers and objects are
 * first turned into strings, and objects go through Gson JSON. Each write passes through putString
 * and each read through getPlainText, which both fetch the current key from the key provider.
 * Reads return the default when the key is absent. A decryption or parsing failure is rethrown as
 * a ResourceException naming the key and expected type.
 */
package com.syvifen.android.security

import android.content.SharedPreferences
import com.google.gson.Gson
import com.syvifen.dragon.core.Cache
import com.syvifen.dragon.core.ResourceException
import com.syvifen.dragon.core.security.Cipher
import com.syvifen.dragon.core.security.KeyProvider

/**
 * Cache that leverages application shared preference to persist data in the form of key-value pairs.
 * All values will be encrypted before written on the disk.
 */
class SecuredSharedPrefCache(private val gson: Gson,
                             private val cipher: Cipher,
                             private val keyProvider: KeyProvider,
                             private val sharedPrefs: SharedPreferences) : Cache {

    override fun putBoolean(key: String, value: Boolean): Cache {
        // Booleans are stored as ints using the TRUE and FALSE constants, so true is written as
        // "0".
        putInt(key, if (value) TRUE else FALSE)
        return this
    }

    override fun putInt(key: String, value: Int): Cache {
        putString(key, value.toString())
        return this
    }

    override fun putFloat(key: String, value: Float): Cache {
        putString(key, value.toString())
        return this
    }

    override fun putLong(key: String, value: Long): Cache {
        putString(key, value.toString())
        return this
    }

    override fun putString(key: String, value: String): Cache {
        // Gson turns a null value into "null", so put(key, null) lands here; writing null makes
        // SharedPreferences remove the key rather than store an encrypted "null".
        if (value == "null") {
            sharedPrefs.edit().putString(key, null).apply()
        } else {
            val encryptedValue = cipher.encrypt(value, keyProvider.getKey())
            // apply() persists asynchronously, but later reads on this instance already see the
            // new value.
            sharedPrefs.edit().putString(key, encryptedValue).apply()
        }
        return this
    }

    override fun <T> put(key: String, value: T): Cache {
        val json = gson.toJson(value)
        putString(key, json)
        return this
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val storedValue = getPlainText(key, "Boolean")
        return if (storedValue == null) {
            defaultValue
        } else {
            try {
                // Only a stored "0" reads as true; any other integer reads as false.
                storedValue.toInt() == TRUE
            } catch (ex: Throwable) {
                throw ResourceException.invalidType(ex, key, "Boolean")
            }
        }
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        val storedValue = getPlainText(key, "Int")
        return if (storedValue == null) {
            defaultValue
        } else {
            try {
                storedValue.toInt()
            } catch (ex: Throwable) {
                throw ResourceException.invalidType(ex, key, "Int")
            }
        }
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        val storedValue = getPlainText(key, "Float")
        return if (storedValue == null) {
            defaultValue
        } else {
            try {
                storedValue.toFloat()
            } catch (ex: Throwable) {
                throw ResourceException.invalidType(ex, key, "Float")
            }
        }
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        val storedValue = getPlainText(key, "Long")
        return if (storedValue == null) {
            defaultValue
        } else {
            try {
                storedValue.toLong()
            } catch (ex: Throwable) {
                throw ResourceException.invalidType(ex, key, "Long")
            }
        }
    }

    /**
     * Unlike the typed getters, the default is returned straight from getPlainText.
     */
    override fun getString(key: String, defaultValue: String?): String?
            = getPlainText(key, "String", defaultValue)

    override fun <T> get(key: String, type: Class<T>, defaultValue: T?): T? {
        // A decryption failure reports the class's simple name, while a JSON failure below reports
        // its full name.
        val storedValue = getPlainText(key, type.simpleName)
        return if (storedValue == null) {
            defaultValue
        } else {
            try {
                gson.fromJson(storedValue, type)
            } catch (ex: Throwable) {
                throw ResourceException.invalidType(ex, key, type.name)
            }
        }
    }

    override fun remove(key: String): Cache {
        sharedPrefs.edit().remove(key).apply()
        return this
    }

    /**
     * Presence is checked on the raw preference without decrypting, so a stored value that cannot
     * be decrypted still counts.
     */
    override fun contains(key: String): Boolean {
        return sharedPrefs.contains(key)
    }


    override fun clear() {
        sharedPrefs.edit().clear().apply()
    }

    /**
     * Returns the default when nothing is stored and wraps any cipher or key error as invalid
     * type.
     */
    private fun getPlainText(key: String, type: String,
                             defaultValue: String? = null): String? {
        val encryptedText = sharedPrefs.getString(key, null)
        return if (encryptedText == null) {
            defaultValue
        } else {
            try {
                cipher.decrypt(encryptedText, keyProvider.getKey())
            } catch (ex: Throwable) {
                throw ResourceException.invalidType(ex, key, type)
            }
        }
    }

    private companion object {
        private const val FALSE = 1
        private const val TRUE = 0
    }
}
