/*
 * Declares the chained setters for a follow-up row model. The set matches ReminderBuilder, but the
 * callbacks are typed to ReminderFollowUp_ and its holder, and ReminderFollowUp_ implements every
 * one, returning itself.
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

public interface ReminderFollowUpBuilder {
  /**
   * The caller gets the clicked follow-up model and its holder. The plain View.OnClickListener
   * overload below skips that context.
   */
  ReminderFollowUpBuilder clickListener(OnModelClickListener<ReminderFollowUp_, ReminderFollowUp.Holder> listener);

  ReminderFollowUpBuilder clickListener(View.OnClickListener clickListener);

  ReminderFollowUpBuilder id(long id);

  ReminderFollowUpBuilder id(long id1, long id2);

  ReminderFollowUpBuilder id(@NonNull CharSequence key);

  ReminderFollowUpBuilder id(@NonNull CharSequence key1, long id2);

  ReminderFollowUpBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... key);

  ReminderFollowUpBuilder id(@NonNull Number... ids);

  ReminderFollowUpBuilder layout(@LayoutRes int layoutRes);

  /**
   * Runs after each bind. Only whether it is set, not which listener it is, counts when
   * ReminderFollowUp_ compares models.
   */
  ReminderFollowUpBuilder onBind(OnModelBoundListener<ReminderFollowUp_, ReminderFollowUp.Holder> listener);

  ReminderFollowUpBuilder onUnbind(OnModelUnboundListener<ReminderFollowUp_, ReminderFollowUp.Holder> listener);

  ReminderFollowUpBuilder reminder(@NotNull ReminderUiModel reminder);

  ReminderFollowUpBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
