/*
 * Implements the domain protip repository by pairing the remote ProtipService with a local
 * ProtipDao. Each method returns a Flowable of Resource built from an anonymous
 * AbstractQueryResource or AbstractMutateResource, whose hooks say where to read locally, which
 * API call to make and where to store results. Count and list queries let a caller-supplied
 * RateLimiter, keyed by personnelId, decide on network refreshes. The two mutations never block
 * the API call, and the single-protip lookup stays local.
 */
package com.jallelio.myzap.data.features.protips

import com.syvifen.dragon.core.api.ApiErrorResponse
import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.ratelimiters.RateLimiter
import com.syvifen.dragon.corerxjava2.AbstractMutateResource
import com.syvifen.dragon.corerxjava2.AbstractQueryResource
import com.jallelio.myzap.domain.features.protips.Protip
import com.jallelio.myzap.domain.features.protips.ProtipCount
import com.jallelio.myzap.domain.features.protips.ProtipDao
import com.jallelio.myzap.domain.features.protips.ProtipFeedback
import com.jallelio.myzap.domain.features.protips.ProtipService
import com.jallelio.myzap.domain.features.protips.ProtipStatus

import io.reactivex.Flowable

import org.reactivestreams.Publisher

import javax.inject.Inject

class ProtipRepository @Inject constructor(
        private val apiService: ProtipService,
        private val dao: ProtipDao
) : com.jallelio.myzap.domain.features.protips.ProtipRepository {

    override fun getTotalCount(
            personnelId: String,
            protipStatus: ProtipStatus,
            rateLimiter: RateLimiter<in String>
    ): Flowable<Resource<ProtipCount>> {
        return object : AbstractQueryResource<ProtipCount, ProtipCount>() {
            /**
             * The cached count is ignored, so whether to go to the network depends only on the
             * limiter's state for this personnelId.
             */
            override fun shouldFetch(data: ProtipCount): Boolean {
                return rateLimiter.shouldFetch(personnelId)
            }

            /**
             * With ProtipLocalDao this also pushes the count to any open local count stream, after
             * its 250 ms debounce.
             */
            override fun saveToLocal(data: ProtipCount) {
                dao.saveCount(data)
            }

            /**
             * ProtipLocalDao's stream always starts with a value and does not fail, so these
             * fallbacks matter only for other ProtipDao implementations.
             */
            override fun loadFromLocal(): Flowable<ProtipCount> {
                // Fall back to a zero count when nothing is stored or loading fails
                return dao.loadCountByPersonnelIdAndStatus(personnelId, protipStatus)
                        .switchIfEmpty(Publisher<ProtipCount> { it.onNext(ProtipCount(personnelId, 0, protipStatus)) })
                        .onErrorReturn { ProtipCount(personnelId, 0, protipStatus) }
            }

            override fun createApiCall(): Flowable<ApiResponse<ProtipCount>> {
                return apiService.getProtipsCount(personnelId, protipStatus).toFlowable()
            }

            /**
             * The limiter is reset under the same personnelId key that shouldFetch checks, after
             * the base class's own failure handling has run.
             */
            override fun onFetchFailed(response: ApiErrorResponse<ProtipCount>) {
                super.onFetchFailed(response)
                rateLimiter.reset(personnelId)
            }

        }.toFlowable()
    }

    override fun getProtips(
            personnelId: String,
            rateLimiter: RateLimiter<in String>
    ): Flowable<Resource<List<Protip>>> {
        return object : AbstractQueryResource<List<Protip>, List<Protip>>() {
            override fun shouldFetch(data: List<Protip>): Boolean {
                return rateLimiter.shouldFetch(personnelId)
            }

            /**
             * With ProtipLocalDao this merges by cardGuid into the stored protips, so protips of
             * other people and unmatched ones stay.
             */
            override fun saveToLocal(data: List<Protip>) {
                dao.saveProtips(data)
            }

            override fun loadFromLocal(): Flowable<List<Protip>> {
                // An empty stream becomes one empty list, so observers get a value. ProtipLocalDao
                // already emits an empty list when nothing matches.
                return dao.loadProtips(personnelId)
                        .switchIfEmpty(Publisher<List<Protip>> { it.onNext(ArrayList()) })
            }

            override fun createApiCall(): Flowable<ApiResponse<List<Protip>>> {
                return apiService.getProtips(personnelId).toFlowable()
            }

            override fun onFetchFailed(response: ApiErrorResponse<List<Protip>>) {
                super.onFetchFailed(response)
                rateLimiter.reset(personnelId)
            }

        }.toFlowable()
    }

    override fun dismissProtip(
            protip: Protip,
            feedback: ProtipFeedback,
            feedbackText: String
    ): Flowable<Resource<Protip>> {
        return object : AbstractMutateResource<Protip, Protip>() {
            /**
             * mutate and saveToLocal both write through dao.saveProtip, which replaces by
             * cardGuid, so the local copy and the server's copy share one entry.
             */
            override fun mutate() {
                dao.saveProtip(protip)
            }

            override fun saveToLocal(data: Protip) {
                dao.saveProtip(data)
            }

            override fun loadFromLocal(): Flowable<Protip> {
                // With ProtipLocalDao, an unknown cardGuid yields a resourceNotFound error.
                return dao.loadProtip(protip.cardGuid)
            }

            override fun createApiCall(): Flowable<ApiResponse<Protip>> {
                return apiService.dismissProtip(protip, feedback, feedbackText).toFlowable()
            }

            /**
             * Never vetoes the call, so the dismissal and its feedback go to the API whatever is
             * stored.
             */
            override fun shouldFetch(data: Protip): Boolean {
                return true
            }

        }.toFlowable()
    }

    override fun saveProtip(protip: Protip): Flowable<Resource<Protip>> {
        return object : AbstractMutateResource<Protip, Protip>() {
            override fun mutate() {
                dao.saveProtip(protip)
            }

            override fun saveToLocal(data: Protip) {
                dao.saveProtip(data)
            }

            override fun loadFromLocal(): Flowable<Protip> {
                return dao.loadProtip(protip.cardGuid)
            }

            override fun createApiCall(): Flowable<ApiResponse<Protip>> {
                // Only the id, the owner and cardStatus go to the server; other changes to protip
                // are kept only locally through mutate.
                return apiService.updateProtipStatus(
                        protipId = protip.cardGuid,
                        personnelId = protip.personnelId,
                        cardStatus = protip.cardStatus).toFlowable()
            }

            override fun shouldFetch(data: Protip): Boolean {
                return true
            }

        }.toFlowable()
    }

    override fun loadProtip(protipId: String): Flowable<Resource<Protip>> {
        // The lookup is local only: the API call is empty, shouldFetch is false and saveToLocal
        // does nothing, so nothing here reaches ProtipService.
        return object : AbstractQueryResource<Protip, Protip>() {
            override fun loadFromLocal(): Flowable<Protip> {
                return dao.loadProtip(protipId)
            }

            override fun createApiCall(): Flowable<ApiResponse<Protip>> {
                return Flowable.empty()
            }

            override fun saveToLocal(data: Protip) {
                // Not supported
            }

            override fun shouldFetch(data: Protip): Boolean {
                return false
            }

        }.toFlowable()
    }
}
