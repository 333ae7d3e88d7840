/*
 * Declares the chained setters that configure a meeting row before it goes into an Epoxy
 * controller. Meeting_ implements each setter and returns itself, so the calls can be strung
 * together on one instance.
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
import com.jallelio.myzap.prod.features.business.appointment.AppointmentUiModel;

import org.jetbrains.annotations.NotNull;

public interface MeetingBuilder {
  MeetingBuilder appointment(@NotNull AppointmentUiModel appointment);

  /**
   * The caller gets the clicked model and its holder. The overload below takes a plain view
   * listener instead.
   */
  MeetingBuilder clickListener(OnModelClickListener<Meeting_, Meeting.Holder> listener);

  MeetingBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The id overloads let a row be keyed by a number, a pair, text, or several parts. Epoxy uses
   * that key to match rows across rebuilds.
   */
  MeetingBuilder id(long id);

  MeetingBuilder id(long id1, long id2);

  MeetingBuilder id(@NonNull CharSequence key);

  MeetingBuilder id(@NonNull CharSequence key1, long id2);

  MeetingBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... key);

  MeetingBuilder id(@NonNull Number... ids);

  MeetingBuilder layout(@LayoutRes int layoutRes);

  MeetingBuilder onBind(OnModelBoundListener<Meeting_, Meeting.Holder> listener);

  MeetingBuilder onUnbind(OnModelUnboundListener<Meeting_, Meeting.Holder> listener);

  MeetingBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
