/*
 * Parcelable wrapper that serializes PropertyInsightsModel using Parceler's identity map. Each new
 * object is written as an identity int, the agent comment, the details list and the quick detail,
 * in that order. read consumes the same order, building the object with its no-arg constructor and
 * then filling it through setters. Objects seen earlier in the same IdentityCollection are written
 * and read as just their key, so shared references come back as one instance.
 */
package com.jallelio.myzap.data.model.insights;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PropertyInsightsModel$$Parcelable
    implements Parcelable, ParcelWrapper<PropertyInsightsModel>
{

    private PropertyInsightsModel propertyInsightsModel;
    public final static Parcelable.Creator<PropertyInsightsModel$$Parcelable> CREATOR = new Creator<PropertyInsightsModel$$Parcelable>() {


        public PropertyInsightsModel$$Parcelable createFromParcel(Parcel in) {
            return new PropertyInsightsModel$$Parcelable(read(in, new IdentityCollection()));
        }


        public PropertyInsightsModel$$Parcelable[] newArray(int size) {
            return new PropertyInsightsModel$$Parcelable[size] ;
        }

    } ;

    public PropertyInsightsModel$$Parcelable(PropertyInsightsModel propertyInsightsModel) {
        this.propertyInsightsModel = propertyInsightsModel;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(propertyInsightsModel, parcel, flags, new IdentityCollection());
    }

    /**
     * Only the identity key is written for objects already registered. For a new object, the three
     * properties follow the key.
     */
    public static void write(PropertyInsightsModel propertyInsightsModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(propertyInsightsModel);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(propertyInsightsModel);
            parcel.writeInt(identity);
            parcel.writeString(propertyInsightsModel.getAgentComment());
            // A null list is written as -1. Otherwise the size is written, then each element as -1
            // for null or as 1 followed by the value, so [5] becomes 1, 1, 5.
            if (propertyInsightsModel.getDetails() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(propertyInsightsModel.getDetails().size());
                Iterator<Integer> iterator = propertyInsightsModel.getDetails().iterator();
                while (iterator.hasNext()) {
                    Integer details = iterator.next();
                    if (details == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(details);
                    }
                }
            }
            parcel.writeString(propertyInsightsModel.getQuickDetail());
        }
    }

    public int describeContents() {
        return 0 ;
    }

    public PropertyInsightsModel getParcel() {
        return propertyInsightsModel;
    }

    /**
     * A reserved but known identity means a reference loop during construction and throws. A
     * known, completed identity returns the shared instance.
     */
    public static PropertyInsightsModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((PropertyInsightsModel) identityMap.get(identity));
        } else {
            // The object is created with the no-arg constructor and put into the reserved slot
            // before any field is read. Setters then fill it in the same order that write used.
            int key = identityMap.reserve();
            PropertyInsightsModel propertyInsightsModel = new PropertyInsightsModel();
            identityMap.put(key, propertyInsightsModel);
            propertyInsightsModel.setAgentComment((parcel.readString()));
            // A negative size restores null. For each element, a negative marker gives null, and
            // otherwise the int after the marker is the value; for example, 1, 1, 5 yields [5].
            final int size = parcel.readInt(); List<Integer> details; if (size < 0) { details = null; } else { details = new ArrayList<Integer>(size); for (int i = 0; i < size; i++) { details.add((parcel.readInt() < 0) ? null : parcel.readInt()); }}
            propertyInsightsModel.setDetails(details);
            propertyInsightsModel.setQuickDetail((parcel.readString()));
            identityMap.put(identity, propertyInsightsModel);
            return propertyInsightsModel;
        }
    }

}
