/*
 * Pairs the fingerprint dialog view with its presenter: the presenter listens for fingerprints and
 * logs out with a status, and the view shows read results.
 */
package com.jallelio.myzap.prod.features.fingerprint

import com.jallelio.myzap.prod.mvp.BasePresenter
import com.jallelio.myzap.prod.mvp.MvpView

interface FingerprintContract {

    interface View : MvpView {
        fun hideMessage()
        fun displayLogoutSuccess(status: Int)
        fun displayBadRead()
        fun displayIncorrectFinger()
        fun displaySuccess()
        fun launchLoginActivity(status: Int)

    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun fingerprintListener()
        abstract fun logout(status: Int)
    }

}
