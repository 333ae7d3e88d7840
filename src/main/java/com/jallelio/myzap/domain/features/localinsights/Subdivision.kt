/*
 * Adapts a subdivision record to the Location interface: its id and name fill the generic members,
 * and it reports a fixed area-type label and type code.
 */
package com.jallelio.myzap.domain.features.localinsights

/**
 * subdivision container object
 */
data class Subdivision (
        val subdivisionId: Int
        , val name: String
        , override val cityAndStateName: String
        , override val numListings: Int
): Location {

    companion object {
        const val LOCATION_AREA_SUBDIVISION = "Subdivision"
        const val TYPE_LOCATION_SUBDIVISION  = 2
    }

    override val id: Int
        get() = this.subdivisionId

    override val areaName: String
        get() = this.name

    /**
     * Joins the name with the city and state text, e.g. "Oak Park" and "Austin, TX" give "Oak
     * Park, Austin, TX".
     */
    override val areaAndStateName: String
        get() = "$name, $cityAndStateName"

    override val stringAreaType: String
        get() = LOCATION_AREA_SUBDIVISION

    override val type: Int
        get() = TYPE_LOCATION_SUBDIVISION
}
