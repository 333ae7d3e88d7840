/*
 * Binds one business request row of the dashboard list from a RequestsUiModel. Holder.bindView
 * finds the card, three text rows, a date and an image once per inflated row. bind then fills them
 * from the request, loads its image and attaches the click listener to the card.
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
import com.jallelio.myzap.prod.features.business.requests.RequestsUiModel
import com.jallelio.myzap.prod.utils.PicassoUtil

@EpoxyModelClass(layout = R.layout.row_business_requests)
abstract class Request : DashboardEpoxyModel<Request.Holder>() {

    @EpoxyAttribute
    lateinit var request: RequestsUiModel

    override fun bind(holder: Holder) {
        with (holder) {
            title1.setText(request.type)
            title2.text = request.clientName
            date.text = request.date
            // The address goes into the view with id title3, beside title1 and title2, which hold
            // the type and the client name.
            address.text = request.address
            // The image view's own context is passed to PicassoUtil, so the model needs no context
            // of its own.
            val context: Context = homeImage.context
            PicassoUtil.loadHomeImageForList(context, request.imageUrl, homeImage)
            cardView.setOnClickListener(clickListener)
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var cardView: CardView
        lateinit var title1: TextView
        lateinit var title2: TextView
        lateinit var address: TextView
        lateinit var date: TextView
        lateinit var homeImage: ImageView
        override fun bindView(itemView: View) {
            cardView = itemView.findViewById(R.id.row_business_tab_card_view)
            title1 = itemView.findViewById(R.id.title1)
            title2 = itemView.findViewById(R.id.title2)
            address = itemView.findViewById(R.id.title3)
            date = itemView.findViewById(R.id.creation_date)
            homeImage = itemView.findViewById(R.id.home_image)
        }
    }
}
