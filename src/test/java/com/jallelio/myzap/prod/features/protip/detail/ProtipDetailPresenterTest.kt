/*
 * Tests ProtipDetailPresenter loading one protip and dismissing it with feedback. A use-case stub
 * returns protip and dismissal streams that each test assigns before the matching presenter call,
 * and a view records shown guids, errors and closes as strings. JUnit builds a new instance per
 * test, so the stub, the view and the presenter start fresh each time. No Robolectric runner is
 * used; main-thread work is swapped for a trampoline so that streams finish inside the presenter
 * call.
 */
package com.jallelio.myzap.prod.features.protip.detail

import com.jallelio.myzap.domain.features.protips.Protip
import com.jallelio.myzap.domain.features.protips.ProtipStatus
import com.jallelio.myzap.domain.features.protips.ProtipUiModel
import com.jallelio.myzap.domain.features.protips.ProtipUseCases
import com.jallelio.myzap.prod.utils.Cache
import com.syvifen.dragon.core.api.Resource
import io.reactivex.Flowable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class ProtipDetailPresenterTest {

    private class UseCases : ProtipUseCases {
        /**
         * Returned by getProtip when the presenter calls it, so reassigning it between two loads
         * gives each load its own stream.
         */
        var protip: Flowable<Resource<ProtipUiModel>> = Flowable.never()
        var dismissal: Flowable<Resource<ProtipUiModel>> = Flowable.never()
        /**
         * Each feedback text passed to dismissWithFeedback, in call order.
         */
        val feedbackTexts = mutableListOf<String>()
        override fun getProtips(personnelId: String, fetchNew: Boolean): Flowable<Resource<List<ProtipUiModel>>> = Flowable.never()
        override fun getProtip(protipId: String) = protip
        override fun completeProtip(protip: ProtipUiModel): Flowable<Resource<ProtipUiModel>> = Flowable.never()
        override fun dismissProtip(protip: ProtipUiModel): Flowable<Resource<ProtipUiModel>> = Flowable.never()
        override fun dismissWithFeedback(protip: ProtipUiModel, feedbackText: String): Flowable<Resource<ProtipUiModel>> {
            feedbackTexts += feedbackText
            return dismissal
        }
        override fun sendFeedback(protip: ProtipUiModel, feedback: String): Flowable<Resource<ProtipUiModel>> = Flowable.never()
        override fun undo(protip: ProtipUiModel): Flowable<Resource<ProtipUiModel>> = Flowable.never()
        override fun getTotalActiveProtipsCount(personnelId: String): Flowable<Resource<Int>> = Flowable.never()
        override fun onCtaActionClicked(protip: ProtipUiModel, listener: ProtipUseCases.OnCtaActionClickedListener) {}
    }

    /**
     * Progress callbacks are not recorded, so loading items leave no trace in calls.
     */
    private class View : ProtipDetailContract.View {
        val calls = mutableListOf<String>()
        override fun showProgressView() {}
        override fun hideProgressView() {}
        override fun displayProtip(protip: ProtipUiModel) { calls += "show ${protip.model.cardGuid}" }
        override fun displayError(message: String) { calls += "error $message" }
        override fun navigateToCreateLocalInsight(protipId: String, locationId: String, location: String) {}
        override fun closeProtip() { calls += "close" }
        override fun displayError(id: Int) { calls += "error $id" }
        override fun log(message: String?) {}
        override fun log(error: Throwable) {}
    }

    private val active = ProtipUiModel(Protip("guid-1", "42", "AddInsight", ProtipStatus.ACTIVE))
    private val useCases = UseCases()
    private val view = View()
    /**
     * The cache is built with nulls for all four arguments, so the paths these tests drive must
     * work without its storage.
     */
    private val presenter = ProtipDetailPresenter(useCases, Cache(null, null, null, null))

    @Before
    fun setUp() {
        // The init handler covers the first creation of the main-thread scheduler and the other
        // handler covers each later lookup; both return a trampoline, so no Android looper is
        // needed.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        presenter.bind(view)
    }

    @Test
    fun loadShowsAnActiveProtipAndClosesOnAFinishedOne() {
        // A loading item followed by an active protip shows that protip.
        useCases.protip = Flowable.just(Resource.loading<ProtipUiModel>(), Resource.success(active))
        presenter.loadProtip("guid-1")
        // A success with no protip closes the screen, giving show then close across the two loads.
        useCases.protip = Flowable.just(Resource.success<ProtipUiModel>(null))
        presenter.loadProtip("guid-1")

        assertEquals(listOf("show guid-1", "close"), view.calls)
    }

    @Test
    fun dismissWithFeedbackClosesTheProtip() {
        useCases.protip = Flowable.just(Resource.success(active))
        presenter.loadProtip("guid-1")
        // The dismissal emits success twice, yet only one close is expected.
        useCases.dismissal = Flowable.just(Resource.loading<ProtipUiModel>(), Resource.success(active), Resource.success(active))

        presenter.onDismissClicked("Not relevant")

        // The text given to onDismissClicked reaches the use case unchanged, applied to the protip
        // loaded just before.
        assertEquals(listOf("Not relevant"), useCases.feedbackTexts)
        assertEquals(listOf("show guid-1", "close"), view.calls)
    }

    @Test
    fun failedDismissKeepsTheProtipOpenWithTheError() {
        useCases.protip = Flowable.just(Resource.success(active))
        presenter.loadProtip("guid-1")
        // An error that carries the protip shows the exception's message as text, and no close
        // follows.
        useCases.dismissal = Flowable.just(Resource.error(IOException("offline"), active))

        presenter.onDismissClicked("Confusing")

        assertEquals(listOf("show guid-1", "error offline"), view.calls)
    }
}
