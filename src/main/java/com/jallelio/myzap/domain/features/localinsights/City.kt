/*
 * Adapts a city record to Location, reading id and names from the constructor values and reporting
 * fixed companion constants as its type and area type.
 */
package com.jallelio.myzap.domain.features.localinsights

/**
 * Equality and copy cover only these three values, because the overridden members are computed
 * getters.
 */
data class City(val cityId: Int,
                val cityAndState: String,
                override val numListings: Int) : Location {

    override val id: Int
        get() = cityId

    override val cityAndStateName: String
        get() = cityAndState

    // Drops the trailing four characters (the state suffix) of the city-and-state text
    override val areaName: String
        get() = cityAndState.substring(0, cityAndState.length - 4)

    override val areaAndStateName: String
        get() = cityAndState

    override val stringAreaType: String
        get() = LOCATION_AREA_CITY

    override val type: Int
        get() = TYPE_LOCATION_CITY

    companion object {
        const val TYPE_LOCATION_CITY = 0
        const val LOCATION_AREA_CITY = "City"
    }
}
