/*
 * Edits an existing contact. initViews reads an id from the launching intent and asks the
 * presenter to load that contact. displayContact keeps the loaded model, fills each input and
 * opens only the sections that hold data, then shows the remove button. On save, loadUiModel
 * copies the kept model with the values read back from the inputs, and the presenter gets it along
 * with a flag that says whether the note changed. contactUiModel is lateinit, so saveContact and
 * the remove click depend on displayContact having run first.
 */
package com.jallelio.myzap.prod.features.create.contact

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import com.jallelio.myzap.domain.features.contact.ContactInfoUiModel
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactCreateUiModel
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartner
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
import com.jallelio.myzap.prod.features.contact.hasAddress
import com.jallelio.myzap.prod.features.contact.hasAnniversary
import com.jallelio.myzap.prod.features.contact.hasBirthday
import com.jallelio.myzap.prod.features.contact.hasLeadInfo
import com.jallelio.myzap.prod.features.contact.hasNoteUpdated
import com.jallelio.myzap.prod.features.contact.hasNotes
import com.jallelio.myzap.prod.features.contact.hasProfInfo
import com.jallelio.myzap.prod.features.contact.hasPropertyInfo
import com.jallelio.myzap.prod.features.contact.hasSocialMedia
import com.jallelio.myzap.prod.features.contact.list.ContactListUpdateEvent
import com.jallelio.myzap.prod.utils.IntentUtils

class ContactUpdateActivity : ContactManagementActivity() {
    /**
     * Set only in displayContact, and reading it before then throws. It is the base for the copies
     * made in loadUiModel, so any field that has no input keeps its loaded value.
     */
    private lateinit var contactUiModel: ContactInfoUiModel

    /**
     * The form allows up to 20 email rows and up to 20 phone rows on this screen.
     */
    override fun getMaxEmailEntries(): Int = 20

    override fun getMaxPhoneEntries(): Int = 20

    override fun initViews() {
        super.initViews()

        // A missing extra comes back as ID_DEFAULT (-1), which becomes -1L and equals
        // ID_DEFAULT.toLong(). In that case the error is shown and nothing is loaded.
        val id = getIdFromIntent()
        if (id != ID_DEFAULT.toLong()) {
            displayProgress(true)
            presenter.loadContact(id)
        } else {
            displayError(R.string.contact_info_err)
        }
    }

    /**
     * The incoming `msgId` is ignored and replaced with the update message. The profile is told of
     * the change with RESULT_FIRST_USER in place of the form's RESULT_OK (which tells it of a
     * removal), before this screen closes; the profile passes RESULT_OK on, which reloads the
     * list. The bus event reaches no list, which listens on the other bus.
     */
    override fun displaySuccess(contact: ContactCreateUiModel, msgId: Int) {
        super.displaySuccess(contact, R.string.contact_update_success)
        setResult(Activity.RESULT_FIRST_USER)
        rxBus.send(ContactListUpdateEvent())
        finish()
    }

    override fun saveContact() {
        // The old note is read before loadUiModel runs, because the copy replaces notes with the
        // editor's text. Comparing the two tells updateContact whether the note was changed.
        val oldNote = contactUiModel.contactInfoMono.notes
        val uiModel = loadUiModel()
        presenter.updateContact(uiModel, uiModel.hasNoteUpdated(oldNote))
    }

