/*
 * Models one contact phone entry whose snake_case JSON keys are mapped through Gson. It reports
 * its contact string as value text and falls back to a caller-supplied type when none is usable.
 */
package com.jallelio.myzap.domain.features.contact

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Phone(
    var contact: String = "",
    @SerializedName("contact_id") val contactId: String = "",
    @SerializedName("contact_type") var contactType: String = "",
    var isDelete: Boolean = false
) : ContactPhoneEmail(), Serializable {

    override fun getValueText(): String = contact
    /**
     * Leaves contact and contactId empty and isDelete false.
     */
    constructor(contactType: String) : this(
        "", "", contactType
    )

    fun getContactType(defaultType: String): String {
        // An empty or "Unknown" type yields defaultType, while "Mobile" is returned unchanged.
        return if(contactType.isNotEmpty() && contactType!="Unknown")
            contactType
        else {
            defaultType
        }
    }
}
