/*
 * Holds one listing record as an immutable value in which every field is nullable, so each read
 * must handle null; sellers is the only field not held as a string.
 */
package com.jallelio.myzap.data.model.listings

/**
 * Dates, the price and flags such as isSpecial stay raw strings, so parsing and comparison happen
 * elsewhere; generated equality and copy cover all thirty properties.
 */
data class SoloListing(
    val address: String?,
    val city: String?,
    val state: String?,
    val postcode: String?,
    val requestDate: String?,
    val appointmentDate: String?,
    val lastUpdateDate: String?,
    val status: String?,
    val privatenote: String?,
    val contactmessage: String?,
    val propertyOnMarketLink: String?,
    val id: String?,
    val imageUrl: String?,
    val mlsId: String?,
    val listingDescription: String?,
    val createDate: String?,
    val updateDate: String?,
    val propertySubtype: String?,
    val listPriceCurrency: String?,
    val listPrice: String?,
    val listedDate: String?,
    val expirationDate: String?,
    val isSpecial: String?,
    val feeType: String?,
    val contact: String?,
    val sellers: List<SellerInfo>?,
    val listingGuid: String?,
    val propertyImageLink: String?,
    val mlsSource: String?,
    val mlsNumber: String?
)
