// Stand-in for Firebase Remote Config's info object (com.google.firebase:firebase-config), which no
// registry here serves: gives back the settings last set on the instance.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    FirebaseRemoteConfigSettings getConfigSettings();
}
