/*
 * Converts between the SoloListing data model and ListingDetailUiModel. fromEntity first replaces
 * null or empty source strings with "N/A", then derives display strings and integer visibility
 * flags from those normalized values, so the visibility and address checks rely on that
 * substitution. toEntity copies back the fields the UI model carries and fills every other
 * SoloListing field with "N/A".
 */
package com.jallelio.myzap.prod.features.business.listings.listingdetail

import com.jallelio.myzap.data.model.listings.SellerInfo
import com.jallelio.myzap.data.model.listings.SoloListing
import com.jallelio.myzap.data.utils.DateUtils
import com.jallelio.myzap.prod.base.Mapper
import com.jallelio.myzap.prod.utils.StringUtils

import javax.inject.Inject

/**
 * This mapper converts the data model from the SoloListing model to the ListingDetailUiModel and vice versa.
 * This is used for the listings display.
 */
class ListingDetailMapper @Inject constructor() : Mapper<ListingDetailUiModel, SoloListing> {

    override fun fromEntity(soloListing: SoloListing): ListingDetailUiModel {
        val address: String = if (soloListing.address.isNullOrEmpty()) NA else soloListing.address!!
        val city: String = if (soloListing.city.isNullOrEmpty()) NA else soloListing.city!!
        val state: String = if (soloListing.state.isNullOrEmpty()) NA else soloListing.state!!
        val postalCode: String = if (soloListing.postcode.isNullOrEmpty()) NA else soloListing.postcode!!
        val status: String = if (soloListing.status.isNullOrEmpty()) NA else soloListing.status!!
        // Visibility is judged from the raw status, so a null or empty status hides the status row
        // even though status itself becomes "N/A".
        val statusVisibility: Int = getStatusVisibility(soloListing.status)
        val link: String = if (soloListing.propertyOnMarketLink.isNullOrEmpty())
            NA else soloListing.propertyOnMarketLink!!
        // An id of 123 gives "MLS ID: 123" and mlsIdDisplay gives "MLS 123"; a missing id stays
        // "N/A", which the replace leaves unchanged and getMlsIdVisibility turns into GONE.
        val mlsId: String = if (soloListing.mlsId.isNullOrEmpty()) NA else String.format("MLS ID: %s", soloListing.mlsId!!)
        val mlsIdDisplay : String = mlsId.replace("ID: ", "")
        val mlsIdVisibility = getMlsIdVisibility(mlsId)
        val priceCurrency: String = if (soloListing.listPriceCurrency.isNullOrEmpty()) NA else soloListing.listPriceCurrency!!
        val price: String = formatPrice(soloListing.listPrice)
        val listDate: String = formatListedDate(soloListing.listedDate)
        // Only a real date gets the "List Date: " prefix; formatListedDate returns "N/A" for
        // missing input, and that is shown as is.
        val listDateDisplay: String = if (listDate.equals(NA, ignoreCase = true)) NA
        else String.format("List Date: %s", listDate)
        val contact: String = if (soloListing.contact.isNullOrEmpty()) "" else StringUtils.sanitizeContactName(soloListing.contact)
        val image: String? = formatPropertyImageLink(soloListing.propertyImageLink)
        val source: String = if (soloListing.mlsSource.isNullOrEmpty()) NA else soloListing.mlsSource!!
        val mlsNumber: String = formatMlsNumber(soloListing.mlsNumber)
        val mlsVisibility: Int = getMlsNumberVisibility(mlsNumber)
        val showFullAddress : Boolean = hasDisplayAddress(address, city, state)
        val formattedAddress : String = getFormattedAddress(address, city, state, postalCode)
        val addressVisibility: Int = getFormattedAddressVisibility(address, city, state)

        return ListingDetailUiModel(address, city, state, postalCode,
                status, statusVisibility,
                link, mlsId, mlsIdDisplay, mlsIdVisibility,
                priceCurrency, price,
                listDate, listDateDisplay, contact, image, source,
                mlsNumber, mlsVisibility, showFullAddress, formattedAddress, addressVisibility)
    }

    private fun getMlsIdVisibility(mlsId : String) : Int = if (mlsId.equals(NA, true)) GONE else VISIBLE

    private fun getMlsNumberVisibility(mlsNumber: String) : Int = if (mlsNumber.equals(NA, true)) GONE else VISIBLE

    /**
     * A bare "MLS" value, in any case, becomes "MlS Unknown", which is not "N/A" and so stays
     * VISIBLE in getMlsNumberVisibility.
     */
    private fun formatMlsNumber(mlsNumber: String?): String = if ("MLS".equals(mlsNumber, true)) "MlS Unknown"
    else if (mlsNumber.isNullOrEmpty()) NA else mlsNumber

    /**
     * The regex strips a trailing dot followed only by zeros: "250000.00" gives "$250000", while
     * "250000.50" keeps its decimals as "$250000.50".
     */
    private fun formatPrice(listPrice: String?): String =
            if (listPrice.isNullOrEmpty()) NA else String.format("$%s", listPrice.replace("\\.0*$".toRegex(), ""))

    /**
     * Keeps only the text before the first space, so a trailing time part is dropped, and asks
     * DateUtils to reformat it from the pattern "MM/dd/yyyy" to "MMM dd, yyyy".
     */
    private fun formatListedDate(listedDate: String?): String {
        var formattedListDate = NA
        if (!listedDate.isNullOrEmpty()) {
            val dates = listedDate.split(" ".toRegex()).dropLastWhile {
                it.isEmpty()
            }.toTypedArray()
            formattedListDate = DateUtils.getAbbreviatedDate(dates[0], "MM/dd/yyyy", "MMM dd, yyyy")
        }
        return formattedListDate
    }

