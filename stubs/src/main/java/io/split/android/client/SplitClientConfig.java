// Stand-in for Split's client configuration (io.split.client:android-client), which no registry
// here serves. The app builds it with no settings.
package io.split.android.client;

public class SplitClientConfig {

    private SplitClientConfig() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public SplitClientConfig build() {
            return new SplitClientConfig();
        }
    }
}
