/*
 * Holds one proxy-agent search hit as three strings; outside the package, the getters make them
 * read-only.
 */
package com.jallelio.myzap.data.model.search.agent;

import org.parceler.Parcel;

/**
 * An agent found by the proxy-agent search. Parceled by Agent$$Parcelable, which reads and writes
 * the fields directly.
 */
@Parcel
public class Agent {
    String userName;
    String fullName;
    /**
     * Relative to the monolith host.
     */
    String fullImageUrl;

    public String getUserName() {
        return userName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getFullImageUrl() {
        return fullImageUrl;
    }
}
