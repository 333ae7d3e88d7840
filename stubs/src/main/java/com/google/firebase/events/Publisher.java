// Stand-in for firebase-common's publisher (com.google.firebase.events), which no registry here
// serves; the tree's com.google.firebase.components.zzh implements it.
package com.google.firebase.events;

public interface Publisher {
    void publish(Event<?> event);
}
