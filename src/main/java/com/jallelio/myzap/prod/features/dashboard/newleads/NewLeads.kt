/*
 * Renders one new-lead card in the dashboard Epoxy list, using the row_dashboard_newleads layout.
 * Holder looks up the card's views once in bindView. Then bind copies the lead's client name,
 * source, score and accepted date into them, sets the card's margins and attaches clickListener to
 * the card.
 */
package com.jallelio.myzap.prod.features.dashboard.newleads

import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.ZapScoreRanked
import com.jallelio.myzap.prod.features.dashboard.holders.DashboardEpoxyModel

@EpoxyModelClass(layout = R.layout.row_dashboard_newleads)
abstract class NewLeads : DashboardEpoxyModel<NewLeads.Holder>() {

  /**
   * This must be assigned before bind runs, or reading it throws
   * UninitializedPropertyAccessException.
   */
  @EpoxyAttribute lateinit var leads: NewLeadsUiModel

  override fun bind(holder: Holder) {
    
    holder.title1.text = leads.clientName
    holder.leadSource.text = leads.leadSource
    holder.zapScoreRanked.setValue(leads.zapScore)
    holder.date.text = leads.dateAccepted

    // The cast throws ClassCastException unless the card is a direct child of a RecyclerView, and
    // setMargins takes raw pixels, so 16 is not scaled for screen density.
    val layoutParams = holder.cardView.layoutParams as RecyclerView.LayoutParams
    layoutParams.setMargins(16, 16, 16, 16)
    holder.cardView.layoutParams = layoutParams

    holder.cardView.requestLayout()

    holder.cardView.setOnClickListener(clickListener)

  }

  class Holder : EpoxyHolder() {

    lateinit var cardView: CardView
    lateinit var title1: TextView
    lateinit var leadSource: TextView
    lateinit var date: TextView
    lateinit var zapScoreRanked: ZapScoreRanked
    
    /**
     * This runs once per inflated view, so later bind calls reuse these lookups instead of
     * searching the layout again.
     */
    override fun bindView(itemView: View) {
      cardView = itemView.findViewById(R.id.row_dashboard_newleads_card_view)
      title1 = itemView.findViewById(R.id.client_name)
      leadSource = itemView.findViewById(R.id.lead_source)
      date = itemView.findViewById(R.id.date_accepted)
      zapScoreRanked = itemView.findViewById(R.id.dashboard_zapscore_ranked)
      
    }
  }
}
