/*
 * Turns sharing off through the view for proxy users, both when the view is created and again
 * after each load. loadListingDetail requests the first page of solo listings for the MLS number
 * and lets ListingMatcher choose the result. It maps that result to a ListingsUiModel and hands it
 * to the view; any failure is logged and shown as a load error. The subscription is kept in
 * disposables.
 */
package com.jallelio.myzap.prod.features.business.listings.listingdetail

import com.jallelio.myzap.data.model.listings.SoloListing
import com.jallelio.myzap.data.repository.listings.ListingsRepository
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.base.Mapper
import com.jallelio.myzap.prod.features.business.listings.ListingsPresenter
import com.jallelio.myzap.prod.features.business.listings.ListingsUiModel
import com.jallelio.myzap.prod.utils.Cache
import com.jallelio.myzap.prod.utils.UrlUtils

import javax.inject.Inject

/**
 * Loads one listing by its MLS source and number (the just-listed push gives only those): the
 * solo listings are searched by MLS number and the listing whose source and number both match is
 * shown. No match counts as a load error.
 */
class ListingDetailPresenter @Inject constructor(private val listingsRepository: ListingsRepository,
                                                 private val listingsMapper: Mapper<ListingsUiModel, SoloListing>,
                                                 private val cache: Cache) : ListingDetailContract.Presenter() {

    override fun viewCreated() {
        if (cache.isProxyUser) {
            view?.disableAllButtons()
        }
    }

    override fun loadListingDetail(mlsSource: String, mlsNumber: String) {
        view?.showProgressBar()
        // Only page 1 is requested, sized by ListingsPresenter.PAGE_SIZE.
        val params = UrlUtils.queryMapSoloListings(mlsNumber, null, 1, ListingsPresenter.PAGE_SIZE)
        disposables.add(listingsRepository.getSoloListings(params)
                .map(ListingMatcher(mlsSource, mlsNumber))
                .subscribe({ soloListing ->
                    val listing = listingsMapper.fromEntity(soloListing!!)
                    // view is null once the screen detaches, so late results are dropped without
                    // touching it.
                    view?.let {
                        it.hideProgressBar()
                        it.displayHeaderHouseImage(listing)
                        it.displayAddressMlsView(listing)
                        it.setShareMenu(listing)
                        // Repeating the proxy check after setShareMenu keeps sharing off for proxy
                        // users once the listing arrives.
                        if (cache.isProxyUser) {
                            it.disableAllButtons()
                        }
                    }
                }, { error ->
                    log(error)
                    view?.let {
                        it.hideProgressBar()
                        it.displayError(R.string.listing_detail_load_error)
                    }
                }))
    }

    /**
     * A listing with no fields set, shown while the real one loads.
     */
    override fun getEmptyListingUiModel(): ListingsUiModel {
        // Thirty nulls, one for each SoloListing constructor argument; the mapper turns this into
        // the placeholder model shown until loading ends.
        return listingsMapper.fromEntity(SoloListing(null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null))
    }
}
