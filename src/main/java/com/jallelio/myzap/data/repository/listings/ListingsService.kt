/*
 * Retrofit interface mapping three listings calls to GET endpoints under
 * controller/dashboard/business, each sending every map entry as a query parameter.
 */
package com.jallelio.myzap.data.repository.listings

import com.jallelio.myzap.data.model.listings.ListingResponse
import com.jallelio.myzap.data.model.listings.SoloListingsResponse
import com.jallelio.myzap.data.model.listings.SoloTransactionsReponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ListingsService {
    /**
     * The relative path is resolved against the base URL of the injected Retrofit instance.
     */
    @GET("controller/dashboard/business/soloListings")
    fun getSoloListings(@QueryMap queryParams: Map<String, String>?): Single<SoloListingsResponse>
    /**
     * This is the only call here that returns one listing rather than a solo collection.
     */
    @GET("controller/dashboard/business/listingBy")
    fun getListing(@QueryMap queryParams: Map<String, String>?): Single<ListingResponse>
    @GET("controller/dashboard/business/soloTransactions")
    fun getSoloTransactions(@QueryMap queryParams: Map<String, String>?): Single<SoloTransactionsReponse>
}
