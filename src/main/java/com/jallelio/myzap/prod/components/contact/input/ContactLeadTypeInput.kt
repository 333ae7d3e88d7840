/*
 * Compound view with four Picklists for client type, client status, lead source and lead type,
 * whose selected positions are mapped to and from string values. Setters turn a string into a
 * position with indexOf over the matching ALL_VALUES list, and getters index a string array or
 * value list by the selected position, so each list's order must match its picklist's order.
 * Position 0 acts as the empty state: isEmpty checks that all four are at 0, and clear resets them
 * there.
 */
package com.jallelio.myzap.prod.components.contact.input

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.jallelio.myzap.data.model.contact.ClientType
import com.jallelio.myzap.data.model.contact.LeadSource
import com.jallelio.myzap.data.model.contact.LeadType
import com.jallelio.myzap.data.model.contact.Relationship
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactLeadInformation
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactCreateUiModel
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.common.Picklist
import com.jallelio.myzap.prod.components.common.RemovableSectionChild
import io.reactivex.annotations.NonNull

/**
 * Custom compound layout that handles displaying fields to add Contact Lead Information
 */
class ContactLeadTypeInput: ConstraintLayout, RemovableSectionChild {

    private val clientType: Picklist
    private val clientStatus: Picklist
    private val leadSource: Picklist
    private val leadType: Picklist

    /**
     * The section counts as empty only when all four picklists are at position 0.
     */
    override fun isEmpty(): Boolean =
                clientType.getSelectedItemPosition() == 0 &&
                clientStatus.getSelectedItemPosition() == 0 &&
                leadSource.getSelectedItemPosition() == 0 &&
                leadType.getSelectedItemPosition() == 0

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.comp_contact_leadtype_input, this, true)

        clientType = view.findViewById(R.id.client_type)
        clientStatus = view.findViewById(R.id.client_status)
        leadSource = view.findViewById(R.id.client_lead_source)
        leadType = view.findViewById(R.id.client_lead_type)
    }

    fun updateContactCreateUiModel(contact: ContactCreateUiModel) {

        // The role comes from the client-type value array and is parsed with toInt, which throws
        // NumberFormatException if that entry is not numeric. contactRelation takes the status
        // picklist's displayed item text, not the value-array entry that getContactRelationship
        // returns.
        contact.contactCreate.role = getClientTypeValue().toInt()
        contact.contactCreate.contactRelation = getContactRelation()
        contact.contactCreate.registrationReferredBy = getLeadSource()
        contact.contactCreate.leadType = getLeadType()
    }

    fun setContactInfo(contact: ContactLeadInformation?) {
        // A null contact or null fields fall back to fixed defaults. Lead type is not set here.
        setClientType(contact?.clientType ?: "PERSONAL_CONTACT")
        setClientStatus(contact?.contactRelationDesc ?: "New")
        setLeadSource(contact?.source ?: "Personal referral")
    }

    fun getClientTypeValue(): String {
        val client_type_val_array = resources.getStringArray(R.array.client_type_val_array)
        // The selected position indexes into the value array, so that array must have the same
        // order and length as the picklist's items.
        return client_type_val_array[clientType.getSelectedItemPosition()]
    }


    fun setClientType(clientTypeString: String) {
        // indexOf returns -1 for a string missing from ClientType.ALL_VALUES, and that -1 is
        // passed straight to setSelection.
        clientType.setSelection(getClientTypeSelection(clientTypeString))
    }

    fun setLeadType(leadTypeString: String) {
        leadType.setSelection(getLeadTypeSelection(leadTypeString))
    }

    fun getContactRelationship(): String {
        val client_status_val_array = resources.getStringArray(R.array.client_status_val_array)
        return client_status_val_array[clientStatus.getSelectedItemPosition()]
    }


    fun getContactRelation(): String {
        return clientStatus.getSelectedItem().toString()
    }

    fun setClientStatus(clientStatusString: String) {
        clientStatus.setSelection(getClientStatusSelection(clientStatusString))
    }


    fun getLeadSource(): String {
        // Falls back to "Personal referral" when the picklist returns no selected item.
        return leadSource.getSelectedItem()?.toString() ?: "Personal referral"
    }

    fun setLeadSource(leadSourceString: String?) {
        leadSource.setSelection(getLeadSourceSelection(leadSourceString))
    }


    fun getLeadType(): String {
        // Indexes LeadType.ALL_VALUES by position, the same list getLeadTypeSelection searches, so
        // a set-then-get round trip returns the same string.
        return LeadType.ALL_VALUES[leadType.getSelectedItemPosition()]
    }

    fun showLeadSource(show: Boolean) {
        leadSource.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showLeadType(show: Boolean) {
        leadType.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun enableLeadType(enabled: Boolean) {
        leadType.isEnabled = enabled
    }

    fun isLeadTypeEnabled(): Boolean {
        return leadType.isEnabled
    }

    private fun getClientTypeSelection(@NonNull type: String): Int {
        return ClientType.ALL_VALUES.indexOf(type)
    }

    private fun getClientStatusSelection(@Relationship @NonNull status: String): Int {
        return Relationship.ALL_VALUES.indexOf(status)
    }

    private fun getLeadTypeSelection(@NonNull leadType: String): Int {
        return LeadType.ALL_VALUES.indexOf(leadType)
    }

    private fun getLeadSourceSelection(@NonNull leadSourceString: String?): Int {
        // A null or unknown source gives -1 from indexOf unless the list contains that value.
        return LeadSource.ALL_VALUES.indexOf(leadSourceString)
    }


    /**
     * Resets all four picklists to position 0, the state isEmpty reports as empty.
     */
    override fun clear() {
        clientType.setSelection(0)
        clientStatus.setSelection(0)
        leadSource.setSelection(0)
        leadType.setSelection(0)
    }


}
