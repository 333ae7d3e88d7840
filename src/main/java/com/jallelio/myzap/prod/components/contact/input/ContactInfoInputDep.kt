/*
 * Compound form view that inflates a layout holding first-name, last-name and relationship fields
 * plus an email list and a phone list, fills them from a ContactInfo, and copies the edited values
 * back into several model types. setContactInfo pushes data into the child views, while the
 * getters and update methods read the current text back, so they reflect whatever the user has
 * typed since. Emails are read by fixed position in the email entries list: index 0 is the primary
 * address and index 1 the secondary. The validity checks combine the email and phone lists' own
 * isEmpty and validate results.
 */
package com.jallelio.myzap.prod.components.contact.input

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.jallelio.myzap.data.model.contact.ContactCreate
import com.jallelio.myzap.data.model.contact.ContactEmail
import com.jallelio.myzap.data.model.contact.ContactInfo
import com.jallelio.myzap.data.model.contact.ContactPhone
import com.jallelio.myzap.data.model.contact.ContactUpdate
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactCreateUiModel
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartner
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.EmailAddressesDep
import com.jallelio.myzap.prod.components.PhoneNumberEntry
import com.jallelio.myzap.prod.components.PhoneNumbersDep
import com.jallelio.myzap.prod.components.RemovableTextEntry
import com.jallelio.myzap.prod.utils.StringUtils
import com.jallelio.myzap.prod.utils.isNotBlank

/**
 * Custom compound layout that handles the properties of a ContactInfo instance
 */
@Deprecated("Please use ContactInfoInput component instead")
class ContactInfoInputDep: ConstraintLayout {
    private val firstNameEdit: EditText
    private val lastNameEdit: EditText
    private val emailAddresses: EmailAddressesDep
    private val phoneNumbers: PhoneNumbersDep
    private val relationshipEdit: EditText

    var firstName: String
        get() = firstNameEdit.text.toString()
        set(value) = firstNameEdit.setText(value)

    var lastName: String
        get() = lastNameEdit.text.toString()
        set(value) = lastNameEdit.setText(value)

    val relationship: String
        get() = relationshipEdit.text.toString()

    /**
     * Returns null only when the email list reports empty; otherwise it returns entry 0's text
     * without validating it, so use hasValidPrimaryEmail when validity matters.
     */
    val primaryEmail: String?
        get() = if (emailAddresses.isEmpty()) {
            null
        } else {
            (emailAddresses.entries[0] as RemovableTextEntry).text
        }

