/*
 * Parceler wrapper that lets a Privatenote travel in an Android Parcel. Serialization is by
 * identity only: each instance becomes one int. Reading yields either a new empty Privatenote or
 * an instance already read with that id.
 */
package com.jallelio.myzap.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Privatenote$$Parcelable implements Parcelable, ParcelWrapper<Privatenote> {
    public static final Parcelable.Creator<Privatenote$$Parcelable> CREATOR = new Parcelable.Creator<Privatenote$$Parcelable>() {
        public Privatenote$$Parcelable createFromParcel(Parcel parcel) {
            return new Privatenote$$Parcelable(Privatenote$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Privatenote$$Parcelable[] newArray(int size) {
            return new Privatenote$$Parcelable[size];
        }
    };
    private Privatenote privatenote$$0;

    public Privatenote$$Parcelable(Privatenote privatenote) {
        this.privatenote$$0 = privatenote;
    }

    /**
     * A new IdentityCollection per call means ids only have meaning inside this one parcel write.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.privatenote$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The lookup runs before put so that an instance met again reuses its existing id.
     */
    public static void write(Privatenote privatenote, Parcel parcel, int flags, IdentityCollection identity) {
        int mappedId = identity.getKey(privatenote);
        if (mappedId != -1) {
            parcel.writeInt(mappedId);
            return;
        }
        parcel.writeInt(identity.put(privatenote));
    }

    public Privatenote getParcel() {
        return this.privatenote$$0;
    }

    public int describeContents() {
        return 0;
    }

    public static Privatenote read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        if (identity.containsKey(id)) {
            // A reserved id means a Privatenote still under construction was referenced again, so
            // reading throws rather than return a half-built object.
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Privatenote) identity.get(id);
        }
        int key = identity.reserve();
        Privatenote privatenote = new Privatenote();
        // Both the reserved key and the parcel id point to the new instance, so later references
        // through either resolve to it.
        identity.put(key, privatenote);
        identity.put(id, privatenote);
        return privatenote;
    }
}