    /**
     * Each section is filled and opened only when its has* check passes, so sections with no data
     * stay closed. The partner list is set even when it is empty. The lead source is hidden on
     * every update, whether or not lead info exists.
     */
    override fun displayContact(contactUiModel: ContactInfoUiModel, contactPartnerUiModels: List<ContactPartner>) {
        this.contactUiModel = contactUiModel
        findViewById<ContactInfoInput>(R.id.contact_info_input).setContactInfo(contactUiModel)
        if (contactUiModel.hasAddress()) {
            findViewById<ContactAddressInput>(R.id.contact_address_info_input).setContactAddress(contactUiModel.contactInfoMono)
            findViewById<RemovableSection>(R.id.section_address).open()
        }
        if (contactUiModel.hasLeadInfo()) {
            findViewById<ContactLeadTypeInput>(R.id.contact_contact_lead_type_input).setContactInfo(contactUiModel.contactLeadInfo)
            findViewById<RemovableSection>(R.id.section_lead_info).open()
        }
        if (contactUiModel.hasBirthday()) {
            findViewById<DateEditText>(R.id.contact_birthday).setDate(contactUiModel.contactDetails?.isoBirthday)
            findViewById<RemovableSection>(R.id.section_birthday).open()
        }
        if (contactUiModel.hasAnniversary()) {
            findViewById<DateEditText>(R.id.contact_anniversary).setDate(contactUiModel.contactDetails?.isoAnniversaryDate)
            findViewById<RemovableSection>(R.id.section_anniversary).open()
        }
        if (contactUiModel.hasNotes()) {
            findViewById<NewPrivateNotes>(R.id.private_note).setText(contactUiModel.contactInfoMono.notes ?: "")
            findViewById<RemovableSection>(R.id.section_notes).open()
        }
        if (contactUiModel.hasProfInfo()) {
            findViewById<ContactProfInfoInput>(R.id.contact_prof_info_interest).setContactInfo(contactUiModel.contactDetails)
            findViewById<RemovableSection>(R.id.section_prof).open()
        }
        if (contactUiModel.hasSocialMedia()) {
            findViewById<MultiEditText>(R.id.contact_social_profiles).setContactSocialMedia(contactUiModel.contactSocialMedias)
            findViewById<RemovableSection>(R.id.section_social).open()
        }
        if (contactUiModel.hasPropertyInfo()) {
            findViewById<ContactPropertyInterestInput>(R.id.contact_property_interest).setContactInfo(contactUiModel.contactDetails, contactUiModel.contactLocations)
            findViewById<RemovableSection>(R.id.section_property).open()
        }
        // isTeam is a nullable Boolean, so only true opens the section. With null or false the
        // section stays closed and the checkbox keeps its default state. Inside this branch the
        // assigned value is therefore always true.
        if (contactUiModel.contactInfoMono.isTeam == true) {
            findViewById<Checkbox>(R.id.contact_share_with_team_input).isChecked = contactUiModel.contactInfoMono.isTeam == true
            findViewById<RemovableSection>(R.id.contact_share_with_team_section).open()
        }

        findViewById<ContactPartnerInfoList>(R.id.contact_partner_list).setPartnerList(contactPartnerUiModels)

        findViewById<ContactLeadTypeInput>(R.id.contact_contact_lead_type_input).showLeadSource(false)

        // The remove button is made visible only once a contact has loaded, so it never acts on an
        // unset contactUiModel.
        initRemoveButton()
    }

    private fun initRemoveButton() {
        findViewById<Button>(R.id.btn_remove).visibility = View.VISIBLE
        findViewById<Button>(R.id.btn_remove).setOnClickListener {
            // With a null clientAgentId the click does nothing. Otherwise the remove screen is
            // started for a result, and onActivityResult acts on REMOVE_CONTACT_CODE.
            val clientAgentId = contactUiModel.contactInfoMono.clientAgentId
            if (clientAgentId != null) IntentUtils.startRemoveContactActivityForResult(this@ContactUpdateActivity, clientAgentId)
        }
    }

    /**
     * Reads the id as an Int extra and widens it to Long. If the extra is absent, ID_DEFAULT is
     * returned, and initViews checks for that.
     */
    private fun getIdFromIntent() = intent.getIntExtra(CLIENT_AGENT_ID_KEY, ID_DEFAULT).toLong()

    /**
     * Returns the chosen type only while the property section is open. When the section is closed
     * it returns null, so saving clears any property type that was loaded.
     */
    private fun getPropertyInterestDefault(): String? {
        return if (findViewById<RemovableSection>(R.id.section_property).isOpen()) {
            val propertyType = findViewById<ContactPropertyInterestInput>(R.id.contact_property_interest).getPropertyType()
            propertyType
        } else null
    }

