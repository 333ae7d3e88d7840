/*
 * Holds the feedback row's state behind chained setters and plain getters: a feedback-selected
 * listener kept on the base, the ui model, the ask-feedback flag, and optional bind and unbind
 * hooks. Each setter calls onMutation before writing. addTo records the state when the row is
 * added, and the checks around bind throw if the row changed since then. equals and hashCode
 * compare the listener and hooks only by whether they are set, and the ui model and flag by value;
 * this decides when the row counts as changed.
 */
package com.jallelio.myzap.prod.features.protip.list.holders;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.jallelio.myzap.domain.features.protips.ProtipUiModel;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.features.protip.list.OnFeedbackSelectedListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProtipFeedback_ extends ProtipFeedback
    implements GeneratedModel<ProtipFeedback.Holder>, ProtipFeedbackBuilder {
  /**
   * Optional hook run after each bind. It is set by onBind and cleared by reset.
   */
  private OnModelBoundListener<ProtipFeedback_, ProtipFeedback.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProtipFeedback_, ProtipFeedback.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time for the two validate calls made during bind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProtipFeedback.Holder dataBindingHolder,
      final int position) {
    // Catches a change made between adding the row and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProtipFeedback.Holder dataBindingHolder,
      final int position) {
    // The hook runs before the second validate call, so changes it makes during bind are detected
    // too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProtipFeedback_ onBind(
      OnModelBoundListener<ProtipFeedback_, ProtipFeedback.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ProtipFeedback.Holder holder) {
    // The base unbind runs first, then the hook with the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ProtipFeedback_ onUnbind(
      OnModelUnboundListener<ProtipFeedback_, ProtipFeedback.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ProtipFeedback_ onFeedbackSelectedListener(
      @Nullable OnFeedbackSelectedListener onFeedbackSelectedListener) {
    // The guard runs before the write, so a change to an already-added row is reported and the
    // listener keeps its old value.
    onMutation();
    super.setOnFeedbackSelectedListener(onFeedbackSelectedListener);
    return this;
  }

  @Nullable
  public OnFeedbackSelectedListener onFeedbackSelectedListener() {
    return super.getOnFeedbackSelectedListener();
  }

  @Override
  public ProtipFeedback_ uiModel(@NotNull ProtipUiModel uiModel) {
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @NotNull
  public ProtipUiModel uiModel() {
    return this.uiModel;
  }

  @Override
  public ProtipFeedback_ askFeedback(boolean askFeedback) {
    onMutation();
    // The flag is stored on the base through its setter, and the getter below reads it back the
    // same way.
    super.setAskFeedback(askFeedback);
    return this;
  }

  public boolean askFeedback() {
    return super.getAskFeedback();
  }

  @Override
  public ProtipFeedback_ id(long id) {
    // This overload only narrows the return type to this class; the base id does the work.
    super.id(id);
    return this;
  }

  @Override
  public ProtipFeedback_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProtipFeedback_ id(long id, long otherId) {
    super.id(id, otherId);
    return this;
  }

  @Override
  public ProtipFeedback_ id(@NonNull CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ProtipFeedback_ id(@NonNull CharSequence id, @NonNull CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public ProtipFeedback_ id(@NonNull CharSequence id, long otherId) {
    super.id(id, otherId);
    return this;
  }

  @Override
  public ProtipFeedback_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProtipFeedback_ spanSizeOverride(
      @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProtipFeedback_ show() {
    super.show();
    return this;
  }

  @Override
  public ProtipFeedback_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProtipFeedback_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ProtipFeedback.Holder createNewHolder() {
    return new ProtipFeedback.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used unless layout() set another.
    return R.layout.row_protip_feedback;
  }

  @Override
  public ProtipFeedback_ reset() {
    // Restores the defaults: hooks, listener and ui model go to null and the flag to false, then
    // the base reset runs, so a reused row carries none of its old state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    super.setOnFeedbackSelectedListener(null);
    this.uiModel = null;
    super.setAskFeedback(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProtipFeedback_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProtipFeedback_ that = (ProtipFeedback_) o;
    // The listener and hooks count only by being set or not, so replacing one listener with
    // another leaves the rows equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((getOnFeedbackSelectedListener() == null) != (that.getOnFeedbackSelectedListener() == null)) {
      return false;
    }
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    // The flag is compared by value, so flipping askFeedback alone makes the rows differ.
    if (getAskFeedback() != that.getAskFeedback()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Uses the same fields in the same order as equals, with result = 31 * result plus the flag.
    // For example, base hash 2, no hooks or listener, null uiModel and askFeedback true gives 62,
    // 1922, 59582, 1847042 and finally 57258303.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnFeedbackSelectedListener() == null ? 0 : 1);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (getAskFeedback() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the hooks and appends the base string.
    return "ProtipFeedback_{"
        + "onFeedbackSelectedListener=" + getOnFeedbackSelectedListener()
        + ", uiModel=" + uiModel
        + ", askFeedback=" + getAskFeedback()
        + "}"
        + super.toString();
  }
}
