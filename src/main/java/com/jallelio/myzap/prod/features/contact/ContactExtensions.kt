/*
 * Formats and classifies contact data for the contact screens. Extension functions read a raw
 * ContactInfo, a ContactInfoUiModel that wraps a ContactInfoMono and ContactDetails, or the mono
 * itself. They turn these into display strings (addresses, price and square-foot ranges, social
 * labels, dates) or into booleans that decide which sections appear. Compliance checks compare
 * lrCompliance against the two codes held in ContactExtensions, and the tooltip helpers parse
 * fixed English phrases out of complianceToolTip. None of the functions keep state, so they can be
 * called in any order.
 */
package com.jallelio.myzap.prod.features.contact

import com.jallelio.myzap.data.model.contact.ContactInfo
import com.jallelio.myzap.data.utils.capitalizeWords
import com.jallelio.myzap.domain.features.contact.ContactDisplayPartnerInfoUiModel
import com.jallelio.myzap.domain.features.contact.ContactInfoUiModel
import com.jallelio.myzap.domain.features.contact.ContactPhone
import com.jallelio.myzap.domain.features.contact.Phone
import com.jallelio.myzap.domain.features.contact.contactdetails.ContactDetails
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactAddress
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMono
import com.jallelio.myzap.domain.features.contact.contactsocialmedia.ContactSocialMedia
import java.text.NumberFormat
import java.util.Locale

/**
 * Only a holder for the compliance codes; the private constructor blocks instances.
 */
class ContactExtensions private constructor(){
    companion object {
        /**
         * Code meaning out of compliance; the red checks test for this code alone.
         */
        const val COMP_OUT_OF = 0
        /**
         * Code for nearing non-compliance; the broad checks count it but the red ones do not.
         */
        const val COMP_NEAR_OUT_OF = 1
    }

}

/**
 * Detects the out-of-compliance tooltip by a case-sensitive phrase; a null tooltip gives false.
 */
fun ContactInfo.isComplianceToolTipOOCExt(): Boolean {
    return complianceToolTip?.contains("was needed by") == true
}

/**
 * Lowercases the tooltip and deletes the fixed out-of-compliance prefix, leaving the date text. If
 * the prefix is absent, the whole lowercased tooltip comes back, and a null tooltip yields an
 * empty string.
 */
fun ContactInfo.getDateFromTooltipOOCExt(): String {
    return complianceToolTip?.lowercase(Locale.getDefault())?.replace("out of compliance, contact was needed by ", "")?:""
}

/**
 * Matches the capitalised word, while its date helper below strips a lowercased prefix.
 */
fun ContactInfo.isComplianceToolTipApproachingOOCExt(): Boolean {
    return complianceToolTip?.contains("Approaching") == true
}

/**
 * Works like the out-of-compliance date: lowercase, remove the approaching prefix, and return an
 * empty string for null.
 */
fun ContactInfo.getDateFromTooltipApproachingOOCExt(): String {
    return complianceToolTip?.lowercase(Locale.getDefault())?.replace("approaching out of compliance, contact needed by ", "")?:""
}

/**
 * True only when a script id is set and the phone follow-up flag is false.
 */
fun ContactInfo.isEmailFollowUp(): Boolean {
    return scriptId != 0 && isPhoneFollowUp == false
}

/**
 * Red means code 0 only; the near-compliance code 1 does not count here.
 */
fun ContactInfo.isOutOfComplianceRed(): Boolean {
    return lrCompliance != null && lrCompliance == ContactExtensions.COMP_OUT_OF
}

/**
 * Covers both codes, so a contact that is out of compliance or nearing it returns true; null or
 * any other code returns false.
 */
fun ContactInfo.isOutOfCompliance(): Boolean {
    return (lrCompliance != null && lrCompliance == ContactExtensions.COMP_OUT_OF) ||
            (lrCompliance != null && lrCompliance == ContactExtensions.COMP_NEAR_OUT_OF)
}

/**
 * A phone the user picked wins; otherwise the first stored number is used, or null when none
 * exist.
 */
fun ContactInfo.getSelectedPhoneNumberExt(): String? {
    return selectedPhoneNumber ?: getPrimaryPhoneNumber()
}

/**
 * The first phone entry is treated as primary; a null or empty phone list gives null.
 */
fun ContactInfo.getPrimaryPhoneNumber(): String? {
    return if (contactPhone != null && contactPhone.phone.isNotEmpty()) contactPhone.phone[0].contact else null
}

fun ContactInfo.getSelectedEmailExt(): String? {
    return selectedEmail ?: getPrimaryEmailExt()
}

/**
 * An empty first address counts as missing, so callers get null rather than an empty string; later
 * entries are never consulted.
 */
