/*
 * Immutable bus event carrying a search string; no null check is made on it.
 */
package com.jallelio.myzap.prod.utils.rx.events;

public class SearchEvent extends BaseEvent {
    private final String mSearchString;

    public SearchEvent(String searchString) {
        this.mSearchString = searchString;
    }

    public String getSearchString() {
        return mSearchString;
    }
}
