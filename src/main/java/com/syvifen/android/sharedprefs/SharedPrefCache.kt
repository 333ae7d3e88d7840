/*
 * Implements Cache on top of SharedPreferences, storing primitives directly and other objects as
 * Gson JSON strings under the same key. Each write opens its own editor and calls apply, which
 * updates the in-memory values at once and writes to disk in the background. Each write returns
 * this, so calls can be chained.
 */
package com.syvifen.android.sharedprefs

import android.content.SharedPreferences

import com.google.gson.Gson
import com.syvifen.dragon.core.Cache
import com.syvifen.dragon.core.ResourceException

class SharedPrefCache(private val sharedPrefs: SharedPreferences, private val gson: Gson) : Cache {

    override fun putBoolean(key: String, value: Boolean): Cache {
        sharedPrefs.edit().putBoolean(key, value).apply()
        return this
    }

    override fun putInt(key: String, value: Int): Cache {
        sharedPrefs.edit().putInt(key, value).apply()
        return this
    }

    override fun putFloat(key: String, value: Float): Cache {
        sharedPrefs.edit().putFloat(key, value).apply()
        return this
    }

    override fun putLong(key: String, value: Long): Cache {
        sharedPrefs.edit().putLong(key, value).apply()
        return this
    }

    override fun putString(key: String, value: String): Cache {
        sharedPrefs.edit().putString(key, value).apply()
        return this
    }

    override fun <T> put(key: String, value: T): Cache {
        // Gson turns a null value into the text null, which get treats as absent.
        val json = gson.toJson(value)

        putString(key, json)
        return this
    }

    /**
     * Reading a key that was stored under another type throws ClassCastException from
     * SharedPreferences.
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPrefs.getBoolean(key, defaultValue)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return sharedPrefs.getInt(key, defaultValue)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return sharedPrefs.getFloat(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return sharedPrefs.getLong(key, defaultValue)
    }

    /**
     * With a null default, an absent key returns null.
     */
    override fun getString(key: String, defaultValue: String?): String? {
        return sharedPrefs.getString(key, defaultValue)
    }

    override fun <T> get(key: String, type: Class<T>, defaultValue: T?): T? {
        val json = getString(key, null)

        // Null, blank and null-text entries give the default. Any parse failure is rethrown as
        // ResourceException.invalidType with the key and the class name.
        if (json != null && !json.isBlank() && json != "null")
            try {
                return gson.fromJson(json, type)
            } catch (e: Throwable) {
                throw ResourceException.invalidType(e, key, type.name)
            }

        return defaultValue
    }

    override fun remove(key: String): Cache {
        sharedPrefs.edit().remove(key).apply()
        return this
    }

    override fun contains(key: String): Boolean {
        return sharedPrefs.contains(key)
    }

    override fun clear() {
        sharedPrefs.edit().clear().apply()
    }
}
