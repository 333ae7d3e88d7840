/*
 * Holds one page of Outlook history emails; a non-null nextLink means more pages exist, and the
 * last email is tested against a cutoff.
 */
package com.jallelio.myzap.domain.features.contact

import java.util.Date

data class ContactHistoryOutlookResponse(
    val emailList: List<HistoryOutlookItem>,
    val nextLink: String? = null
) {
    fun hasNextPage(): Boolean = nextLink != null

    fun hasDateBeforeCutoff(cutoffDate: Date): Boolean {
        return !emailList.isEmpty() &&
            emailList[emailList.size - 1].let {
                // A zero createdDate counts as undated and gives false.
                it.createdDate != 0L && HistoryListItem.isDateBeforeCutoff(it, cutoffDate)
            }
    }
}
