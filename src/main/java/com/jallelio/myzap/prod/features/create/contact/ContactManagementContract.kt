/*
 * Pairs the view and presenter of the create and update contact forms. The presenter loads,
 * creates or updates a contact and answers only through the three view calls.
 */
package com.jallelio.myzap.prod.features.create.contact

import com.jallelio.myzap.domain.features.contact.ContactInfoUiModel
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactCreateUiModel
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartner
import com.jallelio.myzap.prod.mvp.BasePresenter
import com.jallelio.myzap.prod.mvp.MvpView

/**
 * Contract of the new create and update contact screens (ContactCreateActivity and
 * ContactUpdateActivity).
 */
interface ContactManagementContract {

    interface View : MvpView {
        /**
         * Receives a loaded contact together with its partners.
         */
        fun displayContact(contactUiModel: ContactInfoUiModel, contactPartnerUiModels: List<ContactPartner>)

        /**
         * msgId is the message to show for the saved contact.
         */
        fun displaySuccess(contact: ContactCreateUiModel, msgId: Int)

        /**
         * true while a request runs, false once it ends.
         */
        fun displayProgress(show: Boolean)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun loadContact(clientAgentId: Long)

        /**
         * shareWithTeam is read from the form's share section.
         */
        abstract fun createContact(contact: ContactCreateUiModel, shareWithTeam: Boolean)

        /**
         * noteUpdated tells whether the private note differs from the one loaded, so it is saved
         * only then.
         */
        abstract fun updateContact(contactUiModel: ContactInfoUiModel, noteUpdated: Boolean)
    }
}
