/*
 * Holds one listing's display values, which are nullable text, integer visibility settings, a
 * display-address flag and non-null formatted strings, as an immutable data class that the
 * listings parcel wrapper can send through an Android Parcel.
 */
package com.jallelio.myzap.prod.features.business.listings

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * Instances are rebuilt only through this constructor, so adding, removing, retyping or reordering
 * a parameter must be matched in both the write and the read order of the parcel wrapper.
 */
@Parcel(Parcel.Serialization.BEAN)
data class ListingsUiModel
    @ParcelConstructor constructor(
        val address: String?,
        val city: String?,
        val state: String?,
        val postcode: String?,
        val status: String?,
        val statusVisibility: Int,
        val propertyWebsiteLink: String?,
        val mlsId: String?,
        val mlsIdFormatted: String,
        val mlsIdVisibility: Int,
        val listPriceCurrency: String?,
        val listPrice: String?,
        val listedDate: String?,
        val listedDateTitle: String,
        val contact: String?,
        val propertyImageLink: String?,
        val mlsSource: String?,
        val mlsNumber: String?,
        val mlsNumberVisibility: Int,
        val hasDisplayAddress: Boolean,
        val formattedAddress: String,
        val formattedAddressVisibility: Int,
        val copyURL: String,
    )
