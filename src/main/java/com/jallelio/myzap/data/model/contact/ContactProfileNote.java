/*
 * Reads the profile-note update flag out of a Response payload.
 */
package com.jallelio.myzap.data.model.contact;

import com.jallelio.myzap.data.model.Response;

public class ContactProfileNote extends Response<ContactProfileNote.Data> {

    public boolean isUpdateProfileNote() {
        // This is a substring test, so "true" passes and so does any text containing it, while
        // "True" fails because contains is case-sensitive. A null note throws
        // NullPointerException.
        return getData().getUpdateProfileNote().contains("true");
    }

    public static class Data {

        private String updateProfileNote;

        public String getUpdateProfileNote() {
            return updateProfileNote;
        }

        public void setUpdateProfileNote(String updateProfileNote) {
            this.updateProfileNote = updateProfileNote;
        }
    }
}
