/*
 * Tests ProtipListPresenter loading the list, dismissing a card and sending feedback. A use-case
 * stub returns the protips, dismissal and feedbacks streams, chosen by assigning its fields before
 * each call. A view records progress, list size, the empty view, card updates and errors in call
 * order. Main-thread work runs on a trampoline, so each stream finishes inside the presenter call
 * and a test can assert right after it.
 */
package com.jallelio.myzap.prod.features.protip.list

import com.jallelio.myzap.domain.features.protips.Protip
import com.jallelio.myzap.domain.features.protips.ProtipStatus
import com.jallelio.myzap.domain.features.protips.ProtipUiModel
import com.jallelio.myzap.domain.features.protips.ProtipUseCases
import com.jallelio.myzap.prod.R
import com.syvifen.dragon.core.api.Resource
import io.reactivex.Flowable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class ProtipListPresenterTest {

    private class UseCases : ProtipUseCases {
        /**
         * Each stream is read when the presenter calls the matching method, so reassigning a field
         * changes only later calls.
         */
        var protips: Flowable<Resource<List<ProtipUiModel>>> = Flowable.never()
        var dismissal: Flowable<Resource<ProtipUiModel>> = Flowable.never()
        var feedbacks: Flowable<Resource<ProtipUiModel>> = Flowable.never()
        override fun getProtips(personnelId: String, fetchNew: Boolean) = protips
        override fun getProtip(protipId: String): Flowable<Resource<ProtipUiModel>> = Flowable.never()
        override fun completeProtip(protip: ProtipUiModel): Flowable<Resource<ProtipUiModel>> = Flowable.never()
        override fun dismissProtip(protip: ProtipUiModel) = dismissal
        override fun dismissWithFeedback(protip: ProtipUiModel, feedbackText: String): Flowable<Resource<ProtipUiModel>> = Flowable.never()
        override fun sendFeedback(protip: ProtipUiModel, feedback: String) = feedbacks
        override fun undo(protip: ProtipUiModel): Flowable<Resource<ProtipUiModel>> = Flowable.never()
        override fun getTotalActiveProtipsCount(personnelId: String): Flowable<Resource<Int>> = Flowable.never()
        override fun onCtaActionClicked(protip: ProtipUiModel, listener: ProtipUseCases.OnCtaActionClickedListener) {}
    }

    private class View : ProtipListContract.View {
        val calls = mutableListOf<String>()
        override fun showProgressView() { calls += "progress" }
        override fun hideProgressView() { calls += "hideProgress" }
        override fun navigateToProtipDetailView(protipId: String) { calls += "detail $protipId" }
        override fun displayEmptyView() { calls += "empty" }
        /**
         * The card's status is what identifies an update, since every card built here shares the
         * same guid.
         */
        override fun updateProtip(protip: ProtipUiModel) { calls += "update ${protip.model.cardStatus}" }
        override fun displayError(message: String) { calls += "error $message" }
        override fun displayProtips(protips: List<ProtipUiModel>) { calls += "protips ${protips.size}" }
        override fun displayError(id: Int) { calls += "error $id" }
        override fun log(message: String?) {}
        override fun log(error: Throwable) {}
    }

    /**
     * Cards differ only in status, which is what updateProtip records.
     */
    private fun protip(status: ProtipStatus) = ProtipUiModel(Protip("guid-1", "42", "AddInsight", status))

    private val useCases = UseCases()
    private val view = View()
    private val presenter = ProtipListPresenter(useCases)

    @Before
    fun setUp() {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        presenter.bind(view)
    }

    @Test
    fun loadShowsTheProtipsOrTheEmptyView() {
        useCases.protips = Flowable.just(Resource.loading<List<ProtipUiModel>>(), Resource.success(listOf(protip(ProtipStatus.ACTIVE))))
        presenter.loadProtips("42")
        useCases.protips = Flowable.just(Resource.success(emptyList()))
        presenter.loadProtips("42", true)

        // The second stream has no loading item, yet progress is still recorded, so progress comes
        // with each loadProtips call; hideProgress precedes both the list and the empty view, and
        // an empty success shows the empty view.
        assertEquals(listOf("progress", "hideProgress", "protips 1", "progress", "hideProgress", "empty"), view.calls)
    }

    @Test
    fun failedLoadShowsItsMessage() {
        // An error with a message shows that message as text after progress is hidden.
        useCases.protips = Flowable.just(Resource.error(IOException("offline")))

        presenter.loadProtips("42")

        assertEquals(listOf("progress", "hideProgress", "error offline"), view.calls)
    }

    @Test
    fun dismissedCardIsShownAndAFailedChangePutsItBack() {
        // The loading item adds nothing here: dismissing records no progress, only the updated
        // card's status.
        useCases.dismissal = Flowable.just(Resource.loading<ProtipUiModel>(), Resource.success(protip(ProtipStatus.DISMISSED)))
        presenter.onDismissClicked(protip(ProtipStatus.ACTIVE))

        // The failure carries the card back in its active state, and the view receives that card
        // after the error.
        useCases.feedbacks = Flowable.just(Resource.error(IllegalStateException(), protip(ProtipStatus.ACTIVE)))
        presenter.sendFeedback(protip(ProtipStatus.DISMISSED), "Confusing")

        // This exception has no message, and the view gets the generic protip error string id in
        // place of text.
        assertEquals(listOf("update DISMISSED", "error ${R.string.protip_error_generic}", "update ACTIVE"), view.calls)
    }
}
