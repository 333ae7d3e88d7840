/*
 * Pairs a client agent id with the phone and email entries to update.
 */
package com.jallelio.myzap.domain.features.contact

data class ContactPhoneEmailUpdate(
        val clientAgentId: String,
        val contactPhoneEmail: List<ContactPhoneEmail>
)
