/*
 * Store that session code reads and writes. It offers typed put and get pairs for primitives and
 * strings, a generic put and get by class for any object, and remove, contains and clear. The put
 * methods return the cache so writes can be chained.
 */
package com.syvifen.dragon.core

/**
 * Key/value store. Every put returns the cache itself so writes can be chained; a missing key
 * reads as the given default.
 */
interface Cache {

    fun putBoolean(key: String, value: Boolean): Cache

    fun putInt(key: String, value: Int): Cache

    fun putFloat(key: String, value: Float): Cache

    fun putLong(key: String, value: Long): Cache

    fun putString(key: String, value: String): Cache

    /**
     * Stores any object; read it back with get and the same class.
     */
    fun <T> put(key: String, value: T): Cache

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun getInt(key: String, defaultValue: Int): Int

    fun getFloat(key: String, defaultValue: Float): Float

    /**
     * getLong and getString have defaults, so Kotlin callers may leave them out and get 0L and
     * null.
     */
    fun getLong(key: String, defaultValue: Long = 0L): Long

    fun getString(key: String, defaultValue: String? = null): String?

    fun <T> get(key: String, type: Class<T>, defaultValue: T? = null): T?

    fun remove(key: String): Cache

    /**
     * Tells a missing key apart from a key that holds the default value, which the get methods
     * cannot do.
     */
    fun contains(key: String): Boolean

    fun clear()
}
