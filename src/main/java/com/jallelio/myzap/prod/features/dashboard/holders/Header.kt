/*
 * Renders a dashboard section header. bind fills the title and a formatted see-all label from the
 * Epoxy attributes, and only that label is clickable.
 */
package com.jallelio.myzap.prod.features.dashboard.holders

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.jallelio.myzap.prod.R

@EpoxyModelClass(layout = R.layout.dashboard_list_header)
abstract class Header : DashboardEpoxyModel<Header.Holder>() {
    /**
     * Must be set before binding, because lateinit makes bind throw if it is not.
     */
    @EpoxyAttribute lateinit var title: String
    @EpoxyAttribute var total: Int = 0

    override fun bind(holder: Holder) {

         // total is the format argument of the string resource, so a total of 5 puts 5 into the
         // label; if it is never set, the label shows 0.
         holder.total.text = holder.total.context.getString(R.string.new_dashboard_header_see_all, total)
        holder.title.text = title
        holder.total.setOnClickListener(clickListener)
    }

    class Holder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var total: TextView

        override fun bindView(itemView: View) {
            total = itemView.findViewById(R.id.dashboard_header_view_all)
            title = itemView.findViewById(R.id.dashboard_header_title)
        }
    }
}
