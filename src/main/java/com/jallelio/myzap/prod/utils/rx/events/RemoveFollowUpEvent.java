package com.jallelio.myzap.prod.utils.rx.events;

/**
 * Immutable bus event carrying only an integer id.
 */
public class RemoveFollowUpEvent extends BaseEvent {

    private final int id;

    public RemoveFollowUpEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
