/*
 * Renders one contact's profile screen as a custom RelativeLayout: phones, emails, lead source,
 * status, client and lead type, team sharing and assignee, tags, a score panel, home and
 * neighborhood insights, a status banner and private notes. The seven-argument constructor injects
 * dependencies, inflates the layout and sets up notes, but nothing is filled in until the view is
 * attached. On attach it binds itself to the presenter and calls setContact with the held contact.
 * The contract callbacks below then refresh details, score rows, note-saving state and errors. One
 * banner view serves both compliance warnings and follow-up prompts, so the last step that
 * configures it decides what the user sees.
 */
package com.jallelio.myzap.prod.features.contact.profile.views;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tooltip.Tooltip;
import com.jallelio.myzap.data.model.contact.AssignableAgent;
import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.contact.EmailAddress;
import com.jallelio.myzap.data.model.contact.Phone;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.components.CityNeighborhoodInsights;
import com.jallelio.myzap.prod.components.DebounceClickListener;
import com.jallelio.myzap.prod.components.HomeProfileInsights;
import com.jallelio.myzap.prod.components.PrivateNotes;
import com.jallelio.myzap.prod.components.StatusTextView;
import com.jallelio.myzap.prod.components.ZapScorePercentile;
import com.jallelio.myzap.prod.components.ZapScoreRanked;
import com.jallelio.myzap.prod.components.ZapScoreRowItem;
import com.jallelio.myzap.prod.components.ZapScrollView;
import com.jallelio.myzap.prod.components.ZapTextView;
import com.jallelio.myzap.prod.components.tags.ZapTagView;
import com.jallelio.myzap.prod.features.contact.ContactExtensionsKt;
import com.jallelio.myzap.prod.features.contact.call.CallContactActivity;
import com.jallelio.myzap.prod.features.contact.contactdialog.ContactDialog;
import com.jallelio.myzap.prod.features.contact.email.EmailContactActivity;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileContract;
import com.jallelio.myzap.prod.features.contact.profile.tag.ContactTagActivity;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.SystemUtil;
import com.jallelio.myzap.prod.utils.UIUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;

public class ContactProfileView extends RelativeLayout implements ContactProfileContract.DetailView {

    private ZapTextView                     phone1;
    private ZapTextView                     phone2;
    private ZapTextView                     phone3;

    private ZapTextView                     email1;
    private ZapTextView                     email2;
    private ZapTextView                     email3;

    private ZapTextView                     leadSource;
    private ZapTextView                     lrLeadSource;
    private ZapTextView                     status;

    private ZapTextView                     clientType;
    private ZapTextView                     leadType;

    private ZapTextView                     assignedTo;

    private StatusTextView                  banner;

    private ZapTagView                      contactTags;

    private Button                          editContact;
    private Button                          editContactTags;

    private ZapScorePercentile              zapScorePercentile;
    private ZapScoreRanked                  zapScoreRanked;

    private HomeProfileInsights             homeProfileInsights;
    private CityNeighborhoodInsights        cityNeighborhoodInsights;

    private TextView                        zapScoreDesc;
    private LinearLayout                    zapScoreRows;
    private RelativeLayout                  sharedWithTeamLayout;
    private CheckBox                        sharedTeamCheckbox;

    private TextView                        tagTitle;

    /**
     * Looked up in initNotes, not initLayout, so every method that touches the notes needs the
     * full constructor to have run.
     */
    private PrivateNotes mPrivateNotes;
    /**
     * Null whenever no tooltip is showing; the help icon and the scroll listener both reset it to
     * null after dismissing.
     */
    private com.tooltip.Tooltip zapScoreInfoTooltip;

