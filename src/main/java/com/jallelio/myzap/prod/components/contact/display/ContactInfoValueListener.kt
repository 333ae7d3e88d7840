/*
 * Receives taps on phone and email rows, with the tapped value.
 */
package com.jallelio.myzap.prod.components.contact.display

interface ContactInfoValueListener {
    fun onPhoneNumberClicked(phoneNumber: String)
    fun onEmailAddressClicked(emailAddress: String)
}
