/*
 * Defines the MVP contract between the dashboard screen and its presenter. The presenter loads the
 * whole dashboard or one section at a time and pushes results back through the display methods.
 * The view reports bucket taps, the end of a bucket animation, scroll and header positions,
 * see-all taps and reminder taps. Navigation and scrolling are view methods the presenter can
 * call, so starting screens and moving lists stay in the view.
 */
package com.jallelio.myzap.prod.features.dashboard

import com.jallelio.myzap.data.model.buckets.DashboardCountsDisplay
import com.jallelio.myzap.data.model.contact.ContactInfo
import com.jallelio.myzap.data.model.task.Task
import com.jallelio.myzap.domain.features.filter.Filter
import com.jallelio.myzap.prod.features.business.appointment.AppointmentUiModel
import com.jallelio.myzap.prod.features.business.reminders.ReminderUiModel
import com.jallelio.myzap.prod.features.business.requests.RequestsUiModel
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsUiModel
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesUiModel
import com.jallelio.myzap.prod.mvp.BasePresenter
import com.jallelio.myzap.prod.mvp.MvpView

interface NewDashboardContract {

    interface View : MvpView {
        fun refreshAdapter()
        fun displayDashboard(dashboardUiModel: DashboardUiModel)
        /**
         * Takes the counts together with the tile list, so the Epoxy list and the tile row can
         * both be updated from one call.
         */
        fun displayBuckets(
            bucketDisplayCountsDisplay: DashboardCountsDisplay,
            buckets: List<Bucket>
        )

        fun navigateToFollowUp(contactInfo: ContactInfo)
        fun navigateToPersonalTask(task: Task)
        fun navigateToReminder(reminder: ReminderUiModel)
        fun scrollToBucket(position: Int)
        fun scrollToPosition(position: Int)
        fun navigateToSeeAll(
            fragment: Int,
            title: Int,
            filterId: String?,
            displayLocalSearch: Boolean,
            hint: Int,
            eventName: String
        )

        fun displayAppointments(appointments: List<AppointmentUiModel>)
        fun displayRequests(requests: List<RequestsUiModel>)
        fun displayNewLeads(newLeads: List<NewLeadsUiModel>)
        fun displayUpdateDues(updateDues: List<UpdateDuesUiModel>)
        fun displayReminders(reminders: List<ReminderUiModel>)

        /**
         * Each flag marks one section to show an error in; all default to false, so a caller names
         * only the failing sections, e.g. displaySectionError(displayOnRequests = true).
         */
        fun displaySectionError(
            displayOnRequests: Boolean = false,
            displayOnNewLeads: Boolean = false,
            displayOnMeetings: Boolean = false,
            displayOnReminders: Boolean = false,
            displayOnUpdatesDues: Boolean = false
        )

        fun showProgressView()
        fun hideProgressView()
        fun displayProxyFeatureError()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun subscribeNotifications()
        abstract val userFirstName: String
        /**
         * Defaults to false; the fragment passes true from pull-to-refresh, the snackbar retry and
         * the error holder, and false on the first load.
         */
        abstract fun loadDashboard(forceRefresh: Boolean = false)
        abstract fun loadAppointments()
        abstract fun loadRequests()
        abstract fun loadNewLeads()
        abstract fun loadUpdateDues()
        abstract fun loadReminders()
        abstract fun onBucketSelected(bucket: Bucket, position: Int)
        abstract fun onBucketCompletedAnimation()
        /**
         * newPosition is the main list's first completely visible item index, which can be
         * RecyclerView.NO_POSITION when no item is fully shown.
         */
        abstract fun onScrollPositionChanged(newPosition: Int)
        abstract fun onHeaderPositionChanged(newPositions: Map<String, Int>)
        abstract fun onSeeAllClicked(
            fragment: Int,
            title: Int,
            filter: Filter?,
            displayLocalSearch: Boolean,
            hint: Int,
            eventName: String
        )

        abstract fun onReminderClicked(reminder: ReminderUiModel)
    }
}
