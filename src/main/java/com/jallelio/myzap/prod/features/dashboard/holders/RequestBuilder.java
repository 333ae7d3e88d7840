/*
 * Declares the chain of setters that configures a Request row model before it is added to a
 * controller. Request_ implements each setter and returns itself, so the calls can be strung
 * together in any order.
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
import com.jallelio.myzap.prod.features.business.requests.RequestsUiModel;

import org.jetbrains.annotations.NotNull;

/**
 * Chainable setters for a Request row model; each call returns the builder for further
 * configuration.
 */
public interface RequestBuilder {
  /**
   * The typed listener gets the Request_ model and its holder; null clears the current click
   * listener.
   */
  RequestBuilder clickListener(OnModelClickListener<Request_, Request.Holder> listener);

  /**
   * Stores a plain view listener as it is. The typed overload writes the same field, so whichever
   * of the two runs last wins.
   */
  RequestBuilder clickListener(View.OnClickListener clickListener);

  RequestBuilder id(long id);

  /**
   * Both numbers take part in the single model id.
   */
  RequestBuilder id(long id1, long id2);

  RequestBuilder id(@NonNull CharSequence key);

  RequestBuilder id(@NonNull CharSequence key1, long id2);

  /**
   * All keys are folded into a single model id; the same keys give the same id.
   */
  RequestBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... key);

  RequestBuilder id(@NonNull Number... ids);

  RequestBuilder layout(@LayoutRes int layoutRes);

  RequestBuilder onBind(OnModelBoundListener<Request_, Request.Holder> listener);

  RequestBuilder onUnbind(OnModelUnboundListener<Request_, Request.Holder> listener);

  /**
   * Sets the data of the row. It takes part in equals and hashCode, so a value that is not equal
   * to the previous one marks the model as changed.
   */
  RequestBuilder request(@NotNull RequestsUiModel request);

  RequestBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
