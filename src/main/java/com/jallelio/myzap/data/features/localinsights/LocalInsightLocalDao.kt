/*
 * Keeps local insights in an in-memory list, matched by city id ignoring case. Inserting replaces
 * the first entry with a matching city id or appends a new one. Loading emits that entry once, or
 * a not-found ResourceException naming the city id.
 */
package com.jallelio.myzap.data.features.localinsights

import com.syvifen.dragon.core.ResourceException
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsight
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightDao
import io.reactivex.Flowable
import javax.inject.Inject

class LocalInsightLocalDao @Inject constructor() : LocalInsightDao {

    private val localInsights = mutableListOf<LocalInsight>()

    override fun insertLocalInsightByCityId(localInsight: LocalInsight) {
        // Case is ignored, so "ab" and "AB" match. A null cityId matches only another null cityId.
        val index = localInsights.indexOfFirst { it.cityId.equals(localInsight.cityId, ignoreCase = true) }
        if (index >= 0) {
            localInsights[index] = localInsight
        } else {
            localInsights.add(localInsight)
        }
    }

    override fun loadLocalInsightByCityId(cityId: String): Flowable<LocalInsight> {
        // The lookup runs when this is called, not on subscription, so inserts made afterwards are
        // not seen by the returned Flowable.
        return localInsights.find { it.cityId.equals(cityId, ignoreCase = true) }
            ?.let { Flowable.just(it) }
            ?: Flowable.error(ResourceException.resourceNotFound(
                resourceId = cityId,
                dataSourceName = "LocalInsightLocalDao"
            ))
    }
}
