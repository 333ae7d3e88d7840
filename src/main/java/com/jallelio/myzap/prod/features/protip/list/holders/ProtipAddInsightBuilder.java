/*
 * Declares the chained setter surface for the add-insight row model. Each call returns the
 * builder, so a caller can set the listeners, image loader, ui model, id, layout, span size and
 * bind hooks in one expression before adding the row.
 */
package com.jallelio.myzap.prod.features.protip.list.holders;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.jallelio.myzap.domain.features.protips.ProtipUiModel;
import com.jallelio.myzap.prod.utils.images.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProtipAddInsightBuilder {
  /**
   * The typed listener receives the model and its holder; the implementation wraps it into a plain
   * view click listener, and a null value clears it.
   */
  ProtipAddInsightBuilder clickListener(
      OnModelClickListener<ProtipAddInsight_, ProtipAddInsight.Holder> clickListener);

  ProtipAddInsightBuilder clickListener(@Nullable View.OnClickListener clickListener);

  ProtipAddInsightBuilder menuItemClickListener(
      @Nullable PopupMenu.OnMenuItemClickListener menuItemClickListener);

  ProtipAddInsightBuilder imageLoader(@NotNull ImageLoader imageLoader);

  ProtipAddInsightBuilder uiModel(@NotNull ProtipUiModel uiModel);

  /**
   * The id overloads let a row be keyed by numbers, strings or a mix of the two, and the
   * multi-part forms fold their parts into the single id the library uses.
   */
  ProtipAddInsightBuilder id(long id);

  ProtipAddInsightBuilder id(@NonNull Number... ids);

  ProtipAddInsightBuilder id(long id, long otherId);

  ProtipAddInsightBuilder id(@NonNull CharSequence id);

  ProtipAddInsightBuilder id(@NonNull CharSequence id, @NonNull CharSequence... otherIds);

  ProtipAddInsightBuilder id(@NonNull CharSequence id, long otherId);

  ProtipAddInsightBuilder layout(@LayoutRes int layoutRes);

  ProtipAddInsightBuilder spanSizeOverride(
      @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ProtipAddInsightBuilder onBind(
      OnModelBoundListener<ProtipAddInsight_, ProtipAddInsight.Holder> onModelBoundListener);

  ProtipAddInsightBuilder onUnbind(
      OnModelUnboundListener<ProtipAddInsight_, ProtipAddInsight.Holder> onModelUnboundListener);
}
