/*
 * Tests how the filter presenter loads a stored filter, saves the selection the user makes on
 * screen, and reports an unknown filter. The use case fake keeps filters in a map. Loading a
 * stored key emits loading and then success, while loading a missing key emits only an error. The
 * main thread scheduler is replaced with a trampoline so every result reaches the recording view
 * before the next line of the test runs.
 */
package com.jallelio.myzap.prod.features.filter

import android.app.Application
import com.jallelio.myzap.domain.features.filter.Filter
import com.jallelio.myzap.domain.features.filter.FilterUseCases
import com.jallelio.myzap.prod.R
import com.syvifen.dragon.core.api.Resource
import io.reactivex.Flowable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterPresenterTest {

    private val stored = mutableMapOf<String, Filter>()
    private val calls = mutableListOf<String>()
    private var displayed: Filter? = null
    private lateinit var presenter: FilterPresenter

    private val filters = object : FilterUseCases {
        // A missing key produces an error wrapping NoSuchElementException, with no loading stage.
        override fun loadFilter(key: String, defaultFilter: Filter?): Flowable<Resource<Filter>> =
            stored[key]?.let { Flowable.just(Resource.loading(), Resource.success(it)) }
                ?: Flowable.just(Resource.error(NoSuchElementException(key)))

        override fun saveFilter(key: String, filter: Filter): Flowable<Resource<Filter>> {
            stored[key] = filter
            return Flowable.just(Resource.loading(), Resource.success(filter))
        }
    }

    @Before
    fun setUp() {
        // Without this, results observed on the Android main thread would not arrive
        // synchronously. tearDown resets the handler so later tests are not affected.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        stored["requests"] = Filter.builder()
            .addGroup("Sort")
            .addItems(arrayOf("Newest", "Oldest"), setOf(0))
            .build("requests")
        presenter = FilterPresenter(filters)
        presenter.bind(object : FilterContract.View {
            override fun displayFilter(filter: Filter) { displayed = filter; calls.add("display") }
            override fun returnFilter(filterId: String) { calls.add("result:$filterId") }
            override fun displayError(id: Int) { calls.add("error:$id") }
            override fun log(message: String?) {}
            override fun log(error: Throwable) {}
        })
    }

    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
    }

    @Test
    fun theSelectionMadeOnScreenIsSavedAndItsIdReturned() {
        presenter.loadFilter("requests")
        // The adapter is built over the displayed filter, so selecting item 1 on that filter's
        // group is what getFilter then returns. The stored selection changes from "Newest" to
        // "Oldest".
        val adapter = FilterViewAdapter(displayed!!)
        displayed!!.groups[0].selectItem(1)

        presenter.saveFilter("requests", adapter.getFilter())

        assertEquals(listOf("display", "result:requests"), calls)
        assertEquals(listOf("Oldest"), stored["requests"]!!.groups[0].selectedItems().map { it.title })
    }

    @Test
    fun anUnknownFilterShowsTheLoadError() {
        presenter.loadFilter("listings")

        // Only the load error is recorded. Nothing is displayed.
        assertEquals(listOf("error:${R.string.filter_load_error}"), calls)
    }
}
