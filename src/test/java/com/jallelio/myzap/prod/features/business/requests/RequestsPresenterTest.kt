/*
 * Tests RequestsPresenter's paging, filter reloads and empty or failed first pages against a
 * repository fake that records each query map and a view that records its calls as text. A fixed
 * Filter is served by a fake use case, events travel over a PublishProcessor wrapped as RxBus, and
 * every executor runs tasks inline so each presenter call finishes before its assertions.
 */
package com.jallelio.myzap.prod.features.business.requests

import com.google.gson.Gson
import com.jallelio.myzap.data.model.appointments.AppointmentsResponse
import com.jallelio.myzap.data.model.buckets.BucketsResponse
import com.jallelio.myzap.data.model.newlead.LeadResponse
import com.jallelio.myzap.data.model.reminders.RemindersResponse
import com.jallelio.myzap.data.model.requests.RequestsResponse
import com.jallelio.myzap.data.model.updatedue.UpdateDueResponse
import com.jallelio.myzap.data.repository.dashboard.DashboardRepository
import com.jallelio.myzap.domain.features.filter.Filter
import com.jallelio.myzap.domain.features.filter.FilterUseCases
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.features.business.BaseBusinessContract
import com.jallelio.myzap.prod.features.filter.FilterUpdateEvent
import com.jallelio.myzap.prod.utils.rx.RxBus
import com.jallelio.myzap.prod.utils.rx.events.BaseEvent
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.executors.DragonExecutors
import com.syvifen.dragon.core.executors.ExecutorsProvider
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import java.io.IOException
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class RequestsPresenterTest {

    private class Repository : DashboardRepository {
        val queries = mutableListOf<Map<String, String>>()
        /**
         * The default page holds one request with typeId 11 out of a totalCount of 7.
         */
        var requests: Single<RequestsResponse> = Single.just(Gson().fromJson(
            """{"status":"success","data":{"totalCount":7,"requestDisplays":[{"clientAgentId":"1","typeId":"11","type":"SHOWING","date":"Jan 5 @ 3:00 PM","clientName":"Ann Lee"}]}}""",
            RequestsResponse::class.java))

        /**
         * Returns the current requests field, so tests swap the response before loading.
         */
        override fun getAllRequests(queryMap: Map<String, String>): Single<RequestsResponse> {
            queries += queryMap
            return requests
        }
        override fun getAllAppointments(queryMap: Map<String, String>): Single<AppointmentsResponse> = Single.never()
        override fun getAllReminders(queryMap: Map<String, String>): Single<RemindersResponse> = Single.never()
        override fun getAllUpdateDues(queryMap: Map<String, String>): Single<UpdateDueResponse> = Single.never()
        override fun getAllNewLeads(queryMap: Map<String, String>): Single<LeadResponse> = Single.never()
        override fun getBucketCounts(queryMap: Map<String, String>): Single<BucketsResponse> = Single.never()
    }

    /**
     * Lists are recorded by typeId; progress and clear calls are not recorded.
     */
    private class View : BaseBusinessContract.View<RequestsUiModel> {
        val calls = mutableListOf<String>()
        override fun appendItems(items: List<RequestsUiModel>) { calls += "append ${items.map { it.typeId }}" }
        override fun displayItems(items: List<RequestsUiModel>) { calls += "display ${items.map { it.typeId }}" }
        override fun displayNumberOfItems(numberOfItems: Int) { calls += "count $numberOfItems" }
        override fun showEmptyView() { calls += "empty" }
        override fun showNoMatchingFilterCriteria() { calls += "noMatch" }
        override fun showProgressView() {}
        override fun hideProgressView() {}
        override fun clear() {}
        override fun displayError(id: Int) { calls += "error $id" }
        override fun log(message: String?) {}
        override fun log(error: Throwable) {}
    }

    /**
     * Selected indexes pick All Requests, Last 7 days and Completed, which the first query is
     * expected to send as requestType ALL, timeFrame 7 and status COMPLETED.
     */
    private val filter = Filter.builder()
        .addGroup("Type").addItems(arrayOf("All Requests", "Requests for Info"), setOf(0))
        .addGroup("Time").addItems(arrayOf("Last 30 days", "Last 7 days"), setOf(1))
        .addGroup("Status").addItems(arrayOf("New", "Completed"), setOf(1))
        .build(RequestsPresenter.FILTER_KEY)
    private val repository = Repository()
    /**
     * A PublishProcessor delivers only events sent after the presenter subscribes.
     */
    private val bus = PublishProcessor.create<BaseEvent>()
    private val view = View()
    private val presenter = RequestsPresenter(
        repository,
        object : RxBus {
            override fun send(event: BaseEvent) = bus.onNext(event)
            override fun toFlowable(): Flowable<BaseEvent> = bus
        },
        RequestsMapper(),
        object : FilterUseCases {
            // Any key gets the same filter, so the reload test depends on the event key alone.
            override fun loadFilter(key: String, defaultFilter: Filter?) = Flowable.just(Resource.success(filter))
            override fun saveFilter(key: String, filter: Filter): Flowable<Resource<Filter>> = Flowable.never()
        })

    @Before
    fun setUp() {
        // Runs each task on the calling thread.
        val inline = Executor { it.run() }
        // Every executor kind is inline, and this is set before bind so presenter work started
        // from then on completes synchronously.
        DragonExecutors.init(object : ExecutorsProvider {
            override fun mainThread() = inline
            override fun diskIO() = inline
            override fun computation() = inline
            override fun network() = inline
        })
        presenter.bind(view)
    }

    @Test
    fun firstPageIsPageOneAndTheNextPageIsAppended() {
        presenter.loadItems(false)
        // nextPage(1) asks for the page after page 1, sent as page "2".
        presenter.nextPage(1)

        // The count follows each page, and the later page is appended rather than displayed.
        assertEquals(listOf("display [11]", "count 7", "append [11]", "count 7"), view.calls)
        assertEquals(mapOf("requestType" to "ALL", "timeFrame" to "7", "status" to "COMPLETED", "page" to "1", "resultsPerPage" to "50"),
            repository.queries[0])
        assertEquals("2", repository.queries[1]["page"])
    }

    @Test
    fun onlyAFilterUpdateForThisListReloadsIt() {
        // Subscribing starts listening for filter updates on the bus.
        presenter.subscribe()

        bus.onNext(FilterUpdateEvent("other.list"))
        // An update for another filter key loads nothing.
        assertEquals(0, repository.queries.size)

        bus.onNext(FilterUpdateEvent(RequestsPresenter.FILTER_KEY))
        // The list's own key triggers exactly one load.
        assertEquals(1, repository.queries.size)
    }

    @Test
    fun emptyFilteredFirstPageShowsNoMatch() {
        repository.requests = Single.just(Gson().fromJson("""{"status":"success","data":{"totalCount":0,"requestDisplays":[]}}""",
            RequestsResponse::class.java))

        presenter.loadItems(false)

        // An empty first page still displays the empty list and count, then shows no match and
        // repeats the count of 0.
        assertEquals(listOf("display []", "count 0", "noMatch", "count 0"), view.calls)
    }

    @Test
    fun failedFirstPageShowsTheEmptyViewAndTheError() {
        repository.requests = Single.error(IOException("offline"))

        presenter.loadItems(false)

        // A failed first page shows a count of 0, the empty view and the requests error string,
        // but no display call.
        assertEquals(listOf("count 0", "empty", "error ${R.string.business_list_err_requests}"), view.calls)
    }
}
