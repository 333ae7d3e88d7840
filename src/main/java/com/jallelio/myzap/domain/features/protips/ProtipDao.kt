package com.jallelio.myzap.domain.features.protips

import io.reactivex.Flowable

interface ProtipDao {
    fun saveProtip(protip: Protip)

    fun saveProtips(protips: List<Protip>)

    /**
     * Fails with a resource-not-found error when no stored card matches the id.
     */
    fun loadProtip(protipId: String): Flowable<Protip>

    fun saveCount(protipCount: ProtipCount)

    fun loadProtips(personnelId: String): Flowable<List<Protip>>

    /**
     * Emits a zero count when no count exists for this personnel and status pair.
     */
    fun loadCountByPersonnelIdAndStatus(
        personnelId: String,
        protipStatus: ProtipStatus
    ): Flowable<ProtipCount>
}
