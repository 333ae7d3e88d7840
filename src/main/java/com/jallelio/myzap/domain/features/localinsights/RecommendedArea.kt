package com.jallelio.myzap.domain.features.localinsights

/**
 * Container object for RecommendedAreas
 */
data class RecommendedArea (
        val cityListingsDisplay: CityListing
        , val neighborhoodListingsDisplay: NeighborhoodListing
)