    /**
     * Returns null rather than "N/A" both for a missing link and for one containing "no-photo", so
     * the UI model's image is null in either case.
     */
    private fun formatPropertyImageLink(propertyImageLink: String?): String? =
            if (propertyImageLink.isNullOrEmpty() || propertyImageLink.contains("no-photo"))
                null
            else propertyImageLink


    /**
     * Any one of address, city or state equal to "N/A", ignoring case, marks the address as not
     * displayable; the postal code is not checked.
     */
    private fun hasDisplayAddress(address: String, city : String, state: String): Boolean = when {
        "N/A".equals(address, ignoreCase = true) -> false
        "N/A".equals(city, ignoreCase = true) -> false
        "N/A".equals(state, ignoreCase = true) -> false
        else -> true
    }

    /**
     * Produces the street, a space and newline, then "city, state, postcode": inputs S, C, ST and
     * P give "S \nC, ST, P". If hasDisplayAddress fails, "Address not set" is returned instead; a
     * postal code of "N/A" is still appended.
     */
    private fun getFormattedAddress(address: String, city: String, state: String, postalCode: String?): String {
        val addressDisplay = StringBuilder()
        addressDisplay.append(if (address.isEmpty()) "" else String.format("%s", address))
        addressDisplay.append(" \n")
        addressDisplay.append(if (city.isEmpty()) "" else String.format("%s, ", city))
        addressDisplay.append(if (state.isEmpty()) "" else String.format("%s, ", state))
        addressDisplay.append(if (postalCode.isNullOrEmpty()) "" else postalCode)
        val validAddress: Boolean = hasDisplayAddress(address, city, state)
        return if (validAddress) addressDisplay.toString() else "Address not set"
    }

    private fun getFormattedAddressVisibility(address: String, city: String, state: String): Int {
        return if (hasDisplayAddress(address, city, state)) VISIBLE
        else GONE
    }

    private fun getStatusVisibility(status: String?): Int = if (status.isNullOrEmpty()) GONE else VISIBLE

    /**
     * Builds a SoloListing from the UI model; fields the UI model does not carry are set to N/A.
     */
    override fun toEntity(from: ListingDetailUiModel): SoloListing {
        // Each nullable UI field is copied, or replaced with "N/A" when null or empty, mirroring
        // the substitution in fromEntity.
        val address: String = if (from.address.isNullOrEmpty()) NA else from.address!!
        val city: String = if (from.city.isNullOrEmpty()) NA else from.city!!
        val state: String = if (from.state.isNullOrEmpty()) NA else from.state!!
        val postalCode: String = if (from.postcode.isNullOrEmpty()) NA else from.postcode!!
        val status: String = if (from.status.isNullOrEmpty()) NA else from.status!!
        val link: String = if (from.propertyWebsiteLink.isNullOrEmpty()) NA else from.propertyWebsiteLink!!
        val mlsId: String = if (from.mlsId.isNullOrEmpty()) NA else from.mlsId!!
        val priceCurrency: String = if (from.listPriceCurrency.isNullOrEmpty()) NA else from.listPriceCurrency!!
        // Price and date pass through the same formatters as fromEntity, so the entity receives a
        // "$"-prefixed price without trailing zero decimals and a date reformatted by DateUtils,
        // not the raw values.
        val price: String = formatPrice(from.listPrice)
        val listDate: String = formatListedDate(from.listedDate)
        var contact: String = if (from.contact.isNullOrEmpty()) "" else from.contact!!
        val listAgentsEmail = java.util.ArrayList<SellerInfo>()
        val propertyImageLink = formatPropertyImageLink(from.propertyImageLink)
        /**
         * Note: these fields are not currently supported. We have them hard coded to N/A
         */
        val distanceInKm: String = NA
        val propertyLink: String = NA
        val displayOnSite: String = NA
        val bedrooms: String = NA
        val baths: String = NA
        val displayAddress: String = NA
        val displayAddressBoolean: String = NA
        val propertyLatitude: String = NA
        val propertyLongitude: String = NA
        val squarefeet: String = NA
        val parking: String = NA
        val mlsSource: String = if (from.mlsSource.isNullOrEmpty()) NA else from.mlsSource!!
        val mlsNumber: String = if (from.mlsNumber.isNullOrEmpty()) NA else from.mlsNumber!!
        // Arguments are positional, so their order must follow the SoloListing constructor; the
        // bare NA literals fill further fields the UI model lacks.
        return SoloListing(address, city, state, postalCode,
                distanceInKm, propertyLink, displayOnSite, status, bedrooms, baths,
                link, displayAddress, displayAddressBoolean, mlsId, propertyLatitude,
                propertyLongitude, squarefeet, parking, priceCurrency, price,
                listDate, NA, NA, NA, contact, listAgentsEmail,
                NA, propertyImageLink, mlsSource, mlsNumber )
    }

    /**
     * GONE and VISIBLE are the integers stored in the UI model's visibility fields, and NA is the
     * value the visibility and address checks compare against.
     */
    companion object {
        private const val NA = "N/A"
        private const val GONE = 8
        private const val VISIBLE = 0
    }

}
