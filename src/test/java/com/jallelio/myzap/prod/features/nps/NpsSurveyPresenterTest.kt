/*
 * Checks NpsSurveyPresenter's submit flow against a repository lambda that records each request's
 * arguments in sent and returns whatever answer holds at call time. The view logs its callbacks to
 * calls. The assertions follow each submitScore directly, so they expect the whole exchange to
 * finish within the call.
 */
package com.jallelio.myzap.prod.features.nps

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelio.myzap.data.model.StatusResponse
import com.jallelio.myzap.data.repository.nps.NpsSurveyRepository
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.utils.Analytics
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NpsSurveyPresenterTest {

    private val sent = mutableListOf<List<Any?>>()
    private var answer: Single<StatusResponse> = Single.just(StatusResponse("success"))
    private val calls = mutableListOf<String>()
    private lateinit var presenter: NpsSurveyPresenter

    @Before
    fun setUp() {
        // Each request's score, delay, app type and note are kept as one list, in call order.
        val repository = NpsSurveyRepository { score, delay, appType, note ->
            sent.add(listOf(score, delay, appType, note))
            answer
        }
        presenter = NpsSurveyPresenter(repository,
            Analytics(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())))
        presenter.bind(object : NpsSurveyContract.View {
            override fun displayProgress() { calls.add("progress") }
            override fun hideProgress() { calls.add("hide") }
            override fun displaySubmitSuccess() { calls.add("done") }
            override fun displayError(id: Int) { calls.add("error:$id") }
            override fun log(message: String?) {}
            override fun log(error: Throwable) {}
        })
    }

    @Test
    fun aScoreIsSentAndLogged() {
        presenter.submitScore(9, "Great app")

        // The presenter adds a delay of 0 and the app type "android" to the score and note; the
        // analytics event appears as a Firebase log line under tag FA, which ShadowLog captures.
        assertEquals(listOf(listOf(9, 0, "android", "Great app")), sent)
        assertEquals(listOf("progress", "hide", "done"), calls)
        assertTrue(ShadowLog.getLogsForTag("FA").any { it.msg.contains("Logging event: nps") })
    }

    @Test
    fun aFailedSubmissionShowsAnErrorAndNoScoreIsNotSent() {
        // Reassigning answer affects every later submission, because the repository lambda reads
        // it on each call.
        answer = Single.error(RuntimeException("offline"))
        presenter.submitScore(3, "")
        // A score of -1 is rejected before the repository is reached: sent holds only the failed
        // request, and the no-score error follows without a progress callback.
        presenter.submitScore(-1, "")

        assertEquals(1, sent.size)
        assertEquals(listOf("progress", "hide", "error:${R.string.nps_err_submit}",
            "error:${R.string.nps_err_no_score}"), calls)
    }
}
