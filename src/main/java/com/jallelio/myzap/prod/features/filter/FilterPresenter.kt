/*
 * Drives the filter screen through the filter use cases. Each call waits for the first result that
 * is not LOADING, switches to the main thread, and reports either the result or an error message
 * to the view. Each subscription is added to disposables.
 */
package com.jallelio.myzap.prod.features.filter

import com.jallelio.myzap.domain.features.filter.Filter
import com.jallelio.myzap.domain.features.filter.FilterUseCases
import com.jallelio.myzap.prod.R
import com.syvifen.dragon.core.api.Status
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class FilterPresenter @Inject constructor(
    private val filterUseCases: FilterUseCases
) : FilterContract.Presenter() {

    /**
     * Shows the filter stored under [filterId]; a missing or unreadable one is an error, since the
     * list that offered the id stores its default filter first.
     */
    override fun loadFilter(filterId: String) {
        // firstOrError takes one settled result and ends. If the stream completes without one, the
        // error branch shows the load error.
        disposables.add(filterUseCases.loadFilter(filterId)
            .filter { it.status != Status.LOADING }
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val filter = it.data
                // A success with null data is treated like a failure.
                if (it.status == Status.SUCCESS && filter != null) {
                    view?.displayFilter(filter)
                } else {
                    view?.displayError(R.string.filter_load_error)
                }
            }, {
                log(it)
                view?.displayError(R.string.filter_load_error)
            }))
    }

    /**
     * Stores the chosen selection under [filterId] and hands the id back once it is saved.
     */
    override fun saveFilter(filterId: String, filter: Filter) {
        disposables.add(filterUseCases.saveFilter(filterId, filter)
            .filter { it.status != Status.LOADING }
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any settled status other than SUCCESS keeps the screen open and shows the save
                // error.
                if (it.status == Status.SUCCESS) {
                    view?.returnFilter(filterId)
                } else {
                    view?.displayError(R.string.filter_save_error)
                }
            }, {
                log(it)
                view?.displayError(R.string.filter_save_error)
            }))
    }
}
