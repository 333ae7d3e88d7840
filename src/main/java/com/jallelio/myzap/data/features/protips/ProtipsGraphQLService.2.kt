package com.jallelio.myzap.data.features.protips

import com.jallelio.myzap.domain.features.protips.ProtipStatus
import com.jallelio.myzap.graphql.type.CardStatus

/**
 * Any CardStatus not listed here falls back to INACTIVE, so an unrecognised server status is never
 * shown as ACTIVE.
 */
private fun CardStatus.toProtipStatus() =
    when (this) {
        CardStatus.ACTIVE -> ProtipStatus.ACTIVE
        CardStatus.DISMISSED -> ProtipStatus.DISMISSED
        CardStatus.INACTIVE -> ProtipStatus.INACTIVE
        CardStatus.DONE -> ProtipStatus.DONE
        else -> ProtipStatus.INACTIVE
    }

/**
 * Returns a nullable CardStatus, so callers must handle null for any status not mapped here.
 */
private fun ProtipStatus.toCardStatus() =
    when (this) {
        ProtipStatus.ACTIVE -> CardStatus.ACTIVE
        ProtipStatus.DISMISSED -> CardStatus.DISMISSED
        ProtipStatus.INACTIVE -> CardStatus.INACTIVE
        ProtipStatus.DONE -> CardStatus.DONE
        else -> null
    }
