/*
 * Keeps the last check time in a key-value cache under one fixed key; neither operation makes a
 * network call, so every value comes from the cache.
 */
package com.jallelio.myzap.domain.features.versioncheck

import com.syvifen.dragon.core.Cache
import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.corerxjava2.AbstractMutateResource
import com.syvifen.dragon.corerxjava2.AbstractQueryResource

import io.reactivex.Flowable

class VersionInfoRepositoryImpl(
  private val cache: Cache
) : VersionInfoRepository {
  private companion object {
    val key = VersionInfoRepository::class.java.canonicalName + ".last_version_check_time"
  }

  override fun loadCheckTime(): Flowable<Resource<Long?>> {
    return object : AbstractQueryResource<Long?, Unit>() {
      override fun createApiCall(): Flowable<ApiResponse<Unit>> = Flowable.empty()

      override fun saveToLocal(data: Unit) {}

      override fun shouldFetch(data: Long?): Boolean = false

      override fun loadFromLocal(): Flowable<Long?> {
        // A missing entry reads as -1, which the mapping below turns into null.
        return Flowable.just(cache.getLong(key, -1L))
      }
    }
      .toFlowable()
      .map {
        // Any stamp below 1, such as the -1 default or 0, becomes null data so callers treat it as
        // never checked.
        when {
          it
            .data
            ?.let { stamp -> stamp < 1L }
            ?: false -> it.clone(null)
          else -> it
        }
      }
  }

  override fun upsertCheckTime(timestamp: Long): Flowable<Resource<Long>> {
    return object : AbstractMutateResource<Long, Unit>() {
      override fun mutate() {
        cache.putLong(key, timestamp)
      }

      override fun createApiCall(): Flowable<ApiResponse<Unit>> = Flowable.empty()

      override fun saveToLocal(data: Unit) {/* already saved by mutation */}

      override fun shouldFetch(data: Long): Boolean = false

      override fun loadFromLocal(): Flowable<Long> {
        // Reads back the value just written so subscribers receive the stored stamp.
        return Flowable.just(cache.getLong(key))
      }
    }.toFlowable()
  }
}
