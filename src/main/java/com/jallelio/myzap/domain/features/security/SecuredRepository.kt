package com.jallelio.myzap.domain.features.security

/**
 * An interface for a general secure repository.
 */
interface SecuredRepository {

    /**
     * Checks to see if the given tag is defined in this repository.
     *
     * @param tag: the tag to lookup by.
     *
     * @return whether or not this repository has a given tag defined.
     */
    operator fun contains(tag: String): Boolean

    /**
     * Retrieves a value of the given data type under a given tag. Will attempt
     * to cast the return value to the requested type.
     *
     * @param tag: the non-null tag to look up.
     * @param type: the type of the value stored under the tag.
     * @param defaultValue: the value to use in case none is found (default-null).
     *
     * @return the value defined with the tag, casted to the desired type.
     */
    fun <T> get(tag: String, type: Class<T>, defaultValue: T? = null): T?

    /**
     * Retrieves the String value defined with a tag in this store.
     *
     * @param tag: the non-null tag to look up.
     * @param defaultValue: the value to use in case none is found (default-null).
     *
     * @return the String value defined with the tag.
     */
    fun getString(tag: String, defaultValue: String? = null): String?

    /**
     * Retrieves the Boolean value defined with a tag in this store.
     *
     * @param tag: the non-null tag to look up.
     * @param defaultValue: the value to use in case none is found (default-false).
     *
     * @return the Boolean value defined with the tag.
     */
    fun getBoolean(tag: String, defaultValue: Boolean = false): Boolean

    /**
     * Retrieves the Double value defined with a tag in this store.
     *
     * @param tag: the non-null tag to look up.
     * @param defaultValue: the value to use in case none is found (default-zero).
     *
     * @return the Double value defined with the tag.
     */
    fun getDouble(tag: String, defaultValue: Double = 0.0): Double

    /**
     * Retrieves the Float value defined with a tag in this store.
     *
     * @param tag: the non-null tag to look up.
     * @param defaultValue: the value to use in case none is found (default-zero).
     *
     * @return the Float value defined with the tag.
     */
    fun getFloat(tag: String, defaultValue: Float = 0f): Float

    /**
     * Retrieves the Long value defined with a tag in this store.
     *
     * @param tag: the non-null tag to look up.
     * @param defaultValue: the value to use in case none is found (default-zero).
     *
     * @return the Long value defined with the tag.
     */
    fun getLong(tag: String, defaultValue: Long = 0L): Long

    /**
     * Retrieves the Integer value defined with a tag in this store.
     *
     * @param tag: the non-null tag to look up.
     * @param defaultValue: the value to use in case none is found (default-zero).
     *
     * @return the Integer value defined with the tag.
     */
    fun getInt(tag: String, defaultValue: Int = 0): Int

    /**
     * Persists the encryptable object with the associated tag.
     *
     * @param tag: the non-null tag to save the data under.
     * @param value: the encryptable object to persist.
     *
     * @return the SecuredRepository operated on.
     */
    fun <T> put(tag: String, value: T): SecuredRepository

    /**
     * Persists the String under the associated tag.
     *
     * @param tag: the non-null tag to save the data under.
     * @param value: the non-null String to persist.
     *
     * @return the SecuredRepository operated on.
     */
    fun putString(tag: String, value: String): SecuredRepository

    /**
     * Persists the boolean under the associated tag.
     *
     * @param tag: the non-null tag to save the data under.
     * @param value: the boolean to persist.
     *
     * @return the SecuredRepository operated on.
     */
    fun putBoolean(tag: String, value: Boolean): SecuredRepository

    /**
     * Persists the Double under the associated tag.
     *
     * @param tag: the non-null tag to save the data under.
     * @param value: the Double to persist.
     *
     * @return the SecuredRepository operated on.
     */
    fun putDouble(tag: String, value: Double): SecuredRepository

    /**
     * Persists the Float under the associated tag.
     *
     * @param tag: the non-null tag to save the data under.
     * @param value: the Float to persist.
     *
     * @return the SecuredRepository operated on.
     */
    fun putFloat(tag: String, value: Float): SecuredRepository

    /**
     * Persists the Long under the associated tag.
     *
     * @param tag: the non-null tag to save the data under.
     * @param value: the Long to persist.
     *
     * @return the SecuredRepository operated on.
     */
    fun putLong(tag: String, value: Long): SecuredRepository

    /**
     * Persists the Integer under the associated tag.
     *
     * @param tag: the non-null tag to save the data under.
     * @param value: the Integer to persist.
     *
     * @return the SecuredRepository operated on.
     */
    fun putInt(tag: String, value: Int): SecuredRepository

    /**
     * Removes any values at a given tag in this repository.
     *
     * @param tag: the non-null tag to delete by.
     *
     * @return the SecuredRepository operated on.
     */
    fun remove(tag: String): SecuredRepository
}
