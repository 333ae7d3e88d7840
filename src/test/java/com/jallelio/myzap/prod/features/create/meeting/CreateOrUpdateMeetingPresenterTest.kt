/*
 * Tests how the meeting presenter builds the meeting it saves from the form input, for both new
 * and edited meetings, and how it refuses incomplete input. The repository fake stores every
 * meeting it receives in `saved`, checks that the second argument is "MEETING", and always answers
 * with success. A test decides between create and update by calling setMeeting before it saves,
 * and then reads the saved meeting and the last view call.
 */
package com.jallelio.myzap.prod.features.create.meeting

import com.jallelio.myzap.data.model.meeting.CreateOrUpdateMeeting
import com.jallelio.myzap.data.model.meeting.CreateOrUpdateMeetingResponse
import com.jallelio.myzap.data.model.meeting.MeetingDisplay
import com.jallelio.myzap.data.repository.meeting.MeetingRepository
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.features.fake
import com.jallelio.myzap.prod.features.recordingView
import io.reactivex.Single
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CreateOrUpdateMeetingPresenterTest {

    private val calls = mutableListOf<String>()
    private val saved = mutableListOf<CreateOrUpdateMeeting>()
    /**
     * The assertion inside the fake runs during the save itself, so a wrong second argument fails
     * the test at the call.
     */
    private val presenter = CreateOrUpdateMeetingPresenter(
        fake<MeetingRepository>("createOrUpdateMeeting" to { args ->
            saved += args[0] as CreateOrUpdateMeeting
            assertEquals("MEETING", args[1])
            Single.just(CreateOrUpdateMeetingResponse().apply { status = "success" })
        }), fake(), fake()
    ).apply { bind(recordingView(calls)) }
    private val date = GregorianCalendar(2024, 2, 7, 15, 30).time

    /**
     * The two flags are passed as false and then true, and these values decide which client
     * contact detail survives into the saved meeting.
     */
    private fun save(type: String, title: String, clientAgentId: Int = 12) {
        presenter.saveMeeting(clientAgentId, type, title, "Office", date, false, true,
            "ann@example.com", "555-0100", "me@example.com", "555-0199")
    }

    @Test
    fun newMeetingIsCreatedWithoutIds() {
        presenter.setMeeting(null)
        // With no meeting set, the built meeting has no businessId and gets status "scheduled". An
        // empty title is accepted for a CONSULTATION.
        save("CONSULTATION", "")
        val meeting = saved.single()
        assertNull(meeting.businessId)
        assertEquals(12, meeting.clientAgentId)
        assertEquals("scheduled", meeting.status)
        // Calendar months count from zero, so month index 2 formats as 03, and hour 15 formats as
        // 03 PM. With the flags false and true, the email is kept and the phone comes out null.
        assertEquals("03/07/2024 03:30 PM", meeting.businessDate)
        assertEquals("ann@example.com", meeting.selectedClientEmailAddress)
        assertNull(meeting.selectedClientPhoneNumber)
        assertEquals("displaySuccess(${R.string.create_meeting_success})", calls.last())
    }

    @Test
    fun editedMeetingKeepsItsIds() {
        presenter.setMeeting(MeetingDisplay().apply { businessId = 40; clientId = 9; meetingType = "OTHER" })
        save("OTHER", "Lunch")
        val meeting = saved.single()
        assertEquals(40, meeting.businessId)
        assertEquals(9, meeting.clientId)
        assertEquals("Lunch", meeting.meetingTitle)
        assertEquals("displaySuccess(${R.string.update_meeting_success})", calls.last())
    }

    @Test
    fun incompleteMeetingIsRefused() {
        // Each save hits a different check: clientAgentId 0 gives the contact error, an OTHER
        // meeting with an empty title gives the title error, and a null date gives the
        // date-missing error. Nothing reaches the repository.
        save("CONSULTATION", "", clientAgentId = 0)
        save("OTHER", "")
        presenter.saveMeeting(12, "CONSULTATION", "", "Office", null, false, false, null, null, null, null)
        assertTrue(saved.isEmpty())
        assertEquals(listOf("displayError(${R.string.create_meeting_error_contact})",
            "displayError(${R.string.create_meeting_error_title})",
            "displayError(${R.string.create_showing_error_date_missing})"), calls)
    }
}
