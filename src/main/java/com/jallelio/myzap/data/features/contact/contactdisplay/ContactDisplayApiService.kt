/*
 * Implements the contact display service by turning several remote calls into single Rx results.
 * Each updateContactInfo overload zips these update calls: contact detail, phone and email, micro
 * data and client type. Some overloads also add a profile note save, a lead share, or both. Each
 * overload reports success only after every source has emitted. The first source that errors turns
 * the whole result into that error. Every zipped call goes through the private response extension,
 * which unwraps an accepted ApiResponse into its body or converts a rejected one into a
 * ResourceException. loadContactInfo merges two contact lookups into one ContactInfo, while
 * loadZapScore and saveContactProfileNote return the underlying service's Single unchanged.
 */
package com.jallelio.myzap.data.features.contact.contactdisplay

import com.syvifen.dragon.core.ResourceException
import com.syvifen.dragon.core.api.ApiErrorResponse
import com.syvifen.dragon.core.api.ApiResponse
import com.jallelio.myzap.data.common.threading
import com.jallelio.myzap.data.model.Response
import com.jallelio.myzap.domain.features.ShareLeads
import com.jallelio.myzap.domain.features.contact.ContactInfo
import com.jallelio.myzap.domain.features.contact.ContactInfoResponse
import com.jallelio.myzap.domain.features.contact.ContactPhoneEmailUpdate
import com.jallelio.myzap.domain.features.contact.ContactProfileNote
import com.jallelio.myzap.domain.features.contact.ContactZapScoreData
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayService
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMicro
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementService
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.functions.Function5
import io.reactivex.functions.Function6
import javax.inject.Inject

/**
 * Keeps no state of its own. Every method builds a fresh Single from the three injected services
 * and keeps nothing between calls.
 */
