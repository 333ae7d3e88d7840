/*
 * Keeps the last loaded protip so the call to action and the dismissal can act on it; both do
 * nothing until a protip has arrived. Loading and dismissal skip LOADING items and handle results
 * on the main thread, hiding progress first. Error messages use the failure's own message, or a
 * generic text when it has none.
 */
package com.jallelio.myzap.prod.features.protip.detail

import com.jallelio.myzap.domain.features.protips.ProtipUiModel
import com.jallelio.myzap.domain.features.protips.ProtipUseCases
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.utils.Cache
import com.syvifen.dragon.core.api.Status
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Shows one protip; its call to action leads to creating the local insight it asks for, and a
 * dismissal with feedback ends it.
 */
class ProtipDetailPresenter @Inject constructor(
    private val protipUseCases: ProtipUseCases,
    private val cache: Cache
) : ProtipDetailContract.Presenter() {

  /**
   * Null until loadProtip receives data; replaced by the card returned when a dismissal fails.
   */
  private var protip: ProtipUiModel? = null

  override fun loadProtip(protipId: String) {
    view?.showProgressView()
    // The subscription keeps going after the first result, so each later settled item from the
    // stream refreshes or closes the screen again.
    disposables.add(protipUseCases.getProtip(protipId)
        .filter { it.status != Status.LOADING }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ resource ->
          view?.hideProgressView()
          val data = resource.data
          when {
            // ERROR is checked first, so an error item is reported even if it carries data.
            resource.status == Status.ERROR -> displayError(resource.error)
            // An inactive or finished card comes without data: there is nothing left to act on.
            data == null -> view?.closeProtip()
            else -> {
              protip = data
              view?.displayProtip(data)
            }
          }
        }, { throwable ->
          log(throwable)
          view?.hideProgressView()
          displayError(throwable)
        }))
  }

  override fun onAddInsightClicked() {
    // The local copy keeps the callback on the protip that was current at the click, even if the
    // field changes before the callback runs.
    val protip = protip ?: return
    protipUseCases.onCtaActionClicked(protip, object : ProtipUseCases.OnCtaActionClickedListener {
      override fun showLocalInsight(locationId: String, location: String) {
        view?.navigateToCreateLocalInsight(protip.model.cardGuid, locationId, location)
      }
    })
  }

  override fun onDismissClicked(feedbackText: String) {
    val protip = protip ?: return
    view?.showProgressView()
    disposables.add(protipUseCases.dismissWithFeedback(protip, feedbackText)
        .filter { it.status != Status.LOADING }
        .firstElement()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ resource ->
          view?.hideProgressView()
          if (resource.status == Status.SUCCESS) {
            view?.closeProtip()
          } else {
            // The card was put back as it was before the dismissal.
            resource.data?.let { this.protip = it }
            displayError(resource.error)
          }
        }, { throwable ->
          log(throwable)
          view?.hideProgressView()
          displayError(throwable)
        }))
  }

  private fun displayError(error: Throwable?) {
    val message = error?.message
    // Example: a failure whose message is null or "" shows protip_error_generic, and any other
    // text is shown as it is.
    if (message.isNullOrEmpty()) {
      view?.displayError(R.string.protip_error_generic)
    } else {
      view?.displayError(message)
    }
  }
}
