/*
 * An Epoxy model over UpdateDues, which holds the updateDues UI model and a click listener, adding
 * chainable setters, bind and unbind listener hooks, reset, and value equality. When a controller
 * adds the model, addTo records its state. handlePreBind and handlePostBind then compare against
 * that record and fail if the model changed after being added or during binding. Every setter
 * calls onMutation before writing, which lets Epoxy flag writes made once the model is in use.
 * equals and hashCode decide whether Epoxy's diffing treats two builds of the row as the same
 * content.
 */
package com.jallelio.myzap.prod.features.dashboard.updatedues;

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

import org.jetbrains.annotations.NotNull;

public class UpdateDues_ extends UpdateDues implements GeneratedModel<UpdateDues.Holder>, UpdateDuesBuilder {
  /**
   * Only whether this field is set counts in equals and hashCode, never which listener it holds.
   */
  private OnModelBoundListener<UpdateDues_, UpdateDues.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UpdateDues_, UpdateDues.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Saves the model's current state so the validateStateHasNotChangedSinceAdded checks during
    // binding have a baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The listener runs before the final check, so a listener that mutates the model is caught by
    // the validation just below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UpdateDues_ onBind(
          OnModelBoundListener<UpdateDues_, UpdateDues.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // Base unbinding happens first, so the listener sees the holder after the superclass has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public UpdateDues_ onUnbind(
      OnModelUnboundListener<UpdateDues_, UpdateDues.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UpdateDues_ updateDues(@NotNull UpdateDuesUiModel updateDues) {
    onMutation();
    this.updateDues = updateDues;
    return this;
  }

  @NotNull
  public UpdateDuesUiModel updateDues() {
    return this.updateDues;
  }

  @Override
  public UpdateDues_ clickListener(
      OnModelClickListener<UpdateDues_, UpdateDues.Holder> listener) {
    onMutation();
    // A null argument clears the listener instead of wrapping null. A non-null model click
    // listener is wrapped into a View.OnClickListener, since the field holds that type.
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public UpdateDues_ clickListener(View.OnClickListener listener) {
    onMutation();
    // Shares the field with the overload above, so whichever setter runs last wins.
    this.clickListener = listener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  /**
   * Each id overload only delegates to EpoxyModel and narrows the return type so calls can keep
   * chaining.
   */
  @Override
  public UpdateDues_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UpdateDues_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UpdateDues_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UpdateDues_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UpdateDues_ id(@NonNull CharSequence key1, @NonNull CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public UpdateDues_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UpdateDues_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UpdateDues_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public UpdateDues_ show() {
    super.show();
    return this;
  }

  @Override
  public UpdateDues_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UpdateDues_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout() has not been called to pick another resource.
    return R.layout.row_dashboard_updatedues;
  }

  @Override
  public UpdateDues_ reset() {
    // Clears this class's fields before super.reset() so a reused model starts with no listeners,
    // no UI model and no click handler.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.updateDues = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UpdateDues_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UpdateDues_ that = (UpdateDues_) o;
    // Listeners are compared only by presence. Two models with different non-null bound listeners
    // still count as equal, so swapping one listener for another does not by itself make the row
    // look changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (updateDues != null ? !updateDues.equals(that.updateDues) : that.updateDues != null) {
      return false;
    }
    // Compared with equals, so a new listener object on each build usually makes otherwise
    // identical models unequal.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0. For example, with a super hash of h and both
    // listeners set, the result after these two steps is 31*(31*h+1)+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (updateDues != null ? updateDues.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, so two models that print the same can still differ in equals.
    return "UpdateDues_{" +
        "updateDues=" + updateDues +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
