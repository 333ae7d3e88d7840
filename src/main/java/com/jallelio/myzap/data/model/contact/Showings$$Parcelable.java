/*
 * Parcelable wrapper that sends a Showings object through Android parcels using Parceler. Showings
 * has no properties, so the parcel holds only one identity int per instance. Reading either
 * creates a new empty Showings or returns the instance already read under that id.
 */
package com.jallelio.myzap.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Showings$$Parcelable implements Parcelable, ParcelWrapper<Showings> {
    public static final Parcelable.Creator<Showings$$Parcelable> CREATOR = new Parcelable.Creator<Showings$$Parcelable>() {
        public Showings$$Parcelable createFromParcel(Parcel parcel) {
            return new Showings$$Parcelable(Showings$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Showings$$Parcelable[] newArray(int size) {
            return new Showings$$Parcelable[size];
        }
    };
    private Showings showings$$0;

    public Showings$$Parcelable(Showings showings) {
        this.showings$$0 = showings;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.showings$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The getKey check must run before put so that repeated references write the id already
     * assigned instead of registering the instance again.
     */
    public static void write(Showings showings, Parcel parcel, int flags, IdentityCollection identity) {
        int mappedId = identity.getKey(showings);
        if (mappedId != -1) {
            parcel.writeInt(mappedId);
            return;
        }
        parcel.writeInt(identity.put(showings));
    }

    public Showings getParcel() {
        return this.showings$$0;
    }

    /**
     * Returns 0 because the wrapper writes only plain ints and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public static Showings read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        // A known id resolves to its stored instance; if that id is only reserved, a construction
        // loop exists and reading throws.
        if (identity.containsKey(id)) {
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Showings) identity.get(id);
        }
        int key = identity.reserve();
        // An empty instance is created for ids not yet seen.
        Showings showings = new Showings();
        identity.put(key, showings);
        identity.put(id, showings);
        return showings;
    }
}
