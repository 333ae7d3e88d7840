/*
 * Tests how the dashboard presenter loads bucket counts and section lists, handles a failure in
 * either, links bucket tiles to list sections by position, and stores filters before opening a
 * full list. The repository answers with fixed JSON, and its counts and requests answers can be
 * swapped per test to fail. Only one request row is non-empty. The session dependency is a proxy
 * that throws on any call, the notification calls never emit, and the RxBus fake never emits.
 * Header positions are supplied through onHeaderPositionChanged after loading, and the recording
 * view keeps the scroll, refresh, progress and navigation calls in order.
 */
package com.jallelio.myzap.prod.features.dashboard

import com.google.gson.Gson
import com.jallelio.myzap.data.model.Response
import com.jallelio.myzap.data.model.appointments.AppointmentDisplays
import com.jallelio.myzap.data.model.appointments.AppointmentsResponse
import com.jallelio.myzap.data.model.buckets.BucketsResponse
import com.jallelio.myzap.data.model.buckets.DashboardCountsDisplay
import com.jallelio.myzap.data.model.contact.ContactInfo
import com.jallelio.myzap.data.model.newlead.LeadDisplays
import com.jallelio.myzap.data.model.newlead.LeadResponse
import com.jallelio.myzap.data.model.notification.NotificationResponse
import com.jallelio.myzap.data.model.notification.StoreToken
import com.jallelio.myzap.data.model.reminders.ReminderDisplays
import com.jallelio.myzap.data.model.reminders.RemindersResponse
import com.jallelio.myzap.data.model.requests.RequestDisplays
import com.jallelio.myzap.data.model.requests.RequestsResponse
import com.jallelio.myzap.data.model.task.Task
import com.jallelio.myzap.data.model.updatedue.UpdateDueDisplays
import com.jallelio.myzap.data.model.updatedue.UpdateDueResponse
import com.jallelio.myzap.data.repository.dashboard.DashboardRepository
import com.jallelio.myzap.data.repository.notification.NotificationRepository
import com.jallelio.myzap.domain.features.filter.Filter
import com.jallelio.myzap.domain.features.filter.FilterUseCases
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.base.Mapper
import com.jallelio.myzap.prod.features.business.appointment.AppointmentUiModel
import com.jallelio.myzap.prod.features.business.reminders.ReminderUiModel
import com.jallelio.myzap.prod.features.business.requests.RequestsUiModel
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsUiModel
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesUiModel
import com.jallelio.myzap.prod.utils.Cache
import com.jallelio.myzap.prod.utils.rx.RxBus
import com.jallelio.myzap.prod.utils.rx.events.BaseEvent
import com.syvifen.android.zap.domain.session.SessionUseCases
import com.syvifen.dragon.core.api.Resource
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NewDashboardPresenterTest {

    private val gson = Gson()
    private inline fun <reified T> response(data: String): T =
        gson.fromJson("""{"status":"success","data":$data}""", T::class.java)

    /**
     * Inner so it can use the enclosing `response` helper. `counts` and `requests` are vars so a
     * test can replace them with errors before calling loadDashboard.
     */
    private inner class Repository : DashboardRepository {
        var counts: Single<BucketsResponse> = Single.just(response(
            """{"totalCount":9,"dashboardCountsDisplay":{"requestCount":1,"appointmentCount":2,"reminderCount":3,"newLeadCount":2,"updateDueCount":1}}"""))
        var requests: Single<RequestsResponse> = Single.just(response("""{"totalCount":1,"requestDisplays":[{"clientAgentId":"1","type":"SHOWING"}]}"""))
        override fun getBucketCounts(queryMap: Map<String, String>) = counts
        override fun getAllRequests(queryMap: Map<String, String>) = requests
        override fun getAllNewLeads(queryMap: Map<String, String>): Single<LeadResponse> =
            Single.just(response("""{"totalCount":0,"leadDisplays":[]}"""))
        override fun getAllAppointments(queryMap: Map<String, String>): Single<AppointmentsResponse> =
            Single.just(response("""{"totalCount":0,"appointmentDisplays":[]}"""))
        override fun getAllReminders(queryMap: Map<String, String>): Single<RemindersResponse> =
            Single.just(response("""{"totalCount":0,"reminderDisplays":[]}"""))
        override fun getAllUpdateDues(queryMap: Map<String, String>): Single<UpdateDueResponse> =
            Single.just(response("""{"totalCount":0,"updateDueDisplays":[]}"""))
    }

    /**
     * Every call returns a stream that never emits, so nothing notification-related reaches the
     * view.
     */
    private class Notifications : NotificationRepository {
        override fun notifications(): Single<NotificationResponse> = Single.never()
        override fun readNotifications(): Single<Response<Void>> = Single.never()
        override fun storeToken(token: StoreToken): Single<Response<Any>> = Single.never()
        override fun suspendToken(agentId: Int, token: String): Observable<Response<Any>> = Observable.never()
    }

    /**
     * Records each save as a key and filter pair, which the see-all test compares directly.
     */
    private class Filters : FilterUseCases {
        val saved = mutableListOf<Pair<String, Filter>>()
        override fun loadFilter(key: String, defaultFilter: Filter?): Flowable<Resource<Filter>> = Flowable.never()
        override fun saveFilter(key: String, filter: Filter): Flowable<Resource<Filter>> {
            saved += key to filter
            return Flowable.just(Resource.loading<Filter>(), Resource.success(filter))
        }
    }

    /**
     * Records only scrolling, refresh, progress, errors and see-all navigation. It also keeps the
     * last dashboard and section-error flags.
     */
    private class View : NewDashboardContract.View {
        val calls = mutableListOf<String>()
        var dashboard: DashboardUiModel? = null
        var sectionError: List<Boolean>? = null
        override fun refreshAdapter() { calls += "refresh" }
        override fun displayDashboard(dashboardUiModel: DashboardUiModel) { dashboard = dashboardUiModel }
        override fun displayBuckets(bucketDisplayCountsDisplay: DashboardCountsDisplay, buckets: List<Bucket>) {}
        override fun navigateToFollowUp(contactInfo: ContactInfo) {}
        override fun navigateToPersonalTask(task: Task) {}
        override fun navigateToReminder(reminder: ReminderUiModel) {}
        override fun scrollToBucket(position: Int) { calls += "bucket $position" }
        override fun scrollToPosition(position: Int) { calls += "position $position" }
        override fun navigateToSeeAll(fragment: Int, title: Int, filterId: String?, displayLocalSearch: Boolean, hint: Int, eventName: String) {
            calls += "seeAll $fragment $filterId"
        }
        override fun displayAppointments(appointments: List<AppointmentUiModel>) {}
        override fun displayRequests(requests: List<RequestsUiModel>) {}
        override fun displayNewLeads(newLeads: List<NewLeadsUiModel>) {}
        override fun displayUpdateDues(updateDues: List<UpdateDuesUiModel>) {}
        override fun displayReminders(reminders: List<ReminderUiModel>) {}
        override fun displaySectionError(displayOnRequests: Boolean, displayOnNewLeads: Boolean, displayOnMeetings: Boolean,
                                         displayOnReminders: Boolean, displayOnUpdatesDues: Boolean) {
            sectionError = listOf(displayOnRequests, displayOnNewLeads, displayOnMeetings, displayOnReminders, displayOnUpdatesDues)
        }
        override fun showProgressView() { calls += "progress" }
        override fun hideProgressView() { calls += "hideProgress" }
        override fun displayProxyFeatureError() {}
        override fun displayError(id: Int) { calls += "error $id" }
        override fun log(message: String?) {}
        override fun log(error: Throwable) {}
    }

    /**
     * Builds a Mapper that only supports fromEntity. toEntity throws.
     */
    private fun <TO, FROM> mapper(map: (FROM) -> TO) = object : Mapper<TO, FROM> {
        override fun fromEntity(from: FROM) = map(from)
        override fun toEntity(from: TO): FROM = throw UnsupportedOperationException()
    }

    private val repository = Repository()
    private val filters = Filters()
    private val view = View()
    /**
     * Only the requests mapper has a real body, because every other list response is empty. The
     * session proxy throws on any call, so the tested paths must never use the session.
     */
    private val presenter = NewDashboardPresenter(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionUseCases::class.java)) { _, _, _ -> throw UnsupportedOperationException() } as SessionUseCases,
        repository,
        Notifications(),
        Cache(null, null, null, null),
        object : RxBus {
            override fun send(event: BaseEvent) {}
            override fun toFlowable(): Flowable<BaseEvent> = Flowable.never()
        },
        mapper<ReminderUiModel, ReminderDisplays> { throw UnsupportedOperationException() },
        mapper<RequestsUiModel, RequestDisplays> { RequestsUiModel(0, null, "", null, null, it.clientAgentId) },
        mapper<AppointmentUiModel, AppointmentDisplays> { throw UnsupportedOperationException() },
        mapper<UpdateDuesUiModel, UpdateDueDisplays> { throw UnsupportedOperationException() },
        mapper<NewLeadsUiModel, LeadDisplays> { throw UnsupportedOperationException() },
        filters
    ).also { it.bind(view) }

    /**
     * Header row of each section in the list. Meetings start at row 4 and reminders at row 8. New
     * leads and updates due have no header.
     */
    private val positions = mapOf(
        Bucket.REQUESTS to 0,
        Bucket.NEW_LEADS to DashboardController.HEADER_NOT_AVAILABLE,
        Bucket.MEETINGS to 4,
        Bucket.REMINDERS to 8,
        Bucket.UPDATES_DUE to DashboardController.HEADER_NOT_AVAILABLE)

    @Test
    fun failedSectionIsFlaggedWhileTheOthersShow() {
        // Only the requests call fails, so the dashboard is still shown with a null requests list.
        repository.requests = Single.error(IOException("offline"))

        presenter.loadDashboard(true)

        val dashboard = view.dashboard!!
        assertNull(dashboard.requests)
        assertEquals(emptyList<NewLeadsUiModel>(), dashboard.leads)
        assertEquals(listOf(true, false, false, false, false), view.sectionError)
        // Bucket numbers come from the counts response, not the lists. For example, MEETINGS shows
        // appointmentCount 2 even though the appointments list is empty. The section flags mark
        // only requests.
        assertEquals(listOf(Bucket.REQUESTS to 1, Bucket.NEW_LEADS to 2, Bucket.MEETINGS to 2, Bucket.REMINDERS to 3, Bucket.UPDATES_DUE to 1),
            dashboard.buckets.map { it.title to it.number })
        assertEquals(listOf("progress", "hideProgress"), view.calls)
    }

    @Test
    fun dashboardWithoutCountsShowsOnlyTheError() {
        // Without counts, no dashboard is shown at all, even though the section lists would load.
        repository.counts = Single.error(IOException("offline"))

        presenter.loadDashboard(true)

        assertNull(view.dashboard)
        assertEquals(listOf("progress", "hideProgress", "error ${R.string.new_dashboard_load_err}"), view.calls)
    }

    @Test
    fun selectedBucketScrollsToItsSectionOnceItsTileHasAnimated() {
        presenter.loadDashboard(true)
        presenter.onHeaderPositionChanged(positions)
        view.calls.clear()
        val buckets = view.dashboard!!.buckets

        // Selecting tile 2 (MEETINGS) refreshes the tiles and scrolls the tile row, and it marks
        // only that tile as selected.
        presenter.onBucketSelected(buckets[2], 2)
        assertEquals(listOf("refresh", "bucket 2"), view.calls)
        assertEquals(listOf(false, false, true, false, false), buckets.map { it.isSelected })

        // The section scroll waits for the tile animation to finish. The second completion adds
        // nothing, so the pending scroll to row 4 runs only once.
        presenter.onBucketCompletedAnimation()
        presenter.onBucketCompletedAnimation()
        assertEquals(listOf("refresh", "bucket 2", "position 4"), view.calls)

        // A tile already selected scrolls at once; one whose section is not shown does not scroll.
        presenter.onBucketSelected(buckets[2], 2)
        presenter.onBucketSelected(buckets[1], 1)
        presenter.onBucketCompletedAnimation()
        // Reselecting tile 2 adds only "position 4", with no refresh. Tile 1 adds a refresh and
        // its tile scroll, and the animation end that follows adds nothing.
        assertEquals(listOf("refresh", "bucket 2", "position 4", "position 4", "refresh", "bucket 1"), view.calls)
    }

    @Test
    fun scrollingSelectsTheSectionOfTheFirstVisibleRow() {
        presenter.loadDashboard(true)
        presenter.onHeaderPositionChanged(positions)
        view.calls.clear()

        // Row 6 lies between the meetings header at 4 and the reminders header at 8, so MEETINGS
        // is selected. A position of -1 changes nothing, and row 7 falls in the same section, so
        // it adds no calls.
        presenter.onScrollPositionChanged(6)
        presenter.onScrollPositionChanged(-1)
        presenter.onScrollPositionChanged(7)

        assertEquals(listOf("refresh", "bucket 2"), view.calls)
        assertTrue(view.dashboard!!.buckets[2].isSelected)
    }

    @Test
    fun seeAllStoresTheSectionFilterBeforeOpeningTheList() {
        // A filter with id "requests.list", holding one group whose first item is selected.
        val filter = Filter.builder().addGroup("Type").addItems(arrayOf("All", "Some"), setOf(0)).build("requests.list")

        // A given filter is stored under its own id, and that id is passed on to navigation. With
        // a null filter nothing is stored and the filter id is null.
        presenter.onSeeAllClicked(0, 1, filter, true, 2, "requests_see_all")
        presenter.onSeeAllClicked(4, 1, null, false, 2, "updates_due_see_all")

        assertEquals(listOf("requests.list" to filter), filters.saved)
        assertEquals(listOf("seeAll 0 requests.list", "seeAll 4 null"), view.calls)
    }
}
