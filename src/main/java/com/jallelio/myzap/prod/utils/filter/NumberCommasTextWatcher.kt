/*
 * Formats an EditText's numeric input while the user types by putting thousands commas into the
 * integer part. afterTextChanged detaches the watcher and fixes a leading "." or "0". It then
 * strips old commas, regroups the digits with getDecimalFormat, moves the cursor to the end and
 * reattaches itself. trimCommaOfString turns the shown text back into a string without commas.
 */
package com.jallelio.myzap.prod.utils.filter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import java.util.StringTokenizer

/**
 * Add comma in number edit text modify
 */
class NumberCommasTextWatcher(internal var editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // this method intentionally empty
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // this method intentionally empty
    }

    override fun afterTextChanged(s: Editable) {
        try {
            // Detach first, or each setText below would run this method again.
            editText.removeTextChangedListener(this)

            var currentText: String? = editText.text.toString()
            if (currentText != null && currentText != "") {
                // A leading dot gives "0.", so the integer part is never empty.
                if (currentText.startsWith(".")) {
                    editText.setText("0.")
                }
                // Clears a leading zero that has no dot after it; the check uses the text as first
                // read, not the result of the line above.
                if (currentText.startsWith("0") && !currentText.startsWith("0.")) {
                    editText.setText("")

                }

                // Re-read the field, since the lines above may have replaced it, and drop commas
                // so old grouping is ignored, e.g. "1,2345" becomes "12345" and then "12,345".
                val str = editText.text.toString().replace(",".toRegex(), "")
                if (currentText != "") {
                    editText.setText(getDecimalFormat(str))

                }
                // Setting text resets the cursor, so it goes back to the end for further typing.
                editText.setSelection(editText.text.toString().length)
            }

            editText.addTextChangedListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
            // Reattach on failure as well, so later edits are still formatted.
            editText.addTextChangedListener(this)
        }

    }

    companion object {

        /**
         * Groups the integer part of the number with commas every three digits.
         *
         * @param value the number without commas
         * @return the string
         */
        fun getDecimalFormat(value: String): String {
            var value = value
            // Splits on dots: with two or more tokens the first is the integer part and the second
            // the fraction, and any later tokens are dropped, so "1234567.89" gives "1234567" and
            // "89".
            val st = StringTokenizer(value, ".")
            var after = ""
            if (st.countTokens() > 1) {
                value = st.nextToken()
                after = st.nextToken()
            }
            var mask = ""

            var j = -1 + value.length

            // A single trailing dot, as in "1234." (one token, so not split), is kept at the end
            // and skipped by the loop.
            if (value[-1 + value.length] == '.') {
                j--
                mask = "."
            }
            var k = 0

            // Walks the digits right to left and puts a comma before every fourth digit, so "1234"
            // gives "1,234" and "1234567" gives "1,234,567".
            while (j >= 0) {
                if (k == 3) {
                    mask = "," + mask
                    k = 0
                }

                mask = value[j].toString() + mask

                k++
                j--
            }

            // The fraction is added back unchanged, giving "1,234,567.89".
            if (after.length > 0) {
                mask = "$mask.$after"
            }

            return mask
        }

        /**
         * TrimCommaOfString from Comma separated String.
         *
         * @param string Comma separated string
         * @return String with trimmed Comma
         */
        fun trimCommaOfString(string: String): String {
            // Removes every comma, which undoes getDecimalFormat's grouping, e.g. "1,234.5"
            // becomes "1234.5".
            return if (string.contains(",")) {
                string.replace(",", "")
            } else string
        }
    }
}
