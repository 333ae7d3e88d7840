package com.jallelio.myzap.domain.features.contact.contactsocialmedia

/**
 * The class is used to keep the data of contact social media.
 */
data class ContactSocialMedia(
        // guid Indicates contact social media permanent key
        var guid: String? = null,
        // client agent Id
        var clientAgentId: Int? = null,
        // contact guid
        var contactGuid: String? = null,
        // account
        var account: String? = null
)
