package com.jallelio.myzap.data.features.security

import com.syvifen.dragon.core.Cache
import com.jallelio.myzap.domain.exceptions.ResourceException
import com.jallelio.myzap.domain.features.security.SecuredDao

class CacheSecuredDao(private val cache: Cache) : SecuredDao {

    override fun save(tag: String, buffer: ByteArray): SecuredDao {
        // ISO-8859-1 maps each byte to one char and back, so any bytes (an int's too) load unchanged.
        cache.putString(tag, String(buffer, Charsets.ISO_8859_1))
        return this
    }

    override fun load(tag: String): ByteArray {
        val s = cache.getString(tag)
        // Only a missing entry is treated as not found; an empty stored string loads as an empty buffer.
        if (s == null) {
            throw ResourceException.resourceNotFound(resourceId = tag)
        }
        return s.toByteArray(Charsets.ISO_8859_1)
    }

    override fun remove(tag: String): SecuredDao {
        cache.remove(tag)
        return this
    }

    override fun contains(tag: String): Boolean = cache.contains(tag)
}
