/*
 * Static wrappers that hand each check to the Validation singleton through its INSTANCE field, so
 * Java callers need no Kotlin object syntax; the rules themselves live in Validation.
 */
package com.jallelio.myzap.prod.utils;

import com.jallelio.myzap.domain.common.Validation;

/**
 * Static access for the UI's Java callers to the phone and email rules in
 * domain.common.Validation.
 */
public final class ValidationUtils {

    private ValidationUtils() {
    }

    public static boolean isValidPhoneNumber(String phoneNumber) {
        return Validation.INSTANCE.isValidPhoneNumber(phoneNumber);
    }

    public static boolean isValidEmailAddress(String emailAddress) {
        return Validation.INSTANCE.isValidEmailAddress(emailAddress);
    }
}
