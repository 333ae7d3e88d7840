/*
 * Binds a list of phone and email entries to RowInfoDisplay rows. A phone row's label is its
 * contact type, with a localized "unknown" string passed as the fallback. Other entries use the
 * label given to the constructor, except that an email at position 0 is labelled "primary". Value
 * clicks go to the listener by type: emails to onEmailAddressClicked, anything else to
 * onPhoneNumberClicked.
 */
package com.jallelio.myzap.prod.components.contact.display

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jallelio.myzap.domain.features.contact.ContactPhoneEmail
import com.jallelio.myzap.domain.features.contact.EmailAddress
import com.jallelio.myzap.domain.features.contact.Phone
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.common.RowInfoDisplay

class ContactInfoAdapter(private var list: MutableList<ContactPhoneEmail>  , private val label: String, private val listener: ContactInfoValueListener) : RecyclerView.Adapter<ContactInfoAdapter.ContactInputViewHolder>() {

    /**
     * Set in onCreateViewHolder, which RecyclerView runs before any bind that reads it.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactInputViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.row_info_display, parent, false)
        context = parent.context

        return ContactInputViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ContactInputViewHolder, position: Int) {

        if (list[position] is Phone) {
            val phoneNumber = list[position] as Phone
            viewHolder.rowInfoDisplay.setLabelText(phoneNumber.getContactType(viewHolder.rowInfoDisplay.resources.getString(R.string.unknown)))
        }
        else {
            viewHolder.rowInfoDisplay.setLabelText(label)
        }

        // An empty value may hide this row, depending on the row's empty-display attribute.
        viewHolder.rowInfoDisplay.setValueText(list[position].getValueText())

        if (list[position] is EmailAddress) {
            // Runs after the earlier setLabelText call, so "primary" replaces the constructor
            // label.
            if (position == 0) {
                viewHolder.rowInfoDisplay.setLabelText(context.resources.getString(R.string.primary))
            }

            // Takes effect only if the row's XML enables the click attribute.
            viewHolder.rowInfoDisplay.setValueOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener.onEmailAddressClicked(list[position].getValueText())
                }
            })
        } else {
            // Every non-email entry, including phones, is routed here.
            viewHolder.rowInfoDisplay.setValueOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener.onPhoneNumberClicked(list[position].getValueText())
                }
            })
        }
    }

    class ContactInputViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The inflated row_info_display layout must contain a RowInfoDisplay with id
         * row_contact_input.
         */
        var rowInfoDisplay: RowInfoDisplay  = itemView.findViewById(R.id.row_contact_input)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Copies the entries into the adapter's own list, then rebinds every row.
     */
    fun setList(list: List<ContactPhoneEmail>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
