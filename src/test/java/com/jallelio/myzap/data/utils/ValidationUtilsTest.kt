/*
 * Checks ValidationUtils' email rule and its two phone checks. isValidPhonePattern looks only at
 * the format, while isValidPhoneNumber also turns numbers down by their digits.
 */
package com.jallelio.myzap.data.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidationUtilsTest {

    @Test
    fun emailRule() {
        assertTrue(ValidationUtils.isValidEmailAddress("first+tag.last@mail.example.com"))
        // A domain with no dot after the at sign fails.
        assertFalse(ValidationUtils.isValidEmailAddress("first.last@example"))
        assertFalse(ValidationUtils.isValidEmailAddress("no at sign.com"))
    }

    @Test
    fun phoneRules() {
        assertTrue(ValidationUtils.isValidPhonePattern("(312) 555-0100"))
        // Three digits in the last group instead of four fail the pattern.
        assertFalse(ValidationUtils.isValidPhonePattern("312-555-010"))
        assertTrue(ValidationUtils.isValidPhoneNumber("312-867-5309"))
        // Area codes starting with 0 or 1, N11 codes and the 555 prefix are not real numbers.
        assertFalse(ValidationUtils.isValidPhoneNumber("112-867-5309"))
        assertFalse(ValidationUtils.isValidPhoneNumber("411-867-5309"))
        assertFalse(ValidationUtils.isValidPhoneNumber("312-555-0100"))
        assertFalse(ValidationUtils.isValidPhoneNumber("312-911-0100"))
    }
}
