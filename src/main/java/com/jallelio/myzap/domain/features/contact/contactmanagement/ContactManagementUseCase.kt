/*
 * Declares contact creation from the UI model, either plain or as a shared lead for a team id;
 * both emit the UI model wrapped in Resource.
 */
package com.jallelio.myzap.domain.features.contact.contactmanagement

import com.syvifen.dragon.core.api.Resource

import io.reactivex.Flowable

interface ContactManagementUseCase {
    fun createContact(contact: ContactCreateUiModel): Flowable<Resource<ContactCreateUiModel>>

    fun createContactSharedLead(contact: ContactCreateUiModel, userTeamId: String): Flowable<Resource<ContactCreateUiModel>>
}
