/*
 * Drives the notification list for the base business presenter. loadItems fetches all
 * notifications in one call. getDataList keeps, on page 0 only, the entries marked to show and
 * mirrors them into the local data list, and getTotalItemCount reports that list's size.
 * readNotifications marks everything read on the server and, on success, flips the cached models
 * and posts a NotificationRefreshEvent. onNotificationSelected picks the next screen from the
 * notification type. Filter updates never trigger a load, and no API parameters are sent.
 */
package com.jallelio.myzap.prod.features.notifications;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.notification.Notification;
import com.jallelio.myzap.data.model.notification.NotificationResponse;
import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.data.repository.notification.NotificationRepository;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.features.filter.FilterUpdateEvent;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import com.jallelio.myzap.prod.utils.rx.events.NotificationRefreshEvent;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NotificationPresenter extends NotificationContract.Presenter {

    private NotificationRepository notificationRepository;
    private RxBus bus;
    private Mapper<NotificationUiModel, Notification> mapper;
    /**
     * Holds the same model objects that getDataList last returned, so readNotifications changes
     * the models the list was built from.
     */
    private List<NotificationUiModel> data;
    /**
     * Set in mapApiParameters and read in getDataList, so it depends on the base class calling
     * them in that order for each load.
     */
    private int currentPage;

    //In order for Dagger to inject with Injectors we must annotate with @Inject
    @Inject
    public NotificationPresenter(NotificationRepository notificationRepository, RxBus bus,
                                 Mapper<NotificationUiModel, Notification> mapper, FilterUseCases filterUseCases) {
        super(filterUseCases);
        this.notificationRepository = notificationRepository;
        this.bus = bus;
        this.mapper = mapper;
        this.data = new ArrayList<>();
    }

    @Override
    public void onNotificationSelected(NotificationUiModel notification) {
        if (notification != null) {
            //always set as read when user selects one
            if (!notification.getNotificationRead()) {
                readNotifications();
            }

            // New-lead notifications open the contact profile by client agent id; other types are
            // routed by their type string.
            if (notification.isTypeNewLead() && getView() != null) {
                getView().navigateToContactProfile(new ContactInfo(notification.getClientAgentId()),
                                                   "reminders_view",
                                                   "reminders_call",
                                                   "reminders_email",
                                                   "reminders_text",
                                                   "reminders_note");
            } else if (getView() != null) {
                // Home and scheduled requests share the request event names, and listing
                // appointments use the meeting names; any other type opens nothing, although it is
                // still marked read.
                if (notification.getNotificationTypeString().equals("HOME_REQUESTS") || notification.getNotificationTypeString().equals("SCHEDULED_REQUESTS")) {
                    // The model is converted back to an entity so Task can be built from it.
                    Task task = new Task(mapper.toEntity(notification));
                    getView().navigateToTaskDetail(task, "requests_view_detail", "requests_schedule", "requests_complete", "requests_cancel");
                } else if (notification.getNotificationTypeString().equals("LISTING_APPOINTMENTS")) {
                    Task task = new Task(mapper.toEntity(notification));
                    getView().navigateToTaskDetail(task, "meetings_view_detail", "meetings_schedule", "meetings_complete", "meetings_cancel");
                }
            }
        }
    }

    @Override
    protected RxBus getRxBus() {
        return bus;
    }

    @Override
    public void readNotifications() {
        getDisposables().add(
                notificationRepository.readNotifications().subscribe(response -> {
                    if (data != null) {
                        for (NotificationUiModel notification : data) {
                            // Every cached unread model is set to read, whether or not it was the
                            // one selected.
                            if (!notification.getNotificationRead()) {
                                //any unread notifications must be set to read and will not matter as to if it was currently selected
                                notification.setNotificationRead(true);
                            }
                        }
                        // Posted after any successful response, even when the cached list is
                        // empty.
                        bus.send(new NotificationRefreshEvent(0));
                    }
                }, e -> {
                    // On failure, only an error message is shown, and the cached models keep their
                    // unread state.
                    if (getView() != null) {
                        getView().displayError(R.string.err_update_read_notification_status);
                    }
                }));
    }

    @Override
    protected boolean shouldLoadForFilter(FilterUpdateEvent event) {
        // Returning false means filter update events never reload this list.
        return false;
    }

    @Override
    protected Map<String, String> mapApiParameters(List<String> requestedFilters, int page, int pageSize) {
        // Only the page number is kept; the empty map sends no query parameters.
        currentPage = page;
        return new HashMap<>();
    }

    @Override
    protected int getTotalItemCount(NotificationResponse response) {
        // The total counts the entries left after type filtering, not a count supplied by the
        // server.
        return data.size();
    }

    @Override
    protected Single<NotificationResponse> loadItems(Map<String, String> apiParams) {
        // apiParams is ignored, because the repository call takes no parameters and returns the
        // full list.
        return notificationRepository.notifications();
    }

    @Override
    protected boolean isSuccess(NotificationResponse response) {
        return response.isSuccess();
    }

    @Override
    protected List<NotificationUiModel> getDataList(NotificationResponse output) {
        List<NotificationUiModel> response = new ArrayList<>();

        //only the first page is filled
        if (currentPage == 0) {
            for (Notification notification : output.getData().getList()) {
                // Null entries and those whose isShowType is false are dropped before mapping.
                if (notification != null && notification.isShowType()) {
                    response.add(mapper.fromEntity(notification));
                }
            }
        }
        // The cache is replaced, not appended to, so it mirrors exactly the last returned list.
        data.clear();
        data.addAll(response);
        return response;
    }

    @Override
    protected void handleEmptyList(List<String> requestedFilters) {
        if (getView() != null) {
            // The placeholder and a count of zero are shown together, keeping the header in line
            // with the empty list.
            getView().showEmptyView();
            getView().displayNumberOfItems(0);
        }
    }

    @Override
    protected void displayError(Throwable error) {
        if (getView() != null) {
            getView().displayError(R.string.dashboard_err_notifications);
        }
    }

    @Override
    protected void searchItems(List<String> requestedFilters, String searchTerms) {

    }

    @Override
    protected String getFilterKey() {
        return "";
    }

    @Override
    protected int getInitialPage() {
        // Matches the page-0 check in getDataList, so the first load fills the list.
        return 0;
    }

    @Override
    protected int getPageSize() {
        return 0;
    }
}
