/*
 * Collects the new-contact form into a ContactCreateUiModel and asks the presenter to create it.
 * saveContact validates first, then always copies contact info and lead type. It copies each
 * optional section only when its RemovableSection is open, takes at most one partner, and reads
 * the share flag. The presenter answers through displaySuccess, which logs the event, posts a list
 * update and closes the form.
 */
package com.jallelio.myzap.prod.features.create.contact

import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactCreateUiModel
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.MultiEditText
import com.jallelio.myzap.prod.components.common.Checkbox
import com.jallelio.myzap.prod.components.common.DateEditText
import com.jallelio.myzap.prod.components.common.NewPrivateNotes
import com.jallelio.myzap.prod.components.common.RemovableSection
import com.jallelio.myzap.prod.components.contact.input.ContactAddressInput
import com.jallelio.myzap.prod.components.contact.input.ContactInfoInput
import com.jallelio.myzap.prod.components.contact.input.ContactLeadTypeInput
import com.jallelio.myzap.prod.components.contact.input.ContactPartnerInfoList
import com.jallelio.myzap.prod.components.contact.input.ContactProfInfoInput
import com.jallelio.myzap.prod.components.contact.input.ContactPropertyInterestInput
import com.jallelio.myzap.prod.features.contact.list.ContactListUpdateEvent

/**
 * New-flow create contact form. Only the sections the agent opened are sent.
 */
class ContactCreateActivity : ContactManagementActivity() {

    /**
     * A new contact carries two emails and three phones.
     */
    override fun getMaxEmailEntries(): Int = 2

    override fun getMaxPhoneEntries(): Int = 3

    override fun saveContact() {
        val contactInfoInput = findViewById<ContactInfoInput>(R.id.contact_info_input)
        // Errors left over from an earlier attempt are cleared before validating again.
        contactInfoInput.hideAllErrors()
        // The partner list is checked only when the contact info passes. Either failure shows the
        // same email-or-phone message and sends nothing.
        if (!contactInfoInput.validate() || !findViewById<ContactPartnerInfoList>(R.id.contact_partner_list).validate()) {
            displayError(R.string.contact_email_or_phone_required)
            return
        }
        val model = ContactCreateUiModel()
        contactInfoInput.updateContactCreateUiModel(model)
        findViewById<ContactLeadTypeInput>(R.id.contact_contact_lead_type_input).updateContactCreateUiModel(model)
        if (isOpen(R.id.section_address)) {
            findViewById<ContactAddressInput>(R.id.contact_address_info_input).updateContactCreateUiModel(model)
        }
        // Dates and professional fields are written straight onto the details object instead of
        // through an input's own update method.
        val details = model.contactCreate.contactDetails
        if (isOpen(R.id.section_birthday)) {
            details.isoBirthday = findViewById<DateEditText>(R.id.contact_birthday).getDateString()
        }
        if (isOpen(R.id.section_anniversary)) {
            details.isoAnniversaryDate = findViewById<DateEditText>(R.id.contact_anniversary).getDateString()
        }
        // Job title and company both come from the one professional-info input.
        if (isOpen(R.id.section_prof)) {
            details.jobTitle = findViewById<ContactProfInfoInput>(R.id.contact_prof_info_interest).getJobTitle()
            details.companyTitle = findViewById<ContactProfInfoInput>(R.id.contact_prof_info_interest).getCompany()
        }
        if (isOpen(R.id.section_property)) {
            findViewById<ContactPropertyInterestInput>(R.id.contact_property_interest).updateContactCreateUiModel(model)
        }
        if (isOpen(R.id.section_social)) {
            findViewById<MultiEditText>(R.id.contact_social_profiles).updateContactCreateUiModel(model)
        }
        if (isOpen(R.id.section_notes)) {
            model.contactCreate.notes = findViewById<NewPrivateNotes>(R.id.private_note).getText()
        }
        // Only the first partner is sent; an empty list leaves the partner null.
        model.contactCreate.contactPartner = findViewById<ContactPartnerInfoList>(R.id.contact_partner_list).getPartnerList().firstOrNull()
        // Sharing needs the section open and the box ticked; a closed section sends false whatever
        // the box shows.
        val shareWithTeam = isOpen(R.id.contact_share_with_team_section) &&
                findViewById<Checkbox>(R.id.contact_share_with_team_input).isChecked
        presenter.createContact(model, shareWithTeam)
    }

    /**
     * Each id passed must name a RemovableSection in the shared layout.
     */
    private fun isOpen(sectionId: Int) = findViewById<RemovableSection>(sectionId).isOpen()

    /**
     * The list is told to refresh before the form closes.
     */
    override fun displaySuccess(contact: ContactCreateUiModel, msgId: Int) {
        // super shows the toast and sets RESULT_OK, so the caller sees success once this activity
        // finishes.
        super.displaySuccess(contact, msgId)
        analytics.logEventComplete("create_contact")
        rxBus.send(ContactListUpdateEvent())
        finish()
    }
}
