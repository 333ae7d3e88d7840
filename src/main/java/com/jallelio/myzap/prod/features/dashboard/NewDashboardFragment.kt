/*
 * Shows the dashboard screen: a collapsing banner with a greeting, a horizontal row of count tiles
 * and an Epoxy list of sections for requests, new leads, meetings, reminders and updates due. Data
 * flows one way: the presenter loads, then calls display methods that feed DashboardController and
 * BucketAdapter, while taps, scrolls, header moves and tile animations flow back through listeners
 * into the presenter. An isNavigating flag lets only one detail or see-all screen open until
 * onStart clears it. Each screen started for a result carries a request code, so onActivityResult
 * reloads just that section. A skeleton placeholder covers the content while loading and is
 * released in onStop.
 */
package com.jallelio.myzap.prod.features.dashboard

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.design.widget.AppBarLayout
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.jallelio.myzap.data.model.buckets.DashboardCountsDisplay
import com.jallelio.myzap.data.model.contact.ContactInfo
import com.jallelio.myzap.data.model.task.Task
import com.jallelio.myzap.domain.features.filter.Filter
import com.jallelio.myzap.prod.MainFragment
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.ZapApplication
import com.jallelio.myzap.prod.components.SmoothScrollerLinearLayoutManager
import com.jallelio.myzap.prod.di.modules.Presenter2Module
import com.jallelio.myzap.prod.features.business.appointment.AppointmentListFragment
import com.jallelio.myzap.prod.features.business.appointment.AppointmentListPresenter
import com.jallelio.myzap.prod.features.business.appointment.AppointmentUiModel
import com.jallelio.myzap.prod.features.business.reminders.ReminderFragment
import com.jallelio.myzap.prod.features.business.reminders.ReminderPresenter
import com.jallelio.myzap.prod.features.business.reminders.ReminderUiModel
import com.jallelio.myzap.prod.features.business.requests.RequestsFragment
import com.jallelio.myzap.prod.features.business.requests.RequestsPresenter
import com.jallelio.myzap.prod.features.business.requests.RequestsUiModel
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsFragment
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsPresenter
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsUiModel
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesUiModel
import com.jallelio.myzap.prod.features.filter.FilterSetupEvent
import com.jallelio.myzap.prod.utils.Cache
import com.jallelio.myzap.prod.utils.IntentUtils
import com.jallelio.myzap.prod.utils.UIUtils
import com.jallelio.myzap.prod.utils.animations.AdditiveAnimator
import com.jallelio.myzap.prod.utils.rx.RxBus

import javax.inject.Inject
import javax.inject.Named

/**
 * Implements the dashboard view and also listens to the app bar offset to fade the banner.
 */
