/*
 * Tests how the contact presenter checks new and edited contacts and reports each outcome to its
 * view. The repository fake answers every create with whatever `created` holds when the call is
 * made, so a test can change the next server answer between calls. Updates always succeed. The
 * bound view records each call as a string in `calls`, and the tests compare that list with the
 * exact sequence they expect.
 */
package com.jallelio.myzap.prod.features.create.contact

import android.app.Application
import com.google.gson.Gson
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelio.myzap.data.model.Response
import com.jallelio.myzap.data.model.contact.ContactCreate
import com.jallelio.myzap.data.model.contact.ContactUpdate
import com.jallelio.myzap.data.repository.contact.ContactRepository
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerUseCase
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.features.contact.contactFake
import com.jallelio.myzap.prod.features.contact.contactView
import com.jallelio.myzap.prod.utils.Analytics
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateContactPresenterTest {

    private val calls = mutableListOf<String>()
    /**
     * Starts as a successful create whose contact is not a secondary agent, which is the case that
     * gets the plain success message.
     */
    private var created: Single<Response<ContactCreate>> = created("""{"isSecondaryAgent":false}""")

    /**
     * The createContact lambda reads the `created` field on every call rather than capturing its
     * value, so reassigning `created` in a test changes only the answers that follow.
     */
    private val presenter = CreateContactPresenter(contactFake<ContactRepository>(
        "createContact" to { created },
        "updateContact" to { Single.just(Response<ContactUpdate>().apply { status = "success" }) }
    ), contactFake<ContactPartnerUseCase>(), Analytics(FirebaseAnalytics.getInstance(null))).apply { bind(contactView(calls)) }

    /**
     * Parses the JSON into a ContactCreate, wraps it in a Response and sets the status, so one
     * helper covers both the success and the fail answers.
     */
    private fun created(data: String, status: String = "success") =
        Single.just(Response(Gson().fromJson(data, ContactCreate::class.java)).apply { this.status = status })

    private fun contact(first: String?, email: String?) = ContactCreate().apply { firstName = first; emailAddress = email }

    @Test
    fun missingNameOrEmailAndPhoneIsRefused() {
        // The missing name is reported before anything else, and a contact with a name but no
        // email or phone is refused with its own message. Each refusal records only
        // displayProgress(false) and then displayError.
        presenter.createContact(contact(null, "a@b.co"))
        presenter.createContact(contact("Ann", null))
        presenter.updateContact(ContactUpdate())
        assertEquals(listOf(R.string.contact_name_required, R.string.contact_email_or_phone_required, R.string.contact_name_required)
            .flatMap { listOf("displayProgress(false)", "displayError($it)") }, calls)
    }

    @Test
    fun createReportsNewSecondaryAndRefusedContacts() {
        // Four creates trace the four outcomes in order: a plain success, a secondary-agent
        // success, a fail status whose server message is shown verbatim, and a stream error that
        // shows the generic save error. Progress calls are filtered out before the comparison.
        presenter.createContact(contact("Ann", "a@b.co"))
        created = created("""{"isSecondaryAgent":true}""")
        presenter.createContact(contact("Ann", "a@b.co"))
        created = created("""{"message":"Contact already exists"}""", status = "fail")
        presenter.createContact(contact("Ann", "a@b.co"))
        created = Single.error(IllegalStateException("offline"))
        presenter.createContact(contact("Ann", "a@b.co"))
        assertEquals(listOf("displaySuccess(${R.string.contact_create_success})", "displaySuccess(${R.string.contact_create_secondary_agent})",
            "displayErrorMessage(Contact already exists)", "displayError(${R.string.contact_save_err})"),
            calls.filter { !it.startsWith("displayProgress") })
    }

    @Test
    fun updateOfANamedContactSucceeds() {
        // A last name alone is enough for an update to pass the name check.
        presenter.updateContact(ContactUpdate().apply { lastName = "Lee" })
        assertEquals("displaySuccess(${R.string.contact_update_success})", calls.last())
    }
}
