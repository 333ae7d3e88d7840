package com.jallelio.myzap.prod.features.dashboard.event;

import com.jallelio.myzap.prod.utils.rx.events.BaseEvent;

//event carrying a selected filter and the origin it came from
public class FilterEvent extends BaseEvent{

    /**
     * Both fields are set only by the constructor and have no setters, so an event keeps the same
     * values for its whole life.
     */
    private String filter;
    private String origin;

    /**
     * Neither argument is checked, so either getter may return null.
     */
    public FilterEvent(String filter, String origin){
        this.filter = filter;
        this.origin = origin;
    }

    public String getFilter() {
        return filter;
    }

    public String getOrigin() {
        return origin;
    }
}
