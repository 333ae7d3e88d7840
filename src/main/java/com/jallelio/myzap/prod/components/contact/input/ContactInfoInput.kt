/*
 * Edits one contact's first and last name, relationship, a list of emails and a list of phones
 * inside a ConstraintLayout. At construction it reads two boolean styled attributes, one to show
 * the relationship row and one to hide the phone type. Callers fill it with setContactInfo or
 * setInfo, read it back through the getters, and check it with validate or validatePartner. They
 * then copy it into a ContactCreateUiModel, a ContactPartner or a flat ContactPhoneEmail list.
 * Email and phone handling is delegated to the EmailAddresses and PhoneNumbers child views; this
 * class only indexes them by position and combines their results.
 */
package com.jallelio.myzap.prod.components.contact.input

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import com.jallelio.myzap.domain.features.contact.ContactInfoUiModel
import com.jallelio.myzap.domain.features.contact.ContactPhoneEmail
import com.jallelio.myzap.domain.features.contact.EmailAddress
import com.jallelio.myzap.domain.features.contact.Phone
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactCreateUiModel
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartner
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.EmailAddresses
import com.jallelio.myzap.prod.components.PhoneNumbers
import com.jallelio.myzap.prod.utils.isNotBlank
import com.jallelio.myzap.prod.utils.StringUtils

