/*
 * Holds the display-ready values for one update-dues dashboard row; outOfComplianceColor is a
 * color resource id.
 */
package com.jallelio.myzap.prod.features.dashboard.updatedues

data class UpdateDuesUiModel(
  val id: String,
  val zapScore: Int,
  val clientName: String?,
  val zapScoreVisibility: Int,
  val zapScoreRankedVisibility: Int,
  val outOfComplianceText: String?,
  val outOfComplianceColor: Int,
  val dueDate: String?
)
