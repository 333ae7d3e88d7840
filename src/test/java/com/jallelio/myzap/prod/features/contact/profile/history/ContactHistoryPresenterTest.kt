/*
 * Checks how ContactHistoryPresenter merges stored history with mailbox emails. The repository
 * fake returns two history entries and, when asked, one mailbox email, and mailboxAsked records
 * whether the mailbox was asked at all. The view passes every call to the recording proxy except
 * displayHistory, which stores the list so tests can read subjects, month headers and mailbox
 * flags.
 */
package com.jallelio.myzap.prod.features.contact.profile.history

import com.google.gson.Gson
import com.jallelio.myzap.data.model.contact.ContactHistoryMiscResponse
import com.jallelio.myzap.data.model.contact.ContactHistoryOutlookResponse
import com.jallelio.myzap.data.model.contact.HistoryHeaderItem
import com.jallelio.myzap.data.model.contact.HistoryListItem
import com.jallelio.myzap.data.repository.contact.ContactRepository
import com.jallelio.myzap.prod.features.contact.contactCache
import com.jallelio.myzap.prod.features.contact.contactFake
import com.jallelio.myzap.prod.features.contact.contactView
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

class ContactHistoryPresenterTest {

    private val calls = mutableListOf<String>()
    private var items: List<HistoryListItem> = emptyList()
    private var mailboxAsked = false

    /**
     * clear() resets every field first, so the value is noon of the given day in 2024 in the
     * default zone with zero seconds; months are the zero-based Calendar constants.
     */
    private fun time(month: Int, day: Int) = Calendar.getInstance(TimeZone.getDefault()).apply { clear(); set(2024, month, day, 12, 0) }.timeInMillis

    /**
     * History dates are given in milliseconds while the mailbox date is divided by 1000 into
     * seconds, and the merge is still expected to order them on one timeline.
     */
    private fun presenter(outlook: Boolean) = ContactHistoryPresenter(contactFake<ContactRepository>(
        "getContactHistory" to { Observable.just(Gson().fromJson(
            """{"status":"success","data":{"HistoryList":[{"subject":"note","createdDate":${time(Calendar.MARCH, 2)}},{"subject":"call","createdDate":${time(Calendar.JANUARY, 20)}}]}}""",
            ContactHistoryMiscResponse::class.java)) },
        "getContactOutlookHistory" to { mailboxAsked = true; Observable.just(Gson().fromJson(
            """{"status":"success","data":{"emailList":[{"subject":"hello","receivedDateTime":${time(Calendar.MARCH, 9) / 1000}}]}}""",
            ContactHistoryOutlookResponse::class.java)) }
    ), contactCache(outlook = outlook)).apply {
        bind(object : ContactHistoryContract.View by contactView(calls) {
            override fun displayHistory(items: List<HistoryListItem>) { this@ContactHistoryPresenterTest.items = items }
        })
    }

    @Test
    fun mergesMailboxEmailsWithHistoryNewestFirstUnderMonthHeaders() {
        presenter(outlook = true).loadHistory(5, "ann@b.co")
        // Traced: the 9 March email is newest, then the 2 March note under one "March 2024"
        // header, then "January 2024" with the call.
        assertEquals(listOf("March 2024", "hello", "note", "January 2024", "call"),
            items.map { (it as? HistoryHeaderItem)?.title ?: it.subject })
        // Only the mailbox email is flagged; headers and history entries are not.
        assertEquals(listOf(false, true, false, false, false), items.map { it.isOutlook })
    }

    @Test
    fun mailboxIsAskedOnlyWhenLinkedAndTheContactHasAnEmail() {
        presenter(outlook = true).loadHistory(5, null)
        presenter(outlook = false).loadHistory(5, "ann@b.co")
        // Neither call asks the mailbox, the first lacking an email and the second lacking
        // Outlook, yet the history is still shown.
        assertEquals(false, mailboxAsked)
        assertEquals(listOf("note", "call"), items.filter { it !is HistoryHeaderItem }.map { it.subject })
    }
}
