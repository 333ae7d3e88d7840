/*
 * Holds one city's id, city-and-state text and listing count.
 */
package com.jallelio.myzap.domain.features.localinsights

data class CityListing(val cityId: Int,
                       val cityAndState: String,
                       val numListings: Int)
