/*
 * Chainable setter contract for the list header model. It covers the same click, id, layout, bind
 * and span options as the error row builder, plus the header's total and title, and Header_
 * implements it.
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

import org.jetbrains.annotations.NotNull;

/**
 * Builder interface for Header Epoxy Model
 */

public interface HeaderBuilder {

    HeaderBuilder clickListener(View.OnClickListener onClickListener);

    HeaderBuilder clickListener(OnModelClickListener<Header_, Header.Holder> onModelClickListener);

    HeaderBuilder id(long id);

    HeaderBuilder id(long id, long idSuffix);

    HeaderBuilder id(@NonNull CharSequence id);

    HeaderBuilder id(@NonNull CharSequence id, long idSuffix);

    HeaderBuilder id(@NonNull CharSequence id, @NonNull CharSequence... idSuffixes);

    HeaderBuilder id(@NonNull Number... ids);

    HeaderBuilder layout(@LayoutRes int layoutRes);

    HeaderBuilder onBind(OnModelBoundListener<Header_, Header.Holder> onModelBoundListener);

    HeaderBuilder onUnbind(OnModelUnboundListener<Header_, Header.Holder> onModelUnboundListener);

    HeaderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * Header_ stores this through Header.setTotal and includes it in equality, so a changed total
     * makes Epoxy see a different model.
     */
    HeaderBuilder total(int total);

    /**
     * Header_ compares this string with equals, so a new title with the same text counts as
     * unchanged.
     */
    HeaderBuilder title(@NotNull String title);
}
