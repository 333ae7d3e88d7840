/*
 * Carries an RxBinding RecyclerView scroll event together with the selected tab's string. Both
 * values are set once in the constructor and are only read back through the getters.
 */
package com.jallelio.myzap.prod.features.business.views;

import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent;

public class BusinessPaginationEvent {
    private RecyclerViewScrollEvent event;
    private String selectedTab;

    public BusinessPaginationEvent(RecyclerViewScrollEvent event, String selectedTab) {
        this.event = event;
        this.selectedTab = selectedTab;
    }

    public RecyclerViewScrollEvent getScrollEvent() {
        return event;
    }

    public String getSelectedTab() {
        return selectedTab;
    }
}
