/*
 * A list screen showing all updates-due rows, built on BaseBusinessFragment. The base class drives
 * loading and the list, and this class supplies the pieces it asks for: dependency injection, the
 * filter builder, the item factory and the count text. Each UpdateDuesUiModel from the presenter
 * is wrapped in an UpdateDuesAdapterItem by newAdapter. A tap on a row opens that contact's
 * profile for a result, with tag strings for that screen's actions. On every resume it posts a
 * FilterSetupEvent with a null argument on the shared bus.
 */
package com.jallelio.myzap.prod.features.dashboard.updatedues;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jallelio.myzap.domain.features.filter.Filter;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.features.business.BaseBusinessFragment;
import com.jallelio.myzap.prod.features.filter.FilterSetupEvent;
import com.jallelio.myzap.prod.utils.IntentUtils;

public class UpdateDuesFragment extends BaseBusinessFragment<UpdateDuesUiModel, BaseBusinessContract.View<UpdateDuesUiModel>, BaseBusinessContract.Presenter<UpdateDuesUiModel, BaseBusinessContract.View<UpdateDuesUiModel>>, UpdateDuesAdapterItem> {

    public static final String DASHBOARD_UPDATE_DUES = "DASHBOARD_UPDATE_DUES";
    /**
     * Request code passed when the contact profile is opened for a result.
     */
    public static final int REQ_CODE = 1;

    public static UpdateDuesFragment newInstance() {
        return new UpdateDuesFragment();
    }

    @Override
    protected void injectDependencies() {
        // The build goes through Presenter2Module, and inject fills the fields listed in
        // UpdateDuesFragment_MembersInjector: analytics, presenter, rxBus and sharedPrefs.
        ZapApplication.get(getActivity())
                .getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }

    @Override
    protected int getEmptyListTabPosition() {
        return 0;
    }

    @Override
    protected Filter.Builder getFilterBuilder() {
        return Filter.builder();
    }

    @Override
    public void showNoMatchingFilterCriteria() {

    }

    @Override
    protected UpdateDuesAdapterItem newAdapter(UpdateDuesUiModel updateDuesUiModel) {
        return new UpdateDuesAdapterItem(updateDuesUiModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // itemAdapter and getSourcePageName come from the base class; the handler is attached
        // after super.onViewCreated.
        itemAdapter.withOnClickListener((v, adapter, item, position) -> {
            IntentUtils.startContactProfileActivityForResult(this,
                    Integer.parseInt(item.data.getId()), REQ_CODE, getSourcePageName(),
                    "updates_due_view",
                    "updates_due_call", "updates_due_email",
                    "updates_due_text", "updates_due_note");
            // Returning true marks the click as handled.
            return true;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on each resume, not only the first, so the event fires again whenever the screen
        // comes back.
        rxBus.send(new FilterSetupEvent(null));
    }

    @Override
    public void displayNumberOfItems(int itemCount) {
        // itemCount both picks the plural form and fills the placeholder, e.g. 1 selects the
        // singular text and 3 the plural one with "3".
        listStatus.setText(getContext().getResources().
                getQuantityString(R.plurals.see_all_count_update_dues, itemCount, itemCount));
    }

}
