/*
 * Types the envelope so getData returns a Data holding the contact's ContactInfo; Data has no
 * setter, and both levels are null when unset.
 */
package com.jallelio.myzap.data.model.contact;

import com.jallelio.myzap.data.model.Response;

public class ContactInfoResponse extends Response<ContactInfoResponse.Data> {

    public static class Data {
        private ContactInfo contactInfo;

        public ContactInfo getContactInfo() {
            return contactInfo;
        }
    }
}
