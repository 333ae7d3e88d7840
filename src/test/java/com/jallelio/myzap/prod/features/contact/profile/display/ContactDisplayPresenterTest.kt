/*
 * Checks ContactDisplayPresenter's loading and note saving over a fake ContactDisplayUseCase. Each
 * test builds fresh presenters through the factory, which binds a main view and a display view
 * recorded apart, and the fakes read the contact and saved vars when they answer. Rx runs on the
 * test thread, so every Flowable has finished before the assertions.
 */
package com.jallelio.myzap.prod.features.contact.profile.display

import com.jallelio.myzap.domain.features.contact.ContactInfo
import com.jallelio.myzap.domain.features.contact.ContactProfileNote
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayUseCase
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMicro
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMono
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.features.contact.contactCache
import com.jallelio.myzap.prod.features.contact.contactFake
import com.jallelio.myzap.prod.features.contact.contactView
import com.jallelio.myzap.prod.features.contact.runContactRxInPlace
import com.syvifen.dragon.core.api.Resource
import io.reactivex.Flowable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class ContactDisplayPresenterTest {

    private val calls = mutableListOf<String>()
    private val displayCalls = mutableListOf<String>()
    /**
     * City and state here are expected to come out as the formatted address "Austin, TX".
     */
    private var contact: Resource<ContactInfo> = Resource.success(
        ContactInfo(ContactInfoMono(clientAgentId = 5, fullName = "Ann Lee", currentCity = "Austin", currentState = "TX"), ContactInfoMicro("5")))
    /**
     * The saved note text starts with this value, e.g. "true for call back" or "false for call
     * back", which the last test expects to mean success and failure.
     */
    private var saved = "true"

    /**
     * A loading resource precedes the contact, so the progress view shows before the details.
     */
    private fun presenter(proxyUser: Boolean = false) = ContactDisplayPresenter(contactFake<ContactDisplayUseCase>(
        "loadContactInfo" to { Flowable.just(Resource.loading<ContactInfo>(), contact) },
        "saveContactProfileNote" to { args -> Flowable.just(Resource.success(ContactProfileNote(saved + " for " + args[1]))) }
    ), contactCache(proxyUser)).apply {
        bind(contactView(calls))
        bindDisplayView(contactView(displayCalls))
    }

    @Before
    fun setUp() = runContactRxInPlace()

    @Test
    fun loadShowsTheMappedContactOnBothViews() {
        presenter().loadContactInfo(5)
        assertEquals(listOf("showProgressView", "displayContactDetails", "hideProgressView"), calls.map { it.substringBefore('(') })
        assertEquals(true, calls[1].contains("formattedAddress=Austin, TX"))
        // The partner call keeps its argument so the empty partner list "[]" is checked.
        assertEquals(listOf("displayContactInfo", "displayPartnerInfo([])"), displayCalls.map { if (it.startsWith("displayPartner")) it else it.substringBefore('(') })
    }

    @Test
    fun proxyUserGetsReadOnlyProfileAndFailedLoadClosesIt() {
        presenter(proxyUser = true).loadContactInfo(5)
        // For a proxy user, disabling all buttons is expected as the very last view call, after
        // the details.
        assertEquals("disableAllButtons", calls.last())
        calls.clear()
        contact = Resource.error(IllegalStateException("offline"))
        presenter().loadContactInfo(5)
        // Same failure order as the profile presenter: progress hidden, profile closed, then the
        // error string.
        assertEquals(listOf("showProgressView", "hideProgressView", "closeContactProfile", "displayError(${R.string.contact_info_err})"), calls)
    }

    @Test
    fun noteSaveReportsSuccessOnlyWhenTheServerUpdatedIt() {
        presenter().saveContactProfileNote(5, "call back")
        assertEquals("displayNoteSavedSuccess", displayCalls.last())
        saved = "false"
        presenter().saveContactProfileNote(5, "call back")
        assertEquals("displayError(${R.string.notes_failed_saved})", displayCalls.last())
    }
}
