/*
 * Carries a City across an Android Parcel. writeToParcel passes the wrapped City to the static
 * write with a fresh IdentityCollection, and CREATOR rebuilds it through the static read with its
 * own fresh collection. Each instance is tagged with an integer key, so a City met twice in one
 * pass is written in full once and afterwards only by key. read must consume values in exactly the
 * order write emits them.
 */
package com.jallelio.myzap.data.model.search.servedareas;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class City$$Parcelable
    implements Parcelable, ParcelWrapper<City>
{

    /**
     * The City given to the constructor or rebuilt by CREATOR; getParcel hands back this same
     * reference.
     */
    private City city$$0;
    public static final Creator<City$$Parcelable> CREATOR = new Creator<City$$Parcelable>() {


        public City$$Parcelable createFromParcel(Parcel parcel)
        {
            return new City$$Parcelable(City$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public City$$Parcelable[] newArray(int size)
        {
            return new City$$Parcelable[size];
        }

    }
;

    public City$$Parcelable(City city)
    {
        city$$0 = city;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(city$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(City city, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(city);
        // A key of -1 means this City has not been written in this pass yet; any other key points
        // at an earlier full copy, so only the key goes out.
        if(key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            key = identitycollection.put(city);
            parcel.writeInt(key);
            // Field order is label string, listing count, id; read calls the setters in this same
            // order, so the two must change together.
            parcel.writeString(city.getCityAndState());
            parcel.writeInt(city.getNumListings());
            parcel.writeInt(city.getCityId());
            return;
        }
    }

    public City getParcel()
    {
        return city$$0;
    }

    public static City read(Parcel parcel, IdentityCollection identitycollection)
    {
        int key = parcel.readInt();
        City city;
        if(identitycollection.containsKey(key))
        {
            if(identitycollection.isReserved(key))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (City)identitycollection.get(key);
        }
        // A slot is reserved and filled with the new City before any field is read; afterwards the
        // City is also stored under the key from the parcel, so a later entry carrying that key
        // returns this same instance.
        int reserved = identitycollection.reserve();
        city = new City();
        identitycollection.put(reserved, city);
        city.setCityAndState(parcel.readString());
        city.setNumListings(parcel.readInt());
        city.setCityId(parcel.readInt());
        identitycollection.put(key, city);
        return city;
    }

}
