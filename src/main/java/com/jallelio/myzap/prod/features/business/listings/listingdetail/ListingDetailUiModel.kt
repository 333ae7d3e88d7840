/*
 * Holds the display-ready values for one listing's detail screen: address parts, status, MLS data,
 * price, listed date, contact and links, with Int visibility values for several of them.
 * Parceler's BEAN mode and the annotated constructor let the companion wrapper rebuild it by
 * passing every value to the constructor in order.
 */
package com.jallelio.myzap.prod.features.business.listings.listingdetail

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * The wrapper reads values back in the same order as these constructor parameters, so adding,
 * removing or reordering a parameter here means changing both its write and read sequences.
 */
@Parcel(Parcel.Serialization.BEAN)
data class ListingDetailUiModel @ParcelConstructor constructor(
        val address: String?,
        val city: String?,
        val state: String?,
        val postcode: String?,

        // Property Details
        val status: String?,
        val statusVisibility: Int,

        val propertyWebsiteLink: String?,

        // Property Id
        val mlsId: String?,
        val mlsIdFormatted: String,
        val mlsIdVisibility: Int,
        val listPriceCurrency: String?,
        val listPrice: String?,
        val listedDate: String?,
        val listedDateTitle: String,
        val contact: String?,

        // Property Image
        val propertyImageLink: String?,

        // MLS Details
        val mlsSource: String?,
        val mlsNumber: String?,
        val mlsNumberVisibility: Int,

        // Property Address
        val hasDisplayAddress: Boolean,

        val formattedAddress: String,
        val formattedAddressVisibility: Int
)
