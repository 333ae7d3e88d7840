/*
 * Shows the QA settings fragment as the whole content view, with an up arrow that acts as back.
 */
package com.jallelio.myzap.prod.features.settings.debug;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * Hosts QaSettingsFragment, the QA toggles and testers.
 */
public class QaSettingsActivity extends AppCompatActivity {

    private static final String TAG_QA_SETTINGS = "qa_settings";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // This runs only on a first start: after a recreation the fragment manager restores the
        // fragment under its tag, and replacing it again would throw the restored one away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, QaSettingsFragment.newInstance(), TAG_QA_SETTINGS)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is handled as a back press, so no parent activity needs declaring.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
