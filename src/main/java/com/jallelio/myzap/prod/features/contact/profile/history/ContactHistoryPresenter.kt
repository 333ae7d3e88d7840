/*
 * Fetches a contact's misc history and, when the shared Cache reports a linked mailbox and an
 * email is known, the mailbox history for that address, each wrapped as a
 * ContactHistoryAllResponse. Both requests run together through Observable.merge and toList, so
 * the view hears nothing until every source has finished. mergeHistory then flattens the
 * successful responses, sorts them and inserts month headers before the rows reach the view.
 */
package com.jallelio.myzap.prod.features.contact.profile.history

import com.jallelio.myzap.data.model.contact.ContactHistoryAllResponse
import com.jallelio.myzap.data.model.contact.HistoryHeaderItem
import com.jallelio.myzap.data.model.contact.HistoryListItem
import com.jallelio.myzap.data.repository.contact.ContactRepository
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.utils.Cache
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Loads a contact's misc history and, when the agent has linked Outlook or Gmail, the emails
 * exchanged with the contact, and merges both into one list.
 */
class ContactHistoryPresenter @Inject constructor(
    private val contactRepository: ContactRepository,
    private val cache: Cache
) : ContactHistoryContract.Presenter() {

    override fun loadHistory(clientAgentId: Long, email: String?) {
        view?.showProgress()
        val misc = contactRepository.getContactHistory(miscQuery(clientAgentId))
            .map { ContactHistoryAllResponse(it) }
        // A mailbox that fails to load leaves the misc history on its own.
        val sources = if (hasMailbox() && !email.isNullOrEmpty()) {
            Observable.merge(misc, contactRepository.getContactOutlookHistory(mailboxQuery(clientAgentId, email!!))
                .map { ContactHistoryAllResponse(it) }
                .onErrorReturn { ContactHistoryAllResponse() })
        } else misc
        // toList gathers the one or two responses in arrival order, which does not matter because
        // mergeHistory sorts. The mailbox error is replaced by a no-argument
        // ContactHistoryAllResponse, so a failing misc request is what reaches the error branch,
        // and it empties the list even when the mailbox request succeeded.
        disposables.add(sources.toList()
            .map { responses -> mergeHistory(responses) }
            .subscribe({ items ->
                view?.hideProgress()
                if (items.isEmpty()) view?.displayEmptyHistory() else view?.displayHistory(items)
            }, {
                log(it)
                view?.hideProgress()
                view?.displayEmptyHistory()
                view?.displayError(R.string.contact_history_err)
            }))
    }

    private fun hasMailbox() = cache.isOutlookEnabled || cache.isGmailEnabled

    /**
     * Only page 0 with HISTORY_PAGE_COUNT (50) results is asked for; no later page is requested
     * here.
     */
    private fun miscQuery(clientAgentId: Long): Map<String, String> =
        hashMapOf("clientAgentId" to clientAgentId.toString(),
            "page" to "0",
            "resultsPerPage" to HISTORY_PAGE_COUNT.toString())

    private fun mailboxQuery(clientAgentId: Long, email: String): Map<String, String> =
        hashMapOf("clientAgentId" to clientAgentId.toString(),
            "emailAddress" to email,
            "resultsPerPage" to HISTORY_PAGE_COUNT.toString())

    companion object {
        const val HISTORY_PAGE_COUNT = 50

        /**
         * Keeps the items of the successful responses, marks the mailbox ones as outlook items,
         * sorts them newest first and puts a header before each new month.
         */
        @JvmStatic
        fun mergeHistory(responses: List<ContactHistoryAllResponse>): List<HistoryListItem> {
            val items = mutableListOf<HistoryListItem>()
            responses.forEach { response ->
                if (response.isSuccessHistoryMisc) {
                    items.addAll(response.historyItemList)
                } else if (response.isSuccessHistoryOutlook) {
                    response.historyItemList.forEach { it.isOutlook = true }
                    items.addAll(response.historyItemList)
                }
            }
            // The sort must come before the header pass: a header is added only when an item's
            // month differs from the previous item's, so unsorted items of one month would get
            // several headers.
            items.sort()
            val merged = mutableListOf<HistoryListItem>()
            // Locale.US keeps month names in English whatever the device locale, and the year in
            // the key keeps the same month of different years apart. Example: two items in one
            // month and one in the month before give five rows: header, item, item, header, item.
            val monthFormat = SimpleDateFormat("MMMM yyyy", Locale.US)
            var lastMonth: String? = null
            items.forEach {
                val month = monthFormat.format(Date(it.createDate))
                if (month != lastMonth) {
                    merged.add(HistoryHeaderItem(month, Date(it.createDate)))
                    lastMonth = month
                }
                merged.add(it)
            }
            return merged
        }
    }
}
