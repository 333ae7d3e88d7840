/*
 * Button-like row with an icon and a label. Each constructor reads the optional text attribute,
 * inflates comp_add_button into itself and caches the title and icon views. onFinishInflate looks
 * the views up again and writes the stored text into the label, and the setters change the cached
 * views directly.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallelio.myzap.prod.R;

public class AddButton extends LinearLayout {

    private ImageView iconIv;
    private TextView textTv;
    private String text;


    public AddButton(Context context) {
        super(context);
        // Without attributes, text stays null until setText is called.
        initViews(context, null);
    }

    public AddButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public AddButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }


    private void initViews(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Index 0 of R.styleable.AddButton is read as the label text.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AddButton);
            // getText returns null when the attribute is missing, so the text then stays null.
            CharSequence attrText = a.getText(0);
            text = attrText != null ? attrText.toString() : null;
            a.recycle();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Children are inflated and the fields assigned here, so an instance built in code works too.
        inflater.inflate(R.layout.comp_add_button, this);
        textTv = findViewById(R.id.add_button_title);
        iconIv = findViewById(R.id.add_button_icon);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The views are looked up again here, after XML inflation has finished.
        textTv = findViewById(R.id.add_button_title);
        iconIv = findViewById(R.id.add_button_icon);
        // Android calls onFinishInflate only for views inflated from XML, so an instance built in
        // code shows no label until setText is called.
        textTv.setText(text);
    }


    /**
     * The value is kept as well as shown, so getText returns the last value that was set or read
     * from attributes, not whatever the TextView holds.
     */
    public void setText(String text) {
        this.text = text;
        textTv.setText(text);
    }

    public String getText() {
        return text;
    }

    /**
     * color is a ready ARGB value, not a resource id.
     */
    public void setTextColor(int color) {
        textTv.setTextColor(color);
    }

    public void hideIcon() {
        iconIv.setVisibility(GONE);
    }

    public void showIcon() {
        iconIv.setVisibility(VISIBLE);
    }
}
