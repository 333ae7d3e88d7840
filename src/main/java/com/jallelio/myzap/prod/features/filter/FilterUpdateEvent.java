/*
 * Immutable event holding a nullable filter id. The id is fixed at construction and getFilterId
 * returns it unchanged; null is allowed.
 */
package com.jallelio.myzap.prod.features.filter;

import android.support.annotation.Nullable;

import com.jallelio.myzap.prod.utils.rx.events.BaseEvent;

/**
 * Sent after the filter screen saved a filter; carries the id of the filter that changed.
 */
public class FilterUpdateEvent extends BaseEvent {
    @Nullable
    private final String filterId;

    public FilterUpdateEvent(@Nullable String filterId) {
        this.filterId = filterId;
    }

    @Nullable
    public String getFilterId() {
        return filterId;
    }
}
