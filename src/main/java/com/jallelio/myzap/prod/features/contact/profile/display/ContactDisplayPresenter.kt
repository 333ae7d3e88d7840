/*
 * Turns a loaded ContactInfo into display models and feeds two views with them. mapToUiModel
 * builds the screen model, and mapToPartnerInfoUiModel builds one card model per partner along
 * with its visibility flags. ContactDisplayPresenter subscribes to the use case on the io
 * scheduler and drops LOADING emissions. On the main thread it sends the mapped models to the
 * attached View and, if one is bound, to the DisplayView. Note saving follows the same path but
 * reports only to the DisplayView. The cache supplies the proxy-user and zap-score flags, and a
 * proxy user gets disabled buttons and no menu.
 */
package com.jallelio.myzap.prod.features.contact.profile.display

import android.view.View
import com.jallelio.myzap.domain.features.contact.ContactDisplayPartnerInfoUiModel
import com.jallelio.myzap.domain.features.contact.ContactInfo
import com.jallelio.myzap.domain.features.contact.ContactInfoUiModel
import com.jallelio.myzap.domain.features.contact.ContactPhone
import com.jallelio.myzap.domain.features.contact.contactdetails.ContactDetails
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactAddress
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactLeadInformation
import com.jallelio.myzap.prod.features.contact.formatAddress
import com.jallelio.myzap.prod.features.contact.formatClientType
import com.jallelio.myzap.prod.features.contact.formatIsoDate
import com.jallelio.myzap.prod.features.contact.formatPartnerHeader
import com.jallelio.myzap.prod.features.contact.formatPrice
import com.jallelio.myzap.prod.features.contact.formatPropertyType
import com.jallelio.myzap.prod.features.contact.formatSocialMediaLabels
import com.jallelio.myzap.prod.features.contact.formatSqFt
import com.jallelio.myzap.prod.features.contact.isEmpty
import com.jallelio.myzap.prod.utils.StringUtils
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.utils.Cache
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayUseCase
import com.syvifen.dragon.core.api.Status
import com.syvifen.dragon.corerxjava2.DragonSchedulers
import javax.inject.Inject

/**
 * Builds the display model from the mono and micro halves; a null contactSocialMedias is treated
 * as empty.
 */
fun ContactInfo.mapToUiModel(): ContactInfoUiModel {
    // When contactInfoMicro.contactDetails is null, contactDetails becomes a blank ContactDetails
    // carrying the mono clientAgentId, and the sqft, price and property type strings become empty.
    // contactPhoneEmail is always an empty list here.
    return ContactInfoUiModel(
        contactInfoMono = contactInfoMono.copy(

            /**
             * Phone numbers use '.' as separator; replace it with '-' for display.
             */
            contactPhone = ContactPhone(phone = contactInfoMono.contactPhone?.phone?.map {
                // String.replace swaps every '.', so a contact of 555.123.4567 becomes
                // 555-123-4567; a null phone list yields an empty ContactPhone list.
                it.copy(
                    contact = it.contact.replace('.', '-')
                )
            } ?: emptyList())
        ),
        contactDetails = contactInfoMicro.contactDetails ?: ContactDetails(clientAgentId = contactInfoMono.clientAgentId),
        contactLocations = contactInfoMicro.contactLocations,
        contactSocialMedias = contactInfoMicro.contactSocialMedias.orEmpty(),
        contactPartners = contactInfoMicro.contactPartners,
        formattedAddress = contactInfoMono.formatAddress(
            ContactAddress(
                currentAddress = contactInfoMono.currentAddress,
                currentCity = contactInfoMono.currentCity,
                currentState = contactInfoMono.currentState,
                currentZipcode = contactInfoMono.currentZipcode
            )
        ),
        contactLeadInfo = ContactLeadInformation(
            clientType = contactInfoMono.clientType,
            source = contactInfoMono.source,
            contactRelationDesc = contactInfoMono.contactRelationDesc,
            leadType = contactInfoMono.leadType,
            assignedPersonnelFullName = contactInfoMono.assignedPersonnelFullName,
            lrSourceName = contactInfoMono.lrSourceName
        ),
        formattedSqFt = contactInfoMicro.contactDetails?.formatSqFt() ?: "",
        formattedPrice = contactInfoMicro.contactDetails?.formatPrice() ?: "",
        formattedPropertyType = contactInfoMicro.contactDetails?.formatPropertyType() ?: "",
        formattedSocialMediaLabels = formatSocialMediaLabels(contactInfoMicro.contactSocialMedias.orEmpty()),
        formattedClientType = contactInfoMono.clientType?.formatClientType() ?: "",
        contactPhoneEmail = emptyList()
    )
}

