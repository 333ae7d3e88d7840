/*
 * Shows a property's insights as a compound layout with an "add" title, an optional agent comment
 * and up to three insight buttons. After construction, `updatePropertyInsights` turns a
 * comma-separated string of 1-based insight numbers into button text and icons. Each number
 * indexes both the `property_insights` string array and `imgId` at position number minus one.
 * Visibility methods switch between the add title, the insight section and the whole parent block.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.UIUtils;

import timber.log.Timber;

public class PropertyInsights extends LinearLayout {

    private TextView tv_title;
    private LinearLayout layout_insights;
    private LinearLayout layout_insights_parent;
    private TextView tv_agentComment;
    private Button edit;
    /**
     * Insight buttons filled in order from the first, second and third entries of the insight
     * string; unused ones are hidden.
     */
    private Button insight1,insight2,insight3;

    /**
     * Icons indexed by insight number minus one, in the same order as the `property_insights`
     * string array. With ten entries, only numbers 1 to 10 map to an icon.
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



    public PropertyInsights(Context context, AttributeSet attrs) {
        super(context,attrs);
        init(context);
    }

    public void setText(String text) {
        tv_title.setText(text);
    }

    public String getText() {
        return tv_title.getText().toString();
    }

    /**
     * The same listener goes on the title and the edit button, so both start the same action. The
     * null checks let this run even if the layout lacks either view.
     */
    public void setTextViewClickListener(View.OnClickListener listener) {
        if (tv_title!=null) tv_title.setOnClickListener(listener);
        if(edit!=null) edit.setOnClickListener(listener);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With `attachToRoot` true the inflated children are added to this layout and the returned
        // view is this one, so the lookups below search this component.
        View view = inflater.inflate(R.layout.comp_property_insights, this, true);
        tv_title = view.findViewById(R.id.tv_add_property_insight);
        layout_insights_parent=view.findViewById(R.id.layout_comp_property_insight);
        layout_insights=view.findViewById(R.id.layout_property_insight);
        tv_agentComment = view.findViewById(R.id.agentComments);
        insight1=view.findViewById(R.id.insight1);
        insight2=view.findViewById(R.id.insight2);
        insight3=view.findViewById(R.id.insight3);
        edit=view.findViewById(R.id.edit);
    }

    /**
     * `insightsString` must not be null. Example: "3,1" splits to ["3","1"], giving insight1 "3",
     * insight2 "1" and insight3 null. An empty string splits to [""], so every button ends up
     * hidden.
     */
    public void updatePropertyInsights(String comment, String insightsString) {
        hideTitle();
        String[] insights = insightsString.split(",");
        String insight1 = insights.length >= 1 ? insights[0] : null;
        String insight2 = insights.length >= 2 ? insights[1] : null;
        String insight3 = insights.length >= 3 ? insights[2] : null;
        showPropertyInsights(comment, insight1, insight2, insight3);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only the title's text colour reflects the enabled state; grey50 marks it disabled.
        int color = enabled ? R.color.colorPrimary : R.color.grey50;
        tv_title.setTextColor(ResourcesCompat.getColor(getResources(), color, null));
    }

    private void showAgentComments(String comments) {
        if (tv_agentComment != null) {
            if (TextUtils.isEmpty(comments)) {
                tv_agentComment.setVisibility(GONE);
            } else {
                tv_agentComment.setVisibility(VISIBLE);
                tv_agentComment.setText(comments);
            }
        }
    }

    private void showPropertyInsights(String comments, String insight1, String insight2, String insight3) {
        // The insight section is made visible before its rows are filled; `hideInsights` reverses
        // only this step.
        if(layout_insights!=null)layout_insights.setVisibility(VISIBLE);

        showAgentComments(comments);
        displayInsightRow(this.insight1, insight1);
        displayInsightRow(this.insight2, insight2);
        displayInsightRow(this.insight3, insight3);

    }

    private void hideTitle() {
        if (tv_title != null) {
            tv_title.setVisibility(GONE);
        }
    }

    public void hideInsights(){
        if(layout_insights!=null)layout_insights.setVisibility(GONE);
    }

    private void hideAgentComments() {
        if (tv_agentComment != null) {
            tv_agentComment.setVisibility(GONE);
        }
    }

    /**
     * A null, empty or "0" value hides the button. Any other value must parse as an integer in the
     * icon range, or `setTextAndIcon` throws.
     */
    private void displayInsightRow(Button insight, String value) {
        if (!TextUtils.isEmpty(value) && !value.equals("0")) {
            setTextAndIcon(insight,value);
            insight.setVisibility(VISIBLE);
        } else {
            insight.setVisibility(GONE);
        }
    }

    public void showAddTitle() {
        if (tv_title != null) {
            tv_title.setVisibility(VISIBLE);
        }
    }

    public void show() {
        if (layout_insights_parent != null) {
            layout_insights_parent.setVisibility(VISIBLE);
        }
    }

    public void hide() {
        if (layout_insights_parent != null) {
            layout_insights_parent.setVisibility(GONE);
        }
    }

    private void setTextAndIcon(Button btn, String value)
    {
        String[] insights=getResources().getStringArray(R.array.property_insights);
        // Non-numeric text, including surrounding spaces such as " 2", throws
        // `NumberFormatException` here.
        int valueInt = Integer.parseInt(value);
        Timber.d("Value:" + value + "::::" + valueInt);
        // The icon is looked up before the zero check, so `valueInt` must already be 1 to 10.
        // Example: 5 selects `imgId[4]`, tinted grey60, and the text `insights[4]`.
        Drawable img = UIUtils.changeDrawableTint(getContext(), imgId[valueInt-1], R.color.grey60);
        if(valueInt!=0){
                btn.setText(insights[valueInt-1]);
                btn.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            }
    }
}
