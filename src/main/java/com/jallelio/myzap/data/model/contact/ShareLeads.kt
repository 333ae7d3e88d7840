/*
 * Bundles selected client-agent ids, team, selection count and sharing flag.
 */
package com.jallelio.myzap.data.model.contact

data class ShareLeads(
    val clientAgentIdList: List<Int>,
    val shareLeads: Boolean,
    val teamId: Int,
    val totalSelected: Int
)
