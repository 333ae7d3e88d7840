/*
 * Immutable record of one viewed home listing, kept mostly as text fields, with map coordinates
 * and a day count, and typed as a contact activity.
 */
package com.jallelio.myzap.domain.features.contact

data class ViewedHomes(
    val mlsSource:String,
    val listingPrice:String,
    val bedrooms:String,
    val bathrooms:String,
    val mlsType:String,
    val address:String,
    val imageUrl:String,
    val addressLink:String,
    val metro:String,
    val latitude: Double,
    val longitude:Double,
    val daysSaved: Int,
    val loggedInPersonnelId:String,
    val mlsnumber:String
) : ContactActivityEntity {


    /**
     * A getter with no backing field, so every instance reports VIEWED.
     */
    override val viewType: Int get() = ContactActivityEntity.VIEWED
}
