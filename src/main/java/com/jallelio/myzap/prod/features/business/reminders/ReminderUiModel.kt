/*
 * Carries one reminder's display data as a single immutable-by-default value, pairing text and
 * identifier fields with per-element visibility values expressed as Android View constants. Each
 * visibility field, including displayRepeat, defaults to View.GONE, so an element stays hidden
 * unless a value is passed at construction.
 */
package com.jallelio.myzap.prod.features.business.reminders

import android.view.View

/**
 * Only reminderDate and descriptionMaxLines lack defaults and must be supplied. id is the one var
 * property, so it can be reassigned after creation. As a data class, equals and copy cover every
 * constructor field.
 */
data class ReminderUiModel(
    var id: String?=null,
    val zapScore: Int=0,
    val contactName: String?=null,
    val reminderDate: String,
    val description: String?=null,
    val followUpPlanName: String?=null,
    val reminderType: String?=null,
    val clientAgentId: Int?=null,
    val followUpDashboardQueueId: String?=null,
    val followUpSequenceOrder: String?=null,
    val scriptType: Int?=null,
    val repeated: Boolean = false,
    val systemTags: List<String>? = null,
    val followUpPlanVisibility: Int = View.GONE,
    val descriptionVisibility: Int = View.GONE,
    val contactNameVisibility: Int = View.GONE,
    val zapScoreVisibility: Int = View.GONE,
    val zapScoreRankedVisibility: Int = View.GONE,
    val bellIconVisibility: Int = View.GONE,
    val followUpSeqOrderVisibility: Int = View.GONE,
    val followUpCallIconVisibility: Int = View.GONE,
    val followUpEmailIconVisibility: Int = View.GONE,
    val descriptionMaxLines: Int,
    val displayRepeat: Int = View.GONE,
    val guid: String? = null
)
