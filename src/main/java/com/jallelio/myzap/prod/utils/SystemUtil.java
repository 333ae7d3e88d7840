/*
 * Decides which build environment is running from BuildConfig, reads the installed app version
 * through the PackageManager, and offers small device helpers for screen density, the soft
 * keyboard and Google Play services. isQA and isProd each test BUILD_TYPE on their own;
 * getEnvironment and getSystemOverview build on them, testing prod first. There are two version
 * sources. getVersionName and getVersionCode return compile-time constants. The getApp methods
 * need a Context and go through getPackageInfo. Every method is static and the class holds no
 * state.
 */
package com.jallelio.myzap.prod.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.jallelio.myzap.domain.features.versioncheck.Version;
import com.jallelio.myzap.prod.BuildConfig;

import timber.log.Timber;

/**
 * Build environment, app version and small device helpers. The environment follows the build
 * type: "release" is prod, "qa" is QA, any other type is debug.
 */
public final class SystemUtil {

    private static final String BUILD_TYPE_RELEASE = "release";
    private static final String BUILD_TYPE_QA = "qa";
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Private, so the class is only used through its static methods.
     */
    private SystemUtil() {
    }

    /**
     * Reads the DEBUG flag rather than BUILD_TYPE, so it is independent of isQA and isProd;
     * getEnvironment does not consult it.
     */
    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    public static boolean isQA() {
        // The constant is on the left so a null BUILD_TYPE gives false instead of throwing.
        return BUILD_TYPE_QA.equals(BuildConfig.BUILD_TYPE);
    }

    public static boolean isProd() {
        return BUILD_TYPE_RELEASE.equals(BuildConfig.BUILD_TYPE);
    }

    /**
     * "prod", "qa" or "debug".
     */
    public static String getEnvironment() {
        // Prod is tested first, and any build type other than release or qa falls through to
        // "debug"; for example, a type "staging" gives "debug".
        if (isProd()) {
            return "prod";
        }
        return isQA() ? "qa" : "debug";
    }

    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    public static String getVersionCode() {
        // The int code is returned as text, for example 42 gives "42".
        return String.valueOf(BuildConfig.VERSION_CODE);
    }

    public static int getAppVersionCode(Context context) {
        // Read at run time from the installed package rather than from BuildConfig.
        return getPackageInfo(context).versionCode;
    }

    public static String getAppVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * The installed version name read as major.minor.patch, e.g. "5.2.2". A name that does not
     * start with three dot-separated numbers throws (NumberFormatException or
     * ArrayIndexOutOfBoundsException).
     */
    public static Version getAppVersion(Context context) {
        String[] parts = getAppVersionName(context).split("\\.");
        return new Version(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                Integer.parseInt(parts[2]));
    }

    /**
     * App version, environment outside prod, Android release and device, one per line.
     */
    public static String getSystemOverview(Context context) {
        // Prod adds nothing; otherwise the environment follows after a space, giving a first line
        // such as "Version 5.2.2 (42) qa".
        String environment = isProd() ? "" : " " + getEnvironment();
        return "Version " + getAppVersionName(context) + " (" + getAppVersionCode(context) + ")"
                + environment
                + "\nAndroid " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
                + "\n" + Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static float convertDpToPixels(int dp, Context context) {
        // density is pixels per dp, so 16 dp at density 2.75 gives 44.0; the result is not rounded
        // here.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Hides the soft keyboard of the activity behind the context, if a view there has focus.
     */
    public static void hideKeyboard(Context context) {
        // Unwraps ContextWrapper layers until an Activity is found; if the chain ends in a context
        // that is neither, the method returns without doing anything.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return;
        }
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View view = ((Activity) context).getCurrentFocus();
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when Google Play services can be used; otherwise shows the resolution dialog when the
     * user can fix it and returns false.
     */
    public static boolean checkPlayServices(Activity activity) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
        // Any other code means Play services cannot be used right now.
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        }
        if (apiAvailability.isUserResolvableError(resultCode)) {
            // PLAY_SERVICES_RESOLUTION_REQUEST is the request code the dialog's resolution is
            // started with.
            apiAvailability.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
                    .show();
        } else {
            Timber.i("This device does not support Google Play services.");
        }
        return false;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for the basic package info of the app's own package; the checked
            // exception is rethrown unchecked so callers need no try block.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }
}
