package com.jallelio.myzap.prod.features.business.listings.listingdetail

import com.jallelio.myzap.data.model.listings.SoloListing
import com.jallelio.myzap.data.model.listings.SoloListingsResponse

import io.reactivex.functions.Function

/**
 * This searches from a list of Solo Listing Items for a match of the MLS Source & MLS Number.
 */
internal class ListingMatcher constructor(private val mlsSource: String, private val mlsNumber: String) : Function<SoloListingsResponse, SoloListing> {

    override fun apply(soloListingResponse: SoloListingsResponse): SoloListing {
        // The first listing whose source and number both match exactly is returned. The comparison
        // is case-sensitive, and later duplicates are ignored. If nothing matches, the stream fails
        // with NoSuchElementException.
        return soloListingResponse.data.soloListings.first { listing ->
            listing.mlsSource.equals(mlsSource) && listing.mlsNumber.equals(mlsNumber)
        }
    }

}
