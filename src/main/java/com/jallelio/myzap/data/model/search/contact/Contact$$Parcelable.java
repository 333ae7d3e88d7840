/*
 * Moves a Contact through an Android Parcel: createFromParcel runs read and writeToParcel runs
 * write, each on a new IdentityCollection. write sends id, name, clientAgentId, customerId, meta
 * and preferredEmail, mixing ints and strings, so read must use the matching readInt or readString
 * at each position in that order. A repeated instance in one parcel travels as its key alone.
 */
package com.jallelio.myzap.data.model.search.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Contact, which the search screen hands back to its caller. write and
 * read use one fixed field order.
 */
public class Contact$$Parcelable implements Parcelable, ParcelWrapper<Contact> {

    private Contact contact$$0;
    public static final Creator<Contact$$Parcelable> CREATOR = new Creator<Contact$$Parcelable>() {
        @Override
        public Contact$$Parcelable createFromParcel(Parcel parcel) {
            return new Contact$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Contact$$Parcelable[] newArray(int size) {
            return new Contact$$Parcelable[size];
        }
    };

    public Contact$$Parcelable(Contact contact) {
        this.contact$$0 = contact;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(contact$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Contact contact, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this is the first time the contact appears in this parcel; otherwise only the
        // key is written.
        int identity = identityMap.getKey(contact);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(contact));
            parcel.writeInt(contact.id);
            parcel.writeString(contact.name);
            parcel.writeInt(contact.clientAgentId);
            parcel.writeInt(contact.customerId);
            parcel.writeString(contact.meta);
            // preferredEmail travels even though Contact has no getter for it.
            parcel.writeString(contact.preferredEmail);
        }
    }

    @Override
    public Contact getParcel() {
        return contact$$0;
    }

    public static Contact read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key returns the cached contact, unless it is still reserved, which means it is
        // mid-build and read throws.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Contact) identityMap.get(identity);
        }
        // The contact is held under a reserved slot while its fields load, then under the parcel's
        // key.
        int reservation = identityMap.reserve();
        Contact contact = new Contact();
        identityMap.put(reservation, contact);
        // The order here mirrors write: int, string, int, int, string, string.
        contact.id = parcel.readInt();
        contact.name = parcel.readString();
        contact.clientAgentId = parcel.readInt();
        contact.customerId = parcel.readInt();
        contact.meta = parcel.readString();
        contact.preferredEmail = parcel.readString();
        identityMap.put(identity, contact);
        return contact;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
