/*
 * Tests the meeting presenter's cancel-or-complete call against a fake repository that records its
 * arguments and answers with the status held in result. result is read on each call, so a test can
 * switch it to a failure before calling the presenter.
 */
package com.jallelio.myzap.prod.features.taskdetail.meeting

import com.jallelio.myzap.data.model.meeting.CreateOrUpdateMeetingResponse
import com.jallelio.myzap.data.repository.meeting.MeetingRepository
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.features.cache
import com.jallelio.myzap.prod.features.fake
import com.jallelio.myzap.prod.features.recordingView
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class MeetingPresenterTest {

    private val calls = mutableListOf<String>()
    private val sent = mutableListOf<Any?>()
    private var result = "success"
    private val presenter = MeetingPresenter(
        fake<MeetingRepository>("cancelOrCompleteMeeting" to { args ->
            sent.addAll(args)
            Single.just(CreateOrUpdateMeetingResponse().apply { status = result })
        }), fake(), cache()
    ).apply { bind(recordingView(calls)) }

    @Test
    fun completingSendsTheStatusAndReportsIt() {
        // Only the id and the status reach the repository. The view's success call receives all
        // three values, including the meeting type.
        presenter.cancelOrCompleteMeeting("OTHER", 4, "COMPLETED")
        assertEquals(listOf<Any?>(4, "COMPLETED"), sent)
        assertEquals(listOf("displaySuccess(OTHER,4,COMPLETED)"), calls)
    }

    @Test
    fun refusedCancelShowsTheError() {
        result = "fail"
        presenter.cancelOrCompleteMeeting("CONSULTATION", 4, "CANCELLED")
        // Any status other than success gives the meeting update error and no success call.
        assertEquals(listOf("displayError(${R.string.meeting_update_err})"), calls)
    }
}
