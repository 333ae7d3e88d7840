/*
 * Pairs an integer personnelId with an agent's name.
 */
package com.jallelio.myzap.domain.features.contact

data class AssignableAgent(val personnelId: Int,
                           val name: String)
