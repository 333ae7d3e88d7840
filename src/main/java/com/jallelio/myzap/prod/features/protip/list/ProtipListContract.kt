/*
 * Defines the contract between the protip list screen and its presenter. The view shows progress,
 * empty, error and list states, updates single cards and opens a detail view. The presenter loads
 * protips and handles card, dismiss, undo and feedback actions.
 */
package com.jallelio.myzap.prod.features.protip.list

import com.jallelio.myzap.domain.features.protips.ProtipUiModel
import com.jallelio.myzap.prod.mvp.BasePresenter
import com.jallelio.myzap.prod.mvp.MvpView

interface ProtipListContract {
  interface View : MvpView {
    fun showProgressView()

    fun hideProgressView()

    fun navigateToProtipDetailView(protipId: String)

    fun displayEmptyView()

    fun updateProtip(protip: ProtipUiModel)

    fun displayError(message: String)

    fun displayProtips(protips: List<ProtipUiModel>)
  }

  abstract class Presenter : BasePresenter<View>() {
    /**
     * Overrides inherit this default, so callers may leave out force and get false.
     */
    abstract fun loadProtips(personnelId: String, force: Boolean = false)
    abstract fun onCardClicked(protip: ProtipUiModel)
    abstract fun onDismissClicked(protip: ProtipUiModel)
    abstract fun onUndoClicked(protip: ProtipUiModel)
    abstract fun sendFeedback(protip: ProtipUiModel, feedbackText: String)
  }
}
