/*
 * Pairs the view and presenter of the filter screen: the presenter loads and saves by id and calls
 * back displayFilter or returnFilter.
 */
package com.jallelio.myzap.prod.features.filter

import com.jallelio.myzap.domain.features.filter.Filter
import com.jallelio.myzap.prod.mvp.BasePresenter
import com.jallelio.myzap.prod.mvp.MvpView

/**
 * The filter screen loads the stored filter of one list by its id, lets the user change the
 * selection and saves it back; the id goes back to the list as the screen's result.
 */
interface FilterContract {

    interface View : MvpView {
        fun displayFilter(filter: Filter)
        /**
         * Called only after a save has succeeded, with the id that was saved.
         */
        fun returnFilter(filterId: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun loadFilter(filterId: String)
        abstract fun saveFilter(filterId: String, filter: Filter)
    }
}
