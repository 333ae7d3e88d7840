/*
 * Key-value store contract for nullable strings and longs; each read takes a fallback default.
 */
package com.jallelio.myzap.data.utils

interface Properties {
    fun getString(key: String, defaultVal: String?): String?
    fun putString(key: String, value: String?)
    fun remove(key: String)
    fun getLong(key: String, defaultVal: Long?): Long?
    fun putLong(key: String, value: Long?)
    fun removeAll()
}
