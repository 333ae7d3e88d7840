/*
 * Moves PersonnelDetail instances through Android parcels via Parceler. The wrapper holds one
 * instance. writeToParcel and createFromParcel each start a fresh IdentityCollection, and the
 * static write and read exchange only an identity int, since PersonnelDetail has no properties.
 */
package com.jallelio.myzap.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PersonnelDetail$$Parcelable implements Parcelable, ParcelWrapper<PersonnelDetail> {
    public static final Parcelable.Creator<PersonnelDetail$$Parcelable> CREATOR = new Parcelable.Creator<PersonnelDetail$$Parcelable>() {
        public PersonnelDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new PersonnelDetail$$Parcelable(PersonnelDetail$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public PersonnelDetail$$Parcelable[] newArray(int size) {
            return new PersonnelDetail$$Parcelable[size];
        }
    };
    /**
     * Instance wrapped at construction and returned by getParcel; after unparceling it is the one
     * rebuilt by read.
     */
    private PersonnelDetail personnelDetail$$0;

    public PersonnelDetail$$Parcelable(PersonnelDetail personnelDetail) {
        this.personnelDetail$$0 = personnelDetail;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.personnelDetail$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The same instance under the same collection writes the same id, so duplicate references cost
     * one int and stay shared after reading.
     */
    public static void write(PersonnelDetail personnelDetail, Parcel parcel, int flags, IdentityCollection identity) {
        int mappedId = identity.getKey(personnelDetail);
        if (mappedId != -1) {
            parcel.writeInt(mappedId);
            return;
        }
        parcel.writeInt(identity.put(personnelDetail));
    }

    public PersonnelDetail getParcel() {
        return this.personnelDetail$$0;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * An id seen before returns its existing instance, unless the id is reserved, which means a
     * loop and an exception. An unseen id reserves a key, builds an empty PersonnelDetail and
     * stores it under both the key and the id.
     */
    public static PersonnelDetail read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        if (identity.containsKey(id)) {
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PersonnelDetail) identity.get(id);
        }
        int key = identity.reserve();
        PersonnelDetail personnelDetail = new PersonnelDetail();
        identity.put(key, personnelDetail);
        identity.put(id, personnelDetail);
        return personnelDetail;
    }
}
