/*
 * Drives the dashboard screen. loadDashboard fetches the bucket counts and five section lists
 * together, keeps the result in dashboardUiModel and the per-section failure flags in
 * sectionError, and later shows that cached result again unless a refresh is forced. Each loadX
 * method reloads one section and then refetches the counts through reloadBuckets, which rebuilds
 * the tiles with createBuckets. Tile selection follows the scroll position and the header
 * positions reported by the view, and a tapped tile scrolls to its header only after its animation
 * ends. Reminder and see-all clicks become navigation calls, and the notification stream puts an
 * unread count on the bus.
 */
package com.jallelio.myzap.prod.features.dashboard

import com.jallelio.myzap.data.model.appointments.AppointmentDisplays
import com.jallelio.myzap.data.model.buckets.DashboardCountsDisplay
import com.jallelio.myzap.data.model.contact.ContactInfo
import com.jallelio.myzap.data.model.newlead.LeadDisplays
import com.jallelio.myzap.data.model.reminders.ReminderDisplays
import com.jallelio.myzap.data.model.requests.RequestDisplays
import com.jallelio.myzap.data.model.task.Task
import com.jallelio.myzap.data.model.updatedue.UpdateDueDisplays
import com.jallelio.myzap.data.repository.dashboard.DashboardRepository
import com.jallelio.myzap.data.repository.notification.NotificationRepository
import com.jallelio.myzap.domain.features.filter.Filter
import com.jallelio.myzap.domain.features.filter.FilterUseCases
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.base.Mapper
import com.jallelio.myzap.prod.features.business.appointment.AppointmentUiModel
import com.jallelio.myzap.prod.features.business.reminders.ReminderUiModel
import com.jallelio.myzap.prod.features.business.requests.RequestsUiModel
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment.Companion.ALL_REQUESTS
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment.Companion.BUCKET_APPOINTMENT_STATUS
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment.Companion.BUCKET_APPOINTMENT_TIME
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment.Companion.BUCKET_NEWLEAD_TIME
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment.Companion.BUCKET_REMINDER_TIME
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment.Companion.BUCKET_REQUEST_STATUS
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment.Companion.BUCKET_REQUEST_TIME
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment.Companion.PAGE_NO
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment.Companion.PAGE_SIZE
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment.Companion.STATUS_NEW
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment.Companion.STATUS_SCHEDULED
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment.Companion.TIME_FRAME_30
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment.Companion.TIME_FRAME_DUE
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment.Companion.TIME_FRAME_UPCOMING
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsUiModel
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesUiModel
import com.jallelio.myzap.prod.utils.Cache
import com.jallelio.myzap.prod.utils.UrlUtils
import com.jallelio.myzap.prod.utils.rx.RxBus
import com.jallelio.myzap.prod.utils.rx.events.NotificationRefreshEvent
import com.syvifen.android.zap.domain.session.SessionUseCases
import com.syvifen.dragon.core.api.Status
import io.reactivex.Single
import io.reactivex.functions.Function6
import javax.inject.Inject
import javax.inject.Named

/**
 * Loads the dashboard: the bucket counts and the first rows of each of the five sections, each
 * section on its own so that one failing section shows an error row while the others still show.
 */
