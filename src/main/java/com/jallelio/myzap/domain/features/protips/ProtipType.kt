/*
 * Maps a card type string onto a ProtipType.
 */
package com.jallelio.myzap.domain.features.protips

enum class ProtipType(value: String) {
	NONE("none"),
	THANK_YOU("thank_you"),
	ADD_INSIGHT("AddInsight");

	companion object {
		@JvmStatic
		fun from(value: String? = null): ProtipType {
			// Matching ignores case, so "addinsight" gives ADD_INSIGHT; null, empty or
			// unrecognised strings give NONE.
			if (value.isNullOrEmpty()) return NONE

			return when {
				value.equals("AddInsight", ignoreCase = true) -> ProtipType.ADD_INSIGHT
				value.equals("thank_you", ignoreCase = true) -> ProtipType.THANK_YOU
				else -> NONE
			}
		}
	}

	val value: String = value
}
