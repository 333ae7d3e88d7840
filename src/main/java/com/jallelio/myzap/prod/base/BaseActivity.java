/*
 * Gives every screen injection, analytics and logging helpers. onCreate calls the subclass's
 * injectDependencies before super.onCreate, so the analytics field is set from then on. onResume
 * asks getScreenViewEventName and, if the result is non-null, logs it with the source page read
 * from the launching intent. The bundle and event helpers all go through the injected Analytics.
 */
package com.jallelio.myzap.prod.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jallelio.myzap.prod.utils.Analytics;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Base for every screen: dependencies are injected before the activity is created, and analytics
 * events carry the "source_page" extra the screen was started with.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected static final String SOURCE_PAGE = Analytics.Events.PARAM_SOURCE_PAGE;

    /**
     * Package-visible so BaseActivity_MembersInjector can set it; null until injectDependencies
     * has run.
     */
    @Inject
    Analytics analytics;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected first, so fields are ready when restored fragments attach in super.onCreate.
        injectDependencies();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asked on every resume, so coming back from another screen logs the event again.
        String screenViewEventName = getScreenViewEventName();
        if (screenViewEventName != null) {
            logEventWithSourceName(screenViewEventName);
        }
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    /**
     * The page that opened this screen, from the "source_page" extra; null when absent.
     */
    protected String getSourcePageName() {
        // Null when there is no intent or the intent carries no such extra.
        return getIntent() != null ? getIntent().getStringExtra(SOURCE_PAGE) : null;
    }

    /**
     * A new bundle holding the source page each call, so callers may add their own values.
     */
    protected Bundle getAnalyticsBundle() {
        return analytics.getBundleWithSourceName(getSourcePageName());
    }

    /**
     * Event logged on every resume; null (the default) logs nothing.
     */
    protected String getScreenViewEventName() {
        return null;
    }

    protected void logEvent(String event) {
        analytics.logEvent(event);
    }

    protected void logEventWithSourceName(String event) {
        logEventWithSourceName(event, getSourcePageName());
    }

    protected void logEventWithSourceName(String event, String sourceName) {
        analytics.logEventWithSourceName(event, sourceName);
    }

    public void log(String message) {
        Timber.d(message);
    }

    public void log(Throwable error) {
        error.printStackTrace();
        Timber.e(error);
    }

    /**
     * Must set at least the analytics field. It runs before super.onCreate, so it cannot use views
     * or anything that is set up there.
     */
    protected abstract void injectDependencies();
}