class NewDashboardPresenter @Inject constructor(
    private val sessionUseCases: SessionUseCases,
    private val dashboardRepository: DashboardRepository,
    private val notificationRepository: NotificationRepository,
    private val cache: Cache,
    @Named("PublishSubjectRxBus") private val rxBus: RxBus,
    private val reminderMapper: Mapper<ReminderUiModel, ReminderDisplays>,
    private val requestMapper: Mapper<RequestsUiModel, RequestDisplays>,
    private val appointmentMapper: Mapper<AppointmentUiModel, AppointmentDisplays>,
    private val updateDuesMapper: Mapper<UpdateDuesUiModel, UpdateDueDisplays>,
    private val newLeadsMapper: Mapper<NewLeadsUiModel, LeadDisplays>,
    private val filterUseCases: FilterUseCases
) : NewDashboardContract.Presenter() {

    /**
     * The last loaded dashboard, shown again when loadDashboard is called without forcing.
     */
    private var dashboardUiModel: DashboardUiModel? = null
    /**
     * Which sections failed in the last full load. Only loadDashboard writes it, so the
     * single-section loaders leave these flags as they were.
     */
    private var sectionError = SectionError()
    /**
     * The tiles on screen. createBuckets replaces this list, and the selection methods flip
     * isSelected on its entries in place.
     */
    private var buckets: List<Bucket> = emptyList()
    /**
     * Adapter positions of the section headers, keyed by tile title, as last reported by the view.
     * DashboardController.HEADER_NOT_AVAILABLE marks a header that is not in the list.
     */
    private var headerPositions: Map<String, Int> = emptyMap()
    /**
     * The last non-negative scroll position, kept so that a change in header positions can
     * reselect the tile without waiting for a new scroll event.
     */
    private var lastScrollPosition = 0
    /**
     * Header position to scroll to once the selected tile has finished animating.
     */
    private var pendingScrollPosition: Int? = null

    /**
     * A section's rows, or null when the section failed to load.
     */
    private class Section<T>(val items: List<T>?)

    /**
     * Empty when no user info is cached or it has no first name.
     */
    override val userFirstName: String
        get() = cache.retrieveUserInfo()?.firstName ?: ""

    override fun subscribeNotifications() {
        // The unread count goes out on the bus, where the main screen shows it as a badge.
        disposables.add(notificationRepository.notifications()
            .subscribe({ response ->
                if (response.isSuccess) {
                    // Counts entries that are non-null, meant to be shown and unread, and a
                    // missing list counts as 0. For example, the entries shown-unread, shown-read,
                    // null and not-shown-unread give 1.
                    val unreadCount = response.data?.list
                        ?.count { it != null && it.isShowType && !it.notificationRead } ?: 0
                    rxBus.send(NotificationRefreshEvent(unreadCount))
                }
            }, { log(it) }))
    }

    override fun loadDashboard(forceRefresh: Boolean) {
        // Read into a local so the null check holds for the mutable property. A cached model is
        // shown again with no progress view and no network call.
        val cached = dashboardUiModel
        if (!forceRefresh && cached != null) {
            displayDashboard(cached)
            return
        }
        view?.showProgressView()
        // Every section loader turns its own failures into a Section with null items, so only
        // loadBucketCounts can fail the zip. A null items list sets its flag here and is also
        // passed on as a null list.
        disposables.add(Single.zip(
            loadBucketCounts(),
            loadRequestsSection(),
            loadNewLeadsSection(),
            loadAppointmentsSection(),
            loadRemindersSection(),
            loadUpdateDuesSection(),
            Function6<DashboardCountsDisplay, Section<RequestsUiModel>, Section<NewLeadsUiModel>,
                Section<AppointmentUiModel>, Section<ReminderUiModel>, Section<UpdateDuesUiModel>,
                DashboardUiModel> { counts, requests, leads, appointments, reminders, updates ->
                sectionError = SectionError(
                    requests.items == null,
                    leads.items == null,
                    appointments.items == null,
                    reminders.items == null,
                    updates.items == null)
                // The lists go in a different order from the zip, so a new section must be placed
                // by this constructor's parameters, not by its zip position.
                DashboardUiModel(appointments.items, requests.items, reminders.items, updates.items,
                    leads.items, counts, createBuckets(counts))
            })
            .subscribe({ model ->
                dashboardUiModel = model
                // The model was stored just above, so a later non-forced loadDashboard shows this
                // result again.
                view?.hideProgressView()
                displayDashboard(model)
            }, { throwable ->
                // Without the counts there is no dashboard to show, whatever the sections gave.
                log(throwable)
                view?.hideProgressView()
                view?.displayError(R.string.new_dashboard_load_err)
            }))
    }

    /**
     * Reloads only the requests. The cached model is updated only if a full load already created
     * it, and counts and tiles are then refetched through reloadBuckets. The elvis branch runs
     * only when items is null, because the let block ends in reloadBuckets and yields Unit.
     */
    override fun loadRequests() {
        disposables.add(loadRequestsSection().subscribe({ section ->
            section.items?.let { items ->
                dashboardUiModel?.requests = items
                view?.displayRequests(items)
                reloadBuckets()
            } ?: view?.displayError(R.string.new_dashboard_load_err_requests)
        }, { log(it) }))
    }

    /**
     * Same flow as loadRequests, for new leads, with its own error message.
     */
    override fun loadNewLeads() {
        disposables.add(loadNewLeadsSection().subscribe({ section ->
            section.items?.let { items ->
                dashboardUiModel?.leads = items
                view?.displayNewLeads(items)
                reloadBuckets()
            } ?: view?.displayError(R.string.new_dashboard_load_err_new_leads)
        }, { log(it) }))
    }

    /**
     * Same flow as loadRequests, for appointments, with the meetings error message.
     */
    override fun loadAppointments() {
        disposables.add(loadAppointmentsSection().subscribe({ section ->
            section.items?.let { items ->
                dashboardUiModel?.appointments = items
                view?.displayAppointments(items)
                reloadBuckets()
            } ?: view?.displayError(R.string.new_dashboard_load_err_meetings)
        }, { log(it) }))
    }

    /**
     * Same flow as loadRequests, for reminders.
     */
    override fun loadReminders() {
        disposables.add(loadRemindersSection().subscribe({ section ->
            section.items?.let { items ->
                dashboardUiModel?.reminders = items
                view?.displayReminders(items)
                reloadBuckets()
            } ?: view?.displayError(R.string.new_dashboard_load_err_reminders)
        }, { log(it) }))
    }

    /**
     * Same flow as loadRequests, for updates due.
     */
    override fun loadUpdateDues() {
        disposables.add(loadUpdateDuesSection().subscribe({ section ->
            section.items?.let { items ->
                dashboardUiModel?.updates = items
                view?.displayUpdateDues(items)
                reloadBuckets()
            } ?: view?.displayError(R.string.new_dashboard_load_err_updates)
        }, { log(it) }))
    }

    /**
     * Finds the header to scroll to, which is null when the title has no reported header or that
     * header is not in the list. Selection is then checked on this presenter's own tile with the
     * same title, falling back to the tapped instance when none matches.
     */
    override fun onBucketSelected(bucket: Bucket, position: Int) {
        val headerPosition = headerPositions[bucket.title]
            ?.takeIf { it != DashboardController.HEADER_NOT_AVAILABLE }
        val selected = buckets.firstOrNull { it.title == bucket.title } ?: bucket
        if (selected.isSelected) {
            // A tile already selected does not animate, so there is nothing to wait for.
            headerPosition?.let { view?.scrollToPosition(it) }
            return
        }
        // Selects the tapped title in the stored list and also marks the tapped instance, which
        // may not be one of the stored tiles. The header scroll waits in pendingScrollPosition,
        // and a null header means nothing will scroll.
        buckets.forEach { it.isSelected = it.title == bucket.title }
        bucket.isSelected = true
        pendingScrollPosition = headerPosition
        view?.refreshAdapter()
        view?.scrollToBucket(position)
    }

    /**
     * Consumes the pending position once, so a second animation end with no new tap scrolls
     * nothing.
     */
    override fun onBucketCompletedAnimation() {
        val position = pendingScrollPosition ?: return
        pendingScrollPosition = null
        view?.scrollToPosition(position)
    }

    override fun onScrollPositionChanged(newPosition: Int) {
        // -1 means no row is fully visible; the selection stays as it is then.
        if (newPosition < 0) {
            return
        }
        // Kept for onHeaderPositionChanged, which reselects against this position when the headers
        // move.
        lastScrollPosition = newPosition
        selectBucketAt(newPosition)
    }

    override fun onHeaderPositionChanged(newPositions: Map<String, Int>) {
        // Copied so that later changes to the caller's map do not alter the stored positions. The
        // tile is then reselected as if the last scroll had happened again.
        headerPositions = HashMap(newPositions)
        selectBucketAt(lastScrollPosition)
    }

    /**
     * With no filter, or a filter without an id, the list opens unfiltered at once and nothing is
     * saved.
     */
    override fun onSeeAllClicked(fragment: Int, title: Int, filter: Filter?, displayLocalSearch: Boolean,
                                 hint: Int, eventName: String) {
        val filterId = filter?.id
        if (filter == null || filterId == null) {
            view?.navigateToSeeAll(fragment, title, null, displayLocalSearch, hint, eventName)
            return
        }
        // The list opens with the section's own filter, so it shows what the section shows; the
        // screen is opened once the filter is stored, or failed to be.
        disposables.add(filterUseCases.saveFilter(filterId, filter)
            .filter { it.status != Status.LOADING }
            .firstElement()
            .subscribe({
                // Skipping LOADING states and taking the first other state opens the screen once
                // the save settles, whether it succeeded or not. If the stream ends having sent
                // only LOADING states, the Maybe completes empty, neither branch runs and no
                // screen opens.
                view?.navigateToSeeAll(fragment, title, filterId, displayLocalSearch, hint, eventName)
            }, { throwable ->
                log(throwable)
                view?.navigateToSeeAll(fragment, title, filterId, displayLocalSearch, hint, eventName)
            }))
    }

    override fun onReminderClicked(reminder: ReminderUiModel) {
        // The view is read once, and a click with no view attached is ignored.
        val view = view ?: return
        // Reminder types not listed here do nothing, since this when has no else branch. Proxy
        // users are stopped for personal tasks and reminders but not for follow-up plans.
        when (reminder.reminderType) {
            ReminderDisplays.TYPE_PERSONAL_TASK ->
                if (cache.isProxyUser) {
                    view.displayProxyFeatureError()
                } else {
                    // navigateToPersonalTask receives a Task filled from the row: id, date,
                    // summary and client agent id, with type PERSONALS.
                    val task = Task()
                    task.setToDoID(reminder.id)
                    task.setToDoDate(reminder.reminderDate)
                    task.setToDoSummary(reminder.description)
                    task.setClientAgentId(reminder.clientAgentId)
                    task.setToDoType("PERSONALS")
                    view.navigateToPersonalTask(task)
                }
            // A follow-up plan needs a client agent id, and without one nothing happens. A call
            // script type marks the contact for a phone follow-up.
            ReminderDisplays.TYPE_FOLLOW_UP_PLAN ->
                reminder.clientAgentId?.let { clientAgentId ->
                    val contact = ContactInfo(clientAgentId)
                    if (reminder.scriptType == ReminderDisplays.SCRIPT_TYPE_CALL) {
                        contact.setPhoneFollowUp(true)
                    }
                    view.navigateToFollowUp(contact)
                }
            ReminderDisplays.TYPE_PERSONAL_REMINDER, ReminderDisplays.TYPE_CLIENT_AGENT_REMINDER ->
                if (cache.isProxyUser) {
                    view.displayProxyFeatureError()
                } else {
                    // Reminders with a guid open through it, as the reminders list does, on a copy: the
                    // dashboard's row keeps its reminder unchanged.
                    view.navigateToReminder(
                        if (reminder.guid?.contains("-") == true) reminder.copy(id = reminder.guid) else reminder)
                }
        }
    }

    private fun displayDashboard(model: DashboardUiModel) {
        // The model goes first: the error rows are built under headers that need its counts.
        view?.displayDashboard(model)
        view?.displaySectionError(
            sectionError.errorOnRequests,
            sectionError.errorOnNewLeads,
            sectionError.errorOnMeetings,
            sectionError.errorOnReminders,
            sectionError.errorOnUpdatesDues)
    }

    /**
     * Shows nothing new when no full load has stored a model yet. A failed fetch is only logged
     * and leaves the old counts on screen.
     */
    private fun reloadBuckets() {
        disposables.add(loadBucketCounts().subscribe({ counts ->
            dashboardUiModel?.let { model ->
                model.bucket = counts
                model.buckets = createBuckets(counts)
                view?.displayBuckets(counts, model.buckets)
            }
        }, { log(it) }))
    }

    /**
     * One tile per section, in the dashboard's section order; the tile selected before stays
     * selected.
     */
    private fun createBuckets(counts: DashboardCountsDisplay): List<Bucket> {
        // Read before buckets is replaced below. On the first build it is null, so no tile starts
        // selected.
        val selectedTitle = buckets.firstOrNull { it.isSelected }?.title
        buckets = listOf(
            Bucket(Bucket.REQUESTS, counts.requestCount),
            Bucket(Bucket.NEW_LEADS, counts.newLeadCount),
            Bucket(Bucket.MEETINGS, counts.appointmentCount),
            Bucket(Bucket.REMINDERS, counts.reminderCount),
            Bucket(Bucket.UPDATES_DUE, counts.updateDueCount))
        buckets.forEach { it.isSelected = it.title == selectedTitle }
        return buckets
    }

    /**
     * Selects the tile of the section whose header is the last one at or above the position.
     */
    private fun selectBucketAt(position: Int) {
        // Example: with headers REQUESTS at 0, NEW_LEADS at 6 and MEETINGS at 12, position 8 keeps
        // 0 and 6, and the highest, 6, selects NEW_LEADS. A position before every header returns
        // with no change.
        val title = headerPositions
            .filter { it.value != DashboardController.HEADER_NOT_AVAILABLE && it.value <= position }
            .maxByOrNull { it.value }?.key ?: return
        val index = buckets.indexOfFirst { it.title == title }
        // An unknown title or an already selected tile returns early, so scrolling within one
        // section does not refresh the adapter or move the tile strip again.
        if (index < 0 || buckets[index].isSelected) {
            return
        }
        buckets.forEach { it.isSelected = it.title == title }
        view?.refreshAdapter()
        view?.scrollToBucket(index)
    }

    /**
     * Unlike the section loaders, this has no fallback. A failed or empty response throws, which
     * fails the whole dashboard in loadDashboard but is only logged in reloadBuckets.
     */
    private fun loadBucketCounts(): Single<DashboardCountsDisplay> =
        dashboardRepository.getBucketCounts(UrlUtils.queryMapBuckets(BUCKET_REQUEST_STATUS,
            BUCKET_APPOINTMENT_STATUS, BUCKET_APPOINTMENT_TIME, BUCKET_REMINDER_TIME,
            BUCKET_REQUEST_TIME, BUCKET_NEWLEAD_TIME))
            .map { response ->
                val data = response.data
                if (!response.isSuccess || data == null) throw IllegalStateException("bucket counts: ${response.status}")
                data.dashboardCountsDisplay
            }

    /**
     * Each section loader asks for one page, PAGE_NO of PAGE_SIZE rows, and maps every row to its
     * UI model. Because onErrorReturn comes after map, any error, including one thrown by the
     * mapper, becomes a failed section.
     */
    private fun loadRequestsSection(): Single<Section<RequestsUiModel>> =
        dashboardRepository.getAllRequests(UrlUtils.queryMapRequests(null,
            listOf(ALL_REQUESTS, TIME_FRAME_30, STATUS_NEW), PAGE_NO, PAGE_SIZE))
            .map { response ->
                section(response.isSuccess, response.data?.requestDisplays) { requestMapper.fromEntity(it) }
            }
            .onErrorReturn { failedSection(it) }

    private fun loadNewLeadsSection(): Single<Section<NewLeadsUiModel>> =
        dashboardRepository.getAllNewLeads(UrlUtils.queryMapNewLeads(null, listOf(TIME_FRAME_30), PAGE_NO, PAGE_SIZE))
            .map { response ->
                section(response.isSuccess, response.data?.leadDisplays) { newLeadsMapper.fromEntity(it) }
            }
            .onErrorReturn { failedSection(it) }

    private fun loadAppointmentsSection(): Single<Section<AppointmentUiModel>> =
        dashboardRepository.getAllAppointments(UrlUtils.queryMapAppointments(null,
            listOf(ALL_REQUESTS, TIME_FRAME_UPCOMING, STATUS_SCHEDULED), PAGE_NO, PAGE_SIZE))
            .map { response ->
                section(response.isSuccess, response.data?.appointmentDisplays) { appointmentMapper.fromEntity(it) }
            }
            .onErrorReturn { failedSection(it) }

    private fun loadRemindersSection(): Single<Section<ReminderUiModel>> =
        dashboardRepository.getAllReminders(UrlUtils.queryMapReminders(null, TIME_FRAME_DUE, PAGE_NO, PAGE_SIZE))
            .map { response ->
                section(response.isSuccess, response.data?.reminderDisplays) { reminderMapper.fromEntity(it) }
            }
            .onErrorReturn { failedSection(it) }

    private fun loadUpdateDuesSection(): Single<Section<UpdateDuesUiModel>> =
        dashboardRepository.getAllUpdateDues(UrlUtils.queryMap(PAGE_NO, PAGE_SIZE))
            .map { response ->
                section(response.isSuccess, response.data?.updateDueDisplays) { updateDuesMapper.fromEntity(it) }
            }
            .onErrorReturn { failedSection(it) }

    /**
     * A response that is not a success fails the section; a success without rows is an empty one.
     */
    private fun <E, T> section(success: Boolean, rows: List<E>?, map: (E) -> T): Section<T> =
        if (success) Section(rows.orEmpty().map(map)) else Section(null)

    /**
     * Logs the error and returns a section with null items, so one section's failure shows as its
     * error row instead of failing the zip.
     */
    private fun <T> failedSection(throwable: Throwable): Section<T> {
        log(throwable)
        return Section(null)
    }
}
