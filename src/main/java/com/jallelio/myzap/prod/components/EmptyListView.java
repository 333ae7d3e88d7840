/*
 * Swaps the image and message of an empty-state placeholder to match whichever list has nothing to
 * show. The constructor inflates an image view and a text view and stacks them vertically. After
 * that, a caller either sets both resources directly with setView or picks a preset with
 * setBackground. setBackground chooses by screen type first, then by tab position, then by an
 * extra param. Each call overwrites both views, and nothing is reset in between, so a type value
 * with no case leaves the previous image and text on screen.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallelio.myzap.prod.R;

public class EmptyListView extends LinearLayout {

    public static final int MAIN_BUSINESS = 2;

    /**
     * These sub-codes are meant for the tabPosition argument under MAIN_BUSINESS; note the switch maps tabPosition
     * 2 to the filter-criteria reminder text and 3 to MLS listings.
     */
    public static final int MAIN_BUSINESS_REMINDER_EMPTY_LIST = 0;
    public static final int MAIN_BUSINESS_REMINDER_FILTER_CRITERIA = 1;
    public static final int MAIN_BUSINESS_LISTING_FILTER_CRITERIA = 2;

    /**
     * The type constants are the first argument to setBackground.
     */
    public static final int MAIN_CONTACTS = 1;

    public static final int MAIN_DASHBOARD = 0;

    /**
     * Shares its value with MAIN_BUSINESS, so setBackground treats this type exactly like the main
     * business screen and uses the same tab presets.
     */
    public static final int PROFILE_BUSINESS = 2;
    public static final int PROFILE_HISTORY = 7;
    public static final int PROFILE_ACTIVITY = 6;

    /**
     * The search types read their arguments differently: SEARCH uses both tabPosition and param,
     * while SEARCH_LOCAL_INSIGHT and SEARCH_SCRIPTS ignore tabPosition and go by param alone.
     */
    public static final int SEARCH = 3;
    public static final int SEARCH_LOCAL_INSIGHT = 4;
    public static final int SEARCH_SCRIPTS = 5;

    /**
     * Both views are assigned once in init from the inflated layout, and every setter writes to
     * these two.
     */
    private ImageView mImage;
    private TextView mText;

    public EmptyListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this
     * LinearLayout and the lookups on the returned root find them. The inflater is used without a
     * null check.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.comp_empty_list, this, true);

        mImage = layout.findViewById(R.id.background_image);
        mText = layout.findViewById(R.id.background_text);

        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Skips the preset table entirely, for screens that have no case in setBackground. The ids are
     * applied as given.
     */
    public void setView(@DrawableRes int resourceId, @StringRes int textId) {
        mImage.setImageResource(resourceId);
        mText.setText(textId);
    }

    /**
     * Defaults param to -1. In the SEARCH branch that counts as searched, and in
     * SEARCH_LOCAL_INSIGHT and SEARCH_SCRIPTS it falls to the no-results text. A caller who wants
     * the pre-search state must pass 0 through the three-argument form.
     */
    public void setBackground(int type, int tabPosition) {
        setBackground(type, tabPosition, -1);
    }

    /**
     * type picks the screen, tabPosition usually the tab or page within it, and param a state such as
     * pre-search (0) versus searched.
     */
    @SuppressWarnings("ConstantConditions")
    public void setBackground(int type, int tabPosition, int param) {
        // A type value matching no case changes nothing, so whatever image and text the last call
        // set stay visible.
        switch (type) {
            // Any unknown tabPosition falls back to the notifications message, same as tabPosition 0.
            case MAIN_DASHBOARD:
                switch (tabPosition) {
                    case 0:
                        mImage.setImageResource(R.drawable.ic_dashboard_notifications);
                        mText.setText(R.string.empty_dashboard_notification_list);
                        break;
                    case 1:
                        mImage.setImageResource(R.drawable.ic_dashboard_tasklist);
                        mText.setText(R.string.empty_dashboard_task_list);
                        break;
                    case 2:
                        mImage.setImageResource(R.drawable.ic_contactprofile_contactlist);
                        mText.setText(R.string.empty_dashboard_followup_list);
                        break;
                    default:
                        mImage.setImageResource(R.drawable.ic_dashboard_notifications);
                        mText.setText(R.string.empty_dashboard_notification_list);
                }
                break;
            // The contacts screen has one empty state, so tabPosition and param are ignored.
            case MAIN_CONTACTS:
                mImage.setImageResource(R.drawable.ic_contactprofile_contactlist);
                mText.setText(R.string.empty_contact_list);
                break;
            // Example: setBackground(MAIN_BUSINESS, 3) shows the listings image with the MLS
            // listing text. Negative tab values, like 4 and up, reach the default branch.
            case MAIN_BUSINESS:
                switch (tabPosition) {
                    case 0:
                        mImage.setImageResource(R.drawable.ic_business_requests);
                        mText.setText(R.string.empty_business_requests);
                        break;
                    case 1:
                        mImage.setImageResource(R.drawable.ic_business_meetings);
                        mText.setText(R.string.empty_business_meetings);
                        break;
                    case 2:
                        mImage.setImageResource(R.drawable.ic_business_reminders);
                        mText.setText(R.string.reminder_no_results_match_filter_criteria);
                        break;
                    case 3:
                        mImage.setImageResource(R.drawable.ic_emptystate_listings);
                        mText.setText(R.string.empty_business_mls_listing);
                        break;
                    // Unmatched tabPosition values, including 4 and up, show the showing-appointment empty
                    // state.
                    default:
                        mImage.setImageResource(R.drawable.ic_business_showingappt);
                        mText.setText(R.string.empty_business_showing);
                }
                break;
            // Any tab outside 0 to 2 repeats the saved-homes state of tab 0.
            case PROFILE_ACTIVITY:
                switch (tabPosition) {
                    case 0:
                        mImage.setImageResource(R.drawable.ic_contactprofile_savedhomes);
                        mText.setText(R.string.empty_contact_activity_saved_homes);
                        break;
                    case 1:
                        mImage.setImageResource(R.drawable.ic_business_listingappointments);
                        mText.setText(R.string.empty_contact_activity_viewed_homes);
                        break;
                    case 2:
                        mImage.setImageResource(R.drawable.ic_contactprofile_savedsearches);
                        mText.setText(R.string.empty_contact_activity_saved_searches);
                        break;
                    default:
                        mImage.setImageResource(R.drawable.ic_contactprofile_savedhomes);
                        mText.setText(R.string.empty_contact_activity_saved_homes);
                }
                break;
            // History has one state, and tabPosition and param are ignored.
            case PROFILE_HISTORY:
                mImage.setImageResource(R.drawable.ic_contactprofile_history);
                mText.setText(R.string.empty_contact_history);
                break;
            // For every tabPosition, param 0 means no search has been run yet and shows the shared
            // pre-search text; any other param means a search returned nothing.
            case SEARCH:
                switch (tabPosition) {
                    case 0:
                        if (param == 0) {
                            mImage.setImageResource(R.drawable.ic_contactprofile_contactlist);
                            mText.setText(R.string.empty_search_pre);
                        } else {
                            mImage.setImageResource(R.drawable.ic_search_noresults);
                            mText.setText(R.string.empty_search_contacts);
                        }
                        break;
                    case 1:
                        if (param == 0) {
                            mImage.setImageResource(R.drawable.ic_business_showingappt);
                            mText.setText(R.string.empty_search_pre);
                        } else {
                            mImage.setImageResource(R.drawable.ic_search_noresults);
                            mText.setText(R.string.empty_search_showing);
                        }
                        break;
                    case 2:
                        if (param == 0) {
                            mImage.setImageResource(R.drawable.ic_business_requestinfo);
                            mText.setText(R.string.empty_search_pre);
                        } else {
                            mImage.setImageResource(R.drawable.ic_search_noresults);
                            mText.setText(R.string.empty_search_request);
                        }
                        break;
                    case 3:
                        if (param == 0) {
                            mImage.setImageResource(R.drawable.ic_business_listingappointments);
                            mText.setText(R.string.empty_search_pre);
                        } else {
                            mImage.setImageResource(R.drawable.ic_search_noresults);
                            mText.setText(R.string.empty_search_listing);
                        }
                        break;
                    // Tab 4 shows the same pre-search image in both states, and only the text
                    // switches between pre-search and locations.
                    case 4:
                        mImage.setImageResource(R.drawable.ic_search_presearch);
                        if (param == 0) {
                            mText.setText(R.string.empty_search_pre);
                        } else {
                            mText.setText(R.string.empty_search_locations);
                        }
                        break;
                    case 5:
                        if (param == 0) {
                            mImage.setImageResource(R.drawable.ic_search_presearch);
                            mText.setText(R.string.empty_search_pre);
                        } else {
                            mImage.setImageResource(R.drawable.ic_search_noresults);
                            mText.setText(R.string.empty_search_properties);
                        }
                        break;
                    // Unlisted tabs use the generic pre-search image before a search and the
                    // default no-results text after one.
                    default:
                        if (param == 0) {
                            mImage.setImageResource(R.drawable.ic_search_presearch);
                            mText.setText(R.string.empty_search_pre);
                        } else {
                            mImage.setImageResource(R.drawable.ic_search_noresults);
                            mText.setText(R.string.empty_search_default);
                        }
                }
                break;
            // Here param 0 and param 1 choose between two insight messages that share one image.
            // Any other value, including the -1 default, shows the no-results image with the
            // insight search text.
            case  SEARCH_LOCAL_INSIGHT:
                if (param == 0) {
                    mImage.setImageResource(R.drawable.ic_local_insights);
                    mText.setText(R.string.empty_local_insight_list);
                } else if (param == 1) {
                    mImage.setImageResource(R.drawable.ic_local_insights);
                    mText.setText(R.string.empty_property_insight_list);
                } else {
                    mImage.setImageResource(R.drawable.ic_search_noresults);
                    mText.setText(R.string.empty_local_insight_search_list);
                }
                break;
            // Here param 1 and param 2 pick call scripts or email scripts. Param 0 has no special
            // meaning: like every other value, it falls through to the generic script no-results
            // state.
            case  SEARCH_SCRIPTS:
                if (param == 1) {
                    mImage.setImageResource(R.drawable.ic_search_call_scripts);
                    mText.setText(R.string.empty_call_script_search_list);
                } else if (param == 2) {
                    mImage.setImageResource(R.drawable.ic_search_email_scripts);
                    mText.setText(R.string.empty_email_script_search_list);
                } else {
                    mImage.setImageResource(R.drawable.ic_search_noresults);
                    mText.setText(R.string.empty_script_search_list);
                }
                break;

        }
    }
}
