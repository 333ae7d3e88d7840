/*
 * Binds one reminder follow-up row of the dashboard list from a ReminderUiModel. Epoxy inflates
 * row_business_followup and calls Holder.bindView once to look up the child views. It then calls
 * bind each time the row is shown, which copies text and visibility from the reminder onto those
 * views and attaches the click listener to the card.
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

@EpoxyModelClass(layout = R.layout.row_business_followup)
abstract class ReminderFollowUp : DashboardEpoxyModel<ReminderFollowUp.Holder>() {

    /**
     * Must be set before binding, because bind reads it unconditionally and reading an unassigned
     * lateinit throws. As an Epoxy attribute it takes part in the model equality that decides
     * whether the row changed.
     */
    @EpoxyAttribute
    lateinit var reminder: ReminderUiModel

    /**
     * Every view's content and visibility is written on each call, so a recycled holder keeps
     * nothing from the reminder it showed before.
     */
    override fun bind(holder: Holder) {
        with(holder) {
            contactName.text = reminder.contactName
            contactName.visibility = reminder.contactNameVisibility

            date.text = reminder.reminderDate

            followUpPlanName.text = reminder.followUpPlanName
            followUpPlanName.visibility = reminder.followUpPlanVisibility

            // The same score feeds both score widgets. Which of them appear is decided by two
            // separate visibility flags in the model, not here.
            zapScoreRanked.setValue(reminder.zapScore)
            zapScoreRanked.visibility = reminder.zapScoreRankedVisibility

            zapScorePercentile.setValue(reminder.zapScore)
            zapScorePercentile.visibility = reminder.zapScoreVisibility

            // The sequence number and its prefix and suffix labels reuse the plan-name flag, so
            // they show or hide together with the plan name.
            fupSeqPrefix.visibility = reminder.followUpPlanVisibility
            fupSeqSuffix.visibility = reminder.followUpPlanVisibility
            fupSeq.text = reminder.followUpSequenceOrder
            fupSeq.visibility = reminder.followUpPlanVisibility

            // Each action's label and icon share one flag, so a label never appears without its
            // icon.
            callText.visibility = reminder.followUpCallIconVisibility
            callIcon.visibility = reminder.followUpCallIconVisibility

            emailText.visibility = reminder.followUpEmailIconVisibility
            emailIcon.visibility = reminder.followUpEmailIconVisibility

            cardView.setOnClickListener(clickListener)

        }
    }

    /**
     * The lookups run once per inflated row in bindView, and bind then reads the fields on every
     * rebind without searching again.
     */
    class Holder : EpoxyHolder() {
        lateinit var cardView: CardView
        lateinit var contactName: TextView
        lateinit var date: TextView
        lateinit var followUpPlanName: TextView
        lateinit var zapScoreRanked: ZapScoreRanked
        lateinit var zapScorePercentile: ZapScorePercentile
        lateinit var fupSeqPrefix: TextView
        lateinit var fupSeqSuffix: TextView
        lateinit var fupSeq: TextView
        lateinit var callText: TextView
        lateinit var callIcon: ImageView
        lateinit var emailText: TextView
        lateinit var emailIcon: ImageView
        override fun bindView(itemView: View) {
            cardView = itemView.findViewById(R.id.cardview)
            contactName = itemView.findViewById(R.id.business_contact_name)
            followUpPlanName = itemView.findViewById(R.id.business_followup_plan_name)
            date = itemView.findViewById(R.id.creation_date)
            zapScoreRanked = itemView.findViewById(R.id.business_zapscore_ranked)
            zapScorePercentile = itemView.findViewById(R.id.business_zapscore_percentile)
            fupSeqPrefix = itemView.findViewById(R.id.business_followup_fup_seq_prefix)
            fupSeqSuffix = itemView.findViewById(R.id.business_followup_fup_seq_suffix)
            fupSeq = itemView.findViewById(R.id.business_followup_fup_seq)
            callText = itemView.findViewById(R.id.business_followup_action_call_text)
            callIcon = itemView.findViewById(R.id.business_followup_action_call_icon)
            emailText = itemView.findViewById(R.id.business_followup_action_email_text)
            emailIcon = itemView.findViewById(R.id.business_followup_action_email_icon)
        }
    }
}
