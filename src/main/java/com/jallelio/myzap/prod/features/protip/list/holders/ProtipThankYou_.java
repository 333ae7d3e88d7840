/*
 * Epoxy model class for the protip thank-you row that adds optional bind and unbind listeners to
 * ProtipThankYou. It also guards against changes to the model after it is added, and makes every
 * inherited setter return this subclass so calls can be chained. The listeners take part in equals
 * and hashCode only by being present or absent, so Epoxy's diffing does not depend on which
 * listener object is set.
 */
package com.jallelio.myzap.prod.features.protip.list.holders;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.jallelio.myzap.prod.R;

// @formatter:off
/**
 * Generated file. Do not modify! */
public class ProtipThankYou_ extends ProtipThankYou implements GeneratedModel<ProtipThankYou.Holder>, ProtipThankYouBuilder {
  /**
   * Called after each bind when not null; reset() clears it.
   */
  private OnModelBoundListener<ProtipThankYou_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProtipThankYou_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  public ProtipThankYou_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model to the controller, so the debug check sees the
    // model as it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ProtipThankYou.Holder object, int position) {
    // Runs before the view is bound; the message and position go to Epoxy's check, which compares
    // against the state recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ProtipThankYou.Holder object, int position) {
    // Read into a local first, so the null check and the call use the same reference.
    OnModelBoundListener<ProtipThankYou_, Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)
      listener.onModelBound(this, object, position);
    // Runs after the listener, so changes made during bind or by the listener fall under this
    // second check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProtipThankYou_ onBind(OnModelBoundListener<ProtipThankYou_, Holder> listener) {
    // Called before the field is assigned, as in onUnbind, so Epoxy's mutation rules apply to
    // setting a listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProtipThankYou.Holder object) {
    // Superclass cleanup runs before the unbind listener is told.
    super.unbind(object);
    OnModelUnboundListener<ProtipThankYou_, Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)
      listener.onModelUnbound(this, object);
  }

  @Override
  public ProtipThankYou_ onUnbind(OnModelUnboundListener<ProtipThankYou_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProtipThankYou_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProtipThankYou_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProtipThankYou_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProtipThankYou_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProtipThankYou_ id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProtipThankYou_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) has not been called with another resource.
    return R.layout.row_protip_thankyou;
  }

  @Override
  public ProtipThankYou_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProtipThankYou_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProtipThankYou_ show() {
    super.show();
    return this;
  }

  @Override
  public ProtipThankYou_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProtipThankYou_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ProtipThankYou.Holder createNewHolder() {
    return new ProtipThankYou.Holder();
  }

  @Override
  public ProtipThankYou_ reset() {
    // Both listeners are dropped before the superclass resets its own state, so a reset model has
    // no callbacks left.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProtipThankYou_)) return false;
    if (!super.equals(o)) return false;
    ProtipThankYou_ that = (ProtipThankYou_) o;
    // Only null-ness is compared, so two models with different non-null listeners still count as
    // equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals by adding 1 for each listener that is set; with superclass hash h and both
    // set, the result is 31*(31*h+1)+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own and appends the superclass text.
    return "ProtipThankYou_{"
        + "}"
        + super.toString();
  }
}
