/*
 * Declares the view and presenter roles for the notification list on top of the shared business
 * list contract. The view adds a mark-all-read refresh and two navigation targets, each taking
 * event-name strings that are forwarded to the opened screen. The presenter adds marking
 * notifications read and handling a tapped row.
 */
package com.jallelio.myzap.prod.features.notifications;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.notification.NotificationResponse;
import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.features.business.BaseBusinessPresenter;

public interface NotificationContract {

    interface View extends BaseBusinessContract.View<NotificationUiModel> {
        void setAsReadAllNotifications();
        void navigateToContactProfile(ContactInfo contactInfo, String viewDetailEvent, String callEvent, String emailEvent, String textEvent, String touchPointEvent);
        void navigateToTaskDetail(Task task, String viewDetailEvent, String scheduleEvent, String completeEvent, String cancelEvent);
    }

    abstract class Presenter extends BaseBusinessPresenter<NotificationResponse, NotificationUiModel, View> {

        protected Presenter(FilterUseCases filterUseCases) {
            super(filterUseCases);
        }

        /**
         * The implementation marks every notification read, not only a selected one.
         */
        public abstract void readNotifications();

        public abstract void onNotificationSelected(NotificationUiModel notification);

    }
}
