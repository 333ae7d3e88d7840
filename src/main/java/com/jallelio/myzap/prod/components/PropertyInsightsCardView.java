/*
 * Shows a property's insights inside a card, rendering a list of 1-based insight numbers as a
 * vertical `RecyclerView` of tag buttons next to an optional agent comment. Calling
 * `updatePropertyInsightsCardView` hides the add title, shows the list, edit button and heading,
 * and builds a new adapter each time. Each tag is bound by mapping its number minus one into both
 * the `property_insights` string array and `imgId`. None of the view fields is null-checked, so
 * the inflated layout must contain every one of them.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.UIUtils;
import com.jallelio.myzap.prod.utils.adapters.ItemsAdapter;

import java.util.List;

import timber.log.Timber;

public class PropertyInsightsCardView extends CardView {

    private TextView titleTv;
    private TextView agentCommentTv;
    private RecyclerView tagRv;
    private Button edit;
    private View editTitle;

    /**
     * Icons indexed by insight number minus one, parallel to the `property_insights` string array;
     * valid numbers are 1 to 10.
     */
    Integer[] imgId = {
            R.drawable.ic_propertyinsights_good_condition,
            R.drawable.ic_propertyinsights_needs_some_work,
            R.drawable.ic_propertyinsights_open_floor_plan,
            R.drawable.ic_propertyinsights_needs_paint,
            R.drawable.ic_propertyinsights_good_views,
            R.drawable.ic_propertyinsights_big_backyard,
            R.drawable.ic_propertyinsights_street_noise,
            R.drawable.ic_propertyinsights_major_fixer,
            R.drawable.ic_propertyinsights_lots_of_light,
            R.drawable.ic_propertyinsights_close_to_cafes_and_stores
    };



    public PropertyInsightsCardView(Context context, AttributeSet attrs) {
        super(context,attrs);
        init(context);
    }

    public void setText(String text) {
        titleTv.setText(text);
    }

    public String getText() {
        return titleTv.getText().toString();
    }

    /**
     * One listener serves both the title and the edit button; both views must exist or this
     * throws.
     */
    public void setTextViewClickListener(View.OnClickListener listener) {
        titleTv.setOnClickListener(listener);
        edit.setOnClickListener(listener);
    }

    private void init(Context context) {
        // Attaches the inflated children to this card, so the `findViewById` calls below search
        // this view.
        LayoutInflater.from(context).inflate(R.layout.comp_property_insights_cardview, this, true);
        titleTv = findViewById(R.id.tv_add_property_insight_cardview);
        agentCommentTv = findViewById(R.id.agentComments_cardview);
        tagRv = findViewById(R.id.tags_rv);
        editTitle=findViewById(R.id.title_cardview);
        edit=findViewById(R.id.edit_cardview);
    }

    /**
     * Every call replaces the layout manager and adapter, so earlier tags are discarded rather
     * than merged. Binding reads the captured `tags` list by position, so that list must stay in
     * step with the items given to `setItems`.
     */
    private void initTags(List<Integer> tags) {
        tagRv.setLayoutManager(new LinearLayoutManager(getContext()));
        ItemsAdapter adapter = new ItemsAdapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The root of `tag_layout` must be a `Button`, because `TagViewHolder` casts the
                // item view to one.
                return new TagViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.tag_layout, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TagViewHolder tagHolder = (TagViewHolder) holder;
                setTextAndIcon(tagHolder.tagView, tags.get(position));
            }
        };
        adapter.setItems(tags);
        tagRv.setAdapter(adapter);
    }

    public void updatePropertyInsightsCardView(String comment, List<Integer> insights) {
        hideTitle();
        showPropertyInsightsCardView(comment, insights);
    }

    private void showAgentComments(String comments) {
        if (TextUtils.isEmpty(comments)) {
            agentCommentTv.setVisibility(GONE);
        } else {
            agentCommentTv.setVisibility(VISIBLE);
            agentCommentTv.setText(comments);
        }
    }

    private void hideAgentComments() {
        agentCommentTv.setVisibility(GONE);
    }

    private void showPropertyInsightsCardView(String comments, List<Integer> insights) {
        tagRv.setVisibility(VISIBLE);
        edit.setVisibility(VISIBLE);
        editTitle.setVisibility(VISIBLE);
        showAgentComments(comments);
        initTags(insights);
    }

    /**
     * Hides only the list, the edit button and the heading; the add title and agent comment keep
     * their current visibility.
     */
    public void hideInsightsCardView(){
        tagRv.setVisibility(GONE);
        edit.setVisibility(GONE);
        editTitle.setVisibility(GONE);
    }

    public void showAddTitle() {
            titleTv.setVisibility(VISIBLE);
    }

    private void hideTitle() {
        titleTv.setVisibility(GONE);
    }



    /**
     * A value of 0 leaves the button untouched. Otherwise the value must be 1 to 10. Example: 4
     * sets the text `insights[3]` and the grey60-tinted icon `imgId[3]` on the left.
     */
    private void setTextAndIcon(Button btn, Integer value)
    {
        String[] insights=getResources().getStringArray(R.array.property_insights);
        Timber.d("Value:" + value + "::::" + value);
        if(value!=0){
            Drawable img = UIUtils.changeDrawableTint(getContext(), imgId[value-1], R.color.grey60);
            btn.setText(insights[value-1]);
            btn.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        }
    }


    /**
     * A non-static inner class, so each holder keeps a reference to this card.
     */
    public class TagViewHolder extends RecyclerView.ViewHolder {

        Button tagView;

        TagViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole item view is the tag button, so no child lookup is needed.
            tagView = (Button) itemView;
        }
    }
}
