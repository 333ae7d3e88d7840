/*
 * Stateless checks for emails, passwords, elapsed time and North American phone numbers.
 * isValidPhoneNumber applies the format regex first, then strips separators and screens the area
 * code and prefix against blocked sets.
 */
package com.jallelio.myzap.domain.common

import java.util.regex.Pattern

object Validation {

    fun isValidEmailAddress(email: String): Boolean {
        val emailExpression =
            "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
        return isValidPattern(email, emailExpression)
    }

    fun isValidPhonePattern(phone: String): Boolean {
        val phoneExpression = "^\\(?([0-9]{3})\\)?[-.\\s]?([0-9]{3})[-.\\s]?([0-9]{4})$"
        return isValidPattern(phone, phoneExpression)
    }

    /**
     * required is not read, so the result depends only on having 6 to 20 characters from the
     * allowed set.
     */
    fun isValidPassword(pwd: String, required: Boolean): Boolean {
        val pwdExpression = "^[a-zA-Z0-9_.@-]{6,20}$"
        return isValidPattern(pwd, pwdExpression)
    }

    fun isValidPattern(text: String, regex: String): Boolean {
        return Pattern.matches(regex, text)
    }

    fun hasTimePassed(timeOfLastTransaction: Long, minDuration: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        // A timestamp of 0 is treated as no transaction yet and gives false.
        return timeOfLastTransaction != 0L && currentTime - timeOfLastTransaction >= minDuration
    }

    fun isValidPhoneNumber(phoneNo: String): Boolean {
        var isValid = isValidPhonePattern(phoneNo)

        if (isValid) {
            // The class is the range from '(' to '.', which removes parentheses, dashes and dots
            // but not spaces.
            val strippedPhoneNumber = phoneNo.replace("[(-.)]".toRegex(), "")

            // Only a 10-digit remainder gets the area-code and prefix checks; otherwise the regex
            // result stands.
            if (strippedPhoneNumber.length == 10) {
                val areaCode = strippedPhoneNumber.substring(0, 3).toInt()
                isValid = isValid && validateAreaCode(areaCode)

                if (isValid) {
                    // For example, in 212-555-0134 area 212 passes but prefix 555 is blocked, so
                    // the result is false.
                    val phonePrefix = strippedPhoneNumber.substring(3, 6).toInt()
                    isValid = validatePhonePrefix(phonePrefix)
                }
            }
        }

        return isValid
    }

    private fun validateAreaCode(areaCode: Int): Boolean {
        return if (TOLL_FREE_AREA_CODES.contains(areaCode)) {
            true
        } else !INVALID_PHONE_AREA_CODES.contains(areaCode)

    }

    private fun validatePhonePrefix(prefix: Int): Boolean {
        return !INVALID_PHONE_PREFIXES.contains(prefix)
    }

    /**
     * North American numbering: area codes and prefixes never start with 0 or 1, the N11 codes
     * are service numbers and 555 is kept for fictional and directory numbers.
     */
    private val N11_CODES = setOf(211, 311, 411, 511, 611, 711, 811, 911)
    private val TOLL_FREE_AREA_CODES = setOf(800, 833, 844, 855, 866, 877, 888)
    /**
     * 0..199 covers every code starting with 0 or 1.
     */
    private val INVALID_PHONE_AREA_CODES = (0..199).toSet() + N11_CODES + 555
    private val INVALID_PHONE_PREFIXES = (0..199).toSet() + N11_CODES + 555
}
