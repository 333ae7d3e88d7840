/*
 * Carries a Neighborhood across an Android Parcel. writeToParcel sends the wrapped instance to the
 * static write with a new IdentityCollection, and CREATOR rebuilds it through the static read with
 * another new collection. Within one pass every instance gets an integer key, so a repeat
 * occurrence is written as its key alone and read back as the same object. The sequence of values
 * written must mirror the sequence read.
 */
package com.jallelio.myzap.data.model.search.servedareas;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Neighborhood$$Parcelable
    implements Parcelable, ParcelWrapper<Neighborhood>
{

    /**
     * The wrapped Neighborhood, set by the constructor or by CREATOR after a read, and returned as
     * is by getParcel.
     */
    private Neighborhood neighborhood$$0;
    public static final Creator<Neighborhood$$Parcelable> CREATOR = new Creator<Neighborhood$$Parcelable>() {


        public Neighborhood$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Neighborhood$$Parcelable(Neighborhood$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Neighborhood$$Parcelable[] newArray(int size)
        {
            return new Neighborhood$$Parcelable[size];
        }

    }
;

    public Neighborhood$$Parcelable(Neighborhood neighborhood)
    {
        neighborhood$$0 = neighborhood;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(neighborhood$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Neighborhood neighborhood, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(neighborhood);
        // getKey returns -1 for an instance not yet seen in this pass; a known key is written by
        // itself so the receiving side reuses the object it already built.
        if(key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            key = identitycollection.put(neighborhood);
            parcel.writeInt(key);
            // Written as id, listing count, name, city-and-state label; read relies on this exact
            // order.
            parcel.writeInt(neighborhood.getNeighborhoodId());
            parcel.writeInt(neighborhood.getNumListings());
            parcel.writeString(neighborhood.getName());
            parcel.writeString(neighborhood.getCityAndStateName());
            return;
        }
    }

    public Neighborhood getParcel()
    {
        return neighborhood$$0;
    }

    public static Neighborhood read(Parcel parcel, IdentityCollection identitycollection)
    {
        int key = parcel.readInt();
        Neighborhood neighborhood;
        if(identitycollection.containsKey(key))
        {
            // A key still marked reserved is treated as an instance loop, and deserialization ends
            // with ParcelerRuntimeException instead of returning the object.
            if(identitycollection.isReserved(key))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Neighborhood)identitycollection.get(key);
        }
        // The new object goes into a reserved slot before its fields are read, and once filled it
        // is stored under the parcel's key for later lookups.
        int reserved = identitycollection.reserve();
        neighborhood = new Neighborhood();
        identitycollection.put(reserved, neighborhood);
        neighborhood.setNeighborhoodId(parcel.readInt());
        neighborhood.setNumListings(parcel.readInt());
        neighborhood.setName(parcel.readString());
        neighborhood.setCityAndStateName(parcel.readString());
        identitycollection.put(key, neighborhood);
        return neighborhood;
    }

}