    /**
     * Character limit handed to the notes component.
     */
    private static final int MAX_CHARS = 500;
    /**
     * Contact captured at construction and rendered on attach; updateOutOfCompliance and
     * displayNoteSavedSuccess write into it, and the city insights chart reads it instead of the
     * setContact argument.
     */
    private ContactInfo contactInfo;
    /**
     * Gates the follow-up banner in setContact and is passed to the email activity.
     */
    private boolean showFollowUpCTA;
    /**
     * Passed as the width argument each time setContact is called from this class.
     */
    private int screenwidth;
    /**
     * For primary contacts, chooses the percentile widget (true) or the ranked widget (false).
     */
    private boolean isZapScorePercentile;
    /**
     * Filled by injectDependencies; supplies the signed-in user's team id and full name for the
     * team rows.
     */
    @Inject
    Cache cache;
    /**
     * Filled by injectDependencies; the constructor writes the contact's client-agent id into
     * these preferences.
     */
    @Inject
    @Named("QaSettingsPrefs")
    SharedPreferences prefs;
    private ContactProfileContract.Presenter presenter;

    /**
     * Skips injection, inflation and notes setup, so every field stays null; only the
     * seven-argument constructor prepares a usable view.
     */
    public ContactProfileView(Context context) {
        super(context);
    }

    public ContactProfileView(Context context, ContactProfileContract.Presenter presenter, ContactInfo contactinfo, int width, boolean isZapScorePercentile, boolean showFollowUpCTA) {
        // Delegates with no XML attributes.
        this(context, presenter, contactinfo, width, isZapScorePercentile, showFollowUpCTA, null);
    }

    public ContactProfileView(Context context, ContactProfileContract.Presenter presenter, ContactInfo contactInfo, int screenWidth, boolean isZapScorePercentile, boolean showFollowUpCTA, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Must run before the prefs write at the end of the constructor, because prefs is injected
        // here.
        injectDependencies();
        this.presenter = presenter;
        this.screenwidth = screenWidth;
        this.isZapScorePercentile = isZapScorePercentile;
        this.showFollowUpCTA = showFollowUpCTA;
        this.contactInfo = contactInfo;
        initLayout(context);
        // Comes after initLayout because the notes view is found in the layout inflated there.
        initNotes(contactInfo.getNotes());

        prefs.edit().putString("PARAM_CONTACT_INFO", String.valueOf(contactInfo.getClientAgentId())).apply();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rendering waits for attach, so each attach rebinds the presenter and redraws from the
        // held contactInfo rather than from the constructor call.
        presenter.bindZapScoreDataView(this);
        setContact(contactInfo, screenwidth, isZapScorePercentile);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unbinds on detach so the presenter stops calling back into a view that is off screen.
        super.onDetachedFromWindow();
        if (presenter != null)
            presenter.unbindDetailView();
    }

