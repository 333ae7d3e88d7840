/*
 * Renders one update-dues dashboard card in an Epoxy list. Holder.bindView looks up the child
 * views of the row layout once. bind then fills those cached views from the updateDues UI model,
 * sets the card's margins and attaches the click listener.
 */
package com.jallelio.myzap.prod.features.dashboard.updatedues

import android.support.v4.content.ContextCompat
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

@EpoxyModelClass(layout = R.layout.row_dashboard_updatedues)
abstract class UpdateDues : DashboardEpoxyModel<UpdateDues.Holder>() {

  /**
   * Must be set before the model is bound, because bind reads it without a check.
   */
  @EpoxyAttribute lateinit var updateDues: UpdateDuesUiModel

  override fun bind(holder: Holder) {
    holder.title1.text = updateDues.clientName
    holder.zapScoreRanked.setValue(updateDues.zapScore)

    holder.outOfComplianceText.text = updateDues.outOfComplianceText
    // outOfComplianceColor is a color resource id, which is resolved to an ARGB value through the
    // view's context.
    val color = ContextCompat.getColor(holder.outOfCompliance.context, updateDues.outOfComplianceColor)
    holder.outOfCompliance.setBackgroundColor(color)

    holder.date.text = updateDues.dueDate

    // The cast assumes the card is the row root inside a RecyclerView. Margins are in pixels, and
    // requestLayout makes them take effect.
    val layoutParams = holder.cardView.layoutParams as RecyclerView.LayoutParams
    layoutParams.setMargins(16, 16, 16, 16)
    holder.cardView.layoutParams = layoutParams
    holder.cardView.requestLayout()

    holder.cardView.setOnClickListener(clickListener)
  }

  class Holder : EpoxyHolder() {
    lateinit var cardView: CardView
    lateinit var zapScoreRanked: ZapScoreRanked
    lateinit var title1: TextView
    lateinit var outOfComplianceText: TextView
    lateinit var outOfCompliance: View
    lateinit var date: TextView

    override fun bindView(itemView: View) {
      cardView = itemView.findViewById(R.id.row_dashboard_update_dues_card_view)
      title1 = itemView.findViewById(R.id.client_name)
      outOfComplianceText = itemView.findViewById(R.id.out_of_compliance_text)
      outOfCompliance = itemView.findViewById(R.id.out_of_compliance_bar)
      date = itemView.findViewById(R.id.creation_date)
      zapScoreRanked = itemView.findViewById(R.id.dashboard_zapscore_ranked)
    }
  }
}
