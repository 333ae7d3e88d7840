/*
 * Pairs a search view query-text event with an integer type code; both are set in the constructor
 * and exposed only through getters, with no setters.
 */
package com.jallelio.myzap.prod.features.search.model;

import com.jakewharton.rxbinding2.support.v7.widget.SearchViewQueryTextEvent;

public class SearchUiEvent {

    private int type;
    private SearchViewQueryTextEvent textEvent;

    public SearchUiEvent(SearchViewQueryTextEvent textEvent, int type) {
        this.type = type;
        this.textEvent = textEvent;
    }

    public int getType() {
        return type;
    }

    public SearchViewQueryTextEvent getTextEvent() {
        return textEvent;
    }

}
