/*
 * Models one contact as a single flat data record, with Gson SerializedName annotations for
 * mapping it from JSON. It holds identifiers for the client, agent and customer, name fields, a
 * score and a median home price, contact and login dates, boolean flags, and lists of tags,
 * emails, phones and metros. It also holds nested Address, ContactPhone and MedianHomeInfo values,
 * the current address parts and a group of lr-prefixed lead fields. Most dates are kept as strings
 * while lastLoginDate is a Long, so each kind must be parsed differently. The class has no
 * behavior beyond what a Kotlin data class generates.
 */
package com.jallelio.myzap.domain.features.contact.contactdisplay

import com.google.gson.annotations.SerializedName
import com.jallelio.myzap.domain.features.contact.Address
import com.jallelio.myzap.domain.features.contact.ClientAgentTag
import com.jallelio.myzap.domain.features.contact.ContactPhone
import com.jallelio.myzap.domain.features.contact.MedianHomeInfo

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and Gson builds an
 * instance from these defaults. Keys absent from the JSON keep their default values, such as 0 for
 * the ids and an empty list for the tag lists. Each SerializedName maps a JSON key without the is
 * prefix, for example primary, onto the matching isPrimary property. The var fields notes,
 * phoneNumbers and the four current address parts can change after creation. Because data class
 * equals and hashCode include them, such a change alters equality and hashing.
 */
data class ContactInfoMono(
    val clientAgentId: Int? = 0,
    val clientId: Int? = 0,
    val agentId: Int? = 0,
    val customerId: Int? = 0,


    val fullName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val zapScore: Int? = 0,
    val medianHomePrice: Float? = 0.0f,

    @SerializedName("primary")
    val isPrimary: Boolean = false,

    val login: String? = null,


    val lastContactDate: String? = null,

    val lastLoginDate: Long? = null,

    val lastInboundEmailDate: String? = null,

    var notes: String? = null,

    val leadType: String? = null,

    val source: String? = null,

    val metro: String? = null,

    val showRebate: Int? = 0,

    val sphereAgentId: Int? = 0,

    val contactRelationshipId: Int? = 0,

    val followupQueueId: Int? = 0,

    val followupDashboardQueueId: Int? = 0,

    val scriptId: Int? = null,


    val contactLink: String? = null,

    val soiReferralType: String? = null,

    val listingAlerts: String? = null,

    val contactRelationDesc: String? = null,

    val lastUpdatedNote: String? = null,

    val contactSignInLink: String? = null,

    val clientType : String? = null,

    @SerializedName("broker")
    val isBroker: Boolean = false,

    @SerializedName("phoneContact")
    val isPhoneContact: Boolean = false,

    @SerializedName("emailContact")
    val isEmailContact: Boolean = false,

    @SerializedName("starred")
    val isStarred: Boolean = false,


    @SerializedName("zipNotify")
    val isZipNotify: Boolean = false,


    val hasZipNotifySavedSearch: Boolean = false,

    val hasSearched: Boolean = false,


    @SerializedName("bulkEmail")
    val isBulkEmail: Boolean = false,


    @SerializedName("newContact")
    val isNewContact: Boolean = false,


    @SerializedName("watchedHome")
    val isWatchedHome: Boolean = false,

    @SerializedName("usaa")
    val isUsaa: Boolean = false,

    // to get tags list
    val clientTags: List<ClientAgentTag>? = emptyList(),

    val clientAgentTags: List<ClientAgentTag>? = emptyList(),


    val emailAddresses: List<String>? = emptyList(),

    var phoneNumbers: List<String>? = emptyList(),

    val additionalMetroList: List<String>? = emptyList(),

    val viewedHomesList: List<String>? = emptyList(),

    val medianHomeInfo: MedianHomeInfo? = null,

    val agentSignature: String? = null,

    @SerializedName("fupAssigned")
    val isFupAssigned: Boolean = false,

    val assignedPlanName: String? = null,


    val contactAddress: Address? = null,

    val contactPhone: ContactPhone? = null,

    val viewedHomesListMap: Map<String, Int>? = HashMap(),

    val financing: String? = null,

    val clientInterest: String? = null,

    val timelineTransact: String? = null,

    val propertyInterest: String? = null,

    val address: String? = null,

    var currentAddress: String? = null,

    var currentCity: String? = null,

    var currentState: String? = null,
    var currentZipcode: String? = null,

    @SerializedName("companyMobileApp")
    val isCompanyMobileApp: Boolean = false,

    @SerializedName("team")
    val isTeam: Boolean? = false,

    val lrCompliance: Int? = null,

    val lrDueDate: String? = null,

    val complianceToolTip: String? = null,

    val lrSourceName: String? = null,

    val lrLeadCreateDate: String? = null,

    val lrReferralFeePercentage: Float? = null,

    val lrReferralFeeApplies: Boolean = false,

    val lrLeadStatusName: String? = null,

    val lrWebsiteName: String? = null,


    val hasPrimaryAgent: Boolean = false,

    val assignedPersonnelId: Int? = null,

    val assignedPersonnelFullName: String? = null,



    )
