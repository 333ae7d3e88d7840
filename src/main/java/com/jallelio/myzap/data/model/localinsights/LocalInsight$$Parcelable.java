/*
 * Wraps a LocalInsight so it can travel through an Android Parcel and rebuilds an equal object on
 * the other side. writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to
 * the static write and read methods, which share it for the rest of that one parcel operation.
 * Each object is written with an integer key first. If the same instance appears again, only that
 * key is written, and read returns the instance it has already built for that key. The order in
 * which read takes the fields must match the order in which write puts them.
 */
package com.jallelio.myzap.data.model.localinsights;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalInsight$$Parcelable
    implements Parcelable, ParcelWrapper<com.jallelio.myzap.data.model.localinsights.LocalInsight>
{

    /**
     * The wrapped insight, set by the constructor and returned unchanged by getParcel.
     */
    private com.jallelio.myzap.data.model.localinsights.LocalInsight localInsight$$0;
    public final static Creator<LocalInsight$$Parcelable> CREATOR = new Creator<LocalInsight$$Parcelable>() {


        @Override
        public LocalInsight$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each unparcel call uses its own identity table, so keys from another parcel
            // operation are never matched here.
            return new LocalInsight$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public LocalInsight$$Parcelable[] newArray(int size) {
            return new LocalInsight$$Parcelable[size] ;
        }

    }
    ;

    public LocalInsight$$Parcelable(com.jallelio.myzap.data.model.localinsights.LocalInsight localInsight$$2) {
        localInsight$$0 = localInsight$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Keys written here only have meaning to a read that also starts with a fresh table, as
        // createFromParcel does.
        write(localInsight$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.jallelio.myzap.data.model.localinsights.LocalInsight localInsight$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 when this instance has not yet been written in the current operation.
        int identity$$0 = identityMap$$0 .getKey(localInsight$$1);
        if (identity$$0 != - 1 ) {
            // For a repeated instance, only its existing key goes into the parcel, so one instance
            // is written once however often it is referenced.
            parcel$$1 .writeInt(identity$$0);
        } else {
            // For a new instance, put registers it and returns the key that read will look up. The
            // fields then follow in a fixed order that read mirrors line for line. Adding or
            // moving a field here needs the same change in read, or every later value lands in the
            // wrong setter.
            parcel$$1 .writeInt(identityMap$$0 .put(localInsight$$1));
            parcel$$1 .writeString(localInsight$$1 .getLastUpdatedBy());
            parcel$$1 .writeInt(localInsight$$1 .getHelpfulCount());
            parcel$$1 .writeInt(localInsight$$1 .getSubdivisionId());
            parcel$$1 .writeInt(localInsight$$1 .getNumListings());
            parcel$$1 .writeInt(localInsight$$1 .getPostalCodeId());
            parcel$$1 .writeInt(localInsight$$1 .getCityId());
            parcel$$1 .writeString(localInsight$$1 .getNeighborhoodName());
            parcel$$1 .writeString(localInsight$$1 .getCityAndStateName());
            parcel$$1 .writeInt(localInsight$$1 .getNeighborhoodId());
            parcel$$1 .writeString(localInsight$$1 .getInsight());
            // Dates go through Java serialization rather than as a long, and read casts them back
            // to java.util.Date.
            parcel$$1 .writeSerializable(localInsight$$1 .getLastUpdatedDate());
            parcel$$1 .writeString(localInsight$$1 .getImageUrlList());
            parcel$$1 .writeSerializable(localInsight$$1 .getCreatedDate());
            parcel$$1 .writeString(localInsight$$1 .getCreatedBy());
            parcel$$1 .writeString(localInsight$$1 .getPostalCodeName());
            parcel$$1 .writeString(localInsight$$1 .getAreaType());
            parcel$$1 .writeString(localInsight$$1 .getImageUrlDetail());
            parcel$$1 .writeString(localInsight$$1 .getAreaAndStateName());
            parcel$$1 .writeInt(localInsight$$1 .getInsightId());
            parcel$$1 .writeString(localInsight$$1 .getHeadline());
            parcel$$1 .writeString(localInsight$$1 .getSubdivisionName());
        }
    }

    @Override
    public com.jallelio.myzap.data.model.localinsights.LocalInsight getParcel() {
        return localInsight$$0;
    }

    public static com.jallelio.myzap.data.model.localinsights.LocalInsight read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        // The first int is always the identity key that write placed in front of the object.
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A key that is reserved but not yet filled means this same object is still being
            // built further up the call chain.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // For a known key, return the instance already rebuilt instead of reading fields. This
            // matches write, which wrote only the key in that case.
            return ((com.jallelio.myzap.data.model.localinsights.LocalInsight) identityMap$$1 .get(identity$$1));
        } else {
            // Reserve a slot and register the empty instance before reading fields, so any nested
            // reference back to it would resolve to this object.
            int key$$0 = identityMap$$1 .reserve();
            com.jallelio.myzap.data.model.localinsights.LocalInsight localInsight$$3 = new com.jallelio.myzap.data.model.localinsights.LocalInsight();
            identityMap$$1 .put(key$$0, localInsight$$3);
            localInsight$$3 .setLastUpdatedBy(parcel$$3 .readString());
            localInsight$$3 .setHelpfulCount(parcel$$3 .readInt());
            localInsight$$3 .setSubdivisionId(parcel$$3 .readInt());
            localInsight$$3 .setNumListings(parcel$$3 .readInt());
            localInsight$$3 .setPostalCodeId(parcel$$3 .readInt());
            localInsight$$3 .setCityId(parcel$$3 .readInt());
            localInsight$$3 .setNeighborhoodName(parcel$$3 .readString());
            localInsight$$3 .setCityAndStateName(parcel$$3 .readString());
            localInsight$$3 .setNeighborhoodId(parcel$$3 .readInt());
            localInsight$$3 .setInsight(parcel$$3 .readString());
            localInsight$$3 .setLastUpdatedDate(((java.util.Date) parcel$$3 .readSerializable()));
            localInsight$$3 .setImageUrlList(parcel$$3 .readString());
            localInsight$$3 .setCreatedDate(((java.util.Date) parcel$$3 .readSerializable()));
            localInsight$$3 .setCreatedBy(parcel$$3 .readString());
            localInsight$$3 .setPostalCodeName(parcel$$3 .readString());
            localInsight$$3 .setAreaType(parcel$$3 .readString());
            localInsight$$3 .setImageUrlDetail(parcel$$3 .readString());
            localInsight$$3 .setAreaAndStateName(parcel$$3 .readString());
            localInsight$$3 .setInsightId(parcel$$3 .readInt());
            localInsight$$3 .setHeadline(parcel$$3 .readString());
            localInsight$$3 .setSubdivisionName(parcel$$3 .readString());
            // Also store the instance under the key read from the parcel, so later occurrences of
            // that key in the same parcel return this object.
            identityMap$$1 .put(identity$$1, localInsight$$3);
            return localInsight$$3;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special contents are written, so the mask is 0.
        return  0;
    }

}
