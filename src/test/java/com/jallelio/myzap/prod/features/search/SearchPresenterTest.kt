/*
 * Tests how SearchPresenter handles a stream of query events: debouncing, what an empty query
 * does, and dropping the results of superseded queries. The repository lambda records every action
 * it receives in asked and replies through answer, while the view records displayed results and
 * clears. Time is driven by a TestScheduler installed as the computation scheduler, so nothing
 * debounced or delayed moves until pass advances it. IO and main-thread work run on the calling
 * thread.
 */
package com.jallelio.myzap.prod.features.search

import android.app.Application
import android.support.v7.view.ContextThemeWrapper
import android.support.v7.widget.SearchView
import com.google.gson.GsonBuilder
import com.jakewharton.rxbinding2.support.v7.widget.SearchViewQueryTextEvent
import com.jallelio.myzap.data.model.search.SearchRepoAction
import com.jallelio.myzap.data.model.search.SuggestionResult
import com.jallelio.myzap.data.repository.search.SearchRepository
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.features.search.model.SearchUiEvent
import io.reactivex.Flowable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchPresenterTest {

    private val scheduler = TestScheduler()
    private val asked = mutableListOf<SearchRepoAction>()
    /**
     * Read on every repository call, so a test can replace it to choose replies per action.
     */
    private var answer: (SearchRepoAction) -> Flowable<SuggestionResult> = { Flowable.just(SuggestionResult.empty()) }
    private val presenter = SearchPresenter(SearchRepository { action -> asked.add(action); answer(action) })
    private val shown = mutableListOf<SuggestionResult>()
    private var cleared = 0
    private val queries = PublishSubject.create<SearchUiEvent>()
    private lateinit var searchView: SearchView

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // A context themed with the app style, so the support SearchView can be created to serve
        // as the events' source.
        searchView = SearchView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        presenter.bind(object : SearchContract.View {
            override fun displayProgress() {}
            override fun hideProgress() {}
            override fun displaySuggestions(result: SuggestionResult) { shown.add(result) }
            override fun clearSuggestions() { cleared++ }
            override fun displayError(id: Int) {}
            override fun log(message: String?) {}
            override fun log(error: Throwable) {}
        })
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Publishes one query event carrying the text and a type; the SearchView only fills the
     * event's source slot.
     */
    private fun type(text: String, type: Int) =
        queries.onNext(SearchUiEvent(SearchViewQueryTextEvent.create(searchView, text, false), type))

    private fun pass(ms: Long) = scheduler.advanceTimeBy(ms, TimeUnit.MILLISECONDS)

    /**
     * Each call parses a fresh success result with an empty contact list, giving distinct
     * instances that assertSame can tell apart.
     */
    private fun contacts(): SuggestionResult = GsonBuilder()
        .registerTypeAdapter(SuggestionResult::class.java, SuggestionResult.Deserializer())
        .create()
        .fromJson("""{"status":"success","data":{"contact":[]}}""", SuggestionResult::class.java)

    @Test
    fun aBurstOfTypingAsksOnceForTheLastQuery() {
        presenter.search(queries, -1f, -1f)
        type("ma", 0)
        pass(100)
        type("main ", 0)
        pass(SearchPresenter.DEBOUNCE_MS)

        // "ma" is followed 100 ms later by "main ", inside the debounce window, so only the last
        // text is requested, with its trailing space trimmed and its type 0 kept.
        assertEquals(listOf("main"), asked.map { it.searchString })
        assertEquals(0, asked[0].type)
    }

    @Test
    fun anEmptyQueryClearsTheListUnlessHomesNearbyCanBeListed() {
        presenter.search(queries, 33.4f, -111.9f)
        type("", 0)
        pass(SearchPresenter.DEBOUNCE_MS)
        // With type 0, an empty query sends nothing and clears the suggestions once.
        assertTrue(asked.isEmpty())
        assertEquals(1, cleared)

        type("", 5)
        pass(SearchPresenter.DEBOUNCE_MS)
        // With type 5 and the coordinates passed to search, the same empty text produces one MLS
        // home geo search.
        assertEquals(1, asked.size)
        assertTrue(asked[0].isMlsHomeGeoSearch)
    }

    @Test
    fun onlyTheResultOfTheLatestQueryIsShown() {
        val old = contacts()
        val new = contacts()
        // The old query's reply is delayed 1000 ms and the new one's 10 ms, both on the test
        // scheduler.
        answer = { action ->
            if (action.searchString == "old") Flowable.just(old).delay(1000, TimeUnit.MILLISECONDS, scheduler)
            else Flowable.just(new).delay(10, TimeUnit.MILLISECONDS, scheduler)
        }
        presenter.search(queries, -1f, -1f)
        type("old", 0)
        pass(SearchPresenter.DEBOUNCE_MS)
        type("new", 0)
        // The extra 2000 ms covers both delays, so the old reply would have landed if it were
        // still awaited; only the new result is shown.
        pass(SearchPresenter.DEBOUNCE_MS + 2000)

        assertEquals(1, shown.size)
        assertSame(new, shown[0])
        assertTrue(new.isSuccess)
    }
}
