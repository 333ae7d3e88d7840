/*
 * A personnel id's card total; built with only the id, it means zero active cards.
 */
package com.jallelio.myzap.domain.features.protips

data class ProtipCount(
    val personnelId: String,
    val totalCount: Int = 0,
    val cardStatus: ProtipStatus = ProtipStatus.ACTIVE
)
