/*
 * Form row for one phone number: a text field with formatting and length filters, a spinner of
 * phone types and a remove button. Typing clears any shown error. validate() later re-checks the
 * value and shows or clears the error. An empty value is never an error, and neither is a hidden
 * non-primary row. The spinner position is the shared key: it indexes both string arrays of type
 * values and matches positions in PhoneType.ALL_VALUES, so those must stay in the same order as
 * the spinner's entries.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.jallelio.myzap.data.model.contact.PhoneType;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.ValidationUtils;
import com.jallelio.myzap.prod.utils.filter.PhoneNumberFilter;
import com.jallelio.myzap.prod.utils.filter.PhoneNumberTextWatcher;

import io.reactivex.annotations.NonNull;

import java.util.Arrays;
import java.util.Objects;

public class PhoneNumberEntry extends ConstraintLayout {

    private TextInputLayout phoneNumberLayout;
    private TextInputEditText phoneNumber;
    private String[] phoneTypeVals;
    private String[] phoneTypePartnerVals;
    private Spinner phoneType;
    private ImageButton removeButton;
    /**
     * Comes from the primaryNumber attribute; the primary row is validated even when it is not
     * visible.
     */
    private boolean primaryNumber;

    public PhoneNumberEntry(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A theme-aware lookup with no default style, so the flag is false when the attribute is
        // absent.
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.PhoneNumberEntry,
                0, 0);

        try {
            // index 0: primary number flag
            primaryNumber = ta.getBoolean(0, false);
        } finally {
            ta.recycle();
        }

        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View result = inflater.inflate(R.layout.comp_phone_number_entry, this, true);

        phoneNumberLayout = result.findViewById(R.id.phone_number_entry_layout);
        phoneNumber = result.findViewById(R.id.phone_number_entry);
        phoneType = findViewById(R.id.phone_type);

        phoneTypeVals = getResources().getStringArray(R.array.phone_type_val_array);
        phoneTypePartnerVals = getResources().getStringArray(R.array.phone_type_val_partner_array);
        removeButton = findViewById(R.id.remove_button);

        // beforeTextChanged runs before each edit is applied, so an error from an earlier
        // validate() clears as soon as the user types, while the superclass's own handling still
        // runs.
        PhoneNumberTextWatcher phoneNumberTextWatcher = new PhoneNumberTextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
                PhoneNumberEntry.this.showError(false);
            }
        };

        // Filters run in array order on each edit: PhoneNumberFilter first, then LengthFilter caps
        // the text at 12 characters.
        InputFilter[] filters = new InputFilter[2];
        filters[0] = new PhoneNumberFilter();
        filters[1] = new InputFilter.LengthFilter(12);

        phoneNumber.addTextChangedListener(phoneNumberTextWatcher);
        phoneNumber.setFilters(filters);
    }

    public void hideRemoveButton() {
        removeButton.setVisibility(GONE);
    }

    /**
     * Empty input counts as valid for every row. The primary row is checked whatever its
     * visibility; any other row is an error only when it is visible, non-empty and rejected by
     * ValidationUtils.isValidPhoneNumber.
     */
    private boolean error() {

        // first number is the primary
        if (primaryNumber) return !isEmpty() && !ValidationUtils.isValidPhoneNumber(getValue());
        // if not visible, then it is not error. else, error
        return isVisible() && !isEmpty() && !ValidationUtils.isValidPhoneNumber(getValue());
    }

    public void showError(boolean showError) {
        if(showError) {
            String errMsg = getResources().getString(R.string.comp_phone_numbers_err);
            if (phoneNumberLayout != null) {
                phoneNumberLayout.setErrorEnabled(true);
                phoneNumberLayout.setError(errMsg);
            }
        } else {
            // Clearing relies on the layout found in init. setError(null) removes the message
            // before setErrorEnabled(false) turns the error display off.
            phoneNumberLayout.setError(null);
            phoneNumberLayout.setErrorEnabled(false);
        }
    }

    public void showError() {
        String errMsg = getResources().getString(R.string.comp_phone_numbers_err);
        if (phoneNumberLayout != null) {
            phoneNumberLayout.setErrorEnabled(true);
            phoneNumberLayout.setError(errMsg);
        }
    }

    public void hideError() {
        phoneNumberLayout.setError(null);
        phoneNumberLayout.setErrorEnabled(false);
    }

    private boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    private String getValue() {
        if (phoneNumber != null && phoneNumber.getText() != null) {
            // The text is trimmed, so spaces alone count as empty; a missing field or missing text
            // yields "".
            return phoneNumber.getText().toString().trim();
        } else {
            return "";
        }
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(getValue());
    }

    public void setText(String value) {
        phoneNumber.setText(value);
    }

    public void clear() {
        // requireNonNull throws NullPointerException if the field has no Editable, and the spinner
        // returns to its first entry.
        Objects.requireNonNull(phoneNumber.getText()).clear();
        phoneType.setSelection(0);
    }

    public String getPhoneTypeVal() {
        int selectedIndex = phoneType.getSelectedItemPosition();
        // Needs a selected position inside phone_type_val_array; the partner getter below uses the
        // same position against the partner array.
        return phoneTypeVals[selectedIndex];
    }

    public String getSelectedPhoneType() {
        return phoneType.getSelectedItem().toString();
    }

    public String getPhoneTypeValPartner() {
        int selectedIndex = phoneType.getSelectedItemPosition();
        return phoneTypePartnerVals[selectedIndex];
    }

    public void hidePhoneType() {
        phoneType.setVisibility(GONE);
    }

    public String getFormattedPhoneNumber() {
        // Returns the text as typed and formatted, without trimming, unlike the private getValue.
        return phoneNumber.getText().toString();
    }

    public boolean validate() {
        // Validation both shows the result and returns it, so calling it also clears an earlier
        // error once the value is valid.
        boolean error = error();
        showError(error);
        return !error;
    }

    public void setPhoneTypeVal(String phoneTypeValue) {
        // indexOf returns -1 when the value is not in PhoneType.ALL_VALUES, and that result goes
        // straight to the spinner.
        phoneType.setSelection(getPhoneType(phoneTypeValue));
    }

    public void removePhone() {
        // Empties the field and resets the type, after which isRemoved() reports true.
        phoneNumber.setText("");
        phoneType.setSelection(0);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        phoneNumber.addTextChangedListener(watcher);
    }

    public void addTypeChangedListener(AdapterView.OnItemSelectedListener listener) {
        // setOnItemSelectedListener replaces rather than adds, so only the latest listener gets
        // type changes.
        phoneType.setOnItemSelectedListener(listener);
    }

    public boolean isRemoved() {
        // A row counts as removed once its text is blank after trimming, the same test isEmpty
        // makes.
        return getFormattedPhoneNumber().trim().length() == 0;
    }

    public ImageButton getRemoveButton() {
        return removeButton;
    }

    private int getPhoneType( @PhoneType @NonNull String phoneType) {
        return Arrays.asList(PhoneType.ALL_VALUES).indexOf(phoneType);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        super.setOnFocusChangeListener(onFocusChangeListener);
        // Also set on the inner field, so focus changes of the text field reach the same listener.
        phoneNumber.setOnFocusChangeListener(onFocusChangeListener);
    }
}
