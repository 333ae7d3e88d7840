/*
 * Declares the chained setter surface for a row model with no content fields of its own. Only the
 * id, layout, span size and bind or unbind hooks can be set, and each call returns the builder.
 */
package com.jallelio.myzap.prod.features.protip.list.holders;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface ProtipThankYouBuilder {
  /**
   * The numeric and string overloads let callers key the row by whatever parts they have, and the
   * multi-part forms combine them into one id.
   */
  ProtipThankYouBuilder id(long id);

  ProtipThankYouBuilder id(@NonNull Number... ids);

  ProtipThankYouBuilder id(long id, long otherId);

  ProtipThankYouBuilder id(@NonNull CharSequence id);

  ProtipThankYouBuilder id(@NonNull CharSequence id, @NonNull CharSequence... otherIds);

  ProtipThankYouBuilder id(@NonNull CharSequence id, long otherId);

  ProtipThankYouBuilder layout(@LayoutRes int layoutRes);

  ProtipThankYouBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ProtipThankYouBuilder onBind(
      OnModelBoundListener<ProtipThankYou_, ProtipThankYou.Holder> onModelBoundListener);

  ProtipThankYouBuilder onUnbind(
      OnModelUnboundListener<ProtipThankYou_, ProtipThankYou.Holder> onModelUnboundListener);
}