fun ContactInfo.getPrimaryEmailExt(): String? {
    val emails = contactAddress?.emailAddress
    return if (emails != null && emails.isNotEmpty() && emails[0].contact.isNotEmpty()) {
        emails[0].contact
    } else {
        null
    }
}

/**
 * Copies each stored phone into a domain Phone field by field, keeping list order.
 */
fun ContactInfo.convertContactPhone(): ContactPhone {
    val list = mutableListOf<Phone>()
    contactPhone.phone.forEach {
        list.add(
            Phone(
                it.contact,
                it.contactId,
                it.contactType,
                it.isDelete
            )
        )
    }
    return ContactPhone(list)
}

/**
 * Same rule as the ContactInfo version, read from the wrapped mono, with an extra null check
 * because the address text is nullable here.
 */
fun ContactInfoUiModel.getPrimaryEmailExt(): String? {
    val emails = contactInfoMono.contactAddress?.emailAddress
    return if (emails == null || emails.isEmpty() || emails[0].contact == null || emails[0].contact!!.isEmpty()) {
        null
    } else {
        emails[0].contact
    }
}

fun ContactInfoUiModel.getPrimaryPhoneNumber(): String? {
    return if (contactInfoMono.contactPhone != null && contactInfoMono.contactPhone!!.phone.isNotEmpty()) contactInfoMono.contactPhone!!.phone[0].contact else null
}

/**
 * Mirrors the ContactInfo compliance checks, reading lrCompliance from the wrapped mono.
 */
fun ContactInfoUiModel.isOutOfCompliance(): Boolean {
    return (contactInfoMono.lrCompliance != null && contactInfoMono.lrCompliance == ContactExtensions.COMP_OUT_OF) ||
            (contactInfoMono.lrCompliance != null && contactInfoMono.lrCompliance == ContactExtensions.COMP_NEAR_OUT_OF)
}

fun ContactInfoUiModel.isOutOfComplianceRed(): Boolean {
    return contactInfoMono.lrCompliance != null && contactInfoMono.lrCompliance == ContactExtensions.COMP_OUT_OF
}

/**
 * Builds up to two lines: the trimmed street, then the city, state and zip line. The newline
 * appears only when both parts are non-blank, so a missing street leaves just the second line, and
 * a missing second line leaves just the street.
 */
fun ContactInfoMono.formatAddress(contactAddress: ContactAddress): String {
    val singleMainAddress = contactAddress.currentAddress.toEmptyIfNull()
    return singleMainAddress + (if (formatCityStateZip(this, contactAddress).isNotNullOrBlank() && singleMainAddress.isNotNullOrBlank()) "\n" else "")  +
            formatCityStateZip(this, contactAddress)
}

/**
 * Trims as well as replacing null, so whitespace-only values count as empty in the address
 * helpers.
 */
private fun String?.toEmptyIfNull():String{
    return this?.trim() ?: ""
}

private fun String?.isNotNullOrBlank():Boolean = this.toEmptyIfNull().isNotEmpty()

/**
 * Inserts ", " only between a present city and state, and a space before the zip when a city or
 * state precedes it. City and zip alone are joined by a single space, and a lone state gets no
 * separators.
 */
private fun formatCityStateZip(mono: ContactInfoMono, contactAddress: ContactAddress): String {
    val currCity = contactAddress.currentCity
    val currState = contactAddress.currentState
    val currZip = contactAddress.currentZipcode

    return (currCity.toEmptyIfNull() +
            if (currCity.isNotNullOrBlank() && currState.isNotNullOrBlank()) ", " else "") +
            currState.toEmptyIfNull() +

            (if (currState.isNotNullOrBlank() && currZip.isNotNullOrBlank() ||
                currCity.isNotNullOrBlank() && currZip.isNotNullOrBlank()
            )
                " " else "") +

                    currZip.toEmptyIfNull()
}

// Shortens round prices, e.g. $1,500,000 -> $1.5M and $250,000 -> $250K
fun formatToPrice(number: Int): String {
    // US grouping is forced because the checks below rely on ',' as the thousands separator.
    val priceString = "$" + NumberFormat.getNumberInstance(Locale.US).format(number)
    // Length 10 or more with a ",000" tail means at least a million: "$2,000,000" drops to
    // "$2,000", loses trailing zeros to "$2,", then its comma to "$2", giving "$2M". Length 7 to 9
    // gives thousands, so "$12,000" becomes "$12K". Values like "$1,500" pass through unchanged.
    return if (priceString.length >= 10 && priceString.endsWith(",000")) {
        var max = priceString.dropLast(4)
        while (max.last() == '0') max = max.dropLast(1)
        if(max.last() == ',') max = max.dropLast(1)
         max.replace(",",".") + "M"
    } else if (priceString.length >= 7 && priceString.endsWith(",000")) {
         "${priceString.dropLast(4)}K"
    } else priceString
}

