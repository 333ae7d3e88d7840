// Stand-in for Split's client (io.split.client:android-client), which no registry here serves.
package io.split.android.client;

import java.util.Map;

public interface SplitClient {
    /** The treatment of the named split for this client's key, "control" when it can't tell. */
    String getTreatment(String split, Map<String, Object> attributes);

    boolean isReady();

    void destroy();
}
