package com.jallelio.myzap.prod.utils.rx.events;

/**
 * Immutable bus event carrying a hint string set once at construction.
 */
public class SearchHintChangeEvent extends BaseEvent {
    private final String mHint;

    public SearchHintChangeEvent(String hint) {
        this.mHint = hint;
    }

    public String getHint() {
        return mHint;
    }
}