/**
 * Min only gives "min+", max only "Up to max", and both give "min - max", each through
 * formatToPrice; no range gives an empty string. For example, 250000 and 1500000 give "$250K -
 * $1.5M".
 */
fun ContactDetails.formatPrice(): String {
    val min = minPriceRange
    val max = maxPriceRange

    return if (min == null && max == null) {
        ""
    } else if (min != null && max == null) {
        formatToPrice(min) + "+"
    } else if (min == null && max != null) {
         "Up to " + formatToPrice(max)
    } else if (min != null && max != null) {
        formatToPrice(min) + " - " + formatToPrice(max)
    } else ""
}

/**
 * Uses the same range wording as formatPrice, but with plain US-grouped numbers and no currency
 * sign or K/M shortening; 1200 and 2500 give "1,200 - 2,500".
 */
fun ContactDetails.formatSqFt(): String {
    val format = { number: Int -> NumberFormat.getNumberInstance(Locale.US).format(number) }
    val min = minSqFootage
    val max = maxSqFootage

    return if (min == null && max == null) {
        ""
    } else if (min != null && max == null) {
        format(min).toString() + "+"
    } else if (min == null && max != null) {
         "Up to " + format(max).toString()
    } else if (min != null && max != null) {
        format(min).toString() + " - " + format(max).toString()
    } else ""
}

/**
 * Expands the two known codes; any other value is lowercased with its first letter capitalised, so
 * "CONDO" becomes "Condo", and null stays null.
 */
fun ContactDetails.formatPropertyType(): String? {
    return when (propertyType) {
        "MFR" -> "Multi Family"
        "SFR" -> "Single Family"
        else -> propertyType?.lowercase(Locale.getDefault())?.capitalize()
    }
}

/**
 * Returns one label per entry, in input order, so indexes match the list passed in.
 */
fun formatSocialMediaLabels(contactSocialMedias: List<ContactSocialMedia>): MutableList<String>  {
    val platforms = hashMapOf(
        "fb"        to "Facebook",
        "facebook"  to "Facebook",
        "google"    to "Google",
        "instagram" to "Instagram",
        "linkedin"  to "LinkedIn",
        "snapchat"  to "Snapchat",
        "twitter"   to "Twitter",
        "tumblr"    to "Tumblr",
        "whatsapp"  to "WhatsApp",
        "youtube"   to "Youtube"
    )
    val labels = mutableListOf<String>()
    for (it in contactSocialMedias) {
        var label: String? = null

        // Tests every platform key as a case-insensitive substring of the account; when several
        // keys match, the last one visited in the map's iteration wins.
        for (contains in platforms) {
            val (key, name) = contains

            label = if (it.account?.contains(key, ignoreCase = true) == true)
                name
            else
                label
        }
        // With no platform match, an account starting with "http" becomes "Web"; anything else,
        // including a null account, becomes "Profile".
        if(label == null){
            label = if(it.account != null)
                if(it.account!!.startsWith("http")){ "Web" } else "Profile"
            else "Profile"
        }

        labels.add(label)
    }
    return labels
}

/**
 * Only the combined buyer-seller value gets custom wording; other values swap underscores for
 * spaces before capitalizeWords.
 */
fun String.formatClientType(): String {
    return when (this) {
        "BUYER_SELLER" -> "Buyer and Seller"
        else -> this.replace("_", " ").capitalizeWords()
    }
}

/**
 * The index is zero-based, so 0 gives "Partner #1".
 */
fun formatPartnerHeader(index: Int): String {
    return "Partner #${index + 1}"
}

/**
 * Reparses a yyyy-MM-dd string and reformats it as MM/dd/yy through DateUtils.
 */
fun formatIsoDate(dateString: String): String {
    return com.jallelio.myzap.data.utils.DateUtils.getDateString(com.jallelio.myzap.data.utils.DateUtils.getDateFromString(dateString, "yyyy-MM-dd"), "MM/dd/yy")
}

/**
 * The ContactInfoMono helpers from here repeat the ContactInfo tooltip and compliance rules for
 * the display model.
 */
fun ContactInfoMono.isComplianceToolTipOOCExt(): Boolean {
    return complianceToolTip?.contains("was needed by") == true
}

fun ContactInfoMono.getDateFromTooltipOOCExt(): String {
    return complianceToolTip?.lowercase(Locale.getDefault())?.replace("out of compliance, contact was needed by ", "")?:""
}

fun ContactInfoMono.isComplianceToolTipApproachingOOCExt(): Boolean {
    return complianceToolTip?.contains("Approaching") == true
}

