/*
 * Header model for a dashboard list that shows a title and a total, inflating
 * R.layout.dashboard_list_header by default with a Header.Holder. The setters for title, total,
 * click listener and callbacks call onMutation first so Epoxy can flag changes made after the
 * model is added, then return this for chaining. The bind hooks check again that the model has not
 * changed. Epoxy's diffing uses equals and hashCode to decide whether the row must rebind, and
 * they compare total, title, click listener and whether each callback is set.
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

import org.jetbrains.annotations.NotNull;

/**
 * Header Epoxy Model
 */

public class Header_ extends Header implements GeneratedModel<Header.Holder>, HeaderBuilder {
    public Header_() {
        super();
    }

    /**
     * Only the presence of these callbacks counts in equals and hashCode.
     */
    private OnModelBoundListener<Header_, Header.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<Header_, Header.Holder> onModelUnboundListener_epoxyGeneratedModel;


    /**
     * Registers debug validation after the add so later mutation is caught.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Validation fails if a setter ran between adding and binding.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Header.Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Calls the bound callback before the check, so a callback that edits the model is detected.
     */
    @Override
    public void handlePostBind(final Header.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public Header_ onBind(OnModelBoundListener<Header_, Header.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The unbind callback runs after the base unbind.
     */
    @Override
    public void unbind(Header.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public Header_ onUnbind(OnModelUnboundListener<Header_, Header.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Stores the value through Header.setTotal rather than a field, and total() reads it back with
     * getTotal.
     */
    @Override
    public Header_ total(int total) {
        onMutation();
        super.setTotal(total);
        return this;
    }

    public int total() {
        return super.getTotal();
    }

    /**
     * Assigns the inherited title field directly; equals, hashCode and toString read it.
     */
    @Override
    public Header_ title(@NotNull String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @NotNull
    public String title() {
        return title;
    }

    /**
     * Null clears the listener; otherwise the model-aware listener is wrapped so it fits the
     * View.OnClickListener field.
     */
    @Override
    public Header_ clickListener(OnModelClickListener<Header_, Header.Holder> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public Header_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    /**
     * The id overloads forward to EpoxyModel and return this. Ids should stay stable across builds
     * so diffing matches the header with its earlier model.
     */
    @Override
    public Header_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public Header_ id(@NonNull Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public Header_ id(long id, long idSuffix) {
        super.id(id, idSuffix);
        return this;
    }

    @Override
    public Header_ id(@NonNull CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public Header_ id(@NonNull CharSequence id, @NonNull CharSequence... idSuffixes) {
        super.id(id, idSuffixes);
        return this;
    }

    @Override
    public Header_ id(@NonNull CharSequence id, long idSuffix) {
        super.id(id, idSuffix);
        return this;
    }

    @Override
    public Header_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public Header_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public Header_ show() {
        super.show();
        return this;
    }

    @Override
    public Header_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public Header_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected Header.Holder createNewHolder() {
        return new Header.Holder();
    }

    /**
     * Default layout, replaced only by an explicit layout() call.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.dashboard_list_header;
    }

    /**
     * Restores the defaults before the base reset: total goes back to 0, and the title and every
     * listener become null.
     */
    @Override
    public Header_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        super.setTotal(0);
        this.title = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    /**
     * Title and click listener use null-safe equals, so two null titles count as equal and a new
     * title string with the same text counts as unchanged.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Header_)) return false;
        if (!super.equals(o)) return false;
        Header_ that = (Header_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (getTotal() != that.getTotal()) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        return true;
    }

    /**
     * Example with base hash h, no callbacks, total 5, no title and no click listener: the steps
     * give 31h, 961h and 29791h+5, then two more multiplications by 31 with 0 added, so
     * (29791h+5)*961, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + getTotal();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    /**
     * Prints total, title and click listener, then appends the base model's string.
     */
    @Override
    public String toString() {
        return "Header_{" +
                "total=" + getTotal() +
                ", title=" + title +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }
}
