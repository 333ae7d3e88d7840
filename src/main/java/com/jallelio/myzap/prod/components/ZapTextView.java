/*
 * Row that shows a label next to a value, with the label's hint and colour read from styleable
 * attributes, and "N/A" as the value until setValue runs. setClickListener does two things: it
 * installs a wrapped handler or removes it, and it colours the value blue when the row is
 * clickable and dark grey when it is not. disable clears the handler first, which also greys the
 * value, and then disables the view.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallelio.myzap.prod.R;

import org.jetbrains.annotations.NotNull;

/**
 * The ZapTextView shows a label {@link TextView} together with a separate value {@link TextView}.
 */
public class ZapTextView extends RelativeLayout {
    private TextView value;
    private TextView label;

    public ZapTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initLayout(context, attrs);
    }

    private void initLayout(Context context, AttributeSet attrs) {
        ViewGroup parent = (ViewGroup) LayoutInflater
                .from(context)
                .inflate(R.layout.comp_zap_text_view, this, true);


        // styleable index 0: label hint, index 1: label text color
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ZapTextView, 0, 0);
        String hintText;
        int textColorValue;
        try {
            hintText = ta.getString(0);
            // -1 is the not-set marker, so the label colour is changed only when the attribute was
            // given.
            textColorValue = ta.getColor(1, -1);
        } finally {
            ta.recycle();
        }

        label = parent.findViewById(R.id.zaptextview_label);
        // An empty hint keeps whatever hint the layout defines.
        if(!TextUtils.isEmpty(hintText)) label.setHint(hintText);
        if(textColorValue != -1) label.setTextColor(textColorValue);

        value = parent.findViewById(R.id.zaptextview_value);
        value.setText("N/A");
    }

    private void setBackground(Context context) {
        final TypedArray styledAttributes = context
                .obtainStyledAttributes(new int[]{R.attr.selectableItemBackground});

        this.setBackgroundResource(styledAttributes.getResourceId(0, 0));
        styledAttributes.recycle();
    }

    /**
     * Sets the click listener of this item. Depending on whether a listener is given,
     * a different text color is applied to the {@link ZapTextView#value}.
     *
     * @param clickListener View.OnClickListener instance to handle click events.
     */
    public void setClickListener(final View.OnClickListener clickListener) {
        // Guards on value, which initLayout has already set by the time the constructor returns.
        if (value != null && value.getContext() != null) {
            if(clickListener == null) {
                this.setOnClickListener(null);
            } else {
                // Click handling is on the whole row, not only the value text.
                this.setOnClickListener(new DebounceClickListener() {

                    @Override
                    public void onViewClicked(@NotNull View view) {
                        clickListener.onClick(view);
                    }
                });
            }
            // The value colour follows the listener, so nulling the listener also greys the text.
            int colorId = clickListener == null ? R.color.grey100 : R.color.info_blue;
            value.setTextColor(ContextCompat.getColor(value.getContext(), colorId));
        }
    }

    public void setLabel(String label) {
        if (this.label.getContext() != null)
            this.label.setText(label);
    }

    public void setLabel(@StringRes int resourceId) {
        // Resolves the string resource and routes through setLabel(String), so both overloads
        // behave the same.
        if (this.label.getContext() != null)
            setLabel(this.label.getContext().getString(resourceId));
    }

    public void setValue(String value) {
        if (this.value.getContext() != null)
            this.value.setText(value);
    }

    public void setValue(@StringRes int resourceId) {
        if (this.value.getContext() != null)
            setValue(this.value.getContext().getString(resourceId));
    }

    public void disable() {
        // Clearing the listener first also resets the value colour to grey.
        this.setClickListener(null);
        this.setEnabled(false);
    }
}
