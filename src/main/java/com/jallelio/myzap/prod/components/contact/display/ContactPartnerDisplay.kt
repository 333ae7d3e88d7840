/*
 * Shows the partner records of a contact as a vertical list inside a custom ConstraintLayout, one
 * row per partner. Construction inflates the component layout into this view and keeps its
 * RecyclerView. The anonymous adapter inflates one row layout per item and binds each model's
 * header and labelled fields, with email and phone values launching email or call actions through
 * IntentUtils. displayPartnerInfo is the entry point that fills the adapter and attaches it, and
 * PartnerViewHolder caches each row's child views so binding does not search the row again.
 */
package com.jallelio.myzap.prod.components.contact.display

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jallelio.myzap.domain.features.contact.ContactDisplayPartnerInfoUiModel
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.common.ExpandableSection
import com.jallelio.myzap.prod.components.common.RowInfoDisplay
import com.jallelio.myzap.prod.utils.IntentUtils
import com.jallelio.myzap.prod.utils.adapters.ItemsAdapter

class ContactPartnerDisplay(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * With attachToRoot set to true, inflate returns this view as the root, so the lookup searches
     * the children just inflated into it.
     */
    private val partner = LayoutInflater.from(context).inflate(R.layout.comp_contact_partner_display, this, true)
        .findViewById(R.id.partner) as RecyclerView

    /**
     * Rows come from the items list of ItemsAdapter, which displayPartnerInfo fills through
     * setItems before the adapter is attached.
     */
    private val partnerAdapter =
        object : ItemsAdapter<ContactDisplayPartnerInfoUiModel, PartnerViewHolder>() {
            override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PartnerViewHolder {
                // The parent is passed so the row gets layout params suited to the RecyclerView,
                // while attachToRoot is false because the RecyclerView adds the row itself.
                val rowView = LayoutInflater.from(context)
                    .inflate(R.layout.row_contact_display_partner_info, viewGroup, false)
                return PartnerViewHolder(rowView)
            }

            // Every field is read from items at adapterPosition, not from the position argument.
            // Each text field must be non-null even when its row is hidden, because the !! throws
            // a NullPointerException before the visibility flag is applied. Each row follows the
            // same order: label, value, divider, optional click action, then the model's
            // visibility flag.
            override fun onBindViewHolder(viewHolder: PartnerViewHolder, position: Int) {
                viewHolder.header.setHeaderText(items[viewHolder.adapterPosition].header!!)

                viewHolder.fullname.setLabelText(
                    resources.getString(R.string.contact_display_partner_name)
                )
                viewHolder.fullname.setValueText(items[viewHolder.adapterPosition].fullName!!)
                viewHolder.fullname.showDivider()
                viewHolder.fullname.setVisibility(items[viewHolder.adapterPosition].fullNameVisibility)

                viewHolder.relationship.setLabelText(
                    resources.getString(R.string.create_contact_relationsship)
                )
                viewHolder.relationship.setValueText(items[viewHolder.adapterPosition].relationship!!)
                viewHolder.relationship.showDivider()
                viewHolder.relationship.setVisibility(items[viewHolder.adapterPosition].relationshipVisibility)

                viewHolder.primaryEmail.setLabelText(
                    resources.getString(R.string.contact_display_partner_primary)
                )
                viewHolder.primaryEmail.setValueText(items[viewHolder.adapterPosition].primaryEmail!!)
                viewHolder.primaryEmail.showDivider()
                // The listener looks up the email when it is clicked, using the holder's position
                // at that moment, so a recycled holder opens the address of the item it currently
                // shows.
                viewHolder.primaryEmail.setValueOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        IntentUtils.startEmailActivity(this@ContactPartnerDisplay.context, items[viewHolder.adapterPosition].primaryEmail!!)
                    }
                })
                viewHolder.primaryEmail.setVisibility(items[viewHolder.adapterPosition].primaryEmailVisibility)

                viewHolder.secondaryEmail.setLabelText(
                    resources.getString(R.string.contact_display_partner_secondary)
                )
                viewHolder.secondaryEmail.setValueText(items[viewHolder.adapterPosition].secondaryEmail!!)
                viewHolder.secondaryEmail.showDivider()
                viewHolder.secondaryEmail.setValueOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        IntentUtils.startEmailActivity(this@ContactPartnerDisplay.context, items[viewHolder.adapterPosition].secondaryEmail!!)
                    }
                })
                viewHolder.secondaryEmail.setVisibility(items[viewHolder.adapterPosition].secondaryEmailVisibility)

                // The primary and secondary phone rows share the same label resource, so they are
                // told apart only by their values.
                viewHolder.primaryPhone.setLabelText(
                    resources.getString(R.string.mobile)
                )
                viewHolder.primaryPhone.setValueText(items[viewHolder.adapterPosition].primaryPhone!!)
                viewHolder.primaryPhone.showDivider()
                // Tapping a phone value starts a call action for that number through IntentUtils,
                // looked up at click time as with the emails.
                viewHolder.primaryPhone.setValueOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        IntentUtils.startCallActivity(this@ContactPartnerDisplay.context, items[viewHolder.adapterPosition].primaryPhone!!)
                    }
                })
                viewHolder.primaryPhone.setVisibility(items[viewHolder.adapterPosition].primaryPhoneVisibility)

                viewHolder.secondaryPhone.setLabelText(
                    resources.getString(R.string.mobile)
                )
                viewHolder.secondaryPhone.setValueText(items[viewHolder.adapterPosition].secondaryPhone!!)
                viewHolder.secondaryPhone.showDivider()
                viewHolder.secondaryPhone.setValueOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        IntentUtils.startCallActivity(this@ContactPartnerDisplay.context, items[viewHolder.adapterPosition].secondaryPhone!!)
                    }
                })
                viewHolder.secondaryPhone.setVisibility(items[viewHolder.adapterPosition].secondaryPhoneVisibility)

                viewHolder.birthday.setLabelText(
                    resources.getString(R.string.contact_birthday)
                )
                viewHolder.birthday.setValueText(items[viewHolder.adapterPosition].birthday!!)
                viewHolder.birthday.showDivider()
                viewHolder.birthday.setVisibility(items[viewHolder.adapterPosition].birthdayVisibility)

                viewHolder.jobTitle.setLabelText(
                    resources.getString(R.string.job_title)
                )
                viewHolder.jobTitle.setValueText(items[viewHolder.adapterPosition].jobTitle!!)
                viewHolder.jobTitle.showDivider()
                viewHolder.jobTitle.setVisibility(items[viewHolder.adapterPosition].jobTitleVisibility)

                viewHolder.company.setLabelText(
                    resources.getString(R.string.company)
                )
                viewHolder.company.setValueText(items[viewHolder.adapterPosition].companyTitle!!)
                viewHolder.company.showDivider()
                viewHolder.company.setVisibility(items[viewHolder.adapterPosition].companyTitleVisibility)
            }
        }

    /**
     * An empty list returns without doing anything, so the view keeps its current visibility and
     * any items set earlier. For a list of two partners, the view becomes visible, the adapter
     * holds a mutable copy of both models, and the RecyclerView shows two rows. Each non-empty
     * call replaces the layout manager and re-attaches the same adapter.
     */
    fun displayPartnerInfo(partnerInfo: List<ContactDisplayPartnerInfoUiModel>) {
        if (partnerInfo.isNotEmpty()) {
            visibility = View.VISIBLE
            partnerAdapter.setItems(partnerInfo.toMutableList())
            partner.layoutManager = LinearLayoutManager(context)
            partner.adapter = partnerAdapter
        }
    }

    /**
     * Each view is found once per inflated row and reused on every bind. The casts throw
     * ClassCastException if an id in the row layout refers to a view of another type. The header
     * is an ExpandableSection and the other nine rows are RowInfoDisplay.
     */
    class PartnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val header = itemView.findViewById(R.id.contactPartnerDisplayHeader) as ExpandableSection
        val fullname = itemView.findViewById(R.id.full_name) as RowInfoDisplay
        val relationship = itemView.findViewById(R.id.relationship) as RowInfoDisplay
        val primaryEmail = itemView.findViewById(R.id.primaryEmail) as RowInfoDisplay
        val secondaryEmail = itemView.findViewById(R.id.secondaryEmail) as RowInfoDisplay
        val primaryPhone = itemView.findViewById(R.id.primaryPhone) as RowInfoDisplay
        val secondaryPhone = itemView.findViewById(R.id.secondaryPhone) as RowInfoDisplay
        val birthday = itemView.findViewById(R.id.birthday) as RowInfoDisplay
        val jobTitle = itemView.findViewById(R.id.job_title) as RowInfoDisplay
        val company = itemView.findViewById(R.id.company) as RowInfoDisplay
    }
}
