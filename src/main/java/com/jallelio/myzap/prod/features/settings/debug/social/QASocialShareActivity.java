/*
 * Lets a tester type an MLS source and number and open the social sharing screen for them, on the
 * network chosen by the launching intent. onCreate reads the type, sets the title and fills both
 * fields from the QA preferences. Tapping open saves the trimmed values back and then starts the
 * sharing activity, so the last entries reappear on the next visit.
 */
package com.jallelio.myzap.prod.features.settings.debug.social;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BaseActivity;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.social.SocialSharingActivity;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * QA tester for sharing a listing: opens the social sharing screen for the typed MLS source and
 * number. The social_type extra is 0 for Facebook and 1 for LinkedIn.
 */
public class QASocialShareActivity extends BaseActivity {

    public static final String EXTRA_SOCIAL_TYPE = "social_type";
    private static final String PREF_MLS_SOURCE = "qa_mls_source";
    private static final String PREF_MLS_NUMBER = "qa_mls_number";

    @Inject
    @Named("QaSettingsPrefs")
    SharedPreferences prefs;

    private EditText mMlsSource;
    private EditText mMlsNumber;
    private int mSocialType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_social_share);
        // A missing extra gives 0 (Facebook). Only exactly 1 gets the LinkedIn title; any other
        // value gets the Facebook title but is still passed to the sharing screen unchanged.
        mSocialType = getIntent().getIntExtra(EXTRA_SOCIAL_TYPE, 0);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(mSocialType == 1
                    ? R.string.qa_share_linkedin : R.string.qa_share_facebook);
        }
        mMlsSource = findViewById(R.id.qa_mls_source);
        mMlsNumber = findViewById(R.id.qa_mls_number);
        // The empty defaults leave both fields blank until a share has been opened once.
        mMlsSource.setText(prefs.getString(PREF_MLS_SOURCE, ""));
        mMlsNumber.setText(prefs.getString(PREF_MLS_NUMBER, ""));
        findViewById(R.id.qa_share_open).setOnClickListener(view -> share());
    }

    private void share() {
        String mlsSource = mMlsSource.getText().toString().trim();
        String mlsNumber = mMlsNumber.getText().toString().trim();
        // The trimmed values are both the ones stored and the ones sent. apply() writes
        // asynchronously, so starting the next screen does not wait on the disk write.
        prefs.edit().putString(PREF_MLS_SOURCE, mlsSource).putString(PREF_MLS_NUMBER, mlsNumber).apply();
        // The fixed string "qa_social_share" goes in as the last argument of the sharing intent.
        startActivity(SocialSharingActivity.getIntent(this, mSocialType, mlsSource, mlsNumber,
                "qa_social_share"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void injectDependencies() {
        // Builds a presenter component with a new Presenter2Module, which injects prefs into this
        // activity.
        ZapApplication.get(this)
                .getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }
}
