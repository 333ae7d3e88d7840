/*
 * Turns repository results for a city's local insight, loaded or newly created, into UI-model
 * resources for callers of LocalInsightUseCases.
 */
package com.jallelio.myzap.domain.features.newlocalinsights

import com.syvifen.dragon.core.api.Resource
import com.jallelio.myzap.domain.common.Mapper
import com.jallelio.myzap.domain.common.ViewVisibility
import com.jallelio.myzap.domain.extensions.convertToUiModel

import io.reactivex.Flowable

import javax.inject.Inject

/**
 * Both flows map repository results through the mapper, then hide the listing and change-location
 * views.
 */
class LocalInsightInteractor @Inject constructor (

        private val repository: LocalInsightRepository
        , private val mapper: Mapper<LocalInsightUiModel, LocalInsight>

): LocalInsightUseCases {

    /**
     * Every emission from the repository stream is mapped, so later updates for the city get the
     * same treatment.
     */
    override fun loadLocalInsightByCityId(cityId: String): Flowable<Resource<LocalInsightUiModel>>
            = repository.loadLocalInsightByCityId(cityId)
                .convertToUiModel(mapper)
                .map {
                    // A resource without data, such as a loading or error state, passes through
                    // unchanged because there is no model to copy.
                    if (it.data != null) {
                        // clone wraps the altered copy in a resource; the UI model received from
                        // the mapper is not changed in place.
                        it.clone(it.data!!.let { insight->
                            insight.copy(
                                    listingVisibility = ViewVisibility.GONE
                                    , changeLocationVisibility = ViewVisibility.GONE
                            )
                        })
                    } else {
                        it
                    }
                }

    /**
     * Sends the wrapped LocalInsight entity to the repository's insert path, then post-processes
     * the result the same way as loading.
     */
    override fun createLocalInsight(localInsight: LocalInsightUiModel)
            :Flowable<Resource<LocalInsightUiModel>>
            = repository.insertNewLocalInsight(localInsight.model)
                .convertToUiModel(mapper)
                .map {
                    if (it.data != null) {
                        it.clone(it.data!!.let { insight->
                            insight.copy(
                                    listingVisibility = ViewVisibility.GONE
                                    , changeLocationVisibility = ViewVisibility.GONE
                            )
                        })
                    } else {
                        it
                    }
                }
}
