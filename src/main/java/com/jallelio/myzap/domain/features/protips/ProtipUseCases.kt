package com.jallelio.myzap.domain.features.protips

import com.syvifen.dragon.core.api.Resource
import io.reactivex.Flowable

interface ProtipUseCases {
	/**
	 * Gets Protips of [Personnel] provided by [personnelId].
	 *
	 * Set [fetchNew] parameter to true for loading Protips. This parameter
	 * lets the manager know that a request to a server can be made.
	 *
	 * By default, [fetchNew] is set to false.
	 * */
	fun getProtips(personnelId: String, fetchNew: Boolean = false): Flowable<Resource<List<ProtipUiModel>>>

	/**
	 * Gets a detail of protip provided by [protipId].
	 * */
	fun getProtip(protipId: String): Flowable<Resource<ProtipUiModel>>

	/**
	 * Complete Protip [protip].
	 * */
	fun completeProtip(protip: ProtipUiModel): Flowable<Resource<ProtipUiModel>>

	/**
	 * Dismiss Protip [protip].
	 * */
	fun dismissProtip(protip:ProtipUiModel): Flowable<Resource<ProtipUiModel>>

	/**
	 * Dismiss Protip [protip] with [feedbackText].
	 * */
	fun dismissWithFeedback(protip: ProtipUiModel, feedbackText: String): Flowable<Resource<ProtipUiModel>>

	/**
	 * Sends feedback for [protip] with [feedback] given
	 * by [Personnel].
	 * */
	fun sendFeedback(protip: ProtipUiModel, feedback: String): Flowable<Resource<ProtipUiModel>>

	/**
	 * Undo Protip [protip] actions.
	 * */
	fun undo(protip: ProtipUiModel): Flowable<Resource<ProtipUiModel>>

	/**
	 * Gets total count of active Protips of Personnel specified
	 * by [personnelId].
	 * */
	fun getTotalActiveProtipsCount(personnelId: String): Flowable<Resource<Int>>

	/**
	 * Handles a card's call-to-action; the listener receives a location ID and name, used to show
	 * a local insight.
	 */
	fun onCtaActionClicked(protip: ProtipUiModel, listener: OnCtaActionClickedListener)

	interface OnCtaActionClickedListener {
		fun showLocalInsight(locationId: String, location: String)
	}
}
