/*
 * Holds the reply to fetching one local insight, with status flags, an error message, and the
 * neighborhood, city and subdivision it covers.
 */
package com.jallelio.myzap.domain.features.localinsights

data class LocalInsightGetResponse(
        val success:Boolean,
        val inProgress:Boolean,
        val noResults: Boolean,
        val errorMessage: String,
        val status: String,
        val localInsight: LocalInsight,
        val neighborhoodInfo: Neighborhood,
        val cityInfo: City,
        val subdivisionInfo: Subdivision,
        val getInsight: Any
)
