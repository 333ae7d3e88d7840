/*
 * Binds the generic Response to a payload of listings plus a total count.
 */
package com.jallelio.myzap.data.model.listings

import com.jallelio.myzap.data.model.Response

class SoloListingsResponse : Response<SoloListingsResponse.Data>() {

    data class Data(
        val soloListings: List<SoloListing>,
        val totalCount: Int
    )
}
