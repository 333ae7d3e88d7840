/*
 * Contract a view gives presenters for showing string-resource errors and logging.
 */
package com.jallelio.myzap.prod.mvp

import android.support.annotation.StringRes

interface MvpView {
    fun displayError(@StringRes id: Int)

    fun log(message: String?)

    fun log(error: Throwable)
}
