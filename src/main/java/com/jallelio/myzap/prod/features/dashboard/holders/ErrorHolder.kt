/*
 * Shows the dashboard error card. Epoxy inflates the layout, Holder.bindView looks up its views
 * once, and bind attaches the clickListener inherited from DashboardEpoxyModel to the card
 * container, so the whole card is the tap target.
 */
package com.jallelio.myzap.prod.features.dashboard.holders

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.jallelio.myzap.prod.R

@EpoxyModelClass(layout = R.layout.dashboard_error_holder)
abstract class ErrorHolder : DashboardEpoxyModel<ErrorHolder.Holder>() {

    override fun bind(holder: Holder) {
        holder.container.setOnClickListener(clickListener)
    }

    class Holder : EpoxyHolder() {
        lateinit var container: View
        lateinit var description: TextView

        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.card_container)
            description = itemView.findViewById(R.id.dashboard_error_holder_description)
        }
    }
}
