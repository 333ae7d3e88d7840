/*
 * Tests the showing-request presenter's status update against a fake repository that returns
 * whatever update holds. setUp calls runRxInPlace before building the presenter, then binds a
 * recording view. update never completes until a test assigns it. Success and failure both
 * re-enable the save-notes button, but only success sets the success status.
 */
package com.jallelio.myzap.prod.features.taskdetail.showingrequest

import com.jallelio.myzap.data.model.taskdetail.ShowingAppointmentUpdateResponse
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.features.cache
import com.jallelio.myzap.prod.features.fake
import com.jallelio.myzap.prod.features.recordingView
import com.jallelio.myzap.prod.features.runRxInPlace
import io.reactivex.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class ShowingRequestPresenterTest {

    private val calls = mutableListOf<String>()
    private var update: Single<ShowingAppointmentUpdateResponse> = Single.never()
    private lateinit var presenter: ShowingRequestPresenter

    @Before
    fun setUp() {
        // Runs first in every test, before the presenter exists.
        runRxInPlace()
        presenter = ShowingRequestPresenter(fake<TaskDetailRepository>("updateShowingRequest" to { _ -> update }),
            fake(), fake(), cache())
        presenter.bind(recordingView(calls))
    }

    @Test
    fun cancellingShowsTheUpdatedStatus() {
        update = Single.just(ShowingAppointmentUpdateResponse().apply {
            status = "success"
            data = ShowingAppointmentUpdateResponse.Data().apply { updateShowingAppoint = true }
        })
        presenter.updateShowingAppointment(mapOf("status" to "Cancelled"))
        // The expected order is: the updated appointment shown with update_success, then save
        // notes re-enabled, then the success status.
        assertEquals(listOf("displayUpdatedShowingAppointment(${R.string.update_success})",
            "enableSaveNotesButton", "setSuccessStatus"), calls)
    }

    @Test
    fun failedRequestShowsTheErrorAndAllowsRetry() {
        update = Single.error(IOException())
        presenter.updateShowingAppointment(mapOf("status" to "Completed - Still Searching"))
        // A failure shows the showing update error and re-enables save notes so the user can
        // retry, with no setSuccessStatus.
        assertEquals(listOf("displayError(${R.string.showing_request_update_error})", "enableSaveNotesButton"), calls)
    }
}
