/*
 * Response whose Data payload holds one SoloListing, exposed through a null-safe shortcut
 * property.
 */
package com.jallelio.myzap.data.model.listings

import com.jallelio.myzap.data.model.Response

class ListingResponse : Response<ListingResponse.Data>() {

    val soloListing: SoloListing?
        get() = data?.soloListing

    inner class Data {
        var soloListing: SoloListing? = null
    }

}
