/*
 * Holds optional median home figures, where the price defaults to zero and everything else
 * defaults to null.
 */
package com.jallelio.myzap.domain.features.contact

data class MedianHomeInfo(
    val medianHomePrice: Float? = 0f,
    val bedrooms: String? = null,
    val bathrooms: String? = null,
    val sqft: String? = null,
    val type: String? = null
)
