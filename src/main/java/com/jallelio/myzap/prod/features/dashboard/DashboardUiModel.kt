/*
 * Carries one full dashboard load to the view: five nullable section lists, the counts for the
 * bucket header and the bucket tiles. NewDashboardFragment hands it whole to the controller, then
 * passes bucket and buckets on through displayBuckets.
 */
package com.jallelio.myzap.prod.features.dashboard

import com.jallelio.myzap.data.model.buckets.DashboardCountsDisplay
import com.jallelio.myzap.prod.features.business.appointment.AppointmentUiModel
import com.jallelio.myzap.prod.features.business.reminders.ReminderUiModel
import com.jallelio.myzap.prod.features.business.requests.RequestsUiModel
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsUiModel
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesUiModel

data class DashboardUiModel(
    var appointments: List<AppointmentUiModel>?,
    var requests: List<RequestsUiModel>?,
    var reminders: List<ReminderUiModel>?,
    var updates: List<UpdateDuesUiModel>?,
    var leads: List<NewLeadsUiModel>?,
    var bucket: DashboardCountsDisplay,
    var buckets: List<Bucket>
)
