/*
 * Builds a notes editor from a layout, with a title row, a multi-line text field, a save button
 * and a counter. The counter shows characters remaining or, once the note is marked invalid,
 * characters still missing. Styled attributes set the label, hint, line count, limits and which
 * parts show. A text watcher keeps the counter and the valid or invalid styling in step with each
 * edit. displayInvalid and displayValid switch a shared isInvalid flag that the watcher reads.
 * setMaxCount with UNLIMITED_CHAR_COUNT turns off the length limit and the counter.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.ArrowKeyMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.jallelio.myzap.prod.R;

public class PrivateNotes extends RelativeLayout {

    /**
     * Upper limit used by the counter; UNLIMITED_CHAR_COUNT disables both the counter text and the
     * length filter.
     */
    private int mMaxNoteTextCount = 4000;
    /**
     * Length the text must reach before the watcher lifts the invalid styling.
     */
    private int mMinNoteTextCount = 150;
    /**
     * Values of zero or below leave the line count to the layout.
     */
    private int mLines = -1;
    private EditText text;
    private Button button;
    private TextView tvNoteRemaining;
    private TextView tv_Title;
    private TextView tv_optional;
    public static final int UNLIMITED_CHAR_COUNT = -99 ;
    private CharSequence mLabel;
    private CharSequence mHint;
    private boolean showSaveNote;
    private boolean showTitle;
    /**
     * Set by displayInvalid and cleared by displayValid; while true and below the minimum, the
     * counter shows characters missing instead of remaining.
     */
    private boolean isInvalid;
    private LinearLayout noteTitleLinearLayout;

    public PrivateNotes(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initLayout();
    }

    public void setText(CharSequence text) {
        this.text.setText(text);
    }

    public void setTextSize(float spSize) {
        // Treats the value as pixels despite the parameter name; use the two-argument overload for
        // sp or other units.
        this.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, spSize);
    }

    public void setTextSize(int dimensionUnit, float spSize) {
        this.text.setTextSize(dimensionUnit, spSize);
    }

    public String getText() {
        return text.getText().toString();
    }

    public void enableButton(boolean enabled) {
        button.setEnabled(enabled);
    }

    public void setButtonClickListener(OnClickListener buttonOnClickListener) {
        button.setOnClickListener(buttonOnClickListener);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by position in the PrivateNotes styleable, so these indices must
        // follow that styleable's attribute order; the array is recycled even if a read throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PrivateNotes);

        try {
            mLabel = a.getText(1);
            mHint = a.getText(0);
            mMaxNoteTextCount = a.getInteger(3, mMaxNoteTextCount);
            mMinNoteTextCount = a.getInteger(4, mMinNoteTextCount);
            mLines = a.getInteger(2, mLines);
            showSaveNote = a.getBoolean(5, true);
            showTitle = a.getBoolean(6, true);
        } finally {
            a.recycle();
        }
    }

    private void initLayout() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        RelativeLayout view = (RelativeLayout) layoutInflater.inflate(R.layout.comp_private_note, this, true);

        noteTitleLinearLayout = view.findViewById(R.id.layout_private_notes);
        text = view.findViewById(R.id.note_text);
        text.setTextColor(Color.BLACK);
        button = view.findViewById(R.id.save_note_button);
        // INVISIBLE keeps the button's space in the layout, unlike hideSaveNoteButton, which uses
        // GONE.
        button.setVisibility(showSaveNote ? VISIBLE : INVISIBLE);
        // Looked up by child position rather than by id, so the counter must remain the fourth
        // child of the inflated layout for this cast to hold.
        tvNoteRemaining = (TextView) view.getChildAt(3);
        text.addTextChangedListener(mTextEditorWatcher);
        // The watcher is attached before this, so clearing the text fires it once and fills the
        // counter, for example with the full remaining count of the default 4000.
        text.setText(null);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);


        // The title and optional-label views are also taken by position, as the first and second
        // children of the layout's first child.
        LinearLayout titleLayout = (LinearLayout)view.getChildAt(0);
        tv_Title = (TextView)titleLayout.getChildAt(0);
        tv_optional = (TextView)titleLayout.getChildAt(1);

        text.setScroller(new Scroller(getContext()));
        text.setVerticalScrollBarEnabled(true);
        text.setVerticalFadingEdgeEnabled(true);

        if (mLines>0) {
            text.setLines(mLines);
        }

        text.setMovementMethod(new ArrowKeyMovementMethod());

        // Stops a scrolling parent from taking the gesture while the note scrolls, and hands the
        // gesture back on ACTION_UP; returning false lets the EditText handle the touch as usual.
        text.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.note_text) {
                // Disallow the touch request for parent scroll on touch of child view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    // Allow parent to intercept touch events.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            // Handle EditText touch events.
            return false;
        });

        if (mLabel != null) {
            ((TextView) findViewById(R.id.tv_private_notes)).setText(mLabel);
        }

        if (mHint != null) {
            text.setHint(mHint);
        }

        if(!showTitle)
            hideNoteTitle();

    }

    public void wrap () {
        text.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Within this class, the LengthFilter is installed only here, so a maximum set through
     * attributes drives the counter but does not cap input until this is called.
     */
    public void setMaxCount(int count) {
        mMaxNoteTextCount = count;

        // -99 bypasses the char limits
        if (mMaxNoteTextCount == UNLIMITED_CHAR_COUNT) {
            tvNoteRemaining.setText(null);
            // An empty filter array removes any earlier length filter.
            text.setFilters(new InputFilter[0]);
        } else {
            tvNoteRemaining.setText(getContext().getString((R.string.char_remaining), mMaxNoteTextCount));
            text.setFilters(new InputFilter[] {new InputFilter.LengthFilter(mMaxNoteTextCount)});
        }
    }

    public void setMinCount(int count) {
        mMinNoteTextCount = count;
    }

    public void setHint(String hint) {
        text.setHint(hint);
    }

    public void setTitle(String title) {
        tv_Title.setText(title);
    }

    public void setTitleSize(int spSize){
        tv_Title.setTextSize(spSize);
    }

    public void setTitleSize(int unit, int spSize){
        tv_Title.setTextSize(unit, spSize);
    }

    public void setTitleTypeFace(int typeFace){
        tv_Title.setTypeface(tv_Title.getTypeface(), typeFace);
    }

    public void setTextColor(String colorStr) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        text.setTextColor(Color.parseColor(colorStr));
    }

    public int getMaxCount() {
        return mMaxNoteTextCount;
    }

    public int getMinCount() {
        return mMinNoteTextCount;
    }

    public void hideSaveNoteButton() {
        if (button != null) {
            button.setVisibility(GONE);
        }
    }

    public void showOptionalText() {
        if (tv_optional != null) {
            tv_optional.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns off touch focus and long-press, so the note cannot be edited by touch, and hides the
     * counter; enable restores all three.
     */
    public void disable() {
        text.setFocusableInTouchMode(false);
        text.setLongClickable(false);
        tvNoteRemaining.setVisibility(View.GONE);
    }

    public void enable() {
        text.setFocusableInTouchMode(true);
        text.setLongClickable(true);
        tvNoteRemaining.setVisibility(View.VISIBLE);
    }

    public void hideNoteTitle() {
        noteTitleLinearLayout.setVisibility(View.GONE);
    }

    public void displayInvalid() {
        isInvalid = true;
        text.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.comp_private_note_edittext_invalid));
        tv_Title.setTextColor(getResources().getColor(R.color.red));
        tvNoteRemaining.setTextColor(getResources().getColor(R.color.red));
        // Shows how many characters are still needed; for example, a minimum of 150 with 100 typed
        // gives 50.
        tvNoteRemaining.setText(getContext().getString(R.string.char_missing, mMinNoteTextCount - text.getText().length()));
    }

    public void displayValid() {
        isInvalid = false;
        text.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.comp_private_note_edittext));
        tv_Title.setTextColor(getResources().getColor(R.color.grey100));
        tvNoteRemaining.setTextColor(getResources().getColor(R.color.grey60));
        // Shows the full maximum, not the maximum minus the current length; when the watcher calls
        // this, it replaces the text with the exact remaining count later in the same call.
        tvNoteRemaining.setText(getContext().getString(R.string.char_remaining, mMaxNoteTextCount));
    }

    private final TextWatcher mTextEditorWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only exact lengths are checked. Reaching the minimum clears the invalid state.
            // Dropping to one below the minimum while invalid reapplies the invalid styling.
            // Example: with a minimum of 150 and the note marked invalid, typing the 150th
            // character calls displayValid.
            if(s.length() == mMinNoteTextCount) {
                displayValid();
            }
            else if(isInvalid && s.length() == mMinNoteTextCount - 1) {
                displayInvalid();
            }

            if (mMaxNoteTextCount != UNLIMITED_CHAR_COUNT) {
                String charRemaining;
                // With a minimum of 150 and a maximum of 4000: invalid at 149 characters shows 1
                // missing, while valid at 149 shows 3851 remaining.
                if(!isInvalid || s.length() >= mMinNoteTextCount)
                    charRemaining = getContext().getString((R.string.char_remaining), mMaxNoteTextCount - s.length());
                else
                    charRemaining = getContext().getString((R.string.char_missing), mMinNoteTextCount - s.length());

                tvNoteRemaining.setText(charRemaining);
            }
            else {
                tvNoteRemaining.setText(null);
            }
        }

        public void afterTextChanged(Editable s) {
        }
    };

}
