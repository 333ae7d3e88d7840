/*
 * Turns screen inputs into string query maps and hands them to the repository. A sort label
 * becomes a paging offset plus a sort field and direction, and search text becomes a single search
 * parameter.
 */
package com.jallelio.myzap.domain.features.localinsights

import com.jallelio.myzap.domain.common.Response

import io.reactivex.Flowable

import javax.inject.Inject

class LocalInsightInteractor @Inject constructor(
        private val localInsightRepository: LocalInsightRepository) : LocalInsightUseCases {

    override fun loadLocalInsights(sort: String, page: Int, pageSize: Int): Flowable<Response<LocalInsightResponse>> {
        // Converts a page number into a starting row, so pages count from zero: page 2 with
        // pageSize 20 gives beginRow 40, and page 0 gives row 0.
        val params = getBaseQueryParams(sort, page * pageSize, pageSize)
        return localInsightRepository.localInsight(params)
    }

    override fun searchLocalInsights(searchText: String): Flowable<Response<LocalInsightResponse>> {
        val params = getSearchQueryParams(searchText)
        return localInsightRepository.searchLocalInsights(params)
    }

    private fun getSearchQueryParams(text: String): Map<String, String> {
        val params: HashMap<String, String> = HashMap()
        params["searchString"] = text
        return params
    }

    private fun getBaseQueryParams(sort: String, beginRow: Int, pageSize: Int): Map<String, String> {
        val params: HashMap<String, String> = HashMap()
        params["beginRow"] = beginRow.toString()
        params["numberPerPage"] = pageSize.toString()
        // The same label drives both field and direction: "Listings: Most Listings" gives sortBy
        // numListings with sortOrder desc.
        params["sortBy"] = parseSort(sort)
        params["sortOrder"] = parseSortOrder(sort)
        return params
    }

    private fun parseSortOrder(sort: String): String {
        //descending if sort contains: Most, Z-A, High to Low; ascending otherwise
        return if (sort.contains("Most") || sort.contains("Z-A") || sort.contains("High to Low")) "desc" else "asc"
    }

    /**
     * Only the four labels matched exactly below choose a specific field; any other label,
     * including an empty one, sorts by lastUpdated.
     */
    private fun parseSort(sort: String): String {
        return when (sort) {
            "City/Neighborhood: A-Z",
            "City/Neighborhood: Z-A" -> "cityNeighborhoodName"
            "Listings: Most Listings",
            "Listings: Least Listings" -> "numListings"
            else -> "lastUpdated"
        }
    }

}