    private void initLayout(Context context) {
        // Inflated with attachToRoot true, so v is this view; lookups through v and through
        // findViewById below reach the same hierarchy.
        View v = LayoutInflater.from(context).inflate(R.layout.view_contact_profile_details, this, true);

        phone1 = v.findViewById(R.id.phone_1);
        phone2 = v.findViewById(R.id.phone_2);
        phone3 = v.findViewById(R.id.phone_3);

        email1 = v.findViewById(R.id.email1);
        email2 = v.findViewById(R.id.email2);
        email3 = v.findViewById(R.id.email3);

        leadSource = v.findViewById(R.id.lead_src);
        lrLeadSource = v.findViewById(R.id.lr_lead_src);
        status = v.findViewById(R.id.status);

        clientType = v.findViewById(R.id.clientType);
        leadType = v.findViewById(R.id.leadType);

        assignedTo = v.findViewById(R.id.assignedTo);

        tagTitle = v.findViewById(R.id.contact_tag_title);
        editContactTags = findViewById(R.id.edit_contact_tags);
        contactTags = v.findViewById(R.id.contact_tags);
        // This second lookup overwrites the first, so the field holds the view with id
        // contact_tags2.
        contactTags = v.findViewById(R.id.contact_tags2);

        zapScoreRanked = findViewById(R.id.contact_zapscore_ranked);
        zapScorePercentile = findViewById(R.id.contact_zapscore_percentile);
        homeProfileInsights = findViewById(R.id.contact_home_profile_insights);

        zapScoreDesc = findViewById(R.id.zapscore_desc);
        zapScoreRows = findViewById(R.id.zapscore_rows);
        banner = findViewById(R.id.contact_status_out_of_compliance);

        sharedWithTeamLayout = findViewById(R.id.row_client_shared_with_teams);
        sharedTeamCheckbox = findViewById(R.id.row_client_shared_with_teams_checkbox);


        final ImageView zapScoreHelpIcon = findViewById(R.id.contact_zapscore_help);
        // Toggles the tooltip: the first tap builds and shows it, the next dismisses it and clears
        // the field so a later tap builds a fresh one.
        zapScoreHelpIcon.setOnClickListener(view -> {
            if (zapScoreInfoTooltip == null) {
                zapScoreInfoTooltip = new com.tooltip.Tooltip.Builder(zapScoreHelpIcon)
                        .setGravity(Gravity.TOP)
                        .setDismissOnClick(true)
                        .setCornerRadius(50f)
                        .setPadding(50f)
                        .setTextColor(Color.BLACK)
                        .setBackgroundColor(getResources().getColor(R.color.grey30))
                        .setText(R.string.contact_zapscore_tooltip)
                        .build();
                zapScoreInfoTooltip.show();
            } else {
                zapScoreInfoTooltip.dismiss();
                zapScoreInfoTooltip = null;
            }
        });

        ((ZapScrollView) findViewById(R.id.contact_details_content)).setListener(getZapScrollListener());
        // Bound after the scroll listener; disableAllButtons and setContact both depend on it
        // being set.
        editContact = findViewById(R.id.edit_contact);
        cityNeighborhoodInsights = findViewById(R.id.contact_city_neighborhood_insights);
    }

    @Override
    public void disableAllButtons() {
        editContact.setVisibility(GONE);
        editContactTags.setVisibility(GONE);
        mPrivateNotes.disable();
        mPrivateNotes.hideSaveNoteButton();
        banner.setEnabled(false);
        phone1.disable();
        phone2.disable();
        phone3.disable();
        email1.disable();
        email2.disable();
        email3.disable();
    }

    @Override
    public void displayContactDetails(ContactInfo contactInfo) {
        // Sets the compliance banner first; setContact may then replace it with a follow-up prompt
        // or hide it, and re-applies compliance at its end if the banner was left hidden.
        updateOutOfCompliance(contactInfo);
        setContact(contactInfo, screenwidth, isZapScorePercentile);
    }

    private void updateOutOfCompliance(ContactInfo contactInfo) {
        // Copies the compliance value into the held contact so later reads of the field agree with
        // the contact just received; the banner decision below uses the argument.
        this.contactInfo.setLrCompliance(contactInfo.getLrCompliance());
        if (ContactExtensionsKt.isOutOfCompliance(contactInfo)) {
            banner.setVisibility(VISIBLE);
            // The red check chooses the OUT_OF_COMPLIANCE status and the matching dialog title;
            // any other out-of-compliance contact gets NEAR_OUT_OF_COMPLIANCE.
            banner.setStatus(ContactExtensionsKt.isOutOfComplianceRed(contactInfo) ? "OUT_OF_COMPLIANCE" : "NEAR_OUT_OF_COMPLIANCE");
            banner.setOnClickListener(getOutOfComplianceClickListener(ContactExtensionsKt.isOutOfComplianceRed(contactInfo)));
        } else {
            banner.setVisibility(GONE);
        }
    }

