/*
 * Error row model for an Epoxy list that inflates R.layout.dashboard_error_holder by default,
 * creates an ErrorHolder.Holder, and keeps a click listener plus optional bind and unbind
 * callbacks. Each setter calls onMutation first so Epoxy can catch changes made after the model
 * was added to a controller, then returns this for chaining. The bind hooks check that state
 * again. Epoxy's diffing uses equals and hashCode to decide on rebinds, and they take into account
 * the click listener and whether each callback is set.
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

/**
 * Error holder Epoxy Model
 */

public class ErrorHolder_ extends ErrorHolder implements GeneratedModel<ErrorHolder.Holder>, ErrorHolderBuilder {
    public ErrorHolder_() {
        super();
    }

    /**
     * Only whether these are null affects equals and hashCode, so swapping one callback for
     * another does not make the model look changed.
     */
    private OnModelBoundListener<ErrorHolder_, ErrorHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ErrorHolder_, ErrorHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;


    /**
     * Adds the model first, then registers it for the debug checks that catch later changes.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Validation fails here if a setter ran between adding the model and binding it.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ErrorHolder.Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound callback runs before the check, so a callback that edits the model is caught.
     */
    @Override
    public void handlePostBind(final ErrorHolder.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ErrorHolder_ onBind(OnModelBoundListener<ErrorHolder_, ErrorHolder.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The unbind callback runs only after the base unbind has finished.
     */
    @Override
    public void unbind(ErrorHolder.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ErrorHolder_ onUnbind(OnModelUnboundListener<ErrorHolder_, ErrorHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * A null argument clears the click listener; otherwise the model-aware listener is wrapped so
     * both click setters share one field.
     */
    @Override
    public ErrorHolder_ clickListener(OnModelClickListener<ErrorHolder_, ErrorHolder.Holder> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public ErrorHolder_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    /**
     * Each id overload forwards to EpoxyModel and returns this. Ids must stay stable and unique
     * among one controller's models for diffing to match rows.
     */
    @Override
    public ErrorHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ErrorHolder_ id(@NonNull Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ErrorHolder_ id(long id, long idSuffix) {
        super.id(id, idSuffix);
        return this;
    }

    @Override
    public ErrorHolder_ id(@NonNull CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ErrorHolder_ id(@NonNull CharSequence id, @NonNull CharSequence... idSuffixes) {
        super.id(id, idSuffixes);
        return this;
    }

    @Override
    public ErrorHolder_ id(@NonNull CharSequence id, long idSuffix) {
        super.id(id, idSuffix);
        return this;
    }

    @Override
    public ErrorHolder_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ErrorHolder_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ErrorHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public ErrorHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ErrorHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected ErrorHolder.Holder createNewHolder() {
        return new ErrorHolder.Holder();
    }

    /**
     * Used when layout() has not been given another resource.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.dashboard_error_holder;
    }

    /**
     * Clears both callbacks and the click listener before the base reset, so the model returns to
     * its defaults for reuse.
     */
    @Override
    public ErrorHolder_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    /**
     * Models are equal only if the base state matches, both have or both lack each callback, and
     * their click listeners are equal. A listener lambda created anew on each build usually
     * compares unequal, which forces a rebind.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErrorHolder_)) return false;
        if (!super.equals(o)) return false;
        ErrorHolder_ that = (ErrorHolder_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals, and each callback adds 1 or 0. Example: with base hash h, only a bound
     * callback and no click listener, the result is (h*31+1)*961.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    /**
     * Shows only the click listener, not the callbacks.
     */
    @Override
    public String toString() {
        return "ErrorHolder_{" +
                "clickListener=" + clickListener +
                "}" + super.toString();
    }
}
