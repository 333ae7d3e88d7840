/*
 * Runs ProtipRepository on a real ProtipLocalDao and a FakeService whose replies each test sets.
 * The tests cover how a 30-second TimeRateLimiter gates list fetches, how a failed fetch keeps
 * local data and allows the next fetch, the count's local default, and saving a status.
 */
package com.jallelio.myzap.data.features.protips

import com.jallelio.myzap.domain.exceptions.ResourceNotFoundException
import com.jallelio.myzap.domain.features.protips.Protip
import com.jallelio.myzap.domain.features.protips.ProtipCount
import com.jallelio.myzap.domain.features.protips.ProtipFeedback
import com.jallelio.myzap.domain.features.protips.ProtipService
import com.jallelio.myzap.domain.features.protips.ProtipStatus
import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status
import com.syvifen.dragon.core.ratelimiters.TimeRateLimiter
import io.reactivex.Single
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class ProtipRepositoryTest {

    private val card = Protip("g1", "42", cardType = "AddInsight", cardStatus = ProtipStatus.ACTIVE)

    private class FakeService : ProtipService {
        var protips: Single<ApiResponse<List<Protip>>> = Single.just(ApiResponse.success(body = emptyList()))
        var count: ApiResponse<ProtipCount> = ApiResponse.success(body = ProtipCount("42", 5))
        var listCalls = 0
        // Records the status last passed to updateProtipStatus, for the save test to check.
        var sentStatus: ProtipStatus? = null

        override fun getProtips(personnelId: String): Single<ApiResponse<List<Protip>>> {
            listCalls++
            return protips
        }

        override fun updateProtipStatus(protipId: String, personnelId: String, cardStatus: ProtipStatus?): Single<ApiResponse<Protip>> {
            sentStatus = cardStatus
            return Single.just(ApiResponse.success(body = Protip(protipId, personnelId, cardStatus = cardStatus)))
        }

        // Throws if it is reached, so any test that dismisses a protip fails.
        override fun dismissProtip(protip: Protip, feedbackType: ProtipFeedback, feedbackText: String): Single<ApiResponse<Protip>> =
            throw AssertionError("not called")

        override fun getProtipsCount(personnelId: String, cardStatus: ProtipStatus): Single<ApiResponse<ProtipCount>> =
            Single.just(count)
    }

    private val service = FakeService()
    private val dao = ProtipLocalDao()
    private val repository = ProtipRepository(service, dao)
    /**
     * Shared by both calls in a test, so the second call falls inside the first call's 30-second
     * window.
     */
    private val limiter = TimeRateLimiter(30, TimeUnit.SECONDS)

    @Test
    fun listIsFetchedOnceWithinTheLimiterWindow() {
        service.protips = Single.just(ApiResponse.success(body = listOf(card)))
        // The first LOADING carries an empty list rather than null, so the local read yields an
        // empty list when nothing is stored.
        repository.getProtips("42", limiter).test()
            .assertValues(Resource.loading(emptyList()), Resource.success(listOf(card)))
        // Within the window the stored list is served without a call.
        repository.getProtips("42", limiter).test()
            .assertValues(Resource.loading(listOf(card)), Resource.success(listOf(card)))
        assertEquals(1, service.listCalls)
    }

    @Test
    fun failedFetchKeepsLocalDataAndResetsTheLimiter() {
        // The call itself fails with an IOException, which reaches the repository as a stream
        // error rather than as an error status.
        service.protips = Single.error(IOException("offline"))
        val values = repository.getProtips("42", limiter).test().values()
        assertEquals(Status.ERROR, values.last().status)
        // The ERROR item keeps the local data, which here is the empty stored list.
        assertEquals(emptyList<Protip>(), values.last().data)
        repository.getProtips("42", limiter).test()
        // Two calls show that the failure reset the limiter; otherwise the second call would fall
        // in the 30-second window and skip the fetch.
        assertEquals(2, service.listCalls)
    }

    @Test
    fun countStartsAtZeroLocallyAndTakesTheRemoteCount() {
        // With nothing stored, the local count is 0 for the given personnel id, and the fetch
        // replaces it with the remote 5.
        repository.getTotalCount("42", ProtipStatus.ACTIVE, limiter).test()
            .assertValues(Resource.loading(ProtipCount("42", 0)), Resource.success(ProtipCount("42", 5)))
    }

    @Test
    fun savedStatusIsSentAndStored() {
        val done = card.copy(cardStatus = ProtipStatus.DONE)
        repository.saveProtip(done).test()
            .assertValueAt(0, Resource.loading(done))
            .assertValueAt(1) { it.status == Status.SUCCESS && it.data?.cardStatus == ProtipStatus.DONE }
        assertEquals(ProtipStatus.DONE, service.sentStatus)
        // An id that was never stored makes loadProtip fail with ResourceNotFoundException.
        repository.loadProtip("unknown").test().assertError(ResourceNotFoundException::class.java)
    }
}
