/*
 * Carries a Subdivision across an Android Parcel. writeToParcel passes the wrapped instance to the
 * static write with a new IdentityCollection, and CREATOR rebuilds it through the static read with
 * another new collection. Each instance receives an integer key on first write, so repeats are
 * written as that key and rebuilt as the same object. The order of values written must match the
 * order they are read.
 */
package com.jallelio.myzap.data.model.search.servedareas;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Subdivision$$Parcelable
    implements Parcelable, ParcelWrapper<Subdivision>
{

    /**
     * The wrapped Subdivision, from the constructor or from CREATOR after a read; getParcel
     * returns it unchanged.
     */
    private Subdivision subdivision$$0;
    public static final Creator<Subdivision$$Parcelable> CREATOR = new Creator<Subdivision$$Parcelable>() {


        public Subdivision$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Subdivision$$Parcelable(Subdivision$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Subdivision$$Parcelable[] newArray(int size)
        {
            return new Subdivision$$Parcelable[size];
        }

    }
;

    public Subdivision$$Parcelable(Subdivision subdivision)
    {
        subdivision$$0 = subdivision;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(subdivision$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Subdivision subdivision, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(subdivision);
        // -1 signals a first sighting in this pass; otherwise the earlier key alone is written and
        // no fields are repeated.
        if(key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            key = identitycollection.put(subdivision);
            parcel.writeInt(key);
            // Order is id, listing count, name, city-and-state label, matching the setter calls in
            // read.
            parcel.writeInt(subdivision.getSubdivisionId());
            parcel.writeInt(subdivision.getNumListings());
            parcel.writeString(subdivision.getName());
            parcel.writeString(subdivision.getCityAndStateName());
            return;
        }
    }

    public Subdivision getParcel()
    {
        return subdivision$$0;
    }

    public static Subdivision read(Parcel parcel, IdentityCollection identitycollection)
    {
        int key = parcel.readInt();
        Subdivision subdivision;
        if(identitycollection.containsKey(key))
        {
            // A key that is still only reserved is treated as an instance loop, ending
            // deserialization with ParcelerRuntimeException.
            if(identitycollection.isReserved(key))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Subdivision)identitycollection.get(key);
        }
        // The new Subdivision fills a reserved slot before any field is read, then is registered
        // under the parcel's key so later references return it.
        int reserved = identitycollection.reserve();
        subdivision = new Subdivision();
        identitycollection.put(reserved, subdivision);
        subdivision.setSubdivisionId(parcel.readInt());
        subdivision.setNumListings(parcel.readInt());
        subdivision.setName(parcel.readString());
        subdivision.setCityAndStateName(parcel.readString());
        identitycollection.put(key, subdivision);
        return subdivision;
    }

}
