/*
 * Holds a contact's street, city, state and zipcode, each optional and null by default.
 */
package com.jallelio.myzap.domain.features.contact.contactdisplay

data class ContactAddress(val currentAddress: String? = null, val currentCity: String? = null,
                          val currentState: String? = null, val currentZipcode: String? = null)
