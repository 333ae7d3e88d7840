/*
 * Configures and binds one meeting row in an Epoxy list. Its setters store the appointment, the
 * click handler and the bind/unbind callbacks, then return this instance for chaining. Each setter
 * first calls onMutation, so the library can refuse edits to a model that is already added. addTo
 * gives the bind hooks a baseline. handlePreBind and handlePostBind then check that the state has
 * not changed since the model was added. equals and hashCode drive the library's diffing, which
 * decides whether a row is rebound.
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
import com.jallelio.myzap.prod.features.business.appointment.AppointmentUiModel;

import org.jetbrains.annotations.NotNull;

public class Meeting_ extends Meeting implements GeneratedModel<Meeting.Holder>, MeetingBuilder {
  /**
   * Runs after each bind with this model, the holder and the position. Only whether it is set
   * takes part in equals and hashCode, not which listener it is.
   */
  private OnModelBoundListener<Meeting_, Meeting.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<Meeting_, Meeting.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as added, which the two bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Meeting.Holder object,
      final int position) {
    // Fails when a setter ran after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Meeting.Holder object, int position) {
    // The listener runs before the second check, so a listener that changes this model is caught
    // there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public Meeting_ onBind(
      OnModelBoundListener<Meeting_, Meeting.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // Lets the library reject the change once the model is in a built list. Every setter below
    // starts the same way.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(Meeting.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public Meeting_ onUnbind(
      OnModelUnboundListener<Meeting_, Meeting.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public Meeting_ appointment(@NotNull AppointmentUiModel appointment) {
    onMutation();
    this.appointment = appointment;
    return this;
  }

  @NotNull
  public AppointmentUiModel appointment() {
    return appointment;
  }

  @Override
  public Meeting_ clickListener(OnModelClickListener<Meeting_, Meeting.Holder> clickListener) {
    onMutation();
    // A null listener clears the click handler. Otherwise the listener is wrapped, so a view click
    // is passed on together with this model and its holder.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public Meeting_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public Meeting_ id(long id) {
    // The id, layout, span and visibility overrides only delegate, returning this typed as
    // Meeting_ so a chain keeps the row setters.
    super.id(id);
    return this;
  }

  @Override
  public Meeting_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public Meeting_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public Meeting_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public Meeting_ id(@NonNull CharSequence key1, @NonNull CharSequence... key) {
    super.id(key1, key);
    return this;
  }

  @Override
  public Meeting_ id(@NonNull CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public Meeting_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public Meeting_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public Meeting_ show() {
    super.show();
    return this;
  }

  @Override
  public Meeting_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Meeting_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Meeting.Holder createNewHolder() {
    return new Meeting.Holder();
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() was called with another resource.
    return R.layout.row_business_tab;
  }

  @Override
  public Meeting_ reset() {
    // Clears everything set through this class before the base reset, so a reused instance starts
    // with no appointment, callbacks or click handler.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.appointment = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Meeting_)) return false;
    if (!super.equals(o)) return false;
    Meeting_ that = (Meeting_) o;
    // Listeners are compared only as set or unset. Swapping one non-null listener for another
    // therefore leaves two models equal and does not by itself trigger a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if (appointment != null ? !appointment.equals(that.appointment) : that.appointment != null) return false;
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds 1 or 0. With a base hash of 0, only the bound listener
    // set and the rest null, the steps give 1, 31, 961, 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (appointment != null ? appointment.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Meeting_{" +
        "appointment=" + appointment +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
