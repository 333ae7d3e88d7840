/*
 * A list-row model for the new-leads dashboard card, built on the Epoxy library and extending
 * NewLeads with chainable setters for the leads data, click handling and bind/unbind listeners.
 * Each setter calls onMutation before it changes a field, so a change made after the model was
 * handed to a controller can be caught. addTo registers the model with the controller.
 * handlePreBind and handlePostBind then check that the model's state still matches what it was
 * when added. equals and hashCode cover the leads data and click listener but only whether each
 * bind listener is set, which is what those state checks compare.
 */
package com.jallelio.myzap.prod.features.dashboard.newleads;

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

/**
 * Generated file. Do not modify!
 */
public class NewLeads_ extends NewLeads implements GeneratedModel<NewLeads.Holder>, NewLeadsBuilder {
  /**
   * Set through onBind and called from handlePostBind once the view is bound; equals and hashCode
   * look only at whether it is null.
   */
  private OnModelBoundListener<NewLeads_, NewLeads.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NewLeads_, NewLeads.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public NewLeads_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation adds the model and notes its state at that moment, which the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NewLeads.Holder object,
      final int position) {
    // Fails with this message if the model's state differs from what was noted at add time, which
    // catches mutations made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NewLeads.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that mutates this model trips the
      // "during the bind call" error.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NewLeads_ onBind(
      OnModelBoundListener<NewLeads_, NewLeads.Holder> onModelBoundListener) {
    // onMutation has to come before every field change so that a model already added to a
    // controller is not silently altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(NewLeads.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public NewLeads_ onUnbind(
      OnModelUnboundListener<NewLeads_, NewLeads.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public NewLeads_ leads(@NotNull NewLeadsUiModel leads) {
    onMutation();
    this.leads = leads;
    return this;
  }

  @NotNull
  public NewLeadsUiModel leads() {
    return leads;
  }

  @Override
  public NewLeads_ clickListener(OnModelClickListener<NewLeads_, NewLeads.Holder> clickListener) {
    onMutation();
    // Passing null clears the handler; otherwise the typed listener is wrapped so it can be stored
    // in the same View.OnClickListener field as the plain overload.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public NewLeads_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Both clickListener overloads write the same field, so whichever is called last wins.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public NewLeads_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewLeads_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewLeads_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewLeads_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewLeads_ id(@NonNull CharSequence key1, @NonNull CharSequence... key) {
    super.id(key1, key);
    return this;
  }

  @Override
  public NewLeads_ id(@NonNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NewLeads_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewLeads_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NewLeads_ show() {
    super.show();
    return this;
  }

  @Override
  public NewLeads_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewLeads_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout() has not been called.
    return R.layout.row_dashboard_newleads;
  }

  @Override
  protected NewLeads.Holder createNewHolder() {
    // Each call builds a fresh holder; NewLeads.Holder is what the view gets bound into.
    return new NewLeads.Holder();
  }

  @Override
  public NewLeads_ reset() {
    // Own fields are cleared before super.reset so the model returns to its unset state with no
    // listeners kept.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    leads = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NewLeads_)) return false;
    if (!super.equals(o)) return false;

    NewLeads_ that = (NewLeads_) o;

    // Only presence matters here: replacing one non-null bind listener with another keeps equals
    // true and so does not count as a model change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (leads != null ? !leads.equals(that.leads) : that.leads != null) {
      return false;
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals by adding 1 or 0 for each listener's presence, so equal models always hash
    // alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (leads != null ? leads.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The bind listeners are left out; the base model's text is appended after the closing brace.
    return "NewLeads_{" +
        "leads=" + leads +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
