/*
 * Declares a fluent builder for a row model of a new lead in an Epoxy list. Every setter returns
 * the builder so calls can be chained, and the callback types are tied to NewLeads_ and
 * NewLeads.Holder.
 */
package com.jallelio.myzap.prod.features.dashboard.newleads;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import org.jetbrains.annotations.NotNull;

public interface NewLeadsBuilder {
    /**
     * The id overloads give the Epoxy model its identity from numbers, strings or a mix of the
     * two, and that identity lets a list diff match rows across updates.
     */
    NewLeadsBuilder id(long id);

    NewLeadsBuilder id(long id, long id2);

    NewLeadsBuilder id(@NonNull CharSequence key);

    NewLeadsBuilder id(@NonNull CharSequence key, long id2);

    NewLeadsBuilder id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys);

    NewLeadsBuilder id(@NonNull Number... ids);

    NewLeadsBuilder layout(@LayoutRes int res);

    /**
     * The lead's NewLeadsUiModel supplies the content of the row.
     */
    NewLeadsBuilder leads(@NotNull NewLeadsUiModel data);

    /**
     * This overload passes the model and its holder to the callback, while the next one takes a
     * plain view click listener.
     */
    NewLeadsBuilder clickListener(OnModelClickListener<NewLeads_, NewLeads.Holder> listener);

    NewLeadsBuilder clickListener(View.OnClickListener listener);

    NewLeadsBuilder onBind(OnModelBoundListener<NewLeads_, NewLeads.Holder> listener);

    NewLeadsBuilder onUnbind(OnModelUnboundListener<NewLeads_, NewLeads.Holder> listener);

    NewLeadsBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanCallback);
}
