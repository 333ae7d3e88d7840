/*
 * Shows one showing-request task and lets the agent schedule, complete or cancel it, edit private
 * notes and open property insights. onStart reads the task identity from the hosting activity's
 * intent and asks the presenter to load it; the presenter answers through displayShowingRequest,
 * which fills the card views and wires the bottom bar. Every status or notes change goes through
 * processUpdateShowing, and on success the presenter calls displayUpdatedShowingAppointment, which
 * syncs the local task copy and posts an UpdatedStatusEvent on the bus. mSelectedStatus is the
 * shared current status that all these paths read and write. A separate chain (calendar
 * permissions, Google account choice, onActivityResult) sends the same update together with a
 * Google Calendar event.
 */
package com.jallelio.myzap.prod.features.taskdetail.showingrequest;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.insights.PropertyInsight;
import com.jallelio.myzap.data.model.insights.PropertyInsightsModel;
import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.data.model.taskdetail.MlsAgentInfo;
import com.jallelio.myzap.data.model.taskdetail.ShowingRequestTask;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.components.AddressMlsCardView;
import com.jallelio.myzap.prod.components.ListingAgentView;
import com.jallelio.myzap.prod.components.PrivateNotes;
import com.jallelio.myzap.prod.components.PropertyInsightsCardView;
import com.jallelio.myzap.prod.components.RequestInfoCardView;
import com.jallelio.myzap.prod.components.StatusTextCalendarView;
import com.jallelio.myzap.prod.components.TaskDetailBottomBar;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.taskdetail.BaseTaskDetailFragment;
import com.jallelio.myzap.prod.utils.DialogUtil;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.PermissionUtils;
import com.jallelio.myzap.prod.utils.PicassoUtil;
import com.jallelio.myzap.prod.utils.SystemUtil;
import com.jallelio.myzap.prod.utils.UIUtils;
import com.jallelio.myzap.prod.utils.UrlUtils;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import com.jallelio.myzap.prod.utils.rx.events.UpdatedStatusEvent;

import java.io.IOException;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Acts as the contract's view and as the date-time picker's listener, so a picker opened with this
 * fragment reports back through onDateSet and then onTimeSet.
 */
