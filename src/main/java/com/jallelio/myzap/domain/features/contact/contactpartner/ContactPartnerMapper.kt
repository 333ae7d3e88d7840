/*
 * Turns a domain ContactPartner into its UI model by wrapping the same instance, without copying
 * fields.
 */
package com.jallelio.myzap.domain.features.contact.contactpartner

import com.jallelio.myzap.domain.common.Mapper

import javax.inject.Inject

class ContactPartnerMapper @Inject constructor(): Mapper<ContactPartnerUiModel, ContactPartner> {
    override fun from(entity: ContactPartner): ContactPartnerUiModel {
        return ContactPartnerUiModel(entity)
    }
}
