/*
 * Turns an MlsAgentInfo into parcel data and back for Android's Parcelable machinery.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the public
 * static write and read, which a caller holding its own map can share across objects. Every
 * instance is written once under an integer key; a later reference to the same object writes only
 * that key, and read returns the instance it already built for that key. read must consume values
 * in exactly the order write produced them, because a parcel carries no field names.
 */
package com.jallelio.myzap.data.model.taskdetail;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for MlsAgentInfo. write and read use one fixed field order; each phone number
 * is written field by field inside the same record.
 */
public class MlsAgentInfo$$Parcelable implements Parcelable, ParcelWrapper<MlsAgentInfo> {

    private MlsAgentInfo mlsAgentInfo$$0;
    /**
     * Android calls createFromParcel to rebuild the wrapper; newArray only sizes an empty array.
     */
    public static final Creator<MlsAgentInfo$$Parcelable> CREATOR = new Creator<MlsAgentInfo$$Parcelable>() {
        @Override
        public MlsAgentInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new MlsAgentInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MlsAgentInfo$$Parcelable[] newArray(int size) {
            return new MlsAgentInfo$$Parcelable[size];
        }
    };

    public MlsAgentInfo$$Parcelable(MlsAgentInfo mlsAgentInfo) {
        this.mlsAgentInfo$$0 = mlsAgentInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(mlsAgentInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(MlsAgentInfo mlsAgentInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this object has not yet been written into this parcel.
        int identity = identityMap.getKey(mlsAgentInfo);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the new key, which is written before the fields so that read can
            // register the instance under it.
            parcel.writeInt(identityMap.put(mlsAgentInfo));
            parcel.writeString(mlsAgentInfo.name);
            // A size of -1 marks a null list.
            if (mlsAgentInfo.phoneNumbers == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(mlsAgentInfo.phoneNumbers.size());
                for (PhoneNumber phoneNumber : mlsAgentInfo.phoneNumbers) {
                    // A null entry is written as an absent flag, so read restores it as null.
                    if (phoneNumber == null) {
                        parcel.writeInt(-1);
                    } else {
                        // 1 is the present flag; read treats any value other than -1 as present.
                        parcel.writeInt(1);
                        parcel.writeString(phoneNumber.type);
                        parcel.writeString(phoneNumber.number);
                    }
                }
            }
            parcel.writeString(mlsAgentInfo.primaryEmail);
            parcel.writeString(mlsAgentInfo.secondaryEmail);
        }
    }

    @Override
    public MlsAgentInfo getParcel() {
        return mlsAgentInfo$$0;
    }

    public static MlsAgentInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key means this object was already read earlier in the same parcel, so no fields
        // follow it.
        if (identityMap.containsKey(identity)) {
            // A key that is still reserved belongs to an instance whose fields are still being
            // read, so this is a reference loop that read cannot resolve.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MlsAgentInfo) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        MlsAgentInfo mlsAgentInfo = new MlsAgentInfo();
        identityMap.put(reservation, mlsAgentInfo);
        mlsAgentInfo.name = parcel.readString();
        int phoneNumbersSize = parcel.readInt();
        // -1 restores a null list, and 0 gives an empty list, so null and empty stay distinct
        // after a round trip.
        if (phoneNumbersSize >= 0) {
            mlsAgentInfo.phoneNumbers = new java.util.ArrayList<PhoneNumber>(phoneNumbersSize);
            for (int i = 0; i < phoneNumbersSize; i++) {
                PhoneNumber phoneNumber = null;
                if (parcel.readInt() != -1) {
                    phoneNumber = new PhoneNumber();
                    phoneNumber.type = parcel.readString();
                    phoneNumber.number = parcel.readString();
                }
                mlsAgentInfo.phoneNumbers.add(phoneNumber);
            }
        }
        mlsAgentInfo.primaryEmail = parcel.readString();
        mlsAgentInfo.secondaryEmail = parcel.readString();
        // Maps the key read from the parcel to this instance, so a later reference to it returns
        // this same object.
        identityMap.put(identity, mlsAgentInfo);
        return mlsAgentInfo;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }
}
