/*
 * Chainable setter contract for the error row model. Each method returns the builder so calls can
 * be chained, and ErrorHolder_ implements every one by returning itself.
 */
package com.jallelio.myzap.prod.features.dashboard.holders;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Builder interface for error holder Epoxy Model
 */

public interface ErrorHolderBuilder {

    ErrorHolderBuilder clickListener(View.OnClickListener onClickListener);

    /**
     * Model-aware form of the click setter; the implementation wraps this listener so it fits the
     * plain View.OnClickListener field.
     */
    ErrorHolderBuilder clickListener(OnModelClickListener<ErrorHolder_, ErrorHolder.Holder> onModelClickListener);


    ErrorHolderBuilder id(long id);

    ErrorHolderBuilder id(long id, long idSuffix);

    ErrorHolderBuilder id(@NonNull CharSequence id);

    ErrorHolderBuilder id(@NonNull CharSequence id, long idSuffix);

    ErrorHolderBuilder id(@NonNull CharSequence id, @NonNull CharSequence... idSuffixes);

    /**
     * Takes several numbers that Epoxy combines into one model id.
     */
    ErrorHolderBuilder id(@NonNull Number... ids);

    ErrorHolderBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener runs after each bind of this model to its holder.
     */
    ErrorHolderBuilder onBind(OnModelBoundListener<ErrorHolder_, ErrorHolder.Holder> onModelBoundListener);

    ErrorHolderBuilder onUnbind(OnModelUnboundListener<ErrorHolder_, ErrorHolder.Holder> onModelUnboundListener);

    ErrorHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
