/*
 * Wraps FirebaseAnalytics so that callers log events by name. Each logging method builds a Bundle
 * of string parameters under the Param keys, or takes one from the caller, and forwards it to
 * firebaseAnalytics.logEvent. getEmailParams and getBundleWithSourceName only build bundles, which
 * callers then pass to logEvent(String, Bundle). setUserProperty attaches per-user properties
 * instead of logging an event. The nested classes hold the string constants for event names,
 * parameter keys, labels and values; the only shared state is the injected FirebaseAnalytics.
 */
package com.jallelio.myzap.prod.utils;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallelio.myzap.domain.features.user.UserInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public final class Analytics {

    private final FirebaseAnalytics firebaseAnalytics;

    /**
     * The FirebaseAnalytics instance is supplied by injection and is the single sink for every
     * event and user property written here.
     */
    @Inject public Analytics(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Sends the event with an empty bundle, so it carries no custom parameters.
     */
    public void logEvent(String event) {
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * Shorthand for logEventWithAction(event, Values.COMPLETE): the bundle holds action =
     * "complete".
     */
    public void logEventComplete(String event) {
        Bundle bundle = new Bundle();
        bundle.putString(Param.ACTION, Values.COMPLETE);
        firebaseAnalytics.logEvent(event, bundle);
    }
    /**
     * Forwards a caller-built bundle unchanged, for example the result of getEmailParams or
     * getBundleWithSourceName.
     */
    public void logEvent(String event, Bundle paramsBundle) {
        firebaseAnalytics.logEvent(event, paramsBundle);
    }

    /**
     * The bundle holds only the label key; unlike logEventWithActionAndLabel, a null label is
     * stored rather than skipped.
     */
    public void logEventWithLabel(String event, String label) {
        Bundle bundle = new Bundle();
        bundle.putString(Param.LABEL, label);
        firebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * The bundle holds only the action key, with the string exactly as given.
     */
    public void logEventWithAction(String event, String action) {
        Bundle bundle = new Bundle();
        bundle.putString(Param.ACTION, action);
        firebaseAnalytics.logEvent(event, bundle);
    }

    public void logEventWithActionAndLabel(String event, String action, String label) {
        Bundle bundle = new Bundle();

        // A null event returns before anything is sent, while a null action or label is only left
        // out of the bundle. Example: ("x", null, "y") logs "x" with just label = "y", and (null,
        // "a", "b") logs nothing.
        if (event == null) return;
        if (action != null) bundle.putString(Param.ACTION, action);
        if (label != null) bundle.putString(Param.LABEL, label);

        firebaseAnalytics.logEvent(event, bundle);
    }

    public void logEventWithSourceName(String event, String sourceName) {

        // Both null and zero-length strings count as invalid for either argument.
        if (event == null || event.length() == 0 ||
                sourceName == null || sourceName.length() == 0) {
            // Timber.d receives the exception as a throwable; the method does not return, so the
            // bundle is built and logEvent is called with whatever was passed.
            Timber.d(new IllegalArgumentException("event and sourceName must not be null"));
        }
        // Puts sourceName under PARAM_SOURCE_PAGE, the same bundle that getBundleWithSourceName
        // returns to callers.
        Bundle bundle = getBundleWithSourceName(sourceName);

        firebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * The event argument is stored as the action value, and the label is chosen in priority order:
     * isGmail wins even when isOutlook is also true, and with both false the regular-mail label is
     * used. Example: (e, false, true) gives action = e and label = "email_sent_from_outlook".
     */
    public Bundle getEmailParams(String event, boolean isGmail, boolean isOutlook) {
        Bundle bundle = new Bundle();
        bundle.putString (Param.ACTION, event);
        if (isGmail) {
            bundle.putString(Param.LABEL, Analytics.Values.GMAIL);
        }
        else if (isOutlook) {
            bundle.putString(Param.LABEL, Analytics.Values.OUTLOOK);
        }
        else {
            bundle.putString(Param.LABEL, Analytics.Values.REGUALR_MAIL);
        }

        return bundle;
    }

    /**
     * Returns a new bundle holding only the source page key, so callers may add more entries
     * before logging it.
     */
    public Bundle getBundleWithSourceName(String sourceName) {
        Bundle bundle = new Bundle();
        bundle.putString(Events.PARAM_SOURCE_PAGE, sourceName);

        return bundle;
    }

    /**
     * Writes eight user properties in turn; a null userInfo throws NullPointerException at the
     * first getter, before any property is set. The environment and the two version values come
     * from SystemUtil rather than from userInfo.
     */
    public void setUserProperty(UserInfo userInfo) {
        firebaseAnalytics.setUserProperty("first_name", userInfo.getFirstName());
        firebaseAnalytics.setUserProperty("last_name", userInfo.getLastName());
        firebaseAnalytics.setUserProperty("environment", SystemUtil.getEnvironment());
        firebaseAnalytics.setUserProperty("personnel_id", userInfo.getPersonnelId());
        firebaseAnalytics.setUserProperty("username", userInfo.getUserName());
        firebaseAnalytics.setUserProperty("email", userInfo.getPrimaryEmail());
        firebaseAnalytics.setUserProperty("app_version_name", SystemUtil.getVersionName());
        firebaseAnalytics.setUserProperty("app_version_code", SystemUtil.getVersionCode());
    }

    /**
     * Holds string constants for event names, grouped by screen or feature, together with a few
     * bundle keys such as PARAM_SOURCE_PAGE.
     */
    public static final class Events {

        public Events() {
        }


        // keys
        public static final String PARAM_SOURCE_PAGE = "source_page";

        public static final String FACEBOOK_DISCLAIMER = "facebook_disclaimer";

        /**
         * The PAGE_NAME_* strings are the source page names meant to go under PARAM_SOURCE_PAGE,
         * for example through logEventWithSourceName.
         */
        public static final String PAGE_NAME_REMINDERS = "reminders";
        public static final String PAGE_NAME_REQUESTS = "requests";
        public static final String PAGE_NAME_MEETINGS = "meetings";
        public static final String PAGE_NAME_SEE_ALL = "see_all";
        public static final String PAGE_NAME_PROTIPS = "protip_tab";
        public static final String PAGE_NAME_NOTIFICATIONS = "notifications";
        public static final String PAGE_NAME_LISTINGS = "listings";
        public static final String PAGE_NAME_ACCOUNT = "account";
        public static final String PAGE_NAME_CONTACTS_TAB = "contact_list_tab";
        public static final String PAGE_NAME_DASHBOARD = "dashboard";
        public static final String PAGE_NAME_BUSINESS_TABS = "business_tabs";
        /**
         * The ACTION_* strings are event names; callers pass them as the event argument of the
         * logging methods.
         */
        public static final String ACTION_REMINDERS_COMPLETE = "reminders_complete";
        public static final String ACTION_REMINDERS_CREATE = "reminders_create";
        public static final String ACTION_REMINDERS_VIEW = "reminders_view";
        public static final String ACTION_REMINDERS_SEE_ALL = "reminders_see_all";

        public static final String ACTION_REQUESTS_COMPLETE = "requests_complete";
        public static final String ACTION_REQUESTS_CANCEL = "requests_cancel";
        public static final String ACTION_REQUESTS_SCHEDULE = "requests_schedule";
        public static final String ACTION_REQUESTS_VIEW = "requests_view_detail";
        public static final String ACTION_REQUESTS_SEE_ALL = "requests_see_all";

        public static final String ACTION_MEETINGS_COMPLETE = "meetings_complete";
        public static final String ACTION_MEETINGS_CANCEL = "meetings_cancel";
        public static final String ACTION_MEETINGS_SCHEDULE = "meetings_schedule";
        public static final String ACTION_MEETINGS_VIEW = "meetings_view_detail";
        public static final String ACTION_MEETINGS_SEE_ALL = "meetings_see_all";
        public static final String ACTION_NOTIFICATIONS_SEE_ALL = "notifications_see_all";

        public static final String ACTION_LISTING_VIEW = "listings_view_detail";

        public static final String ACTION_SHARE_LISTING_FACEBOOK = "listingpage_share_invoke_facebook";
        public static final String ACTION_SHARE_LISTING_LINKED_IN = "listingpage_share_invoke_linkedin";
        public static final String ACTION_SHARE_LISTING_COPY_URL = "listingpage_share_invoke_copy_url";

        public static final String ACTION_SHARE_LISTING_FACEBOOK_NOTIF = "notification_share_invoke_facebook";
        public static final String ACTION_SHARE_LISTING_LINKED_IN_NOTIF = "notification_share_invoke_linkedin";

        //Contacts
        public static final String ACTION_SAVE_PHONE_NOTES = "save_phone_notes";
        public static final String ACTION_IMPORT_CONTACTS = "import_contacts";
        public static final String ACTION_CONTACTS_VIEW = "contact_view";
        /**
         * ContactAgentDialog logs this event through logEventComplete when a phone row is tapped.
         */
        public static final String ACTION_SENT_PHONECALL = "send_phone";
        public static final String ACTION_SENT_TEXT = "send_text";
        public static final String ACTION_SENT_EMAIL = "send_email";
        public static final String ACTION_SEARCH_FOR_CONTACT = "search_for_contact";
        public static final String ACTION_CLICK_ACTIONSHEET = "action_sheet_click";
        public static final String ACTION_ADD_CONTACT = "add_contact";
        public static final String ACTION_SENT_WELCOME_EMAIL = "send_welcome_email";
        public static final String ACTION_CONTACTS_TEXT = "contact_text";
        public static final String ACTION_CONTACTS_EMAIL = "contact_email";
        public static final String ACTION_CONTACTS_CALL = "contact_call";
        public static final String ACTION_CONTACTS_NOTE = "contact_note";
        public static final String ACTION_ADD_TOUCHPOINT_NOTE = "add_touchpoint_note";

        //// Reminders
        public static final String ACTION_REMINDERS_ALREADY_DONE = "reminders_already_done";
        public static final String ACTION_REMINDERS_TEXT = "reminders_text";
        public static final String ACTION_REMINDERS_EMAIL = "reminders_email";
        public static final String ACTION_REMINDERS_CALL = "reminders_call";
        public static final String ACTION_REMINDERS_NOTE = "reminders_note";
        //    Business
        public static final String ACTION_BUSINESS_ADD_SHOWING = "business_tab_add_new_showing";
        public static final String ACTION_BUSINESS_ADD_LISTING = "business_tab_add_new_listing_appointment";
        public static final String ACTION_BUSINESS_ADD_REMINDER = "business_tab_add_new_reminder";
        public static final String ACTION_BUSINESS_ADD_OTHER = "business_tab_add_new_other_meeting";
        public static final String ACTION_BUSINESS_ADD_BUYERS = "business_tab_add_new_buyers_consultation";
        ////
        public static final String ACTION_NEW_LEADS_SEE_ALL = "new_leads_see_all";
        public static final String ACTION_NEW_LEADS_VIEW = "new_leads_view";
        public static final String ACTION_NEW_LEADS_ALREADY_DONE = "new_leads_already_done";
        public static final String ACTION_NEW_LEADS_TEXT = "new_leads_text";
        public static final String ACTION_NEW_LEADS_EMAIL = "new_leads_email";
        public static final String ACTION_NEW_LEADS_CALL = "new_leads_call";
        public static final String ACTION_NEW_LEADS_NOTE = "new_leads_note";
        ////
        public static final String ACTION_UPDATE_DUES_SEE_ALL = "updates_due_see_all";
        public static final String ACTION_UPDATE_DUES_VIEW = "updates_due_view";
        public static final String ACTION_UPDATE_DUES_ALREADY_DONE = "updates_due_already_done";
        public static final String ACTION_UPDATE_DUES_TEXT = "updates_due_text";
        public static final String ACTION_UPDATE_DUES_EMAIL = "updates_due_email";
        public static final String ACTION_UPDATE_DUES_CALL = "updates_due_call";
        public static final String ACTION_UPDATE_DUES_NOTE = "updates_due_note";

        // common
        public static final String ACTION_VIEW = "view_";

        // login
        public static final String LOGIN_SESSION = "login_session";
        public static final String FORGOT_PASSWORD = "forgot_password";
        public static final String RESET_PASSWORD = "reset_password";
        public static final String JWT = "jwt";
        public static final String AUTO_SIGN_IN = "auto_sign_in";
        public static final String SIGNED_OUT = "signed_out";
        public static final String AUTO_SIGN_IN_FAILED = "auto_sign_in_failed";
        public static final String SIGN_IN_PRESENTED = "sign_in_presented";
        public static final String SIGN_IN_FAILED = "sign_in_failed";
        public static final String SIGN_IN_SUCCESSFUL = "sign_in_successful";

        //APP Connectivity
        public static final String NO_NETWORK_CONNECTION = "no_network_connection";
        public static final String MISSING_GOOGLE_PLAY_STORE = "google_play_store_not_installed";

        // Tabs
        public static final String VIEW_NOTIFICATIONS = "view_notifications";
        public static final String VIEW_FOLLOWUPS = "view_followups";
        public static final String VIEW_TASKS = "view_tasks";
        public static final String VIEW_SHOW_TASK = "show_tasks";
        public static final String VIEW_LIST_REMINDERS = "view_list_reminders";
        public static final String VIEW_REQUEST_FOR_INFO = "view_request_for_info";
        public static final String VIEW_LIST_REQUESTS = "view_list_requests";
        public static final String VIEW_LIST_MEETINGS = "view_list_meetings";
        public static final String SAVE_REQUEST_FOR_INFO = "save_request_for_info";
        public static final String VIEW_SHOWING_REQUEST = "view_showing";
        public static final String VIEW_LISTING_APPOINMENT = "view_listing_appt";
        public static final String VIEW_LIST_REQUEST_FOR_INFO = "view_list_request_for_info";
        public static final String VIEW_LIST_LISTING_APPOINMENT = "view_list_listing_appt";
        public static final String VIEW_LIST_SHOWING = "view_list_showing";
        public static final String SAVE_LISTING_APPOINMENT = "save_listing_appt";
        public static final String SAVE_SHOWING_REQUEST = "save_showing";


        //Dashboard -> Property insights
        public static final String PROPERTY_INSIGHT = "property_insight";
        public static final String PROPERTY_INSIGHT_PUBLISH = "property_insight_publish";

        //Dashboard -> Protip Execution analytics
        public static final String PROTIP_DETAIL_PAGE = "protip_detail";
        public static final String PROTIP_EXECUTED = "protip_executed";
        public static final String PROTIP_ID = "protip_id";
        /**
         * Holds the same string as the personnel_id user property key written by setUserProperty,
         * so a bundle entry under this key and that property share a name.
         */
        public static final String PROTIP_PERSONNEL_ID = "personnel_id";
        public static final String PROTIP_CARD_TYPE = "card_type";
        public static final String PROTIP_DATE_EXECUTED = "date_executed";

        //Dashboard -> Protip Dismiss analytics
        public static final String PROTIP_DISMISSED = "protip_dismissed";
        public static final String PROTIP_DATE_DISMISSED = "date_dismissed";
        public static final String PROTIP_DISMISSED_FEEDBACK_TEXT = "feedback_text";


        public static final String MY_ACCOUNT = "my_account";
        public static final String MOBILE_EMAIL = "mobile_email";
        public static final String ADD_LISTING = "add_listing";
        public static final String ADD_SHOWING = "add_showing";

        // Reminders API
        public static final String REMINDER_MICROSERVICE_API_ENABLED_BUT_NO_GUID = "reminder_monolith_endpoint_enable";
        public static final String REMINDER_MICROSERVICE_API_ENABLED = "reminder_ff_on";

        // Just-Listed Notifs (push)
        public static final String JUST_LISTED_NOTIFICATION_CLICKED = "just_listed_notification_clicked";
        public static final String JUST_LISTED_NOTIFICATION_RECEIVED = "just_listed_notification_received";

        // Team
        public static final String TEAM_CREATE = "add_team_lead";
        public static final String TEAM_EDIT = "edit_team_lead";
        public static final String TEAM_REASSIGN = "reassign_submit";

        public static final String BIOMETRIC_SIGN_IN_SHOWN = "biometric_sign_in_shown";
        public static final String BIOMETRIC_TOGGLE = "biometric_toggle";
        public static final String BIOMETRIC_SIGN_IN_CANCELED = "biometric_sign_in_canceled";
        public static final String BIOMETRIC_SIGN_IN_SUCCESS = "biometric_sign_in_success";
        public static final String BIOMETRIC_SIGN_IN_FAILURE = "biometric_sign_in_failure";

        public static final String VIEW_CONTACT_PROFILE = "view_contact_profile";
        public static final String NPS = "nps";
        public static final String SHOWING_REQUEST_SCHEDULE = "showing_request_schedule";
        public static final String SHOWING_REQUEST_CANCEL = "showing_request_cancel";
        public static final String SHOWING_REQUEST_COMPLETE = "showing_request_complete";

        public static final String SIGN_IN_BACKGROUNDED = "sign_in_backgrounded";
    }

    /**
     * Bundle keys; ACTION and LABEL are the only ones the methods of this class write, and callers
     * use the rest when they build their own bundles.
     */
    public static final class Param {

        public Param() {
        }

        /**
         * Used by logEventComplete, logEventWithAction, logEventWithActionAndLabel and
         * getEmailParams.
         */
        public static final String ACTION = "action";
        public static final String LABEL = "label";
        public static final String OS = "os";
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_VIEW_EVENT_NAME = "screen_view_event_name";
        public static final String NPS_SCORE = "nps_score";
        public static final String NPS_COMMENT = "nps_comment";
        public static final String REQUEST_TYPE = "request_type";

    }

    /**
     * Strings meant to go under the LABEL key; none of them is referenced by the methods of this
     * class.
     */
    public static final class Label {

        public Label() {
        }

        public static final String LINKEDIN = "linkedin";
        public static final String FACEBOOK = "facebook";

        public static final String DISMISS_FACEBOOK_DISCLAIMER = "dismiss_facebook_disclaimer_";

        // labels of biometric
        public static final String FINGERPRINT_TOGGLE_ON = "fingerprint_toggle_on";
        public static final String FINGERPRINT_TOGGLE_OFF = "fingerprint_toggle_off";
        public static final String FINGERPRINT_LOCKED_OUT_FAIL = "fingerprint_locked_out_failure";
        public static final String FINGERPRINT_TIMEOUT_FAIL = "fingerprint_timeout_failure";
        public static final String FINGERPRINT_AUTHENTICATION_FAIL = "fingerprint_authentication_fail";

        // labels of login
        public static final String LOGIN_ERROR_USERINFO_MISMATCH = "userinfo_mismatch";
        /**
         * LOGIN_SESSION_FAIL has the same text as Values.FAIL, and CANCEL below matches
         * Values.CANCEL, so the two sets can produce identical strings under different keys.
         */
        public static final String LOGIN_SESSION_SUCCESS = "success";
        public static final String LOGIN_SESSION_FAIL = "fail";

        // labels of jwt
        public static final String JWT_ERROR_REFRESH = "refresh_fail";
        public static final String JWT_ERROR_REFRESH_ENCODED = "refresh_and_encoded_fail";
        public static final String JWT_ERROR_REFRESH_WORKFLOW = "refresh_workflow_fail";
        public static final String JWT_ERROR_LOGIN = "fetch_fail";
        public static final String JWT_ERROR_LOGIN_ENCODED = "fetch_encoded_fail";

        public static final String JWT_SUCCESS_REFRESH = "refresh_success";
        public static final String JWT_SUCCESS_REFRESH_WORKFLOW = "refresh_workflow_success";
        public static final String JWT_SUCCESS_LOGIN = "fetch_success";
        public static final String JWT_SUCCESS_LOGIN_ENCODED = "fetch_encoded_success";

        public static final String SUPPORT = "support";
        public static final String FEEDBACK = "feedback";
        public static final String SIGN_OUT = "sign_out";

        // common
        public static final String COPY = "copy";

        public static final String QA_SETTINGS = "qa_settings";

        public static final String SETTINGS = "settings";
        public static final String PROXY_AS_AGENT = "proxy_as_agent";
        public static final String AGENT_INSIGHTS = "agent_insights";
        public static final String AGENT_INSIGHTS_ADD = "agent_insights_add";
        public static final String AGENT_INSIGHTS_EDIT = "agent_insights_edit";
        public static final String VIEW_TEAM_WEBSITE = "view_team_website";
        public static final String VIEW_MY_WEBSITE = "view_my_website";
        public static final String CONVERSATIONS_WITH_ZAP = "conversations_with_zap";
        public static final String MY_ACCOUNT_ADD = "my_account_add";
        public static final String SHOWING_REQUEST_ADD = "showing_request_add";
        public static final String SHOWING_REQUEST_EDIT = "showing_request_edit";
        public static final String CANCEL = "cancel";
        public static final String SIGN_IN_AS_AGENT = "sign_in_as_agent";
    }

    /**
     * Strings used as parameter values: the email labels are chosen by getEmailParams, and
     * COMPLETE is written by logEventComplete.
     */
    public static final class Values {

        public Values() {
        }

        // source
        public static final String OS = "android";

        // labels of email
        public static final String GMAIL = "email_sent_from_gmail";
        /**
         * getEmailParams picks exactly one of these three labels per bundle, falling back to
         * REGUALR_MAIL.
         */
        public static final String OUTLOOK = "email_sent_from_outlook";
        public static final String REGUALR_MAIL = "email_sent_from_regular";

        //action
        public static final String COMPLETE = "complete";
        /**
         * No method in this class writes CANCEL, FAIL or INVOKE; a caller passes them itself, for
         * example as the action of logEventWithAction.
         */
        public static final String CANCEL = "cancel";
        public static final String FAIL = "fail";
        public static final String INVOKE = "invoke";
    }
}
