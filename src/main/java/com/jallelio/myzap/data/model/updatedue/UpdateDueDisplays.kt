/*
 * Holds one client's display values for the update-due list that UpdateDueResponse carries.
 */
package com.jallelio.myzap.data.model.updatedue

/**
 * Only zapScore is non-nullable, so the other fields may be absent.
 */
data class UpdateDueDisplays(
    val lrCompliance: Int?,
    val lastLoginDate: String?,
    val profileNote: String?,
    val lrDueDate: Long?,
    val hasPhoneContact: Boolean?,
    val medianPrice: String?,
    val hasEmailContact: Boolean?,
    val clientAgentId: String?,
    val zapScore: String,
    val clientName: String?,
    val systemTags: List<String>?,
    val lastContactDate: String?
)
