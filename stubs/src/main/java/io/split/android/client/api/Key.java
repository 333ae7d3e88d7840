// Stand-in for Split's user key (io.split.client:android-client), which no registry here serves:
// the matching key (and optional bucketing key) treatments are asked for.
package io.split.android.client.api;

public final class Key {

    private final String matchingKey;
    private final String bucketingKey;

    public Key(String matchingKey, String bucketingKey) {
        this.matchingKey = matchingKey;
        this.bucketingKey = bucketingKey;
    }
}
