/*
 * Holds protips and per-person protip counts in memory and serves them as RxJava streams. Protip
 * reads are snapshots taken at call time, so later saves do not reach them. Each saveCount also
 * pushes the count through a shared subject, which lets loadCountByPersonnelIdAndStatus keep
 * emitting after its first value.
 */
package com.jallelio.myzap.data.features.protips

import com.jallelio.myzap.domain.exceptions.ResourceException
import com.jallelio.myzap.domain.features.protips.Protip
import com.jallelio.myzap.domain.features.protips.ProtipCount
import com.jallelio.myzap.domain.features.protips.ProtipDao
import com.jallelio.myzap.domain.features.protips.ProtipStatus

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ProtipLocalDao @Inject constructor() : ProtipDao {

    private val protipCounts = mutableListOf<ProtipCount>()
    /**
     * This subject is hot, so a subscriber sees only counts saved after it subscribes; the load
     * method prepends the stored value for that reason.
     */
    private val protipCountsSubject = PublishSubject.create<ProtipCount>()
    private val protips = mutableListOf<Protip>()

    override fun loadProtips(personnelId: String): Flowable<List<Protip>> {

        val list = mutableListOf<Protip>()
        for (protip in protips) {
            if (protip.personnelId.equals(personnelId, ignoreCase = true)) {
                list.add(protip)
            }
        }

        // An id with no matches still emits one empty list rather than completing with no items.
        return Flowable.just(list)
    }

    override fun loadProtip(protipId: String): Flowable<Protip> {
        val existingProtip = protips.firstOrNull { protip -> protip.cardGuid.equals(protipId, ignoreCase = true) }
        return existingProtip?.let { protip ->
            Flowable.just(protip)
        } ?: Flowable.error(ResourceException.resourceNotFound(resourceId = protipId,
                message = "ProtipLocalDao"))
    }

    override fun saveProtips(protips: List<Protip>) {
        // Duplicate cardGuids in the input collapse to the last one, and matching in this method
        // is case-sensitive. For example, stored [A, B] plus input [B2, C] gives [A, B2, C]: B is
        // replaced in place and only C is appended.
        val tempProtips = LinkedHashMap<String, Protip>()
        for (protip in protips) {
            tempProtips[protip.cardGuid] = protip
        }

        for ((index, protip) in this.protips.withIndex()) {
            val newProtip = tempProtips[protip.cardGuid]
            newProtip?.let { this.protips[index] = it }
            tempProtips.remove(protip.cardGuid)
        }

        this.protips.addAll(tempProtips.values)
    }

    override fun saveProtip(protip: Protip) {
        for (index in protips.indices) {
            if (protips[index].cardGuid.equals(protip.cardGuid, ignoreCase = true)) {
                protips[index] = protip
                return
            }
        }

        protips.add(protip)
    }

    override fun saveCount(protipCount: ProtipCount) {
        for (index in protipCounts.indices) {
            // A count is keyed by personnelId (case ignored) plus cardStatus, and both the replace
            // path and the append path publish the new value.
            if (protipCounts[index].personnelId.equals(protipCount.personnelId, ignoreCase = true) &&
                    protipCounts[index].cardStatus == protipCount.cardStatus) {
                protipCounts[index] = protipCount
                protipCountsSubject.onNext(protipCount)
                return
            }
        }

        protipCounts.add(protipCount)
        protipCountsSubject.onNext(protipCount)
    }

    override fun loadCountByPersonnelIdAndStatus(
            personnelId: String,
            protipStatus: ProtipStatus
    ): Flowable<ProtipCount> {

        val subject: Flowable<ProtipCount> = protipCountsSubject.toFlowable(BackpressureStrategy.LATEST)
                .filter { protipCount ->
                    protipCount.personnelId.equals(personnelId, ignoreCase = true)
                            && protipCount.cardStatus == protipStatus
                }
                .debounce(250, TimeUnit.MILLISECONDS)

        val existingCount = protipCounts.firstOrNull { protipCount ->
            protipCount.personnelId.equals(personnelId, ignoreCase = true)
                    && protipCount.cardStatus == protipStatus
        }

        val totalCount = existingCount?.totalCount ?: 0
        // The first item is the stored total, or 0 when none is saved yet, and it carries the
        // caller's personnelId as given.
        return subject.startWith(ProtipCount(personnelId, totalCount, protipStatus))
    }
}
