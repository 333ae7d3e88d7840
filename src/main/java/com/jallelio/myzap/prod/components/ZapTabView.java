/*
 * Vertical tab made of an icon and a label inflated from layout_tabs, focusable and clickable,
 * with the theme's selectable-item background. setSelected tints the icon and colours the label
 * blue for selected and grey otherwise, and stores its own flag, which isSelected returns instead
 * of the View's selected state.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallelio.myzap.prod.R;

public class ZapTabView extends LinearLayout {

    private final Context context;

    // Tab Icon
    private ImageView tabIconImage;
    private TextView tabText;

    // Flag for whether this view is selected or not
    private boolean selected;

    public ZapTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLayout();
    }

    private void initLayout() {
        LayoutInflater inflater;
        View inflatedView;
        inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.layout_tabs, this, true);
        tabIconImage = inflatedView.findViewById(R.id.tab_icon);
        tabText = this.findViewById(R.id.tab_text);
        setOrientation(LinearLayout.VERTICAL);
        setFocusable(true);
        setClickable(true);

        TypedValue outValue = new TypedValue();
        // Resolves the theme attribute to a drawable resource id, so touches show the theme's
        // standard pressed feedback.
        this.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        this.setBackgroundResource(outValue.resourceId);
    }

    public void setTabText(@StringRes int textRes) {
        tabText.setText(textRes);
    }

    public void setTabText(String text) {
        tabText.setText(text);
    }

    /**
     * Loads through the stored context; a later setSelected tints this drawable.
     */
    public void setImage(int drawable) {
        tabIconImage.setImageDrawable(ContextCompat.getDrawable(context, drawable));
    }

    @Override
    public void setSelected(boolean selected) {
        // Tints the icon's current drawable, so setImage must already have been called.
        if (selected) {
            DrawableCompat.setTint(tabIconImage.getDrawable(), ContextCompat.getColor(context, R.color.blue_link));
            tabText.setTextColor(ContextCompat.getColor(context, R.color.blue_link));
            this.selected = true;
        } else {
            DrawableCompat.setTint(tabIconImage.getDrawable(), ContextCompat.getColor(context, R.color.grey60));
            tabText.setTextColor(ContextCompat.getColor(context, R.color.grey60));
            this.selected = false;
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
