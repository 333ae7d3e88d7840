/*
 * Declares the contract between the contact profile presenter and two views. View is the screen
 * attached through BasePresenter, and it handles progress, the contact details, disabling buttons,
 * messages and closing. DisplayView is a second view that shows contact and partner info and the
 * state of the note edit button.
 */
package com.jallelio.myzap.prod.features.contact.profile.display

import com.jallelio.myzap.domain.features.contact.ContactDisplayPartnerInfoUiModel
import com.jallelio.myzap.domain.features.contact.ContactInfoUiModel
import com.jallelio.myzap.prod.mvp.BasePresenter
import com.jallelio.myzap.prod.mvp.MvpView

interface ContactDisplayContract {

    interface View : MvpView {
        fun showProgressView()

        fun hideProgressView()

        fun displayContactDetails(contact: ContactInfoUiModel)

        fun disableAllButtons()

        fun displaySuccess(success: String)

        fun closeContactProfile()
    }

    interface DisplayView : MvpView {

        fun displayContactInfo(contactInfoUiModel: ContactInfoUiModel)

        fun displayPartnerInfo(partners: List<ContactDisplayPartnerInfoUiModel>)

        fun displayNoteSavedSuccess()

        fun disableEditButton()

        fun enableEditButton()

        fun disableAllButtons()
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun loadContactInfo(clientAgentId: Long)

        abstract fun isZapScorePercentile(): Boolean

        /**
         * The DisplayView set here is held apart from the main View, so it receives results only
         * between this call and unbindDisplayView.
         */
        abstract fun bindDisplayView(displayView: DisplayView)

        abstract fun unbindDisplayView()

        abstract fun shouldDisplayMenu(): Boolean

        abstract fun saveContactProfileNote(clientAgentId: Long, profileNote: String)

        abstract var phoneFollowUp: Boolean
    }
}
