package com.jallelio.myzap.data.repository.listings

import com.jallelio.myzap.data.model.listings.ListingResponse
import com.jallelio.myzap.data.model.listings.SoloListingsResponse
import com.jallelio.myzap.data.model.listings.SoloTransactionsReponse
import io.reactivex.Single

/**
 * ListingsDataSource implements this by forwarding each call to the Retrofit service.
 */
interface ListingsRepository {
    /**
     * The map entries are passed through unchanged as URL query parameters.
     */
    fun getSoloListings(queryParams: Map<String, String>?): Single<SoloListingsResponse>
    fun getListing(queryParams: Map<String, String>?): Single<ListingResponse>
    fun getSoloTransactions(queryParams: Map<String, String>?): Single<SoloTransactionsReponse>
}
