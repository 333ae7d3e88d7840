/*
 * Holds one page of local insights and the total count; both default to empty, zero and an empty
 * list.
 */
package com.jallelio.myzap.domain.features.localinsights

data class LocalInsightResponse(val totalCount: Int = 0,
                                val localInsights: List<LocalInsight> = ArrayList())
