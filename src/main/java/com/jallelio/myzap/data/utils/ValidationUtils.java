/*
 * Forwards each check to the Kotlin object's INSTANCE, so Java callers need not reference it, and
 * returns its result unchanged.
 */
package com.jallelio.myzap.data.utils;

import com.jallelio.myzap.domain.common.Validation;

/**
 * Static access for Java callers to the rules in domain.common.Validation.
 */
public class ValidationUtils {

    public static boolean isValidEmailAddress(String email) {
        return Validation.INSTANCE.isValidEmailAddress(email);
    }

    public static boolean isValidPhonePattern(String phone) {
        return Validation.INSTANCE.isValidPhonePattern(phone);
    }

    public static boolean isValidPhoneNumber(String phone) {
        return Validation.INSTANCE.isValidPhoneNumber(phone);
    }
}
