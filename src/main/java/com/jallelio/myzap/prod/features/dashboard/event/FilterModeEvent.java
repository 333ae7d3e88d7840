/*
 * Immutable bus event that pairs an int filter mode with an origin string; the constructor's
 * filter argument is stored as filterMode.
 */
package com.jallelio.myzap.prod.features.dashboard.event;

import com.jallelio.myzap.prod.utils.rx.events.BaseEvent;

//Event carrying a filter mode and its origin

public class FilterModeEvent extends BaseEvent {

    private int filterMode;
    private String origin;

    public FilterModeEvent(int filter, String origin) {
        this.filterMode = filter;
        this.origin = origin;
    }

    public int getFilterMode() {
        return filterMode;
    }

    public String getOrigin() {
        return origin;
    }
}
