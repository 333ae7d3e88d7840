/*
 * Shows a score from 0 to 10 as one of six icons, picked by setValue, and maps the stored score to
 * the matching description string. Both mappings use the same bands: 0 is none, then 1-2, 3-4,
 * 5-6, 7-8 and 9-10 from very low to very high. Negative scores and scores above 10 are treated as
 * none.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.jallelio.myzap.prod.R;

public class ZapScoreRanked extends AppCompatImageView {

    /**
     * Kept so that the description methods agree with the icon last set.
     */
    private int mScore;


    public ZapScoreRanked(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(int value){
        mScore = value;
        setImageResource(getZapScoreResource(value));
        // Clears any background, so only the icon is visible.
        setBackground(null);
        invalidate();
    }

    public String getZapScoreDesc(String id) {
        return getResources().getString(R.string.contact_zapscore_description, id, getZapScoreString());
    }

    public String getZapScoreString() {
        return getContext().getString(getZapScoreStringLevel());
    }

    /**
     * Integer division makes 10/5 through 50/5 equal to 2, 4, 6, 8 and 10; e.g. a score of 5 is
     * above 4 and at most 6, so it is moderate.
     */
    public int getZapScoreStringLevel() {
        int level;
        if(mScore == 0) {
            level = R.string.contact_zapscore_no_activity;
        } else if(mScore > 0 && mScore <= 10/5) {
            level = R.string.contact_zapscore_very_low;
        } else if(mScore > 10/5 && mScore <= 20/5) {
            level = R.string.contact_zapscore_low;
        } else if(mScore > 20/5 && mScore <= 30/5) {
            level = R.string.contact_zapscore_moderate;
        } else if(mScore > 30/5 && mScore <= 40/5) {
            level = R.string.contact_zapscore_high;
        } else if(mScore > 40/5 && mScore <= 50/5) {
            level = R.string.contact_zapscore_very_high;
        } else {
            // Out-of-range scores use the same text as a score of 0, matching the none icon.
            level = R.string.contact_zapscore_no_activity;
        }
        return level;
    }

    /**
     * Uses the same bands as getZapScoreStringLevel, so the icon and the text always agree.
     */
    private int getZapScoreResource(int score) {
        int resource;
        if(score == 0) {
            resource = R.drawable.ic_zapscore_none;
        } else if(score > 0 && score <= 10/5) {
            resource = R.drawable.ic_zapscore_verylow;
        } else if(score > 10/5 && score <= 20/5) {
            resource = R.drawable.ic_zapscore_low;
        } else if(score > 20/5 && score <= 30/5) {
            resource = R.drawable.ic_zapscore_moderate;
        } else if(score > 30/5 && score <= 40/5) {
            resource = R.drawable.ic_zapscore_high;
        } else if(score > 40/5 && score <= 50/5) {
            resource = R.drawable.ic_zapscore_veryhigh;
        } else {
            resource = R.drawable.ic_zapscore_none;
        }
        return resource;
    }
}
