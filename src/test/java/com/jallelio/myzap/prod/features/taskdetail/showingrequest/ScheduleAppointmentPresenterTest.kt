/*
 * Tests one presenter that schedules both showing requests and listing appointments. The first
 * argument of loadScheduleRequest picks the kind, and the repository fake records each update map
 * into sent, so tests read fields of the first map. For listings, the previous-status argument
 * decides priorStatus. Save-button calls bracket the update: the button is disabled before the
 * request and re-enabled only when the request fails.
 */
package com.jallelio.myzap.prod.features.taskdetail.showingrequest

import com.jallelio.myzap.data.model.contact.ContactInfo
import com.jallelio.myzap.data.model.taskdetail.AgentLeadNotificationSettingsResponse
import com.jallelio.myzap.data.model.taskdetail.ListingAppointmentUpdateResponse
import com.jallelio.myzap.data.model.taskdetail.ShowingAppointmentUpdateResponse
import com.jallelio.myzap.data.model.taskdetail.ShowingRequestTask
import com.jallelio.myzap.data.model.taskdetail.TaskDetail
import com.jallelio.myzap.data.repository.contact.ContactRepository
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.features.cache
import com.jallelio.myzap.prod.features.fake
import com.jallelio.myzap.prod.features.recordingView
import io.reactivex.Single
import java.io.IOException
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ScheduleAppointmentPresenterTest {

    private val calls = mutableListOf<String>()
    private val sent = mutableListOf<Map<String, String?>>()
    /**
     * Read at call time by the updateShowingRequest handler, so a test can replace it with an
     * error before scheduling.
     */
    private var showingUpdate: Single<ShowingAppointmentUpdateResponse> = Single.just(ShowingAppointmentUpdateResponse().apply {
        status = "success"
        data = ShowingAppointmentUpdateResponse.Data().apply { updateShowingAppoint = true }
    })
    private val repository = fake<TaskDetailRepository>(
        "showingRequest" to { _ -> Single.just(ShowingRequestTask().apply { status = "NEW" }) },
        "listingRequest" to { _ -> Single.just(TaskDetail().apply { status = "RESPONDED" }) },
        "updateShowingRequest" to { args -> @Suppress("UNCHECKED_CAST") sent += args[0] as Map<String, String?>; showingUpdate },
        "updateListingRequest" to { args ->
            @Suppress("UNCHECKED_CAST") sent += args[0] as Map<String, String?>
            Single.just(ListingAppointmentUpdateResponse().apply {
                status = "success"
                data = ListingAppointmentUpdateResponse.Data().apply { isUpdateListingAppoint = true }
            })
        })
    private val presenter = ScheduleAppointmentPresenter(repository,
        fake<ContactRepository>("getContactInfo" to { _ -> Single.never<ContactInfo>() }), cache())
        .apply { bind(recordingView(calls)) }
    /**
     * GregorianCalendar months are zero-based, so 2 is March and the date is expected below as
     * 03/07/2024.
     */
    private val date = GregorianCalendar(2024, 2, 7).time

    /**
     * Clears calls first so assertions see only what scheduling produced, not what loading the
     * request did. Schedules 03:30 PM with both reminder flags off by default and fixed contact
     * values.
     */
    private fun schedule(sendEmail: Boolean = false, sendText: Boolean = false) {
        calls.clear()
        presenter.scheduleAppointment(date, "03", "30", "PM", sendEmail, "ann@example.com", "me@example.com",
            sendText, "555-0100", "555-0199")
    }

    @Test
    fun missingDateIsRefusedBeforeAnyUpdate() {
        presenter.loadScheduleRequest("SCHEDULED_REQUESTS", "11", "")
        calls.clear()
        // With a null date the presenter must stop before any update: only the missing-date error
        // is shown, and sent stays empty.
        presenter.scheduleAppointment(null, "03", "30", "PM", false, null, null, false, null, null)
        assertEquals(listOf("displayError(${R.string.create_showing_error_date_missing})"), calls)
        assertTrue(sent.isEmpty())
    }

    @Test
    fun listingWithoutPreviousStatusSendsTheLoadedOneAsPrior() {
        presenter.loadScheduleRequest("LISTING_APPOINTMENTS", "12", "")
        schedule()
        // Passing "" as the previous status makes the presenter use the status the loaded listing
        // carries, which the fake sets to RESPONDED.
        assertEquals("RESPONDED", sent[0]["priorStatus"])
        assertEquals("Scheduled", sent[0]["status"])
        assertEquals("03/07/2024", sent[0]["appointmentDate"])
        // On success the save button is disabled and the update-success message is shown, and the
        // button is not re-enabled.
        assertEquals(listOf("disableSaveButton", "displaySuccess(${R.string.update_success})"), calls)
    }

    @Test
    fun listingKeepsTheGivenPreviousStatus() {
        presenter.loadScheduleRequest("LISTING_APPOINTMENTS", "12", "NEW")
        schedule()
        assertEquals("NEW", sent[0]["priorStatus"])
    }

    @Test
    fun showingSendsOnlyTheRemindersThatAreOn() {
        presenter.loadScheduleRequest("SCHEDULED_REQUESTS", "11", "")
        schedule(sendEmail = true)
        assertEquals("Scheduled", sent[0]["status"])
        assertEquals("true", sent[0]["sendEmail"])
        assertEquals("ann@example.com", sent[0]["consumerEmail"])
        assertEquals("false", sent[0]["sendText"])
        // Values are sent as strings such as "true" and "false". The email goes out because
        // sendEmail is on, but no phone is sent because sendText is off, even though schedule
        // passes one.
        assertNull(sent[0]["consumerPhone"])
    }

    @Test
    fun failedUpdateShowsTheErrorAndAllowsRetry() {
        showingUpdate = Single.error(IOException())
        presenter.loadScheduleRequest("SCHEDULED_REQUESTS", "11", "")
        schedule()
        // enableSaveButton follows the error so the user can try again.
        assertEquals(listOf("disableSaveButton", "displayError(${R.string.showing_request_update_error})",
            "enableSaveButton"), calls)
    }

    @Test
    fun proxyUserGetsNoSaveButtonFromTheAgentInfoLoad() {
        val loaded = AgentLeadNotificationSettingsResponse().apply { status = "success"; data = Data() }
        // Runs one presenter per outcome, both bound to the same calls list, so a single assertion
        // covers success and error together. Between them they must produce exactly one
        // setAgentInfo with two empty values and no save-button call.
        for (agentInfo in listOf(Single.just(loaded), Single.error(IOException()))) {
            ScheduleAppointmentPresenter(fake<TaskDetailRepository>("getAgentEmail" to { _ -> agentInfo }),
                fake<ContactRepository>(), cache(proxyUser = true)).apply { bind(recordingView(calls)) }.loadAgentInfo()
        }
        assertEquals(listOf("setAgentInfo(,)"), calls)
    }
}
