package com.jallelio.myzap.domain.features.localinsights

/**
 * Neighborhood listing container object
 */
data class NeighborhoodListing (
        val neighborHoodId: Int
        , val name: String
        , val cityAndStateName: String
        , val numListings: Int
)
