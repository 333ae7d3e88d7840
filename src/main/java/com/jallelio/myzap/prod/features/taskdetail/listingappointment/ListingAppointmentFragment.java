/*
 * Shows one listing-appointment task and lets the user schedule, complete or cancel it, or save
 * private notes for it. onStart reads the task id and type from the hosting activity's intent and
 * asks the presenter to load them. The presenter answers through displayListingRequest, which
 * fills the views, stores mTaskDetail and only then wires the bottom-bar buttons. Each save path
 * reads the note and appointment fields from the views and sends them to the presenter with the
 * pending status kept in mSelectedStatus. The presenter's success callbacks copy that status back
 * into mTaskDetail and broadcast it on RxBus. A calendar path checks permissions, Google Play
 * Services and the Google account in turn before the presenter creates or updates a "Zap" calendar
 * event.
 */
package com.jallelio.myzap.prod.features.taskdetail.listingappointment;

import android.Manifest;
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
import com.jallelio.myzap.data.model.calendar.CalendarEventObject;
import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.components.AddressMlsCardView;
import com.jallelio.myzap.prod.components.PrivateNotes;
import com.jallelio.myzap.prod.components.RequestInfoCardView;
import com.jallelio.myzap.prod.components.StatusTextCalendarView;
import com.jallelio.myzap.prod.components.TaskDetailBottomBar;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.taskdetail.BaseTaskDetailFragment;
import com.jallelio.myzap.prod.utils.DialogUtil;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.PermissionUtils;
import com.jallelio.myzap.prod.utils.PicassoUtil;
import com.jallelio.myzap.prod.utils.ServerUrl;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.SystemUtil;
import com.jallelio.myzap.prod.utils.UIUtils;
import com.jallelio.myzap.prod.utils.UrlUtils;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import com.jallelio.myzap.prod.utils.rx.events.UpdatedStatusEvent;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Implements the presenter-facing View callbacks of the contract and DialogUtil's date/time
 * listener. The presenter instance comes from BaseTaskDetailFragment through getPresenter().
 */
public class ListingAppointmentFragment extends BaseTaskDetailFragment<ListingAppointmentContract.Presenter> implements ListingAppointmentContract.View, DialogUtil.DateTimeChangeListener {
    
    @Inject
    RxBus mRxBus;
    
    /**
     * Holds the "calendar_sync_setting" flag and the remembered "google_account_name" that the
     * calendar path reads.
     */
    @Inject
    @Named("ApplicationPrefs")
    SharedPreferences mPrefs;
    
    @Inject
    ServerUrl serverUrl;
    
    /**
     * Its selected account name is set either from mPrefs or from the account chooser result
     * before any presenter calendar call receives it.
     */
    @Inject
    GoogleAccountCredential mCredential;
    
    private Task mTask;
    private TaskDetail mTaskDetail;
    private ContactInfo mContactInfo;
    private Toolbar mToolbar;
    private ImageView mImageView;
    private AppBarLayout mAppBarLayout;
    private NestedScrollView mNestedScrollView;
    private PrivateNotes mNotesComponent;
    private StatusTextCalendarView mStatusAppointmentInfo;
    private AddressMlsCardView mAddressMlsView;
    private RequestInfoCardView mRequestInfo;
    private TaskDetailBottomBar mBottomBar;
    private ImageButton drivingDirectionButton;
    /**
     * Key for every update map, calendar-event lookup and RxBus event. createCalendarEventObject
     * parses it as an int, so it must hold digits.
     */
    private String mScheduledVisitId;
    private String mAddressUrl;
    /**
     * Pending status. updateStatus overwrites it with the loaded status, and the complete and
     * cancel buttons overwrite it before submitting. The success callbacks then write it into
     * mTaskDetail.
     */
    private String mSelectedStatus;
    private String mRequestType;
    private View statusAppointmentInfoContainer;
    
    /**
     * The picker is seeded from mTaskDetail and reports back through onDateSet and then onTimeSet.
     */
    private View.OnClickListener mScheduleDateTimeClickListener = v -> {
        DialogUtil.createDateTimePickerDialog(getActivity(), mTaskDetail, this);
    };
    
