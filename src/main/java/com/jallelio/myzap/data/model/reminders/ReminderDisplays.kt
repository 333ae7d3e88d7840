/*
 * Holds one reminder entry. Every field is nullable and defaults to null, except repeated, so an
 * entry can be built from any subset of values. The companion constants name the values that
 * reminderType and scriptType can hold.
 */
package com.jallelio.myzap.data.model.reminders

import com.jallelio.myzap.domain.features.contact.ClientAgentTag

data class ReminderDisplays(
    val scriptType: Int? = null,  /* 1 : Call , 2 : Email */
    val lastLoginDate: String? = null,
    val reminderDate: String? = null,
    val fupSequenceOrder: Int? = null,
    val medianPrice: String? = null,
    val profileNotes: String? = null,
    val repeated: Boolean? = false,
    val clientAgentId: Int? = null,
    val zapScore: Int? = null,
    val contactName: String? = null,
    val description: String? = null,
    val clientAgentTags: List<ClientAgentTag>? = null,
    val lastContactDate: String? = null,
    val followUpPlanName: String? = null,
    val reminderId: String? = null,
    val reminderType: String? = null,
    val systemTags: List<String>? = null,
    val followUpDashboardQueueId: String? = null,
    val scriptId: String? = null,
    val guid: String? = null

) {
    /**
     * These reminderType strings and scriptType codes are plain constants, with no check tying
     * them to the fields.
     */
    companion object {
        const val TYPE_PERSONAL_REMINDER = "PERSONAL_REMINDER"
        const val TYPE_PERSONAL_TASK = "PERSONAL_TASK"
        const val TYPE_CLIENT_AGENT_REMINDER = "CLIENT_AGENT_REMINDER"
        const val TYPE_FOLLOW_UP_PLAN = "FOLLOWUP_PLAN"

        const val SCRIPT_TYPE_CALL = 1
        const val SCRIPT_TYPE_EMAIL = 2
    }
}
