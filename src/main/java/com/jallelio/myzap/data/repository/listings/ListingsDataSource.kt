/*
 * Implements the listings repository by asking Retrofit for the listings service on every call and
 * returning that service's Single. Each request is subscribed on the IO scheduler and its result
 * is delivered on the Android main thread, so callers can update views directly in their
 * subscribers.
 */
package com.jallelio.myzap.data.repository.listings

import com.jallelio.myzap.data.model.listings.ListingResponse
import com.jallelio.myzap.data.model.listings.SoloListingsResponse
import com.jallelio.myzap.data.model.listings.SoloTransactionsReponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Retrofit

class ListingsDataSource @Inject constructor(private val retrofit: Retrofit) : ListingsRepository {
    override fun getSoloListings(queryParams: Map<String, String>?): Single<SoloListingsResponse> {
        // No service instance is kept in a field, so each of the three methods creates one through
        // Retrofit before making its request.
        return retrofit.create(ListingsService::class.java)
                .getSoloListings(queryParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    override fun getListing(queryParams: Map<String, String>?): Single<ListingResponse> {
        return retrofit.create(ListingsService::class.java)
                .getListing(queryParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    override fun getSoloTransactions(queryParams: Map<String, String>?): Single<SoloTransactionsReponse> {
        return retrofit.create(ListingsService::class.java)
                .getSoloTransactions(queryParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
