/*
 * Checks ReminderPresenter's routing between two reminder backends: fake v1 repositories that take
 * field maps, and the real v2 repository over a fake ReminderService. Each fake logs a tagged
 * request, so a test sees which backend a save, load or complete reached and with which fields.
 * The contact fake supplies the name for new reminders, and Rx runs on the test thread so each
 * call has finished before the next.
 */
package com.jallelio.myzap.prod.features.contact.reminder

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelio.myzap.data.model.Response
import com.jallelio.myzap.data.model.contact.ContactInfo
import com.jallelio.myzap.data.model.contact.reminder.ReminderResponse
import com.jallelio.myzap.data.model.reminder.Reminder
import com.jallelio.myzap.data.repository.contact.ContactRepository
import com.jallelio.myzap.data.repository.reminder.ReminderService
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.features.contact.contactCache
import com.jallelio.myzap.prod.features.contact.contactFake
import com.jallelio.myzap.prod.features.contact.contactView
import com.jallelio.myzap.prod.features.contact.runContactRxInPlace
import com.jallelio.myzap.prod.utils.Analytics
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import com.jallelio.myzap.data.model.contact.reminder.Reminder as V1Reminder
import com.jallelio.myzap.data.repository.contact.reminder.ReminderRepository as V1ReminderRepository
import com.jallelio.myzap.data.repository.reminder.ReminderRepository as V2ReminderRepository

/**
 * Robolectric supplies the Android classes needed by the Firebase and analytics objects built
 * below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderPresenterTest {

    private val calls = mutableListOf<String>()
    private val requests = mutableListOf<String>()
    /**
     * Midnight on 3 May 2024 local time, expected in v1 requests as "05/03/2024" and handed to the
     * v2 fake as epoch milliseconds.
     */
    private val date = Calendar.getInstance().apply { clear(); set(2024, Calendar.MAY, 3) }.time

    private val v1Reminder = V1Reminder(priorityContactId = "123", clientAgentId = "5", agentId = "7", priorityDate = "05/03/2024", reason = "call back")
    /**
     * v1 answers are wrapped in a Response whose status is set to "success".
     */
    private fun v1(data: ReminderResponse) = Single.just(Response(data).apply { status = "success" })

    /**
     * The real v2 repository sits between the presenter and the ReminderService fake, so its own
     * conversion is part of what is checked. The v1 save and done fakes sort their maps by key
     * text, so the logged string does not depend on the map's order.
     */
    private val presenter = ReminderPresenter(
        contactFake<ContactRepository>("getContactInfo" to { Single.just(ContactInfo("Ann Lee", 5, 0, 0).apply { firstName = "Ann"; lastName = "Lee" }) }),
        contactFake<V1ReminderRepository>(
            "getReminder" to { args -> requests += "v1 get ${args[0]}"; v1(ReminderResponse("success", null, null, null, v1Reminder)) },
            "createOrUpdateReminder" to { args -> requests += "v1 save ${(args[0] as Map<*, *>).toSortedMap(compareBy { it.toString() })}"; v1(ReminderResponse("success", "update", null, null, null)) },
            "markReminderDone" to { args -> requests += "v1 done ${(args[0] as Map<*, *>).toSortedMap(compareBy { it.toString() })}"; v1(ReminderResponse("success", null, null, null, null)) }),
        V2ReminderRepository(contactFake<ReminderService>(
            "getReminder" to { args -> requests += "v2 get ${args[0]}"; Single.just(retrofit2.Response.success(Reminder("ab-12", 5, 7, "visit", date.time))) },
            "createReminder" to { args -> val r = args[0] as Reminder; requests += "v2 create ${r.description} for ${r.getClientFullName()}"; Single.just(retrofit2.Response.success(r)) },
            "completeReminder" to { args -> requests += "v2 complete ${args[0]}"; Single.just(retrofit2.Response.success(Reminder("ab-12", 5, 7))) })),
        ReminderMapper(), OldReminderToNewReminderMapper(), contactCache(), Analytics(FirebaseAnalytics.getInstance(null))
    ).apply { bind(contactView(calls)) }

    @Before
    fun setUp() = runContactRxInPlace()

    @Test
    fun oldRemindersSaveAndCompleteThroughV1() {
        // Id "123" is expected to go through v1; "2", true and "Week(s)" become repeatedDate=2,
        // repeated=true and repeatedFrequency=WEEK, and agentId 7 comes from the cache.
        presenter.saveReminder("123", "5", date, "call back", "2", true, "Week(s)")
        presenter.loadReminder("123")
        presenter.completeReminder()
        assertEquals("v1 save {agentId=7, clientAgentId=5, priorityContactId=123, priorityDate=05/03/2024, reason=call back, repeated=true, repeatedDate=2, repeatedFrequency=WEEK}", requests[0])
        // The second request is the v1 load; completing uses the loaded reminder, so reminderId is
        // 123 and the type is PERSONAL_REMINDER.
        assertEquals("v1 done {clientAgentId=5, reminderId=123, reminderType=PERSONAL_REMINDER}", requests[2])
        assertEquals(listOf("displaySuccess(${R.string.reminder_saved})", "displaySuccess(${R.string.reminder_completed})"), calls.filter { it.startsWith("displaySuccess") })
    }

    @Test
    fun newRemindersAreCreatedWithTheContactNameAndCompletedThroughV2() {
        // A null id is expected to create through v2 under the name "Ann Lee" from the contact
        // fake, and "ab-12" to load and complete there too.
        presenter.saveReminder(null, "5", date, "visit", null, false, null)
        presenter.loadReminder("ab-12")
        presenter.completeReminder()
        assertEquals(listOf("v2 create visit for Ann Lee", "v2 get ab-12", "v2 complete ab-12"), requests)
        assertEquals(listOf("displaySuccess(${R.string.reminder_saved})", "displaySuccess(${R.string.reminder_completed})"), calls.filter { it.startsWith("displaySuccess") })
    }

    @Test
    fun aReminderNeedsADateAndADescription() {
        presenter.saveReminder(null, "5", null, "visit", null, false, null)
        presenter.saveReminder(null, "5", date, " ", null, false, null)
        // Validation fails before any request, first for the null date and then for the blank
        // description, and only the errors reach the view.
        assertEquals(listOf("displayError(${R.string.reminder_date_required})", "displayError(${R.string.reminder_description_required})"), calls)
        assertEquals(emptyList<String>(), requests)
    }
}
