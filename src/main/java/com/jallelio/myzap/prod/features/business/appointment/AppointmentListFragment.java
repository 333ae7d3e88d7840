/*
 * Shows the appointments tab on top of BaseBusinessFragment. It wraps each model in an
 * AppointmentListAdapterItem, injects its presenter through the application's presenter component
 * and builds filter groups for type, time and status. A tap on a row opens a meeting or detail
 * screen for a result, and a RESULT_OK return makes the presenter reload. The isClicked flag
 * accepts one tap. onStart clears the flag, so further taps are ignored until the fragment starts
 * again.
 */
package com.jallelio.myzap.prod.features.business.appointment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jallelio.myzap.domain.extensions.CommonExtentionsKt;
import com.jallelio.myzap.domain.features.filter.Filter;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.features.business.BaseBusinessFragment;
import com.jallelio.myzap.prod.utils.IntentUtils;

public class AppointmentListFragment extends BaseBusinessFragment<AppointmentUiModel,
        BaseBusinessContract.View<AppointmentUiModel>,
        BaseBusinessContract.Presenter<AppointmentUiModel, BaseBusinessContract.View<AppointmentUiModel>>,
        AppointmentListAdapterItem> {

    /**
     * Passed to both screen launchers. onActivityResult does not compare requestCode, so any
     * RESULT_OK result triggers a reload.
     */
    public static final int REQ_CODE_EDIT_APPOINTMENT = 1;
    /**
     * Set by the first accepted tap and cleared only in onStart. A type that matches none of the
     * three branches still sets it and returns true, so later taps stay blocked until the next
     * onStart.
     */
    private boolean isClicked = false;

    public static AppointmentListFragment newInstance() {
        return new AppointmentListFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Returning false for a blocked tap tells FastAdapter the click was not consumed.
        itemAdapter.withOnClickListener((v, iAdapter, item, pos) -> {
            if(isClicked) {
                return false;
            } else {
                isClicked = true;
            }
            // The type is compared without regard to case against string resources, so the values
            // the server sends must match those texts. Consultation and other types both open the
            // meeting screen, keyed by typeId.
            if (getString(R.string.meeting_type_consulation).equalsIgnoreCase(item.data.getType())
                    || getString(R.string.meeting_type_other).equalsIgnoreCase(item.data.getType())) {
                IntentUtils.startMeetingActivityForResult(this, item.data.getTypeId(),
                        REQ_CODE_EDIT_APPOINTMENT, getSourcePageName(), "meetings_view_detail",
                        "meetings_schedule", "meetings_complete",
                        "meetings_cancel");
            } else if (getString(R.string.meeting_type_listing).equalsIgnoreCase(item.data.getType())) {
                // Listing and showing types both open the detail screen. They differ only in the
                // mode string, "LISTING_APPOINTMENTS" or "SCHEDULED_REQUESTS". All three launches
                // pass the same trailing event names.
                IntentUtils.startDetailActivityForResult(this, item.data.getTypeId(),
                        "LISTING_APPOINTMENTS", REQ_CODE_EDIT_APPOINTMENT,
                        getSourcePageName(), "meetings_view_detail", "meetings_schedule",
                        "meetings_complete", "meetings_cancel");
            } else if (getString(R.string.meeting_type_showing).equalsIgnoreCase(item.data.getType())) {
                IntentUtils.startDetailActivityForResult(this, item.data.getTypeId(),
                        "SCHEDULED_REQUESTS", REQ_CODE_EDIT_APPOINTMENT,
                        getSourcePageName(), "meetings_view_detail", "meetings_schedule",
                        "meetings_complete", "meetings_cancel");
            }
            return true;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs when the fragment becomes visible again, for example after the launched screen
        // closes, which makes rows tappable again.
        isClicked = false;
    }

    @Override
    protected AppointmentListAdapterItem newAdapter(AppointmentUiModel dto) {
        return new AppointmentListAdapterItem(dto);
    }

    @Override
    protected void injectDependencies() {
        // Each call builds a new presenter component with a new Presenter2Module before injecting
        // this fragment.
        ZapApplication.get(getActivity()).getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }

    @Override
    protected Filter.Builder getFilterBuilder() {
        return getFilterBuilder(getContext());
    }

    /**
     * Static so the same filter can be built from any Context without a fragment. Groups are added
     * in the order type, time, status. Each group takes its items from a string array, with
     * CommonExtentionsKt.firstItem() as the second argument.
     */
    public static Filter.Builder getFilterBuilder(Context context) {
        return Filter.builder()
                .addGroup(context.getString(R.string.filter_by_type))
                .addItems(context.getResources().getStringArray(R.array.appointments_type_filter_list), CommonExtentionsKt.firstItem())
                .addGroup(context.getString(R.string.filter_by_time))
                .addItems(context.getResources().getStringArray(R.array.appointments_time_frame_filter_list), CommonExtentionsKt.firstItem())
                .addGroup(context.getString(R.string.filter_by_status))
                .addItems(context.getResources().getStringArray(R.array.appointments_status_filter_list), CommonExtentionsKt.firstItem());
    }

    @Override
    public void displayNumberOfItems(int itemCount) {
        // itemCount is passed twice: once to choose the plural form, and once as the format
        // argument. For example, 3 selects the "other" form and shows "3".
        listStatus.setText(getContext().getResources().getQuantityString(R.plurals.business_count_meetings, itemCount, itemCount));
    }

    @Override
    public void showNoMatchingFilterCriteria() {
        // The adapter is cleared first so rows from the previous filter do not stay above the
        // empty view.
        itemAdapter.clear();
        emptyListView.setBackground(2, 1);
        emptyListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancel, leave the current list as it is.
        if (Activity.RESULT_OK == resultCode) {
            getPresenter().loadItems(false);
        }
    }

    @Override
    protected int getEmptyListTabPosition() {
        return 1;
    }
}
