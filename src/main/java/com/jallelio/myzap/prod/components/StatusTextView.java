/*
 * Renders a task status string as a one-line coloured badge. setStatus finds the upper-cased
 * status in Status.ALL_VALUES and uses that index to pick a display text and a fill colour from
 * two resource arrays, so both arrays must list their entries in the same order as
 * Status.ALL_VALUES. setColor then picks a contrasting text colour and either restyles the view's
 * own rounded drawable or tints whatever background a layout supplied. Only the raw status string
 * goes into the saved instance state, and restoring it replays setStatus to rebuild the text and
 * colours.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.jallelio.myzap.data.model.taskdetail.Status;
import com.jallelio.myzap.prod.R;

import java.util.Arrays;
import java.util.List;

public class StatusTextView extends AppCompatTextView {

    /**
     * Logging tag.
     */
    private static final String LOG_TAG = StatusTextView.class.getCanonicalName();


    /**
     * Display labels, indexed in parallel with Status.ALL_VALUES.
     */
    private String[] mTexts;

    /**
     * Fill colours in the same order; the last entry also serves every status that is not
     * recognised.
     */
    private int[] mColors;

    private int mTextColorLight;

    private int mTextColorDark;

    /**
     * The view's own rounded background; setColor compares the current background to it by
     * reference to decide how to recolour.
     */
    private GradientDrawable mBackground;

    /**
     * The status exactly as the caller passed it, not upper-cased, so it can be saved and restored
     * unchanged.
     */
    private String mStatus;

    public StatusTextView(final Context context) {
        this(context, null);
    }

    public StatusTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, R.attr.statusTextAppearance);
    }

    public StatusTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        Resources r = context.getResources();

        mTexts = r.getStringArray(R.array.status_text_array);
        mColors = r.getIntArray(R.array.status_color_array);
        mTextColorLight = r.getColor(R.color.white);
        mTextColorDark = r.getColor(R.color.grey100);
        // mutate() gives this view its own drawable state, so the corner, stroke and colour
        // changes made later do not leak to other users of the same drawable resource.
        mBackground = (GradientDrawable) r.getDrawable(R.drawable.status_background).mutate();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StatusTextView, defStyle, 0);
        try {
            // Styleable index 0 is the corner radius, 0 when it is not set.
            mBackground.setCornerRadius(a.getDimension(0, 0));
        } finally {
            a.recycle();
        }
        // set a default background
        if (getBackground() == null) {
            setBackground(mBackground);
        }
        // Runs at the end of construction because it needs the arrays and the background loaded
        // above.
        setStatus("NEW"); // default status
        setMaxLines(1);
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(@NonNull String status) {
        mStatus = status;
        List<String> texts = Arrays.asList(Status.ALL_VALUES);
        // Matching is case-insensitive, so "done" and "DONE" find the same index.
        int index = texts.indexOf(status.toUpperCase());
        boolean errorCheck = index < 0;
        if(errorCheck) {
            Log.e(LOG_TAG, "Unknown status: " + status);
        }
        // An unknown status shows its raw text and the last colour, e.g. with five colours index
        // 4.
        setText(errorCheck ? status : mTexts[index]);
        setColor(mColors[errorCheck ? mColors.length - 1 : index]);
    }

    private void setColor(@ColorInt int color) {
        Drawable bg = getBackground();
        // White fill gets the dark grey text; any other fill gets white text.
        int textColor = color == mTextColorLight ? mTextColorDark : mTextColorLight;
        setTextColor(textColor);
        if (bg == mBackground) {
            // 1dp converted to pixels, e.g. 3 px on a 3.0-density screen.
            int strokeWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
            // With white text the outline matches the fill and does not show; on a white fill the
            // outline takes the dark text colour, so the badge edge stays visible.
            mBackground.setStroke(strokeWidthPx, textColor == Color.WHITE ? color : textColor);
            mBackground.setColor(color);
        } else {
            // Other backgrounds are wrapped and tinted, but a null background or a plain
            // ColorDrawable is left untouched.
            if (bg != null && !(bg instanceof ColorDrawable)) {
                bg = DrawableCompat.wrap(bg);
                DrawableCompat.setTint(bg, color);
                setBackground(bg);
            }
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);
        // Only the status travels in the parcel; text and colours are recomputed when it is
        // restored.
        state.status = mStatus;
        return state;
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        if(state instanceof SavedState) {
            SavedState saved = (SavedState) state;
            super.onRestoreInstanceState(saved.getSuperState());
            // Restoring goes back through setStatus, so an unknown saved status again falls back
            // to the last colour.
            setStatus(saved.status);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    static class SavedState extends View.BaseSavedState {

        String status;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads the status in the same position writeToParcel wrote it, after the superclass
            // state.
            status = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(status);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
