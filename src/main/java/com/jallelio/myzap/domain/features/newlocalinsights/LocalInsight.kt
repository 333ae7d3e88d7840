package com.jallelio.myzap.domain.features.newlocalinsights

/**
 * container object for Local Insights
 */
data class LocalInsight (
        val insightId: String? = null
        , val cityId: String? = null
        , val personnelId: String? = null
        , val location: String? = null
        , val headline: String? = null
        , val insight: String? = null
)