    /**
     * Redraws every section from the given contact, and listeners are rebuilt each call so they
     * capture the current contact object.
     */
    public void setContact(ContactInfo contactInfo, int width, boolean isZapScorePercentile) {
        List<Phone> phones = contactInfo.getContactPhone().getPhone();
        if (phones != null) {
            int size = phones.size();
            // Each of the three phone rows shows only when that list position exists and has
            // non-empty text; entries past the third are ignored. Example: phones [A, "", C] show
            // A in the first row, hide the second, and show C in the third.
            if (size > 0 && hasValue(phones.get(0).getContact())) {
                phone1.setVisibility(View.VISIBLE);
                phone1.setValue(phones.get(0).getContact());
                phone1.setLabel(phones.get(0).getContactType());
                phone1.setClickListener(getPhoneClickListener(contactInfo, phones.get(0).getContact()));
            } else {
                phone1.setVisibility(View.GONE);
            }
            if (size > 1 && hasValue(phones.get(1).getContact())) {
                phone2.setVisibility(View.VISIBLE);
                phone2.setValue(phones.get(1).getContact());
                phone2.setLabel(phones.get(1).getContactType());
                phone2.setClickListener(getPhoneClickListener(contactInfo, phones.get(1).getContact()));
            } else {
                phone2.setVisibility(View.GONE);
            }
            if (size > 2 && hasValue(phones.get(2).getContact())) {
                phone3.setVisibility(View.VISIBLE);
                phone3.setValue(phones.get(2).getContact());
                phone3.setLabel(phones.get(2).getContactType());
                phone3.setClickListener(getPhoneClickListener(contactInfo, phones.get(2).getContact()));
            } else {
                phone3.setVisibility(View.GONE);
            }

            // Nested inside the phone-list check, so score rows are requested only when the phone
            // list is non-null and the contact is primary; results come back through
            // displayZapScoreData.
            if (contactInfo.isPrimary()) {
                presenter.getContactZapScoreData(contactInfo.getClientAgentId());
            }
        }
        List<EmailAddress> emails = contactInfo.getContactAddress().getEmailAddress();
        if (emails != null) {
            int size = emails.size();
            // Same three-slot rule as the phones: a missing position or empty address hides that
            // row.
            if (size > 0 && hasValue(emails.get(0).getContact())) {
                String email = emails.get(0).getContact();
                email1.setValue(email);
                email1.setClickListener(getEmailClickListener(contactInfo, email));
            } else {
                email1.setVisibility(View.GONE);
            }
            if (size > 1 && hasValue(emails.get(1).getContact())) {
                String email = emails.get(1).getContact();
                email2.setVisibility(View.VISIBLE);
                email2.setValue(email);
                email2.setClickListener(getEmailClickListener(contactInfo, email));
            } else {
                email2.setVisibility(View.GONE);
            }
            if (size > 2 && hasValue(emails.get(2).getContact())) {
                String email = emails.get(2).getContact();
                email3.setVisibility(View.VISIBLE);
                email3.setValue(email);
                email3.setClickListener(getEmailClickListener(contactInfo, email));
            } else {
                email3.setVisibility(View.GONE);
            }
        }

        String leadSourceName = getValue(contactInfo.getSource(), "N/A");
        // A real lead source fills leadSource; when the source is null or empty the LR row shows
        // the LR source name instead, itself falling back to "N/A". Example: source "" and LR name
        // "Web" shows "Web" in lrLeadSource.
        if (!leadSourceName.equals("N/A")) {
            leadSource.setVisibility(VISIBLE);
            leadSource.setValue(getValue(contactInfo.getSource(), "N/A"));
        } else {
            lrLeadSource.setVisibility(VISIBLE);
            lrLeadSource.setValue(getValue(contactInfo.getLrSourceName(), "N/A"));
        }
        status.setValue(getValue(contactInfo.getContactRelationDesc(), "N/A"));
        String clientTypeKey = contactInfo.getClientType();
        // Turns the stored client type key into display text through StringUtils; an empty result
        // becomes "N/A".
        String clientType = com.jallelio.myzap.prod.utils.StringUtils.getClientType(getContext(), clientTypeKey);
        this.clientType.setValue(getValue(clientType, "N/A"));
        leadType.setValue(getLeadTypeString(contactInfo));

        // Team rows appear only when the cached user has a team id; otherwise their visibility is
        // left as it already was.
        if(cache.retrieveUserInfo().getTeamId() != null) {
            sharedWithTeamLayout.setVisibility(VISIBLE);
            sharedTeamCheckbox.setChecked(contactInfo.isTeam());

            assignedTo.setVisibility(VISIBLE);
            // With no assigned personnel name, the contact is shown as assigned to the signed-in
            // user.
            if(contactInfo.getAssignedPersonnelFullName() == null) {
                assignedTo.setValue(cache.retrieveUserInfo().getFullName());
            } else {
                assignedTo.setValue(contactInfo.getAssignedPersonnelFullName());
            }
        }

        boolean isTags = contactTags.showTags((contactInfo != null),
                contactInfo.isPrimary(),
                contactInfo.isTeam(),
                contactInfo.isBroker(),
                contactInfo.getListingAlerts(),
                contactInfo.isWatchedHome(),
                contactInfo.isFupAssigned(),
                contactInfo.isBulkEmail(),
                contactInfo.getClientAgentTags(),
                contactInfo.getClientTags(),
                null, false);
        // A false result from showTags swaps the section title for the no-tags text.
        if (!isTags) {
            tagTitle.setText(R.string.local_insights_no_tags);
        }
        String zapscoreDescription;
        // Three cases: a non-primary contact gets the percentile widget fixed at -99 plus the
        // secondary-agent message; a primary contact gets the ranked or the percentile widget with
        // its real score, depending on isZapScorePercentile.
        if (!contactInfo.isPrimary()) {
            zapScoreRanked.setVisibility(View.GONE);
            zapScorePercentile.setValue(-99);
            zapScorePercentile.setVisibility(View.VISIBLE);
            zapscoreDescription = getResources().getString(R.string.err_secondary_agent_view_zapscore);
        }  else if (!isZapScorePercentile) {
            zapScoreRanked.setValue(contactInfo.getZapScore());
            // The description text comes from the widget that was just given the score, using the
            // sanitized full name.
            zapscoreDescription = zapScoreRanked.getZapScoreDesc(StringUtils.sanitizeContactName(contactInfo.getFullName()));
            zapScoreRanked.setVisibility(View.VISIBLE);
            zapScorePercentile.setVisibility(View.GONE);
        } else {
            zapScorePercentile.setValue(contactInfo.getZapScore());
            zapscoreDescription = zapScorePercentile.getZapScoreDesc(StringUtils.sanitizeContactName(contactInfo.getFullName()));
            zapScoreRanked.setVisibility(View.GONE);
            zapScorePercentile.setVisibility(View.VISIBLE);

        }
        zapScoreDesc.setText(zapscoreDescription);
        zapScoreDesc.setVisibility(View.VISIBLE);
        // Builds the display name from the sanitized first name and sanitized last name, with the
        // median home info and price.
        homeProfileInsights.setHomeProfileInsightData(
                StringUtils.sanitizeContactName(contactInfo.getFirstName(), StringUtils.sanitizeContactName(contactInfo.getLastName())),
                contactInfo.getMedianHomeInfo(), contactInfo.getMedianHomePrice());

        // A follow-up prompt needs both a queue id and showFollowUpCTA. Phone wins when the
        // presenter reports phone follow-up and at least one phone exists; otherwise email is
        // tried. If neither matches, the banner is left as it was.
        if (contactInfo.getFollowupDashboardQueueId() != null && showFollowUpCTA) {
            if (presenter.getPhoneFollowUp() && phones != null && phones.size() > 0) {
                displayCallFollowUpButton(contactInfo);
            } else if (ContactExtensionsKt.isEmailFollowUp(contactInfo) && emails != null && emails.size() > 0) {
                displayEmailFollowUpButton(contactInfo);
            }
        } else {
            hideFollowUpButton();
        }

        // Restores the compliance banner only when the steps above left it hidden, so a follow-up
        // prompt takes precedence over the compliance warning. Example: out-of-compliance contact
        // with no queue id, banner hidden by hideFollowUpButton, then shown again here.
        if (ContactExtensionsKt.isOutOfCompliance(contactInfo) && banner.getVisibility() == GONE) {
            updateOutOfCompliance(contactInfo);
        }

        setEditClickListener(getEditClickListener(contactInfo));
        setEditTagClickListener(getEditTagClickListener(contactInfo));
        // Reads the held contactInfo field rather than the argument, unlike the sections above.
        cityNeighborhoodInsights.setupPieChart(
                StringUtils.sanitizeContactName(this.contactInfo.getFirstName(), StringUtils.sanitizeContactName(this.contactInfo.getLastName())),
                this.contactInfo.getViewedHomesListMap());
    }

