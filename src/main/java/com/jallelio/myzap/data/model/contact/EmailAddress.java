/*
 * A contact record holding an id, a contact value and its type, on top of the delete flag
 * inherited from ContactPhoneEmail.
 */
package com.jallelio.myzap.data.model.contact;

import com.jallelio.myzap.data.utils.StringUtils;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class EmailAddress extends ContactPhoneEmail {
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

    /**
     * Returns defaultValue when StringUtils reports the type empty or it is exactly "Unknown". The
     * match is case-sensitive, so "unknown" is returned as it is, and "Home" stays "Home".
     */
    public String getContactType(String defaultValue) {
        return (StringUtils.isEmpty(contact_type) || contact_type.equals("Unknown")) ? defaultValue : contact_type;
    }

    public void setContactType(String contact_type) {
        this.contact_type = contact_type;
    }

    public EmailAddress() {
    }
}