class NewDashboardFragment : MainFragment<NewDashboardContract.Presenter>(R.string.title_dashboard),
        NewDashboardContract.View, AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var cache: Cache

    @Inject
    @Named("PublishSubjectRxBus")
    lateinit var rxBus: RxBus

    private lateinit var epoxyRecyclerView: EpoxyRecyclerView
    private lateinit var dashboardController: DashboardController
    /**
     * Set by each click handler and by navigateToSeeAll before leaving the screen, and cleared in
     * onStart, so repeated taps start at most one activity until the user returns.
     */
    private var isNavigating = false
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var bannerInfoView: View
    private lateinit var bannerWelcomeView: TextView
    private lateinit var bucketRecyclerView: RecyclerView
    private lateinit var bucketAdapter: BucketAdapter

    /**
     * Built on the first showProgressView, reused afterwards, and dropped in onStop so a later
     * load binds a fresh one.
     */
    private var skeletonScreen: SkeletonScreen? = null
    private lateinit var containerView: View
    private lateinit var swipeRefreshView: SwipeRefreshLayout

    companion object {

        const val ALL_REQUESTS = "ALL"
        const val PAGE_SIZE = 3
        const val PAGE_NO = 1
        const val STATUS_SCHEDULED: String = "SCHEDULED"
        const val STATUS_NEW: String = "NEW"
        const val BUCKET_APPOINTMENT_STATUS: String = "SCHEDULED"
        const val BUCKET_APPOINTMENT_TIME: String = "UPCOMING"
        const val BUCKET_REQUEST_STATUS: String = "NEW"
        const val BUCKET_REQUEST_TIME: String = "30"
        const val BUCKET_REMINDER_TIME: String = "DUE"
        const val BUCKET_NEWLEAD_TIME: String = "30"
        const val TIME_FRAME_UPCOMING: String = "UPCOMING"
        const val TIME_FRAME_30: String = "Last 30 days"
        const val TIME_FRAME_DUE: String = "DUE"

        /**
         * Request codes passed when starting a screen for a result; onActivityResult matches them
         * to reload only that section. Personal tasks, follow-ups and reminder edits all use
         * REQ_CODE_REMINDER, so each of them reloads reminders.
         */
        const val REQ_CODE_REQUEST: Int = 1
        const val REQ_CODE_REMINDER: Int = 2
        const val REQ_CODE_MEETING: Int = 3
        const val REQ_CODE_NEWLEADS: Int = 4
        const val REQ_CODE_UPDATEDUES: Int = 5

        fun newInstance(): NewDashboardFragment {
            return NewDashboardFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_new_dashboard_layout, container, false)
        containerView = view.findViewById(R.id.dashboard_container)

        // Kept as a local so the scroll listener below can ask it for the first completely visible
        // item.
        val listManager: SmoothScrollerLinearLayoutManager = SmoothScrollerLinearLayoutManager(context)
        epoxyRecyclerView = view.findViewById(R.id.epoxy_recycler_view)
        epoxyRecyclerView.layoutManager = listManager
        epoxyRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Returns RecyclerView.NO_POSITION when no item is fully visible, and that value
                // is passed on unchanged.
                val firstIndex = listManager.findFirstCompletelyVisibleItemPosition()
                presenter.onScrollPositionChanged(firstIndex)
            }
        })

        bucketAdapter = createBucketAdapter()
        // Horizontal and not reversed, so bucket index 0 sits at the start of the row.
        val bucketLayoutManager = SmoothScrollerLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        bucketRecyclerView = view.findViewById(R.id.new_dashboard_banner_recycler)
        bucketRecyclerView.layoutManager = bucketLayoutManager
        bucketRecyclerView.adapter = bucketAdapter

        // Like the bucket adapter, the controller is rebuilt on every onCreateView with fresh
        // listeners, since onDestroyView clears the old ones.
        dashboardController = createDashboardController()
        epoxyRecyclerView.setController(dashboardController)

        appBarLayout = view.findViewById(R.id.dashboard_appbar)
        // The fragment itself receives the offset changes and fades the banner in onOffsetChanged.
        appBarLayout.addOnOffsetChangedListener(this)
        bannerInfoView = view.findViewById(R.id.dashboard_banner_info)
        bannerWelcomeView = view.findViewById(R.id.dashboard_banner_welcome)
        // The greeting is formatted once from the presenter's userFirstName and is not refreshed
        // by later loads.
        bannerWelcomeView.text = this.getString(R.string.new_dashboard_banner_welcome, presenter.userFirstName)

        swipeRefreshView = view.findViewById(R.id.swipe_refresh)
        swipeRefreshView.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Pull-to-refresh forces a reload; hideProgressView is what clears the refreshing
                // spinner again.
                presenter.loadDashboard(true)
            }
        })

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the anonymous listeners created in onCreateView; each one captures this fragment
        // and calls into the presenter.
        dashboardController.onClickListener = null
        dashboardController.onHeaderChangeListener = null
        bucketAdapter.bucketAnimatorListener = null
        bucketAdapter.clickListener = null
    }

    override fun onStart() {
        super.onStart()
        // Coming back to the screen re-enables the navigation that the last tap blocked.
        this.isNavigating = false
    }

    override fun onResume() {
        super.onResume()
        // Posts a FilterSetupEvent with a null argument on every resume through the
        // publish-subject bus.
        rxBus.send(FilterSetupEvent(null))
    }

    override fun onStop() {
        super.onStop()
        // Hides the placeholder and forgets it, so showProgressView binds a new one after the
        // fragment restarts.
        if (null != this.skeletonScreen) {
            skeletonScreen?.hide()
            skeletonScreen = null
        }
    }

    /**
     * Left empty: the dashboard adds no floating action items.
     */
    override fun initFabItems() {

    }

    override fun setOpacity(value: Float) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Notifications are subscribed first, then the first load runs with forceRefresh false,
        // unlike the refresh and retry paths, which pass true.
        presenter.subscribeNotifications()
        presenter.loadDashboard(false)
    }

    override fun displayProxyFeatureError() {
        UIUtils.showCenterToast(this.context, R.string.err_proxy_feature)
    }

    override fun displayDashboard(dashboardUiModel: DashboardUiModel) {
        // The controller gets the whole model, then the buckets go through displayBuckets so the
        // tile row and the controller counts come from the same data.
        dashboardController.setDashboardData(dashboardUiModel)
        this.displayBuckets(dashboardUiModel.bucket, dashboardUiModel.buckets)
    }

    override fun displayBuckets(bucketDisplayCountsDisplay: DashboardCountsDisplay, buckets: List<Bucket>) {
        // The controller and the tile row each get the counts and list; the adapter is cleared and
        // refilled and needs the explicit notify because addAll does not notify.
        dashboardController.setBucket(bucketDisplayCountsDisplay, buckets)

        // Update buckets recycler view
        bucketAdapter.clear()
        bucketAdapter.addAll(buckets)
        bucketAdapter.notifyDataSetChanged()
    }

    override fun displayRequests(requests: List<RequestsUiModel>) {
        dashboardController.setRequests(requests)
    }

    override fun displayReminders(reminders: List<ReminderUiModel>) {
        dashboardController.setReminders(reminders)
    }

    override fun displayAppointments(appointments: List<AppointmentUiModel>) {
        dashboardController.setAppointments(appointments)
    }

    override fun displayUpdateDues(updateDues: List<UpdateDuesUiModel>) {
        dashboardController.setUpdateDues(updateDues)
    }

    override fun displayNewLeads(newLeads: List<NewLeadsUiModel>) {
        dashboardController.setNewLeads(newLeads)
    }

    override fun displaySectionError(displayOnRequests: Boolean, displayOnNewLeads: Boolean, displayOnMeetings: Boolean, displayOnReminders: Boolean, displayOnUpdatesDues: Boolean) {
        val errorModel = SectionError(displayOnRequests, displayOnNewLeads, displayOnMeetings, displayOnReminders, displayOnUpdatesDues)
        // Builds one SectionError from the five flags and replaces any earlier one;
        // requestModelBuild queues an Epoxy rebuild so the error rows show.
        dashboardController.sectionError = errorModel
        dashboardController.requestModelBuild()
    }

    override fun refreshAdapter() {
        // Only rebinds the bucket tiles, which makes bind re-read each Bucket's number, title and
        // isSelected; the Epoxy list is untouched.
        bucketAdapter.notifyDataSetChanged()
    }

    override fun scrollToPosition(position: Int) {
        // Collapses the app bar with animation first, then smoothly scrolls the main list to the
        // target row.
        appBarLayout.setExpanded(false, true)
        epoxyRecyclerView.smoothScrollToPosition(position)
    }

    override fun scrollToBucket(position: Int) {
        bucketRecyclerView.smoothScrollToPosition(position)
    }

    override fun showProgressView() {
        if (null == skeletonScreen) {
            // The skeleton covers containerView with a shimmering placeholder layout until
            // hideProgressView hides it.
            skeletonScreen = Skeleton.bind(containerView)
                    .load(R.layout.fragment_new_dashboard_layout_skeleton)
                    .duration(1000)
                    .color(R.color.shimmer_color)
                    .show()
        } else {
            skeletonScreen?.show()
        }
    }

    override fun hideProgressView() {
        // Also ends the pull-to-refresh spinner, so one call closes both loading indicators; when
        // no skeleton exists, as after onStop, only the spinner is touched.
        skeletonScreen?.hide()
        swipeRefreshView.isRefreshing = false
    }

    override fun displayError(@StringRes id: Int) {
        // The snackbar's retry action forces a full dashboard reload.
        UIUtils.showSnackbar(containerView, id, R.string.text_retry, object : View.OnClickListener {
            override fun onClick(view: View) {
                presenter.loadDashboard(true)
            }
        })
    }

    override fun navigateToSeeAll(fragment: Int, @StringRes title: Int, filterId: String?, displayLocalSearch: Boolean, @StringRes hint: Int, eventName: String) {
        // Ignores repeat calls until onStart clears isNavigating.
        if (isNavigating) {
            return
        }
        isNavigating = true
        // title and hint are string resource ids, resolved with getString before the activity
        // starts; the analytics event is logged with dashboard as its source.
        analytics.logEventWithSourceName(eventName, "dashboard")
        IntentUtils.startSeeAllActivity(context, fragment, getString(title), filterId, displayLocalSearch, getString(hint))
    }

    override fun navigateToPersonalTask(task: Task) {
        // Uses REQ_CODE_REMINDER, so a successful result reloads the reminders section.
        IntentUtils.startDetailActivityForResult(this, task, REQ_CODE_REMINDER, "dashboard", "reminders_view", null, "reminders_complete", null)
    }

    override fun navigateToFollowUp(contactInfo: ContactInfo) {
        // Also reports under REQ_CODE_REMINDER, so returning with RESULT_OK reloads reminders, not
        // new leads or updates due.
        IntentUtils.startContactProfileActivityForResult(this, true, contactInfo, REQ_CODE_REMINDER, "dashboard", "reminders_view", "reminders_call", "reminders_email", "reminders_text", "reminders_note")
    }

    override fun navigateToReminder(reminder: ReminderUiModel) {
        // Opens the reminder by its id for editing, again under REQ_CODE_REMINDER.
        IntentUtils.startReminderActivityForEdit(this, reminder.id, REQ_CODE_REMINDER, "dashboard", "reminders_view")
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The !! throws if the layout passes a null AppBarLayout.
        val maxScroll = appBarLayout!!.totalScrollRange
        // The banner fades out over four fifths of the scroll range, using integer division.
        // Example: range 500 gives distance 500 - 100 = 400; offset -200 gives alpha 1 - 200/400 =
        // 0.5, offset -400 gives 0, and offset -500 gives -0.25.
        val animationDistance = maxScroll - maxScroll / 5
        val alpha = 1f - Math.abs(verticalOffset).toFloat() / (animationDistance)

        // Both banner views animate together from their current alpha to the computed value.
        AdditiveAnimator.builder()
                .target(bannerInfoView).property("alpha").startValue(bannerInfoView.alpha).toValue(alpha)
                .target(bannerWelcomeView).property("alpha").startValue(bannerWelcomeView.alpha).toValue(alpha)
                .build().start(0L)
    }

    override fun getScreenViewEventName(): String {
        return "view_dashboard"
    }

    /**
     * Injection presenter
     */
    override fun injectDependencies() {
        // activity!! throws if the fragment is not attached when injection runs.
        ZapApplication.get(activity!!)
                .applicationComponent
                .presenterComponent
                .presenterModule(Presenter2Module())
                .build()
                .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK reloads anything; cancelled returns and unknown request codes leave the
        // dashboard as it is.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                REQ_CODE_REQUEST ->
                    presenter.loadRequests()
                REQ_CODE_REMINDER ->
                    presenter.loadReminders()
                REQ_CODE_MEETING ->
                    presenter.loadAppointments()
                REQ_CODE_NEWLEADS ->
                    presenter.loadNewLeads()
                REQ_CODE_UPDATEDUES ->
                    presenter.loadUpdateDues()
            }
        }
    }

    private fun createDashboardController(): DashboardController {
        val dashboardController = DashboardController(
                object : DashboardController.OnClickListener {
                    override fun onErrorHolderClicked() {
                        // Tapping the section error holder forces a full reload, like
                        // pull-to-refresh.
                        presenter.loadDashboard(true)
                    }

                    override fun onSeeAllClicked(fragment: Int, @StringRes title: Int, displayLocalSearch: Boolean, @StringRes hint: Int, eventName: String) {
                        // Section index: 0 requests, 1 new leads, 2 meetings, 3 reminders
                        val filter: Filter? = when (fragment) {
                            0 ->
                                RequestsFragment.getFilterBuilder(this@NewDashboardFragment.context)
                                        .build(RequestsPresenter.FILTER_KEY)
                            1 ->
                                NewLeadsFragment.getFilterBuilder(this@NewDashboardFragment.context)
                                        .build(NewLeadsPresenter.FILTER_KEY)
                            2 ->
                                AppointmentListFragment.getFilterBuilder(this@NewDashboardFragment.context)
                                        .build(AppointmentListPresenter.FILTER_KEY)
                            3 ->
                                ReminderFragment.getFilterBuilder(this@NewDashboardFragment.context)
                                        .build(ReminderPresenter.FILTER_KEY)
                            else -> null
                        }
                        // Passes the index and resource ids through unchanged, alongside the built
                        // filter.
                        presenter.onSeeAllClicked(fragment, title, filter, displayLocalSearch, hint, eventName)
                    }

                    override fun onRequestClicked(id: String, type: Int) {
                        if (isNavigating) {
                            return
                        }
                        isNavigating = true
                        // type is a string resource id that getType maps to a task type name; an
                        // unknown id gives an empty type string.
                        IntentUtils.startDetailActivityForResult(this@NewDashboardFragment, Task(id, getType(type)), REQ_CODE_REQUEST, "dashboard", "requests_view_detail", "requests_schedule", "requests_complete", "requests_cancel")
                    }

                    override fun onReminderClicked(reminder: ReminderUiModel) {
                        if (isNavigating) {
                            return
                        }
                        isNavigating = true
                        // Unlike the other taps, this one sets isNavigating and hands the reminder
                        // to the presenter instead of starting an activity here.
                        presenter.onReminderClicked(reminder)
                    }

                    override fun onMeetingClicked(id: Int, type: String) {
                        if (isNavigating) {
                            return
                        }
                        isNavigating = true
                        // type is matched against localized strings: the listing string opens task
                        // detail as LISTING_APPOINTMENTS, the showing string as
                        // SCHEDULED_REQUESTS, and anything else opens the meeting screen; all
                        // three report under REQ_CODE_MEETING.
                        if (type == getString(R.string.meeting_type_listing)) {
                            IntentUtils.startDetailActivityForResult(this@NewDashboardFragment, id, "LISTING_APPOINTMENTS", REQ_CODE_MEETING, "dashboard", "meetings_view_detail", "meetings_schedule", "meetings_complete", "meetings_cancel")
                        } else if (type == getString(R.string.meeting_type_showing)) {
                            IntentUtils.startDetailActivityForResult(this@NewDashboardFragment, id, "SCHEDULED_REQUESTS", REQ_CODE_MEETING, "dashboard", "meetings_view_detail", "meetings_schedule", "meetings_complete", "meetings_cancel")
                        } else {
                            IntentUtils.startMeetingActivityForResult(this@NewDashboardFragment, id, REQ_CODE_MEETING, "dashboard", "meetings_view_detail", "meetings_schedule", "meetings_complete", "meetings_cancel")
                        }
                    }

                    override fun onUpdateDueClicked(id: String) {
                        if (isNavigating) {
                            return
                        }
                        isNavigating = true
                        // id must be a decimal integer string; toInt throws NumberFormatException
                        // otherwise.
                        IntentUtils.startContactProfileActivityForResult(this@NewDashboardFragment, (id).toInt(), REQ_CODE_UPDATEDUES, "dashboard", "updates_due_view", "updates_due_call", "updates_due_email", "updates_due_text", "updates_due_note")
                    }

                    override fun onNewLeadClicked(id: String) {
                        if (isNavigating) {
                            return
                        }
                        isNavigating = true
                        // Same as update dues but with REQ_CODE_NEWLEADS and the new-lead event
                        // names, so a result reloads new leads.
                        IntentUtils.startContactProfileActivityForResult(this@NewDashboardFragment, (id).toInt(), REQ_CODE_NEWLEADS, "dashboard", "new_leads_view", "new_leads_call", "new_leads_email", "new_leads_text", "new_leads_note")
                    }
                },
                object : DashboardController.OnHeaderPositionChangeListener {
                    override fun onChange(positions: Map<String, Int>) {
                        presenter.onHeaderPositionChanged(positions)
                    }
                }
        )
        return dashboardController

    }

    private fun createBucketAdapter(): BucketAdapter {
        return BucketAdapter(
                object : BucketAdapter.OnClickListener {
                    override fun onClick(bucket: Bucket, position: Int) {
                        if (null != presenter) {
                            presenter.onBucketSelected(bucket, position)
                        }
                    }
                },
                object : Animator.AnimatorListener {
                    // End and cancel both report completion, so a cancelled tile animation still
                    // notifies the presenter.
                    override fun onAnimationEnd(animation: Animator?) {
                        if (null != presenter) {
                            presenter.onBucketCompletedAnimation()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        if (null != presenter) {
                            presenter.onBucketCompletedAnimation()
                        }
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                        // do nothing
                    }

                    override fun onAnimationStart(animation: Animator?) {
                        // do nothing
                    }
                }
        )
    }

    private fun getType(type: Int): String {
        // Maps a task type string resource id to the type name passed into Task, e.g.
        // R.string.task_type_showing_request becomes SCHEDULED_REQUESTS; any other id falls
        // through to an empty string.
        when (type) {
            (R.string.task_type_request_for_info) -> return "HOME_REQUESTS"
            (R.string.task_type_listing_appointments) -> return "LISTING_APPOINTMENTS"
            (R.string.task_type_showing_request) -> return "SCHEDULED_REQUESTS"
        }
        return ""
    }


}

/**
 * Wraps the lambda in a one-off EpoxyController whose buildModels runs it with the controller as
 * receiver, then sets that controller on this list and builds models right away through
 * setControllerAndBuildModels.
 */
fun EpoxyRecyclerView.withModels(buildModelsCallback: EpoxyController.() -> Unit) {
    setControllerAndBuildModels(object : EpoxyController() {
        override fun buildModels() {
            buildModelsCallback()
        }
    })
}
