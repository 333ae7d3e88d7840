/*
 * Checks ContactManagementPresenter's validation, creation and update over fake use cases that log
 * their requests. result decides whether a create succeeds or fails. validate is also called
 * statically and returns the string resource id of the first rule broken.
 */
package com.jallelio.myzap.prod.features.create.contact

import com.jallelio.myzap.domain.features.contact.ContactInfoUiModel
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayUseCase
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMicro
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMono
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactCreate
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactCreateUiModel
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementUseCase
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

class ContactManagementPresenterTest {

    private val calls = mutableListOf<String>()
    private val requests = mutableListOf<String>()
    /**
     * Read on each create, so reassigning it changes only later calls.
     */
    private var result: Resource<Any> = Resource.success(ContactCreateUiModel())

    /**
     * The cache gives team id "12", expected as the shared-create argument; the update fake logs
     * only its argument count, which shows whether the note was sent.
     */
    private val presenter = ContactManagementPresenter(contactCache(teamId = "12"),
        contactFake<ContactManagementUseCase>(
            "createContact" to { requests += "create"; Flowable.just(result) },
            "createContactSharedLead" to { args -> requests += "create shared with team ${args[1]}"; Flowable.just(result) }),
        contactFake<ContactDisplayUseCase>(
            "updateContact" to { args -> requests += "update with ${args.size} arguments"; Flowable.just(Resource.success(ContactInfoMicro("5"))) })
    ).apply { bind(contactView(calls)) }

    @Before
    fun setUp() = runContactRxInPlace()

    @Test
    fun refusesAContactWithoutNameOrWithoutEmailAndPhoneOrWithDuplicates() {
        // With neither first nor last name, the name error comes first even though an email is
        // given.
        assertEquals(R.string.contact_name_required, ContactManagementPresenter.validate(ContactCreate(emailAddress = "a@b.co")))
        assertEquals(R.string.contact_email_or_phone_required, ContactManagementPresenter.validate(ContactCreate(firstName = "Ann")))
        // Emails differing only in case and a trailing space count as duplicates, as do phone
        // numbers with the same digits in different formats; a last name alone satisfies the name
        // rule.
        assertEquals(R.string.contact_duplicate_entry, ContactManagementPresenter.validate(
            ContactCreate(firstName = "Ann", emailAddress = "Ann@b.co", secondaryEmailAddress = "ann@b.co ")))
        assertEquals(R.string.contact_duplicate_entry, ContactManagementPresenter.validate(
            ContactCreate(lastName = "Lee", primaryTelephoneNumber = "512.555.0100", telephoneNumber2 = "(512) 555-0100")))
        // An invalid contact is rejected before any request, with a single error on the view.
        presenter.createContact(ContactCreateUiModel(ContactCreate(firstName = "Ann")), false)
        assertEquals(emptyList<String>(), requests)
        assertEquals(listOf("displayError(${R.string.contact_email_or_phone_required})"), calls)
    }

    @Test
    fun createsPlainOrSharedWithTheTeamAndReportsServerErrors() {
        val contact = ContactCreateUiModel(ContactCreate(firstName = "Ann", emailAddress = "ann@b.co"))
        presenter.createContact(contact, false)
        // createContact sets the source on the model it was given, so the caller's object is
        // changed.
        assertEquals(ContactCreate.SOURCE_CLIENT_MANUAL, contact.contactCreate.sourceClient)
        assertEquals("displaySuccess(${ContactCreateUiModel()},${R.string.contact_create_success})", calls.last())
        presenter.createContact(contact, true)
        // The shared create ran before this switch; the failure applies to the last plain create
        // and shows the save error.
        result = Resource.error(Throwable())
        presenter.createContact(contact, false)
        assertEquals(listOf("create", "create shared with team 12", "create"), requests)
        assertEquals("displayError(${R.string.contact_save_err})", calls.last())
    }

    @Test
    fun updateSendsTheNoteOnlyWhenItChanged() {
        val contact = ContactInfoUiModel(ContactInfoMono(clientAgentId = 5, firstName = "Ann", notes = "new"), contactLocations = emptyList(),
            contactSocialMedias = emptyList(), contactPartners = null, formattedSocialMediaLabels = emptyList(), contactPhoneEmail = emptyList())
        // true is expected to send six arguments, the changed note among them, and false five.
        presenter.updateContact(contact, true)
        presenter.updateContact(contact, false)
        // Dropping the first name fails validation, so no third request is logged and the name
        // error is shown.
        presenter.updateContact(contact.copy(contactInfoMono = contact.contactInfoMono.copy(firstName = null)), false)
        assertEquals(listOf("update with 6 arguments", "update with 5 arguments"), requests)
        assertEquals("displayError(${R.string.contact_name_required})", calls.last())
        assertEquals(true, calls.contains("displaySuccess(${ContactCreateUiModel()},${R.string.contact_update_success})"))
    }
}