    @Override
    public void displayCallFollowUpButton(ContactInfo contactInfo) {
        // Reuses the banner for a phone follow-up prompt built from a string resource and the
        // sanitized full name.
        banner.setText(getResources().getString(R.string.followup_button_phone,
                StringUtils.sanitizeContactName(contactInfo.getFullName())));
        formatFollowUp(contactInfo, false);
    }

    @Override
    public void displayEmailFollowUpButton(ContactInfo contactInfo) {
        banner.setText(getResources().getString(R.string.followup_button_email,
                StringUtils.sanitizeContactName(contactInfo.getFullName())));
        // Passing true makes the banner open the email flow instead of the call flow.
        formatFollowUp(contactInfo, true);
    }

    /**
     * Maps the stored lead type key to display text through StringUtils, with "N/A" when the
     * result is null or empty.
     */
    private String getLeadTypeString(ContactInfo contactInfo) {
        String leadTypeKey = contactInfo.getLeadType();
        String leadType = com.jallelio.myzap.prod.utils.StringUtils.getLeadType(getContext(), leadTypeKey);
        return (getValue(leadType, "N/A"));
    }

    private void formatFollowUp(ContactInfo contactInfo, boolean isEmail) {
        banner.setVisibility(View.VISIBLE);
        // Restyles the banner in greys, covering any compliance styling it had.
        banner.setBackgroundColor(getResources().getColor(R.color.grey30));
        banner.setTextColor(getResources().getColor(R.color.grey60));
        // The listener targets the contact's selected email or phone as returned by the extension
        // functions, not a specific row.
        OnClickListener listener = isEmail ? getEmailClickListener(contactInfo, ContactExtensionsKt.getSelectedEmailExt(contactInfo)) : getPhoneClickListener(contactInfo, ContactExtensionsKt.getSelectedPhoneNumberExt(contactInfo));
        banner.setOnClickListener(listener);
    }

