/*
 * Hosts the notification list on the shared business list fragment. Once the view is created, it
 * asks the presenter to mark notifications read and sends row taps to the presenter. The presenter
 * calls back into navigateToContactProfile or navigateToTaskDetail, which open the next screen for
 * a result. The empty state and the no-match state both clear the list and show the notification
 * placeholder, and each resume posts a filter setup event with a null argument.
 */
package com.jallelio.myzap.prod.features.notifications;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.domain.features.filter.Filter;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.business.BaseBusinessFragment;
import com.jallelio.myzap.prod.features.filter.FilterSetupEvent;
import com.jallelio.myzap.prod.utils.IntentUtils;

public class NotificationFragment extends BaseBusinessFragment<NotificationUiModel, NotificationContract.View,
        NotificationContract.Presenter, NotificationAdapter> implements NotificationContract.View {

    /**
     * Distinct request codes let results from the contact profile screen and the task detail
     * screen be told apart.
     */
    public static final int REQ_CODE_CONTACT_PROFILE = 1;
    public static final int REQ_CODE_TASK_DETAIL = 2;

    public NotificationFragment() {
        // Required empty public constructor
    }

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opening the screen asks the server to mark notifications read; on success the presenter
        // flips any cached models to read and posts a refresh event.
        getPresenter().readNotifications();

        // Returning true tells FastAdapter the click is consumed; item.data is the model that
        // NotificationAdapter wraps.
        itemAdapter.withOnClickListener((v, adapter, item, position) -> {
            getPresenter().onNotificationSelected(item.data);
            return true;
        });
    }

    @Override
    protected void injectDependencies() {
        // Builds a presenter component with Presenter2Module and injects this fragment; the
        // members injector sets analytics, presenter, rxBus and sharedPrefs.
        ZapApplication
                .get(getActivity())
                .getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }

    /**
     * A bare builder with no criteria, since this screen applies no filtering.
     */
    @Override
    protected Filter.Builder getFilterBuilder() {
        return Filter.builder();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, not only at creation, and the presenter ignores filter updates, so
        // this event never reloads the list.
        rxBus.send(new FilterSetupEvent(null));
    }

    @Override
    protected int getEmptyListTabPosition() {
        return 0;
    }

    @Override
    public void showEmptyView() {
        // Clearing first keeps stale rows from staying under the placeholder.
        itemAdapter.clear();
        emptyListView.setView(R.drawable.ic_dashboard_notifications, R.string.empty_dashboard_notification_list);
        emptyListView.setVisibility(View.VISIBLE);
    }

    @Override
    protected NotificationAdapter newAdapter(NotificationUiModel data) {
        return new NotificationAdapter(data);
    }

    @Override
    public void displayNumberOfItems(int count) {
        // count both selects the plural form and fills the format argument; with count 1, the
        // "one" form is used with 1 inserted.
        listStatus.setText(getContext().getResources().getQuantityString(R.plurals.dashboard_count_notifications, count, count));
    }

    @Override
    public void showNoMatchingFilterCriteria() {
        // No filters apply here, so a no-match result looks the same as an empty list.
        showEmptyView();
    }

    @Override
    public void setAsReadAllNotifications() {
        // Reloads through the base presenter's loadItems so the rows are rebound with the server's
        // read state.
        getPresenter().loadItems(true);
    }

    @Override
    public void navigateToContactProfile(ContactInfo contactInfo, String viewDetailContact, String callContact,
                                         String emailContact, String textContact, String touchPointEvent) {
        // The event is logged before the activity starts.
        logEventWithSourceName("view_contact_profile");

        // Only the client agent id is taken from contactInfo; the five event strings are passed on
        // unchanged.
        IntentUtils.startContactProfileActivityForResult(this,
                                                         contactInfo.getClientAgentId(),
                                                         REQ_CODE_CONTACT_PROFILE,
                                                         getSourcePageName(),
                                                         viewDetailContact,
                                                         callContact,
                                                         emailContact,
                                                         textContact,
                                                         touchPointEvent);
    }

    @Override
    public void navigateToTaskDetail(Task task, String viewDetailMeeting, String scheduleMeeting,
                                     String completeMeeting, String cancelMeeting) {
        // The whole Task and the four event names are handed to the detail screen.
        IntentUtils.startDetailActivityForResult(this,
                                                 task,
                                                 REQ_CODE_TASK_DETAIL,
                                                 getSourcePageName(),
                                                 viewDetailMeeting,
                                                 scheduleMeeting,
                                                 completeMeeting,
                                                 cancelMeeting);
    }
}
