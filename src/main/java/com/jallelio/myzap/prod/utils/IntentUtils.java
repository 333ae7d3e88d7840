/*
 * Builds and launches the Android Intents that move the app between its own screens and out to
 * other apps, and reads back the extras those Intents carry. Most methods create an explicit
 * Intent for one target Activity, put values under literal string keys, and start it from a
 * Context, an Activity or a support Fragment. The for-result variants deliver their answer to the
 * caller's onActivityResult under the request code given. Model objects travel wrapped by
 * Parcels.wrap, and the getter methods unwrap them with the same keys, so a sender and its reader
 * must agree on each key string exactly. Other methods return click listeners that defer a launch
 * until a tap, or reach external apps: email, dialer, SMS, Custom Tabs, a chooser that leaves out
 * this app, map directions and the Play Store.
 */
package com.jallelio.myzap.prod.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.contact.HistoryListItem;
import com.jallelio.myzap.data.model.insights.PropertyInsight;
import com.jallelio.myzap.data.model.localinsights.LocalInsight;
import com.jallelio.myzap.data.model.meeting.MeetingDisplay;
import com.jallelio.myzap.data.model.search.agent.Agent;
import com.jallelio.myzap.data.model.search.contact.Contact;
import com.jallelio.myzap.data.model.search.home.MlsHome;
import com.jallelio.myzap.data.model.search.servedareas.City;
import com.jallelio.myzap.data.model.search.servedareas.Location;
import com.jallelio.myzap.data.model.search.servedareas.Neighborhood;
import com.jallelio.myzap.data.model.search.servedareas.Subdivision;
import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.prod.MainActivity;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.features.agentinsights.AgentInsightActivity;
import com.jallelio.myzap.prod.features.business.listings.ListingsUiModel;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailActivity;
import com.jallelio.myzap.prod.features.contact.agentemails.EmailPreviewActivity;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsActivity;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileActivity;
import com.jallelio.myzap.prod.features.contact.profile.history.ContactHistoryDetailActivity;
import com.jallelio.myzap.prod.features.contact.reminder.ReminderActivity;
import com.jallelio.myzap.prod.features.contact.reminder.ReminderPresenter;
import com.jallelio.myzap.prod.features.contact.sms.SmsContactActivity;
import com.jallelio.myzap.prod.features.copyright.CopyrightActivity;
import com.jallelio.myzap.prod.features.create.contact.ContactCreateActivity;
import com.jallelio.myzap.prod.features.create.contact.ContactManagementActivity;
import com.jallelio.myzap.prod.features.create.contact.ContactUpdateActivity;
import com.jallelio.myzap.prod.features.create.contact.CreateContactActivity;
import com.jallelio.myzap.prod.features.create.listingappointment.CreateListingAppointmentActivity;
import com.jallelio.myzap.prod.features.create.localinsight.CreateLocalInsightActivity;
import com.jallelio.myzap.prod.features.create.meeting.CreateOrUpdateMeetingActivity;
import com.jallelio.myzap.prod.features.create.personaltask.CreatePersonalTaskActivity;
import com.jallelio.myzap.prod.features.create.showing.CreateShowingActivity;
import com.jallelio.myzap.prod.features.filter.FilterActivity;
import com.jallelio.myzap.prod.features.forgotpwd.ForgotPwdActivity;
import com.jallelio.myzap.prod.features.localinsights.LocalInsightActivity;
import com.jallelio.myzap.prod.features.localinsights.detail.LocalInsightDetailActivity;
import com.jallelio.myzap.prod.features.login.LoginActivity;
import com.jallelio.myzap.prod.features.nps.NpsSurveyActivity;
import com.jallelio.myzap.prod.features.propertyinsights.PropertyInsightActivity;
import com.jallelio.myzap.prod.features.remove.RemoveContactActivity;
import com.jallelio.myzap.prod.features.search.SearchActivity;
import com.jallelio.myzap.prod.features.seeall.SeeAllActivity;
import com.jallelio.myzap.prod.features.settings.SettingsActivity;
import com.jallelio.myzap.prod.features.settings.debug.QaSettingsActivity;
import com.jallelio.myzap.prod.features.settings.debug.deeplink.QaDeepLinkActivity;
import com.jallelio.myzap.prod.features.settings.debug.pushnotification.QaPushNotificationActivity;
import com.jallelio.myzap.prod.features.settings.debug.social.QASocialShareActivity;
import com.jallelio.myzap.prod.features.taskdetail.NewTaskDetailActivity;
import com.jallelio.myzap.prod.features.taskdetail.meeting.MeetingActivity;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ScheduleAppointmentActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.parceler.Parcels;

import timber.log.Timber;

/**
 * Every member is static and the only fields are constants, so the methods share no mutable state
 * and can be called in any order from any screen.
 */
public class IntentUtils {

    public static final String TAG = "IntentUtils";

    /**
     * Public key strings for other classes to use; the launchers below write their extras under
     * their own literal keys, such as "PARAM_CLIENT_AGENT_ID" and "clientAgentId", not under these
     * values.
     */
    public static final String PHONE_NUMBER = "PhoneNumber";
    public static final String CLIENT_AGENT_ID = "ClientAgentId";