    /**
     * mAddressUrl is filled in displayListingRequest. initAddressClick attaches this listener only
     * when that URL is non-empty.
     */
    private View.OnClickListener mAddressClickListener = v -> {
        startActivity(IntentUtils.getExternalWebIntent(getActivity(), mAddressUrl));
    };
    
    /**
     * When no clipboard service is returned, nothing is copied and no toast appears.
     */
    private View.OnClickListener homeAddressFabListener = (view) -> {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("MLS Number", mAddressMlsView.getMlsNumber());
            clipboard.setPrimaryClip(clip);
            UIUtils.showShortCenterToast(getActivity(), R.string.showing_request_fab_mls_copied, true);
        }
    };
    
    /**
     * The result is set here because the toolbar back handler skips setResult while the status is
     * SCHEDULED.
     */
    private View.OnClickListener scheduleButtonClickListener = view -> {
        logEventWithSourceName(scheduleEventName);
        getActivity().setResult(Activity.RESULT_OK);
        IntentUtils.startScheduleAppointmentActivity(getContext(), mRequestType, mScheduledVisitId, mSelectedStatus);
    };
    
    /**
     * Completing needs an appointment date. An empty date only shows a toast and leaves
     * mSelectedStatus unchanged.
     */
    private View.OnClickListener completeButtonClickListener = v -> {
        if (mStatusAppointmentInfo.getAppointmentDate().isEmpty()) {
            UIUtils.showCenterToast(getActivity(), getActivity().getString(R.string.err_select_appointment_date));
        } else {
            logEventWithSourceName(completeEventName);
            // The new status is set before submitting so the map carries it and the success
            // callback applies it.
            mSelectedStatus = "COMPLETED";
            processUpdateListing(mTaskDetail.getStatus(), mSelectedStatus);
        }
    };
    
    /**
     * Cancelling has no date check, unlike completing.
     */
    private View.OnClickListener cancelButtonClickListener = v -> {
        logEventWithSourceName(cancelEventName);
        mSelectedStatus = "CANCELLED";
        processUpdateListing(mTaskDetail.getStatus(), mSelectedStatus);
    };
    
    /**
     * Saving notes resubmits with the current pending status. The null guard covers taps that
     * arrive before displayListingRequest has stored mTaskDetail.
     */
    private View.OnClickListener mNotesListener = v -> {
        if (mTaskDetail != null) {
            processUpdateListing(mTaskDetail.getStatus(), mSelectedStatus);
        }
        SystemUtil.hideKeyboard(getContext());
    };
    
    /**
     * Takes no arguments. The task id and type are read later from the activity intent in onStart.
     */
    public static ListingAppointmentFragment getInstance() {
        return new ListingAppointmentFragment();
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // All views are looked up and configured here, before onStart triggers any data load.
        View view = inflater.inflate(R.layout.fragment_listing_appointment, container, false);
        initTaskDetailsLayout(view);
        return view;
    }
    
    @Override
    public void onStart() {
        super.onStart();
        
        // A full Task in the intent is preferred. Otherwise the type and id come from separate
        // extras, so an intent carrying only id 42 gives "42".
        mTask = IntentUtils.getTaskIntent(getActivity().getIntent());
        mRequestType = (mTask != null) ? mTask.getToDoType() : IntentUtils.getTaskType(getActivity().getIntent());
        mScheduledVisitId = (mTask != null) ? mTask.getToDoID() : String.valueOf(IntentUtils.getTaskId(getActivity().getIntent()));
        
        // Runs on every start, so the task is reloaded each time the fragment becomes visible.
        // disableCalendarIconButton only asks the presenter for the stored calendar-event prefs of
        // this visit.
        getPresenter().viewCreated();
        getPresenter().loadListingRequest(mRequestType, mScheduledVisitId);
        disableCalendarIconButton();
    }
    
    @Override
    protected void injectDependencies() {
        // Fills the @Inject fields through a presenter component built with Presenter2Module.
        ZapApplication.get(getContext()).getApplicationComponent().getPresenterComponent()
            .presenterModule(new Presenter2Module())
            .build().inject(this);
    }
    
    /**
     * The driving button stays hidden until displayListingRequest finds a display address. Its
     * click reads the address from the address view at tap time.
     */
    private void initTaskDetailsLayout(@NonNull View view) {
        initAppBarLayout(view);
        initToolbar(view);
        initNestedScrollView(view);
        initHeadImageView(view);
        initStatusAppointmentInfo(view);
        initNoteComponent(view);
        mAddressMlsView = view.findViewById(R.id.address_mls_listing_appointment);
        mRequestInfo = view.findViewById(R.id.requestInfo_cardview_listing_appointment);
        mBottomBar = view.findViewById(R.id.showing_request_bar_listing_appointment);
        drivingDirectionButton = view.findViewById(R.id.btn_driving_direction);
        drivingDirectionButton.setVisibility(View.GONE);
        drivingDirectionButton.setOnClickListener((v) ->
            getPresenter().onDrivingDirectionButtonClicked(mAddressMlsView.getAddress()));
    }
    
    /**
     * Sizes the header to half the screen height, so a 1920 px tall display gives 960 px. The cast
     * requires the app bar's parent to be a CoordinatorLayout.
     */
    private void initAppBarLayout(@NonNull View view) {
        mAppBarLayout = view.findViewById(R.id.app_bar_layout);
        int deviceHeight = getResources().getDisplayMetrics().heightPixels;
        int appBarLayoutHeight = deviceHeight / 2;
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        layoutParams.height = appBarLayoutHeight;
        mAppBarLayout.setLayoutParams(layoutParams);
        mAppBarLayout.setExpanded(true);
    }
    
    private void initToolbar(@NonNull View view) {
        mToolbar = view.findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.task_type_listing_appointment);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The navigation icon was just set on the line above, so getNavigationIcon returns it for
        // white tinting.
        mToolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        // Back reports RESULT_OK unless the pending status is SCHEDULED, compared
        // case-insensitively. For example, after a cancel ("CANCELLED") the caller gets OK.
        mToolbar.setNavigationOnClickListener(v -> {
            if (!"SCHEDULED".equalsIgnoreCase(mSelectedStatus)) {
                getActivity().setResult(Activity.RESULT_OK);
            }
            getActivity().finish();
        });
    }
    
    private void initNestedScrollView(@NonNull View view) {
        mNestedScrollView = view.findViewById(R.id.nested_scroll_view_listing_appointment);
        // Returning false leaves the touch unconsumed, so scrolling still works while the keyboard
        // is dismissed.
        mNestedScrollView.setOnTouchListener((v, event) -> {
            SystemUtil.hideKeyboard(getContext());
            return false;
        });
    }
    
    private void initHeadImageView(@NonNull View view) {
        mImageView = view.findViewById(R.id.homeImage);
        mImageView.setImageResource(R.drawable.ic_photos_coming_soon_white);
    }
    
    private void initStatusAppointmentInfo(@NonNull View view) {
        mStatusAppointmentInfo = view.findViewById(R.id.status_calendar_view_listing_appointment);
        mStatusAppointmentInfo.setTextViewBackgroundColor(R.color.white);
        mStatusAppointmentInfo.showScheduleAppointment();
        statusAppointmentInfoContainer = view.findViewById(R.id.status_calendar_view_listing_appointment_container);
    }
    
    private void initAddressClick(String address) {
        // A null or empty URL greys the address and removes its listener, so tapping does nothing.
        if (TextUtils.isEmpty(address)) {
            mAddressMlsView.setAddressColor(R.color.grey100);
            mAddressMlsView.setAddressListener(null);
        } else {
            mAddressMlsView.setAddressColor(R.color.blue_link);
            mAddressMlsView.setAddressListener(mAddressClickListener);
        }
    }
    
    private void initNoteComponent(@NonNull View view) {
        mNotesComponent = view.findViewById(R.id.privateNotes_listing_appointment);
        mNotesComponent.setButtonClickListener(mNotesListener);
        // Caps the private note at 4000 characters.
        mNotesComponent.setMaxCount(4000);
        mNotesComponent.setTitle(getResources().getString(R.string.private_note));
        mNotesComponent.setHint(getResources().getString(R.string.note_hint));
    }
    
    @Override
    public void setSuccessStatus() {
        // Formatting with "%s" turns a null pending status into the text "null", which is then
        // upper-cased.
        mStatusAppointmentInfo.setStatus(String.format("%s",
            mSelectedStatus).toUpperCase());
    }
    
    @Override
    public void disableAllButtons() {
        mBottomBar.disableAllButtons();
        mNotesComponent.disable();
        mStatusAppointmentInfo.enable(false);
        mRequestInfo.disableContact();
    }
    
    @Override
    public void navigateToDirectionActivity(@NonNull String address) {
        IntentUtils.startDirectionsActivity(getContext(), address);
    }
    
    @Override
    public void displayListingRequest(TaskDetail mTaskDetail) {
        // Uses the task's home photo when it has an image URL. Otherwise it loads a street view of
        // the display address at the image view's current measured size.
        if (mTaskDetail.hasImageUrl()) {
            PicassoUtil.loadHomeImage(getActivity(), mTaskDetail.getFullImageUrl(), mImageView);
        } else {
            PicassoUtil.loadStreetView(mImageView, mTaskDetail.getDisplayAddress(),
                mImageView.getMeasuredWidth(), mImageView.getMeasuredHeight());
        }
        
        // The parameter shadows the field, so the field is assigned explicitly here. The button
        // listeners read the status from this field.
        this.mTaskDetail = mTaskDetail;
        // Resets mSelectedStatus to the loaded status and discards any earlier pending value.
        updateStatus(this.mTaskDetail.getStatus());
        
        displayAppointmentTime(mTaskDetail);
        
        mAddressMlsView.setValue(mTaskDetail, "LISTING_APPOINTMENTS");
        mAddressUrl = mTaskDetail.getHomeUrl();
        initAddressClick(mAddressUrl);
        
        if (!mTaskDetail.hasMlsInfo()) {
            mAddressMlsView.hideMlsFab();
        }
        
        setNotes(this.mTaskDetail.getNote());
        mRequestInfo.setValue(mTaskDetail, "LISTING");
        
        // The contact arrives asynchronously in displayContactInfo. createCalendarEventObject
        // needs it for the event title.
        getPresenter().loadContactInfo(this.mTaskDetail.getClientAgentId());
        
        if (this.mTaskDetail.hasDisplayAddress()) {
            mAddressMlsView.setFabListener(homeAddressFabListener);
        }
        
        // Buttons are wired only after mTaskDetail is set, so their listeners can dereference it.
        mBottomBar.setButton1ClickListener(scheduleButtonClickListener);
        mBottomBar.setButton2ClickListener(completeButtonClickListener);
        mBottomBar.setButton3ClickListener(cancelButtonClickListener);
        
        if (mTaskDetail.hasDisplayAddress()) {
            drivingDirectionButton.setVisibility(View.VISIBLE);
        } else {
            drivingDirectionButton.setVisibility(View.GONE);
        }
    }
    
    /**
     * The status must be non-null because the switch calls toUpperCase on it. Matching ignores
     * case, so "scheduled" selects the SCHEDULED branch. COMPLETED, ARCHIVED and unknown values
     * leave visibility as it was.
     */
    public void updateStatus(String status) {
        mSelectedStatus = status;
        mStatusAppointmentInfo.setStatus(String.format("%s", mSelectedStatus).toUpperCase());
        switch (status.toUpperCase()) {
            case "NEW":
                mStatusAppointmentInfo.hide();
                statusAppointmentInfoContainer.setVisibility(View.GONE);
                break;
            case "SCHEDULED":
                mStatusAppointmentInfo.show();
                statusAppointmentInfoContainer.setVisibility(View.VISIBLE);
                break;
            case "COMPLETED":
                break;
            case "CANCELLED":
                mStatusAppointmentInfo.hideAppointment();
                break;
            case "ARCHIVED":
                break;
        }
    }
    
    /**
     * oldValue is the stored status and newValue the pending one. Note, date, hour, minute and
     * AM/PM are read from the views at call time. RESULT_OK is set right away, without waiting for
     * the server reply.
     */
    private void processUpdateListing(String oldValue, String newValue) {
        String scheduledVisitId = mScheduledVisitId;
        String status = oldValue;
        String newStatus = newValue;
        String note = mNotesComponent.getText();
        String date = mStatusAppointmentInfo.getAppointmentDate();
        String hour = mStatusAppointmentInfo.getHour();
        String min = mStatusAppointmentInfo.getMin();
        String ampm = mStatusAppointmentInfo.getAmPm();
        HashMap<String, String> saveListing = UrlUtils.queryMapUpdateListingAppointment(scheduledVisitId, status, newStatus, note, date,
            hour, min, ampm);
        getPresenter().updateListingAppointment(saveListing);
        getActivity().setResult(Activity.RESULT_OK);
    }
    
    private void setNotes(String note) {
        mNotesComponent.setText(note);
    }
    
    @Override
    public void displayUpdatedListingAppointment() {
        logEventWithSourceName("save_listing_appt");
        // Committing the pending values into mTaskDetail makes the next update send this status as
        // the old one.
        mTaskDetail.setStatus(mSelectedStatus);
        updateStatus(mSelectedStatus);
        
        if (getActivity() != null) {
            UIUtils.showCenterToast(getActivity(), getActivity().getString(R.string.update_success));
        }
        
        // Lets other screens subscribed to RxBus refresh this visit's status under the
        // LISTING_APPOINTMENTS type.
        mRxBus.send(new UpdatedStatusEvent(mScheduledVisitId, mSelectedStatus,
            "LISTING_APPOINTMENTS"));
        
        mTaskDetail.setNote(mNotesComponent.getText());
    
        // If the date fails to parse, the stack trace is printed and the old date is kept. Hour,
        // minute and AM/PM are still copied below.
        try {
            mTaskDetail.setAppointmentDate(mStatusAppointmentInfo.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTaskDetail.setAppointmentHour(mStatusAppointmentInfo.getHour());
        mTaskDetail.setAppointmentMin(mStatusAppointmentInfo.getMin());
        mTaskDetail.setAm_pm(mStatusAppointmentInfo.getAmPm());
    }
    
    @Override
    public void displayUpdatedCalendarListingAppointment() {
        // Unlike the plain update callback, this one does not copy the note or appointment fields
        // into mTaskDetail.
        logEventWithSourceName("save_listing_appt");
        mTaskDetail.setStatus(mSelectedStatus);
        updateStatus(mSelectedStatus);
        
        if (getActivity() != null) {
            UIUtils.showCenterToast(getActivity(), getActivity().getString(R.string.listing_appointment_calendar_update_success));
        }
        
        mRxBus.send(new UpdatedStatusEvent(mScheduledVisitId, mSelectedStatus,
            "LISTING_APPOINTMENTS"));
    }
    
    @Override
    public void enableCalendarIconButton() {
    
    }
    
    @Override
    public void displayContactInfo(ContactInfo mContactInfo) {
        // The contact is stored for the calendar event title built in createCalendarEventObject.
        mRequestInfo.enableContact(mContactInfo);
        this.mContactInfo = mContactInfo;
    }
    
    @Override
    public void displaySuccess(@StringRes int messageResId) {
        UIUtils.showCenterToast(getActivity(), messageResId);
    }
    
    @Override
    public void displayError(int message) {
        // The presenter passes -1 when it has no specific message, which maps to the
        // empty-business-listing text.
        if (message == -1) {
            message = R.string.empty_business_listing;
        }
        UIUtils.showCenterToast(getActivity(), getActivity().getString(message));
    }
    
    // *********************** Schedule Appointment methods ********************************************
    
    private void displayAppointmentTime(TaskDetail task) {
        // The appointment is shown only when the date is non-null and formats to non-empty
        // "MM/dd/yyyy" text. Otherwise the schedule prompt is shown instead.
        if (task.getAppointmentDate() != null && !TextUtils.isEmpty(task.getAppointmentDate("MM/dd/yyyy"))) {
            Calendar calendar = DialogUtil.convertTaskDetailDateToCalendar(task);
            mStatusAppointmentInfo.setAppointmentDateTime(calendar.getTime());
        } else {
            mStatusAppointmentInfo.hideAppointment();
            mStatusAppointmentInfo.showScheduleAppointment();
        }
    }
    
    // ************************* Callbacks from DateTime Picker **************************************
    
    @Override
    public void onDateSet(Date date) {
        // Only stores the date. Nothing is submitted until onTimeSet, which the picker calls after
        // the time is chosen.
        mStatusAppointmentInfo.setAppointmentDate(date);
    }
    
    @Override
    public void onTimeSet(Date time) {
        mStatusAppointmentInfo.setAppointmentDateTime(time);
        // Submits immediately with the pending status, so choosing a time saves the appointment.
        processUpdateListing(mTaskDetail.getStatus(), mSelectedStatus);
    }

//*********************************** Calendar Methods  ********************************************
    
    /**
     * Begin the calendar process
     * If calendar is enabled, then check permissions. Else, update listing with information.
     */
    private void updateZapAndCalendar() {
        // A missing preference defaults to false, which means a direct update without touching the
        // calendar.
        if (mPrefs.getBoolean("calendar_sync_setting", false)) {
            handleEventCalendarPermissions();
        } else {
            processUpdateListing(mTaskDetail.getStatus(), mSelectedStatus);
        }
    }
    
    /**
     * Get read/write permissions for calendar. If granted, request the google account.
     */
    private void handleIconCalendarPermissions() {
        // Unlike handleEventCalendarPermissions, a denial here does nothing further.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // The subscription is kept in getDisposable() together with the fragment's other
        // subscriptions.
        getDisposable().add(
            rxPermissions.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe(granted -> {
                    if (granted) {
                        requestGoogleAccount();
                    }
                })
        );
    }
    
    @Override
    public void disableCalendarIconButton() {
        getPresenter().getCalendarEventPrefs(mScheduledVisitId);
    }
    
    /**
     * Get read/write permissions for calendar.  If granted, request the google account.
     * Else, update the Listing with the updated data
     */
    private void handleEventCalendarPermissions() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        getDisposable().add(
            rxPermissions.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe(granted -> {
                    if (granted) {
                        requestGoogleAccount();
                    } else {
                        processUpdateListing(mTaskDetail.getStatus(), mSelectedStatus);
                    }
                })
        );
    }
    
    /**
     * Request the Google Account by checking to make sure that required Google services are available.
     * If no account is selected in the credential, ask the user to choose one.
     * If no "Zap" calendar exists yet, create it and save the event there.
     * If no event is saved for this visit yet, save it to the calendar.
     * Else, update the listing and the existing calendar event.
     */
    private void requestGoogleAccount() {
        // Checks one prerequisite per call and is re-entered once each is resolved. Re-entry comes
        // after a stored account is applied, after account-chooser result 1000, and after result
        // 1001. The "Zap" name is used both as the stored-calendar key and as the target calendar.
        if (!PermissionUtils.isGooglePlayServicesAvailable(getActivity())) {
            PermissionUtils.acquireGooglePlayServices(getActivity());
        } else if (mCredential.getSelectedAccountName() == null) {
            chooseGoogleAccount();
        } else if (getPresenter().getCreatedCalendarPrefs("Zap") == null) {
            getPresenter().createCalendarSaveListing(mCredential, createCalendarEventObject(), "Zap");
        } else if ((getPresenter().getCalendarEventPrefs(mScheduledVisitId)) == null) {
            getPresenter().saveListingEventToCalendar(mCredential, createCalendarEventObject(), "Zap");
        } else {
            updateListingAndCalendarEvent(mSelectedStatus);
        }
    }
    
    /**
     * Ask for the accounts permission. If granted, use the account name stored in the
     * shared preferences, or let the user pick an account when none is stored.
     * Else, update the Listing with the updated data.
     */
    private void chooseGoogleAccount() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        getDisposable().add(
            rxPermissions.request(Manifest.permission.GET_ACCOUNTS)
                .subscribe(granted -> {
                    if (granted) {
                        // Reusing the stored account name means the chooser is shown only until a
                        // name has been saved. Chooser request code 1000 is matched in
                        // onActivityResult.
                        String accountName = mPrefs.getString("google_account_name", null);
                        if (accountName != null) {
                            mCredential.setSelectedAccountName(accountName);
                            requestGoogleAccount();
                        } else {
                            startActivityForResult(mCredential.newChooseAccountIntent(), 1000);
                        }
                    } else {
                        processUpdateListing(mTaskDetail.getStatus(), mSelectedStatus);
                    }
                })
        );
    }
    
    /**
     * Update Listing with the data including the date and time that was selected,
     * together with the calendar event.
     *
     * @param newStatus status to save
     */
    private void updateListingAndCalendarEvent(String newStatus) {
        String scheduledVisitId = mScheduledVisitId;
        String status = newStatus;
        String note = mNotesComponent.getText();
        String date = mStatusAppointmentInfo.getAppointmentDate();
        String hour = mStatusAppointmentInfo.getHour();
        String min = mStatusAppointmentInfo.getMin();
        String ampm = mStatusAppointmentInfo.getAmPm();
        // Unlike processUpdateListing, this map uses queryMapUpdateShowing and carries only the
        // new status, without the old one.
        HashMap<String, String> saveListing = UrlUtils.queryMapUpdateShowing(scheduledVisitId, status, note, date, hour, min, ampm);
        getPresenter().updateListingAndCalendarEvent(mCredential, "Zap",
            saveListing, mStatusAppointmentInfo.getAppointmentMillis());
    }
    
    /**
     * Create the calendar event object for this appointment
     *
     * @return built appointment object
     */
    private CalendarEventObject createCalendarEventObject() {
        // Stays 0 when the view has no date or parsing throws, so the event then starts at epoch
        // zero.
        long appointmentMillis = 0L;
        try {
            if (mStatusAppointmentInfo.getDate() != null) {
                long millis = mStatusAppointmentInfo.getDate().getTime();
                // 12-hour clock: 12 AM is hour 0, 12 PM is hour 12
                int hour = Integer.parseInt(mStatusAppointmentInfo.getHour()) % 12;
                // The suffix is lower-cased first, so "PM" and "pm" both match.
                if (mStatusAppointmentInfo.getAmPm().toLowerCase().equals("pm")) {
                    hour += 12;
                }
                millis += TimeUnit.HOURS.toMillis(hour);
                millis += TimeUnit.MINUTES.toMillis(Integer.parseInt(mStatusAppointmentInfo.getMin()));
                appointmentMillis = millis;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Needs mContactInfo from displayContactInfo for the title and a numeric mScheduledVisitId
        // for the builder.
        return new CalendarEventObject.CalendarEventBuilder()
            .schedulVisitId(Integer.parseInt(mScheduledVisitId))
            .eventTitle(String.format("%s with %s", "Listing Appointment", StringUtils.sanitizeContactName(mContactInfo.getFullName())))
            .appointmentStartDateMillis(appointmentMillis)
            .appointmentAddress(mTaskDetail.getStreetAddress())
            .appointmentCity(mTaskDetail.getCity())
            .eventDescription(String.format(Locale.getDefault(), "%s: %s %n %sdevice/index.html?page=%s&requestId=%s",
                "Address",
                mTaskDetail.getStreetAddress(),
                serverUrl.getMonolithEndpoint(),
                "listing",
                mScheduledVisitId))
            .build();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // A picked account is saved to mPrefs, set on the credential, and the calendar chain
            // resumes. A cancel shows a toast, and an OK result without a name does nothing.
            case 1000:
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                    String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    if (accountName != null) {
                        mPrefs.edit().putString("google_account_name", accountName).apply();
                        mCredential.setSelectedAccountName(accountName);
                        requestGoogleAccount();
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    UIUtils.showCenterToast(getActivity(), R.string.select_google_account_cancel);
                }
                break;
            // Any result for request 1001 simply re-runs the prerequisite checks in
            // requestGoogleAccount.
            case 1001:
                requestGoogleAccount();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
