/*
 * Parcelable wrapper that passes a PropertyWebsiteLink between Android components using Parceler.
 * Because the link has no properties, the parcel holds one identity int per instance. Unparceling
 * maps that int back to a single shared instance, creating a new empty link the first time an id
 * appears.
 */
package com.jallelio.myzap.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PropertyWebsiteLink$$Parcelable implements Parcelable, ParcelWrapper<PropertyWebsiteLink> {
    /**
     * CREATOR is the entry point Android uses to rebuild the wrapper; it reads the link with a new
     * IdentityCollection and wraps the result.
     */
    public static final Parcelable.Creator<PropertyWebsiteLink$$Parcelable> CREATOR = new Parcelable.Creator<PropertyWebsiteLink$$Parcelable>() {
        public PropertyWebsiteLink$$Parcelable createFromParcel(Parcel parcel) {
            return new PropertyWebsiteLink$$Parcelable(PropertyWebsiteLink$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public PropertyWebsiteLink$$Parcelable[] newArray(int size) {
            return new PropertyWebsiteLink$$Parcelable[size];
        }
    };
    private PropertyWebsiteLink propertyWebsiteLink$$0;

    public PropertyWebsiteLink$$Parcelable(PropertyWebsiteLink propertyWebsiteLink) {
        this.propertyWebsiteLink$$0 = propertyWebsiteLink;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.propertyWebsiteLink$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * For example, writing the same link twice with one collection emits the same id both times,
     * the second time through the getKey branch.
     */
    public static void write(PropertyWebsiteLink propertyWebsiteLink, Parcel parcel, int flags, IdentityCollection identity) {
        int mappedId = identity.getKey(propertyWebsiteLink);
        if (mappedId != -1) {
            parcel.writeInt(mappedId);
            return;
        }
        parcel.writeInt(identity.put(propertyWebsiteLink));
    }

    /**
     * Returns the wrapped link, which after unparceling is the instance returned by read.
     */
    public PropertyWebsiteLink getParcel() {
        return this.propertyWebsiteLink$$0;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Reading consumes exactly one int, matching write; any extra value written for the object
     * would leave the parcel out of step with this read.
     */
    public static PropertyWebsiteLink read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        if (identity.containsKey(id)) {
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PropertyWebsiteLink) identity.get(id);
        }
        int key = identity.reserve();
        PropertyWebsiteLink propertyWebsiteLink = new PropertyWebsiteLink();
        identity.put(key, propertyWebsiteLink);
        identity.put(id, propertyWebsiteLink);
        return propertyWebsiteLink;
    }
}
