// Stand-in for Split's factory (io.split.client:android-client), which no registry here serves.
package io.split.android.client;

public interface SplitFactory {
    SplitClient client();
}
