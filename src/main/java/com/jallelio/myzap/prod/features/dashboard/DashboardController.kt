/*
 * Builds a scrolling dashboard list of up to five sections (requests, new leads, meetings,
 * reminders, updates due) from one cached DashboardUiModel. Each shown section has a Header_ row
 * followed by either its item rows or a single error row. setDashboardData must run first: the
 * partial setters write into the cached model only when it exists, so their values are dropped
 * otherwise, though each still requests a rebuild. buildModels walks the sections in a fixed
 * order, counts adapter positions and records each header's position in defaultHeaderPositions,
 * then hands that map to onHeaderChangeListener.
 */
package com.jallelio.myzap.prod.features.dashboard

import com.airbnb.epoxy.EpoxyController
import com.jallelio.myzap.data.model.buckets.DashboardCountsDisplay
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.features.business.appointment.AppointmentUiModel
import com.jallelio.myzap.prod.features.business.reminders.ReminderUiModel
import com.jallelio.myzap.prod.features.business.requests.RequestsUiModel
import com.jallelio.myzap.prod.features.dashboard.holders.ErrorHolder_
import com.jallelio.myzap.prod.features.dashboard.holders.Header_
import com.jallelio.myzap.prod.features.dashboard.holders.Meeting_
import com.jallelio.myzap.prod.features.dashboard.holders.Reminder_
import com.jallelio.myzap.prod.features.dashboard.holders.ReminderFollowUp_
import com.jallelio.myzap.prod.features.dashboard.holders.Request_
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsUiModel
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeads_
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesUiModel
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDues_

/**
 * Both listeners are nullable vars, so they can be attached after construction; while one is null,
 * its clicks or header updates are silently ignored.
 */
