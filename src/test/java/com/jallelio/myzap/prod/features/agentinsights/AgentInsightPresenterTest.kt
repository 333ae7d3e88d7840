/*
 * Robolectric tests for AgentInsightPresenter's two tabs, local and property insights, using
 * repository fakes that record each query map and answer with JSON parsed by Gson, and a real
 * RelayRxBus for sort events. Local answers come from a queue with one body per expected request,
 * while property answers reuse one body that tests overwrite. The view fake keeps the last list
 * and count per tab, and the computation scheduler is a TestScheduler that is never advanced.
 */
package com.jallelio.myzap.prod.features.agentinsights

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syvifen.dragon.core.security.Cipher
import com.syvifen.dragon.core.security.KeyProvider
import com.jallelio.myzap.data.model.Response
import com.jallelio.myzap.data.model.insights.AgentInsight
import com.jallelio.myzap.data.model.insights.PropertyInsight
import com.jallelio.myzap.data.model.insights.PropertyInsightDetailResponse
import com.jallelio.myzap.data.model.insights.PropertyInsightResponse
import com.jallelio.myzap.data.model.StatusResponse
import com.jallelio.myzap.data.model.localinsights.LocalInsightCreateResponse
import com.jallelio.myzap.data.model.localinsights.LocalInsightGetResponse
import com.jallelio.myzap.data.model.localinsights.LocalInsightResponse
import com.jallelio.myzap.data.repository.insights.PropertyInsightsRepository
import com.jallelio.myzap.data.repository.localinsights.LocalInsightRepository
import com.jallelio.myzap.domain.features.user.UserInfo
import com.jallelio.myzap.prod.features.dashboard.event.PaginationAction
import com.jallelio.myzap.prod.features.dashboard.event.SortEvent
import com.jallelio.myzap.prod.utils.Cache
import com.jallelio.myzap.prod.utils.rx.RelayRxBus
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.security.Key
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgentInsightPresenterTest {

    /**
     * Query maps of local requests, in order.
     */
    private val localAsked = mutableListOf<Map<String, String>>()
    /**
     * Bodies for successive local requests; removeFirst throws on an empty queue, so a test must
     * add one page for each local load it expects.
     */
    private val localPages = ArrayDeque<String>()
    private val propertyAsked = mutableListOf<Map<String, String>>()
    /**
     * Returned for every property request until a test replaces it; by default an empty page with
     * count 0.
     */
    private var propertyPage = """{"status":"success","data":{"count":0,"propertyInsightList":[]}}"""

    private val localRepository = object : LocalInsightRepository {
        override fun localInsights(queryParams: Map<String, String>): Flowable<Response<LocalInsightResponse>> {
            localAsked.add(queryParams)
            // The TypeToken carries the full generic type so Gson can build the nested response
            // data.
            return Flowable.just(Gson().fromJson(localPages.removeFirst(),
                object : TypeToken<Response<LocalInsightResponse>>() {}.type))
        }
        override fun searchLocalInsights(queryParams: Map<String, String>): Flowable<Response<LocalInsightResponse>> =
            Flowable.never()
        override fun createOrUpdateLocalInsight(queryParams: Map<String, String>): Single<LocalInsightCreateResponse> =
            Single.never()
        override fun getLocalInsights(queryParams: Map<String, String>): Flowable<Response<LocalInsightGetResponse>> =
            Flowable.never()
    }

    private val propertyRepository = object : PropertyInsightsRepository {
        override fun propertyInsights(queryParams: Map<String, String>): Flowable<Response<PropertyInsightResponse>> {
            propertyAsked.add(queryParams)
            return Flowable.just(Gson().fromJson(propertyPage,
                object : TypeToken<Response<PropertyInsightResponse>>() {}.type))
        }
        override fun createOrUpdatePropertyInsights(queryParams: Map<String, String>): Single<StatusResponse> = Single.never()
        override fun removePropertyInsight(propertyInsightId: String): Single<StatusResponse> = Single.never()
        override fun getPropertyInsightId(queryParams: Map<String, String>): Single<Response<PropertyInsightDetailResponse>> =
            Single.never()
        override fun getPropertyInsightDetail(propertyInsightId: String): Single<Response<PropertyInsightDetailResponse>> =
            Single.never()
    }

    private val bus = RelayRxBus()
    private lateinit var presenter: AgentInsightPresenter
    /**
     * Copied so the recorded list stays as shown even if the presenter later changes the one it
     * passed.
     */
    private val shown = mutableMapOf<Int, List<AgentInsight>>()
    private val counts = mutableMapOf<Int, Int>()

    @Before
    fun setUp() {
        // Each call yields a fresh TestScheduler that no test advances, so work scheduled on
        // computation never runs here.
        RxJavaPlugins.setComputationSchedulerHandler { TestScheduler() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val context = RuntimeEnvironment.getApplication()
        val cache = Cache(context, context.getSharedPreferences("agent_insight_test", Context.MODE_PRIVATE),
            object : Cipher {
                override fun encrypt(plainText: String, key: Key) = plainText
                override fun decrypt(base64EncodedCipherText: String, key: Key) = base64EncodedCipherText
            },
            object : KeyProvider {
                override fun getKey(): Key = SecretKeySpec(ByteArray(16), "AES")
            })
        // The fifth argument, "42", is the id the property request is expected to send as agentId.
        cache.storeUserInfo(UserInfo("Ann", "Lee", "Ann Lee", "ann", "42"))
        presenter = AgentInsightPresenter(localRepository, propertyRepository, cache, bus)
        presenter.bind(object : AgentInsightContract.View {
            override fun displayProgress() {}
            override fun hideProgress() {}
            override fun displayInsights(state: Int, isRefresh: Boolean, insights: List<AgentInsight>) {
                shown[state] = ArrayList(insights)
            }
            override fun displayNoInsights(state: Int) {}
            override fun displayNumberOfInsights(state: Int, number: Int) { counts[state] = number }
            override fun displayError(id: Int) {}
            override fun log(message: String?) {}
            override fun log(error: Throwable) {}
        })
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Builds a local page; localPage(3, "a", "b") gives totalCount 3 with two rows whose headlines
     * are a and b.
     */
    private fun localPage(total: Int, vararg headlines: String) =
        """{"status":"success","data":{"totalCount":$total,"localInsights":[${headlines.joinToString(",") { """{"headline":"$it"}""" }}]}}"""

    @Test
    fun propertyTabAlwaysLoadsWhileLocalTabLoadsOnlyOnRefresh() {
        propertyPage = """{"status":"success","data":{"count":1,"propertyInsightList":[{"streetAddress":"1 Elm St"}]}}"""
        // Without refresh the local tab must not request; the empty queue would throw if it did.
        presenter.loadInsights(AgentInsightContract.STATE_LOCAL, null, false)
        presenter.loadInsights(AgentInsightContract.STATE_PROPERTY, null, false)

        assertTrue(localAsked.isEmpty())
        // single() also fails if more than one property request was made.
        assertEquals("42", propertyAsked.single()["agentId"])
        assertEquals("0", propertyAsked.single()["beginRow"])
        assertEquals(1, shown[AgentInsightContract.STATE_PROPERTY]!!.size)
        assertEquals(1, counts[AgentInsightContract.STATE_PROPERTY])
    }

    @Test
    fun aSortFromTheLocalTabReloadsItSortedAndOtherOriginsAreIgnored() {
        // Consumed by the refreshing load below; the second page is for the sort.
        localPages.add(localPage(1, "a"))
        presenter.loadInsights(AgentInsightContract.STATE_LOCAL, null, true)
        presenter.subscribe()
        localPages.add(localPage(1, "a"))
        // Only a sort whose origin is LOCAL_INSIGHTS reloads; the DASHBOARD one finds no queued
        // page and must be ignored.
        bus.send(SortEvent("City/Neighborhood: Z-A", "LOCAL_INSIGHTS"))
        bus.send(SortEvent("City/Neighborhood: A-Z", "DASHBOARD"))

        // One initial load plus one sort reload.
        assertEquals(2, localAsked.size)
        val params = localAsked[1]
        // The Z-A label maps to sortBy cityNeighborhoodName and sortOrder desc, and the reload
        // starts again at row 0.
        assertEquals("cityNeighborhoodName", params["sortBy"])
        assertEquals("desc", params["sortOrder"])
        assertEquals("0", params["beginRow"])
    }

    @Test
    fun propertySearchKeepsTheAddressesThatMatch() {
        propertyPage = """{"status":"success","data":{"count":2,"propertyInsightList":[
            {"streetAddress":"12 Main St","city":"Mesa","state":"AZ"},{"streetAddress":"4 Oak Ave","city":"Mesa","state":"AZ"}]}}"""
        presenter.loadInsights(AgentInsightContract.STATE_PROPERTY, null, true)
        // "MAIN" matches "12 Main St" regardless of case, and "4 Oak Ave" is dropped.
        presenter.searchLocalInsights(AgentInsightContract.STATE_PROPERTY, "MAIN")

        val found = shown[AgentInsightContract.STATE_PROPERTY]!!
        // Addresses join street, city and state with commas.
        assertEquals(listOf("12 Main St, Mesa, AZ"), found.map { (it as PropertyInsight).address })
        // The count shown is the filtered size, 1, not the page count of 2.
        assertEquals(1, counts[AgentInsightContract.STATE_PROPERTY])
    }

    @Test
    fun localPagingAsksForTheNextPageUntilTheTotalIsHeld() {
        localPages.add(localPage(3, "a", "b"))
        presenter.loadInsights(AgentInsightContract.STATE_LOCAL, null, true)
        // Two rows held of a total of 3, so more are needed.
        assertTrue(presenter.loadNeeded())

        localPages.add(localPage(3, "c"))
        // One pagination action with null fields triggers the next local request.
        presenter.paginateLocalInsight(Observable.just(PaginationAction(null, null)))

        // The next page starts at PAGE_SIZE, not at the 2 rows held.
        assertEquals("${AgentInsightPresenter.PAGE_SIZE}", localAsked[1]["beginRow"])
        // The third row is added to the first two.
        assertEquals(3, shown[AgentInsightContract.STATE_LOCAL]!!.size)
        // 3 rows held equal the total, so loading stops.
        assertFalse(presenter.loadNeeded())
    }

    @Test
    fun aLocalSortBeforeTheFirstLoadShowsItsRows() {
        // Subscribed before any load, so the sort is the first local request.
        presenter.subscribe()
        localPages.add(localPage(1, "a"))
        bus.send(SortEvent("City/Neighborhood: Z-A", "LOCAL_INSIGHTS"))

        // With ?. a sort that showed nothing yields null, which fails the comparison.
        assertEquals(1, shown[AgentInsightContract.STATE_LOCAL]?.size)
        assertEquals(1, counts[AgentInsightContract.STATE_LOCAL])
    }
}
