/*
 * Stores typed values under string tags by turning each into a byte buffer and handing it to a
 * SecuredDao, then turning the loaded buffer back on read. Numbers go through the imported
 * byte-array extensions, strings through their bytes, and any other object through Gson as JSON
 * text. Every read checks contains before calling load, so a missing tag yields the caller's
 * default instead of the DAO's not-found error.
 */
package com.jallelio.myzap.data.features.security

import com.google.gson.Gson
import com.jallelio.myzap.domain.exceptions.ResourceException
import com.jallelio.myzap.domain.extensions.toByteArray
import com.jallelio.myzap.domain.extensions.toDouble
import com.jallelio.myzap.domain.extensions.toFloat
import com.jallelio.myzap.domain.extensions.toInt
import com.jallelio.myzap.domain.extensions.toLong
import com.jallelio.myzap.domain.features.security.SecuredDao
import com.jallelio.myzap.domain.features.security.SecuredRepository as DomainSecuredRepository
import java.nio.BufferUnderflowException
import javax.inject.Inject

class SecuredRepository @Inject constructor(
    private val securedDao: SecuredDao,
    private val gson: Gson
) : DomainSecuredRepository {

    companion object {
        // Booleans are stored as ints, with TRUE encoded as 0 and FALSE as 1
        const val FALSE = 1
        const val TRUE = 0
    }

    /**
     * true maps to TRUE (0) and false to FALSE (1), and that int's bytes are saved.
     */
    override fun putBoolean(tag: String, value: Boolean): DomainSecuredRepository =
        this.also { securedDao.save(tag, (if(!value) FALSE else TRUE).toByteArray()) }
    override fun putInt(tag: String, value: Int): DomainSecuredRepository =
        this.also { securedDao.save(tag, value.toByteArray()) }
    override fun putFloat(tag: String, value: Float): DomainSecuredRepository =
        this.also { securedDao.save(tag, value.toByteArray()) }
    override fun putDouble(tag: String, value: Double): DomainSecuredRepository =
        this.also { securedDao.save(tag, value.toByteArray()) }
    override fun putLong(tag: String, value: Long): DomainSecuredRepository =
        this.also { securedDao.save(tag, value.toByteArray()) }
    override fun putString(tag: String, value: String): DomainSecuredRepository =
        this.also { securedDao.save(tag, value.toByteArray()) }
    /**
     * Any value is saved as its JSON text, so reading it back needs the matching class passed to
     * get.
     */
    override fun <T> put(tag: String, value: T): DomainSecuredRepository =
        this.also { securedDao.save(tag, gson.toJson(value).toByteArray()) }

    /**
     * Only a stored int equal to TRUE (0) reads as true, so any other int under the tag reads as
     * false.
     */
    override fun getBoolean(tag: String, defaultValue: Boolean): Boolean =
        loadIfExists(tag, defaultValue ) { it.toInt() == TRUE }

    override fun getInt(tag: String, defaultValue: Int): Int =
        loadIfExists(tag, defaultValue) { it.toInt() }

    override fun getFloat(tag: String, defaultValue: Float): Float =
        loadIfExists(tag, defaultValue) { it.toFloat() }

    override fun getDouble(tag: String, defaultValue: Double): Double =
        loadIfExists(tag, defaultValue ) { it.toDouble() }

    override fun getLong(tag: String, defaultValue: Long): Long =
        loadIfExists(tag, defaultValue) { it.toLong() }

    /**
     * No type check is made here, so bytes saved by another put method still decode into a string
     * of their raw bytes.
     */
    override fun getString(tag: String, defaultValue: String?): String? =
        if(contains(tag)) String(securedDao.load(tag))
        else defaultValue

    /**
     * A missing tag returns the default. securedDao.load sits outside the try, so a load failure
     * surfaces as the DAO's own error, not invalidType.
     */
    override fun <T> get(tag: String, type: Class<T>, defaultValue: T?): T? {
        if (!contains(tag)) return defaultValue
        val json = String(securedDao.load(tag))
        return try {
            gson.fromJson<T?>(
                json,
                type
            )
        } catch (e: Exception) {
            // Gson parse failures are reported with the full class name, while loadIfExists uses
            // the simple name.
            throw ResourceException.invalidType(e, tag, type.name)
        }
    }

    override fun remove(tag: String): DomainSecuredRepository =
        this.also { securedDao.remove(tag) }

    override fun contains(tag: String) = securedDao.contains(tag)

    /**
     * reified lets the error name T at runtime; the lambda does the type-specific decoding of the
     * loaded bytes.
     */
    private inline fun <reified T> loadIfExists(tag: String, defaultValue: T, func: (ByteArray) -> T): T {
        if(contains(tag)) {
            val bytes = securedDao.load(tag)
            return try {
                func.invoke(bytes)
            } catch (e: Exception) {
                // A buffer too short for the requested type means the stored value has another type
                if (e is BufferUnderflowException) {
                    throw ResourceException.invalidType(e, tag, T::class.java.simpleName)
                }
                // Every exception other than BufferUnderflowException is rethrown unchanged.
                throw e
            }
        }
        // Reached only when the tag is absent; a stored value never falls back to the default.
        return defaultValue
    }
}
