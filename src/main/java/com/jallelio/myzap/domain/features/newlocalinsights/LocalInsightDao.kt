/*
 * Declares how a local insight stream is loaded by city id and stored.
 */
package com.jallelio.myzap.domain.features.newlocalinsights

import io.reactivex.Flowable

interface LocalInsightDao {

    fun loadLocalInsightByCityId(cityId: String): Flowable<LocalInsight>

    fun insertLocalInsightByCityId(localInsight: LocalInsight)
}
