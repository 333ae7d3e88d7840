/*
 * Builds the property insight display model from an MLS home and its insight. Each address field
 * prefers the home's value and falls back to the insight's, the image falls back to the street
 * address, and city and state are joined for display.
 */
package com.jallelio.myzap.domain.features.propertyinsights

import com.jallelio.myzap.domain.common.Mapper
import com.jallelio.myzap.domain.extensions.toIntSet

class PropertyInsightMapper : Mapper<PropertyInsightUiModel, PropertyInsightDetailResponse> {

    override fun from(entity: PropertyInsightDetailResponse): PropertyInsightUiModel {
        with(entity) {
            val propertyImage: String?
            var propertyStreetAddress = ""
            var propertyCity = ""
            var propertyState = ""
            var propertyInsightDetail = ""

            // Fall back to parsing the full address ("street, city, state zip") when no street address is set
            if (mlsHome.address.isNotEmpty() && mlsHome.streetAddress.isEmpty()) {
                // Splitting gives [street, " city", " state zip"], and only the city and state
                // tokens are trimmed.
                val tokens = mlsHome.address.split(",")
                if (tokens.size >= 3) {
                    propertyStreetAddress = tokens[0]
                    propertyCity = tokens[1].trim()
                    val state = tokens[2].trim().split(" ")
                    if (state.size >= 2) {
                        propertyState = state[0]
                        val zip = state[1]
                    }
                }
            }
            val tagSet = ""
            // Only the pair's second value, the tags string, reaches the model.
            var tuple = propertyInsight?.let { insight ->
                propertyStreetAddress = if(mlsHome.streetAddress.isNotEmpty()) mlsHome.streetAddress else insight.streetAddress
                propertyCity = if(mlsHome.city.isNotEmpty()) mlsHome.city else insight.city
                propertyState = if(mlsHome.state.isNotEmpty()) mlsHome.state else insight.state
                propertyInsightDetail = insight.detail
                tagSet to insight.tags
            } ?: ("" to "")
            // Without an image URL the street address is passed as the image, and the hasImageUrl
            // flag that follows records which case applies.
            propertyImage = if (mlsHome.hasImageUrl()) mlsHome.imageUrl else propertyStreetAddress
            val cityState = cityStateFormat(propertyCity, propertyState)
            return PropertyInsightUiModel(propertyStreetAddress, propertyCity, propertyState, propertyImage,
                    mlsHome.hasImageUrl(),
                    propertyInsightDetail, cityState, tuple.second.toIntSet())
        }
    }

    /**
     * Adds the comma only when both parts exist, e.g. "Austin" with an empty state gives "Austin",
     * and both give "Austin, TX".
     */
    private fun cityStateFormat(city: String, state: String): String {
        return when {
            city.isEmpty() && state.isEmpty() -> ""
            city.isEmpty() -> state
            state.isEmpty() -> city
            else -> "$city, $state"
        }
    }
}
