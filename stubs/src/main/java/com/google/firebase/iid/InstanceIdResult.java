// Stand-in for Firebase Instance ID's result (com.google.firebase:firebase-iid), which no registry
// here serves: the instance id and the messaging token issued for it.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
