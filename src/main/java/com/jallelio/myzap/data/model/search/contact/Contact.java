/*
 * Holds one contact search hit with its ids, display name, secondary line and preferred email.
 */
package com.jallelio.myzap.data.model.search.contact;

import org.parceler.Parcel;

/**
 * A contact found by the contact search. Parceled by Contact$$Parcelable, which reads and writes
 * the fields directly.
 */
@Parcel
public class Contact {
    int id;
    String name;
    /**
     * clientAgentId and customerId are plain ints, so an unset value reads as 0, not null.
     */
    int clientAgentId;
    int customerId;
    /**
     * The extra line the search shows under the name, such as an email address.
     */
    String meta;
    /**
     * Has a setter but no getter; Contact$$Parcelable carries it by direct field access.
     */
    String preferredEmail;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getClientAgentId() {
        return clientAgentId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getMeta() {
        return meta;
    }

    public void setPreferredEmail(String preferredEmail) {
        this.preferredEmail = preferredEmail;
    }
}
