/*
 * Supplies application-wide objects to the dagger graph, all drawn from the one ZapApplication
 * given to the constructor: context, resources, a resource manager, six SharedPreferences files, a
 * Google OAuth2 credential, Firebase analytics, fingerprint helpers and the version-check
 * parameter name. Every provider reads through mApplication, so the module can only be built once
 * the application object exists. Bindings marked @Singleton are created once per scoping
 * component, while the unscoped ones run their method again on each injection. All six
 * SharedPreferences providers return the same type, so the @Named qualifiers are the only thing
 * that tells them apart.
 */
package com.jallelio.myzap.prod.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.util.ExponentialBackOff;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelio.myzap.prod.AndroidResourceManager;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.ResourceManager;
import com.jallelio.myzap.prod.di.ComponentCache;
import com.jallelio.myzap.prod.features.fingerprint.FingerprintAuth;
import com.jallelio.myzap.prod.features.fingerprint.FingerprintHardware;
import com.jallelio.myzap.prod.features.fingerprint.ReprintHardware;
import com.jallelio.myzap.prod.features.fingerprint.RxReprintAuth;
import com.jallelio.myzap.prod.utils.PermissionUtils;
import com.jallelio.myzap.prod.utils.RemoteConfig;
import com.jallelio.myzap.prod.utils.SystemUtil;

import dagger.Provides;

import java.util.Arrays;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * A module to wrap the Application object.
 */
@dagger.Module
public class ApplicationModule {
    // Shared preferences file name constants.
    public static final String PREFS_APP = "PREFS_APP";
    /**
     * Each constant is the file name given to getSharedPreferences, so renaming one opens a
     * different, empty file and values stored under the old name are no longer read.
     */
    public static final String PREFS_CAL = "PREFS_CALENDAR";
    public static final String PREFS_QA_SETTINGS = "PREFS_QA";

    /**
     * Every provider below depends on this reference; a null application fails at the first
     * provider call, not in the constructor.
     */
    private final ZapApplication mApplication;

    public ApplicationModule(ZapApplication application) {
        mApplication = application;
    }

    // Provides the application context.
    @Provides @Singleton Context provideContext() {
        // This Context is also what dagger passes into providesFirebaseAnalytics below.
        return mApplication.getApplicationContext();
    }

    @Provides @Singleton public ComponentCache providesComponentCache() {
        // Scoped, so all injection sites in one component receive the same ComponentCache.
        return new ComponentCache();
    }

    @Provides @Singleton Resources providesResources() {
        return mApplication.getResources();
    }

    /**
     * Dagger fills the Resources argument from providesResources above.
     */
    @Provides @Singleton ResourceManager providesResourceManager(Resources resources) {
        return new AndroidResourceManager(resources);
    }

    // Shared Preferences used by the app
    @Provides @Named("ApplicationPrefs") SharedPreferences providesSharedPreferences() {
        // Not @Singleton, so this method runs again on every injection of the ApplicationPrefs
        // binding.
        return mApplication.getSharedPreferences(
            ApplicationModule.PREFS_APP, Context.MODE_PRIVATE);
    }

    // Shared Preferences used for calendar data
    @Provides @Named("CalendarPrefs")
    SharedPreferences providesCalendarSharedPreferences() {
        // Unscoped like ApplicationPrefs, and keyed by the PREFS_CAL file name.
        return mApplication.getSharedPreferences(
            ApplicationModule.PREFS_CAL, Context.MODE_PRIVATE);
    }

    // Shared Preferences used for QA settings
    @Provides @Named("QaSettingsPrefs")
    SharedPreferences providesQaSettingsSharedPreferences() {
        return mApplication.getSharedPreferences(
            ApplicationModule.PREFS_QA_SETTINGS, Context.MODE_PRIVATE);
    }

    /* --------------------------- Automatic Persistence --------------------------- */
    // Shared Preferences used for the persistence cache
    @Provides @Singleton @Named("persistence_cache")
    SharedPreferences providesPersistenceCacheSharedPreferences() {
        // The file name is written inline here rather than taken from a constant, and it matches
        // the qualifier.
        return mApplication.getSharedPreferences("persistence_cache", Context.MODE_PRIVATE);
    }

    // Shared Preferences used for the secured cache
    @Provides @Singleton @Named("securedCache")
    SharedPreferences providesSecuredCacheSharedPreferences() {
        return mApplication.getSharedPreferences("securedCache", Context.MODE_PRIVATE);
    }

    // Shared Preferences used for keys
    @Provides @Singleton @Named("keysPrefs")
    SharedPreferences provideKeysSharedPreferences() {
        // The qualifier keysPrefs differs from the file name shared_prefs_keys: callers inject by
        // the qualifier, but the file name decides where the data is stored.
        return mApplication.getSharedPreferences("shared_prefs_keys", Context.MODE_PRIVATE);
    }

    /* --------------------------- Google Cloud API Access --------------------------- */
    @Provides @Singleton GoogleAccountCredential provideGoogleAccountCredential() {
        // Builds an OAuth2 credential for the scopes in PermissionUtils.SCOPES and gives it an
        // ExponentialBackOff, the wait policy the credential applies between retries.
        return GoogleAccountCredential.usingOAuth2(
            mApplication.getApplicationContext(),
            Arrays.asList(PermissionUtils.SCOPES))
            .setBackOff(new ExponentialBackOff());
    }


    /* --------------------------- analytics --------------------------- */
    @Provides @Singleton FirebaseAnalytics providesFirebaseAnalytics(Context context) {
        // Uses the injected Context rather than reading mApplication directly.
        return FirebaseAnalytics.getInstance(context);
    }

    /* --------------------------- other --------------------------- */
    @Provides
    FingerprintAuth providesFingerprintAuth() {
        // Unscoped, so each injection of FingerprintAuth gets a new RxReprintAuth.
        return new RxReprintAuth();
    }

    @Provides
    FingerprintHardware providesFingerprintHardware() {
        // Also unscoped: each injection yields a new ReprintHardware.
        return new ReprintHardware();
    }

    // Parameter name used for the version check; debug builds use the QA parameter name
    @Provides @Named("zap_version_parameter_name") @Singleton
    String provideZapVersionParameterName() {
        // SystemUtil.isDebug() is read when the binding is first created; because the binding is
        // @Singleton, the chosen name then stays fixed for that component.
        return SystemUtil.isDebug() ? RemoteConfig.QA_ZAP_VERSION_CHECK : RemoteConfig.ZAP_VERSION_CHECK;
    }
}
