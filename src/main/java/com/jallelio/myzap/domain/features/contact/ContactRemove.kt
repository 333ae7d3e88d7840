/*
 * Carries a client agent id with the reason and comments for a removal.
 */
package com.jallelio.myzap.domain.features.contact

data class ContactRemove(
        val clientAgentId: String,
        val reason: String,
        val comments: String
)
