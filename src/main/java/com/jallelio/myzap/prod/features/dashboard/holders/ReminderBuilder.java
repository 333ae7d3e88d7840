/*
 * Declares the chained setters for a reminder row model: the reminder, the click handling, the id
 * forms, the layout, the span size and the bind/unbind callbacks. Each setter returns the builder
 * so the calls chain.
 */
package com.jallelio.myzap.prod.features.dashboard.holders;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.jallelio.myzap.prod.features.business.reminders.ReminderUiModel;

import org.jetbrains.annotations.NotNull;

public interface ReminderBuilder {
  /**
   * The caller gets the clicked Reminder_ model and its holder. The next overload takes a plain
   * view listener.
   */
  ReminderBuilder clickListener(OnModelClickListener<Reminder_, Reminder.Holder> listener);

  ReminderBuilder clickListener(View.OnClickListener clickListener);

  ReminderBuilder id(long id);

  ReminderBuilder id(long id1, long id2);

  ReminderBuilder id(@NonNull CharSequence key);

  ReminderBuilder id(@NonNull CharSequence key1, long id2);

  ReminderBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... key);

  ReminderBuilder id(@NonNull Number... ids);

  ReminderBuilder layout(@LayoutRes int layoutRes);

  ReminderBuilder onBind(OnModelBoundListener<Reminder_, Reminder.Holder> listener);

  ReminderBuilder onUnbind(OnModelUnboundListener<Reminder_, Reminder.Holder> listener);

  /**
   * Sets the reminder that the row shows. The annotation marks null as not expected.
   */
  ReminderBuilder reminder(@NotNull ReminderUiModel reminder);

  ReminderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
