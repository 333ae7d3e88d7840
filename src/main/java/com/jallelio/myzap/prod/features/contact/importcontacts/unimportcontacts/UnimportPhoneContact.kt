/*
 * Describes a phone contact that could not be imported, with an optional reason, and is passed
 * between screens through Parceler.
 */
package com.jallelio.myzap.prod.features.contact.importcontacts.unimportcontacts

import com.jallelio.myzap.data.model.contact.ContactCreate

import org.parceler.Parcel

/**
 * Bean serialization works through the mutable properties, and the defaults supply the no-argument
 * constructor that read() calls.
 */
@Parcel(Parcel.Serialization.BEAN)
data class UnimportPhoneContact(
    var firstName: String = "",
    var lastName: String = "",
    var phone: String? = null,
    var email: String? = null,
    var errorReason: String? = null
) {

    /**
     * Joins with one space, so an empty last name leaves a trailing space.
     */
    fun getFullName(): String {
        return firstName + " " + lastName
    }

    companion object {
        /**
         * Copies names as is and turns a null or empty phone or email into null, so absence has
         * one form.
         */
        fun from(
            phoneContact: ContactCreate,
            errorReason: String? = null
        ): UnimportPhoneContact {
            return UnimportPhoneContact(
                phoneContact.firstName,
                phoneContact.lastName,
                if (phoneContact.primaryTelephoneNumber?.isEmpty() != false) null else phoneContact.primaryTelephoneNumber,
                if (phoneContact.emailAddress?.isEmpty() != false) null else phoneContact.emailAddress,
                errorReason
            )
        }

    }

}
