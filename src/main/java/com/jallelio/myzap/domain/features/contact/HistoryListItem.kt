/*
 * Defines a common shape for contact history entries, sorted by createdDate in milliseconds, with
 * type codes and date-window helpers.
 */
package com.jallelio.myzap.domain.features.contact

import java.util.Date

interface HistoryListItem : Comparable<HistoryListItem> {

    val type: Int
    val author: String
    val subject: String
    val body: String
    val emailType: String
    val createdDate: Long
    val isOutlook: Boolean

    /**
     * Default comparator.  Sort by created date.
     */
    override fun compareTo(other: HistoryListItem) = Date(createdDate).compareTo(Date(other.createdDate))


    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_MISC_ITEM = 1
        const val TYPE_OUTLOOK_GMAIL_ITEM = 2

        // Both checks are strict: an item whose createdDate equals the cutoff or start returns
        // false.
        fun isDateBeforeCutoff(item: HistoryListItem, cutoffDate: Date) = cutoffDate.after(Date(item.createdDate))

        fun isDateAfterStart(item: HistoryListItem, startDate: Date) = startDate.before(Date(item.createdDate))
    }

}
