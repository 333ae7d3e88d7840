// Stand-in for firebase-common's event handler (com.google.firebase.events), which no registry here
// serves; the tree's com.google.firebase.components.zzh dispatches to these. handle takes an
// Event<? extends T> so that zzh's handlers, kept as EventHandler<Object>, take any Event<?>.
package com.google.firebase.events;

public interface EventHandler<T> {
    void handle(Event<? extends T> event);
}
