/*
 * Horizontal row inflated from a layout whose second child must be a TextView. setText changes
 * that text only for non-empty input and reports whether it did.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallelio.myzap.prod.R;

public class ZapScoreRowItem extends LinearLayout {

    public final static int MARGIN_TOP_DP = 10;


    private TextView mTextView;



    public ZapScoreRowItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initLayout(context);
    }



    private void initLayout(Context context){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With attachToRoot set to true, inflate returns this view, so mainLayout is this row
        // itself.
        LinearLayout mainLayout = (LinearLayout)inflater.inflate(R.layout.comp_zapscore_rowitem, this, true);

        setOrientation(LinearLayout.HORIZONTAL);

        // Index 1 is the second inflated child; changing the child order in the layout breaks this
        // cast.
        mTextView = (TextView)mainLayout.getChildAt(1);
    }

    public boolean setText(String text){

        // Null or empty text leaves the current text in place and returns false.
        if(TextUtils.isEmpty(text)) {
            return false;
        } else {
            mTextView.setText(text);
        }
        return true;
    }



}
