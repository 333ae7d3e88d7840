/*
 * Holds the add-insight row's state and exposes it through chained setters and plain getters: a
 * click listener, a menu-item listener, an image loader, a ui model, and optional bind and unbind
 * hooks. Every setter calls onMutation before writing. addTo records the state when the row joins
 * a controller, and the checks around bind throw if the row changed after that. equals and
 * hashCode decide when the row counts as changed: listeners, hooks and the loader count only by
 * whether they are set, while the ui model is compared by value. reset returns every field to its
 * empty state.
 */
package com.jallelio.myzap.prod.features.protip.list.holders;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.jallelio.myzap.domain.features.protips.ProtipUiModel;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.images.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProtipAddInsight_ extends ProtipAddInsight
    implements GeneratedModel<ProtipAddInsight.Holder>, ProtipAddInsightBuilder {
  /**
   * Hook called after each bind, or null for none. It is set through onBind and cleared by reset.
   */
  private OnModelBoundListener<ProtipAddInsight_, ProtipAddInsight.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProtipAddInsight_, ProtipAddInsight.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so it records this row's state at the moment it is added; the
    // validate calls in the bind steps compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProtipAddInsight.Holder dataBindingHolder,
      final int position) {
    // Throws with this message if the state differs from what addTo recorded, which catches
    // changes made after the row was handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProtipAddInsight.Holder dataBindingHolder,
      final int position) {
    // The bound hook runs before the second check, so a hook that changes the row during bind is
    // also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProtipAddInsight_ onBind(
      OnModelBoundListener<ProtipAddInsight_, ProtipAddInsight.Holder> onModelBoundListener) {
    // onMutation comes before the assignment, so changing a row that is already added is reported
    // before any field moves.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ProtipAddInsight.Holder holder) {
    // The base unbind runs first, and the unbound hook then gets the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ProtipAddInsight_ onUnbind(
      OnModelUnboundListener<ProtipAddInsight_, ProtipAddInsight.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ProtipAddInsight_ clickListener(
          OnModelClickListener<ProtipAddInsight_, ProtipAddInsight.Holder> clickListener) {
    onMutation();
    // A null typed listener clears the click listener. Otherwise it is wrapped, so a plain view
    // click reaches it along with this model and holder.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public ProtipAddInsight_ clickListener(@Nullable View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Nullable
  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public ProtipAddInsight_ menuItemClickListener(
      @Nullable PopupMenu.OnMenuItemClickListener menuItemClickListener) {
    onMutation();
    super.setMenuItemClickListener(menuItemClickListener);
    return this;
  }

  @Nullable
  public PopupMenu.OnMenuItemClickListener menuItemClickListener() {
    return super.getMenuItemClickListener();
  }

  @Override
  public ProtipAddInsight_ imageLoader(@NotNull ImageLoader imageLoader) {
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  @NotNull
  public ImageLoader imageLoader() {
    return this.imageLoader;
  }

  @Override
  public ProtipAddInsight_ uiModel(@NotNull ProtipUiModel uiModel) {
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @NotNull
  public ProtipUiModel uiModel() {
    return this.uiModel;
  }

  @Override
  public ProtipAddInsight_ id(long id) {
    // These id, layout and span overloads only narrow the return type to this class, so a chain
    // keeps access to the row's own setters; the base method does the work.
    super.id(id);
    return this;
  }

  @Override
  public ProtipAddInsight_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProtipAddInsight_ id(long id, long otherId) {
    super.id(id, otherId);
    return this;
  }

  @Override
  public ProtipAddInsight_ id(@NonNull CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ProtipAddInsight_ id(@NonNull CharSequence id, @NonNull CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public ProtipAddInsight_ id(@NonNull CharSequence id, long otherId) {
    super.id(id, otherId);
    return this;
  }

  @Override
  public ProtipAddInsight_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProtipAddInsight_ spanSizeOverride(
      @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProtipAddInsight_ show() {
    super.show();
    return this;
  }

  @Override
  public ProtipAddInsight_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProtipAddInsight_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ProtipAddInsight.Holder createNewHolder() {
    return new ProtipAddInsight.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used when layout() was never called.
    return R.layout.row_protip_add_insight;
  }

  @Override
  public ProtipAddInsight_ reset() {
    // Every field goes back to null, including both listeners held on the base, before the base
    // reset runs, so a reused row starts with nothing set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    super.setClickListener(null);
    super.setMenuItemClickListener(null);
    this.imageLoader = null;
    this.uiModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProtipAddInsight_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProtipAddInsight_ that = (ProtipAddInsight_) o;
    // Hooks, listeners and the loader compare only by whether they are set. Two rows holding
    // different non-null click lambdas are therefore equal, so swapping a lambda alone does not
    // count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if ((getMenuItemClickListener() == null) != (that.getMenuItemClickListener() == null)) {
      return false;
    }
    if ((imageLoader == null) != (that.imageLoader == null)) {
      return false;
    }
    // The ui model is the only field here compared by value, and two nulls are equal.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mixes the same flags as equals, in the same order, with result = 31 * result plus the flag.
    // With a base hash h, all five flags 0 and a null uiModel, the result is h * 31^6, wrapping on
    // int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getMenuItemClickListener() != null ? 1 : 0);
    result = 31 * result + (imageLoader == null ? 0 : 1);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the listeners, the loader and the ui model but not the bind hooks, then appends the
    // base string.
    return "ProtipAddInsight_{"
        + "clickListener=" + getClickListener()
        + ", menuItemClickListener=" + getMenuItemClickListener()
        + ", imageLoader=" + imageLoader
        + ", uiModel=" + uiModel
        + "}"
        + super.toString();
  }
}
