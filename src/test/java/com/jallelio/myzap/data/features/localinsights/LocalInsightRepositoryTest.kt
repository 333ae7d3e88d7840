/*
 * Runs LocalInsightRepository on a real LocalInsightLocalDao and a FakeService that counts
 * fetches. The tests check that a missing city's insight is fetched once and then read locally,
 * and that a created insight is stored as the service returns it.
 */
package com.jallelio.myzap.data.features.localinsights

import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsight
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightService
import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Resource
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class LocalInsightRepositoryTest {

    private val remote = LocalInsight(insightId = "9", cityId = "77", headline = "Quiet streets")

    private class FakeService(private val insight: LocalInsight) : LocalInsightService {
        // Lets the first test prove that the second load came from the DAO and not from the
        // service.
        var calls = 0

        override fun getLocalInsightById(insightId: String): Single<ApiResponse<LocalInsight>> {
            calls++
            return Single.just(ApiResponse.success(body = insight))
        }

        // Answers with the input under id 10, so the DAO check can tell the returned insight from
        // the one that was sent.
        override fun createLocalInsight(localInsight: LocalInsight): Single<ApiResponse<LocalInsight>> =
            Single.just(ApiResponse.success(body = localInsight.copy(insightId = "10")))
    }

    private val dao = LocalInsightLocalDao()
    private val service = FakeService(remote)
    private val repository = LocalInsightRepository(dao, service)

    @Test
    fun missingCityIsFetchedStoredAndThenServedLocally() {
        // The DAO reports a missing city as not found, which must lead to a fetch, not an error.
        repository.loadLocalInsightByCityId("77").test()
            .assertValues(Resource.loading(), Resource.success(remote))
        // The second load starts as LOADING with the stored insight, which only holds if the first
        // load saved it.
        repository.loadLocalInsightByCityId("77").test()
            .assertValues(Resource.loading(remote), Resource.success(remote))
        assertEquals(1, service.calls)
    }

    @Test
    fun createdInsightIsStoredForItsCity() {
        repository.insertNewLocalInsight(LocalInsight(cityId = "78", headline = "New")).test()
            .assertValueAt(1, Resource.success(LocalInsight(insightId = "10", cityId = "78", headline = "New")))
        dao.loadLocalInsightByCityId("78").test().assertValue { it.insightId == "10" }
    }
}
