/*
 * Holds a Protip together with the text, parsed dictionary and view visibilities its card needs,
 * and gives every other field a default.
 */
package com.jallelio.myzap.domain.features.protips

import com.jallelio.myzap.domain.common.ViewVisibility

/**
 * ProtipMapper never passes footer or footerVisibility, so mapped models keep a null footer with
 * VISIBLE visibility.
 */
data class ProtipUiModel(
	val model: Protip,
	val cardType: ProtipType = ProtipType.NONE,
	val toolbarTitle: String? = null,
	val title: String? = null,
	val content: String? = null,
	val footer: String? = null,
	val dictionary: Map<String, String> = HashMap(),
	val locationId: String? = null,
	val location: String? = null,
	val imageVisibility: ViewVisibility = ViewVisibility.VISIBLE,
	val toolbarVisibility: ViewVisibility = ViewVisibility.VISIBLE,
	val titleVisibility: ViewVisibility = ViewVisibility.VISIBLE,
	val contentVisibility: ViewVisibility = ViewVisibility.VISIBLE,
	val footerVisibility: ViewVisibility = ViewVisibility.VISIBLE
) {
	companion object {
		const val NONE = "none"
		const val THANK_YOU = "thank_you"
		const val UNDO = "undo"
		const val FEEDBACK = "feedback"
	}
}
