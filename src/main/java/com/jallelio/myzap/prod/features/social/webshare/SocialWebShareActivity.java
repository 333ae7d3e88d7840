/*
 * Shows Facebook's share dialog for a listing inside a WebView. onCreate sets up the WebView and
 * then asks the presenter for the share URL, using the listing from the intent extras. The
 * presenter answers through loadShareUrl, closeScreen or displayError. Each navigation passes
 * through shouldOverrideUrlLoading: a URL that starts with the redirect URI ends the screen with
 * RESULT_OK, and any other URL loads in the same WebView. The progress bar follows page starts and
 * finishes.
 */
package com.jallelio.myzap.prod.features.social.webshare;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.utils.UIUtils;

/**
 * Shares a listing through Facebook's web share dialog. Facebook sends the dialog back to the
 * redirect URI once the user posts or cancels, which closes the screen.
 */
public class SocialWebShareActivity extends BasePresenterActivity<SocialWebShareContract.Presenter>
        implements SocialWebShareContract.View {

    /**
     * Extra keys written by getIntent and read in onCreate.
     */
    public static final String MLS_SOURCE_KEY = "mls_source";
    public static final String MLS_NUMBER_KEY = "mls_number";
    /**
     * Matched as a prefix, so any URL that begins with it counts as the dialog's return.
     */
    private static final String REDIRECT_URI = "https://facebook.com/";

    private WebView webView;
    private ProgressBar progressBar;

    public static Intent getIntent(Context context, String mlsSource, String mlsNumber) {
        Intent intent = new Intent(context, SocialWebShareActivity.class);
        intent.putExtra(MLS_SOURCE_KEY, mlsSource);
        intent.putExtra(MLS_NUMBER_KEY, mlsNumber);
        return intent;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_web_share);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_fb_share);
        }

        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.social_share_webview);
        // JavaScript is turned on for every page this WebView loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the redirect page itself.
                if (url.startsWith(REDIRECT_URI)) {
                    setResult(RESULT_OK);
                    finish();
                    return true;
                }
                // Other URLs load in place, so links stay in this WebView and do not open a
                // browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });

        // Called after the client is set, so page progress and redirects are handled from the
        // first load. If an extra is missing, null is passed for it.
        getPresenter().loadShareUrl(getIntent().getStringExtra(MLS_SOURCE_KEY),
                getIntent().getStringExtra(MLS_NUMBER_KEY));
    }

    @Override
    protected void injectDependencies() {
        ZapApplication.get(this).getApplicationComponent().getPresenterComponent()
                .presenterModule(new Presenter2Module()).build().inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes without setting a result, unlike the redirect path.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void loadShareUrl(String shareUrl) {
        // A loadUrl call made from code does not go through shouldOverrideUrlLoading. Only the
        // navigations that follow from the page are checked against the redirect URI.
        webView.loadUrl(shareUrl);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void displayError(int errorMessage) {
        // Shows a toast only; the screen stays open.
        UIUtils.showCenterToast(this, errorMessage);
    }
}
