package com.jallelio.myzap.prod.features.create.contact

import com.jallelio.myzap.domain.features.ShareLeads
import com.jallelio.myzap.domain.features.contact.ContactInfoUiModel
import com.jallelio.myzap.domain.features.contact.ContactPhoneEmailUpdate
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayUseCase
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMicro
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactCreate
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactCreateUiModel
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementUseCase
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.features.contact.profile.display.mapToUiModel
import com.jallelio.myzap.prod.utils.Cache
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status
import com.syvifen.dragon.corerxjava2.DragonSchedulers
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Creates a contact from the create form, or loads one and saves its changes for the update form.
 */
class ContactManagementPresenter @Inject constructor(
    private val cache: Cache,
    private val contactManagementUseCase: ContactManagementUseCase,
    private val contactDisplayUseCase: ContactDisplayUseCase
) : ContactManagementContract.Presenter() {

    /**
     * Team sharing of the contact as loaded, to tell whether the update changes it.
     */
    private var loadedIsTeam: Boolean = false

    override fun loadContact(clientAgentId: Long) {
        view?.displayProgress(true)
        disposables.add(contactDisplayUseCase.loadContactInfo(clientAgentId)
            .filter { it.status != Status.LOADING }
            .firstElement()
            .subscribeOn(DragonSchedulers.io())
            .observeOn(DragonSchedulers.mainThread())
            .subscribe({ resource ->
                view?.displayProgress(false)
                val contactInfo = resource.data
                if (resource.status == Status.SUCCESS && contactInfo != null) {
                    loadedIsTeam = contactInfo.contactInfoMono.isTeam == true
                    view?.displayContact(contactInfo.mapToUiModel(), contactInfo.contactInfoMicro.contactPartners)
                } else {
                    view?.displayError(R.string.contact_info_err)
                }
            }, {
                log(it)
                view?.displayProgress(false)
                view?.displayError(R.string.contact_info_err)
            }))
    }

    override fun createContact(contact: ContactCreateUiModel, shareWithTeam: Boolean) {
        val error = validate(contact.contactCreate)
        if (error != null) {
            view?.displayError(error)
            return
        }
        contact.contactCreate.sourceClient = ContactCreate.SOURCE_CLIENT_MANUAL
        val teamId = cache.retrieveUserInfo()?.teamId
        val request = if (shareWithTeam && teamId != null) {
            contact.contactCreate.addAsTeamLead = true
            contact.contactCreate.teamId = teamId
            contactManagementUseCase.createContactSharedLead(contact, teamId)
        } else {
            contactManagementUseCase.createContact(contact)
        }
        view?.displayProgress(true)
        subscribeSave(request) { view?.displaySuccess(it ?: contact, R.string.contact_create_success) }
    }

    override fun updateContact(contactUiModel: ContactInfoUiModel, noteUpdated: Boolean) {
        val mono = contactUiModel.contactInfoMono
        val clientAgentId = mono.clientAgentId
        if (clientAgentId == null) {
            view?.displayError(R.string.contact_info_err)
            return
        }
        if (mono.firstName.isNullOrBlank() && mono.lastName.isNullOrBlank()) {
            view?.displayError(R.string.contact_name_required)
            return
        }
        val id = clientAgentId.toLong()
        val micro = ContactInfoMicro(
            id = clientAgentId.toString(),
            contactDetails = contactUiModel.contactDetails,
            contactPartners = contactUiModel.contactPartners ?: emptyList(),
            contactLocations = contactUiModel.contactLocations,
            contactSocialMedias = contactUiModel.contactSocialMedias)
        val monoQuery = hashMapOf(
            "clientAgentId" to clientAgentId.toString(),
            "firstName" to (mono.firstName ?: ""),
            "lastName" to (mono.lastName ?: ""),
            "streetAddress" to (mono.currentAddress ?: ""),
            "city" to (mono.currentCity ?: ""),
            "state" to (mono.currentState ?: ""),
            "zipCode" to (mono.currentZipcode ?: ""))
        val clientTypeQuery = hashMapOf(
            "clientAgentId" to clientAgentId.toString(),
            "clientType" to (contactUiModel.contactLeadInfo?.clientType ?: mono.clientType ?: ""),
            "contactRelation" to (contactUiModel.contactLeadInfo?.contactRelationDesc ?: mono.contactRelationDesc ?: ""))
        val phoneEmail = ContactPhoneEmailUpdate(clientAgentId.toString(), contactUiModel.contactPhoneEmail)
        val notes = if (noteUpdated) mono.notes ?: "" else null
        val isTeam = mono.isTeam == true
        val teamId = cache.retrieveUserInfo()?.teamId?.toIntOrNull()
        // Team sharing is sent only when the checkbox changed and the agent is on a team.
        val request = if (isTeam != loadedIsTeam && teamId != null) {
            val shareLeads = ShareLeads(listOf(clientAgentId), isTeam, teamId)
            if (notes != null) contactDisplayUseCase.updateContact(id, micro, monoQuery, clientTypeQuery, phoneEmail, notes, shareLeads)
            else contactDisplayUseCase.updateContact(id, micro, monoQuery, clientTypeQuery, phoneEmail, shareLeads)
        } else {
            if (notes != null) contactDisplayUseCase.updateContact(id, micro, monoQuery, clientTypeQuery, phoneEmail, notes)
            else contactDisplayUseCase.updateContact(id, micro, monoQuery, clientTypeQuery, phoneEmail)
        }
        view?.displayProgress(true)
        subscribeSave(request) {
            loadedIsTeam = isTeam
            cache.updateSuccessCounter()
            view?.displaySuccess(ContactCreateUiModel(), R.string.contact_update_success)
        }
    }

    private fun <T> subscribeSave(request: Flowable<Resource<T>>, onSuccess: (T?) -> Unit) {
        disposables.add(request
            .filter { it.status != Status.LOADING }
            .firstElement()
            .subscribeOn(DragonSchedulers.io())
            .observeOn(DragonSchedulers.mainThread())
            .subscribe({ resource ->
                view?.displayProgress(false)
                if (resource.status == Status.SUCCESS) onSuccess(resource.data)
                else {
                    // A failed save is an issue with contact management: no rate-app prompt.
                    cache.setIssueFound()
                    view?.displayError(R.string.contact_save_err)
                }
            }, {
                log(it)
                cache.setIssueFound()
                view?.displayProgress(false)
                view?.displayError(R.string.contact_save_err)
            }))
    }

    companion object {
        /**
         * A contact needs a name and an email or phone; the same email or phone entered twice is
         * refused. Returns the message of the first rule broken, or null.
         */
        @JvmStatic
        fun validate(contact: ContactCreate): Int? {
            if (contact.firstName.isNullOrBlank() && contact.lastName.isNullOrBlank()) {
                return R.string.contact_name_required
            }
            val emails = listOfNotNull(contact.emailAddress, contact.secondaryEmailAddress)
                .map { it.trim().toLowerCase() }.filter { it.isNotEmpty() }
            val phones = listOfNotNull(contact.primaryTelephoneNumber, contact.telephoneNumber2, contact.telephoneNumber3)
                .map { it.filter(Char::isDigit) }.filter { it.isNotEmpty() }
            if (emails.isEmpty() && phones.isEmpty()) {
                return R.string.contact_email_or_phone_required
            }
            if (emails.toSet().size != emails.size || phones.toSet().size != phones.size) {
                return R.string.contact_duplicate_entry
            }
            return null
        }
    }
}
