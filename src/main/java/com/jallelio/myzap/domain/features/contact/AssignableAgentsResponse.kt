/*
 * Holds a team's assignable agents and leader-permission flag, plus a mutable index defaulting to
 * -1.
 */
package com.jallelio.myzap.domain.features.contact

data class AssignableAgentsResponse(val teamId: Int, val hasLeaderPermission: Boolean, var index: Int = -1, val dropdownList: List<AssignableAgent>)
