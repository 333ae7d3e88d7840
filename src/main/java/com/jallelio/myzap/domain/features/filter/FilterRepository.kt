/*
 * Reads a filter by key and inserts or replaces one, both as Flowable Resource streams.
 */
package com.jallelio.myzap.domain.features.filter

import com.syvifen.dragon.core.api.Resource

import io.reactivex.Flowable

interface FilterRepository {
    fun loadFilter(key: String): Flowable<Resource<Filter>>

    fun upsertFilter(key: String, filter: Filter): Flowable<Resource<Filter>>

}