    @Override
    public void hideFollowUpButton() {
        // Hides the banner whatever it was showing, compliance included; setContact may bring
        // compliance back right after.
        banner.setVisibility(View.GONE);
    }

    @Override
    public void showContactDialog(ContactInfo contactInfo, boolean showEdit, boolean showDelete) {
        // A new dialog is built and shown on every call.
        ContactDialog contactDialog = new ContactDialog(getContext(), contactInfo, showEdit, showDelete);
        contactDialog.show();
    }

    public void setEditClickListener(OnClickListener clickListener) {
        // A null listener is ignored, so the previous handler stays in place.
        if (clickListener != null)
            editContact.setOnClickListener(clickListener);
    }

    public void setEditTagClickListener(OnClickListener clickListener) {
        if (clickListener != null)
            editContactTags.setOnClickListener(clickListener);
    }

    @Override
    public void displayZapScoreData(List<String> scoreData) {
        // The boolean result is dropped; with null or empty data the rows already shown stay
        // unchanged.
        setZapScoreSummary(scoreData);
    }

    @Override
    public void displayError(int errorMsg) {
        UIUtils.showCenterToast(getContext(), getResources().getString(errorMsg));
    }

    public boolean setZapScoreSummary(List<String> scoreData) {
        // Returns false for null or empty data and leaves existing rows alone; otherwise it clears
        // the container and adds one row per string. Example: three strings give exactly three
        // rows, replacing any earlier rows.
        if (scoreData == null || scoreData.size() == 0) {
            return false;
        } else {
            zapScoreRows.removeAllViews();
            zapScoreRows.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            int margin = (int) SystemUtil.convertDpToPixels(10, getContext());
            // One params object is shared by all rows: full width, wrapped height, 10dp top and
            // right margins converted to pixels.
            layoutParams.setMargins(0, margin, margin, 0);

            for (String row : scoreData) {
                ZapScoreRowItem rowItem = new ZapScoreRowItem(getContext(), null);
                rowItem.setText(row);
                zapScoreRows.addView(rowItem, layoutParams);
            }
            return true;
        }
    }

