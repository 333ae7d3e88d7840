/*
 * Turns repository streams of protip cards into UI-model resources for listing, counting,
 * dismissing, undoing, completing and sending feedback. Dismissals are two-phase: the card is
 * saved as DISMISSED and its guid is parked in removableProtips, then after a timeout
 * changeProtipStatus takes it back out and saves the final status. undo removes the parked entry
 * first, so the delayed step reloads the card instead of overwriting it. Each status change that
 * ends in a final result clears the list limiter and re-reads the active count.
 */
package com.jallelio.myzap.domain.features.protips

import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status
import com.syvifen.dragon.core.ratelimiters.RateLimiter
import com.jallelio.myzap.domain.common.Mapper
import com.jallelio.myzap.domain.extensions.convertToUiModel
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

/**
 * Two separate limiters let the list and the count be reset independently for the same personnel
 * id.
 */
class ProtipInteractor(
        private val repository: ProtipRepository,
        private val mapper: Mapper<ProtipUiModel, Protip>,
        private val listRateLimiter: RateLimiter<Any>,
        private val countRateLimiter: RateLimiter<Any>) : ProtipUseCases {

    companion object {
        /**
         * Seconds a dismissal waits before changeProtipStatus finalizes it; undo must arrive
         * within this window.
         */
        const val UNDO_TIMEOUT_SEC = 10L
        /**
         * Shorter wait used by sendFeedback before the thank-you card is finalized.
         */
        const val THANK_YOU_TIMEOUT_SEC = 3L
    }

    /**
     * Pending dismissals keyed by cardGuid; an entry lives from dismissProtip or sendFeedback
     * until changeProtipStatus or undo removes it.
     */
    private val removableProtips = mutableMapOf<String, Protip>()

    override fun getTotalActiveProtipsCount(personnelId: String): Flowable<Resource<Int>> {
        // A missing count payload becomes 0, so subscribers always get an Int.
        return repository.getTotalCount(personnelId, ProtipStatus.ACTIVE, countRateLimiter)
                .map { it.clone(it.data?.totalCount ?: 0) }
    }

    override fun getProtip(protipId: String): Flowable<Resource<ProtipUiModel>> =
            repository.loadProtip(protipId)
                    .map {
                        // Cards with a null or INACTIVE status pass through clone() before
                        // mapping; any other card, or a resource without data, goes through as is.
                        if (it.data != null && (it.data?.cardStatus == null || it.data?.cardStatus == ProtipStatus.INACTIVE)) {
                            it.clone()
                        } else it
                    }
                    .convertToUiModel(mapper)

    @Suppress("UNCHECKED_CAST")
    override fun getProtips(personnelId: String, fetchNew: Boolean): Flowable<Resource<List<ProtipUiModel>>> {

        if (fetchNew) {
            // The list limiter is reset only on an explicit refresh, while the count limiter is
            // reset on every call.
            listRateLimiter.reset(personnelId)
        }
        countRateLimiter.reset(personnelId)

        // zip pairs each list emission with a count emission and drops the count, so the list only
        // emits once the count request has emitted too.
        return Flowable.zip(
                repository.getProtips(personnelId, listRateLimiter),
                repository.getTotalCount(personnelId, ProtipStatus.ACTIVE, countRateLimiter),
                BiFunction<Resource<List<Protip>>, Resource<ProtipCount>, Resource<List<Protip>>> { protips, _ -> protips }
        )
                .map { protips ->
                    if (protips.data != null) {
                        // Keeps ACTIVE cards with a non-null type and removes duplicates by
                        // cardGuid, keeping the first. Example: [A active, A active, B dismissed]
                        // becomes [A].
                        protips.clone(data = (protips.data!!.filter { protip ->
                            protip.cardStatus != null && protip.cardType != null && protip.cardStatus == ProtipStatus.ACTIVE
                        }.groupBy(Protip::cardGuid)
                                .mapValues { (_, duplicates) -> duplicates[0] }
                                .values.toList()))
                    } else protips
                }
                .convertToUiModel(mapper)
                .map {
                    // An error clears the list limiter's state for this personnel id.
                    if (it.status == Status.ERROR) {
                        listRateLimiter.reset(personnelId)
                    }
                    it
                }
    }

    override fun dismissProtip(protip: ProtipUiModel): Flowable<Resource<ProtipUiModel>> {
        // The DISMISSED save is emitted at once through throttleFirst. The same shared emission
        // reaches changeProtipStatus 10 seconds later and becomes INACTIVE unless undo has removed
        // the parked entry by then.
        val dismissProtip = protip.model.copy(cardStatus = ProtipStatus.DISMISSED)
        removableProtips[dismissProtip.cardGuid] = dismissProtip
        // Emit the dismissal right away; once the undo window has passed, finalize the status change
        return repository.saveProtip(dismissProtip)
                .convertToUiModel(mapper, protip)
                .publish { protipFlowable ->
                    Flowable.merge(
                            protipFlowable.throttleFirst(UNDO_TIMEOUT_SEC, TimeUnit.SECONDS),
                            protipFlowable.delay(UNDO_TIMEOUT_SEC, TimeUnit.SECONDS)
                                    .compose(changeProtipStatus(ProtipStatus.INACTIVE)))
                }
    }

    override fun undo(protip: ProtipUiModel): Flowable<Resource<ProtipUiModel>> {
        // The entry is removed before saving, so a pending delayed finalization finds nothing and
        // only reloads the card.
        val restoreProtip = protip.model.copy(cardStatus = ProtipStatus.ACTIVE)
        removableProtips.remove(restoreProtip.cardGuid)
        return repository.saveProtip(restoreProtip)
                .flatMap { resource -> updateProtipsActiveCount(restoreProtip.personnelId, resource) }
                .convertToUiModel(mapper, protip)
    }

    override fun sendFeedback(protip: ProtipUiModel, feedback: String): Flowable<Resource<ProtipUiModel>> {
        // The card is switched to the THANK_YOU type so the UI can show it during the 3-second
        // window. The original type is only restored on the error path below.
        val dismissProtip = protip.model.copy(cardType = ProtipType.THANK_YOU.toString(), cardStatus = ProtipStatus.DISMISSED)
        removableProtips[dismissProtip.cardGuid] = dismissProtip
        return repository.dismissProtip(dismissProtip, getFeedbackType(protip), feedback)
                .convertToUiModel(mapper, protip)
                .publish { protipFlowable ->
                    Flowable.merge(
                            protipFlowable.throttleFirst(THANK_YOU_TIMEOUT_SEC, TimeUnit.SECONDS),
                            protipFlowable.delay(THANK_YOU_TIMEOUT_SEC, TimeUnit.SECONDS)
                                    .compose(changeProtipStatus(ProtipStatus.INACTIVE))
                                    .flatMap {
                                        // On failure restore the original card and report the result as an error
                                        if (it.status == Status.ERROR && it.data != null) {
                                            // If finalization failed with data, the card is saved
                                            // back as ACTIVE with its original type. Even a
                                            // successful restore is reported as ERROR so the
                                            // caller knows the feedback did not go through.
                                            repository.saveProtip(it.data!!.model.copy(
                                                    cardType = protip.model.cardType,
                                                    cardStatus = ProtipStatus.ACTIVE))
                                                    .convertToUiModel(mapper)
                                                    .map { resource ->
                                                        resource.copy(status = if (resource.status == Status.SUCCESS) Status.ERROR else resource.status)
                                                    }
                                        } else Flowable.just<Resource<ProtipUiModel>>(it)
                                    }
                    )
                }
    }

    override fun dismissWithFeedback(protip: ProtipUiModel, feedbackText: String): Flowable<Resource<ProtipUiModel>> {
        // Unlike dismissProtip, nothing is parked here. The INACTIVE save follows directly once
        // the feedback call succeeds.
        val dismissProtip = protip.model.copy(cardStatus = ProtipStatus.DISMISSED)
        return repository.dismissProtip(dismissProtip, getFeedbackType(protip), feedbackText)
                .flatMap { resource ->
                    when {
                        // LOADING is forwarded untouched so the UI can show progress.
                        resource.status == Status.LOADING -> Flowable.just(resource)
                        // Data-less success and error resources both fall into the rollback
                        // branch.
                        resource.status == Status.SUCCESS && resource.data != null ->
                            repository.saveProtip(resource.data!!.copy(cardStatus = ProtipStatus.INACTIVE))
                                    .flatMap { updateProtipsActiveCount(resource.data!!.personnelId, it) }
                        else -> rollbackByStatus(protip.model, dismissProtip, resource.error)
                    }
                }
                .onErrorResumeNext { t: Throwable -> rollbackByStatus(protip.model, dismissProtip, t) }
                .convertToUiModel(mapper, protip)
    }

    override fun completeProtip(protip: ProtipUiModel): Flowable<Resource<ProtipUiModel>> {
        // Thrown errors restore the card's previous status through rollbackByStatus and surface as
        // ERROR.
        val doneProtip = protip.model.copy(cardStatus = ProtipStatus.DONE)
        return repository.saveProtip(doneProtip)
                .flatMap { updateProtipsActiveCount(doneProtip.personnelId, it) }
                .onErrorResumeNext { t: Throwable -> rollbackByStatus(protip.model, doneProtip, t) }
                .convertToUiModel(mapper)
    }

    override fun onCtaActionClicked(protip: ProtipUiModel, listener: ProtipUseCases.OnCtaActionClickedListener) {
        when (protip.cardType) {
            ProtipType.ADD_INSIGHT -> {
                if (!protip.locationId.isNullOrEmpty() && !protip.location.isNullOrEmpty()) {
                    // The listener is called only for ADD_INSIGHT cards whose locationId and
                    // location are both non-empty. Other types do nothing.
                    listener.showLocalInsight(protip.locationId, protip.location)
                }
            }
            else -> {}
        }
    }

    internal fun changeProtipStatus(newStatus: ProtipStatus): FlowableTransformer<Resource<ProtipUiModel>,
            Resource<ProtipUiModel>> =
            FlowableTransformer { resourceFlowable ->
                resourceFlowable.flatMap { resource ->
                    if (resource.status == Status.LOADING || resource.data == null) Flowable.just(resource)
                    else {
                        // The entry is removed on every final emission, whichever branch runs
                        // below, so a guid is finalized at most once.
                        val removeProtip = removableProtips.remove(resource.data!!.model.cardGuid)
                        when {
                            // Normal path: the parked copy, not the emitted data, is saved with
                            // the new status, and then the count is refreshed.
                            resource.status == Status.SUCCESS && removeProtip != null -> {
                                val protip = removeProtip.copy(cardStatus = newStatus)
                                repository.saveProtip(protip)
                                        .flatMap { updateProtipsActiveCount(protip.personnelId, it) }
                                        .convertToUiModel(mapper)
                            }
                            // The card is reloaded to show its real state, while the original
                            // ERROR status and its error are kept.
                            resource.status == Status.ERROR ->
                                repository.loadProtip(resource.data!!.model.cardGuid)
                                        .convertToUiModel(mapper)
                                        .map { resource.clone(data = it.data) }
                            else -> repository.loadProtip(resource.data!!.model.cardGuid)
                                    .convertToUiModel(mapper)
                        }
                    }
                }
            }

    private fun getFeedbackType(protip: ProtipUiModel): ProtipFeedback {
        return when (protip.cardType) {
            // Only ADD_INSIGHT maps to DISMISS; every other type sends UNKNOWN.
            ProtipType.ADD_INSIGHT -> ProtipFeedback.DISMISS
            else -> ProtipFeedback.UNKNOWN
        }
    }

    internal fun rollbackByStatus(oldProtip: Protip?, newProtip: Protip?, t: Throwable? = null): Flowable<Resource<Protip>> {
        t?.printStackTrace()
        // Both protips must be non-null. newProtip is saved with oldProtip's status. Every
        // non-LOADING result is turned into ERROR, even a successful restore.
        return repository.saveProtip(newProtip!!.copy(cardStatus = oldProtip!!.cardStatus))
                .map { resource -> if (resource.status != Status.LOADING) resource.copy(status = Status.ERROR) else resource }
    }

    /**
     * LOADING passes through as is. Any other resource triggers a list-limiter reset and a count
     * fetch. The emitted resources then carry the count request's status with their data replaced
     * by the original payload.
     */
    internal fun <T> updateProtipsActiveCount(personnelId: String, resource: Resource<T>) =
            Flowable.just(resource)
                    .flatMap { res ->
                        if (res.status != Status.LOADING) {
                            listRateLimiter.reset(personnelId)
                            getTotalActiveProtipsCount(personnelId).map { it.clone(data = res.data) }
                        } else Flowable.just(res)
                    }
}
