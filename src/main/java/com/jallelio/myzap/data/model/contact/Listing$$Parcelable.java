/*
 * Parcelable wrapper that carries a Listing across Android parcels through Parceler. The parcel
 * holds one int per instance, an identity id, because Listing has no properties to write.
 */
package com.jallelio.myzap.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Listing$$Parcelable implements Parcelable, ParcelWrapper<Listing> {
    /**
     * Each unparcel gets its own IdentityCollection, so ids only match within one parcel.
     */
    public static final Parcelable.Creator<Listing$$Parcelable> CREATOR = new Parcelable.Creator<Listing$$Parcelable>() {
        public Listing$$Parcelable createFromParcel(Parcel parcel) {
            return new Listing$$Parcelable(Listing$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Listing$$Parcelable[] newArray(int size) {
            return new Listing$$Parcelable[size];
        }
    };
    private Listing listing$$0;

    public Listing$$Parcelable(Listing listing) {
        this.listing$$0 = listing;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.listing$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * When getKey returns -1 the instance is new to this collection, so put registers it and its
     * new id is written.
     */
    public static void write(Listing listing, Parcel parcel, int flags, IdentityCollection identity) {
        int mappedId = identity.getKey(listing);
        if (mappedId != -1) {
            parcel.writeInt(mappedId);
            return;
        }
        parcel.writeInt(identity.put(listing));
    }

    public Listing getParcel() {
        return this.listing$$0;
    }

    public int describeContents() {
        return 0;
    }

    public static Listing read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        // A known id returns the stored instance unless that id is still reserved, which signals a
        // construction loop.
        if (identity.containsKey(id)) {
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Listing) identity.get(id);
        }
        // Ids met for the first time get a new, empty Listing.
        int key = identity.reserve();
        Listing listing = new Listing();
        identity.put(key, listing);
        identity.put(id, listing);
        return listing;
    }
}
