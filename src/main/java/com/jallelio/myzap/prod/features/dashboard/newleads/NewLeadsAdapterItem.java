/*
 * Binds one new-lead row of a FastAdapter list to the values of a NewLeadsUiModel. The item only
 * holds the model, and FastAdapter calls getViewHolder with a view inflated from getLayoutRes. The
 * ViewHolder finds its child views once in its constructor, and bindView then copies the model's
 * text and score fields into them.
 */
package com.jallelio.myzap.prod.features.dashboard.newleads;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.components.ZapScorePercentile;
import com.jallelio.myzap.prod.components.ZapScoreRanked;

import java.util.List;

public class NewLeadsAdapterItem extends AbstractItem<NewLeadsAdapterItem, NewLeadsAdapterItem.ViewHolder> {

    public NewLeadsUiModel data;

    public NewLeadsAdapterItem(NewLeadsUiModel data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_dashboard_newleads;
    }

    @Override
    public int getType() {
        // FastAdapter uses this id as the item's view type, so rows that return the same value
        // share view holders.
        return R.id.row_dashboard_newleads_card_view;
    }

    public static class ViewHolder extends FastAdapter.ViewHolder<NewLeadsAdapterItem> {

        public TextView title1;
        public TextView date;
        public TextView leadSource;
        public ZapScoreRanked zapScoreRanked;
        public ZapScorePercentile zapScorePercentile;

        /**
         * Each lookup runs once per holder rather than once per bind, so a recycled row skips
         * findViewById.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            title1 = itemView.findViewById(R.id.client_name);
            leadSource = itemView.findViewById(R.id.lead_source);
            date = itemView.findViewById(R.id.date_accepted);
            zapScoreRanked = itemView.findViewById(R.id.dashboard_zapscore_ranked);
            zapScorePercentile = itemView.findViewById(R.id.dashboard_zapscore_percentile);
        }

        @Override
        public void bindView(NewLeadsAdapterItem item, List<Object> payloads) {
            NewLeadsUiModel data = item.data;
            title1.setText(data.getClientName());
            date.setText(data.getDateAccepted());
            leadSource.setText(data.getLeadSource());
            // Both score widgets receive the same score, and their visibility values from the
            // model decide which of them shows.
            zapScoreRanked.setValue(data.getZapScore());
            zapScoreRanked.setVisibility(data.getZapScoreRankedVisibility());
            zapScorePercentile.setValue(data.getZapScore());
            zapScorePercentile.setVisibility(data.getZapScoreVisibility());
        }

        /**
         * Nothing is cleared here, because bindView sets every field again when the holder is
         * reused.
         */
        @Override
        public void unbindView(NewLeadsAdapterItem item) {
        }
    }
}
