/*
 * Declares the calls between the protip detail screen and its presenter. The view shows progress,
 * the protip, errors and navigation. The presenter takes the load, the call to action and the
 * dismissal with its feedback text.
 */
package com.jallelio.myzap.prod.features.protip.detail

import com.jallelio.myzap.domain.features.protips.ProtipUiModel
import com.jallelio.myzap.prod.mvp.BasePresenter
import com.jallelio.myzap.prod.mvp.MvpView

/**
 * Pairs the protip detail screen with its presenter.
 */
interface ProtipDetailContract {

  interface View : MvpView {
    fun showProgressView()
    fun hideProgressView()
    fun displayProtip(protip: ProtipUiModel)
    fun displayError(message: String)
    fun navigateToCreateLocalInsight(protipId: String, locationId: String, location: String)
    /**
     * The protip is no longer active (dismissed, done or gone), so the screen closes.
     */
    fun closeProtip()
  }

  abstract class Presenter : BasePresenter<View>() {
    abstract fun loadProtip(protipId: String)
    abstract fun onAddInsightClicked()
    abstract fun onDismissClicked(feedbackText: String)
  }
}
