/*
 * Shows one radio button per Facebook page and keeps exactly one checked. The checked row is held
 * in selectedIndex and not in the buttons, because rows are recycled. A click records the new
 * position and rebinds both the old and the new row, so only one shows as checked.
 */
package com.jallelio.myzap.prod.features.social.webView.views;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.jallelio.myzap.data.model.social.facebook.FacebookPage;
import com.jallelio.myzap.prod.R;

import java.util.List;

/**
 * Single-choice list of the Facebook pages the agent may post to; selectedIndex is the checked
 * row, the first one until the user picks another.
 */
public class FacebookPageSelectionAdapter extends RecyclerView.Adapter<FacebookPageSelectionAdapter.PageViewHolder> {

    /**
     * Public so callers can read the chosen page as an index into pageList. It starts at 0, so the
     * first page counts as chosen even without a click; with an empty list, 0 refers to no page.
     */
    public int selectedIndex = 0;

    private final List<FacebookPage> pageList;

    public FacebookPageSelectionAdapter(List<FacebookPage> pageList) {
        this.pageList = pageList;
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_facebook_page_selection, parent, false);
        return new PageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        // The button's label is the page's id.
        holder.radioButton.setText(pageList.get(position).getId());
        holder.radioButton.setChecked(position == selectedIndex);
        holder.radioButton.setOnClickListener(v -> {
            // Example: with row 2 checked, tapping row 4 sets selectedIndex to 4 and rebinds rows
            // 2 and 4, which unchecks 2 and checks 4. The position is read from the holder at
            // click time, because the row may have moved since it was bound.
            int previous = selectedIndex;
            selectedIndex = holder.getAdapterPosition();
            notifyItemChanged(previous);
            notifyItemChanged(selectedIndex);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return pageList == null ? 0 : pageList.size();
    }

    static class PageViewHolder extends RecyclerView.ViewHolder {
        final RadioButton radioButton;

        PageViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.facebook_page_radio);
        }
    }
}
