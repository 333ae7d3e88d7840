/*
 * Pairs an MvpView with an abstract presenter bound to it, which must decide whether a menu is
 * shown.
 */
package com.jallelio.myzap.prod.features.localinsights.detail

import com.jallelio.myzap.prod.mvp.BasePresenter
import com.jallelio.myzap.prod.mvp.MvpView

interface LocalInsightDetailContract {
    interface View : MvpView
    abstract class Presenter : BasePresenter<LocalInsightDetailContract.View>() {
        abstract fun shouldDisplayMenu(): Boolean
    }
}
