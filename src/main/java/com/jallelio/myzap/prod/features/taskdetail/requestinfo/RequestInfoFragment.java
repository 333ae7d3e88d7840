/*
 * Shows one home information request and lets the user complete it, cancel it or save private
 * notes on it. On each start it reads the task from the host activity's intent and asks the
 * presenter to load the request; the presenter answers through displayRequestInfo, which fills the
 * header image, address and MLS card, status, notes, request card, listing agent and bottom bar.
 * Every save goes through processUpdateRequestInfo, which sends the current mSelectedStatus and
 * the notes text. On success the presenter calls displayUpdatedRequestForInfo and then
 * setSuccessStatus, which show the new status and post an UpdatedStatusEvent on the RxBus. Views
 * are bound in onCreateView, before onStart starts the load, so the presenter's callbacks always
 * find them.
 */
package com.jallelio.myzap.prod.features.taskdetail.requestinfo;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.data.model.taskdetail.HomeInfoRequestTask;
import com.jallelio.myzap.data.model.taskdetail.MlsAgentInfo;
import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.components.AddressMlsCardView;
import com.jallelio.myzap.prod.components.ListingAgentView;
import com.jallelio.myzap.prod.components.PrivateNotes;
import com.jallelio.myzap.prod.components.RequestInfoCardView;
import com.jallelio.myzap.prod.components.StatusTextCalendarView;
import com.jallelio.myzap.prod.components.TaskDetailBottomBar;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.taskdetail.BaseTaskDetailFragment;
import com.jallelio.myzap.prod.utils.DialogUtil;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.PicassoUtil;
import com.jallelio.myzap.prod.utils.SystemUtil;
import com.jallelio.myzap.prod.utils.UIUtils;
import com.jallelio.myzap.prod.utils.UrlUtils;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import com.jallelio.myzap.prod.utils.rx.events.UpdatedStatusEvent;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * View half of RequestInfoContract; the presenter type comes from the BaseTaskDetailFragment type
 * argument, and DateTimeChangeListener receives the values chosen in the date and time pickers.
 */
