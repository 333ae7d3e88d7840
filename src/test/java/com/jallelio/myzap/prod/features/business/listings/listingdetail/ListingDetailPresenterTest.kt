/*
 * Tests ListingDetailPresenter with a Proxy fake repository that records each query and always
 * returns two listings sharing number 123 under different sources, and a view that records each
 * call.
 */
package com.jallelio.myzap.prod.features.business.listings.listingdetail

import com.jallelio.myzap.data.model.listings.SoloListing
import com.jallelio.myzap.data.model.listings.SoloListingsResponse
import com.jallelio.myzap.data.repository.listings.ListingsRepository
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.features.business.listings.ListingsMapper
import com.jallelio.myzap.prod.features.cache
import com.jallelio.myzap.prod.features.fake
import com.jallelio.myzap.prod.features.recordingView
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ListingDetailPresenterTest {

    private val calls = mutableListOf<String>()
    private val queries = mutableListOf<Any?>()
    private val presenter = ListingDetailPresenter(
        fake<ListingsRepository>("getSoloListings" to { args ->
            queries += args[0]
            // Two rows with the same number, CRMLS first, so only the source can pick the right
            // one.
            Single.just(SoloListingsResponse().apply {
                status = "success"
                data = SoloListingsResponse.Data(listOf(listing("CRMLS", "123"), listing("NWMLS", "123")), 2)
            })
        }), ListingsMapper(cache()), cache()
    ).apply { bind(recordingView(calls)) }

    /**
     * Only the last two arguments, source and number, differ between listings.
     */
    private fun listing(source: String, number: String) = SoloListing("1 Main St", "Springfield", "IL", "62701",
        null, null, null, "Active", null, null, "https://homes.example/1", null, null, "M1", null, null, null,
        null, "USD", "250000.00", null, null, null, null, "Ann Lee", null, null, null, source, number)

    @Test
    fun listingMatchingSourceAndNumberIsShown() {
        presenter.loadListingDetail("NWMLS", "123")
        // The query searches by number alone, first page, 50 per page.
        assertEquals(mapOf("searchString" to "123", "page" to "1", "numberPerPage" to "50"), queries.single())
        // Arguments are cut off so only the method order is compared.
        assertEquals(listOf("showProgressBar", "hideProgressBar", "displayHeaderHouseImage",
            "displayAddressMlsView", "setShareMenu"), calls.map { it.substringBefore("(") })
        // The header image call carries the NWMLS listing, not the first row.
        assertTrue(calls[2].contains("mlsSource=NWMLS"))
    }

    @Test
    fun listingOfAnotherSourceIsNotFound() {
        presenter.loadListingDetail("ARMLS", "123")
        // With no ARMLS row the load ends in the detail load error string.
        assertEquals(listOf("showProgressBar", "hideProgressBar",
            "displayError(${R.string.listing_detail_load_error})"), calls)
    }
}
