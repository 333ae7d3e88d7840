/*
 * After each edit, strips every non-digit from the field and rebuilds it with dashes after the
 * third and sixth digits. The digit count is not capped, so 11 digits give "555-123-45678".
 */
package com.jallelio.myzap.prod.utils.filter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Formats the digits of a phone field as 555-123-4567 while typing. A dash is only written once a
 * digit follows it, so deleting back over a dash works as expected.
 */
public class PhoneNumberTextWatcher implements TextWatcher {

    private boolean isFormatting;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing to do before the change
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // formatting happens once the change is complete
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Writing the formatted text fires afterTextChanged again; this flag makes that nested
        // call return at once.
        if (isFormatting) {
            return;
        }
        isFormatting = true;
        String digits = s.toString().replaceAll("[^0-9]", "");
        StringBuilder formatted = new StringBuilder(digits);
        if (digits.length() > 6) {
            // The dash at 6 goes in before the one at 3 so the later insert cannot shift its
            // index: "5551234" becomes "555123-4", then "555-123-4".
            formatted.insert(6, '-');
        }
        if (digits.length() > 3) {
            formatted.insert(3, '-');
        }
        // Replacing only when the text differs avoids a further edit when the field is already
        // formatted.
        if (!formatted.toString().equals(s.toString())) {
            s.replace(0, s.length(), formatted);
        }
        isFormatting = false;
    }
}
