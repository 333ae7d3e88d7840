package com.jallelio.myzap.prod.features.dashboard.event;

import com.jallelio.myzap.prod.utils.rx.events.BaseEvent;

/**
 * Event for Sort interactions, carrying the sort and its origin
 */

public class SortEvent extends BaseEvent {

    /**
     * Fixed at construction with no null check on either value.
     */
    private String sort;
    private String origin;

    public SortEvent(String sort, String origin) {
        this.sort = sort;
        this.origin = origin;
    }

    public String getSort() {
        return sort;
    }

    public String getOrigin() {
        return origin;
    }
}
