/*
 * Exercises the listing-appointment presenter's update path. A fake repository returns whatever
 * Single update holds, and a recording view collects the view calls as strings. update starts as
 * Single.never(), so nothing completes unless a test assigns a response, a refusal or an error
 * before calling updateListingAppointment.
 */
package com.jallelio.myzap.prod.features.taskdetail.listingappointment

import com.jallelio.myzap.data.model.taskdetail.ListingAppointmentUpdateResponse
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.features.cache
import com.jallelio.myzap.prod.features.fake
import com.jallelio.myzap.prod.features.recordingView
import io.reactivex.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test

class ListingAppointmentPresenterTest {

    private val calls = mutableListOf<String>()
    private var update: Single<ListingAppointmentUpdateResponse> = Single.never()
    private val presenter = ListingAppointmentPresenter(
        fake<TaskDetailRepository>("updateListingRequest" to { _ -> update }), fake(), fake(), cache()
    ).apply { bind(recordingView(calls)) }

    /**
     * The outcome depends on both fields: success needs the "success" status and
     * isUpdateListingAppoint set to true.
     */
    private fun response(status: String, updated: Boolean) = ListingAppointmentUpdateResponse().apply {
        this.status = status
        data = ListingAppointmentUpdateResponse.Data().apply { isUpdateListingAppoint = updated }
    }

    @Test
    fun completingShowsTheUpdatedStatus() {
        update = Single.just(response("success", true))
        presenter.updateListingAppointment(mapOf("status" to "Completed"))
        // The updated appointment is displayed first, and only then is the success status set.
        assertEquals(listOf("displayUpdatedListingAppointment", "setSuccessStatus"), calls)
    }

    @Test
    fun refusedUpdateShowsTheError() {
        update = Single.just(response("fail", false))
        presenter.updateListingAppointment(mapOf("status" to "Cancelled"))
        // A well-formed response with status "fail" and the flag false produces the same single
        // error call as a network failure in the next test.
        assertEquals(listOf("displayError(${R.string.listing_appointment_update_error})"), calls)
    }

    @Test
    fun failedRequestShowsTheError() {
        update = Single.error(IOException())
        presenter.updateListingAppointment(mapOf("status" to "Cancelled"))
        assertEquals(listOf("displayError(${R.string.listing_appointment_update_error})"), calls)
    }
}
