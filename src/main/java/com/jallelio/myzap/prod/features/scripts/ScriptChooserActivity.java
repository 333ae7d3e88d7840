/*
 * Shows a searchable, paged list of scripts of one ScriptType and returns the tapped script to the
 * caller through setResult. The type comes from the extra that getIntent puts in, defaults to
 * CALL, and goes with every search to the presenter. The presenter drives the list: a new search
 * calls clearScripts before its first page, and displayScripts appends each page. Scrolling down
 * to the last row asks for the next page. The empty-query search at the end of onCreate fills the
 * list when the screen opens.
 */
package com.jallelio.myzap.prod.features.scripts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import com.jallelio.myzap.data.model.scripts.Script;
import com.jallelio.myzap.data.repository.scripts.ScriptType;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.utils.UIUtils;

import java.util.List;

import kotlin.Unit;

/**
 * Lets the agent pick a call or email script; the chosen script's subject and text are returned
 * to the caller.
 */
public class ScriptChooserActivity extends BasePresenterActivity<ScriptsContract.Presenter> implements ScriptsContract.View {

    /**
     * Extra keys; a caller reads RESULT_SUBJECT and RESULT_DESCRIPTION from the result intent when
     * the result code is RESULT_OK.
     */
    public static final String ARG_SCRIPT_TYPE = "script_type";
    public static final String RESULT_SUBJECT = "script_subject";
    public static final String RESULT_DESCRIPTION = "script_description";

    private ScriptAdapter adapter;
    private ProgressBar progressBar;
    private int scriptType;

    /**
     * Builds the launch intent; start it with startActivityForResult to receive the chosen script.
     */
    public static Intent getIntent(Context context, @ScriptType int scriptType) {
        return new Intent(context, ScriptChooserActivity.class).putExtra(ARG_SCRIPT_TYPE, scriptType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_script_chooser);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A missing extra falls back to CALL.
        scriptType = getIntent().getIntExtra(ARG_SCRIPT_TYPE, ScriptType.CALL);
        progressBar = findViewById(R.id.progress);

        // The click listener is a Kotlin function type, so the Java lambda has to return
        // Unit.INSTANCE.
        adapter = new ScriptAdapter(script -> {
            onScriptSelected(script);
            return Unit.INSTANCE;
        }, scriptType);
        RecyclerView recyclerView = findViewById(R.id.script_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // The next page is asked for when the last row comes into view.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    // dy > 0 limits this to downward scrolls; the presenter ignores the call once
                    // the last page has been reached.
                    getPresenter().nextPage();
                }
            }
        });

        SearchView searchView = findViewById(R.id.script_search);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                getPresenter().searchScripts(scriptType, query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box reloads the unfiltered list, while other edits wait for a
                // submit; returning false leaves the SearchView's default handling in place.
                if (newText.isEmpty()) {
                    getPresenter().searchScripts(scriptType, "");
                }
                return false;
            }
        });

        // Initial load with an empty query, the same call that is made when the search box is
        // cleared.
        getPresenter().searchScripts(scriptType, "");
    }

    private void onScriptSelected(Script script) {
        // Only the subject and the description are returned, not the Script object itself.
        setResult(RESULT_OK, new Intent()
                .putExtra(RESULT_SUBJECT, script.getSubject())
                .putExtra(RESULT_DESCRIPTION, script.getDescription()));
        finish();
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
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes without setResult, so the caller gets RESULT_CANCELED.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void displayScripts(List<Script> scripts) {
        // Appends to the rows already shown; the presenter calls clearScripts before the first
        // page of a new search.
        adapter.addItems(scripts);
    }

    @Override
    public void clearScripts() {
        adapter.clear();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void displayError(int id) {
        UIUtils.showCenterToast(this, id);
    }
}
