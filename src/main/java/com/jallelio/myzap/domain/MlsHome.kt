/*
 * Holds one saved listing as decoded by Gson, with agent, client and location details. A helper
 * decides whether the listing has a usable photo.
 */
package com.jallelio.myzap.domain

import com.google.gson.annotations.SerializedName

data class MlsHome(
        val address: String,
        val streetAddress: String,
        val city: String,
        val state: String,
        val postalCode: String,
        @SerializedName("price", alternate = ["listingPrice"])
        val price: String,
        val agentId: Int,
        val clientId: Int,
        val clientName: String,
        val clientNote: String,
        val websitePropertyUrl: String,
        @SerializedName("mlsNumber", alternate = ["mlsnumber"])
        val mlsNumber: String,
        val mlsType: String,
        @SerializedName("bed", alternate = ["bedrooms"])
        val bed: String,
        val sqFeet: String,
        @SerializedName("bath", alternate = ["bathrooms"])
        val bath: String,
        val imageUrl: String? = null,
        val mlsSource: String,
        val metro: String,
        val daysSaved: Int,
        val latitude: Float,
        val longitude: Float
) {
    /**
     * Returns true only when imageUrl is non-null, non-empty and lacks "no-photo"; a URL
     * containing "no-photo" yields false.
     */
    fun hasImageUrl(): Boolean {
        if (imageUrl != null && imageUrl.isNotEmpty() && !imageUrl.contains("no-photo") ) {
            return true
        }
        return false
    }
}