    private String getValue(String value, String defaultValue) {
        // TextUtils.isEmpty is true for both null and "", so either gives the default.
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return value;
    }

    private boolean hasValue(String value) {
        return !TextUtils.isEmpty(value);
    }

    /**
     * Debounced tap handler for a phone row or the phone follow-up banner.
     */
    private OnClickListener getPhoneClickListener(ContactInfo contactInfo, String phoneNumber) {
        return new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View v) {
                // Records the tapped number on the shared contact object before launching, and the
                // intent reads the number back through the extension function.
                contactInfo.setSelectedPhoneNumber(phoneNumber);
                getContext().startActivity(
                        CallContactActivity.getIntent(
                                getContext(),
                                contactInfo.getClientAgentId(),
                                ContactExtensionsKt.getSelectedPhoneNumberExt(contactInfo),
                                contactInfo.getFollowupDashboardQueueId(),
                                contactInfo.getScriptId(),
                                contactInfo.getFirstName(),
                                contactInfo.getLastName(),
                                contactInfo.getFullName(),
                                contactInfo.getUsaa(),
                                contactInfo.isPhoneFollowUp()));
            }
        };
    }

    private OnClickListener getEmailClickListener(ContactInfo contactInfo, String email) {
        return new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View v) {
                // Only contacts with a primary agent may open the email screen; otherwise a
                // centered error toast is shown and nothing is launched.
                if(contactInfo.isHasPrimaryAgent()) {
                    // Stores the chosen address on the contact and also passes it to the email
                    // activity directly.
                    contactInfo.setSelectedEmail(email);
                    getContext().startActivity(
                            EmailContactActivity.getIntent(
                                    getContext(),
                                    contactInfo.getAgentSignature(),
                                    contactInfo.getClientAgentId(),
                                    contactInfo.getFollowupDashboardQueueId(),
                                    email,
                                    contactInfo.getScriptId(),
                                    contactInfo.getFullName(),
                                    contactInfo.getUsaa(),
                                    showFollowUpCTA
                            )
                    );
                } else {
                    ContactProfileView.this.displayError(R.string.err_secondary_agent);
                }
            }
        };
    }

    /**
     * On any scroll, hides the keyboard and closes an open score tooltip.
     */
    private ZapScrollView.ZapScrollListener getZapScrollListener() {
        return () -> {
                SystemUtil.hideKeyboard(getContext());
                //Dismiss the tooltip on scroll as well
                if (zapScoreInfoTooltip != null) {
                    zapScoreInfoTooltip.dismiss();
                    zapScoreInfoTooltip = null;
                }
        };
    }

    private OnClickListener getEditClickListener(ContactInfo contactInfo) {
        return new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View v) {
                // Casts the context to Activity, so this view must be hosted in an Activity; the
                // result is delivered to that Activity, not to this view.
                IntentUtils.startCreateContactActivityForResult((Activity) getContext(), contactInfo);
            }
        };
    }

    private OnClickListener getEditTagClickListener(ContactInfo contactInfo) {
        return new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View v) {
                // Passes the contact's id, name and tag flags so the tag editor starts from the
                // current state.
                getContext().startActivity(
                    ContactTagActivity.getIntent(
                            getContext(),
                            contactInfo.getClientAgentId(),
                            contactInfo.getFullName(),
                            contactInfo.isPrimary(),
                            (contactInfo != null),
                            contactInfo.isTeam(),
                            contactInfo.isBroker(),
                            contactInfo.getListingAlerts(),
                            contactInfo.isWatchedHome(),
                            contactInfo.isFupAssigned(),
                            contactInfo.isBulkEmail(),
                            contactInfo.getClientAgentTags(),
                            contactInfo.getClientTags()
                    ));
            }
        };
    }

    private OnClickListener getOutOfComplianceClickListener(boolean isOutOfCompliance) {
        return new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View v) {
                AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                // The flag picks the title; both cases show the same message text.
                alertDialog.setTitle(isOutOfCompliance ? R.string.dialog_out_of_compliance_title : R.string.dialog_near_out_of_compliance_title);
                alertDialog.setMessage(getContext().getString(R.string.dialog_out_of_compliance_text));

                Window window = alertDialog.getWindow();
                // Places the dialog at the top of the window instead of the center.
                window.setGravity(Gravity.TOP);
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.verticalMargin = 0.1f;
                alertDialog.show();
            }
        };
    }

    private void initNotes(String notes) {
        // Requires the layout to be inflated already; the title is a literal rather than a string
        // resource.
        mPrivateNotes = findViewById(R.id.contact_notes);
        mPrivateNotes.setTitle("Notes");
        mPrivateNotes.setMaxCount(MAX_CHARS);

        // Existing notes are preloaded only when non-empty, so a new contact starts with the
        // component's default text.
        if (notes != null && !TextUtils.isEmpty(notes.toString())) {
            mPrivateNotes.setText(notes.toString());
        }

        // The save button goes through processSaveProfileNote; the presenter toggles its enabled
        // state through the two methods near the end.
        mPrivateNotes.setButtonClickListener(new DebounceClickListener() {
            @Override
            public void onViewClicked(@NotNull View v) {
                processSaveProfileNote();
            }
        });
    }

    private void processSaveProfileNote() {
        // Sends the current text with the contact id; displayNoteSavedSuccess later stores it on
        // the held contact.
        presenter.saveContactProfileNote(contactInfo.getClientAgentId(), mPrivateNotes.getText());
        SystemUtil.hideKeyboard(getContext());
    }

    private void injectDependencies() {
        // Fills the injected cache and prefs fields through the application component; it must run
        // before either is read.
        ZapApplication.get(getContext()).getApplicationComponent()
                .getPresenterComponent().build().inject(this);
    }

    @Override
    public void disableSavePrivateNotes() {
        // Disables only the save button; the text stays editable.
        mPrivateNotes.enableButton(false);
    }

    @Override
    public void enableSavePrivateNotes() {
        mPrivateNotes.enableButton(true);
    }

    @Override
    public void displayNoteSavedSuccess(String note) {
        UIUtils.showCenterToast(getContext(), getResources().getString(R.string.note_successfully_saved));
        // Keeps the held contact in step with the saved note so later reads of contactInfo see it.
        contactInfo.setNotes(note);
    }

    @Override
    public void updateAssignedAgent(AssignableAgent assignableAgent) {
        // Changes only the text; whether the row is visible is still decided by the team check in
        // setContact.
        if (assignedTo != null) {
            assignedTo.setValue(assignableAgent.getName());
        }
    }
}
