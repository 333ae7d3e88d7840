/*
 * Holds one written insight about an area as a data class: ids and display names for its city,
 * neighborhood, subdivision and postal code, the headline and insight text, who created and last
 * updated it and when, a helpful count, a listing count and area type text.
 */
package com.jallelio.myzap.domain.features.localinsights

import java.util.Date

data class LocalInsight(val insightId: Int,
                        val cityIs: Int,
                        val neighborhoodId: Int,
                        val subdivisionId: Int,
                        val postalCodeId: Int,
                        val areaAndStateName: String,
                        val cityAndStateName: String,
                        val neighborhoodName: String,
                        val subdivisionName: String,
                        val postalCodeName: String,
                        val headline: String,
                        val insight: String,
                        val createdDate: Date,
                        val createdBy: String,
                        val lastUpdatedDate: Date,
                        val lastUpdatedBy: String,
                        val helpfulCount: Int,
                        val numListings: Int,
                        val areaType: String
)