    /**
     * The component is fixed, so ACTION_VIEW plays no part in resolving the target; the started
     * Activity can still read it through getAction(). Starting from an application Context rather
     * than an Activity needs FLAG_ACTIVITY_NEW_TASK, which is not added here, so callers pass an
     * Activity.
     */
    public static void startMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    public static void startForgotPwdActivity(Context context) {
        Intent intent = new Intent(context, ForgotPwdActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    public static void startCopyrightActivity(Context context) {
        Intent intent = new Intent(context, CopyrightActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }


    /**
     * This overload stores an int under "FingerprintDialog", while the boolean overload below
     * stores "autoLogin". Java picks the overload by the static argument type, so
     * startLoginActivity(ctx, 1) lands here and startLoginActivity(ctx, true) lands below, and
     * LoginActivity sees only the one extra that was set.
     */
    public static void startLoginActivity(Context context, int showFingerprintDialog) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("FingerprintDialog", showFingerprintDialog);
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    public static void startLoginActivity(Context context, boolean autoLogin) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra("autoLogin", autoLogin);
        context.startActivity(intent);
    }

    /**
     * Delegates with follow-up false and null for both the source page and the view event name, so
     * the profile screen receives null strings under "source_page" and "event_name_view".
     */
    public static void startContactProfileActivity(Context context, ContactInfo contactInfo) {
        startContactProfileActivity(context, contactInfo, false, null, null);
    }


    /**
     * Writes the client agent id and phone follow-up flag twice: as plain extras and inside the
     * wrapped ContactInfo, so the profile can read them with getClientAgentIdFromBundle and
     * getPhoneFollowUpFromBundle without unwrapping. contactInfo must be non-null, because its
     * getters run before the wrap and would throw NullPointerException.
     */
    public static void startContactProfileActivity(Context context, ContactInfo contactInfo, boolean isContactFollowUp, String sourcePage, String eventNameView) {
        Intent intent = new Intent(context, ContactProfileActivity.class);
        intent.putExtra("PARAM_CLIENT_AGENT_ID", contactInfo.getClientAgentId());
        intent.putExtra("PARAM_PHONE_FOLLOWUP", contactInfo.isPhoneFollowUp());
        intent.putExtra("PARAM_CONTACT_INFO", Parcels.wrap(contactInfo));
        intent.putExtra("PARAM_CONTACT_FOLLOWUP", isContactFollowUp);
        intent.putExtra("event_name_view", eventNameView);
        intent.putExtra("source_page", sourcePage);
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }


    /**
     * Unlike the five-argument overload, this one writes neither "PARAM_CLIENT_AGENT_ID" nor
     * "PARAM_PHONE_FOLLOWUP". For Intents built here getClientAgentIdFromBundle returns its
     * default 0 and getPhoneFollowUpFromBundle returns false; the real values exist only inside
     * the wrapped ContactInfo. Four extra event names go to the profile for its call, email, text
     * and touchpoint actions.
     */
    public static void startContactProfileActivity(Context context, ContactInfo contactInfo, boolean isContactFollowUp, String sourcePage, String eventNameView, String eventNameCall, String eventNameEmail, String eventNameText, String eventNameTouchpoint) {
        Intent intent = new Intent(context, ContactProfileActivity.class);
        intent.putExtra("PARAM_CONTACT_INFO", Parcels.wrap(contactInfo));
        intent.putExtra("PARAM_CONTACT_FOLLOWUP", isContactFollowUp);
        intent.putExtra("event_name_view", eventNameView);
        intent.putExtra("event_name_call", eventNameCall);
        intent.putExtra("event_name_email", eventNameEmail);
        intent.putExtra("event_name_text", eventNameText);
        intent.putExtra("event_name_touchpoint", eventNameTouchpoint);
        intent.putExtra("source_page", sourcePage);
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }
    /**
     * Creates a ContactInfo from the id alone, so every other field holds whatever that
     * constructor leaves. The id and follow-up flag are then read back from that fresh object and
     * also written as plain extras, matching the five-argument overload.
     */
    public static void startContactProfileActivity(Context context, int clientAgentId) {
        Intent intent = new Intent(context, ContactProfileActivity.class);
        ContactInfo contactInfo = new ContactInfo(clientAgentId);
        intent.putExtra("PARAM_CONTACT_INFO", Parcels.wrap(contactInfo));
        intent.putExtra("PARAM_CLIENT_AGENT_ID", contactInfo.getClientAgentId());
        intent.putExtra("PARAM_PHONE_FOLLOWUP", contactInfo.isPhoneFollowUp());
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }


    public static void startLocalInsightActivity(Context context) {
        Intent intent = new Intent(context, LocalInsightActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    public static void startAgentInsightActivity(Context context) {
        Intent intent = new Intent(context, AgentInsightActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    /**
     * No action is set here, unlike most launchers; with an explicit component that does not
     * change which Activity opens.
     */
    public static void startLocalInsightDetailActivity(Context context, LocalInsight localInsight) {
        Intent intent = new Intent(context, LocalInsightDetailActivity.class);
        intent.putExtra("local_insight", Parcels.wrap(localInsight));
        context.startActivity(intent);
    }

    /**
     * Sends only the insight and the mode; the four-argument overload further down also attaches a
     * TaskDetail and a source string chosen from the mode.
     */
    public static void startPropertyInsightActivity(Context context, PropertyInsight propertyInsight, int insightMode) {
        Intent intent = new Intent(context, PropertyInsightActivity.class);
        intent.putExtra("property_insight", Parcels.wrap(propertyInsight));
        intent.putExtra("property_insight_mode", insightMode);
        context.startActivity(intent);
    }

    /**
     * Opens the create screen with an existing insight under the same "local_insight" key the
     * detail screen reads, and adds the constant TYPE_LOCAL_INSIGHT_DETAIL under
     * ARG_LOCAL_INSIGHT_DETAIL, both taken from LocalInsightDetailActivity.
     */
    public static void startLocalInsightEditActivity(Context context, LocalInsight localInsight) {
        Intent intent = new Intent(context, CreateLocalInsightActivity.class);
        intent.putExtra("local_insight", Parcels.wrap(localInsight));
        intent.putExtra(LocalInsightDetailActivity.ARG_LOCAL_INSIGHT_DETAIL, LocalInsightDetailActivity.TYPE_LOCAL_INSIGHT_DETAIL);
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    /**
     * Needs an Activity because startActivityForResult is an Activity method; the chosen filter
     * comes back to that Activity's onActivityResult under requestCode.
     */
    public static void startFilterActivityForResult(Activity context, String filter, int requestCode) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra("filter", filter);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Only returns an implicit ACTION_VIEW Intent; context is not used. The caller starts it and
     * must handle ActivityNotFoundException, which startActivity throws when no installed app can
     * view the Uri.
     */
    public static Intent getExternalWebIntent(Context context, String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * The send Intent is wrapped in a chooser so the user picks the mail app each time.
     * EXTRA_EMAIL is defined as a String array, so the single address goes in as a one-element
     * array.
     */
    public static void startEmailActivity(Context context, String email) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{email});
        context.startActivity(Intent.createChooser(intent, "Email:"));
    }

    /**
     * Turns the three resource ids into strings through context and forwards to the five-string
     * overload; an id that does not exist makes getString throw Resources.NotFoundException before
     * anything starts.
     */
    public static void startEmailActivity(Context context, int emailRes, int subjectRes, String message, int chooserTextId) {
        startEmailActivity(context, context.getString(emailRes), context.getString(subjectRes), message, context.getString(chooserTextId));
    }

    /**
     * ACTION_SENDTO with a bare "mailto:" Uri limits the match to apps that handle mailto, while
     * recipient, subject and body travel as extras rather than in the Uri, so they need no Uri
     * encoding.
     */
    public static void startEmailActivity(Context context, String email, String subject, String message, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed. The resolveActivity check makes the method do nothing on a device
     * with no dialer instead of throwing ActivityNotFoundException.
     */
    public static void startCallActivity(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }


    /**
     * The number is appended raw to the scheme, so "5550100" becomes "smsto:5550100".
     */
    public static void startSMSActivity(Context context, String number) {
        String message = "smsto:" + number;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(message));
        intent.putExtra("compose_mode", true);
        // With no app able to handle the smsto Uri a short "Unable to text" Toast is shown and
        // nothing starts; otherwise the launch runs inside a try, and an ActivityNotFoundException
        // is logged through Timber and answered with a different Toast.
        if(intent.resolveActivity(context.getPackageManager()) == null){
            Toast.makeText(context, "Unable to text", Toast.LENGTH_SHORT).show();
        }else if (intent.resolveActivity(context.getPackageManager()) != null) {
            try{
                context.startActivity(intent);
            }catch(ActivityNotFoundException e) {
                Timber.d(e.getStackTrace().toString());
                Toast.makeText(context, "Texting Application not installed", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Opens the reminder screen in create mode, ReminderPresenter.MODE_CREATE under
     * ReminderActivity.EXTRA_MODE_ID, for one named contact. Here the client agent id travels as a
     * String under "client_agent_id", while the profile launchers send it as an int under other
     * keys.
     */
    public static void startReminderActivity(Context context, String contactName, String clientAgentId, String sourcePage, String eventNameView) {
        Intent intent = new Intent(context, ReminderActivity.class);
        intent.putExtra("client_name", contactName);
        intent.putExtra("client_agent_id", clientAgentId);
        intent.putExtra("event_name_view", eventNameView);
        intent.putExtra("source_page", sourcePage);
        intent.putExtra(ReminderActivity.EXTRA_MODE_ID, ReminderPresenter.MODE_CREATE);
        context.startActivity(intent);
    }

    /**
     * Same create mode but with no contact name or id. The Intent is built from
     * fragment.getContext(), which is null for a Fragment that is not attached, so this must run
     * while the Fragment is attached; the result returns to the Fragment's onActivityResult.
     */
    public static void startReminderActivityForResult(Fragment fragment, String sourcePage, String eventNameView, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), ReminderActivity.class);
        intent.putExtra("event_name_view", eventNameView);
        intent.putExtra("source_page", sourcePage);
        intent.putExtra(ReminderActivity.EXTRA_MODE_ID, ReminderPresenter.MODE_CREATE);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Edit form: sends the reminder id and a title string from resources but no mode extra.
     * context is cast to Activity, so passing an application or service Context throws
     * ClassCastException.
     */
    public static void startReminderActivityForEdit(Context context, String reminderId, int requestCode) {
        Intent intent = new Intent(context, ReminderActivity.class);
        intent.putExtra("reminder_id", reminderId);
        intent.putExtra("title", context.getResources().getString(R.string.title_activity_reminder_edit));
        ((Activity) context).startActivityForResult(intent, requestCode);

    }

    /**
     * Fragment variant of the edit launch that also forwards the source page and view event name;
     * fragment.getResources() likewise needs the Fragment attached.
     */
    public static void startReminderActivityForEdit(Fragment fragment, String reminderId, int requestCode, String sourcePage, String eventNameView) {
        Intent intent = new Intent(fragment.getContext(), ReminderActivity.class);
        intent.putExtra("reminder_id", reminderId);
        intent.putExtra("title", fragment.getResources().getString(R.string.title_activity_reminder_edit));
        intent.putExtra("event_name_view", eventNameView);
        intent.putExtra("source_page", sourcePage);
        fragment.startActivityForResult(intent, requestCode);

    }

    /**
     * Four plain extras under camel-case keys, which EmailPreviewActivity has to read with exactly
     * these names.
     */
    public static void startEmailPreviewActivity(Context context, String clientName, int emailType, int clientAgentId,
                                                 boolean isNewCustomer) {
        Intent intent = new Intent(context, EmailPreviewActivity.class);
        intent.putExtra("clientName", clientName);
        intent.putExtra("clientAgentId", clientAgentId);
        intent.putExtra("isNewCustomer", isNewCustomer);
        intent.putExtra("emailType", emailType);
        context.startActivity(intent);
    }

    /**
     * Always marks the search as SearchActivity.TYPE_GLOBAL and adds the tab index under
     * "search_tab"; it uses plain startActivity, so nothing comes back to the caller.
     */
    public static void startSearchActivity(Context context, int searchTab) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(SearchActivity.EXTRA_SEARCH_TYPE, SearchActivity.TYPE_GLOBAL);
        intent.putExtra("search_tab", searchTab);
        context.startActivity(intent);
    }


    /**
     * searchType serves twice, as the "search_type" extra and as the request code, so the caller's
     * onActivityResult can tell which search returned from requestCode alone. context is cast to
     * Activity and must be one.
     */
    public static void startSearchActivityForResult(Context context, int searchType) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("search_type", searchType);
        ((Activity) context).startActivityForResult(intent, searchType);
    }

    /**
     * The source string follows the mode: MODE_ADD gives "showing_request_add", and any other
     * value, MODE_EDIT included, gives "showing_request_edit". The TaskDetail travels wrapped
     * under "property_insight_task".
     */
    public static void startPropertyInsightActivity(Context context, PropertyInsight propertyInsight, TaskDetail taskDetail, int insightMode) {
        Intent intent = new Intent(context, PropertyInsightActivity.class);
        intent.putExtra("property_insight_mode", insightMode);
        intent.putExtra("property_insight", Parcels.wrap(propertyInsight));
        intent.putExtra("property_insight_task", Parcels.wrap(taskDetail));
        intent.putExtra("property_insight_source",
                insightMode == PropertyInsightActivity.MODE_ADD
                        ? "showing_request_add"
                        : "showing_request_edit");
        context.startActivity(intent);
    }

    /**
     * Passes a null insight, which makes the overload below choose add mode.
     */
    public static void startPropertyInsightsActivityForResult(Activity context, MlsHome mlsHome) {
        startPropertyInsightsActivityForResult(context, null, mlsHome);
    }
    /**
     * The mode follows the insight: null gives MODE_ADD and non-null gives MODE_EDIT. The source
     * is always "agent_insights_add" and the request code is fixed at 2, so the calling Activity
     * checks for 2 in onActivityResult.
     */
    public static void startPropertyInsightsActivityForResult(Activity context, PropertyInsight propertyInsight, MlsHome mlsHome) {
        Intent intent = new Intent(context, PropertyInsightActivity.class);
        if (propertyInsight == null) {
            intent.putExtra("property_insight_mode", PropertyInsightActivity.MODE_ADD);
        } else {
            intent.putExtra("property_insight_mode", PropertyInsightActivity.MODE_EDIT);
        }
        intent.putExtra("property_insight", Parcels.wrap(propertyInsight));
        intent.putExtra("property_insight_mls", Parcels.wrap(mlsHome));
        intent.putExtra("property_insight_source", "agent_insights_add");
        context.startActivityForResult(intent, 2);
    }

    /**
     * Opens the history detail with one wrapped HistoryListItem; no contact-profile extras are
     * sent along.
     */
    public static void startContactHistoryDetailActivity(Context context, HistoryListItem historyItem) {
        Intent intent = new Intent(context, ContactHistoryDetailActivity.class);
        intent.putExtra("PARAM_HISTORY_ITEM", Parcels.wrap(historyItem));
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    /**
     * Chooses the target class: when SystemUtil.isQA() is true it is always ContactCreateActivity;
     * otherwise forceContactCreate picks ContactCreateActivity for true and CreateContactActivity
     * for false. Example: isQA false and forceContactCreate false opens CreateContactActivity.
     * Being private, it is reached here only through getCreateContactClickListener.
     */
    private static void startCreateContactActivityForResult(Fragment fragment, boolean forceContactCreate, int requestCode) {
        Class activityClass = SystemUtil.isQA()
                ? ContactCreateActivity.class
                : forceContactCreate ? ContactCreateActivity.class : CreateContactActivity.class;
        Intent intent = new Intent(fragment.getContext(), activityClass);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The id goes under "client_agent_id_key", a spelling no other launcher here uses, so
     * ContactUpdateActivity must read that exact key.
     */
    public static void startContactUpdateActivity(Activity activity, int clientAgentId, int requestCode) {
        Intent intent = new Intent(activity, ContactUpdateActivity.class);
        intent.putExtra("client_agent_id_key", clientAgentId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startCreatePersonalTaskActivity(Context context) {
        Intent intent = new Intent(context, CreatePersonalTaskActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sets only a create title and no mode extra, unlike startReminderActivity, which sends
     * MODE_CREATE explicitly.
     */
    public static void startCreateReminderActivity(Context context) {
        Intent intent = new Intent(context, ReminderActivity.class);
        intent.putExtra("title", context.getResources().getString(R.string.title_activity_create_reminder));
        context.startActivity(intent);
    }

    public static void startCreateLocalInsightActivity(Context context) {
        Intent intent = new Intent(context, CreateLocalInsightActivity.class);
        context.startActivity(intent);
    }


    /**
     * Forwards the source page so the import screen can report where it was opened from; the
     * result returns under requestCode.
     */
    public static void startImportContactsActivityForResult(Fragment fragment, int requestCode, String sourcePage) {
        Intent intent = new Intent(fragment.getContext(), ImportContactsActivity.class);
        intent.putExtra("source_page", sourcePage);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startCreateShowingActivity(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), CreateShowingActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The returned listener captures the Fragment and arguments, and each click performs a fresh
     * launch, so the Fragment must still be attached when the user taps, not only when the
     * listener is made.
     */
    public static View.OnClickListener getCreateContactClickListener(Fragment fragment, boolean forceContactCreate, int requestCode) {
        return view -> startCreateContactActivityForResult(fragment, forceContactCreate, requestCode);
    }

    /**
     * Same pattern as the lambdas, written as an anonymous class: the launch runs first, then
     * analytics logs "business_tab_add_new_showing" with action "invoke". If the launch throws,
     * the event is never logged.
     */
    public static View.OnClickListener getCreateShowingClickListener(Fragment fragment, Analytics analytics, int requestCode) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCreateShowingActivity(fragment, requestCode);
                analytics.logEventWithAction("business_tab_add_new_showing", "invoke");
            }
        };

    }

    /**
     * Each click starts the personal task screen with plain startActivity, so no result is
     * returned to the caller.
     */
    public static View.OnClickListener getCreatePersonalTaskClickListener(Context context) {
        return view -> startCreatePersonalTaskActivity(context);
    }

    /**
     * Launch first and log second, as above; the event is recorded only after
     * startReminderActivityForResult returns.
     */
    public static View.OnClickListener getCreateReminderClickListener(Fragment fragment, String sourcePage, String eventNameView, Analytics analytics, int requestCode) {
        return view -> {
            startReminderActivityForResult(fragment, sourcePage, eventNameView, requestCode);
            analytics.logEventWithAction("business_tab_add_new_reminder", "invoke");
        };
    }

    public static View.OnClickListener getCreateLocalInsightActivityListener(Context context) {
        return view -> startCreateLocalInsightActivity(context);
    }

    /**
     * searchTab is passed as the searchType of startSearchActivityForResult, so it becomes both
     * the "search_type" extra and the request code, and context must be an Activity when the click
     * happens.
     */
    public static View.OnClickListener getSearchActivityListener(Context context, int searchTab) {
        return view -> startSearchActivityForResult(context, searchTab);
    }


    /**
     * The analytics event depends on an exact, case-sensitive match: "CONSULTATION" logs the
     * buyers-consultation event, while any other value, null included, logs the other-meeting
     * event. Calling equals on the literal keeps a null meetingType from throwing.
     */
    public static View.OnClickListener getCreateMeetingClickListener(Fragment fragment, String meetingType, Analytics analytics, int requestCode) {
        return view -> {
            startCreateMeetingActivity(fragment, meetingType, requestCode);
            if ("CONSULTATION".equals(meetingType)) {
                analytics.logEventWithAction("business_tab_add_new_buyers_consultation", "invoke");
            } else {
                analytics.logEventWithAction("business_tab_add_new_other_meeting", "invoke");
            }
        };
    }

    /**
     * Launches the listing appointment screen for a result and then logs its event, in that order.
     */
    public static View.OnClickListener getCreateListingAppoinmentClickListener(Fragment fragment, Analytics analytics, int requestCode) {
        return view -> {
            startCreateListingAppointmentActivityForResult(fragment, requestCode);
            analytics.logEventWithAction("business_tab_add_new_listing_appointment", "invoke");
        };
    }

    /**
     * Passes meetingType through unchanged under "meeting_type"; only the click listener above
     * calls it.
     */
    private static void startCreateMeetingActivity(Fragment fragment, String meetingType, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), CreateOrUpdateMeetingActivity.class);
        intent.putExtra("meeting_type", meetingType);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Both startMeetingActivity overloads use the key "meeting_obj", one with a wrapped
     * MeetingDisplay and one with an int id, so MeetingActivity must check which kind of value the
     * extra holds.
     */
    public static void startMeetingActivity(Context context, MeetingDisplay mDisplay) {
        Intent intent = new Intent(context, MeetingActivity.class);
        intent.putExtra("meeting_obj", Parcels.wrap(mDisplay));
        context.startActivity(intent);
    }

    public static void startMeetingActivity(Context context, int meetingId) {
        Intent intent = new Intent(context, MeetingActivity.class);
        intent.putExtra("meeting_obj", meetingId);
        context.startActivity(intent);
    }

    /**
     * Id-based variant that also forwards a nullable source page and four event names; any null
     * string is stored as a null extra rather than left out.
     */
    public static void startMeetingActivityForResult(Fragment fragment, int meetingId, int requestCode, @Nullable String sourcePage, String screenViewEventName, String eventNameSchedule, String eventNameComplete, String eventNameCancel) {
        Intent intent = new Intent(fragment.getContext(), MeetingActivity.class);
        intent.putExtra("meeting_obj", meetingId);
        intent.putExtra("source_page", sourcePage);
        intent.putExtra("screen_view_event_name", screenViewEventName);
        intent.putExtra("event_name_schedule", eventNameSchedule);
        intent.putExtra("event_name_complete", eventNameComplete);
        intent.putExtra("event_name_cancel", eventNameCancel);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startCreateListingAppointmentActivityForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), CreateListingAppointmentActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Reverses the Parcels.wrap done by the profile launchers under "PARAM_CONTACT_INFO". Only
     * getMlsHomeFromBundle and getAgentFromBundle test for a null Intent; this and the other
     * getters call it directly and need a non-null Intent.
     */
    public static ContactInfo getContactInfoFromBundle(Intent intent) {
        return Parcels.unwrap(intent.getParcelableExtra("PARAM_CONTACT_INFO"));
    }

    /**
     * Returns 0 when the key is absent, as for Intents from the nine-argument
     * startContactProfileActivity.
     */
    public static int getClientAgentIdFromBundle(Intent intent) {
        return intent.getIntExtra("PARAM_CLIENT_AGENT_ID", 0);
    }

    /**
     * Returns false when the key is absent.
     */
    public static boolean getPhoneFollowUpFromBundle(Intent intent) {
        return intent.getBooleanExtra("PARAM_PHONE_FOLLOWUP", false);
    }

    /**
     * Tolerates a null Intent, so it can take the data Intent from onActivityResult, which is null
     * when the finished Activity set no data.
     */
    public static MlsHome getMlsHomeFromBundle(Intent intent) {
        return intent == null ? null : Parcels.unwrap(intent.getParcelableExtra("search_return_mlsHome"));
    }

    /**
     * Each search getter reads one "search_return_" key and expects exactly that model type stored
     * under it; a value of another type under the key cannot be unwrapped into the declared return
     * type.
     */
    public static Location getLocationFromBundle(Intent intent) {
        return Parcels.unwrap(intent.getParcelableExtra("search_return_location_type"));
    }

    /**
     * Null-safe on the Intent like getMlsHomeFromBundle; the city, neighborhood, contact and
     * subdivision getters below are not.
     */
    public static Agent getAgentFromBundle(Intent intent) {
        return intent == null ? null : Parcels.unwrap(intent.getParcelableExtra("search_return_agent_type"));
    }

    public static City getCityFromBundle(Intent intent) {
        return Parcels.unwrap(intent.getParcelableExtra("search_return_city"));
    }

    public static Neighborhood getNeighborhoodFromBundle(Intent intent) {
        return Parcels.unwrap(intent.getParcelableExtra("search_return_neighborhood"));
    }

    public static Contact getContactFromBundle(Intent intent) {
        return Parcels.unwrap(intent.getParcelableExtra("search_return_short_contacts"));
    }

    public static Subdivision getSubdivisionFromBundle(Intent intent) {
        return Parcels.unwrap(intent.getParcelableExtra("search_return_subdivision"));
    }


    public static PropertyInsight getPropertyInsightsFromBundle(Intent intent) {
        return Parcels.unwrap(intent.getParcelableExtra("property_insight_mls"));
    }

    /**
     * Passes a null source page, which the next overload expands into null for all five analytics
     * strings.
     */
    public static void startNewTaskDetailActivity(Context context, Task task) {
        startNewDetailActivity(context, task, null);
    }


    public static void startNewDetailActivity(Context context, Task task, @Nullable String sourcePage) {
        startNewDetailActivity(context, task, sourcePage, null, null, null, null);

    }

    /**
     * Full form: wraps the Task under "param_task" and writes five analytics strings, any of which
     * may be null.
     */
    public static void startNewDetailActivity(Context context, Task task, @Nullable String sourcePage, String screenViewEventName, String eventNameSchedule, String eventNameComplete, String eventNameCancel) {
        Intent intent = new Intent(context, NewTaskDetailActivity.class);
        intent.putExtra("param_task", Parcels.wrap(task));
        intent.putExtra("source_page", sourcePage);
        intent.putExtra("screen_view_event_name", screenViewEventName);
        intent.putExtra("event_name_schedule", eventNameSchedule);
        intent.putExtra("event_name_complete", eventNameComplete);
        intent.putExtra("event_name_cancel", eventNameCancel);
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    /**
     * Opens the same detail screen from an id and a type string instead of a Task object; the
     * screen reads them with getTaskId and getTaskType.
     */
    public static void startDetailActivity(Context context, int taskId, String taskType) {
        Intent intent = new Intent(context, NewTaskDetailActivity.class);
        intent.putExtra("param_task_id", taskId);
        intent.putExtra("param_task_type", taskType);
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    /**
     * Fragment form of the id-based launch plus the analytics strings; the result returns under
     * requestCode.
     */
    public static void startDetailActivityForResult(Fragment fragment, int taskId, String taskType, int requestCode, @Nullable String sourcePage, String screenViewEventName, String eventNameSchedule, String eventNameComplete, String eventNameCancel) {
        Intent intent = new Intent(fragment.getContext(), NewTaskDetailActivity.class);
        intent.putExtra("param_task_id", taskId);
        intent.putExtra("param_task_type", taskType);
        intent.putExtra("source_page", sourcePage);
        intent.putExtra("screen_view_event_name", screenViewEventName);
        intent.putExtra("event_name_schedule", eventNameSchedule);
        intent.putExtra("event_name_complete", eventNameComplete);
        intent.putExtra("event_name_cancel", eventNameCancel);
        intent.setAction(Intent.ACTION_VIEW);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startDetailActivityForResult(Fragment fragment, Task task, int requestCode, @Nullable String sourcePage, String screenViewEventName, String eventNameSchedule, String eventNameComplete, String eventNameCancel) {
        Intent intent = new Intent(fragment.getContext(), NewTaskDetailActivity.class);
        intent.putExtra("param_task", Parcels.wrap(task));
        intent.putExtra("source_page", sourcePage);
        intent.putExtra("screen_view_event_name", screenViewEventName);
        intent.putExtra("event_name_schedule", eventNameSchedule);
        intent.putExtra("event_name_complete", eventNameComplete);
        intent.putExtra("event_name_cancel", eventNameCancel);
        intent.setAction(Intent.ACTION_VIEW);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Minimal Fragment form: only the wrapped Task, so the analytics extras are absent rather than
     * null.
     */
    public static void startDetailActivityForResult(Fragment fragment, Task task, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), NewTaskDetailActivity.class);
        intent.putExtra("param_task", Parcels.wrap(task));
        intent.setAction(Intent.ACTION_VIEW);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static Task getTaskIntent(Intent intent) {
        return Parcels.unwrap(intent.getParcelableExtra("param_task"));
    }

    public static String getTaskType(Intent intent) {
        return intent.getStringExtra("param_task_type");
    }

    /**
     * Returns -1 when "param_task_id" is missing, which is the case for every launch built from a
     * Task object; a -1 therefore tells the screen to use getTaskIntent instead.
     */
    public static int getTaskId(Intent intent) {
        return intent.getIntExtra("param_task_id", -1);
    }

    /**
     * Utility to start the browser activity w/ validation
     *
     * @param context -
     * @param url     -
     * @return True if intent is queued with the provided Url
     */
    public static boolean startBrowser(Context context, String url) {
        // TextUtils.isEmpty treats null and "" alike, so either returns false without launching.
        // Any other string is parsed and passed to launchUrl, which starts an ACTION_VIEW Intent
        // carrying Custom Tabs extras, so a browser without Custom Tabs support opens it as a
        // plain page. true means only that the launch was requested.
        if (!TextUtils.isEmpty(url)) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(context, Uri.parse(url));
            return true;
        }
        return false;
    }

    /**
     * The Intent and its extras come from SmsContactActivity.getIntent, so that method decides how
     * the ContactInfo is passed.
     */
    public static void startSmsContactActivity(Context context, ContactInfo contactInfo) {
        context.startActivity(SmsContactActivity.getIntent(context, contactInfo));
    }

    /**
     * This Context overload starts ContactManagementActivity with plain startActivity, so nothing
     * comes back. Java chooses between the two overloads by static type: an argument declared as
     * Activity selects the next method and opens CreateContactActivity for a result, while the
     * same object declared as Context comes here.
     */
    public static void startCreateContactActivityForResult(Context context, ContactInfo contactInfo) {
        context.startActivity(ContactManagementActivity.getIntent(context, contactInfo));
    }

    /**
     * Request code 1 is also used by startRemoveContactActivityForResult and
     * startCreateOrUpdateMeetingActivityForResult, so an Activity that starts more than one of
     * them cannot tell them apart by requestCode alone.
     */
    public static void startCreateContactActivityForResult(Activity context, ContactInfo contactInfo) {
        context.startActivityForResult(CreateContactActivity.getIntent(context, contactInfo), 1);
    }

    public static void startNpsSurveyActivity(Context context) {
        context.startActivity(new Intent(context, NpsSurveyActivity.class));
    }

    public static void startQaDeepLinkActivity(Context context) {
        context.startActivity(new Intent(context, QaDeepLinkActivity.class));
    }

    public static void startQaPushNotificationActivity(Context context) {
        context.startActivity(new Intent(context, QaPushNotificationActivity.class));
    }

    /**
     * socialType goes as an int under "social_type" for the QA share screen to read.
     */
    public static void startQaSocialShareActivity(Context context, int socialType) {
        Intent intent = new Intent(context, QASocialShareActivity.class);
        intent.putExtra("social_type", socialType);
        context.startActivity(intent);
    }

    /**
     * Fixed request code 1, shared with the other fixed-code launchers noted above.
     */
    public static void startRemoveContactActivityForResult(Activity context, int clientAgentId) {
        Intent intent = new Intent(context, RemoveContactActivity.class);
        intent.putExtra("clientAgentId", clientAgentId);
        context.startActivityForResult(intent, 1);
    }

    public static void startSettingsActivity(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    public static void startQaSettingsActivity(Context context) {
        Intent intent = new Intent(context, QaSettingsActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    /**
     * Delegates to the four-argument overload, where appointmentId becomes the
     * "schedule_request_id" extra.
     */
    public static void startScheduleAppointmentActivity(Context context, String requestType, String appointmentId) {
        startScheduleAppointmentActivity(context, requestType, appointmentId, "");
    }

    /**
     * Fragment form of the overload below with the same three extras; the result returns under
     * requestCode.
     */
    public static void startScheduleAppointmentActivityForResult(Fragment fragment, String requestType, String scheduleRequestId, String previousStatus, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), ScheduleAppointmentActivity.class);
        intent.putExtra("request_type", requestType);
        intent.putExtra("schedule_request_id", scheduleRequestId);
        intent.putExtra("previous_status", previousStatus);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startScheduleAppointmentActivity(Context context, String requestType, String scheduleRequestId, String previousStatus) {
        Intent intent = new Intent(context, ScheduleAppointmentActivity.class);
        intent.putExtra("request_type", requestType);
        intent.putExtra("schedule_request_id", scheduleRequestId);
        intent.putExtra("previous_status", previousStatus);
        context.startActivity(intent);
    }

    /**
     * The Intent comes from CreateOrUpdateMeetingActivity.getIntent, started with the fixed
     * request code 1.
     */
    public static void startCreateOrUpdateMeetingActivityForResult(Activity context, MeetingDisplay meetingDisplay) {
        context.startActivityForResult(CreateOrUpdateMeetingActivity.getIntent(context, meetingDisplay), 1);
    }

    /**
     * Wraps the listing under "solo_listing", the key getSoloListingIntent reads back in the
     * detail screen.
     */
    public static void startListingDetailActivity(Fragment fragment, ListingsUiModel listingsUiModel, int requestCode, String sourcePage, String screenViewEventName) {
        Intent intent = new Intent(fragment.getContext(), ListingDetailActivity.class);
        intent.putExtra("solo_listing", Parcels.wrap(listingsUiModel));
        intent.putExtra("source_page", sourcePage);
        intent.putExtra("screen_view_event_name", screenViewEventName);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static ListingsUiModel getSoloListingIntent(Intent intent) {
        return Parcels.unwrap(intent.getParcelableExtra("solo_listing"));
    }

    /**
     * Carries five display settings to SeeAllActivity; filterId may be null, and fragmentId is a
     * plain int whose meaning SeeAllActivity defines.
     */
    public static void startSeeAllActivity(Context context, int fragmentId, String activityTitle, @Nullable String filterId, boolean localSearchVisible, String localSearchHint) {
        Intent intent = new Intent(context, SeeAllActivity.class);
        intent.putExtra("fragment", fragmentId);
        intent.putExtra("activity_title", activityTitle);
        intent.putExtra("filter_id", filterId);
        intent.putExtra("display_local_search", localSearchVisible);
        intent.putExtra("search_hint", localSearchHint);
        context.startActivity(intent);
    }

    /**
     * Fragment form of the id-only profile launch: like startContactProfileActivity(Context, int)
     * it builds a ContactInfo from the id alone and writes its id and follow-up flag as plain
     * extras, then adds the source page and five event names.
     */
    public static void startContactProfileActivityForResult(Fragment fragment, int clientAgentId, int requestCode, String sourcePage, String eventNameView, String eventNameCall, String eventNameEmail, String eventNameText, String eventNameTouchPoint) {
        Intent intent = new Intent(fragment.getContext(), ContactProfileActivity.class);
        ContactInfo contactInfo = new ContactInfo(clientAgentId);
        intent.putExtra("PARAM_CONTACT_INFO", Parcels.wrap(contactInfo));
        intent.putExtra("PARAM_CLIENT_AGENT_ID", contactInfo.getClientAgentId());
        intent.putExtra("PARAM_PHONE_FOLLOWUP", contactInfo.isPhoneFollowUp());
        intent.putExtra("event_name_view", eventNameView);
        intent.putExtra("source_page", sourcePage);
        intent.putExtra("event_name_call", eventNameCall);
        intent.putExtra("event_name_email", eventNameEmail);
        intent.putExtra("event_name_text", eventNameText);
        intent.putExtra("event_name_touchpoint", eventNameTouchPoint);
        intent.setAction(Intent.ACTION_VIEW);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * contactInfo is dereferenced for its id and follow-up flag before anything starts, so it must
     * be non-null.
     */
    public static void startContactProfileActivityForResult(Fragment fragment, boolean isContactFollowUp, ContactInfo contactInfo, int requestCode, String sourcePage, String eventNameView, String eventNameCall, String eventNameEmail, String eventNameText, String eventNameTouchPoint) {
        Intent intent = new Intent(fragment.getContext(), ContactProfileActivity.class);
        intent.putExtra("PARAM_CONTACT_FOLLOWUP", isContactFollowUp);
        intent.putExtra("PARAM_CONTACT_INFO", Parcels.wrap(contactInfo));
        intent.putExtra("PARAM_CLIENT_AGENT_ID", contactInfo.getClientAgentId());
        intent.putExtra("PARAM_PHONE_FOLLOWUP", contactInfo.isPhoneFollowUp());
        intent.putExtra("event_name_view", eventNameView);
        intent.putExtra("source_page", sourcePage);
        intent.putExtra("event_name_call", eventNameCall);
        intent.putExtra("event_name_email", eventNameEmail);
        intent.putExtra("event_name_text", eventNameText);
        intent.putExtra("event_name_touchpoint", eventNameTouchPoint);
        intent.setAction(Intent.ACTION_VIEW);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the id-only Fragment form above with the contact follow-up flag added.
     */
    public static void startContactProfileActivityForResult(Fragment fragment, boolean isContactFollowUp, int clientAgentId, int requestCode, String sourcePage, String eventNameView, String eventNameCall, String eventNameEmail, String eventNameText, String eventNameTouchPoint) {
        Intent intent = new Intent(fragment.getContext(), ContactProfileActivity.class);
        ContactInfo contactInfo = new ContactInfo(clientAgentId);
        intent.putExtra("PARAM_CONTACT_FOLLOWUP", isContactFollowUp);
        intent.putExtra("PARAM_CONTACT_INFO", Parcels.wrap(contactInfo));
        intent.putExtra("PARAM_CLIENT_AGENT_ID", contactInfo.getClientAgentId());
        intent.putExtra("PARAM_PHONE_FOLLOWUP", contactInfo.isPhoneFollowUp());
        intent.putExtra("event_name_view", eventNameView);
        intent.putExtra("source_page", sourcePage);
        intent.putExtra("event_name_call", eventNameCall);
        intent.putExtra("event_name_email", eventNameEmail);
        intent.putExtra("event_name_text", eventNameText);
        intent.putExtra("event_name_touchpoint", eventNameTouchPoint);
        intent.setAction(Intent.ACTION_VIEW);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Finds every Activity that can view the Uri, drops this app's own package with
     * removeCurrentApp, and builds a chooser from the rest. If nothing matches, or only this app
     * does, a plain Exception is thrown, which callers must catch.
     */
    public static Intent generateCustomChooserIntent(Context context, String url) throws Exception {
        Uri uri = Uri.parse(url);
        Intent prototype = new Intent(Intent.ACTION_VIEW, uri);
        List<ResolveInfo> other;
        // MATCH_ALL, available from API 23, asks the platform to skip any filtering of the result
        // list; older versions query with flag 0.
        if (Build.VERSION.SDK_INT >= 23) {
            other = context.getPackageManager().queryIntentActivities(prototype, PackageManager.MATCH_ALL);
        } else {
            other = context.getPackageManager().queryIntentActivities(prototype, 0);
        }
        if (!other.isEmpty()) {
            List<Intent> targetedShareIntents = removeCurrentApp(context, uri, other);

            if (!targetedShareIntents.isEmpty()) {
                // The first remaining Intent becomes the chooser's target and the rest go into
                // EXTRA_INITIAL_INTENTS. With three other apps, one is the target and two appear
                // as extra entries.
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.get(0), context.getString(R.string.intent_chooser_title));
                // Removed before the array is built so the target is not listed twice.
                targetedShareIntents.remove(0);
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[targetedShareIntents.size()]));
                return chooserIntent;
            }
        }
        throw new Exception();
    }

    /**
     * Returns one explicit ACTION_VIEW Intent per package, in query order. Entries without
     * activityInfo are skipped, this app's package is compared case-insensitively, and the
     * excluded set keeps only the first Activity of a package that offers several. Example:
     * browser A, two activities of browser B and this app yield two Intents.
     */
    @NonNull
    private static List<Intent> removeCurrentApp(Context context, Uri uri, List<ResolveInfo> other) {
        List<Intent> targetedShareIntents = new ArrayList<>();
        Set<String> excluded = new HashSet<>();
        String excludedPackage = context.getPackageName();
        for (final ResolveInfo info : other) {
            if (info.activityInfo == null) {
                continue;
            }
            final String packageName = info.activityInfo.packageName;
            if ((!excludedPackage.equalsIgnoreCase(packageName)) && !excluded.contains(packageName)) {
                final Intent targetedShareIntent = new Intent(Intent.ACTION_VIEW, uri);
                // setClassName pins the exact Activity, and setPackage additionally limits the
                // Intent to the resolved package.
                targetedShareIntent.setClassName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
                targetedShareIntent.setPackage(packageName);
                targetedShareIntents.add(targetedShareIntent);
                excluded.add(packageName);
            }
        }
        return targetedShareIntents;
    }


    public static void startDirectionsActivity(@NonNull Context context, @NonNull String daddr) {
        // When StringUtils.isEmpty reports the address empty nothing happens. Otherwise the
        // destination is Uri-encoded into a directions query, so "1 Main St" becomes
        // daddr=1%20Main%20St, and the maps Activity is targeted by explicit component.
        if (!StringUtils.isEmpty(daddr)) {
            // Launch Google maps with provided search string
            final Uri uri = Uri.parse("http://maps.google.com/maps?f=d&daddr=" + Uri.encode(daddr));
            final ComponentName cn = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");

            // getActivityInfo throws NameNotFoundException when that component is not installed;
            // catching Throwable logs this or any launch failure, so the method returns quietly
            // without opening anything.
            try {
                // Verify app is installed
                context.getPackageManager().getActivityInfo(cn, 0);

                // Start app
                final Intent tripPlanIntent = new Intent(Intent.ACTION_VIEW, uri);
                tripPlanIntent.setComponent(cn);
                context.startActivity(tripPlanIntent);

            } catch (Throwable t) {
                Timber.e(t);
            }

        }
    }


    /**
     * Check whether the phone has Google Play Store installed
     *
     * @param context -
     * @param appId   -
     * @return -
     */
    public static boolean isGooglePlayStoreInstalled(@NonNull Context context, String appId) {
        // True exactly when createGooglePlayStoreIntent yields a launchable Intent, so this builds
        // and discards the same Intent startGooglePlayStoreActivity would start.
        return createGooglePlayStoreIntent(context, appId) != null;
    }

    /**
     * Does nothing when no Play Store Intent can be built.
     */
    public static void startGooglePlayStoreActivity(@NonNull Context context, String appId) {
        Intent intent = createGooglePlayStoreIntent(context, appId);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Looks through every Activity that handles the market details Uri for the one whose
     * application package is "com.android.vending", pins that component and returns the Intent
     * only if it still resolves, else null.
     */
    private static Intent createGooglePlayStoreIntent(Context context, String appId) {
        String playStoreUri = "market://details?id=" + appId;
        String playStorePackageName = "com.android.vending";

        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUri));
        List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(playStoreIntent, 0);
        for (ResolveInfo resInfo : matches) {
            if (resInfo.activityInfo.applicationInfo.packageName.equals(playStorePackageName)) {
                final ActivityInfo activity = resInfo.activityInfo;
                final ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                // NEW_TASK lets the store start from a non-Activity Context and run in its own
                // task; RESET_TASK_IF_NEEDED and CLEAR_TOP bring that task to a fresh state.
                playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                playStoreIntent.setComponent(name);

                return playStoreIntent.resolveActivity(context.getPackageManager()) != null ? playStoreIntent : null;
            }
        }

        // The https fallback is used only when nothing at all handles the market Uri; it is
        // restricted to the Play Store package and returned only if it resolves. If market
        // handlers exist but none belongs to that package, the result is null.
        if (matches.isEmpty()) {
            // playstore not installed
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appId));
            intent.setPackage(playStorePackageName);
            return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
        } else {
            return null;
        }
    }

}