    /**
     * Unlike primaryEmail, entry 1 is returned only when hasValidSecondaryEmail passes, so an
     * invalid or missing second address yields null.
     */
    val secondaryEmail: String?
        get() = if (!hasValidSecondaryEmail()) {
            null
        } else {
            (emailAddresses.entries[1] as RemovableTextEntry).text
        }

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        // Reads index 1 of the ContactInfoInput styleable as the flag for showing the relationship
        // row, defaulting to false. The finally block recycles the TypedArray even if reading
        // throws.
        val typedAttributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.ContactInfoInput, 0, 0)
        val displayRelationship: Boolean = try {
            typedAttributes.getBoolean(1, false)
        } finally {
            typedAttributes.recycle()
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, the children are added to this layout and the returned view is
        // this layout, so the findViewById lookups below search these children.
        val view = inflater.inflate(R.layout.comp_contact_info_input_dep, this, true)

        firstNameEdit = view.findViewById(R.id.first_name)
        lastNameEdit = view.findViewById(R.id.last_name)
        relationshipEdit = view.findViewById(R.id.relationship)
        emailAddresses = view.findViewById(R.id.email_addresses)
        phoneNumbers = view.findViewById(R.id.phone_numbers)


        val relationshipLayout = view.findViewById<View>(R.id.relationship_layout)
        // GONE removes the relationship row from layout entirely instead of leaving blank space.
        relationshipLayout.visibility = if (displayRelationship) View.VISIBLE else View.GONE

    }

    fun setContactInfo(contact: ContactInfo) {

        // Names go through sanitizeContactName with "" as the fallback value before being set;
        // emails and phones are then filled in up to the number of entries available.
        firstName = StringUtils.sanitizeContactName(contact.firstName, "")
        lastName = StringUtils.sanitizeContactName(contact.lastName, "")
        displayEmailAddress(contact)
        displayPhoneNumbers(contact)
    }


    private fun displayEmailAddress(contactInfo: ContactInfo) {

        val contactEmails = contactInfo.contactAddress.emailAddress
        if (contactEmails != null) {
            // Only as many addresses are shown as there are entries. For example, 3 emails and 2
            // entries give lastIndex 1, so indices 0 and 1 are filled; an empty list gives -1 and
            // nothing is written.
            val lastIndex = Math.min(contactEmails.size, emailAddresses.getEntrySize()) - 1
            if (lastIndex >= 0) {
                for (index in 0..lastIndex) {
                    val email = contactEmails[index].contact
                    // An empty address is skipped and its entry is left as it was; later addresses
                    // still go to their own index and are not shifted up.
                    if (!TextUtils.isEmpty(email)) {
                        with(emailAddresses.entries[index] as RemovableTextEntry) {
                            text = email
                            visibility = View.VISIBLE
                        }
                    }
                }
            }

            // Runs only when the contact's email list is non-null, after entries may have become
            // visible.
            emailAddresses.refreshAddButtonVisibility()
        }
    }

    private fun displayPhoneNumbers(contact: ContactInfo) {
        val contactPhone = contact.contactPhone
        val phones = contactPhone.phone

        if (phones != null) {
            // Uses the same clamp as the email list, here against phoneNumbers.entries.size, so
            // extra numbers beyond the available entries are dropped.
            val lastIndex = Math.min(phones.size, phoneNumbers.entries.size) - 1
            if (lastIndex >= 0) {
                for (index in 0..lastIndex) {
                    val model = phones.get(index)
                    val phoneNumber = getFormattedPhoneNumber(model.contact)
                    // A null result means the number was empty, so that entry is left untouched.
                    if (phoneNumber != null) {
                        with(phoneNumbers.entries[index] as PhoneNumberEntry) {
                            setText(phoneNumber)
                            setPhoneTypeVal(model.contactType)
                            visibility = View.VISIBLE
                        }
                    }
                }
            }

            phoneNumbers.refreshAddButtonVisibility()
        }
    }

    private fun getFormattedPhoneNumber(phoneNo: String) : String? {
        if (!TextUtils.isEmpty(phoneNo)) {
            // Dots become dashes, e.g. "555.123.4567" becomes "555-123-4567"; an empty input
            // returns null.
            return phoneNo.replace(".", "-")
        }
        return null
    }

    fun hasValidPrimaryEmail(): Boolean {
        return !(emailAddresses.isEmpty()) &&
                emailAddresses.validate(emailAddresses.entries[0] as RemovableTextEntry)
    }

    fun hasValidSecondaryEmail(): Boolean {
        // Requires at least two entries before entry 1 is read, so the index access cannot run
        // past the list.
        return !emailAddresses.isEmpty() &&
                emailAddresses.getEntrySize() > 1 &&
                emailAddresses.validate(emailAddresses.entries[1] as RemovableTextEntry)
    }

    fun isEmptyEmailAndPhone(): Boolean {
        return emailAddresses.isEmpty() && phoneNumbers.isEmpty()
    }

    fun hasValidPhone(): Boolean {
        return !(phoneNumbers.isEmpty()) && phoneNumbers.validate()
    }

    fun hasValidEmail(): Boolean {
        return !(emailAddresses.isEmpty()) && emailAddresses.validate()
    }

    fun hasValidEmailOrPhone(): Boolean {
        return hasValidPhone() || hasValidEmail()
    }

    /**
     * True if either name field is not blank or a valid phone or email exists; entries that hold
     * invalid text do not count.
     */
    fun hasNotBlankValues(): Boolean {
        return isNotBlank(firstNameEdit) ||
                isNotBlank(lastNameEdit) ||
                hasValidPhone() ||
                hasValidEmail()
    }

    /**
     * Requires at least one email entry, because index 0 is read without a size check.
     */
    fun hideEmailError() {
        (emailAddresses.entries[0] as RemovableTextEntry).hideError()
    }

    fun hideAllErrors() {
        for (entry in emailAddresses.entries) {
            (entry as RemovableTextEntry).hideError()
        }
        // Phone entries clear their error through showError(false) rather than hideError.
        for (entry in phoneNumbers.entries) {
            (entry as PhoneNumberEntry).showError(false)
        }
    }


    fun updateModelPhone(contact: ContactCreate) {
        phoneNumbers.updateModel(contact)
    }

    fun updateModelEmail(contact: ContactCreate) {
        // Writes only the primary address; the secondary email is not copied here.
        contact.setEmailAddress(primaryEmail)
    }

    fun setEmailTextWatcher(textWatcher: TextWatcher) {
        if (emailAddresses.entries.isNotEmpty()) {
            // The primary entry's remove button is hidden while the watcher is attached;
            // showPrimaryEmailRemoveButton makes it visible again.
            val entry = emailAddresses.entries[0] as RemovableTextEntry
            entry.removeButton.visibility = View.GONE
            entry.addTextChangedListener(textWatcher)
        }
    }

    fun showPrimaryEmailRemoveButton() {
        if (emailAddresses.entries.isNotEmpty()) {
            val entry = emailAddresses.entries[0] as RemovableTextEntry
            entry.removeButton.visibility = View.VISIBLE
        }
    }

    fun updateModel(contact: ContactCreate) {
        contact.firstName = firstName
        contact.lastName = lastName
        contact.setEmailAddress(primaryEmail)

        phoneNumbers.updateModel(contact)
    }

    fun updateContactCreateUiModel(contact: ContactCreateUiModel) {
        contact.contactCreate.firstName = firstName
        contact.contactCreate.lastName = lastName
        contact.contactCreate.emailAddress = primaryEmail

        phoneNumbers.updateContactCreateUiModel(contact)
    }

    /**
     * This overload copies only the two names; emails and phones are not written to a
     * ContactUpdate.
     */
    fun updateModel(contact: ContactUpdate) {
        contact.firstName = firstName
        contact.lastName = lastName
    }

    fun updatePartner(partner: ContactPartner) {
        partner.firstName = firstName
        partner.lastName = lastName
        partner.primaryEmail = primaryEmail
        // The secondary email is null unless a valid second address exists, because of how
        // secondaryEmail is defined.
        partner.secondaryEmail = secondaryEmail

        phoneNumbers.updatePartner(partner)
    }

    fun getContactPhone(contact: ContactInfo): ContactPhone {
        return phoneNumbers.updateEditModel(contact)
    }

    fun getEmailAddress(contact: ContactInfo): ContactEmail {
        return emailAddresses.updateEmailAddressModel(contact)
    }

}
