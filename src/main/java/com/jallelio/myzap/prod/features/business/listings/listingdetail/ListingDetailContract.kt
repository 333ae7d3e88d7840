/*
 * Defines the roles for the listing detail screen: a presenter bound to a View through
 * BasePresenter loads one listing by MLS source and number. It then drives the view's progress
 * bar, header image, address and MLS display, share menu and button disabling.
 */
package com.jallelio.myzap.prod.features.business.listings.listingdetail

import com.jallelio.myzap.prod.features.business.listings.ListingsUiModel
import com.jallelio.myzap.prod.mvp.BasePresenter
import com.jallelio.myzap.prod.mvp.MvpView

/**
 *
 * This specifies the contract between the view and the presenter.
 */
interface ListingDetailContract {

    interface View : MvpView{

        fun showProgressBar()

        fun hideProgressBar()

        fun displayHeaderHouseImage(listingsUiModel: ListingsUiModel)

        fun displayAddressMlsView(listingsUiModel: ListingsUiModel)

        fun setShareMenu(listingsUiModel: ListingsUiModel)

        fun disableAllButtons()

    }

    abstract class Presenter : BasePresenter<View>(){

        abstract fun viewCreated()

        abstract fun loadListingDetail(mlsSource : String, mlsNumber: String)

        abstract fun getEmptyListingUiModel() : ListingsUiModel
    }
}
