/*
 * Moves an MlsHome through an Android Parcel: createFromParcel runs read and writeToParcel runs
 * write, each with a new IdentityCollection, so a home met twice in one parcel travels as its key
 * alone. write sends thirteen strings, from address to imageUrl, then latitude and longitude, each
 * as a flag int with an optional float, and read must consume them in exactly that order. A field
 * of MlsHome left out on both sides is not carried across.
 */
package com.jallelio.myzap.data.model.search.home;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for MlsHome, which the search screen hands back to its caller. write and
 * read use one fixed field order.
 */
public class MlsHome$$Parcelable implements Parcelable, ParcelWrapper<MlsHome> {

    private MlsHome mlsHome$$0;
    public static final Creator<MlsHome$$Parcelable> CREATOR = new Creator<MlsHome$$Parcelable>() {
        @Override
        public MlsHome$$Parcelable createFromParcel(Parcel parcel) {
            return new MlsHome$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MlsHome$$Parcelable[] newArray(int size) {
            return new MlsHome$$Parcelable[size];
        }
    };

    public MlsHome$$Parcelable(MlsHome mlsHome) {
        this.mlsHome$$0 = mlsHome;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(mlsHome$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(MlsHome mlsHome, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the home is new to this parcel; otherwise only its key is written.
        int identity = identityMap.getKey(mlsHome);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key precedes the fields so that read can tell a new home from a repeat.
            parcel.writeInt(identityMap.put(mlsHome));
            // Null strings are fine here, since writeString and readString round-trip null.
            parcel.writeString(mlsHome.address);
            parcel.writeString(mlsHome.streetAddress);
            parcel.writeString(mlsHome.city);
            parcel.writeString(mlsHome.state);
            parcel.writeString(mlsHome.postalCode);
            parcel.writeString(mlsHome.price);
            parcel.writeString(mlsHome.bed);
            parcel.writeString(mlsHome.bath);
            parcel.writeString(mlsHome.mlsNumber);
            parcel.writeString(mlsHome.mlsType);
            parcel.writeString(mlsHome.mlsSource);
            parcel.writeString(mlsHome.metro);
            parcel.writeString(mlsHome.imageUrl);
            // A presence flag lets a null coordinate round-trip.
            if (mlsHome.latitude == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // Reached only for a non-null Float, so unboxing cannot fail.
                parcel.writeFloat(mlsHome.latitude);
            }
            // A presence flag lets a null coordinate round-trip.
            if (mlsHome.longitude == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(mlsHome.longitude);
            }
        }
    }

    @Override
    public MlsHome getParcel() {
        return mlsHome$$0;
    }

    public static MlsHome read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key returns the cached home; a key that is still reserved means the home is
        // mid-build, so read throws.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MlsHome) identityMap.get(identity);
        }
        // The home is held under a reserved slot while its fields load, then under the parcel's
        // key.
        int reservation = identityMap.reserve();
        MlsHome mlsHome = new MlsHome();
        identityMap.put(reservation, mlsHome);
        mlsHome.address = parcel.readString();
        mlsHome.streetAddress = parcel.readString();
        mlsHome.city = parcel.readString();
        mlsHome.state = parcel.readString();
        mlsHome.postalCode = parcel.readString();
        mlsHome.price = parcel.readString();
        mlsHome.bed = parcel.readString();
        mlsHome.bath = parcel.readString();
        mlsHome.mlsNumber = parcel.readString();
        mlsHome.mlsType = parcel.readString();
        mlsHome.mlsSource = parcel.readString();
        mlsHome.metro = parcel.readString();
        mlsHome.imageUrl = parcel.readString();
        // Any flag but -1 means a float follows; on -1 nothing is read, and latitude keeps
        // whatever new MlsHome() gave it.
        if (parcel.readInt() != -1) {
            mlsHome.latitude = parcel.readFloat();
        }
        // The same rule holds for longitude; for example, flags -1 then 1 leave latitude unset and
        // read one float into longitude.
        if (parcel.readInt() != -1) {
            mlsHome.longitude = parcel.readFloat();
        }
        identityMap.put(identity, mlsHome);
        return mlsHome;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are carried.
        return 0;
    }
}
