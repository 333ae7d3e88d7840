/*
 * Represents a neighborhood as a Location. Its id and area name map onto neighborhoodId and name,
 * and its type fields return fixed neighborhood constants.
 */
package com.jallelio.myzap.domain.features.localinsights

data class Neighborhood(
        val name: String,
        val neighborhoodId: Int,
        override val cityAndStateName: String,
        override val numListings: Int) : Location {
    override val id: Int
        get() = neighborhoodId
    override val areaName: String
        get() = name
    /**
     * Produces name, a comma and a space, then cityAndStateName, and the result always ends with a
     * trailing space.
     */
    override val areaAndStateName: String
        get() = "$name, $cityAndStateName "
    override val stringAreaType: String
        get() = LOCATION_AREA_NEIGHBORHOOD
    override val type: Int
        get() = TYPE_LOCATION_NEIGHBORHOOD

    companion object {
        /**
         * Returned as stringAreaType, the text label for this kind of area.
         */
        const val LOCATION_AREA_NEIGHBORHOOD = "Neighborhood"
        /**
         * Returned as type, the numeric code for a neighborhood.
         */
        const val TYPE_LOCATION_NEIGHBORHOOD = 1
    }
}
