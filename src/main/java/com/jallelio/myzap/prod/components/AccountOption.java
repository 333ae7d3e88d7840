/*
 * Vertical option row that reads its icon, title and divider flag from styled attributes, inflates
 * its layout into itself and fills the inflated children by position. If an attribute is missing,
 * the title falls back to account_err_user, the icon to account_insight, and the divider is shown.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallelio.myzap.prod.R;

public class AccountOption extends LinearLayout {


    public AccountOption(Context context) {
        this(context, null);
    }

    public AccountOption(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountOption(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);

    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        setOrientation(LinearLayout.VERTICAL);
        // The same defStyle value is passed both as the default style attribute and as the default
        // style resource.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AccountOption, defStyle, defStyle);
        // Attributes are read by raw index: 0 is the icon, 1 is the title and 2 is the divider
        // flag, so these indexes must match the entry order in R.styleable.AccountOption.
        int titleText = a.getResourceId(1, R.string.account_err_user);
        int icon = a.getResourceId(0, R.drawable.account_insight);
        boolean showDivider = a.getBoolean(2, true);
        // Every value is copied out before recycle, because the TypedArray must not be used
        // afterwards.
        a.recycle();
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this view, so root is this LinearLayout and its
        // first two children come from the layout.
        LinearLayout root = (LinearLayout) layoutInflater.inflate(R.layout.comp_account_option, this, true);
        // Views are found by position rather than id: child 0 holds the icon then the title, and
        // child 1 is the divider, so reordering the layout breaks these casts.
        LinearLayout optionRoot = (LinearLayout) root.getChildAt(0);
        ImageView accountIcon = (ImageView) optionRoot.getChildAt(0);
        TextView accountTitle = (TextView) optionRoot.getChildAt(1);
        View divider = root.getChildAt(1);
        accountTitle.setText(titleText);
        accountIcon.setImageResource(icon);
        if (!showDivider) divider.setVisibility(View.GONE);
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        setOnClickListener(onClickListener);
    }
}
