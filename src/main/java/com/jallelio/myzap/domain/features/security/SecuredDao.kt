package com.jallelio.myzap.domain.features.security

/**
 * A data access object for interacting with ByteArray representations of data
 * in a secure manner.
 */
interface SecuredDao {

    /**
     * Checks to see if the tag is defined in this persistence store.
     *
     * @param tag: the tag by which to look the value up by.
     *
     * @return whether or not the associated tag is defined in this
     * persistence store.
     */
    operator fun contains(tag: String): Boolean

    /**
     * Loads the byte array stored with a particular tag.
     *
     * @param tag: the key by which look up the byte array by.
     *
     * @return the byte array associated with the tag.
     */
    fun load(tag: String): ByteArray

    /**
     * Saves the byte array to secured persistent storage.
     *
     * @param tag: the key used to identify the byte array in the future.
     * @param buffer: the byte array to persist.
     *
     * @return the SecuredDao operated on.
     */
    fun save(tag: String, buffer: ByteArray): SecuredDao

    /**
     * Removes a byte array stored using a tag.
     *
     * @param tag: the non-null tag of the byte array to delete.
     *
     * @return the SecuredDao operated on.
     */
    fun remove(tag: String): SecuredDao
}
