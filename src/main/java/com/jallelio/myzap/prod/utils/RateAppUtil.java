/*
 * Decides when to ask the user to rate the app from values kept in the private AppPrefs
 * SharedPreferences file: the first-run date, an issue flag, a count of successful contact
 * updates, two prompt flags and the date the prompt was last shown. Each setter writes one value
 * and commits it synchronously, while showRateAppDialog reads them all and compares them with day
 * thresholds that drop to zero when SystemUtil.isQA() is true. appInstallDate has to run before
 * day counts mean anything, because a missing install date reads as the current time.
 */
package com.jallelio.myzap.prod.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public class RateAppUtil {
    public static final String TAG = "RateAppUtil";
    public static final String PREFS_APP = "AppPrefs";
    public static final String PREF_INSTALL_DATE = "AppInstallDate";
    public static final String PREF_ISSUE_FOUND = "AppIssueFound";
    public static final String PREF_CONTACT_UPDATE_SUCCESS_COUNT = "AppContactUpdateSuccess";
    public static final String PREF_SHOW_AGAIN = "show_again";
    public static final String PREF_DO_NOT_SHOW_AGAIN = "doNotShowAgain";
    private static final String PREF_RATE_APP_DIALOG_SHOWN_DATE = "rateAppDialogShownDate";

    public static final int DAYS_UNTIL_INSTALL = 10;
    public static final int DAYS_UNTIL_INSTALL_QA = 0;
    public static final int DAYS_UNTIL_NEXT_PROMPT = 7;
    public static final int DAYS_UNTIL_NEXT_PROMPT_QA = 0;
    /**
     * Sentinel for a missing stored date in getDate and for a null date in getDaysSinceDate; a
     * stored time of exactly -1 is also read as missing.
     */
    public static final int DEFAULT_VALUE = -1;
    /**
     * Minimum number of successful contact updates required before any prompt.
     */
    public static final int UPDATE_SUCCESS_COUNT = 2;

    public static SharedPreferences getPrefs(Context context, String prefsName) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(SharedPreferences prefs) {
        return prefs.edit();
    }

    public static Date getInstallDate(Context context) {
        return getInstallDate(getPrefs(context, PREFS_APP));
    }

    public static Date getInstallDate(SharedPreferences prefs) {
        // With no stored date this returns a new Date each call, so days since install stays 0
        // until appInstallDate has run.
        return getDate(prefs, PREF_INSTALL_DATE, new Date());
    }

    public static int getDaysSinceInstall(Context context) {
        Date installDate = getInstallDate(context);
        Date today = new Date();
        return getDaysSinceDate(today, installDate);
    }

    public static Date getDate(SharedPreferences prefs, String key, Date def) {
        Long storedTime = prefs.getLong(key, DEFAULT_VALUE);

        if (storedTime == DEFAULT_VALUE)
            return def;

        return new Date(storedTime);
    }

    /**
     * Return difference between two dates in number of days.
     */
    public static int getDaysSinceDate(Date today, Date otherDate) {
        if ((otherDate == null) || (today == null))
            return DEFAULT_VALUE;

        // Whole days by integer division, truncated toward zero: 47 hours gives 1, and a date in
        // the future gives a negative count.
        return (int)((today.getTime() - otherDate.getTime()) / (1000 * 60 * 60 * 24));
    }

    public static void appInstallDate(Context context) {
        SharedPreferences prefs = getPrefs(context, PREFS_APP);
        // The date is written only on the first call, so later launches keep the original value.
        if (!prefs.contains(PREF_INSTALL_DATE)) {
            SharedPreferences.Editor editor = getEditor(prefs);
            Date tempDate = new Date();
            editor.putLong(PREF_INSTALL_DATE, tempDate.getTime());
            editor.commit();
        }
    }

    public static void setIssueFound(Context context) {
        SharedPreferences prefs = getPrefs(context, PREFS_APP);
        SharedPreferences.Editor editor = getEditor(prefs);
        editor.putBoolean(PREF_ISSUE_FOUND, true);
        editor.commit();
    }

    /**
     * Return true if an issue was reported for either contact management or log in flow.
     */
    public static boolean hasIssuesWithLoginOrContactManagement(Context context) {
        SharedPreferences prefs = getPrefs(context, PREFS_APP);
        return prefs.getBoolean(PREF_ISSUE_FOUND, false);
    }

    public static void updateSuccessCounter(Context context) {
        SharedPreferences prefs = getPrefs(context, PREFS_APP);
        // Read, increment, write: the first call finds no value, reads 0 and stores 1.
        int updateSuccessCount = prefs.getInt(PREF_CONTACT_UPDATE_SUCCESS_COUNT, 0);

        updateSuccessCount++;
        SharedPreferences.Editor editor = getEditor(prefs);
        editor.putInt(PREF_CONTACT_UPDATE_SUCCESS_COUNT, updateSuccessCount);
        editor.commit();
    }

    public static int successfulContactUpdateCount(Context context) {
        SharedPreferences prefs = getPrefs(context, PREFS_APP);
        return prefs.getInt(PREF_CONTACT_UPDATE_SUCCESS_COUNT, 0);
    }

    public static void showAgain(Context context) {
        SharedPreferences prefs = getPrefs(context, PREFS_APP);
        SharedPreferences.Editor editor = getEditor(prefs);
        editor.putBoolean(PREF_SHOW_AGAIN, true);
        editor.commit();
    }

    /**
     * Once set, showRateAppDialog takes its second branch, where a prompt also needs the
     * show-again flag.
     */
    public static void doNotShowAgain(Context context) {
        SharedPreferences prefs = getPrefs(context, PREFS_APP);
        SharedPreferences.Editor editor = getEditor(prefs);
        editor.putBoolean(PREF_DO_NOT_SHOW_AGAIN, true);
        editor.commit();
    }

    public static boolean alreadyRated(Context context) {
        SharedPreferences prefs = getPrefs(context, PREFS_APP);
        return prefs.getBoolean(PREF_DO_NOT_SHOW_AGAIN, false);
    }

    public static boolean isShowAgain(Context context) {
        SharedPreferences prefs = getPrefs(context, PREFS_APP);
        return prefs.getBoolean(PREF_SHOW_AGAIN, false);
    }

    public static void saveRateAppShownDate(Context context) {
        SharedPreferences prefs = getPrefs(context, PREFS_APP);
        SharedPreferences.Editor editor = getEditor(prefs);

        Date tempDate = new Date();
        editor.putLong(PREF_RATE_APP_DIALOG_SHOWN_DATE, tempDate.getTime());
        editor.commit();
        // Recording the shown date also sets the show-again flag, which the second branch of
        // showRateAppDialog requires.
        showAgain(context);
    }

    public static int getDaysSinceLastRateAppDialog(Context context, int daysUntilNextPrompt) {
        SharedPreferences prefs = getPrefs(context, PREFS_APP);
        Date lastShownDate = getDate(prefs, PREF_RATE_APP_DIALOG_SHOWN_DATE, null);
        int daysSinceLastRateAppDialog = getDaysSinceDate(new Date(), lastShownDate);

        // With no recorded prompt date the result equals daysUntilNextPrompt, e.g. 7, which fails
        // the strict 7 > 7 check in showRateAppDialog, so no repeat prompt happens until a date
        // has been saved.
        if (daysSinceLastRateAppDialog == DEFAULT_VALUE)
            daysSinceLastRateAppDialog = daysUntilNextPrompt;

        return daysSinceLastRateAppDialog;
    }

    /**
     * The first prompt is shown once enough days have passed since install; later prompts only
     * after enough days since the last one. No prompt if an issue was found with login or contact
     * update, or if fewer than the required contact updates succeeded.
     * @param context
     * @return
     */
    public static boolean showRateAppDialog(Context context) {
        // QA uses zero-day thresholds
        int daysUntilInstall = DAYS_UNTIL_INSTALL_QA;
        int daysUntilNextPrompt = DAYS_UNTIL_NEXT_PROMPT_QA;

        // Outside QA the waits are at least 10 days after install and more than 7 days since the
        // last prompt; in QA the first prompt needs 0 days and a repeat needs at least one full
        // day.
        if (!SystemUtil.isQA()) {
            daysUntilInstall = DAYS_UNTIL_INSTALL;
            daysUntilNextPrompt = DAYS_UNTIL_NEXT_PROMPT;
        }

        // The branch is chosen by the do-not-show-again key, which alreadyRated reads. Both
        // branches still require no reported issue and at least 2 successful contact updates.
        if (!alreadyRated(context)) {
            return (getDaysSinceInstall(context) >= daysUntilInstall)
                    && !hasIssuesWithLoginOrContactManagement(context)
                    && successfulContactUpdateCount(context) >= UPDATE_SUCCESS_COUNT;
        } else {
            return isShowAgain(context)
                    && getDaysSinceLastRateAppDialog(context, daysUntilNextPrompt) > daysUntilNextPrompt
                    && !hasIssuesWithLoginOrContactManagement(context)
                    && successfulContactUpdateCount(context) >= UPDATE_SUCCESS_COUNT;
        }
    }

}
