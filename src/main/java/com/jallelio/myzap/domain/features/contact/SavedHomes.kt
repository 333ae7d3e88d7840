/*
 * Carries one saved home listing as a contact activity entry, with price, rooms, address, map
 * coordinates and days saved.
 */
package com.jallelio.myzap.domain.features.contact

data class SavedHomes(
    val mlsSource:String,
    val listingPrice:String,
    val bedrooms:String,
    val bathrooms:String,
    val mlsType:String,
    val address:String,
    val imageUrl:String,
    val addressLink:String,
    val metro:String,
    val latitude:Double,
    val longitude:Double,
    val daysSaved:Int,
    val loggedInPersonnelId:String,
    val mlsnumber:String
):ContactActivityEntity {
    /**
     * Fixed per class, not a constructor field.
     */
    override val viewType: Int
        get() = ContactActivityEntity.SAVED_HOMES

}
