/*
 * Groups ContactPhoneEmail entries under one client agent id. The list starts as an empty
 * ArrayList, so addContactPhoneEmail works on a fresh instance.
 */
package com.jallelio.myzap.data.model.contact;

import java.util.ArrayList;
import java.util.List;

public class ContactPhoneEmailUpdate {
    private String clientAgentId;
    private List<ContactPhoneEmail> contactPhoneEmail = new ArrayList<>();

    public String getClientAgentId() {
        return clientAgentId;
    }

    public void setClientAgentId(String clientAgentId) {
        this.clientAgentId = clientAgentId;
    }

    /**
     * Keeps the given list itself, so later adds change the caller's list. After null is set here,
     * addContactPhoneEmail throws NullPointerException.
     */
    public void setContactPhoneEmail(List<ContactPhoneEmail> contactPhoneEmail) {
        this.contactPhoneEmail = contactPhoneEmail;
    }

    public List<ContactPhoneEmail> getContactPhoneEmail() {
        return contactPhoneEmail;
    }

    public void addContactPhoneEmail(ContactPhoneEmail contactPhoneEmail) {

        this.contactPhoneEmail.add(contactPhoneEmail);
    }
}
