/*
 * Lists the card statuses used when updating and counting Protips.
 */
package com.jallelio.myzap.domain.features.protips

enum class ProtipStatus {
	ACTIVE, INACTIVE, DISMISSED, DONE
}
