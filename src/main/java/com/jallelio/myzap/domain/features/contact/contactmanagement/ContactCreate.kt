/*
 * Models the payload for creating a contact as a mutable, Gson-serializable data class. The
 * annotated properties (message details, contact detail, partner, location and social-media lists)
 * are written under the JSON keys given in @SerializedName, and all others under their own names.
 * Defaults let callers fill only what they have.
 */
package com.jallelio.myzap.domain.features.contact.contactmanagement

import com.google.gson.annotations.SerializedName
import com.jallelio.myzap.domain.features.contact.contactdetails.ContactDetails
import com.jallelio.myzap.domain.features.contact.contactlocation.ContactLocation
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartner
import com.jallelio.myzap.domain.features.contact.contactsocialmedia.ContactSocialMedia

/**
 * Because every property is a var, equals, hashCode and copy reflect whatever values are current
 * at call time. A reused instance can therefore compare differently after a later mutation.
 */
data class ContactCreate(
    var clientAgentId: Int = 0,
    var loggedInAgentId: String? = null,
    var firstName: String? = null,
    var role: Int? = null,
    var emailAddress: String? = null,
    var secondaryEmailAddress: String? = null,
    var lastName: String? = null,
    var contactRelation: String? = null,
    var primaryTelephoneNumber: String? = null,
    var primaryPhoneType: String? = null,
    var telephoneNumber2: String? = null,
    var phoneType2: String? = null,
    var telephoneNumber3: String? = null,
    var phoneType3: String? = null,
    var streetAddress: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zipCode: String? = null,
    var registrationReferredBy: String? = null,
    var sourceClient: String? = null,
    var notes: String? = null,
    var leadType: String? = null,
    var addAsTeamLead: Boolean? = false,
    var teamId: String? = null,
    var isNewCustomer: Boolean = false,
    @SerializedName("message_details")
    var messageDetails: List<String> = ArrayList(),
    @SerializedName("contactDetailDto")
    var contactDetails: ContactDetails = ContactDetails(),
    @SerializedName("contactPartnerDto")
    var contactPartner: ContactPartner? = null,
    @SerializedName("contactLocationDtos")
    var contactLocations: List<ContactLocation> = ArrayList(),
    @SerializedName("contactSocialMediaDtos")
    var contactSocialMedias: List<ContactSocialMedia> = ArrayList()
) {
    /**
     * Named string values for the sourceClient field. sourceClient is a plain String?, so nothing
     * limits it to these two values.
     */
    companion object {
        /**
         * Both constants are compile-time strings that are sent as-is in the payload, so editing
         * either one changes the serialized output.
         */
        const val SOURCE_CLIENT_IMPORT = "MOBILE_PHONE_CONTACT"
        const val SOURCE_CLIENT_MANUAL = "MOBILE_SINGLE_ADD"
    }
}