class ContactDisplayApiService @Inject constructor(
    private val contactInfoRetroService: ContactDisplayRetroService,
    private val contactInfoRetroMicroRetroService: ContactDisplayMicroRetroService,
    private val contactManagementService: ContactManagementService
) : ContactDisplayService {

    /**
     * Base overload with four update sources. The combiner ignores every emitted value, so the
     * caller learns only whether all four calls were accepted.
     */
    override fun updateContactInfo(
        clientAgentId: Long,
        contactInfoMicro: ContactInfoMicro,
        contactMonoQueries: Map<String, String>,
        clientTypeQuery: Map<String, String>,
        contactPhoneEmail: ContactPhoneEmailUpdate
    ): Single<ApiResponse<ContactInfoMicro>> {
        // Single.zip emits only after every source has emitted once. When one source errors, the
        // zip errors with that exception. Calls that were already accepted by then are not undone
        // by this code.
        return Single.zip(
            contactInfoRetroService.updateContactDetail(contactMonoQueries).response {
                // Example: a body status of "success" or "SUCCESS" passes. A null, blank or
                // "failed" status fails the call, and so does a success status with null data.
                // Each failure becomes an error through response.
                it.isSuccessful
                        && it.body != null
                        && it.body!!.data != null
                        && !it.body!!.status.isNullOrBlank()
                        && it.body!!.status.equals("success", ignoreCase = true)
            },
            contactInfoRetroService.updateContactPhoneEmail(contactPhoneEmail).response {
                // Same strict check as the detail update: a non-null body, non-null data and a
                // status equal to "success" ignoring case.
                it.isSuccessful
                        && it.body != null
                        && it.body!!.data != null
                        && !it.body!!.status.isNullOrBlank()
                        && it.body!!.status.equals("success", ignoreCase = true)
            },
            contactInfoRetroMicroRetroService.updateContactMicro(contactInfoMicro).response {
                // The micro update needs only isSuccessful and a non-null body; no status or data
                // field is checked.
                it.isSuccessful && it.body != null
            },
            contactInfoRetroService.updateClientType(clientTypeQuery).response {
                it.isSuccessful
                        && it.body != null
                        && it.body!!.data != null
                        && !it.body!!.status.isNullOrBlank()
                        && it.body!!.status.equals("success", ignoreCase = true)
            },
            Function4<
                    Response<Void>,
                    Response<ContactPhoneEmailUpdate>,
                    ContactInfoMicro,
                    Response<Void>,
                    ApiResponse<ContactInfoMicro>> { _, _, _, _ ->
                ApiResponse.success()
            }
        ).threading()
    }

    /**
     * Base overload plus a profile note save for clientAgentId, zipped as the fourth source. This
     * is why ContactProfileNote is the fourth type in Function5.
     */
    override fun updateContactInfo(
        clientAgentId: Long,
        contactInfoMicro: ContactInfoMicro,
        contactMonoQueries: Map<String, String>,
        clientTypeQuery: Map<String, String>,
        contactPhoneEmail: ContactPhoneEmailUpdate,
        notes: String?
    ): Single<ApiResponse<ContactInfoMicro>> {
        // The source order here must match the Function5 type parameters one for one. Otherwise
        // the combiner's types do not line up and the zip does not compile.
        return Single.zip(
            contactInfoRetroService.updateContactDetail(contactMonoQueries).response {
                it.isSuccessful
                        && it.body != null
                        && it.body!!.data != null
                        && !it.body!!.status.isNullOrBlank()
                        && it.body!!.status.equals("success", ignoreCase = true)
            },
            contactInfoRetroService.updateContactPhoneEmail(contactPhoneEmail).response {
                it.isSuccessful
                        && it.body != null
                        && it.body!!.data != null
                        && !it.body!!.status.isNullOrBlank()
                        && it.body!!.status.equals("success", ignoreCase = true)
            },
            contactInfoRetroMicroRetroService.updateContactMicro(contactInfoMicro).response {
                it.isSuccessful && it.body != null
            },
            contactInfoRetroService.saveContactProfileNote(clientAgentId, notes ?: "").response {
                // A null notes argument is sent as an empty string, so this overload always makes
                // the note save call. That call is accepted on isSuccessful with a non-null body,
                // with no status check.
                it.isSuccessful && it.body != null
            },
            contactInfoRetroService.updateClientType(clientTypeQuery).response {
                it.isSuccessful
                        && it.body != null
                        && it.body!!.data != null
                        && !it.body!!.status.isNullOrBlank()
                        && it.body!!.status.equals("success", ignoreCase = true)
            },
            Function5<
                    Response<Void>,
                    Response<ContactPhoneEmailUpdate>,
                    ContactInfoMicro,
                    ContactProfileNote,
                    Response<Void>,
                    ApiResponse<ContactInfoMicro>> { _, _, _, _, _ ->
                ApiResponse.success()
            }
        ).threading()
    }

    /**
     * Base overload plus a lead share, without the note save.
     */
    override fun updateContactInfo(
        clientAgentId: Long,
        contactInfoMicro: ContactInfoMicro,
        contactMonoQueries: Map<String, String>,
        clientTypeQuery: Map<String, String>,
        contactPhoneEmail: ContactPhoneEmailUpdate,
        shareLeads: ShareLeads
    ): Single<ApiResponse<ContactInfoMicro>> {
        // The fifth source takes only the first item of the lead share stream through
        // firstOrError. If that stream completes without emitting, the whole zip fails. Its value
        // is typed as Unit and discarded like the others.
        return Single.zip(
            contactInfoRetroService.updateContactDetail(contactMonoQueries).response {
                it.isSuccessful
                        && it.body != null
                        && it.body!!.data != null
                        && !it.body!!.status.isNullOrBlank()
                        && it.body!!.status.equals("success", ignoreCase = true)
            },
            contactInfoRetroService.updateContactPhoneEmail(contactPhoneEmail).response {
                it.isSuccessful
                        && it.body != null
                        && it.body!!.data != null
                        && !it.body!!.status.isNullOrBlank()
                        && it.body!!.status.equals("success", ignoreCase = true)
            },
            contactInfoRetroMicroRetroService.updateContactMicro(contactInfoMicro).response {
                it.isSuccessful && it.body != null
            },
            contactInfoRetroService.updateClientType(clientTypeQuery).response {
                // Client type uses the same strict status and data check as the other update
                // calls.
                it.isSuccessful
                        && it.body != null
                        && it.body!!.data != null
                        && !it.body!!.status.isNullOrBlank()
                        && it.body!!.status.equals("success", ignoreCase = true)
            },
            contactManagementService.shareLeads(shareLeads).firstOrError().response { it.isSuccessful && it.body != null },
            Function5<
                    Response<Void>,
                    Response<ContactPhoneEmailUpdate>,
                    ContactInfoMicro,
                    Response<Void>,
                    Unit,
                    ApiResponse<ContactInfoMicro>> { _, _, _, _, _ ->
                ApiResponse.success()
            }
        ).threading()
    }

    /**
     * Combines both extras, for six sources in total. The Function6 type parameters follow the
     * source order: detail, phone and email, micro, note, client type, lead share.
     */
    override fun updateContactInfo(
            clientAgentId: Long,
            contactInfoMicro: ContactInfoMicro,
            contactMonoQueries: Map<String, String>,
            clientTypeQuery: Map<String, String>,
            contactPhoneEmail: ContactPhoneEmailUpdate,
            notes: String?,
            shareLeads: ShareLeads
    ): Single<ApiResponse<ContactInfoMicro>> {
        // As in the other overloads, a failure in any of the six sources replaces the plain
        // ApiResponse.success() with that source's error.
        return Single.zip(
                contactInfoRetroService.updateContactDetail(contactMonoQueries).response {
                    it.isSuccessful
                            && it.body != null
                            && it.body!!.data != null
                            && !it.body!!.status.isNullOrBlank()
                            && it.body!!.status.equals("success", ignoreCase = true)
                },
                contactInfoRetroService.updateContactPhoneEmail(contactPhoneEmail).response {
                    it.isSuccessful
                            && it.body != null
                            && it.body!!.data != null
                            && !it.body!!.status.isNullOrBlank()
                            && it.body!!.status.equals("success", ignoreCase = true)
                },
                contactInfoRetroMicroRetroService.updateContactMicro(contactInfoMicro).response {
                    it.isSuccessful && it.body != null
                },
                contactInfoRetroService.saveContactProfileNote(clientAgentId, notes ?: "").response {
                    // Note save uses the looser check, and null notes become an empty string, as
                    // in the notes-only overload.
                    it.isSuccessful && it.body != null
                },
                contactInfoRetroService.updateClientType(clientTypeQuery).response {
                    it.isSuccessful
                            && it.body != null
                            && it.body!!.data != null
                            && !it.body!!.status.isNullOrBlank()
                            && it.body!!.status.equals("success", ignoreCase = true)
                },
                contactManagementService.shareLeads(shareLeads).firstOrError().response { it.isSuccessful && it.body != null },
                Function6<Response<Void>,
                        Response<ContactPhoneEmailUpdate>,
                        ContactInfoMicro,
                        ContactProfileNote,
                        Response<Void>,
                        Unit,
                        ApiResponse<ContactInfoMicro>> { _, _, _, _, _, _ ->
                    ApiResponse.success()
                }
        ).threading()
    }

    /**
     * Loads two contact sources for clientAgentId and merges them into one ContactInfo. Either
     * call failing fails the whole result.
     */
    override fun loadContactInfo(
        clientAgentId: Long
    ): Single<ApiResponse<ContactInfo>> {
        // The combiner reads contactInfoMono.data with data!!. That is only reached when the mono
        // predicate below has already rejected a null data, so the assertion holds whenever the
        // zip emits.
        return Single.zip(
            contactInfoRetroService.loadContactMono(clientAgentId).response {
                // The mono call needs a non-null body and data and a status equal to "success"
                // ignoring case. It also has threading applied to it on its own, before the zip.
                it.isSuccessful
                        && it.body != null
                        && it.body!!.data != null
                        && !it.body!!.status.isNullOrBlank()
                        && it.body!!.status.equals("success", ignoreCase = true)
            }.threading(),
            contactInfoRetroMicroRetroService.loadContactMicro(clientAgentId).response { it.isSuccessful },
            BiFunction<
                    Response<ContactInfoResponse>,
                    ContactInfoMicro,
                    ApiResponse<ContactInfo>> { contactInfoMono: Response<ContactInfoResponse>, contactInfoMicro: ContactInfoMicro ->
                ApiResponse.success(body = ContactInfo(contactInfoMono.data!!.contactInfo, contactInfoMicro))
            }
        ).threading()
    }

    /**
     * Returns the service's Single without the response unwrapping. This class therefore does not
     * turn a rejected zap score response into an error signal; the caller receives the ApiResponse
     * as it is.
     */
    override fun loadZapScore(clientAgentId: Long): Single<ApiResponse<ContactZapScoreData>> {
        return contactInfoRetroService.loadZapScore(clientAgentId)
    }

    /**
     * Also passed through unchanged, unlike the note saves inside the update overloads. There, the
     * same call is unwrapped and any rejection fails the whole update.
     */
    override fun saveContactProfileNote(clientAgentId: Long, profileNote: String): Single<ApiResponse<ContactProfileNote>> {
        return contactInfoRetroService.saveContactProfileNote(clientAgentId, profileNote)
    }

    // Emits the body when isSuccess accepts the response, otherwise fails with an API request error.
    private fun <T> Single<ApiResponse<T>>.response(isSuccess: (ApiResponse<T>) -> Boolean):
            Single<T> = flatMap<T> {
        // Example: a rejected ApiErrorResponse passes its error into the exception. Any other
        // rejected response passes a null error but still carries the request, body and code. An
        // accepted response emits its body, and the ApiResponse wrapper is dropped.
        if (isSuccess(it)) Single.just(it.body)
        else Single.error(
            ResourceException.apiRequestError(
                request = it.request,
                error = (it as? ApiErrorResponse)?.error,
                responseBody = it.body,
                code = it.code
            )
        )
    }

}
