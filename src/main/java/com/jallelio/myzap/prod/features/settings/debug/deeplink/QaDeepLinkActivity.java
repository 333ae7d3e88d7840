/*
 * Lets a tester type a URL and opens LoginActivity with it as the data of an ACTION_VIEW intent,
 * the shape of intent a tapped link delivers. Each open first saves the URL in the injected QA
 * preferences, and onCreate puts the saved value back in the field. When nothing was saved yet, it
 * falls back to a default string resource. The preferences arrive through injectDependencies
 * rather than being looked up here.
 */
package com.jallelio.myzap.prod.features.settings.debug.deeplink;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BaseActivity;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.login.LoginActivity;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * QA tester for web links into the app: the typed link is opened in LoginActivity the way a
 * tapped link would be, and kept for the next test.
 */
public class QaDeepLinkActivity extends BaseActivity {

    private static final String PREF_DEEP_LINK = "qa_deep_link_url";

    @Inject
    @Named("QaSettingsPrefs")
    SharedPreferences prefs;

    private EditText mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_deep_link);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mUrl = findViewById(R.id.qa_deep_link_url);
        // The saved URL wins over the default, so a tester's last link survives leaving and
        // reopening the screen.
        mUrl.setText(prefs.getString(PREF_DEEP_LINK, getString(R.string.qa_deep_link_default)));
        findViewById(R.id.qa_deep_link_open).setOnClickListener(view -> openDeepLink());
    }

    private void openDeepLink() {
        // Trimming keeps pasted leading or trailing spaces out of the parsed Uri. An empty field
        // is still saved and sent.
        String url = mUrl.getText().toString().trim();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the value is kept even though the activity switches away right after.
        prefs.edit().putString(PREF_DEEP_LINK, url).apply();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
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
    protected void injectDependencies() {
        // Builds a presenter component with a Presenter2Module solely to fill the named QA
        // preferences field.
        ZapApplication.get(this)
                .getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }
}
