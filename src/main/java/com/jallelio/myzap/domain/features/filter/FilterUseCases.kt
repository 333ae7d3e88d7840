/*
 * Declares the filter operations: load by key with an optional fallback default, and save under a
 * key.
 */
package com.jallelio.myzap.domain.features.filter

import com.syvifen.dragon.core.api.Resource

import io.reactivex.Flowable

interface FilterUseCases {

    fun loadFilter(
        key: String,
        defaultFilter: Filter? = null
    ): Flowable<Resource<Filter>>

    fun saveFilter(
        key: String,
        filter: Filter
    ): Flowable<Resource<Filter>>
}
