/*
 * Wraps each LocalInsight entity in a LocalInsightUiModel so the shared Mapper-based conversion
 * can use it.
 */
package com.jallelio.myzap.domain.features.newlocalinsights

import com.jallelio.myzap.domain.common.Mapper

import javax.inject.Inject

class LocalInsightMapper @Inject constructor (

): Mapper<LocalInsightUiModel, LocalInsight> {

    override fun from(entity: LocalInsight): LocalInsightUiModel = LocalInsightUiModel(entity)
}
