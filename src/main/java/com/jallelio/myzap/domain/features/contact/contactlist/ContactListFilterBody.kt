/*
 * Holds the filter criteria for a contact list request: lists default to empty, isAdmin to false
 * and the rest to null.
 */
package com.jallelio.myzap.domain.features.contact.contactlist

data class ContactListFilterBody(
    val isAdmin: Boolean = false,
    val contactRelationship: List<String> = emptyList(),
    val createDate: String? = null,
    val clientType: String? = null,
    val agentList: List<String> = emptyList(),
    val teamId: String? = null,
    val leadType: String? = null,
    val searchString: String? = null,
    val sharedWithTeam: String? = null
)
