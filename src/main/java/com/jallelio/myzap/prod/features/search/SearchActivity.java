/*
 * Joins a SearchView and optional tabs into one stream of SearchUiEvent items for the presenter.
 * Every query edit is tagged with the current mType, and a tab change pushes the current query
 * again, under the new type, through mTypeChanges. The presenter gets the merged stream once in
 * onCreate, with the coordinates, and answers through displayProgress, displaySuggestions and
 * clearSuggestions. mType is the shared state: it is set from the intent or the chosen tab before
 * the stream is built, and the map reads it each time an event passes.
 */
package com.jallelio.myzap.prod.features.search;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView;
import com.jakewharton.rxbinding2.support.v7.widget.SearchViewQueryTextEvent;
import com.jallelio.myzap.data.model.search.SuggestionResult;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.search.model.SearchUiEvent;
import com.jallelio.myzap.prod.features.search.views.SearchSuggestionAdapter;
import com.jallelio.myzap.prod.utils.PermissionUtils;
import com.jallelio.myzap.prod.utils.ServerUrl;
import com.jallelio.myzap.prod.utils.UIUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * Search screen. Opened with search_type -1 it is the global search, with one tab per result kind
 * (contacts, showing requests, info requests, listing appointments) and search_tab picking the
 * first tab. Opened with a type from 0 to 6 it is a picker for that kind; the row tapped in
 * SearchSuggestionAdapter returns the search_return_* extra and finishes.
 */
public class SearchActivity extends BasePresenterActivity<SearchContract.Presenter>
        implements SearchContract.View {

    public static final String EXTRA_SEARCH_TYPE = "search_type";
    public static final String EXTRA_SEARCH_TAB = "search_tab";
    /**
     * The type used when the intent carries no search_type extra.
     */
    public static final int TYPE_GLOBAL = -1;
    /**
     * The global search offers the types 0 to 3, one tab each, in this order.
     */
    private static final int[] GLOBAL_TAB_TITLES = {R.string.search_tab_contacts,
            R.string.search_tab_showings, R.string.search_tab_info_requests,
            R.string.search_tab_listing_appointments};

    @Inject
    ServerUrl serverUrl;

    private SearchView mSearchView;
    private TabLayout mTabs;
    private ProgressBar mProgressBar;
    private TextView mResultCount;
    private SearchSuggestionAdapter mAdapter;
    private int mType;
    /**
     * Carries the re-search events of tab changes; onCreate merges it with the text events.
     */
    private final PublishSubject<SearchUiEvent> mTypeChanges = PublishSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        int searchType = getIntent().getIntExtra(EXTRA_SEARCH_TYPE, TYPE_GLOBAL);
        mSearchView = findViewById(R.id.search_view);
        mTabs = findViewById(R.id.search_tabs);
        mProgressBar = findViewById(R.id.progress_search);
        mResultCount = findViewById(R.id.search_result_count);

        // serverUrl is read here, so it must already be injected at this point.
        mAdapter = new SearchSuggestionAdapter(this, null, serverUrl);
        RecyclerView list = findViewById(R.id.search_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(mAdapter);

        if (searchType == TYPE_GLOBAL) {
            // The tab extra is read only for the global search, and initTabs clamps it to a valid
            // tab.
            initTabs(getIntent().getIntExtra(EXTRA_SEARCH_TAB, 0));
        } else {
            mTabs.setVisibility(View.GONE);
            // A picker uses its type as given, both for the hint index and for every event.
            mType = searchType;
        }

        // Both coordinates stay -1 unless type 5 finds a last known location; the presenter
        // receives them either way.
        float latitude = -1;
        float longitude = -1;
        if (mType == 5) {
            Location location = getLastLocation();
            if (location != null) {
                latitude = (float) location.getLatitude();
                longitude = (float) location.getLongitude();
            }
            mAdapter.setLocation(latitude, longitude);
        }

        mSearchView.setIconifiedByDefault(false);
        // The hint array is indexed by type, so it needs an entry for every type the screen can be
        // opened with, for example 0 to 6.
        mSearchView.setQueryHint(getResources().getStringArray(R.array.search_hints)[mType]);
        // Called once; mType is read inside map for each event, so after a tab change new text
        // events carry the new type.
        getPresenter().search(Observable.merge(
                RxSearchView.queryTextChangeEvents(mSearchView).map(event -> new SearchUiEvent(event, mType)),
                mTypeChanges), latitude, longitude);
    }

    /**
     * A tab change searches the current query again for the new type.
     */
    private void initTabs(int searchTab) {
        for (int title : GLOBAL_TAB_TITLES) {
            mTabs.addTab(mTabs.newTab().setText(title));
        }
        // Clamps the requested tab into 0..3: for example 7 gives 3, and -2 gives 0.
        mType = Math.max(0, Math.min(searchTab, GLOBAL_TAB_TITLES.length - 1));
        TabLayout.Tab tab = mTabs.getTabAt(mType);
        if (tab != null) {
            // The listener is added after this select, so the initial tab pushes no extra event.
            tab.select();
        }
        mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mType = tab.getPosition();
                mSearchView.setQueryHint(getResources().getStringArray(R.array.search_hints)[mType]);
                // Sends the current text as a query event that is not a submit, so the presenter
                // searches it again under the new type without the user retyping it.
                mTypeChanges.onNext(new SearchUiEvent(
                        SearchViewQueryTextEvent.create(mSearchView, mSearchView.getQuery(), false), mType));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The last known network location, or null without the location permission.
     */
    @SuppressWarnings("MissingPermission")
    private Location getLastLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Without a LocationManager or the permission, null is returned and the coordinates stay
        // -1.
        if (locationManager == null || !PermissionUtils.hasLocationPermission(this)) {
            return null;
        }
        try {
            return locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            log(e);
            return null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void injectDependencies() {
        ZapApplication.get(this)
                .getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }

    @Override
    public void displayProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void displaySuggestions(SuggestionResult result) {
        mAdapter.setSuggestion(result);
        // The count is read after the adapter holds the new result; when there are no rows,
        // search_no_results is shown instead.
        if (mAdapter.getItemCount() == 0) {
            mResultCount.setText(R.string.search_no_results);
        } else {
            mResultCount.setText(mAdapter.getTypeCountString());
        }
    }

    @Override
    public void clearSuggestions() {
        mAdapter.clearList();
        // The count text is cleared together with the rows.
        mResultCount.setText("");
    }

    @Override
    public void displayError(int id) {
        UIUtils.showCenterToast(this, id);
    }
}
