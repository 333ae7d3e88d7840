/*
 * Bundles client-agent ids, a share flag and team id; totalSelected defaults to one.
 */
package com.jallelio.myzap.domain.features

data class ShareLeads(
    val clientAgentIdList: List<Int>,
    val shareLeads: Boolean,
    val teamId: Int,
    val totalSelected: Int = 1
)
