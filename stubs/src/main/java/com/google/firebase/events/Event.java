// Stand-in for firebase-common's event type (com.google.firebase.events), which no registry here
// serves; the tree's com.google.firebase.components.zzh publishes these.
package com.google.firebase.events;

public class Event<T> {

    private final Class<T> type;
    private final T payload;

    public Event(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    public Class<T> getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }
}
