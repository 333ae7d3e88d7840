/*
 * Holds an insight about an MLS listing: its source and listing number, detail text, postal
 * address, active flag and tags kept as one string, which the mapper turns into an integer set.
 */
package com.jallelio.myzap.domain.features.propertyinsights

data class PropertyInsight(val propertyInsightId: String,
                           val agentId: String,
                           val mlsListingNum: String,
                           val mlsSource: String,
                           val detail: String,
                           val streetAddress: String,
                           val city: String,
                           val state: String,
                           val postalCode: String,
                           val isActive: Boolean,
                           val tags: String,
                           val addressId: String)
