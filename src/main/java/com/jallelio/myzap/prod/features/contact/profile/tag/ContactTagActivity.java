/*
 * Edits one contact's tags on a ZapTagView. Everything about the contact arrives through the
 * intent built by getIntent: flags, listing alerts and the two tag lists. onCreate asks the
 * presenter to load suggestions, and the presenter answers with displayTags, which fixes editMode
 * and rebuilds the menu so the save item appears only when editing is allowed. Saving hands the
 * view's added tag names and removed mapping ids to the presenter, which brackets the request with
 * showProgress and hideProgress and ends with displaySuccess or displayError.
 */
package com.jallelio.myzap.prod.features.contact.profile.tag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallelio.myzap.domain.features.contact.ClientAgentTag;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.components.tags.ZapTagView;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a contact's tags and, when editable, lets the agent add tags (typed or suggested) and
 * remove the contact's own tags.
 */
public class ContactTagActivity extends BasePresenterActivity<ContactTagContract.Presenter> implements ContactTagContract.View {

    /**
     * Extra keys; getIntent and the readers in onCreate, displayTags and onOptionsItemSelected
     * must use the same ones.
     */
    private static final String ARG_CLIENT_AGENT_ID = "clientAgentId";
    private static final String ARG_FULL_NAME = "fullName";
    private static final String ARG_IS_PRIMARY = "isPrimary";
    private static final String ARG_EDITABLE = "editable";
    private static final String ARG_IS_TEAM = "isTeam";
    private static final String ARG_IS_BROKER = "isBroker";
    private static final String ARG_LISTING_ALERTS = "listingAlerts";
    private static final String ARG_IS_WATCHED_HOME = "isWatchedHome";
    private static final String ARG_IS_FUP_ASSIGNED = "isFupAssigned";
    private static final String ARG_IS_BULK_EMAIL = "isBulkEmail";
    private static final String ARG_CLIENT_AGENT_TAGS = "clientAgentTags";
    private static final String ARG_CLIENT_TAGS = "clientTags";

    private ZapTagView tagView;
    private ProgressBar progressBar;
    private MenuItem saveMenu;
    /**
     * editMode starts false and is set only by displayTags; the save item reads it whenever the
     * menu is built.
     */
    private boolean editMode;

    public static Intent getIntent(Context context, int clientAgentId, String fullName, boolean isPrimary, boolean editable,
                                   boolean isTeam, boolean isBroker, String listingAlerts, boolean isWatchedHome,
                                   boolean isFupAssigned, boolean isBulkEmail, List<ClientAgentTag> clientAgentTags,
                                   List<ClientAgentTag> clientTags) {
        return new Intent(context, ContactTagActivity.class)
                .putExtra(ARG_CLIENT_AGENT_ID, clientAgentId)
                .putExtra(ARG_FULL_NAME, fullName)
                .putExtra(ARG_IS_PRIMARY, isPrimary)
                .putExtra(ARG_EDITABLE, editable)
                .putExtra(ARG_IS_TEAM, isTeam)
                .putExtra(ARG_IS_BROKER, isBroker)
                .putExtra(ARG_LISTING_ALERTS, listingAlerts)
                .putExtra(ARG_IS_WATCHED_HOME, isWatchedHome)
                .putExtra(ARG_IS_FUP_ASSIGNED, isFupAssigned)
                .putExtra(ARG_IS_BULK_EMAIL, isBulkEmail)
                .putExtra(ARG_CLIENT_AGENT_TAGS, clientAgentTags == null ? new ArrayList<ClientAgentTag>() : new ArrayList<>(clientAgentTags))
                .putExtra(ARG_CLIENT_TAGS, clientTags == null ? new ArrayList<ClientAgentTag>() : new ArrayList<>(clientTags));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_tag);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tagView = findViewById(R.id.contact_tags);
        progressBar = findViewById(R.id.progress);
        ((TextView) findViewById(R.id.contact_tag_name)).setText(StringUtils.sanitizeContactName(getIntent().getStringExtra(ARG_FULL_NAME)));
        // A missing editable extra means read-only.
        getPresenter().loadTags(getIntent().getBooleanExtra(ARG_EDITABLE, false));
    }

    @Override
    protected void injectDependencies() {
        // Builds a presenter component from the application's component with a new
        // Presenter2Module and injects this activity, which sets its analytics and presenter.
        ZapApplication.get(this)
                .getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void displayTags(List<ClientAgentTag> suggestedTags, boolean editable) {
        // Set before invalidateOptionsMenu so the rebuilt menu sees the new mode; until the first
        // call the save item stays hidden.
        editMode = editable;
        Intent intent = getIntent();
        tagView.showTags(true,
                intent.getBooleanExtra(ARG_IS_PRIMARY, false),
                intent.getBooleanExtra(ARG_IS_TEAM, false),
                intent.getBooleanExtra(ARG_IS_BROKER, false),
                intent.getStringExtra(ARG_LISTING_ALERTS),
                intent.getBooleanExtra(ARG_IS_WATCHED_HOME, false),
                intent.getBooleanExtra(ARG_IS_FUP_ASSIGNED, false),
                intent.getBooleanExtra(ARG_IS_BULK_EMAIL, false),
                (List<ClientAgentTag>) intent.getSerializableExtra(ARG_CLIENT_AGENT_TAGS),
                (List<ClientAgentTag>) intent.getSerializableExtra(ARG_CLIENT_TAGS),
                suggestedTags,
                editable);
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_contact_tag, menu);
        saveMenu = menu.findItem(R.id.save_tags);
        saveMenu.setVisible(editMode);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.save_tags:
                // A missing client agent id extra falls back to 0; the tag view supplies the new
                // tag names and the mapping ids of removed tags.
                getPresenter().saveTags(getIntent().getIntExtra(ARG_CLIENT_AGENT_ID, 0), tagView.getAddedTags(), tagView.getRemovedTags());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        // saveMenu is null until the menu is first built; disabling it while a request runs stops
        // a second save from being sent.
        if (saveMenu != null) {
            saveMenu.setEnabled(false);
        }
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        if (saveMenu != null) {
            saveMenu.setEnabled(true);
        }
    }

    @Override
    public void displaySuccess() {
        getAnalytics().logEventComplete("edit_contact_tags");
        UIUtils.showCenterToast(this, R.string.contact_tags_saved);
        // RESULT_OK tells the caller the tags changed before the screen closes; the analytics
        // event is logged first.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void displayError(int id) {
        UIUtils.showCenterToast(this, id);
    }
}