    private fun loadUiModel(): ContactInfoUiModel {
        // contactLeadInfo and contactDetails are copied with ?.copy. If the loaded model had null
        // for either, the values in the lead type, date, job and property inputs are dropped, and
        // that part stays null. Every other field is read from its input whether or not its
        // section is open. The property type is the one field that depends on its section being
        // open. Locations and social media are given mutable copies of the loaded lists.
        return contactUiModel.copy(
            contactInfoMono = contactUiModel.contactInfoMono.copy(
                firstName = findViewById<ContactInfoInput>(R.id.contact_info_input).getFirstName(),
                lastName = findViewById<ContactInfoInput>(R.id.contact_info_input).getLastName(),
                currentAddress = findViewById<ContactAddressInput>(R.id.contact_address_info_input).getStreetAddress(),
                currentCity = findViewById<ContactAddressInput>(R.id.contact_address_info_input).getCity(),
                currentState = findViewById<ContactAddressInput>(R.id.contact_address_info_input).getState(),
                currentZipcode = findViewById<ContactAddressInput>(R.id.contact_address_info_input).getZipcode(),
                isTeam = findViewById<Checkbox>(R.id.contact_share_with_team_input).isChecked,
                notes = findViewById<NewPrivateNotes>(R.id.private_note).getText()),
            contactLeadInfo = contactUiModel.contactLeadInfo?.copy(
                clientType = findViewById<ContactLeadTypeInput>(R.id.contact_contact_lead_type_input).getClientTypeValue(),
                contactRelationDesc = findViewById<ContactLeadTypeInput>(R.id.contact_contact_lead_type_input).getContactRelationship()
            ),
            contactDetails = contactUiModel.contactDetails?.copy(
                isoBirthday = findViewById<DateEditText>(R.id.contact_birthday).getDateString(),
                isoAnniversaryDate = findViewById<DateEditText>(R.id.contact_anniversary).getDateString(),
                jobTitle = findViewById<ContactProfInfoInput>(R.id.contact_prof_info_interest).getJobTitle(),
                companyTitle = findViewById<ContactProfInfoInput>(R.id.contact_prof_info_interest).getCompany(),
                propertyType = getPropertyInterestDefault(),
                bedCount = findViewById<ContactPropertyInterestInput>(R.id.contact_property_interest).getBedrooms(),
                bathCount = findViewById<ContactPropertyInterestInput>(R.id.contact_property_interest).getBathrooms(),
                minSqFootage = findViewById<ContactPropertyInterestInput>(R.id.contact_property_interest).getMinSqft(),
                maxSqFootage = findViewById<ContactPropertyInterestInput>(R.id.contact_property_interest).getMaxSqft(),
                timeFrame = findViewById<ContactPropertyInterestInput>(R.id.contact_property_interest).getTimeLine(),
                minPriceRange = findViewById<ContactPropertyInterestInput>(R.id.contact_property_interest).getMinPrice(),
                maxPriceRange = findViewById<ContactPropertyInterestInput>(R.id.contact_property_interest).getMaxPrice()
            ),
            contactLocations = findViewById<ContactPropertyInterestInput>(R.id.contact_property_interest).getContactLocations(contactUiModel.contactLocations.toMutableList()),
            contactSocialMedias =  findViewById<MultiEditText>(R.id.contact_social_profiles).getContactSocialMedias(contactUiModel.contactSocialMedias.toMutableList()),
            contactPartners = findViewById<ContactPartnerInfoList>(R.id.contact_partner_list).getPartnerList(),
            contactPhoneEmail = findViewById<ContactInfoInput>(R.id.contact_info_input).getContactPhoneEmailList()
        )
    }

    /**
     * The base class handles the result first. Only REMOVE_CONTACT_CODE together with RESULT_OK
     * passes RESULT_OK upward and closes this screen. A cancelled removal or any other request
     * leaves the form open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REMOVE_CONTACT_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * The request code that onActivityResult checks when the remove screen returns.
         */
        const val REMOVE_CONTACT_CODE = 1

        /**
         * The key of the Int extra that getIdFromIntent reads to find which contact to load.
         */
        const val CLIENT_AGENT_ID_KEY = "client_agent_id_key"
        /**
         * Marks a missing id. It is compared after being widened to Long, so -1 from the intent
         * matches -1L.
         */
        internal const val ID_DEFAULT = -1
    }
}
