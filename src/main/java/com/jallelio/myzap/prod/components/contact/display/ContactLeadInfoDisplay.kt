/*
 * A compound view that inflates a layout of six labelled rows and fills them from a contact's lead
 * info. The constructor inflates the rows and sets their labels once; displayLeadInfo then
 * decides, row by row, whether to set a value and show a divider or to hide the row. The whole
 * view is hidden when the contact has no lead info.
 */
package com.jallelio.myzap.prod.components.contact.display

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jallelio.myzap.data.utils.capitalizeWords
import com.jallelio.myzap.domain.features.contact.ContactInfoUiModel
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.common.RowInfoDisplay

class ContactLeadInfoDisplay @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(
        context, attrs) {

    private var clientType: RowInfoDisplay
    private var clientSource: RowInfoDisplay
    private var clientStatus: RowInfoDisplay
    private var leadType: RowInfoDisplay
    private var assignedTo: RowInfoDisplay
    private var lrSourceName: RowInfoDisplay

    init {

        // attachToRoot is true, so the rows become children of this layout and findViewById finds
        // them through the returned view.
        val view = LayoutInflater.from(context).inflate(
                R.layout.comp_contact_lead_info_display, this as ViewGroup, true)

        clientType = view.findViewById(R.id.client_lead_type)
        clientSource = view.findViewById(R.id.client_lead_source)
        clientStatus = view.findViewById(R.id.client_lead_status)
        leadType = view.findViewById(R.id.lead_type)
        assignedTo = view.findViewById(R.id.assigned_to)
        lrSourceName = view.findViewById(R.id.lr_source_name)

        // Labels are set once here; displayLeadInfo changes only values, dividers and row
        // visibility.
        clientType.setLabelText(context.resources.getString(R.string.create_contact_client_type))
        clientSource.setLabelText(context.resources.getString(R.string.source))
        clientStatus.setLabelText(context.resources.getString(R.string.create_contact_status))
        leadType.setLabelText(context.resources.getString(R.string.create_contact_lead_type))
        assignedTo.setLabelText(context.resources.getString(R.string.create_contact_assign_to))
        lrSourceName.setLabelText(context.resources.getString(R.string.create_contact_lr_lead_source))

    }

    /**
     * isTeam only affects the assigned-to row; all other rows depend on the lead info alone.
     */
    fun displayLeadInfo(contactInfo: ContactInfoUiModel, isTeam: Boolean) {
        if (contactInfo.contactLeadInfo != null) {
            visibility = View.VISIBLE

            // A client type equal to the personal contact string hides the row. Otherwise the row
            // shows formattedClientType rather than the raw clientType.
            if (contactInfo.contactLeadInfo.clientType != null && contactInfo.contactLeadInfo.clientType!!
                            != clientType.context.resources.getString(R.string.personal_contact)) {
                clientType.setValueText(contactInfo.formattedClientType)
                clientType.showDivider()
            } else {
                clientType.hideRow()
            }

            // A personal referral source is shown exactly as stored; any other source is
            // capitalized word by word. The source row is never hidden and keeps its divider even
            // when source is null.
            contactInfo.contactLeadInfo.source?.let {
                if (it != clientSource.context.resources.getString(R.string.personal_referral)) {
                    clientSource.setValueText(contactInfo.contactLeadInfo.source!!.capitalizeWords())
                } else {
                    clientSource.setValueText(contactInfo.contactLeadInfo.source!!)
                }
            }
            clientSource.showDivider()

            // Both conditions are needed: a non-team display hides this row even when a name is
            // present.
            if (contactInfo.contactLeadInfo.assignedPersonnelFullName != null && isTeam) {
                assignedTo.setValueText(contactInfo.contactLeadInfo.assignedPersonnelFullName!!.capitalizeWords())
                assignedTo.showDivider()
            } else {
                assignedTo.hideRow()
            }

            // A status equal to the new-contact header string hides the row, as does a null
            // status.
            if (contactInfo.contactLeadInfo.contactRelationDesc != null && contactInfo.contactLeadInfo.contactRelationDesc != clientStatus.context.resources.getString(
                            R.string.title_header_new)) {
                clientStatus.setValueText(contactInfo.contactLeadInfo.contactRelationDesc!!)
                clientStatus.showDivider()
            } else {
                clientStatus.hideRow()
            }

            if (contactInfo.contactLeadInfo.leadType != null) {
                leadType.setValueText(contactInfo.contactLeadInfo.leadType!!.capitalizeWords())
                leadType.showDivider()
            } else {
                leadType.hideRow()
            }

            // Like the source row, this row is not hidden when the value is null; only the value
            // text is skipped.
            if (contactInfo.contactLeadInfo.lrSourceName != null) {
                lrSourceName.setValueText(contactInfo.contactLeadInfo.lrSourceName!!)
            }
            lrSourceName.showDivider()
        } else {
            // GONE rather than INVISIBLE, so the view takes up no layout space.
            visibility = View.GONE
        }
    }
}
