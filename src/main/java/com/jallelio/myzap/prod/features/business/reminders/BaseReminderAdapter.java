/*
 * Common base for the reminder list rows in FastAdapter. Each row item carries the ReminderUiModel
 * it displays in the public data field. The subclasses' ViewHolders read that field in bindView.
 */
package com.jallelio.myzap.prod.features.business.reminders;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

public abstract class BaseReminderAdapter<Adapter extends AbstractItem, VH extends FastAdapter.ViewHolder> extends
        AbstractItem<Adapter, VH> {

    public ReminderUiModel data;

    public BaseReminderAdapter(ReminderUiModel data) {
        this.data = data;
    }

    public static abstract class ViewHolder extends FastAdapter.ViewHolder<BaseReminderAdapter> {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
