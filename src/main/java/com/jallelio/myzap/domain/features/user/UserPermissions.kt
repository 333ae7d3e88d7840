/*
 * Holds permission flags that Gson reads from the upper-case JSON keys; each flag is false when a
 * Kotlin caller leaves it out.
 */
package com.jallelio.myzap.domain.features.user

import com.google.gson.annotations.SerializedName

data class UserPermissions(
  @SerializedName("CAN_VIEW_EDIT_COMPANY")
  val canViewEditCompany: Boolean = false,
  @SerializedName("CAN_EDIT_TEAMS")
  val canEditTeams: Boolean = false,
  @SerializedName("CAN_VIEW_TEAMS")
  val canViewTeams: Boolean = false,
  @SerializedName("CAN_VIEW_LEADS_FOR_TEAM")
  val canViewLeadsForTeam: Boolean = false,
  @SerializedName("CAN_VIEW_AGENT_WEBSITE_FOR_SELF")
  val canViewAgentWebsiteForSelf: Boolean = false
)
