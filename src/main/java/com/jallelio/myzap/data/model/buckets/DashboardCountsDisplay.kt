/*
 * Holds five per-category dashboard counts, each defaulting to zero when not passed.
 */
package com.jallelio.myzap.data.model.buckets

data class DashboardCountsDisplay(
    val requestCount: Int = 0,
    val appointmentCount: Int = 0,
    val reminderCount: Int = 0,
    val newLeadCount: Int = 0,
    val updateDueCount: Int = 0
)