class DashboardController(var onClickListener: OnClickListener? = null,
                          var onHeaderChangeListener: OnHeaderPositionChangeListener? = null) : EpoxyController() {

    /**
     * Only source read by buildModels; setDashboardData replaces it, the other setters mutate it
     * in place.
     */
    private var cachedData: DashboardUiModel? = null
    /**
     * Per-section error flags; a section whose list is null and whose flag is set shows its header
     * plus an error row instead of being hidden. Assigning this does not trigger a rebuild by
     * itself.
     */
    var sectionError = SectionError()

    /**
     * Maps each section key to its header's adapter position, or HEADER_NOT_AVAILABLE. buildModels
     * only writes entries for sections it shows; entries go back to HEADER_NOT_AVAILABLE only in
     * setBucket, when that section's count is zero or less.
     */
    @JvmField
    val defaultHeaderPositions: HashMap<String, Int> = hashMapOf(Pair("REQUESTS", HEADER_NOT_AVAILABLE),
        Pair("NEW LEADS", HEADER_NOT_AVAILABLE),
        Pair("MEETINGS", HEADER_NOT_AVAILABLE),
        Pair("REMINDERS", HEADER_NOT_AVAILABLE),
        Pair("UPDATES DUE", HEADER_NOT_AVAILABLE))

    fun setDashboardData(dashboardUiModel: DashboardUiModel) {
        this.cachedData = dashboardUiModel
        requestModelBuild()
    }

    /**
     * Header totals come from bucket, not from list sizes, so this also feeds the numbers shown in
     * every header. Example: requestCount 0 sets "REQUESTS" to -99 before the rebuild.
     */
    fun setBucket(bucket: DashboardCountsDisplay, buckets: List<Bucket>) {
        this.cachedData?.bucket = bucket
        this.cachedData?.buckets = buckets
        if (bucket.requestCount <= 0) {
            defaultHeaderPositions["REQUESTS"] = HEADER_NOT_AVAILABLE
        }
        if (bucket.newLeadCount <= 0) {
            defaultHeaderPositions["NEW LEADS"] = HEADER_NOT_AVAILABLE
        }
        if (bucket.appointmentCount <= 0) {
            defaultHeaderPositions["MEETINGS"] = HEADER_NOT_AVAILABLE
        }
        if (bucket.reminderCount <= 0) {
            defaultHeaderPositions["REMINDERS"] = HEADER_NOT_AVAILABLE
        }
        if (bucket.updateDueCount <= 0) {
            defaultHeaderPositions["UPDATES DUE"] = HEADER_NOT_AVAILABLE
        }
        requestModelBuild()
    }

    /**
     * An empty list hides the section, while null shows the error row if the matching sectionError
     * flag is set.
     */
    fun setRequests(requests: List<RequestsUiModel>?) {
        this.cachedData?.requests = requests
        requestModelBuild()
    }

    fun setReminders(reminders: List<ReminderUiModel>?) {
        this.cachedData?.reminders = reminders
        requestModelBuild()
    }

    fun setAppointments(appointments: List<AppointmentUiModel>?) {
        this.cachedData?.appointments = appointments
        requestModelBuild()
    }

    fun setUpdateDues(updateDues: List<UpdateDuesUiModel>?) {
        this.cachedData?.updates = updateDues
        requestModelBuild()
    }

    fun setNewLeads(newLeads: List<NewLeadsUiModel>?) {
        this.cachedData?.leads = newLeads
        requestModelBuild()
    }

    /**
     * Sections are emitted in a fixed order. With 2 requests and 3 leads, REQUESTS header is at 0,
     * items at 1 and 2, and NEW LEADS header lands at 3.
     */
    override fun buildModels() {
        // Adapter position of the next model; used to record where each section header lands
        var index = 0
        // The section appears when its list has items, or when the list is null and its error flag
        // is set; an empty non-null list hides it whatever the flag. The header total requires
        // cachedData and its bucket to be non-null.
        if ((cachedData?.requests?.isNotEmpty() == true) || (cachedData?.requests == null && sectionError.errorOnRequests)) {
            defaultHeaderPositions["REQUESTS"] = index
            // The first onSeeAllClicked argument is the section's place in display order, 0
            // through 4.
            Header_().id("REQUESTS").title("REQUESTS").total(cachedData!!.bucket!!.requestCount)
                .clickListener { _, _, _, _ ->
                    onClickListener?.onSeeAllClicked(0, R.string.activity_title_requests, true, R.string.search_hint_requests, "requests_see_all")
                }.addTo(this)
            index++

            if (cachedData?.requests == null && sectionError.errorOnRequests) {
                // The id combines the section key with ERROR_PREFIX, e.g. "REQUESTS_error", so it
                // differs from the header id "REQUESTS".
                ErrorHolder_().id("REQUESTS$ERROR_PREFIX").clickListener { _, _, _, _ ->
                    onClickListener?.onErrorHolderClicked()
                }.addTo(this)
                index++
            } else {
                // Rows are keyed by typeId, which Epoxy uses to diff, so typeId values should be
                // distinct within the list.
                cachedData?.requests!!.forEach { model ->
                    Request_().id(model.typeId.toString()).request(model)
                        .clickListener { _, _, _, _ ->
                            onClickListener?.onRequestClicked(model.typeId.toString(), model.type)
                        }.addTo(this)
                    index++
                }
            }
        }
        if ((cachedData?.leads?.isNotEmpty() == true) || (cachedData?.leads == null && sectionError.errorOnNewLeads)) {
            defaultHeaderPositions["NEW LEADS"] = index
            Header_().id("NEW LEADS").title("NEW LEADS").total(cachedData!!.bucket!!.newLeadCount)
                .clickListener { _, _, _, _ ->
                    onClickListener?.onSeeAllClicked(1, R.string.activity_title_new_leads, true, R.string.search_hint_contacts, "new_leads_see_all")
                }.addTo(this)
            index++

            if (cachedData?.leads == null && sectionError.errorOnNewLeads) {
                ErrorHolder_().id("NEW LEADS$ERROR_PREFIX").clickListener { _, _, _, _ ->
                    onClickListener?.onErrorHolderClicked()
                }.addTo(this)
                index++
            } else {
                // Rows are keyed by the model's hashCode, while the click reports model.id.
                cachedData?.leads!!.forEach { model ->
                    NewLeads_().id(model.hashCode().toString()).leads(model)
                        .clickListener { _ ->
                            onClickListener?.onNewLeadClicked(model.id.toString())
                        }.addTo(this)
                    index++
                }
            }
        }
        if ((cachedData?.appointments?.isNotEmpty() == true) || (cachedData?.appointments == null && sectionError.errorOnMeetings)) {
            defaultHeaderPositions["MEETINGS"] = index
            Header_().id("MEETINGS").title("MEETINGS").total(cachedData!!.bucket!!.appointmentCount)
                .clickListener { _, _, _, _ ->
                    onClickListener?.onSeeAllClicked(2, R.string.activity_title_meetings, true, R.string.search_hint_meetings, "meetings_see_all")
                }.addTo(this)
            index++

            if (cachedData?.appointments == null && sectionError.errorOnMeetings) {
                ErrorHolder_().id("MEETINGS$ERROR_PREFIX").clickListener { _, _, _, _ ->
                    onClickListener?.onErrorHolderClicked()
                }.addTo(this)
                index++
            } else {
                // Meeting ids use the Int typeId directly, and the click passes it unconverted
                // along with the type.
                cachedData?.appointments!!.forEach { model ->
                    Meeting_().id(model.typeId).appointment(model)
                        .clickListener { _ ->
                            onClickListener?.onMeetingClicked(model.typeId, model.type)
                        }.addTo(this)
                    index++
                }
            }
        }
        if ((cachedData?.reminders?.isNotEmpty() == true) || (cachedData?.reminders == null && sectionError.errorOnReminders)) {
            defaultHeaderPositions["REMINDERS"] = index
            Header_().id("REMINDERS").title("REMINDERS").total(cachedData!!.bucket!!.reminderCount)
                .clickListener { _, _, _, _ ->
                    onClickListener?.onSeeAllClicked(3, R.string.activity_title_reminders, true, R.string.search_hint_reminders, "reminders_see_all")
                }.addTo(this)
            index++

            if (cachedData?.reminders == null && sectionError.errorOnReminders) {
                ErrorHolder_().id("REMINDERS$ERROR_PREFIX").clickListener { _, _, _, _ ->
                    onClickListener?.onErrorHolderClicked()
                }.addTo(this)
                index++
            } else {
                cachedData?.reminders!!.forEach { model ->
                    if (model.followUpPlanVisibility == 0) {
                        ReminderFollowUp_().id(model.followUpDashboardQueueId.toString()).reminder(model)
                            .clickListener { _ ->
                                onClickListener?.onReminderClicked(model)
                            }.addTo(this)
                    } else {
                        Reminder_().id(model.id.toString()).reminder(model)
                            .clickListener { _ ->
                                onClickListener?.onReminderClicked(model)
                            }.addTo(this)
                    }
                    index++
                }
            }
        }
        if ((cachedData?.updates?.isNotEmpty() == true) || (cachedData?.updates == null && sectionError.errorOnUpdatesDues)) {
            defaultHeaderPositions["UPDATES DUE"] = index
            // Unlike the other sections, see-all here passes false for displayLocalSearch and
            // reuses the reminders search hint.
            Header_().id("UPDATES DUE").title("UPDATES DUE").total(cachedData!!.bucket!!.updateDueCount)
                .clickListener { _, _, _, _ ->
                    onClickListener?.onSeeAllClicked(4, R.string.activity_title_update_dues, false, R.string.search_hint_reminders, "updates_due_see_all")
                }.addTo(this)
            index++

            if (cachedData?.updates == null && sectionError.errorOnUpdatesDues) {
                ErrorHolder_().id("UPDATES DUE$ERROR_PREFIX").clickListener { _, _, _, _ ->
                    onClickListener?.onErrorHolderClicked()
                }.addTo(this)
                index++
            } else {
                // Like new leads, rows are keyed by hashCode, and the click passes model.id.
                cachedData?.updates!!.forEach { model ->
                    UpdateDues_().id(model.hashCode().toString()).updateDues(model)
                        .clickListener { _ ->
                            onClickListener?.onUpdateDueClicked(model.id)
                        }.addTo(this)
                    index++
                }
            }
        }
        // Called once per build, after all sections, with the controller's own map rather than a
        // copy.
        onHeaderChangeListener?.onChange(defaultHeaderPositions)
    }


    /**
     * Receives every row, header and error-row click; ids arrive as String or Int depending on the
     * section.
     */
    interface OnClickListener {
        fun onMeetingClicked(id: Int, type: String)
        fun onRequestClicked(id: String, type: Int)
        fun onNewLeadClicked(id: String)
        fun onReminderClicked(reminder: ReminderUiModel)
        fun onUpdateDueClicked(id: String)
        fun onErrorHolderClicked()
        /**
         * fragment is the section index 0–4, and title and hint are string resource ids.
         */
        fun onSeeAllClicked(fragment: Int, title: Int, displayLocalSearch: Boolean, hint: Int, eventName: String)
    }

    /**
     * Notified with the header position map at the end of each model build.
     */
    interface OnHeaderPositionChangeListener {
        fun onChange(positions: Map<String, Int>)
    }

    companion object {
        /**
         * Sentinel for a header that is not shown; being negative, it can never equal a real
         * adapter position.
         */
        const val HEADER_NOT_AVAILABLE = -99
        /**
         * Suffix added to a section key to form that section's error-row id.
         */
        const val ERROR_PREFIX = "_error"
    }

}
