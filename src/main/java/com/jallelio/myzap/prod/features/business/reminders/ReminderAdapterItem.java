/*
 * Renders a plain reminder row in a FastAdapter list. The item supplies its layout and view type
 * id, and FastAdapter creates a ViewHolder from that layout. The ViewHolder looks up the row's
 * views once, then on each bind copies text, visibility and max-lines values from the item's
 * ReminderUiModel, so the model decides which parts of the row show.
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

public class ReminderAdapterItem extends BaseReminderAdapter<ReminderAdapterItem, ReminderAdapterItem.ViewHolder> {

    public ReminderAdapterItem(ReminderUiModel data) {
        super(data);
    }

    @Override
    @NonNull
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getType() {
        // FastAdapter uses the type id to decide which rows may share recycled holders. It differs
        // from ReminderFollowUpAdapterItem's id, so the two row layouts are never recycled into
        // each other.
        return R.id.row_business_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_business_zapscore;
    }


    public static class ViewHolder extends BaseReminderAdapter.ViewHolder {

        public ImageView bellIcon;
        public TextView contactName;
        public TextView description;
        public TextView followUpPlanName;
        public TextView date;
        public TextView repeat;
        public ZapScoreRanked zapScoreRanked;
        public ZapScorePercentile zapScorePercentile;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are found once per holder and kept for reuse. An id that is absent from the
            // inflated layout leaves its field null, and the matching call in bindView would then
            // throw.
            bellIcon = itemView.findViewById(R.id.business_bell_icon);
            contactName = itemView.findViewById(R.id.business_contact_name);
            description = itemView.findViewById(R.id.business_description);
            followUpPlanName = itemView.findViewById(R.id.business_followup_plan_name);
            date = itemView.findViewById(R.id.creation_date);
            zapScoreRanked = itemView.findViewById(R.id.business_zapscore_ranked);
            zapScorePercentile = itemView.findViewById(R.id.business_zapscore_percentile);
            repeat = itemView.findViewById(R.id.business_reminder_repeating);
        }

        @Override
        public void bindView(BaseReminderAdapter item, List<Object> payloads) {
            // Every view this row uses is reset on each bind, visibilities included, because a
            // recycled holder otherwise keeps the previous row's state.
            ReminderUiModel data = item.data;

            contactName.setText(data.getContactName());
            date.setText(data.getReminderDate());
            description.setText(data.getDescription());
            description.setVisibility(data.getDescriptionVisibility());
            description.setMaxLines(data.getDescriptionMaxLines());
            followUpPlanName.setText(data.getFollowUpPlanName());
            followUpPlanName.setVisibility(data.getFollowUpPlanVisibility());
            repeat.setVisibility(data.getDisplayRepeat());

            // Both score widgets receive the same score, and the model's two separate visibility
            // values decide whether each one appears.
            zapScoreRanked.setValue(data.getZapScore());
            zapScoreRanked.setVisibility(data.getZapScoreRankedVisibility());

            zapScorePercentile.setValue(data.getZapScore());
            zapScorePercentile.setVisibility(data.getZapScoreVisibility());

            bellIcon.setVisibility(data.getBellIconVisibility());
        }

        /**
         * Nothing is released on unbind, since the next bindView overwrites every value it sets.
         */
        @Override
        public void unbindView(BaseReminderAdapter item) {
        }
    }
}
