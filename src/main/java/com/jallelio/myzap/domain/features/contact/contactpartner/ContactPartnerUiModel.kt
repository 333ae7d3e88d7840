/*
 * Wraps one ContactPartner for the UI layer, holding it by reference.
 */
package com.jallelio.myzap.domain.features.contact.contactpartner

data class ContactPartnerUiModel(
    var contactPartner: ContactPartner
)
