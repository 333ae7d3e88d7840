/*
 * Turns ProtipUseCases streams into View calls on the main thread. loadProtips follows a Resource
 * stream. LOADING may carry data that is shown early, SUCCESS ends the progress and shows either
 * the list or the empty view, and ERROR ends the progress with a message. Dismiss, undo and
 * feedback each return a stream of card states, which updateProtip passes to the view one by one.
 * Every subscription is added to disposables, and every view call uses view?, so a result that
 * arrives with no view attached is dropped.
 */
package com.jallelio.myzap.prod.features.protip.list

import com.jallelio.myzap.domain.features.protips.ProtipUiModel
import com.jallelio.myzap.domain.features.protips.ProtipUseCases
import com.jallelio.myzap.prod.R
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Loads the agent's active protips and passes each card's state changes (dismissed, restored,
 * thanked) back to the list as they arrive.
 */
class ProtipListPresenter @Inject constructor(
    private val protipUseCases: ProtipUseCases
) : ProtipListContract.Presenter() {

    override fun loadProtips(personnelId: String, force: Boolean) {
        view?.showProgressView()
        disposables.add(protipUseCases.getProtips(personnelId, force)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resource ->
                when (resource.status) {
                    // Interim data is shown only when it is non-empty, so an empty interim list
                    // never replaces cards on screen; the progress stays up until SUCCESS or
                    // ERROR.
                    Status.LOADING -> resource.data?.takeIf { it.isNotEmpty() }?.let { view?.displayProtips(it) }
                    Status.SUCCESS -> {
                        view?.hideProgressView()
                        // Null data counts as an empty list, so a SUCCESS with no data shows the
                        // empty view.
                        val protips = resource.data.orEmpty()
                        if (protips.isEmpty()) view?.displayEmptyView() else view?.displayProtips(protips)
                    }
                    Status.ERROR -> {
                        view?.hideProgressView()
                        displayError(resource.error)
                    }
                }
            }, { throwable ->
                log(throwable)
                // A failure of the stream itself is handled like ERROR: the progress is hidden and
                // a message is shown.
                view?.hideProgressView()
                displayError(throwable)
            }))
    }

    override fun onCardClicked(protip: ProtipUiModel) {
        // The detail screen is opened by cardGuid, and the fragment reloads when it comes back
        // with RESULT_OK.
        view?.navigateToProtipDetailView(protip.model.cardGuid)
    }

    override fun onDismissClicked(protip: ProtipUiModel) {
        // The use case returns the card's successive states, and updateProtip applies each one as
        // it arrives.
        updateProtip(protipUseCases.dismissProtip(protip))
    }

    override fun onUndoClicked(protip: ProtipUiModel) {
        updateProtip(protipUseCases.undo(protip))
    }

    override fun sendFeedback(protip: ProtipUiModel, feedbackText: String) {
        updateProtip(protipUseCases.sendFeedback(protip, feedbackText))
    }

    /**
     * Every state the card goes through is shown; a failed change shows the error and the card as
     * it was put back.
     */
    private fun updateProtip(changes: Flowable<Resource<ProtipUiModel>>) {
        disposables.add(changes
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resource ->
                if (resource.status == Status.ERROR) {
                    displayError(resource.error)
                }
                resource.data?.let { view?.updateProtip(it) }
            }, { throwable ->
                log(throwable)
                displayError(throwable)
            }))
    }

    /**
     * Falls back to protip_error_generic when the error is null, or when its message is null or
     * empty; otherwise the error's own message is shown.
     */
    private fun displayError(error: Throwable?) {
        val message = error?.message
        if (message.isNullOrEmpty()) {
            view?.displayError(R.string.protip_error_generic)
        } else {
            view?.displayError(message)
        }
    }
}