fun ContactInfoMono.getDateFromTooltipApproachingOOCExt(): String {
    return complianceToolTip?.lowercase(Locale.getDefault())?.replace("approaching out of compliance, contact needed by ", "")?:""
}

fun ContactInfoMono.isOutOfComplianceExt(): Boolean {
    return (lrCompliance != null && lrCompliance == ContactExtensions.COMP_OUT_OF) ||
            (lrCompliance != null && lrCompliance == ContactExtensions.COMP_NEAR_OUT_OF)
}

fun ContactInfoMono.isOutOfComplianceRedExt(): Boolean {
    return lrCompliance != null && lrCompliance == ContactExtensions.COMP_OUT_OF
}

/**
 * Zero or negative prices count as absent.
 */
fun ContactInfoMono.hasMedianHomePrice(): Boolean{
    return medianHomePrice != null && medianHomePrice!! > 0f
}

// True when a last contact date is present and not blank
fun ContactInfoMono.hasLastContactDate(): Boolean{
    return !lastContactDate.isNullOrBlank()
}

/**
 * True if any one of street, city, state or zip is non-empty; whitespace-only values count as
 * present here.
 */
fun ContactInfoUiModel.hasAddress(): Boolean{
   val addressLine = contactInfoMono.currentAddress
   val addressCity = contactInfoMono.currentCity
   val addressState = contactInfoMono.currentState
   val addressZip = contactInfoMono.currentZipcode
   return !(addressLine.isNullOrEmpty() && addressCity.isNullOrEmpty()  && addressState.isNullOrEmpty() && addressZip.isNullOrEmpty())
}

/**
 * The returns inside apply leave the whole function, so any non-empty client type, relation or
 * source gives true; a null lead info falls through to false.
 */
fun ContactInfoUiModel.hasLeadInfo(): Boolean{
    contactLeadInfo?.apply {
        if(!clientType.isNullOrEmpty())
            return true
        if(!contactRelationDesc.isNullOrEmpty())
            return true
        return !source.isNullOrEmpty()
    }
    return false
}

/**
 * Null details fall through to false; otherwise any non-empty ISO birthday string counts.
 */
fun ContactInfoUiModel.hasBirthday(): Boolean {
    contactDetails?.apply {
        return !isoBirthday.isNullOrEmpty()
    }
    return false
}

fun ContactInfoUiModel.hasAnniversary(): Boolean {
    contactDetails?.apply {
        return !isoAnniversaryDate.isNullOrEmpty()
    }
    return false
}

fun ContactInfoUiModel.hasNotes(): Boolean {
    return !contactInfoMono.notes.isNullOrEmpty()
}

/**
 * Either a job title or a company title is enough.
 */
fun ContactInfoUiModel.hasProfInfo(): Boolean{
    contactDetails?.apply {
        val jobTitle = this.jobTitle
        val companyTitle = this.companyTitle
       return !(jobTitle.isNullOrEmpty() && companyTitle.isNullOrEmpty())
    }
    return false
}

fun ContactInfoUiModel.hasSocialMedia(): Boolean{
    return !contactSocialMedias.isNullOrEmpty()
}

/**
 * Any price, square-foot, bed or bath bound, or a non-empty type, time frame or location list,
 * marks property info as present; null details give false.
 */
fun ContactInfoUiModel.hasPropertyInfo(): Boolean{
    contactDetails?.apply {
        return !(bathCount == null && bedCount == null && maxPriceRange == null && minPriceRange == null
                 && maxSqFootage== null && minSqFootage== null) ||
                !propertyType.isNullOrEmpty() || !timeFrame.isNullOrEmpty() ||
                !contactLocations.isNullOrEmpty()
    }
    return false
}

/**
 * Null and empty notes are treated alike, so switching between them is not an update; any other
 * difference is.
 */
fun ContactInfoUiModel.hasNoteUpdated(oldNote: String?): Boolean{
    if(oldNote.isNullOrEmpty() && contactInfoMono.notes.isNullOrEmpty()) return false
    return oldNote != contactInfoMono.notes
}

/**
 * A partner counts as empty only when the name and every optional field are blank or null.
 */
fun ContactDisplayPartnerInfoUiModel.isEmpty() = fullName.isBlank() &&
        relationship.isNullOrBlank() && primaryEmail.isNullOrBlank() && secondaryEmail.isNullOrBlank() &&
        primaryPhone.isNullOrBlank() && primaryPhoneType.isNullOrBlank() && secondaryPhone.isNullOrBlank() &&
        secondaryPhoneType.isNullOrBlank() && jobTitle.isNullOrBlank() && companyTitle.isNullOrBlank()
