/*
 * Wraps one page of miscellaneous contact history with a total count and tests its ends: whether
 * the page is full, the last item against a cutoff and the first item against a start date.
 */
package com.jallelio.myzap.domain.features.contact

import java.util.Date

data class ContactHistoryMiscResponse(
    val count: Int,
    val historyList: List<HistoryMiscItem>
) {
    /**
     * Uses exact equality, so 20 items with pageSize 20 is full and 7 of 20 is not.
     */
    fun isFullPage(pageSize: Int): Boolean = historyList.size == pageSize

    fun hasDateBeforeCutoff(cutoffDate: Date): Boolean {
        return !historyList.isEmpty() &&
            historyList[historyList.size - 1].let {
                // A createdDate of 0 counts as undated, so the check is false, just as for an
                // empty list.
                it.createdDate != 0L && HistoryListItem.isDateBeforeCutoff(it, cutoffDate)
            }
    }

    /**
     * True when the first item is strictly after startDate.
     */
    fun hasDateAfterStartDate(startDate: Date): Boolean {
        return !historyList.isEmpty() &&
            historyList[0].let {
                it.createdDate != 0L && isDateAfterStart(it, startDate)
            }
    }

    private fun isDateAfterStart(item: HistoryListItem, startDate: Date): Boolean {
        val itemDate = Date(item.createdDate)
        return startDate.before(itemDate)
    }
}
