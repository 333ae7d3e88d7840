/*
 * Declares the MVP contract for creating or editing a local insight. The view shows progress,
 * success, edit success and a loaded insight, toggles its save menu and navigates back. The
 * presenter creates an insight from city, headline, comment and protip ids, fetches one for a
 * Location, or saves one with an isUpdate flag.
 */
package com.jallelio.myzap.prod.features.create.localinsight

import com.jallelio.myzap.data.model.localinsights.LocalInsight
import com.jallelio.myzap.data.model.search.servedareas.Location
import com.jallelio.myzap.prod.mvp.BasePresenter
import com.jallelio.myzap.prod.mvp.MvpView

interface CreateLocalInsightContract {

    interface View : MvpView {
        fun displaySuccess()
        fun displayLocalInsight(localInsight: LocalInsight)
        fun enableSaveMenu()
        fun disableSaveMenu()
        fun navigateBack()
        fun displayProgressView()
        fun hideProgressView()
        fun setUpdateSuccess()
        fun displayEditSuccess(localInsight:LocalInsight)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun createLocalInsight(cityId:String, headline:String, comment:String, protipId:String)
        abstract fun getAPILocalInsight(location: Location)
        abstract fun createOrUpdateLocalInsight(localInsight:LocalInsight, isUpdate:Boolean)
    }
}
