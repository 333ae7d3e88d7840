/*
 * Wraps a FirebaseRemoteConfig instance in one injected object that other classes query for
 * feature flags, server URLs and JSON-encoded values. The constructor applies the settings and the
 * bundled XML defaults, so reads return those defaults until fetch() succeeds and activates the
 * server values. Local overrides set through setOverrideMap can shadow boolean values, but only
 * getBooleanOverride reads them. Structured values are stored as JSON strings and decoded with the
 * injected Gson.
 */
package com.jallelio.myzap.prod.utils;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.jallelio.myzap.prod.R;

import java.lang.reflect.Type;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * RemoteConfig contains all remote config values from server and also provides override functionality
 */
@Singleton
public class RemoteConfig {

    /**
     * Keys passed to the getters; ServerUrl reads the two QA URL keys to redirect QA builds.
     */
    public static final String NEW_CONTACT_FLOW_ENABLED = "new_contact_flow_enabled";
    public static final String JUST_LISTED_ENABLED = "just_listed_enabled";
    public static final String ZAP_VERSION_CHECK = "zap_version_check";
    public static final String QA_ZAP_VERSION_CHECK = "qa_zap_version_check";
    public static final String QA_SERVER_MICROSERVICE_URL = "qa_server_microservice_url";
    public static final String QA_SERVER_BASE_URL = "qa_server_base_url";
    public static final String JUST_LISTED_LINKEDIN_ENABLED = "just_listed_linkedin_enabled";
    public static final String SHOW_RATE_APP_DIALOG = "show_rate_app_dialog";

    public static final boolean ENABLE_NEW_CONTACT_DISPLAY = true;
    public static final boolean ENABLE_RATE_APP_DIALOG = true;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Created on the first setOverrideMap call, so it stays null until then and every reader must
     * check for null.
     */
    private HashMap<String, Boolean> mOverrideMap;
    private Gson gson;

    @Inject
    public RemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig, Gson gson) {
        this.mFirebaseRemoteConfig = firebaseRemoteConfig;
        this.gson = gson;
        // Setup runs in the constructor so that any read made before the first fetch already gets
        // the bundled defaults.
        initRemoteConfig();
    }

    private void initRemoteConfig() {
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();

        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config);
    }

    public void fetch() {
        // 3 * 60 * 60 = 10800 seconds; a fetch made within that time of the last successful one is
        // answered from the cache rather than the server.
        long cacheExpiration = 3 * 60 * 60; // 3 hours in second

        // If developer mode is enabled reduce cacheExpiration to 0,
        // so that each fetch goes to the server.
        if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }

        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            // After config data is successfully fetched, it must be activated
                            mFirebaseRemoteConfig.activateFetched();
                            Log.d("", ">>>>>> SUCCESS");
                        } else {
                            // A failed fetch leaves the previously active values, or the defaults,
                            // in place, and nothing here retries.
                            Log.d("", ">>>>>> FAILURE: ");
                        }
                    }
                });
    }

    /**
     * Reads the active remote or default value only; overrides are ignored here.
     */
    public boolean getBoolean(String key) {
        return mFirebaseRemoteConfig.getBoolean(key);
    }

    public boolean getBooleanOverride(String key) {
        // An override wins over the remote value: after setOverrideMap(SHOW_RATE_APP_DIALOG,
        // false) this returns false whatever the server sends, while getBoolean still returns the
        // server value.
        if (mOverrideMap != null && mOverrideMap.containsKey(key)) {
            return mOverrideMap.get(key);
        }

        return getBoolean(key);
    }

    public String getString(String key) {
        return mFirebaseRemoteConfig.getString(key);
    }

    public Long getLong(String key) {
        return mFirebaseRemoteConfig.getLong(key);
    }
    /**
     * Use this overload for generic targets such as lists, where a Class object cannot carry the
     * type argument.
     */
    public <T> T get(String key, Type type) {
        String jsonString = mFirebaseRemoteConfig.getString(key);
        return gson.fromJson(jsonString, type);
    }

    public <T> T get(String key, Class<T> type) {
        String jsonString = mFirebaseRemoteConfig.getString(key);
        return gson.fromJson(jsonString, type);
    }

    /**
     * Overrides live only in memory on this instance and are never removed; a second call with the
     * same key replaces the earlier value.
     */
    public void setOverrideMap(String key, boolean value) {
        if (mOverrideMap == null) {
            mOverrideMap = new HashMap<>();
        }
        mOverrideMap.put(key, value);
    }
}
