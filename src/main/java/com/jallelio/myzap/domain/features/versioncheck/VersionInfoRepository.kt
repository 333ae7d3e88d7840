/*
 * Reads and writes the last version-check time as streams of resources.
 */
package com.jallelio.myzap.domain.features.versioncheck

import com.syvifen.dragon.core.api.Resource

import io.reactivex.Flowable

interface VersionInfoRepository {
  fun upsertCheckTime(timestamp: Long): Flowable<Resource<Long>>
  fun loadCheckTime(): Flowable<Resource<Long?>>
}
