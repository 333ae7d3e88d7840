/*
 * A bean with a single delete flag, extended by EmailAddress and listed inside ContactUpdate.
 */
package com.jallelio.myzap.data.model.contact;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
@Deprecated
public class ContactPhoneEmail {
    boolean isDelete;

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }
}
