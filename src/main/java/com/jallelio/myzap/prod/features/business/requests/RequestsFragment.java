/*
 * Shows the business requests list on top of BaseBusinessFragment. It builds a RequestsAdapterItem
 * per model, defines three filter groups, and renders the no-match and count states the presenter
 * asks for. Tapping a row turns the row's type resource back into an API type name, builds a Task
 * and opens the detail screen for a result. An OK result reloads the list through the presenter,
 * and the isClicked flag blocks further taps until onStart runs again.
 */
package com.jallelio.myzap.prod.features.business.requests;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.domain.extensions.CommonExtentionsKt;
import com.jallelio.myzap.domain.features.filter.Filter;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.features.business.BaseBusinessFragment;
import com.jallelio.myzap.prod.utils.IntentUtils;

public class RequestsFragment extends BaseBusinessFragment<RequestsUiModel, BaseBusinessContract.View<RequestsUiModel>, BaseBusinessContract.Presenter<RequestsUiModel, BaseBusinessContract.View<RequestsUiModel>>, RequestsAdapterItem> {

    /**
     * Request code handed to the detail screen; onActivityResult does not compare against it.
     */
    public static final int REQ_CODE = 1;
    /**
     * Set by the first tap and cleared in onStart, so quick repeated taps start the detail screen
     * only once.
     */
    private boolean isClicked = false;

    public static RequestsFragment newInstance() {
        return new RequestsFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A blocked tap returns false, leaving the click unhandled; a tap that launches the detail
        // screen returns true.
        itemAdapter.withOnClickListener((v, adapter, item, position) -> {
            if (isClicked) {
                return false;
            }
            isClicked = true;

            String id = item.data.getTypeId();
            // Example: a row mapped from the API type "LISTING" holds
            // task_type_listing_appointments, which becomes "LISTING_APPOINTMENTS" here.
            String type = getType(item.data.getType());
            Task task = new Task(id, type);

            IntentUtils.startDetailActivityForResult(this, task, REQ_CODE,
                    getSourcePageName(),
                    "requests_view_detail",
                    "requests_schedule", "requests_complete", "requests_cancel");
            return true;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-enables row taps each time the fragment starts again, such as after returning from
        // the detail screen.
        isClicked = false;
    }

    @Override
    protected void injectDependencies() {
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
     * Static so the same filter definition can be built from any Context. Each of the three groups
     * (type, time frame, status) takes its items from a string array and gets
     * CommonExtentionsKt.firstItem() as the second argument.
     */
    public static Filter.Builder getFilterBuilder(Context context) {
        return Filter.builder()
                .addGroup(context.getString(R.string.filter_by_type))
                .addItems(context.getResources().getStringArray(R.array.requests_type_filter_list), CommonExtentionsKt.firstItem())
                .addGroup(context.getString(R.string.filter_by_time))
                .addItems(context.getResources().getStringArray(R.array.requests_time_frame_filter_list), CommonExtentionsKt.firstItem())
                .addGroup(context.getString(R.string.filter_by_status))
                .addItems(context.getResources().getStringArray(R.array.requests_status_filter_list), CommonExtentionsKt.firstItem());
    }

    @Override
    protected RequestsAdapterItem newAdapter(RequestsUiModel item) {
        return new RequestsAdapterItem(item);
    }

    @Override
    public void showNoMatchingFilterCriteria() {
        // Clears the rows before showing the empty view, so results from an earlier filter do not
        // remain beneath it.
        itemAdapter.clear();
        emptyListView.setBackground(2, 0);
        emptyListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayNumberOfItems(int count) {
        // The count serves as both the plural selector and the format argument; for example, 3
        // selects the plural form for 3 and inserts 3 into it.
        String requests = getContext().getResources().getQuantityString(
                R.plurals.business_count_requests, count, count);
        listStatus.setText(requests);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return, for any request code, triggers a reload; any other result keeps
        // the current list.
        if (Activity.RESULT_OK == resultCode) {
            getPresenter().loadItems(false);
        }
    }

    @Override
    protected int getEmptyListTabPosition() {
        return 0;
    }

    /**
     * Reverses RequestsMapper's type mapping: it takes the string resource id stored in the model
     * and returns the type name sent with the Task. The mapper's default request_info_title, like
     * any other id, gives an empty string.
     */
    public String getType( int typeStringId) {

        switch (typeStringId) {
            case R.string.task_type_listing_appointments:
                return "LISTING_APPOINTMENTS";
            case R.string.task_type_showing_request:
                return "SCHEDULED_REQUESTS";
            case R.string.task_type_request_for_info:
                return "HOME_REQUESTS";
        }

        return "";
    }
}
