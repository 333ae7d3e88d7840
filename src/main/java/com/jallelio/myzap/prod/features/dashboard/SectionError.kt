package com.jallelio.myzap.prod.features.dashboard

/**
 * Which dashboard sections failed to load, in the controller's section order; a section whose
 * flag is set and whose list is null shows an error row under its header.
 */
data class SectionError(
    val errorOnRequests: Boolean = false,
    val errorOnNewLeads: Boolean = false,
    val errorOnMeetings: Boolean = false,
    val errorOnReminders: Boolean = false,
    val errorOnUpdatesDues: Boolean = false
)