public class RequestInfoFragment extends BaseTaskDetailFragment<RequestInfoContract.Presenter>
        implements RequestInfoContract.View, DialogUtil.DateTimeChangeListener {

    /**
     * Used only to publish an UpdatedStatusEvent after the server confirms an update.
     */
    @Inject
    RxBus rxBus;
    /**
     * QA settings store, where onStart records the id of the request being viewed under the key
     * "HOME_REQUESTS".
     */
    @Inject
    @Named("QaSettingsPrefs")
    SharedPreferences prefs;

    /**
     * The status sent with every update and shown after a save; it comes from the loaded task or
     * from the complete and cancel buttons.
     */
    private String mSelectedStatus;
    private StatusTextCalendarView mStatusAppointmentInfo;
    private PrivateNotes mNotesComponent;
    /**
     * Taken from the intent task in onStart; it keys both the update query map and the bus event.
     */
    private String mRequestId;
    private String mRequestType;
    private ImageView mImageView;
    /**
     * Set by displayRequestInfo, so it is null until the first load succeeds.
     */
    private HomeInfoRequestTask mHomeInfoRequestTask;
    private RequestInfoCardView mRequestInfo;
    private ListingAgentView mListingAgentInfo;
    private TaskDetailBottomBar mBottomBar;
    private ImageButton drivingDirectionButton;

    private String mAddressUrl;
    private AddressMlsCardView mAddressMlsView;

    /**
     * Takes no arguments because the task is read from the host activity's intent, not from
     * fragment arguments.
     */
    public static RequestInfoFragment getInstance() {
        return new RequestInfoFragment();
    }

    private View.OnClickListener mScheduleDateTimeClickListener =
        view -> DialogUtil.createDateTimePickerDialog(getActivity(),
            mHomeInfoRequestTask, RequestInfoFragment.this);

    private View.OnClickListener mAddressClickListener =
        view -> startActivity(IntentUtils.getExternalWebIntent(getActivity(), mAddressUrl));

    /**
     * Copies the MLS number to the clipboard under the label "MLS Number" and shows a toast; if
     * the clipboard service is unavailable, nothing happens. It is attached only when the task has
     * a display address.
     */
    private View.OnClickListener homeAddressFabListener = v -> {
        ClipboardManager clipboard = (ClipboardManager)
                getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData mlsClip = ClipData.newPlainText("MLS Number", mAddressMlsView.getMlsNumber());
            clipboard.setPrimaryClip(mlsClip);
            UIUtils.showShortCenterToast(
                getActivity(), R.string.showing_request_fab_mls_copied,
                true);
        }
    };

    /**
     * The status is set before sending, so the success callbacks later read and show "COMPLETED".
     */
    private View.OnClickListener completeButtonClickListener = view -> {
        logEventWithSourceName(completeEventName);
        mSelectedStatus = "COMPLETED";
        processUpdateRequestInfo(mSelectedStatus);
    };


    /**
     * Works like the complete button but sends "CANCELLED".
     */
    private View.OnClickListener cancelButtonClickListener = view -> {
        logEventWithSourceName(cancelEventName);
        mSelectedStatus = "CANCELLED";
        processUpdateRequestInfo(mSelectedStatus);
    };

    /**
     * Saving notes sends the status unchanged, so only the notes text changes on the server.
     */
    private View.OnClickListener mNotesListener = view -> {
        processUpdateRequestInfo(mSelectedStatus);
        SystemUtil.hideKeyboard(getContext());
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_request_info, container, false);
        initTaskDetailsLayout(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs every time the fragment becomes visible, so the request is reloaded each
        // time the user returns to it.
        Task task = IntentUtils.getTaskIntent(getActivity().getIntent());
        mRequestType = task.getToDoType();
        mRequestId = task.getToDoID();
        // apply() writes the preference in the background without blocking the UI thread.
        prefs.edit().putString("HOME_REQUESTS", mRequestId).apply();

        // viewCreated disables the controls at once for proxy users; the presenter repeats this
        // after the contact load, because the load callbacks arrive later.
        getPresenter().loadHomeRequestInfo(mRequestType, mRequestId);
        getPresenter().viewCreated();
    }

    @Override
    protected void injectDependencies() {
        // Builds a presenter subcomponent with Presenter2Module and injects analytics, presenter,
        // prefs and rxBus into this fragment.
        ZapApplication.get(getContext()).getApplicationComponent().getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }


    private void initTaskDetailsLayout(View view) {

        initAppBarLayout(view);

        initToolbar(view);

        initNestedScrollView(view);

        initHeadImageView(view);

        initStatusAppointmentInfo(view);

        initNoteComponent(view);

        mAddressMlsView = view.findViewById(R.id.address_mls_request_info);

        mRequestInfo = view.findViewById(R.id.requestInfo_cardview_request_info);

        mListingAgentInfo = view.findViewById(R.id.listing_agent_view_request_info);

        mBottomBar = view.findViewById(R.id.showing_request_bar_request_info);

        drivingDirectionButton = view.findViewById(R.id.btn_driving_direction);
        // Hidden until displayRequestInfo finds a display address to route to.
        drivingDirectionButton.setVisibility(View.GONE);
        drivingDirectionButton.setOnClickListener(view1 -> {
            // The presenter ignores a null or empty address, so tapping before the address is
            // known does nothing.
            getPresenter().onDrivingDirectionButtonClicked(mAddressMlsView.getAddress());
        });
    }

    private void initAppBarLayout(View view) {
        AppBarLayout appbarLayout = view.findViewById(R.id.app_bar_layout);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The expanded app bar takes half the screen height; for example, a 1920 px screen gives a
        // 960 px bar.
        int appbarHeight = screenHeight / 2;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbarLayout.getLayoutParams();
        params.height = appbarHeight;
        appbarLayout.setLayoutParams(params);
        appbarLayout.setExpanded(true);
    }

    private void initToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.task_type_request_for_info);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // getNavigationIcon is not null here because the icon was set on the line above; SRC_ATOP
        // tints it white.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(view1 -> getActivity().onBackPressed());
    }

    private void initNestedScrollView(View view) {

        NestedScrollView scrollView = view.findViewById(R.id.nested_scroll_view_request_info);
        scrollView.setOnTouchListener((view1, motionEvent) -> {
            SystemUtil.hideKeyboard(getContext());
            // Returning false leaves the touch unconsumed, so the view still scrolls after the
            // keyboard is hidden.
            return false;
        });
    }

    private void initHeadImageView(View view) {
        mImageView = view.findViewById(R.id.homeImage);
        // Placeholder shown until displayRequestInfo loads a photo or street view.
        mImageView.setImageResource(R.drawable.ic_photos_coming_soon_white);
    }

    private void initStatusAppointmentInfo(View view) {
        mStatusAppointmentInfo = view.findViewById(R.id.status_calendar_view_request_info);
        mStatusAppointmentInfo.setTextViewBackgroundColor(R.color.white);
        // This screen shows the status only; the appointment row stays hidden.
        mStatusAppointmentInfo.hideAppointment();
    }

    private void initAddressClick(String address) {
        if (TextUtils.isEmpty(address)) {
            mAddressMlsView.setAddressColor(R.color.grey50);
            mAddressMlsView.setAddressListener(null);
        } else {
            mAddressMlsView.setAddressColor(R.color.blue_link);
            mAddressMlsView.setAddressListener(mAddressClickListener);
        }
    }

    private void initNoteComponent(View view) {
        mNotesComponent = view.findViewById(R.id.private_notes_request_info);
        mNotesComponent.setButtonClickListener(mNotesListener);
        // Notes are capped at 4000 characters.
        mNotesComponent.setMaxCount(4000);
        mNotesComponent.setTitle(getResources().getString(R.string.private_note));
        mNotesComponent.setHint(getResources().getString(R.string.note_hint));
    }

    @Override
    public void setSuccessStatus() {
        // Shows the status just saved in upper case; for example, "completed" becomes "COMPLETED".
        mStatusAppointmentInfo.setStatus(String.format("%s", mSelectedStatus).toUpperCase());
    }

    @Override
    public void disableAllButtons() {
        // Called by the presenter for proxy users; it locks the contact, agent, status and
        // bottom-bar actions.
        mRequestInfo.disableContact();
        mListingAgentInfo.disableAgent();
        mStatusAppointmentInfo.enable(false);
        mBottomBar.disableAllButtons();
    }

    @Override
    public void navigateToDirectionActivity(@NonNull String address) {
        IntentUtils.startDirectionsActivity(getContext(), address);
    }

    @Override
    public void displayRequestInfo(HomeInfoRequestTask requestInfo) {
        // A listing photo is used when there is one; otherwise a street view of the address is
        // loaded at the image view's measured size.
        if (requestInfo.hasImageUrl()) {
            PicassoUtil.loadHomeImage(getActivity(), requestInfo.getFullImageUrl(), mImageView);
        } else {
            PicassoUtil.loadStreetView(mImageView, requestInfo.getDisplayAddress(), mImageView.getMeasuredWidth(), mImageView.getMeasuredHeight());
        }

        mHomeInfoRequestTask = requestInfo;

        // The "HOME_REQUESTS" and "REQUEST_INFO" strings tell the shared card views which task
        // kind they are showing.
        mAddressMlsView.setValue(mHomeInfoRequestTask, "HOME_REQUESTS");

        updateStatus(requestInfo.getStatus());
        setNotes(mHomeInfoRequestTask.getNote());

        mRequestInfo.setValue(mHomeInfoRequestTask, "REQUEST_INFO");
        mNotesComponent.setText(requestInfo.getNote());
        // This is asynchronous; the result comes back through displayContactInfo or
        // disableContactInfo.
        getPresenter().loadContactInfo(mHomeInfoRequestTask.getClientAgentId());
        mListingAgentInfo.setValue(mHomeInfoRequestTask);
        displayAgentInfo(mHomeInfoRequestTask.getMlsAgentInfo());
        // The bottom bar uses button 2 for complete and button 3 for cancel, so button 1 is
        // hidden.
        mBottomBar.hideButton1();

        if (mHomeInfoRequestTask.hasDisplayAddress()) {
            mAddressMlsView.setFabListener(homeAddressFabListener);
        }

        mBottomBar.setButton2ClickListener(completeButtonClickListener);
        mBottomBar.setButton3ClickListener(cancelButtonClickListener);

        // Directions are offered only when there is an address to route to.
        if (mHomeInfoRequestTask.hasDisplayAddress()) {
            drivingDirectionButton.setVisibility(View.VISIBLE);
        } else {
            drivingDirectionButton.setVisibility(View.GONE);
        }
    }

    /**
     * A "NEW" request hides the status view; any other status is shown in upper case.
     */
    public void updateStatus(String status) {
        mSelectedStatus = status;
        mStatusAppointmentInfo.setStatus(String.format("%s", mSelectedStatus).toUpperCase());
        if (status.equals("NEW")) {
            mStatusAppointmentInfo.hide();
        }
    }

    /**
     * Builds the update query from the request id, the given status and the current notes text.
     * The activity result is set to OK as soon as an update is sent, before the server answers.
     */
    private void processUpdateRequestInfo(String status) {
        String mNotes = mNotesComponent.getText();
        HashMap<String, String> map = UrlUtils.queryMapUpdateRequestForInfo(mRequestId, status, mNotes);
        getPresenter().updateRequestForInfo(map);
        getActivity().setResult(Activity.RESULT_OK);
    }

    private void setNotes(String notes) {
        mNotesComponent.setText(notes);
    }


    @Override
    public void displayUpdatedRequestForInfo() {
        logEventWithSourceName("save_request_for_info");
        updateStatus(mSelectedStatus);
        UIUtils.showCenterToast(getActivity(), getActivity().getResources().getString(R.string.update_success));
        rxBus.send(new UpdatedStatusEvent(mRequestId, mSelectedStatus, "HOME_REQUESTS"));
    }

    @Override
    public void displayContactInfo(ContactInfo contactInfo) {
        // Reached when the contact load succeeds; it enables the contact actions on the request
        // card.
        mRequestInfo.enableContact(contactInfo);
    }

    @Override
    public void disableContactInfo() {
        mRequestInfo.disableContact();
    }

    @Override
    public void displayError(int errorResId) {
        // errorResId is a string resource id; the presenter passes R.string.err_try_again.
        UIUtils.showCenterToast(getActivity(), getResources().getString(errorResId));
    }


    // populate agent information
    public void displayAgentInfo(MlsAgentInfo mlsAgentInfo) {

        // With no MLS agent, the listing agent card is hidden and disabled; otherwise it shows the
        // agent's name and enables its actions, with analytics passed along.
        if (mlsAgentInfo != null) {
            mListingAgentInfo.setVisibility(View.VISIBLE);
            mListingAgentInfo.setListingAgentName(mlsAgentInfo.getName());
            mListingAgentInfo.enableAgent(mlsAgentInfo, getAnalytics());
        } else {
            mListingAgentInfo.setVisibility(View.GONE);
            mListingAgentInfo.disableAgent();
        }

    }

    private void displayAppointmentTime(TaskDetail taskDetail) {
        if (taskDetail.getAppointmentDate() == null || TextUtils.isEmpty(taskDetail.getAppointmentDate("MM/dd/yyyy"))) {
            mStatusAppointmentInfo.hideAppointment();
            mStatusAppointmentInfo.showScheduleAppointment();
        } else {
            Calendar appointmentTime = DialogUtil.convertTaskDetailDateToCalendar(taskDetail);
            mStatusAppointmentInfo.setAppointmentDateTime(appointmentTime.getTime());
        }
    }

    @Override
    public void onDateSet(Date date) {
        // Only updates the view; nothing is saved until a time is chosen.
        mStatusAppointmentInfo.setAppointmentDate(date);
    }

    @Override
    public void onTimeSet(Date time) {
        // Choosing the time saves the update with the current status.
        mStatusAppointmentInfo.setAppointmentDateTime(time);
        processUpdateRequestInfo(mSelectedStatus);

    }

    @Override
    public void closeRequestInfoScreen() {
        // The activity may already be gone when an asynchronous error arrives, so it is checked
        // before finishing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
