/*
 * Filters typed phone input: a lone "1" inserted at the very start is dropped, and any other
 * insertion is kept only when its first character is a digit or '-'.
 */
package com.jallelio.myzap.prod.utils.filter;

import android.text.Spanned;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;

public class PhoneNumberFilter extends NumberKeyListener {
    private static final char[] ACCEPTED_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

    @Override
    protected char[] getAcceptedChars() {
        return ACCEPTED_CHARS;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // contentEquals compares the whole inserted text, so only a single "1" at position 0 is
        // rejected, while "12" pasted there passes on.
        if (dstart == 0 && "1".contentEquals(source)) {
            return "";
        }

        // Only the first character is tested: for '7', '7' - '0' = 7, which lies in 0..9 and is
        // accepted. Returning null keeps the source unchanged; returning "" drops it, and on a
        // deletion the empty source still yields "".
        if (end > start && source.length() >= 1
                && (source.charAt(0) - ACCEPTED_CHARS[0] < ACCEPTED_CHARS.length && source.charAt(0) - ACCEPTED_CHARS[0] >= 0
                || source.charAt(0) == '-')) {
            return null;
        } else {
            return "";
        }
    }

    @Override
    public int getInputType() {
        return EditorInfo.TYPE_CLASS_PHONE;
    }
}
