/*
 * Declares the chained setter surface for the feedback row model. It covers a feedback-selected
 * listener, the ui model, an ask-feedback flag, the id, the layout, the span size and the bind
 * hooks, and each call returns the builder for the next one.
 */
package com.jallelio.myzap.prod.features.protip.list.holders;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.jallelio.myzap.domain.features.protips.ProtipUiModel;
import com.jallelio.myzap.prod.features.protip.list.OnFeedbackSelectedListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProtipFeedbackBuilder {
  /**
   * Null is accepted here, and it is also the value reset restores.
   */
  ProtipFeedbackBuilder onFeedbackSelectedListener(
      @Nullable OnFeedbackSelectedListener onFeedbackSelectedListener);

  ProtipFeedbackBuilder uiModel(@NotNull ProtipUiModel uiModel);

  /**
   * A plain boolean with no null state; reset puts it back to false.
   */
  ProtipFeedbackBuilder askFeedback(boolean askFeedback);

  /**
   * The multi-part id overloads fold their parts into one row id.
   */
  ProtipFeedbackBuilder id(long id);

  ProtipFeedbackBuilder id(@NonNull Number... ids);

  ProtipFeedbackBuilder id(long id, long otherId);

  ProtipFeedbackBuilder id(@NonNull CharSequence id);

  ProtipFeedbackBuilder id(@NonNull CharSequence id, @NonNull CharSequence... otherIds);

  ProtipFeedbackBuilder id(@NonNull CharSequence id, long otherId);

  ProtipFeedbackBuilder layout(@LayoutRes int layoutRes);

  ProtipFeedbackBuilder spanSizeOverride(
      @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ProtipFeedbackBuilder onBind(
      OnModelBoundListener<ProtipFeedback_, ProtipFeedback.Holder> onModelBoundListener);

  ProtipFeedbackBuilder onUnbind(
      OnModelUnboundListener<ProtipFeedback_, ProtipFeedback.Holder> onModelUnboundListener);
}
