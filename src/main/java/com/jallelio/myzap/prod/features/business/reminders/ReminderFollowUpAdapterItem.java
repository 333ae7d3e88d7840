/*
 * Renders a follow-up reminder row in a FastAdapter list, parallel to ReminderAdapterItem but with
 * its own layout and type id. Its ViewHolder finds the row's views once. Each bind then fills them
 * from the item's ReminderUiModel: contact, date, plan name, the score widgets, the follow-up
 * sequence number and the call and email action markers. The model supplies every visibility.
 */
package com.jallelio.myzap.prod.features.business.reminders;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.components.ZapScorePercentile;
import com.jallelio.myzap.prod.components.ZapScoreRanked;

import java.util.List;

public class ReminderFollowUpAdapterItem extends BaseReminderAdapter<ReminderFollowUpAdapterItem, ReminderFollowUpAdapterItem.ViewHolder> {

    public ReminderFollowUpAdapterItem(ReminderUiModel data) {
        super(data);
    }

    @Override
    @NonNull
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getType() {
        // Distinct from ReminderAdapterItem's type id, so FastAdapter keeps separate holder pools
        // for the two layouts.
        return R.id.row_business_follow_up_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_business_followup;
    }


    public static class ViewHolder extends BaseReminderAdapter.ViewHolder {

        public TextView contactName;
        public TextView date;
        public ZapScoreRanked zapScoreRanked;
        public ZapScorePercentile zapScorePercentile;
        public TextView followUpPlanName;
        public TextView fupSeqPrefix;
        public TextView fupSeqSuffix;
        public TextView fupSeq;
        public TextView callText;
        public ImageView callIcon;
        public TextView emailText;
        public ImageView emailIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            // Unlike the plain reminder row, this holder has no bell, description or repeat views.
            // Each id here must exist in row_business_followup, or its field stays null.
            contactName = itemView.findViewById(R.id.business_contact_name);
            followUpPlanName = itemView.findViewById(R.id.business_followup_plan_name);
            date = itemView.findViewById(R.id.creation_date);
            zapScoreRanked = itemView.findViewById(R.id.business_zapscore_ranked);
            zapScorePercentile = itemView.findViewById(R.id.business_zapscore_percentile);
            fupSeqPrefix = itemView.findViewById(R.id.business_followup_fup_seq_prefix);
            fupSeqSuffix = itemView.findViewById(R.id.business_followup_fup_seq_suffix);
            fupSeq = itemView.findViewById(R.id.business_followup_fup_seq);
            callText = itemView.findViewById(R.id.business_followup_action_call_text);
            callIcon = itemView.findViewById(R.id.business_followup_action_call_icon);
            emailText = itemView.findViewById(R.id.business_followup_action_email_text);
            emailIcon = itemView.findViewById(R.id.business_followup_action_email_icon);
        }

        @Override
        public void bindView(BaseReminderAdapter item, List<Object> payloads) {
            ReminderUiModel data = item.data;

            contactName.setText(data.getContactName());
            // Here the model controls the contact name's visibility, whereas the plain reminder
            // row never changes it.
            contactName.setVisibility(data.getContactNameVisibility());

            date.setText(data.getReminderDate());

            followUpPlanName.setText(data.getFollowUpPlanName());
            followUpPlanName.setVisibility(data.getFollowUpPlanVisibility());

            zapScoreRanked.setValue(data.getZapScore());
            zapScoreRanked.setVisibility(data.getZapScoreRankedVisibility());

            zapScorePercentile.setValue(data.getZapScore());
            zapScorePercentile.setVisibility(data.getZapScoreVisibility());

            // Prefix, sequence number and suffix all take the plan-name visibility, so the
            // sequence line shows exactly when the plan name does.
            fupSeqPrefix.setVisibility(data.getFollowUpPlanVisibility());
            fupSeqSuffix.setVisibility(data.getFollowUpPlanVisibility());
            fupSeq.setVisibility(data.getFollowUpPlanVisibility());

            // The text is set even while hidden, so a recycled row never carries an old number
            // into a later bind that shows it.
            fupSeq.setText(data.getFollowUpSequenceOrder());

            // Each action's text and icon share one visibility value, so they appear and hide
            // together.
            callText.setVisibility(data.getFollowUpCallIconVisibility());
            callIcon.setVisibility(data.getFollowUpCallIconVisibility());

            emailText.setVisibility(data.getFollowUpEmailIconVisibility());
            emailIcon.setVisibility(data.getFollowUpEmailIconVisibility());

        }

        @Override
        public void unbindView(BaseReminderAdapter item) {
        }
    }
}
