/*
 * Shows a contact's social media accounts as a vertical list of label and value rows. The layout
 * inflates its own content in the constructor and builds a single adapter there.
 * displaySocialMediasInfo later fills that adapter from a ContactInfoUiModel, attaches it with a
 * linear layout manager and stores the formatted labels. Each bound row reads its label by
 * position, so labels and accounts are paired by index: the nth label goes with the nth account.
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

import com.jallelio.myzap.domain.features.contact.ContactInfoUiModel
import com.jallelio.myzap.domain.features.contact.contactsocialmedia.ContactSocialMedia
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.common.RowInfoDisplay
import com.jallelio.myzap.prod.utils.adapters.ItemsAdapter

class ContactSocialMediasDisplay(context: Context, attributeSet: AttributeSet): ConstraintLayout(context, attributeSet) {

    private val socialMedias: RecyclerView
    private val socialMediaProfileAdapter: ItemsAdapter<ContactSocialMedia, SocialMediaViewHolder>
    /**
     * Stays null until displaySocialMediasInfo stores the labels; while it is null or empty, only
     * the account value of each row is set.
     */
    private var displayLabels: List<String>? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.comp_contact_social_medias_display, this, true)
        socialMedias = view.findViewById(R.id.social_medias)

        socialMediaProfileAdapter = object: ItemsAdapter<ContactSocialMedia, SocialMediaViewHolder>()  {
            override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SocialMediaViewHolder {
                val view = LayoutInflater.from(context).inflate(R.layout.row_social_media, viewGroup, false)
                return SocialMediaViewHolder(view)
            }

            override fun onBindViewHolder(viewHolder: SocialMediaViewHolder, position: Int) {
                if (displayLabels != null && displayLabels!!.isNotEmpty()) {
                    // The label comes from the list entry at the same adapter position as the
                    // account shown in this row.
                    viewHolder.rowInfoDisplay.setLabelText(displayLabels?.get(viewHolder.adapterPosition)!!)
                }
                viewHolder.rowInfoDisplay.setValueText(items[viewHolder.adapterPosition].account!!)
            }
        }
    }

    fun displaySocialMediasInfo(contactInfo: ContactInfoUiModel) {
        val contactSocialMedias = contactInfo.contactSocialMedias
        // With a null or empty list nothing is touched: not visibility, the adapter nor the
        // labels, so the view keeps whatever state it had before.
        if (contactSocialMedias != null && contactSocialMedias.isNotEmpty()) {

            visibility = View.VISIBLE

            socialMediaProfileAdapter.setItems(contactSocialMedias.toMutableList())
            socialMedias.layoutManager = LinearLayoutManager(context)
            socialMedias.adapter = socialMediaProfileAdapter

            displayLabels = contactInfo.formattedSocialMediaLabels
        }
    }


    class SocialMediaViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * The row layout must contain a RowInfoDisplay with this id; the cast fails for any other
         * view type.
         */
        var rowInfoDisplay: RowInfoDisplay = itemView.findViewById<View>(R.id.row_contact_input)!! as RowInfoDisplay
    }
}
