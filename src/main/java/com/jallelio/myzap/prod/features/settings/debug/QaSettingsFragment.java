/*
 * Shows a QA preference screen whose switches and buttons drive debug actions. onAttach injects
 * the presenter and caches, onCreatePreferencesFix inflates R.xml.qa_settings and looks up each
 * preference by key, and onStart binds the presenter, loads each switch's saved value from it and
 * attaches the listeners. Switch changes are written back through the presenter, while button
 * clicks act directly: they crash the app, clear the stored token, or open survey,
 * network-inspector, push, deep-link and share test screens. onDestroyView unbinds and then
 * destroys the presenter.
 */
package com.jallelio.myzap.prod.features.settings.debug;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v14.preference.SwitchPreference;
import android.support.v7.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.readystatesoftware.chuck.Chuck;
import com.takisoft.fix.support.v7.preference.PreferenceFragmentCompatDividers;
import com.wootric.androidsdk.Wootric;
import com.syvifen.dragon.http.Http;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.main.MainContract;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.IntentUtils;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class QaSettingsFragment extends PreferenceFragmentCompatDividers implements QaSettingsContract.View {

    private static final String SHOW_SHARE_SETTING = "show_share_setting";
    private static final String FORCE_CRASH_SETTING = "pref_force_crash_app";
    private static final String FORCE_JWT_REFRESH = "pref_force_jwt_refresh";
    private static final String OPEN_NPS = "pref_open_nps";
    private static final String OPEN_QUATEVAN = "pref_open_quatevan";
    private static final String OPEN_CHUCK = "pref_open_chuck";
    private static final String SEND_PUSH_NOTIFICATION = "pref_send_push_notification";
    private static final String SEND_DEEPLINK = "pref_send_deeplink";
    private static final String SHARE_LISTING_LINKEDIN = "pref_share_listing_linkedin";
    private static final String SHARE_LISTING_FACEBOOK = "pref_share_listing_facebook";

    /**
     * Filled in onCreatePreferencesFix. The casts there assume the XML declares these keys as
     * SwitchPreference; any other preference type throws a ClassCastException at lookup.
     */
    private SwitchPreference qaZapScoreSwitch;
    private SwitchPreference shareSocialSwitch;
    private SwitchPreference jwtRefreshFailSwitch;
    private Preference forceCrash;
    private Preference forceJwtRefresh;
    private Preference npsOpen;
    private Preference wootricOpen;
    private Preference pushNotification;
    private Preference deepLink;
    private Preference chuck;
    private Preference shareLinkedIn;
    private Preference shareFacebook;

    /**
     * Set by injectDependencies during onAttach, so it is non-null from then on; onStart,
     * onDestroyView and every listener read it.
     */
    @Inject
    QaSettingsContract.Presenter<QaSettingsContract.View> presenter;
    @Inject
    GoogleAccountCredential credential;
    @Inject
    MainContract.Presenter mMainPresenter;
    @Inject
    Cache cache;
    @Inject
    com.syvifen.dragon.core.Cache securedCache;
    @Inject
    @Named("QaSettingsPrefs")
    SharedPreferences prefs;

    /**
     * Saves every change of the switch; onStart attaches it after showing the saved value.
     */
    private Preference.OnPreferenceChangeListener qaZapScoreChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // A SwitchPreference reports its new state as a Boolean, so this unboxing cast holds.
            // Returning true lets the preference also store the new checked state.
            boolean showQaZapScore = (boolean) newValue;
            presenter.setQaZapScoreSettings(showQaZapScore);
            return true;
        }
    };

    /**
     * Same pattern as the ZapScore listener: saves every change, attached in onStart.
     */
    private Preference.OnPreferenceChangeListener socialShareChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            boolean showShare = (boolean) newValue;
            presenter.setSocialShareSettings(showShare);
            return true;
        }
    };

    @Override
    public void onAttach(Context context) {
        // Injection runs first so the presenter and caches are already set before onStart or any
        // listener uses them.
        injectDependencies();
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Binding comes before the setup calls so the presenter has its view when they read
        // settings. Because onStart runs each time the screen returns, the switches are reloaded
        // from their saved values each time. The set...Listener calls replace the previous
        // listener instead of adding another one.
        presenter.bind(this);
        setQASettingsValue();
        setShareSocialValue();
        setForceCrashListener();
        setForceJwtRefreshListener();
        setJwtRefreshFailSwitchValue();
        setNpsOpenListener();
        setChuckListener();
        setListingNotificationListener();
        setDeepLinkListener();
        setWootricOpenListener();
        setShareLinkedInListener();
        setShareFacebookListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind undoes the bind from onStart, and destroy is then called once the view no longer
        // exists.
        presenter.unbind();
        presenter.destroy();
    }

    @Override
    public void onCreatePreferencesFix(@Nullable Bundle savedInstanceState, String rootKey) {
        // Runs before onStart, so the fields it fills are ready for the setup calls. A key missing
        // from the XML makes findPreference return null, and the matching setup call in onStart
        // then throws a NullPointerException.
        setPreferencesFromResource(R.xml.qa_settings, rootKey);
        // This key and the JWT-fail key are written inline rather than as constants, but they must
        // still match the XML.
        qaZapScoreSwitch = (SwitchPreference) getPreferenceManager().findPreference("qa_zapscore_setting");
        shareSocialSwitch = (SwitchPreference) getPreferenceManager().findPreference(SHOW_SHARE_SETTING);
        jwtRefreshFailSwitch = (SwitchPreference) getPreferenceManager().findPreference("pref_force_jwt_refresh_fail");
        forceCrash = getPreferenceManager().findPreference(FORCE_CRASH_SETTING);
        forceJwtRefresh = getPreferenceManager().findPreference(FORCE_JWT_REFRESH);
        npsOpen = getPreferenceManager().findPreference(OPEN_NPS);
        wootricOpen = getPreferenceManager().findPreference(OPEN_QUATEVAN);
        chuck = getPreferenceManager().findPreference(OPEN_CHUCK);
        pushNotification = getPreferenceManager().findPreference(SEND_PUSH_NOTIFICATION);
        deepLink = getPreferenceManager().findPreference(SEND_DEEPLINK);
        shareLinkedIn = getPreferenceManager().findPreference(SHARE_LISTING_LINKEDIN);
        shareFacebook = getPreferenceManager().findPreference(SHARE_LISTING_FACEBOOK);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The finally block runs after super has built the list view, so the divider setting
        // applies to a view that already exists; it also runs if creation throws.
        try{
            return super.onCreateView(inflater, container, savedInstanceState);
        } finally {
            setDividerPreferences(80);
        }
    }

    @Override
    public void log(@NotNull String msg) {
        Timber.d(msg);
    }

    @Override
    public void log(@NotNull Throwable error) {

    }

    public static QaSettingsFragment newInstance() {
        return new QaSettingsFragment();
    }

    private void injectDependencies() {
        ZapApplication.get(getContext())
                .getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }

    private void setQASettingsValue() {
        // setChecked only changes the shown state and does not call the change listener, so
        // loading the saved value does not write it back through the presenter.
        qaZapScoreSwitch.setChecked(presenter.getQaZapScoreSettings());
        qaZapScoreSwitch.setOnPreferenceChangeListener(qaZapScoreChangeListener);
    }

    private void setShareSocialValue() {
        shareSocialSwitch.setChecked(presenter.getSocialShareSettings());
        shareSocialSwitch.setOnPreferenceChangeListener(socialShareChangeListener);
    }

    private void setJwtRefreshFailSwitchValue() {
        jwtRefreshFailSwitch.setChecked(presenter.getJwtRefreshFailSettings());
        // Unlike the other two switches, this listener is a new anonymous object on each onStart.
        // It saves the value through the presenter in the same way.
        jwtRefreshFailSwitch.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Boolean forceJwtRefreshFailure = (Boolean) newValue;
                presenter.onJwtRefreshFailValueChange(forceJwtRefreshFailure);
                return true;
            }
        });
    }

    private void setForceCrashListener() {
        forceCrash.setOnPreferenceClickListener(preference -> {
            // crash() throws a runtime exception on purpose, so control never reaches the return.
            Crashlytics.getInstance().crash();
            return true;
        });
    }

    private void setForceJwtRefreshListener() {
        // Drop the stored token and expiry so the next request has to refresh it
        forceJwtRefresh.setOnPreferenceClickListener(preference -> {
            Http.from(securedCache).save(null);
            cache.clearExpiryDate();
            return true;
        });
    }

    private void setNpsOpenListener() {
        npsOpen.setOnPreferenceClickListener(preference -> {
            IntentUtils.startNpsSurveyActivity(getContext());
            return true;
        });
    }

    private void setWootricOpenListener() {
        wootricOpen.setOnPreferenceClickListener(preference -> {
            // A new Wootric instance is built from the host activity on each click.
            // setSurveyImmediately(true) makes survey() show the survey at once instead of waiting
            // for the SDK's own targeting checks.
            Wootric wootric = Wootric.init(requireActivity(), "PropertyNotFound", "PropertyNotFound");
            wootric.setSurveyImmediately(true);
            wootric.survey();
            return true;
        });
    }

    private void setChuckListener() {
        chuck.setOnPreferenceClickListener(preference -> {
            // Chuck's launch intent opens its activity that lists recorded HTTP traffic.
            startActivity(Chuck.getLaunchIntent(getContext()));
            return true;
        });
    }

    private void setListingNotificationListener() {
        pushNotification.setOnPreferenceClickListener(preference -> {
            IntentUtils.startQaPushNotificationActivity(getContext());
            return true;
        });
    }

    private void setDeepLinkListener() {
        deepLink.setOnPreferenceClickListener(preference -> {
            IntentUtils.startQaDeepLinkActivity(getContext());
            return true;
        });
    }

    private void setShareLinkedInListener() {
        shareLinkedIn.setOnPreferenceClickListener(preference -> {
            // The same QA share activity serves both networks; only the int argument differs, 1
            // here and 0 for Facebook.
            IntentUtils.startQaSocialShareActivity(getContext(), 1);
            return true;
        });
    }

    private void setShareFacebookListener() {
        shareFacebook.setOnPreferenceClickListener(preference -> {
            IntentUtils.startQaSocialShareActivity(getContext(), 0);
            return true;
        });
    }

    @Override public void displayError(int resId) {

    }
}
