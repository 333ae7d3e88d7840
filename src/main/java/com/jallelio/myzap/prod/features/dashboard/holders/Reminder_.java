/*
 * Holds a reminder row's data and listeners for an Epoxy list. Builder-style setters return this
 * for chaining, addTo registers the model and starts its validation, and the pre- and post-bind
 * hooks check that the model was not changed after being added. Bind and unbind listeners fire
 * around the base model's own work. equals and hashCode decide whether a row counts as changed, so
 * they cover the reminder, the click listener and whether each bind listener is set. reset clears
 * all per-row state so the instance can be filled again.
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
import com.jallelio.myzap.prod.features.business.reminders.ReminderUiModel;

import org.jetbrains.annotations.NotNull;

/**
 * Epoxy model for a reminder row, using the row_business_zapscore layout. Setters call onMutation
 * first so that a change after the model was added is reported.
 */
public class Reminder_ extends Reminder implements GeneratedModel<Reminder.Holder>, ReminderBuilder {
  /**
   * Optional callbacks set through onBind and onUnbind. equals and hashCode look only at whether
   * each one is set.
   */
  private OnModelBoundListener<Reminder_, Reminder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<Reminder_, Reminder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Validation is set up after super.addTo so it records the state at the moment of adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Reminder.Holder object,
      final int position) {
    // Catches changes made after adding but before binding, which would leave the diff out of sync
    // with the screen.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Reminder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the post-bind check, so a listener that changes this model
      // fails that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public Reminder_ onBind(
      OnModelBoundListener<Reminder_, Reminder.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(Reminder.Holder object) {
    // Super unbinds first, so the unbind listener gets a holder already released by the base
    // model.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public Reminder_ onUnbind(
      OnModelUnboundListener<Reminder_, Reminder.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public Reminder_ reminder(@NotNull ReminderUiModel reminder) {
    onMutation();
    this.reminder = reminder;
    return this;
  }

  @NotNull
  public ReminderUiModel reminder() {
    return reminder;
  }

  @Override
  public Reminder_ clickListener(OnModelClickListener<Reminder_, Reminder.Holder> clickListener) {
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

  @Override
  public Reminder_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * Each id overload, along with layout, spanSizeOverride, show and hide, only delegates to the
   * base model and narrows the return type to Reminder_. This lets a chain go on to reminder and
   * clickListener.
   */
  @Override
  public Reminder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public Reminder_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public Reminder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public Reminder_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public Reminder_ id(@NonNull CharSequence key1, @NonNull CharSequence... key) {
    super.id(key1, key);
    return this;
  }

  @Override
  public Reminder_ id(@NonNull CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public Reminder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public Reminder_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public Reminder_ show() {
    super.show();
    return this;
  }

  @Override
  public Reminder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Reminder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call creates a new Reminder.Holder, so no holder is shared between rows.
   */
  @Override
  protected Reminder.Holder createNewHolder() {
    return new Reminder.Holder();
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Used as the row layout unless layout sets another one.
    return R.layout.row_business_zapscore;
  }

  @Override
  public Reminder_ reset() {
    // Fields are nulled before super.reset so a reused model keeps none of its old listeners or
    // reminder.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.reminder = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * super.equals runs before this class's fields, so anything the base model compares can rule out
   * a match first.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Reminder_)) return false;
    if (!super.equals(o)) return false;
    Reminder_ that = (Reminder_) o;
    // Listeners are compared only by whether they are set, since lambda instances rarely compare
    // equal and would force a rebind on every build.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    // Reminder and click listener are compared by value, so a fresh listener instance counts as a
    // change.
    if (reminder != null ? !reminder.equals(that.reminder) : that.reminder != null) return false;
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field with the multiply-by-31 step, in int
    // arithmetic that wraps on overflow. With no listeners, no reminder and no click listener
    // every step adds 0, so the result is super.hashCode() times 31^4, that is times 923521.
    int result = super.hashCode();
    // Adds 1 or 0 for listener presence, keeping the hash consistent with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (reminder != null ? reminder.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are not included; only the reminder, the click listener and the base model are
    // printed.
    return "Reminder_{" +
        "reminder=" + reminder +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
