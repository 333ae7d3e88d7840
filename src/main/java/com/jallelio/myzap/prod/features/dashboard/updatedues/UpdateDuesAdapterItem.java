/*
 * A FastAdapter list item for the "updates due" dashboard rows that wraps one UpdateDuesUiModel
 * and binds it into row_dashboard_updatedues. ViewHolder looks up its views once when it is
 * created. bindView then copies the client name, compliance label, due date, compliance bar colour
 * and ZapScore from the model into those views. The two score widgets get the same value, and the
 * visibility fields in the model decide which of them shows.
 */
package com.jallelio.myzap.prod.features.dashboard.updatedues;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.components.ZapScorePercentile;
import com.jallelio.myzap.prod.components.ZapScoreRanked;

import java.util.List;

public class UpdateDuesAdapterItem extends AbstractItem<UpdateDuesAdapterItem, UpdateDuesAdapterItem.ViewHolder> {
    /**
     * Public so the fragment's click handler can read the row's id from it.
     */
    public UpdateDuesUiModel data;

    public UpdateDuesAdapterItem(UpdateDuesUiModel data) {
        this.data = data;
    }

    @NonNull
    @Override
    public UpdateDuesAdapterItem.ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_dashboard_updatedues;
    }

    @Override
    public int getType() {
        // This view id is the item's type key, so rows of this class share one view type.
        return R.id.row_dashboard_update_dues_card_view;
    }

    public static class ViewHolder extends FastAdapter.ViewHolder<UpdateDuesAdapterItem> {
        public ImageView homeImage;
        public TextView title1;
        public TextView address;
        public TextView date;
        public ZapScoreRanked zapScoreRanked;
        public ZapScorePercentile zapScorePercentile;
        public View outOfCompliance;
        public TextView outOfComplianceText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each findViewById runs once per holder and is kept for reuse across binds.
            title1 = itemView.findViewById(R.id.client_name);
            outOfComplianceText = itemView.findViewById(R.id.out_of_compliance_text);
            outOfCompliance =  itemView.findViewById(R.id.out_of_compliance_bar);
            date = itemView.findViewById(R.id.creation_date);
            zapScoreRanked = itemView.findViewById(R.id.dashboard_zapscore_ranked);
            zapScorePercentile = itemView.findViewById(R.id.dashboard_zapscore_percentile);
        }

        @Override
        public void bindView(UpdateDuesAdapterItem item, List<Object> payloads) {
            UpdateDuesUiModel data = item.data;
            title1.setText(data.getClientName());
            outOfComplianceText.setText(data.getOutOfComplianceText());
            date.setText(data.getDueDate());
            // The model holds a colour resource id, not a colour, so it is resolved here through
            // the row's context.
            int color = ContextCompat.getColor(title1.getContext(), data.getOutOfComplianceColor());
            outOfCompliance.setBackgroundColor(color);
            // Both score views receive the score; the mapper sets their visibilities so at most
            // one shows.
            zapScoreRanked.setValue(data.getZapScore());
            zapScoreRanked.setVisibility(data.getZapScoreRankedVisibility());
            zapScorePercentile.setValue(data.getZapScore());
            zapScorePercentile.setVisibility(data.getZapScoreVisibility());
        }

        /**
         * Nothing is cleared, because every bind overwrites all the fields it sets.
         */
        @Override
        public void unbindView(UpdateDuesAdapterItem item) {

        }
    }
}
