/*
 * Lists local insights in a vertical RecyclerView, with a presenter doing the loading and calling
 * back through LocalInsightContract.View. On create it asks for the first page, using the location
 * string stored under LOCAL_INSIGHTS in application prefs. On start it hands the presenter a
 * stream of scroll-driven page requests. The toolbar SearchView sends debounced query events: a
 * submitted query or one of 3 or more characters searches, and a cleared query reloads the full
 * list. The presenter's fromStart flag decides whether results replace the list or are appended to
 * it.
 */
package com.jallelio.myzap.prod.features.localinsights;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView;
import com.jakewharton.rxbinding2.support.v7.widget.SearchViewQueryTextEvent;
import com.jallelio.myzap.data.model.localinsights.LocalInsight;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.components.EmptyListView;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.dashboard.event.PaginationAction;
import com.jallelio.myzap.prod.features.localinsights.views.LocalInsightsAdapter;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.UIUtils;
import com.jallelio.myzap.prod.utils.adapters.SeparatorDecoration;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import com.jallelio.myzap.prod.utils.rx.RxUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class LocalInsightActivity extends BasePresenterActivity<LocalInsightContract.Presenter>
        implements LocalInsightContract.View {

    /**
     * Prefs key whose value is passed as the location for both the first load and every pagination
     * request; it is null when nothing is stored.
     */
    private static final String LOCAL_INSIGHTS = "LOCAL_INSIGHTS";
    /**
     * Unsubmitted queries shorter than this do nothing. For example, "ab" is ignored and "abc"
     * starts a search.
     */
    private static final int MIN_CHARS = 3;

    /**
     * Injected by LocalInsightActivity_MembersInjector before any lifecycle call reads it.
     */
    @Inject @Named("ApplicationPrefs") SharedPreferences prefs;

    private ProgressBar mProgressBar;
    private TextView mListStatus;
    private RecyclerView mList;
    private EmptyListView mBackground;
    private LocalInsightsAdapter adapter;
    private SearchView mSearchView;

    /**
     * Filled from the same RxBus provider as mBus by the generated injector.
     */
    @Inject RxBus rxBus;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_insight);
        initRecyclerView();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs after initRecyclerView so that mList and the status views exist before the
        // presenter can call displayLocalInsights. fromStart true means the result builds a new
        // adapter.
        getPresenter().loadLocalInsights(prefs.getString(LOCAL_INSIGHTS, null), true);
    }

    @Override protected void onStart() {
        super.onStart();
        // Each start passes a new scroll stream to the presenter.
        paginationSubscribe();
    }

    @Inject RxBus mBus;

    /**
     * Builds the presenter component with Presenter2Module and injects the presenter, prefs and
     * both bus fields through the members injector.
     */
    @Override protected void injectDependencies() {
        ZapApplication.get(this)
                .getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_local_insight, menu);
        // Must come before setupClearButton, which reads the mSearchView set here.
        setupSearchIcon(menu);
        setupClearButton();
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setupSearchIcon(Menu menu) {
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        mSearchView = (SearchView) menu.findItem(R.id.search).getActionView();
        mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        // LATEST keeps only the newest query when events pile up. The 100 ms debounce passes only
        // the last change in a burst, so typing "park" fast yields one event for "park". Results
        // are observed on the main thread because the listener touches the presenter and the
        // keyboard. The subscription goes into the activity's disposable.
        getDisposable().add(
                RxSearchView.queryTextChangeEvents(mSearchView).toFlowable(BackpressureStrategy.LATEST)
                        .debounce(100, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(localInsightSearchListener));

        // The unlimited width lets the field fill the toolbar, and turning off
        // iconified-by-default keeps it expanded without a tap.
        mSearchView.setMaxWidth(Integer.MAX_VALUE);
        mSearchView.setIconifiedByDefault(false);

        // Removes the magnifier icon from its parent layout so it is not drawn inside the field.
        ImageView icon = mSearchView.findViewById(R.id.search_mag_icon);
        ((ViewGroup) icon.getParent()).removeView(icon);
    }

    private void setupClearButton() {
        // Clears both the EditText and the query without submitting. The resulting empty-text
        // event passes the debounce and makes the listener reload the unfiltered list.
        ImageView closeButton = mSearchView.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                EditText et = findViewById(R.id.search_src_text);
                et.setText("");
                mSearchView.setQuery("", false);
            }
        });
    }


    /**
     * While search is expanded, hides the filter item and the up arrow. On collapse it restores
     * both and invalidates the menu so onCreateOptionsMenu rebuilds it. Returning true lets each
     * expand or collapse go ahead.
     */
    private void setupHideFilterAction(Menu menu) {

        final MenuItem searchAction = menu.findItem(R.id.search);
        final MenuItem filterItem = menu.findItem(R.id.filter_toolbar);
        searchAction.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override public boolean onMenuItemActionExpand(MenuItem item) {
                filterItem.setVisible(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                return true;
            }

            @Override public boolean onMenuItemActionCollapse(MenuItem item) {
                filterItem.setVisible(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                invalidateOptionsMenu();
                return true;
            }
        });
    }

    private Consumer<SearchViewQueryTextEvent> localInsightSearchListener =
            new Consumer<SearchViewQueryTextEvent>() {
                @Override public void accept(SearchViewQueryTextEvent event) throws Exception {
                    // Submission is checked first, so a short submitted query such as "ab" still
                    // searches and then hides the keyboard. Queries of 1 or 2 characters that are
                    // not submitted fall through every branch and are ignored.
                    if (event.isSubmitted()) {
                        getPresenter().searchLocalInsights(event.queryText().toString());
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                                Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
                    } else if (event.queryText().length() >= MIN_CHARS) {
                        getPresenter().searchLocalInsights(event.queryText().toString());
                    } else if (TextUtils.isEmpty(event.queryText())) {
                        getPresenter().loadLocalInsights(prefs.getString(LOCAL_INSIGHTS, null),
                                true);
                    }
                }
            };

    /**
     * The 200 ms debounce turns a fling into a single request. Each PaginationAction carries the
     * same saved location as the first load. The page check reads the adapter currently set on
     * mList.
     */
    private void paginationSubscribe() {
        // Only request the next page when the loaded item count is a multiple of the page size
        getPresenter().paginate(RxRecyclerView.scrollEvents(mList)
                .filter(RxUtils.scrollFilter(1))
                .filter(event -> event.view().getAdapter().getItemCount() % 10 == 0)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(event -> new PaginationAction(null, prefs.getString(LOCAL_INSIGHTS, null))));
    }

    /**
     * Only looks up views and configures the list; the adapter is created later, on the first
     * fromStart result.
     */
    private void initRecyclerView() {
        mProgressBar = findViewById(R.id.progress_search);
        mListStatus = findViewById(R.id.list_status);

        mList = findViewById(R.id.local_insight_recycler_view);
        mList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mList.addItemDecoration(SeparatorDecoration.getSeparator(this));

        mBackground = findViewById(R.id.background);
    }

    @Override public void displayLocalInsights(boolean fromStart, List<LocalInsight> insights) {

        // fromStart replaces the adapter and drops all earlier rows. Otherwise the current adapter
        // gets the new rows appended, which needs an earlier fromStart call to have set an adapter
        // on mList.
        if (fromStart) {
            adapter = new LocalInsightsAdapter(insights);
            mList.setAdapter(adapter);
        } else {
            adapter = (LocalInsightsAdapter) mList.getAdapter();
            adapter.addLocalInsights(insights);
        }
    }

    @Override public void displayNumberOfInsights(int number) {
        // For example, 12 shows "12 " followed by the local insights title string. A count below 1
        // shows the empty background view, and any other count hides it.
        if (mListStatus != null) {
            mListStatus.setText(number + " " + getString(R.string.local_insights_title));

            if (number < 1) {
                mBackground.setBackground(4, 0, 0);
                mBackground.setVisibility(View.VISIBLE);
            } else {
                mBackground.setVisibility(View.GONE);
            }
        }
    }

    @Override public void displayProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override public void displayError(int id) {
        UIUtils.showCenterToast(this, id);
    }

    /**
     * Resets to an empty adapter and then reports a count of 0, which makes the empty background
     * visible.
     */
    @Override public void displayNoLocalInsights() {
        displayLocalInsights(true, new ArrayList<>());
        displayNumberOfInsights(0);
    }

    /**
     * Opens the detail screen for the given insight through IntentUtils.
     */
    public void localInsightClick(LocalInsight insight){
        IntentUtils.startLocalInsightDetailActivity(this, insight);
    }
}