/**
 * Returns the partner models in contactPartners order, skipping any that isEmpty rejects, so an
 * empty partner list gives an empty result. A field is shown only when the partner's source value
 * is non-null and non-empty.
 */
fun ContactInfo.mapToPartnerInfoUiModel(): List<ContactDisplayPartnerInfoUiModel> {
    val partnerInfos = mutableListOf<ContactDisplayPartnerInfoUiModel>()

    // Field values are kept between partners; only the visibility flags are set per partner.
    var phoneNumberType = ""
    var cellPhoneNumberType = ""
    var companyTitle = ""
    var jobTitle = ""
    var dob = ""
    var phone = ""
    var cellPhone = ""
    var email2 = ""
    var email1 = ""
    var relationship = ""
    var name = ""

    contactInfoMicro.contactPartners.forEachIndexed { index, partner ->
        val showName: Boolean = StringUtils.getFullName(partner.firstName, partner.lastName).isNotEmpty()
        // A null value and an empty string both make the flag false, so the !! reads below only
        // run on non-null values.
        val showRelationship: Boolean = partner.relationship?.isNotEmpty() ?: false
        val showEmail1: Boolean = partner.primaryEmail?.isNotEmpty() ?: false
        val showEmail2: Boolean = partner.secondaryEmail?.isNotEmpty() ?: false
        val showCell: Boolean = partner.primaryPhone?.isNotEmpty() ?: false
        val showPhone: Boolean = partner.secondaryPhone?.isNotEmpty() ?: false
        val showDob: Boolean = partner.isoBirthday?.isNotEmpty() ?: false
        val showJobTitle: Boolean = partner.jobTitle?.isNotEmpty() ?: false
        val showCompanyTitle: Boolean = partner.companyTitle?.isNotEmpty() ?: false
        val showCellPhoneNumberType: Boolean = partner.primaryPhoneType?.isNotEmpty() ?: false
        val showPhoneNumberType: Boolean = partner.secondaryPhoneType?.isNotEmpty() ?: false

        // The header comes from the partner's index in contactPartners, counted before empty
        // models are dropped, so a dropped partner still uses up its index.
        val header = formatPartnerHeader(index)
        if (showName) name = StringUtils.getFullName(partner.firstName, partner.lastName)
        // Only the birthday is reformatted, through formatIsoDate; every other field is copied as
        // it is.
        if (showDob) dob = formatIsoDate(partner.isoBirthday!!)
        if (showRelationship) relationship = partner.relationship!!
        if (showEmail1) email1 = partner.primaryEmail!!
        if (showEmail2) email2 = partner.secondaryEmail!!
        if (showCell) cellPhone = partner.primaryPhone!!
        if (showPhone) phone = partner.secondaryPhone!!
        if (showCellPhoneNumberType) cellPhoneNumberType = partner.primaryPhoneType!!
        if (showPhoneNumberType) phoneNumberType = partner.secondaryPhoneType!!
        if (showJobTitle) jobTitle = partner.jobTitle!!
        if (showCompanyTitle) companyTitle = partner.companyTitle!!

        // Each visibility is View.VISIBLE when its flag is true and View.GONE otherwise, which
        // keeps a value carried over from an earlier partner hidden. For example, if partner 0 has
        // primaryEmail a@x and partner 1 has none, partner 1 keeps a@x in primaryEmail with
        // primaryEmailVisibility GONE.
        val partnerInfoModel: ContactDisplayPartnerInfoUiModel = ContactDisplayPartnerInfoUiModel(
            header = header,
            fullName = name,
            relationship = relationship,
            primaryEmail = email1,
            secondaryEmail = email2,
            primaryPhone = cellPhone,
            secondaryPhone = phone,
            primaryPhoneType = cellPhoneNumberType,
            secondaryPhoneType = phoneNumberType,
            birthday = dob,
            jobTitle = jobTitle,
            companyTitle = companyTitle,
            fullNameVisibility = if (showName) View.VISIBLE else View.GONE,
            relationshipVisibility = if (showRelationship) View.VISIBLE else View.GONE,
            primaryEmailVisibility = if (showEmail1) View.VISIBLE else View.GONE,
            secondaryEmailVisibility = if (showEmail2) View.VISIBLE else View.GONE,
            primaryPhoneVisibility = if (showCell) View.VISIBLE else View.GONE,
            secondaryPhoneVisibility = if (showPhone) View.VISIBLE else View.GONE,
            birthdayVisibility = if (showDob) View.VISIBLE else View.GONE,
            jobTitleVisibility = if (showJobTitle) View.VISIBLE else View.GONE,
            companyTitleVisibility = if (showCompanyTitle) View.VISIBLE else View.GONE
        )

        // Models that isEmpty reports as empty are left out, so the result can be shorter than
        // contactPartners.
        if (!partnerInfoModel.isEmpty()) partnerInfos.add(partnerInfoModel)
    }

    return partnerInfos
}

