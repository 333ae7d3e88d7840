/*
 * Shows the new-leads list in a fragment built on BaseBusinessFragment, with the presenter, paging
 * and list handling coming from that base class. The subclass turns each NewLeadsUiModel into a
 * NewLeadsAdapterItem and builds a filter with a single time-frame group. It writes the item count
 * into listStatus using a plural string. A tap on a row opens the contact profile for result with
 * REQ_CODE, and injectDependencies fills the presenter and the other fields through the Dagger
 * presenter component.
 */
package com.jallelio.myzap.prod.features.dashboard.newleads;

import android.content.Context;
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

/**
 * A fragment to display the list of all new leads.
 */

public class NewLeadsFragment extends BaseBusinessFragment<NewLeadsUiModel, BaseBusinessContract.View<NewLeadsUiModel>,
        BaseBusinessContract.Presenter<NewLeadsUiModel, BaseBusinessContract.View<NewLeadsUiModel>>, NewLeadsAdapterItem> {

    public static final String DASHBOARD_NEW_LEADS = "DASHBOARD_NEW_LEADS";
    /**
     * Request code passed to the contact profile activity, which lets its result be matched back
     * to this fragment.
     */
    public static final int REQ_CODE = 0x01;

    public NewLeadsFragment() {
        // Required empty public constructor
    }

    public static NewLeadsFragment newInstance() {
        return new NewLeadsFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is attached after super.onViewCreated so that it is added to the
        // itemAdapter prepared by the base class.
        itemAdapter.withOnClickListener((v, adapter, item, position) -> {
            // The model holds its id as a string, so it is parsed to an int here, and a
            // non-numeric id makes parseInt throw NumberFormatException.
            IntentUtils.startContactProfileActivityForResult(this, Integer.parseInt(item.data.getId()), REQ_CODE, getSourcePageName(),
                    "new_leads_view", "new_leads_call",
                    "new_leads_email",
                    "new_leads_text",
                    "new_leads_note");
            // Returning true tells FastAdapter the click has been consumed.
            return true;
        });
    }

    @Override
    public void displayNumberOfItems(int numberOfItems) {
        // The count selects the plural form and also fills the string's placeholder, so 1 and 5
        // pick different wording.
        listStatus.setText(getContext().getResources().getQuantityString(R.plurals.see_all_count_new_leads, numberOfItems, numberOfItems));
    }

    @Override
    protected void injectDependencies() {
        // A new Presenter2Module is passed on each call, and inject(this) fills the fields that
        // NewLeadsFragment_MembersInjector sets.
        ZapApplication.get(getActivity()).getApplicationComponent().getPresenterComponent()
                .presenterModule(new Presenter2Module()).build().inject(this);
    }

    @Override
    protected Filter.Builder getFilterBuilder() {
        return getFilterBuilder(getContext());
    }

    /**
     * This version is static, so other screens can build the same new-leads filter given only a
     * Context. It has one "filter by time" group taken from a string array, and
     * CommonExtentionsKt.firstItem() is passed as the default selection.
     */
    public static Filter.Builder getFilterBuilder(Context context) {
        return Filter.builder()
                .addGroup(context.getString(R.string.filter_by_time))
                .addItems(context.getResources().getStringArray(R.array.new_leads_time_frame_filter_list), CommonExtentionsKt.firstItem());
    }

    @Override
    public void showNoMatchingFilterCriteria() {

    }

    @Override
    protected NewLeadsAdapterItem newAdapter(NewLeadsUiModel data) {
        return new NewLeadsAdapterItem(data);
    }

    @Override
    protected int getEmptyListTabPosition() {
        return 0;
    }
}
