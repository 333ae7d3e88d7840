/*
 * Builds the Epoxy model for one business request row on top of Request. It holds the request
 * data, a click listener and optional bind and unbind listeners, and hooks them into the bind
 * cycle. A controller adds the model through addTo; from then on, checks before and after each
 * bind reject any change made to it. unbind runs the unbind listener only after the base model has
 * finished. Every setter returns Request_, so chains started from RequestBuilder keep the concrete
 * type, and reset clears all per-row state so the instance can be configured again.
 */
package com.jallelio.myzap.prod.features.dashboard.holders;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.features.business.requests.RequestsUiModel;

import org.jetbrains.annotations.NotNull;

/**
 * Epoxy model for a request row, using the row_business_requests layout. Setters call onMutation
 * first so that a change after the model was added is reported.
 */
public class Request_ extends Request implements GeneratedModel<Request.Holder>, RequestBuilder {
  /**
   * Called after each bind with this model, its holder and the position. When null, no call is
   * made.
   */
  private OnModelBoundListener<Request_, Request.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called after the base unbind with this model and its holder. When null, no call is made.
   */
  private OnModelUnboundListener<Request_, Request.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Validation is set up after super.addTo so it records the state at the moment of adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Request.Holder object,
      final int position) {
    // Catches changes made after adding but before binding, which would leave the diff out of sync
    // with the screen.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Request.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the post-bind check, so a listener that changes this model
      // fails that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Only the presence of this listener counts in equals and hashCode, so swapping one listener for
   * another does not mark the model as changed.
   */
  @Override
  public Request_ onBind(
      OnModelBoundListener<Request_, Request.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(Request.Holder object) {
    // Super unbinds first, so the unbind listener gets a holder already released by the base
    // model.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * As with onBind, replacing a set listener with another is not seen as a change, while setting
   * or clearing one is.
   */
  @Override
  public Request_ onUnbind(
      OnModelUnboundListener<Request_, Request.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * The request is the content of the row; a value not equal to the old one makes the next diff
   * rebind the row.
   */
  @Override
  public Request_ request(@NotNull RequestsUiModel request) {
    onMutation();
    this.request = request;
    return this;
  }

  /**
   * Returns the field as it is stored; reset sets it to null.
   */
  @NotNull
  public RequestsUiModel request() {
    return request;
  }

  @Override
  public Request_ clickListener(OnModelClickListener<Request_, Request.Holder> clickListener) {
    onMutation();
    // A null typed listener clears the field instead of being wrapped.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // Wrapped so the typed listener can be stored in the plain View.OnClickListener field.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Replaces whatever listener was there, whether it was typed or plain.
   */
  @Override
  public Request_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * When the typed overload was used, this returns the wrapper around the typed listener.
   */
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * The id overloads only pass through to the base model, narrowing the return type to Request_ so
   * chains keep the concrete type.
   */
  @Override
  public Request_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public Request_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public Request_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public Request_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public Request_ id(@NonNull CharSequence key1, @NonNull CharSequence... key) {
    super.id(key1, key);
    return this;
  }

  @Override
  public Request_ id(@NonNull CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public Request_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public Request_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide also forward to the base model and return this for chaining.
   */
  @Override
  public Request_ show() {
    super.show();
    return this;
  }

  @Override
  public Request_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Request_ hide() {
    super.hide();
    return this;
  }

  /**
   * Gives each row a new Request.Holder for the base model to bind.
   */
  @Override
  protected Request.Holder createNewHolder() {
    return new Request.Holder();
  }

  /**
   * Used as the layout unless layout(int) sets another one.
   */
  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    return R.layout.row_business_requests;
  }

  @Override
  public Request_ reset() {
    // Fields are nulled before super.reset so a reused model keeps none of its old listeners or
    // request.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.request = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Two models are equal only when both are Request_, the base model state matches, the same
   * listeners are present, and the request and the click listener are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Request_)) return false;
    if (!super.equals(o)) return false;
    Request_ that = (Request_) o;
    // Listeners are compared only by whether they are set, since lambda instances rarely compare
    // equal and would force a rebind on every build.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    // Request and click listener are compared by value, so a fresh listener instance counts as a
    // change.
    if (request != null ? !request.equals(that.request) : that.request != null) return false;
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field with the factor 31. For example, two
    // models that differ only in whether a bound listener is set get hashes that differ by 31
    // cubed, 29791, modulo int overflow.
    int result = super.hashCode();
    // Adds 1 or 0 for listener presence, keeping the hash consistent with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null request and a null listener each add 0, which matches equals treating two nulls as
    // equal.
    result = 31 * result + (request != null ? request.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are not included; only the request, the click listener and the base model are
    // printed.
    return "Request_{" +
        "request=" + request +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
