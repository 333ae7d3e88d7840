/*
 * A form that edits one ContactPartner through three child inputs: contact info (names,
 * relationship, emails, phones), a birthday date field and professional info. The init block
 * inflates the layout into this view and looks up the children. onFinishInflate then caps the
 * email and phone entries. setPartner copies a partner's fields into the inputs, and updatePartner
 * or createPartner copy the typed values back onto a caller-supplied partner. clear and isEmpty
 * let an enclosing removable section reset the whole form or check whether it is blank.
 */
package com.jallelio.myzap.prod.components.contact.input

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater

import com.jallelio.myzap.domain.features.contact.EmailAddress
import com.jallelio.myzap.domain.features.contact.Phone
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartner
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.common.DateEditText
import com.jallelio.myzap.prod.components.common.RemovableSectionChild

/**
 * Encapsulate the ContactInfo, ProfessionalInfo and ContactPart info
 */
class ContactPartnerInfoInput(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), RemovableSectionChild {
    //
    // Members
    //
    private val contactInfoInput : ContactInfoInput
    private val birthdayInput : DateEditText
    private val contactProfInfoInput : ContactProfInfoInput
    //
    // Constructor
    //
    init {
        // Inflate
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view returns this view, so the findViewById calls below search the
        // newly inflated children.
        val rootView = inflater.inflate(R.layout.comp_contact_partner_info_input, this, true)

        // Get references
        contactInfoInput = rootView.findViewById(R.id.partner_info_input)
        birthdayInput = rootView.findViewById(R.id.partner_birthday)
        contactProfInfoInput = rootView.findViewById(R.id.partner_prof_info_input)

    }

    /**
     * The limits are applied only after inflation finishes, once the child views read in init
     * exist.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Set entries size
        contactInfoInput.setMaxEmailEntries(MAX_ENTRIES_EMAIL)
        contactInfoInput.setMaxPhoneEntries(MAX_ENTRIES_PHONE)
    }

    //
    // Methods
    //

    /** Return true if there is any value in any of the inputs */
    public fun hasPartner(): Boolean = contactInfoInput.hasNotBlankValues() || contactProfInfoInput.hasNotBlankValues() || birthdayInput.hasDate()

    /**
     * Update from form values
     */
    public fun updatePartner(partner: ContactPartner) {
        // Name, Relationship, EmailEntries, PhoneEntries
        contactInfoInput.updatePartner(partner)
        // Relationship (overwrite)
        partner.relationship = contactInfoInput.getRelationship()
        // Job title
        partner.jobTitle = contactProfInfoInput.getJobTitle()
        // Job company
        partner.companyTitle = contactProfInfoInput.getCompany()
        // Birthday
        partner.isoBirthday = birthdayInput.getDateString()
    } // updatePartner()

    /**
     * Create a new partner from form values
     */
    public fun createPartner(partner: ContactPartner) {
        // Name, Relationship, EmailEntries, PhoneEntries
        contactInfoInput.updatePartner(partner)
        // Relationship (overwrite)
        partner.relationship = contactInfoInput.getRelationship()
        // Job title
        partner.jobTitle = contactProfInfoInput.getJobTitle()
        // Job company
        partner.companyTitle = contactProfInfoInput.getCompany()
        // Birthday
        partner.isoBirthday = birthdayInput.getDateString()
        // This is the only difference from updatePartner: the same ISO date string is also written
        // to birthday.
        partner.birthday = birthdayInput.getDateString()
    } // createPartner()

    // <RemovableSectionChild> methods
    override fun clear() {
        contactInfoInput.clear()
        birthdayInput.clear()
        contactProfInfoInput.clear()
    } // clear()

    // <RemovableSectionChild> methods
    override fun isEmpty(): Boolean {
        // The form counts as empty only when all three inputs are empty, so a birthday alone is
        // enough to make it non-empty.
        return contactInfoInput.isEmpty() && birthdayInput.isEmpty() && contactProfInfoInput.isEmpty()
    } // isEmpty()

    // Validate
    /** validate: Validate the partner's contact info */
    fun validate(): Boolean =
        contactInfoInput.validatePartner()


    /**
     * Null job title and company are shown as empty text, while the birthday is passed to setDate
     * unchanged.
     */
    public fun setPartner(partner: ContactPartner) {
        // Contact Info
        contactInfoInput.setInfo(
            partner.firstName, partner.lastName, partner.relationship,
            getFormattedEmails(partner), getFormattedPhones(partner)
        )
        // Birthday
        birthdayInput.setDate(partner.isoBirthday)
        // Prof. Info
        contactProfInfoInput.setJobTitle(partner.jobTitle ?: "")
        contactProfInfoInput.setCompany(partner.companyTitle ?: "")
    } // setPartner()

    /**
     * Builds at most two entries, primary first and then secondary, each tagged with the partner's
     * contactGuid or an empty string when that is null.
     */
    private fun getFormattedEmails(partnerContact: ContactPartner): ArrayList<EmailAddress> {
        val emailEntries = ArrayList<EmailAddress>()
        partnerContact.primaryEmail?.let { emailEntries.add(EmailAddress(it, "", partnerContact.contactGuid ?: "", false)) }
        partnerContact.secondaryEmail?.let { emailEntries.add(EmailAddress(it, "", partnerContact.contactGuid ?: "", false)) }
        // The result is never empty: a partner with neither email set gets a single default
        // EmailAddress entry.
        if (emailEntries.isEmpty()) {
            emailEntries.add(EmailAddress())
        }
        return emailEntries
    }

    private fun getFormattedPhones(partnerContact: ContactPartner): ArrayList<Phone> {
        val phoneEntries = ArrayList<Phone>()
        partnerContact.primaryPhone?.let {
            // Unlike emails, phones skip empty strings as well as nulls, so a primary of "" with a
            // null secondary ends up as one default Phone.
            if (!it.isEmpty())
                phoneEntries.add(Phone(it, partnerContact.contactGuid ?: "", partnerContact.primaryPhoneType ?: "", false))
        }
        partnerContact.secondaryPhone?.let {
            if (!it.isEmpty())
                phoneEntries.add(Phone(it, partnerContact.contactGuid ?: "", partnerContact.secondaryPhoneType ?: "", false))
        }
        if (phoneEntries.isEmpty()) {
            phoneEntries.add(Phone())
        }
        return phoneEntries
    }

    //
    // Statics
    //
    companion object {
        /**
         * Two entries each, matching the primary and secondary slots that getFormattedEmails and
         * getFormattedPhones read.
         */
        private const val MAX_ENTRIES_EMAIL = 2
        private const val MAX_ENTRIES_PHONE = 2

    }

}
