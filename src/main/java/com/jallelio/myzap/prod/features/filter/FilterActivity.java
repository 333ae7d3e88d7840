/*
 * Shows the filter of one list for editing and saves the user's choice. onCreate reads the filter
 * id, wires up the list and the apply button, and asks the presenter to load the filter.
 * displayFilter builds the adapter and enables apply. A click on apply passes the adapter's
 * current filter to saveFilter, and returnFilter ends the screen with the id.
 */
package com.jallelio.myzap.prod.features.filter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.Button;

import com.jallelio.myzap.domain.features.filter.Filter;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.utils.UIUtils;

/**
 * Lets the user change the filter of a list. Started with the filter id in the "filter" extra;
 * after a save it finishes with RESULT_OK and the same id in the "filter" extra.
 */
public class FilterActivity extends BasePresenterActivity<FilterContract.Presenter>
        implements FilterContract.View {

    public static final String EXTRA_FILTER = "filter";

    private RecyclerView filterList;
    private Button applyButton;
    private FilterViewAdapter adapter;
    /**
     * Read once from the launching intent; the same id is passed to both load and save.
     */
    private String filterId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        filterId = getIntent().getStringExtra(EXTRA_FILTER);

        filterList = findViewById(R.id.filter_list);
        filterList.setLayoutManager(new LinearLayoutManager(this));
        applyButton = findViewById(R.id.btn_apply_filter);
        // Apply stays disabled until a filter has been shown, so that there is something to save.
        applyButton.setEnabled(false);
        applyButton.setOnClickListener(view -> {
            // The adapter is null until displayFilter runs, so a click before a filter has loaded
            // does nothing.
            if (adapter != null) {
                getPresenter().saveFilter(filterId, adapter.getFilter());
            }
        });

        // Without an id there is nothing to load: the screen closes with the default result and
        // the presenter is never called.
        if (filterId == null) {
            finish();
            return;
        }
        getPresenter().loadFilter(filterId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void displayFilter(@NonNull Filter filter) {
        // A new adapter per load holds the edited filter, and the apply click reads it back with
        // getFilter.
        adapter = new FilterViewAdapter(filter);
        filterList.setAdapter(adapter);
        applyButton.setEnabled(true);
    }

    @Override
    public void returnFilter(@NonNull String filterId) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_FILTER, filterId));
        finish();
    }

    @Override
    public void displayError(int id) {
        UIUtils.showCenterToast(this, id);
    }

    @Override
    protected void injectDependencies() {
        ZapApplication.get(this).getApplicationComponent().getPresenterComponent()
                .presenterModule(new Presenter2Module()).build().inject(this);
    }
}