class ContactInfoInput(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {
    /**
     * These five child views are assigned once in init from the inflated layout, and every other
     * method relies on them being set.
     */
    private val firstNameEdit: EditText
    private val lastNameEdit: EditText
    private val relationshipEdit: EditText
    private val emailAddresses: EmailAddresses
    private val phoneNumbers: PhoneNumbers

    companion object {
        /**
         * Placeholder contact values that getContactPhoneEmailList writes into entries it marks
         * deleted.
         */
        private const val EMPTY_VALUE_EMAIL = "noemail@email.com"
        private const val EMPTY_VALUE_PHONE = "000.000.0000"
        /**
         * Entry indexes used by updateContactCreateUiModel and updatePartner: index 0 fills the
         * primary fields, index 1 the second ones, and index 2 the third phone fields only.
         */
        private var PRIMARY_POSITION = 0
        private var SECONDARY_POSITION = 1
        private var THIRD_POSITION = 2
    }

    init {
        // Both flags default to false when the attribute is absent, so by default the relationship
        // row is hidden and hidePhoneType receives false.
        val (shouldShowRelationship, shouldHidePhoneType) = context.theme
            .obtainStyledAttributes(attributeSet, R.styleable.ContactInfoInput, 0, 0)
            .run {
                try {
                    getBoolean(R.styleable.ContactInfoInput_illumine_shouldShowRelationshipLayout, false) to
                            getBoolean(R.styleable.ContactInfoInput_hidePhoneType, false)
                } finally {
                    // The finally block returns the TypedArray even if a lookup throws.
                    recycle()
                }
            }

        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.comp_contact_info_input, this, true)
            .run {
                firstNameEdit = findViewById(R.id.first_name)
                lastNameEdit = findViewById(R.id.last_name)
                relationshipEdit = findViewById(R.id.relationship)
                emailAddresses = findViewById(R.id.email_addresses)
                phoneNumbers = findViewById(R.id.phone_numbers)
                // This call must come after phoneNumbers is assigned on the line above.
                phoneNumbers.hidePhoneType(shouldHidePhoneType)
                findViewById<View>(R.id.relationship_layout)
                    .visibility = if (!shouldShowRelationship) View.GONE else View.VISIBLE

            }
    }

    /**
     * Clear
     */
    fun clear() {
        firstNameEdit.text.clear()
        lastNameEdit.text.clear()
        // The relationship is cleared even while its row is hidden.
        relationshipEdit.text.clear()
        emailAddresses.clear()
        phoneNumbers.clear()
    }

    fun isEmpty(): Boolean {
        // Whitespace-only text counts as empty, and the relationship counts even when its row is
        // hidden.
        return (firstNameEdit.text.isBlank() &&
                lastNameEdit.text.isBlank() &&
                relationshipEdit.text.isBlank() &&
                emailAddresses.isEmpty() &&
                phoneNumbers.isEmpty())
    }

    /**
     * Sets information for displaying contact info
     */
    fun setContactInfo(contact: ContactInfoUiModel) {
        //Names
        val firstName = StringUtils.sanitizeContactName(contact.contactInfoMono.firstName, "")
        // The relationship field is left as it was, and a null contactAddress or contactPhone
        // passes null straight to setEntries.
        setFirstName(firstName)

        val lastName = StringUtils.sanitizeContactName(contact.contactInfoMono.lastName, "")
        setLastName(lastName)

        //Email
        val emailAddress = contact.contactInfoMono.contactAddress?.emailAddress
        displayEmailAddress(emailAddress)

        //Phone
        val phoneNbrs = contact.contactInfoMono.contactPhone?.phone
        displayPhoneNumbers(phoneNbrs)
    }

    /**
     * Sets information for displaying contact info
     */
    fun setInfo(
        firstName: String?,
        lastName: String?,
        relationship: String?,
        emails: ArrayList<EmailAddress>?,
        phoneNbrs: List<Phone>?
    ) {
        //Names
        val first = StringUtils.sanitizeContactName(firstName, "")
        setFirstName(first)

        val last = StringUtils.sanitizeContactName(lastName, "")
        setLastName(last)

        //Relationship
        val relations = StringUtils.sanitizeContactName(relationship, "")
        setRelationship(relations)

        //Email
        displayEmailAddress(emails)

        //Phone
        displayPhoneNumbers(phoneNbrs)
    }

    /**
     * Sets first name value
     */
    fun setFirstName(firstName: String) {
        firstNameEdit.setText(firstName)
    }

    /**
     * Sets last name value
     */
    fun setLastName(lastName: String) {
        lastNameEdit.setText(lastName)
    }

    fun setRelationship(relationship: String) {
        relationshipEdit.setText(relationship)
    }

    /**
     * Sets the max entry size
     */
    fun setMaxEmailEntries(max: Int) {
        emailAddresses.setMaxEntries(max)
    }

    /**
     * Sets the max entry size
     */
    fun setMaxPhoneEntries(max: Int) {
        phoneNumbers.setMaxEntries(max)
    }

    /**
     * displays the email address
     */
    private fun displayEmailAddress(emailAddresses: List<EmailAddress>?) {
        this.emailAddresses.setEntries(emailAddresses)
    }


    /**
     * Displays the phone numbers
     */
    private fun displayPhoneNumbers(phoneNbrs: List<Phone>?) {
        this.phoneNumbers.setEntries(phoneNbrs)
    }

    /**
     * Gets first name input
     *
     * @return a string value of the first name input
     */
    fun getFirstName(): String {
        return firstNameEdit.text.toString()
    }

    /**
     * Gets last name input
     *
     * @return a string value of the last name input
     */
    fun getLastName(): String {
        return lastNameEdit.text.toString()
    }

    fun getRelationship(): String {
        return relationshipEdit.text.toString()
    }

    /**
     * Gets email address input
     *
     * @return a string value of the email address input
     */
    fun getPrimaryEmail(): String? {
        // Gives "" when entry 0 is null; otherwise it gives entry 0's value text, which may itself
        // be null.
        return if (emailAddresses.getEntrySize() < 0 || emailAddresses.getEntry(0) == null) "" else {
            emailAddresses.getEntry(0)?.getValueText()
        }
    }

    fun getEmailAddresses(): List<EmailAddress>? {
        return emailAddresses.getEntries()
    }

    private fun getAllEmailAddresses(): List<EmailAddress>? {
        return emailAddresses.getAllEmailAddresses()
    }

    private fun getPhoneNumbers(): List<Phone>? {
        return phoneNumbers.getEntries()
    }

    private fun getAllPhoneNumbers(): List<Phone>? {
        return phoneNumbers.getAllPhones()
    }

    fun getEmailAddress(position: Int): String? {
        // A position at or past the entry count, or a null entry, gives "" rather than null. For
        // example, with one email, position 1 gives "".
        return if (position < emailAddresses.getEntrySize() && emailAddresses.getEntry(position) != null) {
            emailAddresses.getEntry(position)?.getValueText()
        } else {
            ""
        }
    }

    fun getPhoneNumber(position: Int): String? {
        // Unlike getEmailAddress, this has no range check of its own, so the result for an
        // out-of-range position is whatever PhoneNumbers.getEntry returns.
        return phoneNumbers.getEntry(position)
    }

    fun getPhoneType(position: Int): String? {
        return phoneNumbers.getPhoneType(position)
    }

    fun getPhoneTypeText(position: Int): String? {
        return phoneNumbers.getPhoneTypeText(position)
    }

    /**
     * Validation
     */
    fun hasValidEmail(): Boolean {
        // The && short-circuits, so validate is only called when at least one entry exists and an
        // empty list is never reported as valid.
        return !emailAddresses.isEmpty() && emailAddresses.validate()
    }

    fun hasValidPhone(): Boolean {
        return !phoneNumbers.isEmpty() && phoneNumbers.validate()
    }

    fun hasValidEmailOrPhone(): Boolean {
        return (hasValidEmail() || hasValidPhone())
    }

    fun hasNotBlankValues(): Boolean {
        // Names count when not blank, but emails and phones count only when they are valid. The
        // relationship is ignored.
        return (isNotBlank(firstNameEdit) ||
                isNotBlank(lastNameEdit) ||
                hasValidEmail() ||
                hasValidPhone())
    }

    /**
     * Used to validate the input
     *
     * @return true if input is valid
     */
    fun validate(): Boolean {
        // All three checks always run, so both validate calls happen even after an earlier
        // failure. The result is false if either list fails or both lists are empty.
        var isValidInput = true

        if(!emailAddresses.validate()){
            isValidInput = false
        }

        if(!phoneNumbers.validate()){
            isValidInput = false
        }

        if(emailAddresses.isEmpty() && phoneNumbers.isEmpty()){
            isValidInput = false
        }

        return isValidInput
    }


    /**
     * Same as validate, except that having no emails and no phones is allowed.
     */
    fun validatePartner(): Boolean {
        var isValidInput = true

        if(!emailAddresses.validate()){
            isValidInput = false
        }

        if(!phoneNumbers.validate()){
            isValidInput = false
        }

        return isValidInput
    }

    /**
     * Removes errors
     */
    fun hideAllErrors() {
        emailAddresses.hideAllEntryErrors()
        phoneNumbers.hideAllEntryErrors()
    }

    fun updateContactCreateUiModel(contact: ContactCreateUiModel) {
        // Nothing is written, names included, unless at least one valid email or phone exists. The
        // relationship is never copied.
        if (!hasValidEmailOrPhone()) return
        contact.contactCreate.firstName = getFirstName()
        contact.contactCreate.lastName = getLastName()
        contact.contactCreate.emailAddress = getEmailAddress(PRIMARY_POSITION)
        contact.contactCreate.secondaryEmailAddress = getEmailAddress(SECONDARY_POSITION)
        contact.contactCreate.primaryTelephoneNumber = getPhoneNumber(PRIMARY_POSITION)
        contact.contactCreate.primaryPhoneType = getPhoneType(PRIMARY_POSITION)
        contact.contactCreate.telephoneNumber2 = getPhoneNumber(SECONDARY_POSITION)
        contact.contactCreate.phoneType2 = getPhoneType(SECONDARY_POSITION)
        contact.contactCreate.telephoneNumber3 = getPhoneNumber(THIRD_POSITION)
        contact.contactCreate.phoneType3 = getPhoneType(THIRD_POSITION)
    }

    /**
     * Writes without any validity check, copies only positions 0 and 1, and copies no phone types.
     */
    fun updatePartner(partner: ContactPartner) {
        partner.firstName = getFirstName()
        partner.lastName = getLastName()
        partner.primaryEmail = getEmailAddress(PRIMARY_POSITION)
        partner.secondaryEmail = getEmailAddress(SECONDARY_POSITION)
        partner.primaryPhone = getPhoneNumber(PRIMARY_POSITION)
        partner.secondaryPhone = getPhoneNumber(SECONDARY_POSITION)
    }

    /**
     * Get ContactPhoneEmailList
     */
    fun getContactPhoneEmailList(): List<ContactPhoneEmail> {
        // Builds one list of phones followed by emails, each in its source order.
        val phoneList = getAllPhoneNumbers()
        val emailList = getAllEmailAddresses()

        val contactPhoneEmailList = mutableListOf<ContactPhoneEmail>()
        // A phone with a contact is kept with its type replaced by the type code. A phone with
        // only a contactId gets a placeholder contact, the type code as its type, and is
        // marked deleted. Phones with neither are dropped.
        if(!phoneList.isNullOrEmpty()){
            for (phone in phoneList){
                if(!phone.contact.isNullOrEmpty()){
                    // The phone is kept, with its type name replaced by a code; for example, type
                    // "Home" becomes contactType "2".
                    val phoneModel = phone.copy(
                        contactType = getPhoneValue(phone.contactType)
                    )
                    contactPhoneEmailList.add(phoneModel)
                } else if(!phone.contactId.isNullOrEmpty()){
                    // The phone has no number but has an id, so it is sent with the placeholder
                    // number and isDelete set to true.
                    val phoneModel = phone.copy(
                        contact = EMPTY_VALUE_PHONE,
                        contactType = getPhoneValue(phone.contactType),
                        isDelete = true
                    )
                    contactPhoneEmailList.add(phoneModel)
                }
            }
        }

        if(!emailList.isNullOrEmpty()){
            // An email with a contact is added as it is. One with only contact_id gets the
            // placeholder address and is marked deleted. Emails with neither are dropped.
            for (email in emailList){
                if(!email.contact.isNullOrEmpty()){
                    // Unlike phones, emails are added unchanged, with no type conversion.
                    contactPhoneEmailList.add(email)
                } else if(!email.contact_id.isNullOrEmpty()){
                    // The email has no address but has contact_id, so it is sent with the
                    // placeholder address and isDelete set to true.
                    val emailModel = email.copy(
                        contact = EMPTY_VALUE_EMAIL,
                        isDelete = true
                    )
                    contactPhoneEmailList.add(emailModel)
                }
            }
        }

        return contactPhoneEmailList
    }

    /**
     * The match ignores case: "WORK" gives "1", "home" gives "2", and null or any other value
     * gives "3".
     */
    private fun getPhoneValue(phoneType: String?): String  = when{
        "work".equals(phoneType, true) -> "1"
        "home".equals(phoneType, true) -> "2"
        else -> "3"
    }
}
