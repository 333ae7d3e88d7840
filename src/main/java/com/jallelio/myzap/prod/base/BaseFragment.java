/*
 * Gives every fragment injection, analytics and logging helpers, along with the MvpView log
 * methods. onAttach calls the subclass's injectDependencies, after which the analytics field is
 * set. onResume logs the screen-view event, if getScreenViewEventName returns one, together with
 * the source page. The source page is taken from the fragment's arguments first and only then from
 * the host activity's intent.
 */
package com.jallelio.myzap.prod.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.jallelio.myzap.prod.mvp.MvpView;
import com.jallelio.myzap.prod.utils.Analytics;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Base for every fragment: dependencies are injected on attach, and analytics events carry the
 * "source_page" argument (or the host activity's extra of that name).
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    protected static final String SOURCE_PAGE = Analytics.Events.PARAM_SOURCE_PAGE;

    /**
     * Package-visible so BaseFragment_MembersInjector can set it. It is null before onAttach, so
     * the analytics helpers must not be called earlier.
     */
    @Inject
    Analytics analytics;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injected on attach, so subclasses can use their fields from onAttach on.
        injectDependencies();
    }

    @Override
    public void onResume() {
        super.onResume();
        String screenViewEventName = getScreenViewEventName();
        if (screenViewEventName != null) {
            logEventWithSourceName(screenViewEventName);
        }
    }

    protected Analytics getAnalytics() {
        return analytics;
    }

    /**
     * The page that opened this fragment: its "source_page" argument, else the host activity's
     * extra of that name; null when neither is set.
     */
    public String getSourcePageName() {
        Bundle arguments = getArguments();
        // Uses containsKey rather than a null check: an argument stored as null still wins and
        // returns null, without falling back to the activity.
        if (arguments != null && arguments.containsKey(SOURCE_PAGE)) {
            return arguments.getString(SOURCE_PAGE);
        }
        // Null when the fragment is not attached, which leads to the null return.
        FragmentActivity activity = getActivity();
        if (activity != null && activity.getIntent() != null) {
            return activity.getIntent().getStringExtra(SOURCE_PAGE);
        }
        return null;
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

    /**
     * Passes no source page, unlike logEventWithSourceName.
     */
    protected void logEventWithActionLabel(String event, String action, @Nullable String label) {
        analytics.logEventWithActionAndLabel(event, action, label);
    }

    @Override
    public void log(@Nullable String message) {
        Timber.d(message);
    }

    @Override
    public void log(Throwable error) {
        error.printStackTrace();
        Timber.e(error);
    }

    /**
     * Called from onAttach after super.onAttach; subclasses fill analytics and their own fields
     * here.
     */
    protected abstract void injectDependencies();
}
