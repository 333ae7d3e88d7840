/*
 * Binds one notification row in a FastAdapter list. Each NotificationAdapter instance wraps a
 * NotificationUiModel and tells FastAdapter which layout to inflate and which type id to use. Its
 * ViewHolder looks up the row's views once, then on each bind copies the model's display-ready
 * strings and visibility flags into them. The mapper has already done all formatting, so binding
 * does none.
 */
package com.jallelio.myzap.prod.features.notifications;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.jallelio.myzap.prod.R;

import java.util.List;

public class NotificationAdapter extends AbstractItem<NotificationAdapter, NotificationAdapter.ViewHolder> {

    /**
     * The model that bindView reads; it is public so the fragment's click listener can hand it
     * back to the presenter.
     */
    public NotificationUiModel data;

    public NotificationAdapter(NotificationUiModel data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_notification;
    }

    /**
     * FastAdapter uses this value to tell item kinds apart; the container's id resource serves as
     * a unique id for this row kind.
     */
    @Override
    public int getType() {
        return R.id.notification_container;
    }

    public static class ViewHolder extends FastAdapter.ViewHolder<NotificationAdapter> {

        private final TextView notificationType;
        private final TextView notificationName;
        private final TextView notificationAddress;
        private final TextView notificationDate;
        private final View notificationUnreadBar;
        private final View buttonChevron;

        /**
         * Views are looked up once when the holder is created, so repeated binds during scrolling
         * skip findViewById.
         */
        public ViewHolder(View view) {
            super(view);
            notificationType = view.findViewById(R.id.notification_type);
            notificationName = view.findViewById(R.id.notification_name);
            notificationAddress = view.findViewById(R.id.notification_address);
            notificationDate = view.findViewById(R.id.notification_date);
            notificationUnreadBar = view.findViewById(R.id.unread_notification_flag);
            buttonChevron = view.findViewById(R.id.button_notification_chevron);
        }

        /**
         * The visibility values are View constants prepared by the mapper and go straight to
         * setVisibility; INVISIBLE keeps the bar's and chevron's space, so rows stay aligned.
         */
        @Override
        public void bindView(NotificationAdapter item, List<Object> list) {
            NotificationUiModel data = item.data;

            notificationType.setText(data.getSubject());
            notificationName.setText(data.getName());
            notificationAddress.setText(data.getAddress());
            notificationDate.setText(data.getSentDateString());
            notificationUnreadBar.setVisibility(data.getNotificationUnreadBarVisibility());
            buttonChevron.setVisibility(data.getButtonChevronVisibility());
        }

        @Override
        public void unbindView(NotificationAdapter item) {

        }
    }
}
