/*
 * Bean holding a contact's email entries and a primary email, serialized by Parceler through its
 * getters and setters; the email getter hands out a filtered copy.
 */
package com.jallelio.myzap.data.model.contact;

import com.jallelio.myzap.data.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Address {

    private List<EmailAddress> emailAddress;
    private String primaryEmail;

    /**
     * Returns null when the field is null. Otherwise it returns a new list that keeps the first
     * item for each contact value and skips null items and those whose contact StringUtils.isEmpty
     * reports empty. Example: contacts a, empty, a, b give two items, a then b. Changes to the
     * result do not reach the stored list.
     */
    public List<EmailAddress> getEmailAddress() {
        if (emailAddress == null) {
            return null;
        }
        Set<String> contactSet = new HashSet<>();
        List<EmailAddress> list = new ArrayList<>();
        for (EmailAddress item : emailAddress) {
            if (item != null && !contactSet.contains(item.getContact())
                    && !StringUtils.isEmpty(item.getContact())) {
                contactSet.add(item.getContact());
                list.add(item);
            }
        }
        return list;
    }

    public void setEmailAddress(List<EmailAddress> emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getPrimaryEmail() {
        return primaryEmail;
    }

    public void setPrimaryEmail(String primaryEmail) {
        this.primaryEmail = primaryEmail;
    }
}
