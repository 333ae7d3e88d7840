/*
 * Checks ContactProfilePresenter's loading and note saving over a fake ContactRepository, with the
 * main view and the ZAP score data view recorded apart. The load result and the note JSON sit in
 * vars that the fake reads on each call, so a test switches the outcome by reassigning them
 * between calls.
 */
package com.jallelio.myzap.prod.features.contact.profile

import com.google.gson.Gson
import com.jallelio.myzap.data.model.contact.ContactInfo
import com.jallelio.myzap.data.model.contact.ContactProfileNote
import com.jallelio.myzap.data.repository.contact.ContactRepository
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.features.contact.ContactTestBus
import com.jallelio.myzap.prod.features.contact.contactCache
import com.jallelio.myzap.prod.features.contact.contactFake
import com.jallelio.myzap.prod.features.contact.contactView
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class ContactProfilePresenterTest {

    private val calls = mutableListOf<String>()
    private val detailCalls = mutableListOf<String>()
    private var load: Single<ContactInfo> = Single.just(ContactInfo(9))
    /**
     * updateProfileNote is a string in the JSON; "true" is expected to keep the note and "false"
     * to be reported as a failure.
     */
    private var note = """{"status":"success","data":{"updateProfileNote":"true"}}"""

    private val presenter = ContactProfilePresenter(contactFake<ContactRepository>(
        "getContactInfo" to { load },
        "saveContactProfileNote" to { Single.just(Gson().fromJson(note, ContactProfileNote::class.java)) }
    ), contactCache(), ContactTestBus()).apply {
        bind(contactView(calls))
        bindZapScoreDataView(contactView(detailCalls))
    }

    @Test
    fun loadShowsTheContactOrClosesTheProfile() {
        presenter.getContactInfo(9)
        // Arguments are cut off so only the order of calls is compared.
        assertEquals(listOf("showProgressView", "displayContactDetails", "hideProgressView"), calls.map { it.substringBefore('(') })
        assertEquals("displayContactDetails", detailCalls.single().substringBefore('('))
        calls.clear()
        load = Single.error(IllegalStateException("offline"))
        presenter.getContactInfo(9)
        // On failure the progress is hidden before the profile closes, the error string comes
        // last, and no details reach either view.
        assertEquals(listOf("showProgressView", "hideProgressView", "closeContactProfile", "displayError(${R.string.contact_info_err})"), calls)
    }

    @Test
    fun noteSaveKeepsTheNoteOnlyWhenUpdatedAndAlwaysReenablesSaving() {
        presenter.saveContactProfileNote(9, "met at open house")
        // Saving is disabled before the request and enabled again after it, on both outcomes.
        assertEquals(listOf("disableSavePrivateNotes", "displayNoteSavedSuccess(met at open house)", "enableSavePrivateNotes"), detailCalls)
        detailCalls.clear()
        note = """{"status":"success","data":{"updateProfileNote":"false"}}"""
        presenter.saveContactProfileNote(9, "met at open house")
        assertEquals(listOf("disableSavePrivateNotes", "displayError(${R.string.notes_failed_saved})", "enableSavePrivateNotes"), detailCalls)
    }
}
