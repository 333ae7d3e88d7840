/*
 * Rx helpers for views: a scroll predicate that passes near the end of a RecyclerView list, and a
 * click observable built on ViewSubmitObservable.
 */
package com.jallelio.myzap.prod.utils.rx;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent;
import com.jallelio.myzap.prod.utils.rx.views.ViewSubmitObservable;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

public class RxUtils {
    public static final String TAG = "RxUtils";

    public static Predicate<RecyclerViewScrollEvent> scrollFilter(final int offset) {
        return recyclerViewScrollEvent -> {
            // The cast requires the RecyclerView to use a LinearLayoutManager; any other manager
            // throws ClassCastException.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewScrollEvent.view().getLayoutManager();
            int totalCount = recyclerViewScrollEvent.view().getAdapter().getItemCount();
            int orderOfFiring = totalCount - offset;

            // Example: with 50 items and offset 5 the threshold is 45, so the predicate passes
            // once the last visible position reaches 45. If offset is at least the item count, the
            // threshold is not positive and it never passes.
            return (orderOfFiring > 0) && (layoutManager.findLastVisibleItemPosition() >= orderOfFiring);
        };
    }


    @CheckResult @NonNull
    public static Observable<Object> clicks(@NonNull View view) {
        return new ViewSubmitObservable(view);
    }
}
