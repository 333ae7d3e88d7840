/*
 * Loads a filter by key and falls back to a caller-supplied default when loading fails. When the
 * default is used, it is saved under the key and the save result is emitted instead.
 */
package com.jallelio.myzap.domain.features.filter

import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status

import io.reactivex.Flowable

class FilterInteractor(
        private val filterRepository: FilterRepository
) : FilterUseCases {

    override fun loadFilter(key: String, defaultFilter: Filter?): Flowable<Resource<Filter>> {
        return filterRepository.loadFilter(key)
                .onErrorReturn {
                    when (defaultFilter) {
                        null -> Resource.error(it)
                        else -> Resource.success(defaultFilter)
                    }
                }
                .flatMap {
                    if (it.status == Status.SUCCESS && it.data != null) {
                        when (it.data!!) {
                            // A loaded filter equal to the default by == is also saved again with
                            // its id set to key.
                            defaultFilter -> return@flatMap saveFilter(key, it.data!!.copy(id = key))
                            else -> Flowable.just(it)
                        }
                    } else {
                        Flowable.just(it)
                    }
                }
    }

    override fun saveFilter(key: String, filter: Filter): Flowable<Resource<Filter>> {
        // The id is overwritten with key, so a stored filter always carries the key it is saved
        // under.
        return filterRepository.upsertFilter(key, filter.copy(id = key))

    }

}
