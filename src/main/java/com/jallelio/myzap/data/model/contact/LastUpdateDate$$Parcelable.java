/*
 * Android Parcelable wrapper for LastUpdateDate built on Parceler's IdentityCollection. Writing
 * emits only an identity int. Reading either builds a fresh empty LastUpdateDate or returns one
 * already read under the same id, so shared references survive a round trip.
 */
package com.jallelio.myzap.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LastUpdateDate$$Parcelable implements Parcelable, ParcelWrapper<LastUpdateDate> {
    public static final Parcelable.Creator<LastUpdateDate$$Parcelable> CREATOR = new Parcelable.Creator<LastUpdateDate$$Parcelable>() {
        public LastUpdateDate$$Parcelable createFromParcel(Parcel parcel) {
            return new LastUpdateDate$$Parcelable(LastUpdateDate$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public LastUpdateDate$$Parcelable[] newArray(int size) {
            return new LastUpdateDate$$Parcelable[size];
        }
    };
    private LastUpdateDate lastUpdateDate$$0;

    public LastUpdateDate$$Parcelable(LastUpdateDate lastUpdateDate) {
        this.lastUpdateDate$$0 = lastUpdateDate;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.lastUpdateDate$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * If this instance was already seen under the same IdentityCollection, its mapped id is
     * written; otherwise it is registered and the new id is written. Writing one instance twice
     * therefore repeats the first id.
     */
    public static void write(LastUpdateDate lastUpdateDate, Parcel parcel, int flags, IdentityCollection identity) {
        int mappedId = identity.getKey(lastUpdateDate);
        if (mappedId != -1) {
            parcel.writeInt(mappedId);
            return;
        }
        parcel.writeInt(identity.put(lastUpdateDate));
    }

    public LastUpdateDate getParcel() {
        return this.lastUpdateDate$$0;
    }

    public int describeContents() {
        return 0;
    }

    public static LastUpdateDate read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        if (identity.containsKey(id)) {
            // A reserved id means an instance is still being built, so reaching it again is a
            // cycle and reading stops.
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LastUpdateDate) identity.get(id);
        }
        // Reserving a key before construction marks the instance as in progress; the instance is
        // then stored under both that key and the parcel id.
        int key = identity.reserve();
        LastUpdateDate lastUpdateDate = new LastUpdateDate();
        identity.put(key, lastUpdateDate);
        identity.put(id, lastUpdateDate);
        return lastUpdateDate;
    }
}
