/*
 * Stacks a floating action button above a caption and switches the pair between an active look and
 * a greyed, click-free look. The constructor inflates the layout and applies the active colours.
 * enableFab and disableFab later swap the listener and all three colours together. The icon tint
 * is stored on the drawable held in fabIcon, so setFabIconColor does nothing until setFabImage has
 * run; the constructor's white tint is skipped for that reason.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallelio.myzap.prod.R;

public class FabCustomButton extends LinearLayout {

    private FloatingActionButton fabButton;
    private TextView fabText;
    private Drawable fabIcon;


    public FabCustomButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);

        setFabBackgroundColor(R.color.colorPrimary);
        setFabTextColor(R.color.colorPrimary);
        setFabIconColor(R.color.white);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.comp_fab_button, this, true);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        this.fabButton = findViewById(R.id.custom_fab);
        this.fabText = findViewById(R.id.custom_fab_text);

    }

    public void setFabText(String text) {
        fabText.setText(text);
    }

    /**
     * Replaces fabIcon with a newly loaded drawable and applies no tint, so any colour set earlier
     * is not carried over. Call setFabIconColor or enableFab afterwards to tint it.
     */
    public void setFabImage(int drawable) {
        this.fabIcon = getResources().getDrawable(drawable);
        fabButton.setImageDrawable(this.fabIcon);
    }

    /**
     * colorId is a colour resource id resolved through ContextCompat, not a packed colour value.
     * SRC_ATOP paints the colour only over the icon's non-transparent pixels.
     */
    public void setFabIconColor(int colorId) {
        if (this.fabIcon != null) {
            this.fabIcon.setColorFilter(ContextCompat.getColor(getContext(), colorId), PorterDuff.Mode.SRC_ATOP);
            fabButton.setImageDrawable(this.fabIcon);
        }
    }

    /**
     * Tints the button background through a single-colour ColorStateList, so every state shows the
     * same colour.
     */
    public void setFabBackgroundColor(int colorId) {
        fabButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorId)));
    }

    public void setFabTextColor(int colorId) {
        fabText.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    public void enableFab(View.OnClickListener listener) {
        fabButton.setEnabled(true);
        fabButton.setOnClickListener(listener);
        setFabIconColor(R.color.white);
        setFabBackgroundColor(R.color.colorPrimary);
        setFabTextColor(R.color.colorPrimary);
    }

    /**
     * Removes the listener and switches to grey on white. The button's enabled flag is left
     * unchanged here.
     */
    public void disableFab() {
        fabButton.setOnClickListener(null);
        setFabIconColor(R.color.grey50);
        setFabBackgroundColor(R.color.white);
        setFabTextColor(R.color.grey50);
    }

    /**
     * GONE rather than INVISIBLE, so the caption no longer takes up space in the vertical stack.
     */
    public void hideText() {
        this.fabText.setVisibility(GONE);
    }

    public void showText() {
        this.fabText.setVisibility(VISIBLE);
    }

}
