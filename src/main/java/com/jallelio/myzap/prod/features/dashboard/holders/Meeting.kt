/*
 * Renders one appointment as a dashboard card. Epoxy inflates the row layout, and Holder.bindView
 * looks up the views once and sets their visibility. bind then copies fields of the
 * AppointmentUiModel into those views, loads the image through PicassoUtil and attaches the
 * inherited click listener to the card.
 */
package com.jallelio.myzap.prod.features.dashboard.holders

import android.content.Context
import android.support.v7.widget.CardView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.StatusTextView
import com.jallelio.myzap.prod.features.business.appointment.AppointmentUiModel
import com.jallelio.myzap.prod.utils.PicassoUtil

@EpoxyModelClass(layout = R.layout.row_business_tab)
abstract class Meeting : DashboardEpoxyModel<Meeting.Holder>() {

    /**
     * Must be set before bind runs, because bind reads it directly and lateinit throws if it is
     * unset.
     */
    @EpoxyAttribute lateinit var appointment: AppointmentUiModel

    override fun bind(holder: Holder) {
        // The title view shows the client name; each text view is filled from a different field than its
        // name suggests, following the ids looked up in bindView.
        holder.titleTv.text = appointment.clientName
        // The address shows in the view with id client_address_business, and the date shows in the
        // one with id appointment_date.
        holder.contactNameTv.text = appointment.address
        holder.addressTv.text = appointment.date
        holder.timeTv.text = appointment.time

        // The image view's own context is used, so the model keeps no Context.
        val context: Context = holder.businessIv.context
        PicassoUtil.loadHomeImageForList(context, appointment.imageUrl, holder.businessIv)
        holder.cardView.setOnClickListener(clickListener)
    }

    class Holder : EpoxyHolder() {
        lateinit var businessIv: ImageView
        lateinit var titleTv: TextView
        lateinit var contactNameTv: TextView
        lateinit var addressTv: TextView
        lateinit var statusTv: StatusTextView
        lateinit var timeTv: TextView
        lateinit var cardView: CardView

        override fun bindView(itemView: View) {
            cardView = itemView.findViewById(R.id.row_business_meeting_tab_card_view)
            titleTv = itemView.findViewById(R.id.client_name_business)
            statusTv = itemView.findViewById(R.id.status_tag)
            contactNameTv = itemView.findViewById(R.id.client_address_business)
            addressTv = itemView.findViewById(R.id.appointment_date)
            timeTv = itemView.findViewById(R.id.creation_date)
            businessIv = itemView.findViewById(R.id.home_image)

            // Only bindView touches these, so the status tag stays hidden for every appointment.
            statusTv.visibility = View.GONE
            titleTv.visibility = View.VISIBLE
        }
    }
}
