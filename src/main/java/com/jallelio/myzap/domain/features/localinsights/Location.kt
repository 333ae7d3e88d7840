/*
 * Describes an area that listings can be grouped by, with ids, names, a type code and a label.
 */
package com.jallelio.myzap.domain.features.localinsights

interface Location {
    val numListings: Int
    val cityAndStateName: String
    val id: Int
    val type: Int
    val areaName: String
    val areaAndStateName: String
    val stringAreaType: String
}
