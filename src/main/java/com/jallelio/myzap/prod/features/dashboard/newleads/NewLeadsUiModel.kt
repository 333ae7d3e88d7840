/*
 * Display values for one new-lead row, which NewLeads.bind reads for name, source, score and date.
 */
package com.jallelio.myzap.prod.features.dashboard.newleads

data class NewLeadsUiModel(
    val id: String,
    val zapScore: Int,
    val clientName: String?,
    val leadSource: String?,
    val zapScoreVisibility:Int,
    val zapScoreRankedVisibility:Int,
    val dateAccepted: String
)
