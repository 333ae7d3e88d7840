/*
 * Holds a listing agent's name, phone numbers and two email addresses behind getters only; the
 * package-private fields are set by code in the same package.
 */
package com.jallelio.myzap.data.model.taskdetail;

import org.parceler.Parcel;

import java.util.List;

/**
 * The listing agent of a home, as the MLS reports it. Parceled by MlsAgentInfo$$Parcelable, which
 * reads and writes the fields directly.
 */
@Parcel
public class MlsAgentInfo {
    String name;
    /**
     * Null and empty stay distinct here, and entries may themselves be null.
     */
    List<PhoneNumber> phoneNumbers;
    String primaryEmail;
    String secondaryEmail;

    public String getName() {
        return name;
    }

    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    public String getPrimaryEmail() {
        return primaryEmail;
    }

    public String getSecondaryEmail() {
        return secondaryEmail;
    }
}
