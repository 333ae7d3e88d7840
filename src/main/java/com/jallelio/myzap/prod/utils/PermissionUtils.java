package com.jallelio.myzap.prod.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Check whether the device has Google Play services installed and up to date and to acquire up-to-date services if not.
 */
public class PermissionUtils {
    /**
     * Request code for auto Google Play Services error resolution.
     */
    public static final int REQUEST_GOOGLE_PLAY_SERVICES = 1002;
    /**
     * Request code for authorization.
     */
    public static final int REQUEST_AUTHORIZATION = 1001;
    /**
     * Request code for accessing the account.
     */
    public static final int REQUEST_ACCOUNT_PICKER = 1000;
    /**
     * Scopes required by app for the Calendar API.
     */
    public static final String[] SCOPES = { "https://www.googleapis.com/auth/calendar" };
    /**
     * Preference variable for storing/getting the account name independent of the context.
     */
    public static final String PREF_ACCOUNT_NAME = "google_account_name";

    /**
     * Check that Google Play services is available
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        // Any status other than SUCCESS, including one the user could fix by updating, counts as
        // unavailable.
        int connectionStatusCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        return connectionStatusCode == ConnectionResult.SUCCESS;
    }

    /**
     * Show the resolution dialog if Google Play services is unavailable in a user-resolvable way
     */
    public static void acquireGooglePlayServices(Activity context) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int connectionStatusCode = apiAvailability.isGooglePlayServicesAvailable(context);

        // Statuses the user cannot fix show nothing, and the method returns quietly.
        if (apiAvailability.isUserResolvableError(connectionStatusCode)) {
            showGooglePlayServicesAvailabilityErrorDialog(connectionStatusCode, context);
        }
    }

    /**
     * Display an error dialog showing that Google Play Services is missing or out of date.
     * @param connectionStatusCode code describing the presence (or lack of) Google Play Services
     *                             on this device.
     */
    public static void showGooglePlayServicesAvailabilityErrorDialog(final int connectionStatusCode, Activity context) {
        // Play services reports the result of its dialog to onActivityResult with
        // REQUEST_GOOGLE_PLAY_SERVICES.
        Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(
                context, connectionStatusCode, REQUEST_GOOGLE_PLAY_SERVICES);
        dialog.show();
    }

    public static boolean hasCalendarPermission(Context context) {
        // Both read and write calendar permission must be granted; having only one returns false.
        return (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) &&
                (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean hasLocationPermission(Context context) {
        // Before Android M, permissions are granted at install time, so true is returned without
        // checking.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ||
                (context.getPackageManager().checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, context.getPackageName()) ==
                        PackageManager.PERMISSION_GRANTED);
    }
}
