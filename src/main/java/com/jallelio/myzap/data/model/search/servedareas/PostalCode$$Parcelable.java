/*
 * Carries a PostalCode across an Android Parcel. writeToParcel hands the wrapped instance to the
 * static write with a fresh IdentityCollection, and CREATOR reads it back through the static read
 * with its own fresh collection. Keys assigned per instance let a repeated PostalCode be written
 * once and referenced afterwards. Because read pulls raw ints and strings in sequence, its order
 * must stay in step with write.
 */
package com.jallelio.myzap.data.model.search.servedareas;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PostalCode$$Parcelable
    implements Parcelable, ParcelWrapper<PostalCode>
{

    /**
     * The PostalCode handed to the constructor or produced by CREATOR; getParcel returns it.
     */
    private PostalCode postalCode$$0;
    public static final Creator<PostalCode$$Parcelable> CREATOR = new Creator<PostalCode$$Parcelable>() {


        public PostalCode$$Parcelable createFromParcel(Parcel parcel)
        {
            return new PostalCode$$Parcelable(PostalCode$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public PostalCode$$Parcelable[] newArray(int size)
        {
            return new PostalCode$$Parcelable[size];
        }

    }
;

    public PostalCode$$Parcelable(PostalCode postalcode)
    {
        postalCode$$0 = postalcode;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(postalCode$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PostalCode postalcode, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(postalcode);
        // Not -1 means this PostalCode was already written earlier in this pass, so only its key
        // is emitted.
        if(key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            key = identitycollection.put(postalcode);
            parcel.writeInt(key);
            // Unlike the other area wrappers, the listing count comes before the id here; read
            // follows the same count, id, code, label sequence.
            parcel.writeInt(postalcode.getNumListings());
            parcel.writeInt(postalcode.getPostalCodeId());
            parcel.writeString(postalcode.getPostalCode());
            parcel.writeString(postalcode.getCityAndStateName());
            return;
        }
    }

    public PostalCode getParcel()
    {
        return postalCode$$0;
    }

    public static PostalCode read(Parcel parcel, IdentityCollection identitycollection)
    {
        int key = parcel.readInt();
        PostalCode postalcode;
        if(identitycollection.containsKey(key))
        {
            // A reserved key is taken as an instance loop and stops deserialization with
            // ParcelerRuntimeException.
            if(identitycollection.isReserved(key))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (PostalCode)identitycollection.get(key);
        }
        // Filling a reserved slot first and then storing under the parcel's key means a later
        // reference to that key resolves to this instance.
        int reserved = identitycollection.reserve();
        postalcode = new PostalCode();
        identitycollection.put(reserved, postalcode);
        postalcode.setNumListings(parcel.readInt());
        postalcode.setPostalCodeId(parcel.readInt());
        postalcode.setPostalCode(parcel.readString());
        postalcode.setCityAndStateName(parcel.readString());
        identitycollection.put(key, postalcode);
        return postalcode;
    }

}