/**
 * Presenter of the new contact profile: loads the contact through the display use case, maps it
 * for the screen and its details page, and saves the private note.
 */
class ContactDisplayPresenter @Inject constructor(
    private val contactDisplayUseCase: ContactDisplayUseCase,
    private val cache: Cache
) : ContactDisplayContract.Presenter() {

    /**
     * Set by bindDisplayView and cleared by unbindDisplayView. While it is null, every displayView
     * call is skipped, and results that arrive during that time are not kept for later.
     */
    private var displayView: ContactDisplayContract.DisplayView? = null

    override var phoneFollowUp: Boolean = false

    override fun loadContactInfo(clientAgentId: Long) {
        // Progress is shown before subscribing and is hidden on both the success path and the
        // error path.
        view?.showProgressView()
        // The subscription is added to disposables, and LOADING emissions are filtered out so that
        // the subscriber sees only final statuses.
        disposables.add(contactDisplayUseCase.loadContactInfo(clientAgentId)
            .filter { it.status != Status.LOADING }
            .subscribeOn(DragonSchedulers.io())
            .observeOn(DragonSchedulers.mainThread())
            .subscribe({ resource ->
                val contactInfo = resource.data
                // Both SUCCESS and non-null data are needed; any other status, or SUCCESS without
                // data, goes to onLoadError.
                if (resource.status == Status.SUCCESS && contactInfo != null) {
                    val uiModel = contactInfo.mapToUiModel()
                    view?.displayContactDetails(uiModel)
                    view?.hideProgressView()
                    // Both views receive the same uiModel instance, while the partner cards are
                    // mapped again from contactInfo.
                    displayView?.displayContactInfo(uiModel)
                    displayView?.displayPartnerInfo(contactInfo.mapToPartnerInfoUiModel())
                    // proxy users get a read-only profile
                    if (cache.isProxyUser) {
                        // Buttons are disabled after the content is shown, on both views.
                        view?.disableAllButtons()
                        displayView?.disableAllButtons()
                    }
                } else {
                    onLoadError()
                }
            }, {
                // A thrown error is logged and then handled the same way as a failed status.
                log(it)
                onLoadError()
            }))
    }

    /**
     * Hides progress, closes the profile and then requests the contact_info_err message, in that
     * order.
     */
    private fun onLoadError() {
        view?.hideProgressView()
        view?.closeContactProfile()
        view?.displayError(R.string.contact_info_err)
    }

    /**
     * Read from the cache on each call rather than stored in the presenter.
     */
    override fun isZapScorePercentile(): Boolean = cache.isZapScorePercentile

    override fun bindDisplayView(displayView: ContactDisplayContract.DisplayView) {
        this.displayView = displayView
    }

    override fun unbindDisplayView() {
        displayView = null
    }

    // Proxy users get no menu, matching the read-only profile.
    override fun shouldDisplayMenu(): Boolean = !cache.isProxyUser

    override fun saveContactProfileNote(clientAgentId: Long, profileNote: String) {
        // The edit button stays disabled until a final result arrives; every outcome, whether
        // success, a failed status or a thrown error, enables it again.
        displayView?.disableEditButton()
        disposables.add(contactDisplayUseCase.saveContactProfileNote(clientAgentId, profileNote)
            .filter { it.status != Status.LOADING }
            .subscribeOn(DragonSchedulers.io())
            .observeOn(DragonSchedulers.mainThread())
            .subscribe({ resource ->
                displayView?.enableEditButton()
                // Only a success that reports the note as updated counts as saved.
                if (resource.status == Status.SUCCESS && resource.data?.isUpdateProfileNote() == true) {
                    displayView?.displayNoteSavedSuccess()
                } else {
                    // Reached for a non-SUCCESS status, null data, or data that does not report
                    // the note as updated.
                    displayView?.displayError(R.string.notes_failed_saved)
                }
            }, {
                // Stream errors are logged and reported with the same notes_failed_saved message
                // used for a failed status.
                log(it)
                displayView?.enableEditButton()
                displayView?.displayError(R.string.notes_failed_saved)
            }))
    }
}
