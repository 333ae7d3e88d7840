/*
 * Shows the reminders list inside the business screen, on top of BaseBusinessFragment's list,
 * filter and empty-state handling. Row taps go to the presenter, which picks a destination through
 * the navigate methods here. Building a row also goes through the presenter, which chooses the row
 * class by calling displayFollowUpAdapter or displayReminderAdapter. Screens opened from here
 * report back through onActivityResult, which asks the presenter to reload.
 */
package com.jallelio.myzap.prod.features.business.reminders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.domain.extensions.CommonExtentionsKt;
import com.jallelio.myzap.domain.features.filter.Filter;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.business.BaseBusinessFragment;
import com.jallelio.myzap.prod.features.business.BusinessFragment;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.UIUtils;

public class ReminderFragment
        extends BaseBusinessFragment<ReminderUiModel, ReminderContract.View, ReminderContract.Presenter, BaseReminderAdapter>
        implements ReminderContract.View {

    /**
     * All three navigation targets use this code, so onActivityResult cannot tell which screen
     * returned.
     */
    public static final int REQ_CODE_EDIT_REMINDER = 0;

    /**
     * Holds the row built by the latest display...Adapter callback until newAdapter hands it back.
     */
    private BaseReminderAdapter mAdapter;
    /**
     * Once a tap is handled, further taps are refused until onStart runs again. This keeps a
     * second tap from starting a second navigation.
     */
    private boolean isClicked =  false;

    public static ReminderFragment newInstance() {
        return new ReminderFragment();
    }

    @Override
    protected int getEmptyListTabPosition() {
        return 2;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        itemAdapter.withOnClickListener((v, adapter, item, position) -> {
            // Returning false leaves the tap unconsumed while an earlier tap is still being
            // handled.
            if (isClicked){
               return false;
            }else {
                isClicked = true;
                if (getArguments() != null) {
                    // When arguments exist and the source page is "see_all", the see-all handler
                    // runs. Any other page, or no arguments at all, uses the normal handler.
                    if (getSourcePageName().equals("see_all")) {
                        getPresenter().onReminderSelectedFromSeeAll(item.data);
                    } else {
                        getPresenter().onReminderSelected(item.data);
                    }
                } else {
                    getPresenter().onReminderSelected(item.data);
                }
                return true;
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Coming back to this screen, for example after a started activity finishes, re-enables
        // row taps.
        isClicked = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops the last built row so it is not held while the fragment is stopped.
        mAdapter = null;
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
     * Static and needing only a Context, so the filter choices can be built without a fragment
     * instance.
     */
    public static Filter.Builder getFilterBuilder(Context context) {
            return Filter.builder()
                    .addGroup(context.getString(R.string.filter_by_time))
                    .addItems(context.getResources().getStringArray(R.array.reminders_time_frame_filter_list), CommonExtentionsKt.firstItem());
    }

    @Override
    protected BaseReminderAdapter newAdapter(ReminderUiModel item) {
        // The presenter must call displayFollowUpAdapter or displayReminderAdapter before this
        // returns. Otherwise the result is null, or the previously built row reused.
        getPresenter().onCreateNewAdapter(item);
        return mAdapter;
    }

    @Override
    public void showNoMatchingFilterCriteria() {
        // The existing rows are cleared first, so old results do not remain behind the empty view.
        itemAdapter.clear();
        emptyListView.setBackground(2, 2, 1);
        emptyListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayNumberOfItems(int count) {
        // count is passed twice: once to pick the plural form and once as the format argument. For
        // example, 1 selects the singular text and fills in 1.
        listStatus.setText(getContext().getResources()
                .getQuantityString(R.plurals.business_count_reminders, count, count));
    }


    @Override
    public void navigateToPersonalTask(Task data) {

        IntentUtils.startDetailActivityForResult(this, data, REQ_CODE_EDIT_REMINDER, getSourcePageName(),
                "reminders_view",
                null, "reminders_complete", null);

    }

    @Override
    public void navigateToFollowUp(ContactInfo data) {

        IntentUtils.startContactProfileActivityForResult(this, true, data, REQ_CODE_EDIT_REMINDER, getSourcePageName(),
                "reminders_view",
                "reminders_call",
                "reminders_email",
                "reminders_text", "reminders_note");

    }

    @Override
    public void navigateToReminder(ReminderUiModel data) {

        IntentUtils.startReminderActivityForEdit(this, data.getId(),
                REQ_CODE_EDIT_REMINDER,  getSourcePageName(), "reminders_view");
    }

    @Override
    public void displayFollowUpAdapter(ReminderUiModel data) {
        mAdapter = new ReminderFollowUpAdapterItem(data);
    }

    @Override
    public void displayReminderAdapter(ReminderUiModel data) {
        mAdapter = new ReminderAdapterItem(data);
    }

    @Override
    public String getSourcePage() {

        return getSourcePageName();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only on RESULT_OK, for this screen's request code or REQ_CODE_NEW_ITEM; a
        // cancelled edit leaves the list as it is.
        if ((REQ_CODE_EDIT_REMINDER == requestCode || BusinessFragment.REQ_CODE_NEW_ITEM == requestCode) && Activity.RESULT_OK == resultCode) {
            getPresenter().loadItems(false);
        }
    }
    @Override
    public void displayProxyFeatureError() {
        UIUtils.showCenterToast(getContext(), R.string.err_proxy_feature);
    }

}
