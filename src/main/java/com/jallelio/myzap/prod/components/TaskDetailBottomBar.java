/*
 * Builds a bar of three buttons from an inflated layout and fills in their labels and top icons
 * from XML attributes. The constructor inflates first and applies the attributes second, because
 * setAttrIntoViews writes to the button fields that init looks up. Callers attach click handlers
 * per button, which are wrapped in DebounceClickListener; they can also hide or show the first
 * button, disable all three through UIUtils, or reach the Button objects directly.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.UIUtils;

import org.jetbrains.annotations.NotNull;

public class TaskDetailBottomBar extends LinearLayout {

    private Button buttonOne;
    private Button buttonTwo;
    private Button buttonThree;
    private AttributeSet attrs;
    public TaskDetailBottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.attrs = attrs;

        init(context);
        setAttrIntoViews(getContext(), attrs);
    }

    private void init(Context context){

        // Attaches the layout's children to this bar; the three ids below must exist in it.
        LayoutInflater.from(context).inflate(R.layout.comp_taskdetail_bottom_bar, this, true);

        buttonOne = findViewById(R.id.button_one);
        buttonTwo = findViewById(R.id.button_two);
        buttonThree = findViewById(R.id.button_three);

        // Starts every button enabled at full opacity; setButtonEnabled would use 0.75 alpha for a
        // disabled button.
        setButtonEnabled(buttonOne, true);
        setButtonEnabled(buttonTwo, true);
        setButtonEnabled(buttonThree, true);

    }

    private void setAttrIntoViews(Context context, AttributeSet attrs){

        // When the bar is created without an AttributeSet, the layout's own texts and icons stay.
        if (attrs != null) {

            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TaskDetailBottomBar);

            // styleable indices: texts at 1, 3, 5; top drawables at 0, 2, 4
            String text;
            text = getStringAttribute(attributes, 1);
            setAttrText(buttonOne, text);

            text = getStringAttribute(attributes, 3);
            setAttrText(buttonTwo, text);

            text = getStringAttribute(attributes, 5);
            setAttrText(buttonThree, text);

            setDrawableTop(buttonOne, attributes.getDrawable(0));
            setDrawableTop(buttonTwo, attributes.getDrawable(2));
            setDrawableTop(buttonThree, attributes.getDrawable(4));

            // The TypedArray is released only after all six reads.
            attributes.recycle();
        }
    }

    private String getStringAttribute(TypedArray attributes, int attrEnum){

        // A missing attribute becomes "", which setAttrText treats as "keep the current text".
        return attributes.getText(attrEnum) == null ? "" :
                attributes.getText(attrEnum).toString();
    }

    private void setAttrText(Button button, String text){
        // An empty text never overwrites the label that came from the layout.
        if(!StringUtils.isEmpty(text)){
            button.setText(text);
        }
    }

    private void setDrawableTop(Button button, Drawable drawable){
        if(drawable != null){
            // The icon goes in the top slot at its intrinsic size and clears the other three
            // compound drawables.
            button.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    private void setButtonEnabled(View view, boolean enabled) {
        // Null views are skipped, so this is safe to call before a lookup has succeeded.
        if (view != null) {
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1.0f : 0.75f);
        }
    }

    public void disableAllButtons(){

        UIUtils.disableButton(buttonOne);
        UIUtils.disableButton(buttonTwo);
        UIUtils.disableButton(buttonThree);
    }

    public void setButton1ClickListener(final OnClickListener clickListener) {
        // Passing null removes the handler instead of installing a wrapper around null.
        if(clickListener == null) {
            buttonOne.setOnClickListener(null);
        } else {
            // The wrapper forwards onViewClicked to the caller's listener with the clicked view.
            buttonOne.setOnClickListener(new DebounceClickListener() {
                @Override
                public void onViewClicked(@NotNull View v) {
                    clickListener.onClick(v);
                }
            });
        }
    }

    public void setButton2ClickListener(final OnClickListener clickListener) {
        if(clickListener == null) {
            buttonTwo.setOnClickListener(null);
        } else {
            buttonTwo.setOnClickListener(new DebounceClickListener() {
                @Override
                public void onViewClicked(@NotNull View v) {
                    clickListener.onClick(v);
                }
            });
        }
    }

    public void setButton3ClickListener(final OnClickListener clickListener) {
        if(clickListener == null) {
            buttonThree.setOnClickListener(null);
        } else {
            buttonThree.setOnClickListener(new DebounceClickListener() {
                @Override
                public void onViewClicked(@NotNull View v) {
                    clickListener.onClick(v);
                }
            });
        }
    }

    /**
     * GONE removes the button from the layout, so the other buttons take up its space.
     */
    public void hideButton1(){
        buttonOne.setVisibility(View.GONE);
    }

    public void showButton1(){
        buttonOne.setVisibility(View.VISIBLE);
    }

    public Button getButtonOne(){
        return  buttonOne;
    }

    public Button getButtonTwo(){
        return  buttonTwo;
    }

    public Button getButtonThree(){
        return  buttonThree;
    }
}
