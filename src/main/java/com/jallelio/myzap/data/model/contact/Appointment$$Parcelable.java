/*
 * Flattens an Appointment into an Android Parcel and rebuilds it with Parceler's identity
 * tracking. Because Appointment has no fields, write emits just one int, a new or earlier key from
 * the IdentityCollection. read consumes that one int and returns either the instance already built
 * for a known key or a new empty Appointment.
 */
package com.jallelio.myzap.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Appointment$$Parcelable implements Parcelable, ParcelWrapper<Appointment> {
    private Appointment item$$2;
    public static final Creator<Appointment$$Parcelable> CREATOR = new Creator<Appointment$$Parcelable>() {
                                                                      @Override
                                                                      public Appointment$$Parcelable createFromParcel(Parcel parcel) {
                                                                          return new Appointment$$Parcelable(read(parcel, new IdentityCollection()));
                                                                      }

                                                                      @Override
                                                                      public Appointment$$Parcelable[] newArray(int size) {
                                                                          return new Appointment$$Parcelable[size];
                                                                      }
                                                                  }

            ;

    public Appointment$$Parcelable(Appointment item$$2) {
        this.item$$2 = item$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(item$$2, parcel, flags, new IdentityCollection());
    }


    /**
     * Writes exactly one int whether or not the instance was seen before. Adding fields to
     * Appointment needs matching writes here and reads in read, in the same order.
     */
    public static void write(Appointment object, Parcel parcel, int flags, IdentityCollection identt) {
        int existingIdentity = identt.getKey(object);
        // getKey gives -1 for an unrecorded object, so a repeated instance writes its earlier key.
        if (existingIdentity != -1) {
            parcel.writeInt(existingIdentity);
        } else {
            parcel.writeInt(identt.put(object));

        }
    }

    @Override
    public Appointment getParcel() {
        return item$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Reads one int, the key written by write; a key already in identt returns the shared
     * instance.
     */
    public static Appointment read(Parcel parcel, IdentityCollection identt) {
        int sid = parcel.readInt();
        if (identt.containsKey(sid)) {
            // A key still marked reserved belongs to an object under construction, and this throws
            // rather than return it.
            if (identt.isReserved(sid)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Appointment) identt.get(sid);
        }
        // The reserved key and then the parcel's key both map to the same new Appointment.
        int sid$$2 = identt.reserve();
        Appointment item = new Appointment();
        identt.put(sid$$2, item);

        identt.put(sid, item);
        return item;
    }
}