public class ShowingRequestFragment extends BaseTaskDetailFragment<ShowingRequestContract.Presenter>
        implements ShowingRequestContract.View, DialogUtil.DateTimeChangeListener {
    /**
     * Matched in onActivityResult to reload the request after the schedule screen returns
     * RESULT_OK; it is distinct from the codes 1000 and 1001 handled there.
     */
    public static final int REQ_CODE_SCHEDULE = 111;
    private static final String TAG = "ShowingRequestFragment";

    private NestedScrollView mNestedScrollView;
    private Toolbar mToolbar;
    private AppBarLayout mAppBarLayout;
    private ImageView mImageView;
    private StatusTextCalendarView mStatusAppointmentInfo;
    private AddressMlsCardView mAddressMlsView;
    private RequestInfoCardView mRequestInfo;
    private ListingAgentView mListingAgentInfo;
    private TaskDetailBottomBar mBottomBar;
    private PrivateNotes mNotesComponent;
    private PropertyInsightsCardView mPropertyInsightsComponent;
    private PropertyInsightsModel mPropertyInsightsModel;
    private ImageButton drivingDirectionButton;

    /**
     * Null until the presenter's first displayShowingRequest call; the picker listener and
     * displayUpdatedShowingAppointment both read it afterwards.
     */
    private ShowingRequestTask mShowingRequestTask;
    private String mRequestType;
    private String mScheduledVisitId;
    private String mAddressUrl;
    private String mMlsNumber;
    private String mMlsSource;
    /**
     * Set by updateStatus and by the complete and cancel listeners; a switch on a String
     * dereferences it, so getAnalyticEventName and the toUpperCase calls need it set first.
     */
    private String mSelectedStatus;
    private Task mTask;
    private View statusAppointmentInfoContainer;

    @Inject
    RxBus mBus;

    @Named("ApplicationPrefs")
    @Inject
    SharedPreferences mPrefs;

    @Named("QaSettingsPrefs")
    @Inject
    SharedPreferences qaPrefs;

    @Inject
    GoogleAccountCredential mCredential;

    public static final int PROPERTY_INSIGHTS_REQUEST_CODE = 1;

    public static ShowingRequestFragment getInstance() {
        return new ShowingRequestFragment();
    }

    @Override
    protected void injectDependencies() {
        ZapApplication.get(getContext())
                .getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_showing_request, container, false);
        initTaskDetailLayout(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        mTask = IntentUtils.getTaskIntent(getActivity().getIntent());
        mRequestType = mTask != null ? mTask.getToDoType() : IntentUtils.getTaskType(getActivity().getIntent());
        mScheduledVisitId = mTask != null ? mTask.getToDoID() : String.valueOf(IntentUtils.getTaskId(getActivity().getIntent()));
        // Records the current visit id in the QA preferences under "SCHEDULED_REQUESTS".
        qaPrefs.edit().putString("SCHEDULED_REQUESTS", mScheduledVisitId).apply();
        getPresenter().loadShowingRequest(mRequestType, mScheduledVisitId);
        getPresenter().viewCreated();
    }

    /**
     * The driving-direction button stays hidden until displayShowingRequest finds a display
     * address; its click reads the address from mAddressMlsView at click time.
     */
    private void initTaskDetailLayout(View view) {
        initAppBarLayout(view);
        initToolbar(view);
        initNestedScrollView(view);
        initHeadImage(view);
        initStatusAppointmentInfo(view);
        initNoteComponent(view);
        mAddressMlsView = view.findViewById(R.id.address_mls);
        mRequestInfo = view.findViewById(R.id.requestInfo_cardview);
        mListingAgentInfo = view.findViewById(R.id.listing_agent_view);
        mBottomBar = view.findViewById(R.id.showing_request_bar);
        mPropertyInsightsComponent = view.findViewById(R.id.property_insights_cardview);
        drivingDirectionButton = view.findViewById(R.id.btn_driving_direction);
        drivingDirectionButton.setVisibility(View.GONE);

        drivingDirectionButton.setOnClickListener(v -> getPresenter().onDrivingDirectionButtonClicked(mAddressMlsView.getAddress()));
    }

    /**
     * Makes the collapsing header half the screen height, e.g. 1920 px gives 960 px; integer
     * division drops the odd pixel, so 1921 px also gives 960.
     */
    private void initAppBarLayout(View view) {
        mAppBarLayout = view.findViewById(R.id.app_bar_layout);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int imageHeight = screenHeight / 2;
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        layoutParams.height = imageHeight;
        mAppBarLayout.setLayoutParams(layoutParams);
        mAppBarLayout.setExpanded(true);
    }

    private void initToolbar(View view) {
        mToolbar = view.findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.task_title_showing_request);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // Tints the back arrow white with SRC_ATOP so it shows over the header image.
        mToolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        // Finishes the whole hosting activity rather than popping the fragment.
        mToolbar.setNavigationOnClickListener((view1) -> getActivity().finish());
    }

    private void initNestedScrollView(View view) {
        mNestedScrollView = view.findViewById(R.id.nested_scroll_view_showing_request);
        // Hides the keyboard on any touch and returns false, so the scroll view still handles the
        // event and scrolls.
        mNestedScrollView.setOnTouchListener((v, event) -> {
            SystemUtil.hideKeyboard(getContext());
            return false;
        });
    }

    private void initHeadImage(View view) {
        mImageView = view.findViewById(R.id.homeImage);
        mImageView.setImageResource(R.drawable.ic_photos_coming_soon_white);
    }

    private void initStatusAppointmentInfo(View view) {
        mStatusAppointmentInfo = view.findViewById(R.id.status_calendar_view);
        mStatusAppointmentInfo.setTextViewBackgroundColor(R.color.white);
        // Shows the schedule prompt until a loaded appointment replaces it in
        // displayAppointmentTime.
        mStatusAppointmentInfo.showScheduleAppointment();
        statusAppointmentInfoContainer = view.findViewById(R.id.status_calendar_view_container);
    }

    /**
     * Opens the date-time picker for the current task; the answer arrives in onDateSet and then
     * onTimeSet.
     */
    private View.OnClickListener mScheduleDateTimeClickListener = view -> {
        DialogUtil.createDateTimePickerDialog(getActivity(), mShowingRequestTask, ShowingRequestFragment.this);
    };

    /**
     * A null or empty URL shows the address grey with no click listener; otherwise it is shown as
     * a blue link that opens mAddressUrl.
     */
    private void initAddressClick(String addressUrl) {
        if (TextUtils.isEmpty(addressUrl)) {
            mAddressMlsView.setAddressColor(R.color.grey50);
            mAddressMlsView.setAddressListener(null);
        } else {
            mAddressMlsView.setAddressColor(R.color.blue_link);
            mAddressMlsView.setAddressListener(mAddressClickListener);
        }
    }

    /**
     * Reads mAddressUrl when clicked, so it follows the most recently displayed task.
     */
    private View.OnClickListener mAddressClickListener = view -> {
        startActivity(IntentUtils.getExternalWebIntent(getActivity(), mAddressUrl));
    };

    private void initNoteComponent(View view) {
        mNotesComponent = view.findViewById(R.id.private_notes);
        mNotesComponent.setButtonClickListener(mNotesListener);
        // Caps private notes at 4000 characters.
        mNotesComponent.setMaxCount(4000);
        mNotesComponent.setTitle(getResources().getString(R.string.private_note));
        mNotesComponent.setHint(getResources().getString(R.string.note_hint));
    }

    /**
     * Copies the MLS number to the clipboard under the label "MLS Number"; if the clipboard
     * service is unavailable nothing is copied and no toast appears.
     */
    private View.OnClickListener homeAddressFabListener = view -> {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("MLS Number", mAddressMlsView.getMlsNumber());
            clipboard.setPrimaryClip(clip);
            UIUtils.showShortCenterToast(getActivity(), R.string.showing_request_fab_mls_copied, true);
        }
    };

    /**
     * Saving notes resends the current status together with the notes and appointment fields,
     * because processUpdateShowing always sends them all. The save button stays disabled until the
     * presenter calls enableSaveNotesButton.
     */
    View.OnClickListener mNotesListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            processUpdateShowing(mSelectedStatus);

            SystemUtil.hideKeyboard(getContext());
            disableSaveNotesButton();
        }
    };

    /**
     * Only logs and opens the schedule screen with an empty agent id; the status changes after
     * that screen returns RESULT_OK and onActivityResult reloads the request.
     */
    private View.OnClickListener scheduleButtonClickListener = view -> {
        logEvent(scheduleEventName);
        logEventWithActionLabel("showing_request_schedule", "invoke", null);
        String agentId = "";
        IntentUtils.startScheduleAppointmentActivityForResult(ShowingRequestFragment.this, mRequestType, mScheduledVisitId, agentId, REQ_CODE_SCHEDULE);
    };

    /**
     * Completing needs an appointment date: with an empty date only a toast appears and nothing is
     * sent.
     */
    private View.OnClickListener completeButtonClickListener = view -> {
        if (mStatusAppointmentInfo.getAppointmentDate().isEmpty()) {
            UIUtils.showCenterToast(getActivity(), getActivity().getString(R.string.err_select_appointment_date));
        } else {
            logEvent(completeEventName);
            logEventWithActionLabel("showing_request_complete", "invoke", null);
            mSelectedStatus = "COMPLETED";
            processUpdateShowing(mSelectedStatus);
        }

    };

    /**
     * Unlike complete, cancel sends without checking for an appointment date.
     */
    private View.OnClickListener cancelButtonClickListener = view -> {
        logEvent(cancelEventName);
        logEventWithActionLabel("showing_request_cancel", "invoke", null);
        mSelectedStatus = "CANCELLED";
        processUpdateShowing(mSelectedStatus);
    };

    @Override
    public void setSuccessStatus() {
        logEventWithActionLabel(getAnalyticEventName(), "complete", null);
        mStatusAppointmentInfo.setStatus(String.format("%s", mSelectedStatus).toUpperCase());
    }

    /**
     * Maps the three actionable statuses to event names and is case-sensitive: "NEW", "RESPONDED"
     * or a lowercase "completed" all return null.
     */
    private String getAnalyticEventName() {
        String eventName = null;

        switch (mSelectedStatus) {
            case "SCHEDULED":
                eventName = "showing_request_schedule";
                break;
            case "COMPLETED":
                eventName = "showing_request_complete";
                break;
            case "CANCELLED":
                eventName = "showing_request_cancel";
                break;
        }
        return eventName;
    }

    @Override
    public void disableAllButtons() {
        // Locks every interactive part: contact, listing agent, appointment view, bottom bar and
        // notes.
        mRequestInfo.disableContact();
        mListingAgentInfo.disableAgent();
        mStatusAppointmentInfo.enable(false);
        mBottomBar.disableAllButtons();
        mNotesComponent.disable();
    }

    @Override
    public void navigateToDirectionActivity(@NonNull String address) {
        IntentUtils.startDirectionsActivity(getContext(), address);
    }

    @Override
    public void displayShowingRequest(ShowingRequestTask showingRequestTask) {

        if (showingRequestTask.hasImageUrl()) {
            PicassoUtil.loadHomeImage(getActivity(), showingRequestTask.getFullImageUrl(), mImageView);
        } else {
            PicassoUtil.loadStreetView(mImageView, showingRequestTask.getDisplayAddress(), mImageView.getMeasuredWidth(), mImageView.getMeasuredHeight());
        }

        // Stored before updateStatus runs, and updateStatus sets mSelectedStatus, which the
        // insights check further down reads.
        mShowingRequestTask = showingRequestTask;

        // mPropertyInsightsModel still holds the previous task's model here (null on first load),
        // so the insights visibility is decided again after the model is rebuilt below.
        updateStatus(showingRequestTask.getStatus());

        displayAppointmentTime(showingRequestTask);

        // "SCHEDULED_REQUESTS" is the same category string sent with the bus event after an
        // update.
        mAddressMlsView.setValue(showingRequestTask, "SCHEDULED_REQUESTS");
        mAddressUrl = showingRequestTask.getHomeUrl();
        initAddressClick(mAddressUrl);

        mRequestInfo.setValue(showingRequestTask, "SHOWING");
        // The contact loads asynchronously; the presenter answers with displayContactInfo or
        // disableContactInfo.
        getPresenter().loadContactInfo(showingRequestTask.getClientAgentId());

        mListingAgentInfo.setValue(showingRequestTask);
        displayAgentInfo(showingRequestTask.getMlsAgentInfo());

        mNotesComponent.setText(showingRequestTask.getNote());

        mMlsSource = showingRequestTask.getMlsSource();
        mMlsNumber = showingRequestTask.getMlsNumber();

        mPropertyInsightsModel = initPropertyInsightsModel(showingRequestTask);
        // Insights show only when both MLS number and source are non-empty and the status is
        // COMPLETED in any letter case, e.g. "completed" with MLS data passes, "SCHEDULED" does
        // not.
        if (TextUtils.isEmpty(mMlsNumber) || TextUtils.isEmpty(mMlsSource) ||
                !("COMPLETED".equals(mSelectedStatus.toUpperCase()))) {
            mPropertyInsightsComponent.setVisibility(View.GONE);
        } else {
            displayPropertyInsights(mPropertyInsightsModel);
        }

        // The listener is set even when the card is hidden, so it is ready once the status becomes
        // COMPLETED.
        mPropertyInsightsComponent.setTextViewClickListener(mPropertyInsightsClickListener);

        if (mShowingRequestTask.hasDisplayAddress()) {
            mAddressMlsView.setFabListener(homeAddressFabListener);
        }

        // The three bottom-bar buttons are rebound on every display, so a reload keeps them
        // working.
        mBottomBar.setButton1ClickListener(scheduleButtonClickListener);
        mBottomBar.setButton2ClickListener(completeButtonClickListener);
        mBottomBar.setButton3ClickListener(cancelButtonClickListener);

        if (mShowingRequestTask.hasDisplayAddress()) {
            drivingDirectionButton.setVisibility(View.VISIBLE);
        } else {
            drivingDirectionButton.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the request from the visit id, the given status, the notes and the appointment date,
     * hour, minute and am/pm, and hands it to the presenter. The activity result is set to
     * RESULT_OK as soon as the request is sent, without waiting for the presenter's reply.
     */
    private void processUpdateShowing(String status) {
        HashMap<String, String> queryMap = UrlUtils.queryMapUpdateShowing(mScheduledVisitId, status, mNotesComponent.getText(), mStatusAppointmentInfo.getAppointmentDate(),
                mStatusAppointmentInfo.getHour(), mStatusAppointmentInfo.getMin(), mStatusAppointmentInfo.getAmPm());

        getPresenter().updateShowingAppointment(queryMap);

        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void displayUpdatedShowingAppointment(@StringRes int messageResId) {
        logEventWithSourceName("save_showing");

        updateStatus(mSelectedStatus);
        mShowingRequestTask.setStatus(mSelectedStatus);

        if (getActivity() != null) {
            UIUtils.showCenterToast(getActivity(), messageResId);
        }

        mBus.send(new UpdatedStatusEvent(mScheduledVisitId, mSelectedStatus, "SCHEDULED_REQUESTS"));

        // Copies the saved notes and time back into the local task, so it matches what was sent.
        mShowingRequestTask.setNote(mNotesComponent.getText());
        try {
            mShowingRequestTask.setAppointmentDate(mStatusAppointmentInfo.getDate());
        } catch (ParseException e) {
            // On a ParseException the old date stays in the task while hour, minute and am/pm
            // below are still updated.
            e.printStackTrace();
        }
        mShowingRequestTask.setAppointmentHour(mStatusAppointmentInfo.getHour());
        mShowingRequestTask.setAppointmentMin(mStatusAppointmentInfo.getMin());
        mShowingRequestTask.setAm_pm(mStatusAppointmentInfo.getAmPm());
    }

    /**
     * Stores the status and shows it uppercased. NEW hides the appointment view and its container
     * and SCHEDULED shows them; other statuses leave the appointment visibility as it is. Unknown
     * statuses only change the label.
     */
    public void updateStatus(String status) {
        mSelectedStatus = status;
        mStatusAppointmentInfo.setStatus(String.format("%s", mSelectedStatus).toUpperCase());

        switch (mSelectedStatus.toUpperCase()) {
            case "NEW":
                mPropertyInsightsComponent.setVisibility(View.GONE);
                mStatusAppointmentInfo.hide();
                statusAppointmentInfoContainer.setVisibility(View.GONE);
                break;
            case "SCHEDULED":
                mPropertyInsightsComponent.setVisibility(View.GONE);
                mStatusAppointmentInfo.show();
                statusAppointmentInfoContainer.setVisibility(View.VISIBLE);
                break;
            // With no model yet, the insights card keeps its current visibility;
            // displayShowingRequest sets it again afterwards.
            case "COMPLETED":
                if (mPropertyInsightsModel != null) {
                    displayPropertyInsights(mPropertyInsightsModel);
                }
                break;
            case "RESPONDED":
                mPropertyInsightsComponent.setVisibility(View.GONE);
                break;
            // displayPropertyInsights still hides the card for CANCELLED and ARCHIVED because the
            // status is not COMPLETED, but it refreshes the card content.
            case "CANCELLED":
                if (mPropertyInsightsModel != null) {
                    displayPropertyInsights(mPropertyInsightsModel);
                } else {
                    mPropertyInsightsComponent.setVisibility(View.GONE);
                }
                break;
            case "ARCHIVED":
                if (mPropertyInsightsModel != null) {
                    displayPropertyInsights(mPropertyInsightsModel);
                } else {
                    mPropertyInsightsComponent.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the insights from the task's agent comment and tags. Null tags leave the details
     * unset, and displayPropertyInsights treats that the same as an empty list.
     */
    private PropertyInsightsModel initPropertyInsightsModel(ShowingRequestTask showingRequestTask) {
        PropertyInsightsModel propertyInsights = new PropertyInsightsModel();
        propertyInsights.setAgentComment(showingRequestTask.getAgentComment());
        if (showingRequestTask.getTags() != null) {
            propertyInsights.setDetails(Arrays.asList(showingRequestTask.getTags()));
        }
        return propertyInsights;
    }

    /**
     * Visibility depends only on a COMPLETED status. With an empty comment and no details the card
     * shows its add prompt; otherwise it shows the comment and details.
     */
    private void displayPropertyInsights(PropertyInsightsModel propertyInsights) {
        String agentComment = propertyInsights.getAgentComment();
        if ("COMPLETED".equals(mSelectedStatus.toUpperCase())) {
            mPropertyInsightsComponent.setVisibility(View.VISIBLE);
        } else {
            mPropertyInsightsComponent.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(agentComment)
                && (propertyInsights.getDetails() == null || propertyInsights.getDetails().isEmpty())) {
            mPropertyInsightsComponent.hideInsightsCardView();
            mPropertyInsightsComponent.showAddTitle();
        } else {
            mPropertyInsightsComponent.updatePropertyInsightsCardView(agentComment, propertyInsights.getDetails());
        }
    }

    /**
     * A click on the add text view logs "showing_request_add" and passes code 2; any other view
     * counts as an edit and passes code 1. The model comes from the last displayShowingRequest
     * call.
     */
    public View.OnClickListener mPropertyInsightsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            boolean isPropertyInsightClicked = view.getId() == R.id.tv_add_property_insight_cardview;
            String actionLabel = isPropertyInsightClicked ? "showing_request_add" : "showing_request_edit";
            getAnalytics().logEventWithActionAndLabel("property_insight", "invoke", actionLabel);
            PropertyInsight propertyInsight = new PropertyInsight(mMlsNumber, mMlsSource,
                    mPropertyInsightsModel.getAgentComment(), mPropertyInsightsModel.getDetails());
            // 2 when adding a new insight, 1 when editing an existing one
            int contentRequestCode = isPropertyInsightClicked ? 2 : 1;
            IntentUtils.startPropertyInsightActivity(getActivity(), propertyInsight, mAddressMlsView.getTaskDetail(), contentRequestCode);
        }
    };

    @Override
    public void displayContactInfo(ContactInfo contactInfo) {
        mRequestInfo.enableContact(contactInfo);
    }

    @Override
    public void disableContactInfo() {
        mRequestInfo.disableContact();
    }

    /**
     * A null agent info hides and disables the listing-agent card; otherwise it shows the name and
     * enables agent actions with analytics.
     */
    public void displayAgentInfo(MlsAgentInfo mlsAgentInfo) {
        if (mlsAgentInfo != null) {
            mListingAgentInfo.setVisibility(View.VISIBLE);
            mListingAgentInfo.setListingAgentName(mlsAgentInfo.getName());
            mListingAgentInfo.enableAgent(mlsAgentInfo, getAnalytics());
        } else {
            mListingAgentInfo.setVisibility(View.GONE);
            mListingAgentInfo.disableAgent();
        }
    }

    @Override
    public void enableSaveNotesButton() {
        mNotesComponent.enableButton(true);
    }

    @Override
    public void disableSaveNotesButton() {
        mNotesComponent.enableButton(false);
    }

    /**
     * With no date, or one that formats to empty as MM/dd/yyyy, only the schedule prompt is shown;
     * otherwise the task's date and time are turned into a Calendar through DialogUtil.
     */
    private void displayAppointmentTime(ShowingRequestTask mShowingRequestTask) {
        if (mShowingRequestTask.getAppointmentDate() == null || TextUtils.isEmpty(mShowingRequestTask.getAppointmentDate("MM/dd/yyyy"))) {
            mStatusAppointmentInfo.hideAppointment();
            mStatusAppointmentInfo.showScheduleAppointment();
        } else {
            Calendar cal = DialogUtil.convertTaskDetailDateToCalendar(mShowingRequestTask);
            mStatusAppointmentInfo.setAppointmentDateTime(cal.getTime());
        }
    }

    @Override
    public void onDateSet(Date date) {
        mStatusAppointmentInfo.setAppointmentDate(date);
    }

    @Override
    public void onTimeSet(Date time) {
        mStatusAppointmentInfo.setAppointmentDateTime(time);
        processUpdateShowing(mSelectedStatus);
    }

    /**
     * When the "calendar_sync_setting" preference is true (default false), the update goes through
     * the calendar permission chain; otherwise it is sent directly.
     */
    private void updateZapAndCalendar() {
        boolean calendarSyncValue = mPrefs.getBoolean("calendar_sync_setting", false);

        if (calendarSyncValue) {
            handleEventCalendarPermissions();
        } else {
            processUpdateShowing(mSelectedStatus);
        }
    }

    /**
     * Sends the same query as processUpdateShowing plus the credential, the calendar name "Zap"
     * and the appointment time in milliseconds, so the presenter can also write the calendar
     * event.
     */
    private void updateShowingAndCalendarEvent(String status) {
        String notes = mNotesComponent.getText();
        String date = mStatusAppointmentInfo.getAppointmentDate();
        String hour = mStatusAppointmentInfo.getHour();
        String min = mStatusAppointmentInfo.getMin();
        String amPm = mStatusAppointmentInfo.getAmPm();

        HashMap<String, String> queryMap = UrlUtils.queryMapUpdateShowing(mScheduledVisitId, status, notes, date, hour, min, amPm);
        getPresenter().updateShowingAndCalendarEvent(mCredential, "Zap", queryMap, mStatusAppointmentInfo.getAppointmentMillis());
    }

    @Override
    public void displayError(int error) {
        int errorMessage = error == -1 ? R.string.empty_business_request : error;
        UIUtils.showCenterToast(getActivity(), getActivity().getString(errorMessage));
    }

    @Override
    public void closeShowingRequestScreen() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * The boolean is true only when both calendar permissions are granted; a denial falls back to
     * the update without calendar. The subscription joins getDisposable() so it is disposed with
     * the fragment's other subscriptions.
     */
    private void handleEventCalendarPermissions() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());

        getDisposable().add(
                rxPermissions
                        .request(
                                android.Manifest.permission.READ_CALENDAR,
                                android.Manifest.permission.WRITE_CALENDAR
                        ).subscribe(granted -> {
                    if (granted) {
                        requestGoogleAccount();
                    } else {
                        processUpdateShowing(mSelectedStatus);
                    }
                })
        );
    }

    /**
     * Checked in order: without Play Services it only asks to install them and sends nothing; with
     * no selected account but a saved "Zap" calendar it picks an account; with a saved event for
     * this visit it updates the calendar too; otherwise it sends the plain update.
     */
    private void requestGoogleAccount() throws IOException {
        if (!PermissionUtils.isGooglePlayServicesAvailable(getActivity())) {
            PermissionUtils.acquireGooglePlayServices(getActivity());
        } else if (mCredential.getSelectedAccountName() == null && getPresenter().getCreatedCalendarPrefs("Zap") != null) {
            chooseGoogleAccount();
        } else if (getPresenter().getCalendarEventPrefs(mScheduledVisitId) != null) {
            updateShowingAndCalendarEvent(mSelectedStatus);
        } else {
            processUpdateShowing(mSelectedStatus);
        }
    }

    /**
     * A saved account name is reused and requestGoogleAccount runs again, now skipping the account
     * branch because an account is selected. Without a saved name the picker opens with code 1000,
     * and a GET_ACCOUNTS denial sends the plain update.
     */
    private void chooseGoogleAccount() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());

        getDisposable().add(
                rxPermissions
                        .request(
                                android.Manifest.permission.GET_ACCOUNTS
                        ).subscribe(granted -> {
                    if (granted) {
                        String accountName = mPrefs.getString("google_account_name", null);
                        if (accountName != null) {
                            mCredential.setSelectedAccountName(accountName);
                            requestGoogleAccount();
                        } else {
                            startActivityForResult(mCredential.newChooseAccountIntent(), 1000);
                        }
                    } else {
                        processUpdateShowing(mSelectedStatus);
                    }
                })
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQ_CODE_SCHEDULE:
                if (resultCode == Activity.RESULT_OK) {
                    // Passes RESULT_OK on to the caller and reloads, so the new schedule appears
                    // here too.
                    getActivity().setResult(Activity.RESULT_OK);
                    getPresenter().loadShowingRequest(mRequestType, mScheduledVisitId);
                }
                break;
            case 1000:
                // account picker result
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                    String accountName =
                            data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    if (accountName != null) {
                        // Saving the name lets chooseGoogleAccount skip the picker next time; the
                        // calendar update is sent directly without passing through
                        // requestGoogleAccount again.
                        mPrefs.edit().putString("google_account_name", accountName).apply();
                        mCredential.setSelectedAccountName(accountName);
                        updateShowingAndCalendarEvent(mSelectedStatus);
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    UIUtils.showCenterToast(getActivity(), R.string.select_google_account_cancel);
                }
                return;
            case 1001:
                // Sends the calendar update whatever the result code is.
                updateShowingAndCalendarEvent(mSelectedStatus);
                return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
