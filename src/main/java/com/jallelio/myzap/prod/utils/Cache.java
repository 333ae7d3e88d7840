/*
 * Keeps the app's per-user session state: user info and role objects serialized to JSON, boolean
 * settings, a refresh token and its expiry, encrypted credentials and access tokens, all in the
 * injected preferences. A registration ID stamped with the app version lives in a second
 * preferences file named after the class. A few flags (ZapScore percentile, Outlook, Gmail, NPS
 * shown) exist only in fields and start false on each new instance. Encrypted values go through
 * the injected cipher, with the key fetched from the key provider on every call. clear() wipes
 * both preference files.
 */
package com.jallelio.myzap.prod.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.auth0.android.jwt.JWT;
import com.google.gson.Gson;
import com.syvifen.dragon.core.security.Cipher;
import com.syvifen.dragon.core.security.KeyProvider;
import com.jallelio.myzap.data.model.notification.StoreToken;
import com.jallelio.myzap.domain.features.user.UserAdminRoles;
import com.jallelio.myzap.domain.features.user.UserInfo;
import com.jallelio.myzap.domain.features.user.UserRoles;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class Cache {

    private static final String USER_INFO = "user_info_key";
    private static final String IS_PROXY = "is_proxy_user";
    private static final String IS_SIGN_IN = "is_sign_in_user";
    private static final String PROX_USERNAME = "proxy_username";
    private static final String USER_ROLES = "user_roles_key";
    private static final String USER_ADMIN_ROLES = "user_admin_roles_key";
    private static final String PROTIP_ENABLED = "protips_enabled";

    public static final String PROPERTY_REG_ID = "registration_id";
    private static final String PROPERTY_APP_VERSION = "appVersion";
    public static final String DEBUG_SETTINGS_GROUP = "pref_key_debug_setting_group";
    public static final String NOTIFICATION_SETTING = "notification_setting";
    public static final String CALENDAR_SETTING = "calendar_sync_setting";
    public static final String FINGERPRINT_SETTING = "fingerprint_setting";
    public static final String SMS_SETTINGS = "sms_settings";
    public static final String QA_ZAPSCORE_SETTING = "qa_zapscore_setting";
    public static final String QA_JWT_REFRESH_FAIL_SETTING = "qa_jwt_refresh_fail_setting";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String REFRESH_TOKEN_EXPIRY = "refresh_token_expiry";

    /**
     * These in-memory flags are never written to preferences; clear() resets isZapScorePercentile
     * and shownNPS but leaves the Outlook and Gmail flags as they were.
     */
    private boolean isZapScorePercentile;
    private boolean shownNPS;
    private SharedPreferences sharedPrefs;
    private Context context;
    private boolean isOutlookEnabled;
    private boolean isGmailEnabled;
    private Cipher cipher;
    private KeyProvider keyProvider;

    @Inject
    public Cache(Context context, @Named("ApplicationPrefs") SharedPreferences sharedPrefs,
                 Cipher cipher, KeyProvider keyProvider) {
        this.sharedPrefs = sharedPrefs;
        this.context = context;
        this.cipher = cipher;
        this.keyProvider = keyProvider;
    }

    public UserInfo retrieveUserInfo() {
        return getObject(USER_INFO, UserInfo.class);
    }

    public String getPersonnelId() {
        // Needs storeUserInfo() to have run since the last clear(); otherwise retrieveUserInfo()
        // gets null from parsing an empty string and the next call throws NullPointerException.
        UserInfo userInfo = retrieveUserInfo();
        return userInfo.getPersonnelId();
    }

    public void storeUserInfo(UserInfo userInfo) {
        storeObject(userInfo, USER_INFO);
    }

    public void setIsProxyUser(boolean isProxyUser) {
        sharedPrefs.edit().putBoolean(IS_PROXY, isProxyUser).apply();
    }

    public boolean isProxyUser() {
        return sharedPrefs.getBoolean(IS_PROXY, false);
    }

    public String getProxyUserName() {
        return sharedPrefs.getString(PROX_USERNAME, null);
    }

    public void setProxyUserName(String proxyUserName) {
        sharedPrefs.edit().putString(PROX_USERNAME, proxyUserName).apply();
    }

    public void setSignInAsUser(boolean isSignInUser) {
        sharedPrefs.edit().putBoolean(IS_SIGN_IN, isSignInUser).apply();
    }

    public boolean isSignInAsUser() {
        return sharedPrefs.getBoolean(IS_SIGN_IN, false);
    }

    public void storeUserRoles(UserRoles userRoles) {
        storeObject(userRoles, USER_ROLES);
    }

    public UserRoles getUserRoles() {
        return getObject(USER_ROLES, UserRoles.class);
    }

    public void storeUserAdminRoles(UserAdminRoles userAdminRoles) {
        storeObject(userAdminRoles, USER_ADMIN_ROLES);
    }

    public UserAdminRoles getUserAdminRoles() {
        return getObject(USER_ADMIN_ROLES, UserAdminRoles.class);
    }

    /**
     * @return whether ZapScore percentile is enabled
     */
    public boolean isZapScorePercentile() {
        return isZapScorePercentile;
    }

    /**
     * @return true only if Outlook is enabled and Gmail is disabled
     */
    public boolean isOutlookEnabled() {
        // With both flags true, this and isGmailEnabled() both return false, so at most one mail
        // provider ever reports enabled.
        return isOutlookEnabled && !isGmailEnabled;
    }

    /**
     * @return true only if Gmail is enabled and Outlook is disabled
     */
    public boolean isGmailEnabled() {
        return isGmailEnabled && !isOutlookEnabled;
    }

    public void setZapScorePercentile(boolean isZapScorePercentile) {
        this.isZapScorePercentile = isZapScorePercentile;
    }

    public void setOutlookEnabled(boolean isOutlookEnabled) {
        this.isOutlookEnabled = isOutlookEnabled;
    }

    public void setGmailEnabled(boolean isGmailEnabled) {
        this.isGmailEnabled = isGmailEnabled;
    }

    public void clear() {
        isZapScorePercentile = false;
        shownNPS = false;

        // Removes every key in the app preferences (settings, tokens, credentials, serialized user
        // objects), then the separate FCM file holding the registration ID and its version;
        // apply() writes both asynchronously.
        sharedPrefs.edit().clear().apply();
        getFCMPreferences().edit().clear().apply();
    }

    /**
     * Gets the registration ID for this app.  If no existing registration
     * is found or the app version changes, the empty string is returned.
     *
     * @return the user's registration ID or empty.
     */
    public String getRegistrationId() {
        final SharedPreferences prefs = getFCMPreferences();

        // A missing or cleared ID reads as the empty-string default.
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");

        if (registrationId.isEmpty()) {
            Timber.d("Registration not found.");
            return "";
        }

        // With Integer.MIN_VALUE as the default, an ID saved without a version can never match a
        // real version code and is treated as stale.
        int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = SystemUtil.getAppVersionCode(context);

        // Example: an ID stored at version code 41 with the app now at 42 returns the empty
        // string, so a fresh ID has to be stored.
        if (registeredVersion != currentVersion) {
            Timber.d("App version changed.");
            return "";
        }

        return registrationId;
    }

    public SharedPreferences getFCMPreferences() {
        // A separate private file named by Cache's simple class name, so its keys cannot collide
        // with the injected preferences; clear() must wipe it explicitly.
        return context.getSharedPreferences(Cache.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    /**
     * Stores the registration ID and the app versionCode in the application's
     * {@code SharedPreferences}.
     *
     * @param registrationId registration ID
     */
    public void storeRegistrationId(String registrationId) {
        final SharedPreferences prefs = getFCMPreferences();
        int appVersion = SystemUtil.getAppVersionCode(context);
        Timber.d("Saving regId on app version %s", appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, registrationId);
        // The version is stamped alongside the ID so getRegistrationId() can reject the ID after
        // an app update.
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        editor.apply();
    }

    public void clearRegistrationId() {
        final SharedPreferences prefs = getFCMPreferences();
        Timber.d("Clearing regId");
        SharedPreferences.Editor editor = prefs.edit();
        // In SharedPreferences, putting null removes the key; the stored version stays but is
        // never read, because getRegistrationId() returns early on the empty ID.
        editor.putString(PROPERTY_REG_ID, null);
        editor.apply();
    }

    public StoreToken getStoreTokenInfo(String token) {
        StoreToken storeToken = new StoreToken();
        // Integer.valueOf throws NumberFormatException if the personnel ID is not numeric, and
        // user info must already be stored.
        storeToken.setAgentId(Integer.valueOf(retrieveUserInfo().getPersonnelId()));
        storeToken.setAppVersion(SystemUtil.getAppVersionName(context));
        storeToken.setPlatform("ANDROID");
        storeToken.setPushNotificationService("GCM");
        storeToken.setModel(Build.MODEL);
        storeToken.setSystemName(Build.BRAND);
        // The SDK level is sent as text, e.g. 33 becomes "33".
        storeToken.setSystemVersion(Integer.toString(Build.VERSION.SDK_INT));
        storeToken.setToken(token);
        return storeToken;
    }

    public void setNotificationSetting(boolean value) {
        sharedPrefs.edit().putBoolean(NOTIFICATION_SETTING, value).apply();
    }

    public boolean getNotificationSetting() {
        // Notifications default to on until turned off; the calendar, fingerprint, SMS and QA
        // settings default to off.
        return sharedPrefs.getBoolean(NOTIFICATION_SETTING, true);
    }

    public void setCalendarSetting(boolean value) {
        sharedPrefs.edit().putBoolean(CALENDAR_SETTING, value).apply();
    }

    public boolean getCalendarSetting() {
        return sharedPrefs.getBoolean(CALENDAR_SETTING, false);
    }

    public void setFingerprintSetting(boolean value) {
        sharedPrefs.edit().putBoolean(FINGERPRINT_SETTING, value).apply();
    }

    public boolean getFingerprintSetting() {
        return sharedPrefs.getBoolean(FINGERPRINT_SETTING, false);
    }

    public void setSmsSetting(boolean value) {
        sharedPrefs.edit().putBoolean(SMS_SETTINGS, value).apply();
    }

    public boolean getSmsSetting() {
        return sharedPrefs.getBoolean(SMS_SETTINGS, false);
    }

    public void setQaZapScoreSetting(boolean value) {
        sharedPrefs.edit().putBoolean(QA_ZAPSCORE_SETTING, value).apply();
    }

    public boolean getQaZapScoreSetting() {
        return sharedPrefs.getBoolean(QA_ZAPSCORE_SETTING, false);
    }

    private void storeObject(Object object, String key) {
        // Each call uses a fresh Gson; the object becomes one JSON string under the given key,
        // replacing any earlier value.
        String objectJson = new Gson().toJson(object);
        sharedPrefs.edit().putString(key, objectJson).apply();
    }

    private <T> T getObject(String key, Class<T> clazz) {
        // An absent key yields "", which Gson parses to null, so the typed getters return null
        // when nothing was stored.
        String objectJson = sharedPrefs.getString(key, "");
        return new Gson().fromJson(objectJson, clazz);
    }

    public void storeRefreshToken(String refreshToken) {
        sharedPrefs.edit().putString(REFRESH_TOKEN, refreshToken).apply();
    }

    public String getRefreshToken() {
        return sharedPrefs.getString(REFRESH_TOKEN, "");
    }

    public void storeTokenExpiryDate(String jwtToken) {
        // A null token, or one without an exp claim, stores nothing and leaves any earlier expiry
        // in place.
        Date expiryDate = parseJWT(jwtToken);

        if (expiryDate != null) {
            // Kept as epoch milliseconds so isJwtTokenExpired() can rebuild a Date from it.
            long expiryLongValue = expiryDate.getTime();
            sharedPrefs.edit().putLong(REFRESH_TOKEN_EXPIRY, expiryLongValue).apply();
        }
    }

    public long getExpiryDate() {
        // Returns 0 (the epoch) when nothing is stored, which isJwtTokenExpired() treats as long
        // past.
        return sharedPrefs.getLong(REFRESH_TOKEN_EXPIRY, 0L);
    }

    public void clearExpiryDate() {
        sharedPrefs.edit().remove(REFRESH_TOKEN_EXPIRY).apply();
    }

    private Date parseJWT(String jwtToken) {
        if (jwtToken != null) {
            JWT jwt = new JWT(jwtToken);
            // getExpiresAt() returns null when the token has no exp claim.
            return jwt.getExpiresAt();
        }
        return null;
    }

    public boolean isJwtTokenExpired() {
        // A token within 10 minutes (600000 ms) of its expiry counts as expired.
        long threshold = TimeUnit.MILLISECONDS.convert(10, TimeUnit.MINUTES);
        Date expiryDate = new Date(getExpiryDate());
        Date currentDate = new Date();
        // The difference is negative once expiry has passed; with no stored expiry it is minus the
        // current epoch time, so the check below is true.
        long timeDiff = expiryDate.getTime() - currentDate.getTime();

        if (SystemUtil.isQA() && getQaJwtRefreshFailSetting()) {
            // QA setting: treat the token as expired to exercise the refresh path
            threshold = Integer.MAX_VALUE;
        }

        // Example: expiry 5 minutes away gives 300000 ≤ 600000, so true; 15 minutes away gives
        // 900000, so false. The QA override raises the threshold to 2147483647 ms, about 24.8
        // days.
        return timeDiff <= threshold;
    }

    public boolean isShownNPS() {
        return shownNPS;
    }

    public void setShownNPS(boolean shownNPS) {
        this.shownNPS = shownNPS;
    }

    public boolean getQaJwtRefreshFailSetting() {
        return sharedPrefs.getBoolean(QA_JWT_REFRESH_FAIL_SETTING, false);
    }

    public void setQaJwtRefreshFailSetting(boolean value) {
        // commit() writes synchronously before returning, unlike the apply() calls elsewhere; its
        // success result is ignored.
        sharedPrefs.edit().putBoolean(QA_JWT_REFRESH_FAIL_SETTING, value).commit();
    }

    public void storeUserCredential(String username, String password) {
        // Each value is encrypted separately with the key fetched at call time, and both are
        // written in one edit.
        String encUsername = cipher.encrypt(username, keyProvider.getKey());
        String encPass = cipher.encrypt(password, keyProvider.getKey());

        sharedPrefs.edit()
                .putString("username_encrypted", encUsername)
                .putString("password_encrypted", encPass)
                .apply();
    }

    public String getUsername() {
        String encUsername = sharedPrefs.getString("username_encrypted", "");
        // Decrypts with whatever key the provider returns now, so it must match the key used by
        // storeUserCredential().
        return cipher.decrypt(encUsername, keyProvider.getKey());
    }

    public String getPassword() {
        String encPass = sharedPrefs.getString("password_encrypted", "");
        return cipher.decrypt(encPass, keyProvider.getKey());
    }

    public String getCrmSessionId() {
        return sharedPrefs.getString("crm_session_id", null);
    }

    public boolean isProtipEnabled() {
        return sharedPrefs.getBoolean(PROTIP_ENABLED, false);
    }

    public void setIsProtipEnabled(boolean isEnabled) {
        sharedPrefs.edit().putBoolean(PROTIP_ENABLED, isEnabled).apply();
    }

    public void storeAccessToken(String email, String token) {
        // One entry per email, made by appending the email to a fixed prefix, so each account
        // keeps its own encrypted token and clear() removes them all.
        String key = "signed_in_access_token_" + email;
        sharedPrefs.edit()
                .putString(key, cipher.encrypt(token, keyProvider.getKey()))
                .apply();
    }

    public String getAccessToken(String email) {
        String key = "signed_in_access_token_" + email;
        String encToken = sharedPrefs.getString(key, "");
        return cipher.decrypt(encToken, keyProvider.getKey());
    }

    public void setIsNetworkErrorDialogOnScreen(boolean isNetworkErrorDialogOnScreen) {
        sharedPrefs.edit().putBoolean("is_network_error_dialog_on_screen", isNetworkErrorDialogOnScreen).apply();
    }

    public boolean isNetworkErrorDialogOnScreen() {
        return sharedPrefs.getBoolean("is_network_error_dialog_on_screen", false);
    }

    public void setIssueFound() {
        // Both rating hooks delegate to RateAppUtil with the context given at construction.
        RateAppUtil.setIssueFound(context);
    }

    public void updateSuccessCounter() {
        RateAppUtil.updateSuccessCounter(context);
    }

}
