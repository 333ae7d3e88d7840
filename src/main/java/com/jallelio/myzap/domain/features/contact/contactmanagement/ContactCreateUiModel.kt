/*
 * Wraps a ContactCreate for the UI layer, starting with a default-built one.
 */
package com.jallelio.myzap.domain.features.contact.contactmanagement

data class ContactCreateUiModel (
    var contactCreate: ContactCreate = ContactCreate()
)
