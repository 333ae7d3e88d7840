/*
 * Shows one reminder as a card in a dashboard list. Epoxy inflates the row layout, the Holder
 * looks up its views once, and bind copies text, visibility and score values from a
 * ReminderUiModel onto them. Every visibility and line limit comes already worked out in the
 * model; none is decided here.
 */
package com.jallelio.myzap.prod.features.dashboard.holders

import android.support.v7.widget.CardView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.components.ZapScorePercentile
import com.jallelio.myzap.prod.components.ZapScoreRanked
import com.jallelio.myzap.prod.features.business.reminders.ReminderUiModel

@EpoxyModelClass(layout = R.layout.row_business_zapscore)
abstract class Reminder: DashboardEpoxyModel<Reminder.Holder>() {

    /**
     * This must be set before bind runs, because bind reads it without a check and an unset
     * lateinit property throws.
     */
    @field:EpoxyAttribute lateinit var reminder: ReminderUiModel

    override fun bind(holder: Holder) {
        holder.contactName.setText(reminder.contactName)
        holder.date.setText(reminder.reminderDate)
        holder.repeat.visibility = reminder.displayRepeat
        holder.description.setText(reminder.description)
        // Visibility and maxLines are set on every bind so that a reused holder never keeps an
        // earlier reminder's state.
        holder.description.visibility= reminder.descriptionVisibility
        holder.description.maxLines = reminder.descriptionMaxLines
        holder.followUpPlanName.setText(reminder.followUpPlanName)
        holder.followUpPlanName.visibility = reminder.followUpPlanVisibility
        // Both score widgets get the same zapScore, and the model's two visibility values choose
        // which ones show.
        holder.zapScoreRanked.setValue(reminder.zapScore)
        holder.zapScoreRanked.visibility = reminder.zapScoreRankedVisibility
        holder.zapScorePercentile.setValue(reminder.zapScore)
        holder.zapScorePercentile.visibility = reminder.zapScoreVisibility
        holder.bellIcon.visibility = reminder.bellIconVisibility
        // Each bind sets the listener again, which replaces the one left by the row this holder
        // showed before.
        holder.cardView.setOnClickListener(this.clickListener)
    }

    class Holder : EpoxyHolder() {
        lateinit var cardView: CardView
        lateinit var bellIcon: ImageView
        lateinit var contactName: TextView
        lateinit var description: TextView
        lateinit var followUpPlanName: TextView
        lateinit var date: TextView
        lateinit var zapScoreRanked: ZapScoreRanked
        lateinit var zapScorePercentile: ZapScorePercentile
        lateinit var repeat: TextView

        /**
         * This runs once per created holder and keeps the views so that later binds skip the
         * lookups.
         */
        override fun bindView(itemView: View) {
            cardView = itemView.findViewById(R.id.cardview)
            bellIcon = itemView.findViewById(R.id.business_bell_icon)
            contactName = itemView.findViewById(R.id.business_contact_name)
            description = itemView.findViewById(R.id.business_description)
            followUpPlanName = itemView.findViewById(R.id.business_followup_plan_name)
            date = itemView.findViewById(R.id.creation_date)
            repeat = itemView.findViewById(R.id.business_reminder_repeating)
            zapScoreRanked = itemView.findViewById(R.id.business_zapscore_ranked)
            zapScorePercentile = itemView.findViewById(R.id.business_zapscore_percentile)
        }
    }
}
