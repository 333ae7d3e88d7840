/*
 * Immutable event holding a nullable filter id. The id is fixed at construction and getFilterId
 * returns it unchanged, so receivers must handle null as the case where no filter is offered.
 */
package com.jallelio.myzap.prod.features.filter;

import android.support.annotation.Nullable;

import com.jallelio.myzap.prod.utils.rx.events.BaseEvent;

/**
 * Sent by the list on screen to offer its filter (by id) in the toolbar; a null id offers none.
 */
public class FilterSetupEvent extends BaseEvent {
    @Nullable
    private final String filterId;

    public FilterSetupEvent(@Nullable String filterId) {
        this.filterId = filterId;
    }

    @Nullable
    public String getFilterId() {
        return filterId;
    }
}
