/*
 * Screen where the user types a touchpoint note for one client agent and saves it through the
 * presenter. The caller builds the launch Intent with getIntent, onCreate reads both ids back and
 * sets up the note field, and the options menu drives the save. While a save is pending, the save
 * item is disabled. displayError enables it again. displaySuccess also enables it, sets RESULT_OK
 * and finishes the screen.
 */
package com.jallelio.myzap.prod.features.contact.touchpointnote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.components.PrivateNotes;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.utils.UIUtils;

public class TouchpointActivity extends BasePresenterActivity<TouchpointContract.Presenter> implements TouchpointContract.View {

    private static final String ARG_CLIENT_AGENT_ID = "clientAgentId";
    private static final String ARG_FOLLOWUP_DASHBOARD_QUEUE_ID = "followupDashboardQueueId";
    private static final int MAX_CHARS = 500;

    private PrivateNotes mTouchpointNote;
    private MenuItem saveMenu;
    private int clientAgentId;
    private Integer followupDashboardQueueId;


    /**
     * Puts both ids under the keys that onCreate reads back; the queue id may be passed as null.
     */
    public static Intent getIntent(Context context, int clientAgentId, Integer followupDashboardQueueId) {

        return new Intent(context, TouchpointActivity.class)
                .putExtra(ARG_CLIENT_AGENT_ID, clientAgentId)
                .putExtra(ARG_FOLLOWUP_DASHBOARD_QUEUE_ID, followupDashboardQueueId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_touchpoint_note);

        Intent intent = getIntent();

        // If an extra is absent, it falls back to 0, for both ids.
        clientAgentId = intent.getIntExtra(ARG_CLIENT_AGENT_ID, 0);
        followupDashboardQueueId = intent.getIntExtra(ARG_FOLLOWUP_DASHBOARD_QUEUE_ID, 0);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        initLayout();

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


    private void initLayout() {

        mTouchpointNote = findViewById(R.id.touchpoint_note);
        // Caps the note at 500 characters.
        mTouchpointNote.setMaxCount(MAX_CHARS);

    }

    /**
     * Relies on saveMenu, which exists only after onCreateOptionsMenu has run.
     */
    @Override
    public void displayError(int messageId) {

        UIUtils.showCenterToast(this, messageId);
        saveMenu.setEnabled(true);
    }

    @Override
    public void displaySuccess() {

        getAnalytics().logEventComplete("add_touchpoint_note");
        UIUtils.showCenterToast(this, R.string.save_touchpoint_note_success);
        saveMenu.setEnabled(true);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_touchpoint, menu);

        // Kept so that saving, displayError and displaySuccess can switch the save item on and
        // off.
        saveMenu = menu.findItem(R.id.save_touchpoint);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            case R.id.save_touchpoint:
                // Whitespace at either end is trimmed first, so a note of only spaces counts as
                // empty and is rejected without calling the presenter.
                String noteString = mTouchpointNote.getText().trim();
                if (!TextUtils.isEmpty(noteString)) {
                    getPresenter().saveTouchpointNote(clientAgentId, noteString, getFollowupQueueId());
                    // Disabled once the request starts so a second tap cannot send the same note
                    // again; the presenter's success or error callback enables it again when a
                    // view is attached.
                    saveMenu.setEnabled(false);
                } else {
                    displayError(R.string.touchpoint_note_required);
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Turns the 0 that stands for no queue into null and passes any other value through, for
     * example 0 gives null and 12 gives 12. The null test comes first because comparing a null
     * Integer with 0 would unbox it and throw.
     */
    private Integer getFollowupQueueId() {

        return (followupDashboardQueueId == null || followupDashboardQueueId != 0) ? followupDashboardQueueId : null;
    }

}
