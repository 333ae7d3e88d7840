/*
 * The chainable setter contract for an Epoxy model of the updates-due row, UpdateDues_. Each
 * method returns the builder so calls can be chained, and it covers the row data, click handling,
 * the many forms of model id, layout, bind/unbind listeners and grid span size.
 */
package com.jallelio.myzap.prod.features.dashboard.updatedues;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import org.jetbrains.annotations.NotNull;

/**
 * Generated file. Do not modify!
 */
public interface UpdateDuesBuilder {
  /**
   * This attribute is required.
   */
  UpdateDuesBuilder updateDues(@NotNull UpdateDuesUiModel updateDues);

  /**
   * The typed overload below hands the listener the model and its holder rather than only the
   * clicked view.
   */
  UpdateDuesBuilder clickListener(View.OnClickListener clickListener);

  UpdateDuesBuilder clickListener(
      OnModelClickListener<UpdateDues_, UpdateDues.Holder> clickListener);

  /**
   * Every id overload sets the same model id from different inputs; a row should keep the same id
   * across rebuilds so the list can track it.
   */
  UpdateDuesBuilder id(long id);

  UpdateDuesBuilder id(long id1, long id2);

  UpdateDuesBuilder id(@NonNull CharSequence key);

  UpdateDuesBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... key);

  UpdateDuesBuilder id(@NonNull CharSequence key, long id);

  UpdateDuesBuilder id(@NonNull Number... ids);

  UpdateDuesBuilder layout(@LayoutRes int layoutRes);

  /**
   * Called once the model has been bound to its view.
   */
  UpdateDuesBuilder onBind(
      OnModelBoundListener<UpdateDues_, UpdateDues.Holder> onModelBoundListener);

  UpdateDuesBuilder onUnbind(
      OnModelUnboundListener<UpdateDues_, UpdateDues.Holder> onModelUnboundListener);

  /**
   * A null callback is allowed by the annotation.
   */
  UpdateDuesBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
