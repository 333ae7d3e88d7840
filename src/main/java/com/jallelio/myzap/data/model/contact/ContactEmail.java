/*
 * Wraps a contact's email addresses; the list is null, not empty, until setEmails runs.
 */
package com.jallelio.myzap.data.model.contact;

import java.util.List;

public class ContactEmail {
    private List<EmailAddress> emails;

    public List<EmailAddress> getEmails() {
        return emails;
    }

    public void setEmails(List<EmailAddress> emails) {
        this.emails = emails;
    }
}
