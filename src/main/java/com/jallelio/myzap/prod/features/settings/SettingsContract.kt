/*
 * Defines the settings screen's view and presenter contract: the presenter reads and stores
 * notification, SMS, calendar and fingerprint settings and registers or suspends a token, while
 * the view reports fingerprint state and notification results.
 */
package com.jallelio.myzap.prod.features.settings

import com.jallelio.myzap.prod.mvp.BasePresenter
import com.jallelio.myzap.prod.mvp.MvpView

interface SettingsContract {
    interface View : MvpView {
        fun noFingerprintDialog()
        fun noFingerprintSupportedDialog()
        fun fingerprintOn()
        fun fingerprintOff()
        fun displayNotificationsResult(message: Int, isChecked: Boolean)
    }

    abstract class Presenter<V : View> : BasePresenter<V>() {
        abstract fun registerToken(token: String)
        abstract fun suspendToken()
        @Suppress("RedundantModalityModifier")

        abstract fun getNotificationSetting(): Boolean

        abstract fun getSmsSetting(): Boolean

        abstract fun getCalendarSetting(): Boolean

        abstract fun setCalendarSetting(value: Boolean)

        abstract fun setSmsSetting(value: Boolean)

        abstract fun setFingerprintSetting(value: Boolean)

        abstract fun getFingerprintSetting(): Boolean

        /**
         * The fragment ignores the returned Boolean and rereads getFingerprintSetting to learn the
         * outcome.
         */
        abstract fun enableFingerprint(isChecked: Boolean): Boolean

    }
}
