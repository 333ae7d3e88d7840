package com.jallelio.myzap.prod.utils.rx.events;

/**
 * Bus event carrying an unread notification count, stored exactly as passed in.
 */
public class NotificationRefreshEvent extends BaseEvent {

    private int unreadCount;

    public NotificationRefreshEvent(int notificationCount) {
        unreadCount = notificationCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
