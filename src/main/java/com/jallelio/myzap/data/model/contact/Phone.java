/*
 * Holds one phone entry of a contact: its id, number text and type label as strings, with the
 * delete flag inherited from ContactPhoneEmail, which ContactPhone$$Parcelable reads through
 * isDelete.
 */
package com.jallelio.myzap.data.model.contact;

public class Phone extends ContactPhoneEmail {
    /**
     * Snake-case field names match the incoming keys, as in EmailAddress.
     */
    private String contact_id, contact, contact_type;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactId() {
        return contact_id;
    }

    public void setContactId(String contact_id) {
        this.contact_id = contact_id;
    }

    public String getContactType() {
        return contact_type;
    }

    public void setContactType(String contact_type) {
        this.contact_type = contact_type;
    }

    /**
     * readPhone calls this before setting each field.
     */
    public Phone() {
    }
}
