/*
 * Holds a status filter, a sort and a lead filter plus their origin in one event, all fixed in the
 * constructor and exposed by getters, so a receiver can check the source with isOrigin before
 * applying the selections.
 */
package com.jallelio.myzap.prod.features.dashboard.event;

import com.jallelio.myzap.prod.utils.rx.events.BaseEvent;

//Event carrying status filter, sort and lead filter selections together with their origin
public class FilterSortEvent extends BaseEvent {

    private String statusFilter;
    private String sort;
    private String leadFilter;
    private String origin;

    public FilterSortEvent(String statusFilter, String sort, String leadFilter, String origin) {
        this.statusFilter = statusFilter;
        this.sort = sort;
        this.leadFilter = leadFilter;
        this.origin = origin;
    }

    public String getStatusFilter() {
        return statusFilter;
    }

    public String getSort(){
        return this.sort;
    }

    public String getLeadFilter() {
        return leadFilter;
    }

    public String getOrigin() {
        return origin;
    }

    /**
     * Calls equals on the argument, not on the stored field, so a null argument throws while a
     * null stored origin just gives false.
     */
    public boolean isOrigin(String origin){
        return origin.equals(this.origin);
    }
}
