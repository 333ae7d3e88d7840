/*
 * Parcelable wrapper that serializes a PropertyInsight through Parceler's identity-tracking
 * scheme. write emits an identity int, then the four constructor values (listing number, source,
 * detail, tag list), then the remaining properties in a fixed order. read consumes them in the
 * same order: it rebuilds the object with the four-argument constructor and applies the rest
 * through setters. Any change to the field order in one method must be mirrored in the other, or
 * values shift into the wrong properties. Shared objects are written once and referenced
 * afterwards by their identity key.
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

public class PropertyInsight$$Parcelable
    implements Parcelable, ParcelWrapper<PropertyInsight>
{

    private PropertyInsight propertyInsight;
    public final static Parcelable.Creator<PropertyInsight$$Parcelable> CREATOR = new Creator<PropertyInsight$$Parcelable>() {


        public PropertyInsight$$Parcelable createFromParcel(Parcel in) {
            return new PropertyInsight$$Parcelable(read(in, new IdentityCollection()));
        }


        public PropertyInsight$$Parcelable[] newArray(int size) {
            return new PropertyInsight$$Parcelable[size] ;
        }

    } ;

    public PropertyInsight$$Parcelable(PropertyInsight propertyInsight) {
        this.propertyInsight = propertyInsight;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(propertyInsight, parcel, flags, new IdentityCollection());
    }

    /**
     * For an object already in the identity map, only its key is written. Otherwise the key is
     * followed by the full field sequence.
     */
    public static void write(PropertyInsight propertyInsight, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(propertyInsight);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(propertyInsight);
            parcel.writeInt(identity);
            parcel.writeString(propertyInsight.getMlsListingNum());
            parcel.writeString(propertyInsight.getMlsSource());
            parcel.writeString(propertyInsight.getDetail());
            // Encodes the list as a count, or -1 for null, and each element as a marker followed
            // by its value, or -1 for a null element. For example, [3, null] becomes 2, 1, 3, -1.
            // getTagList may build this list by parsing tagString when no list is stored.
            if (propertyInsight.getTagList() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(propertyInsight.getTagList().size());
                Iterator<Integer> iterator = propertyInsight.getTagList().iterator();
                while (iterator.hasNext()) {
                    Integer tag = iterator.next();
                    if (tag == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(tag);
                    }
                }
            }
            // These values follow the constructor arguments in exactly the order that read calls
            // the matching setters.
            parcel.writeString(propertyInsight.getAgentId());
            parcel.writeString(propertyInsight.getCity());
            parcel.writeString(propertyInsight.getPostalCode());
            // The boolean is stored as 1 or 0, and read maps only 1 back to true.
            parcel.writeInt(propertyInsight.isActive()?1:0);
            parcel.writeString(propertyInsight.getPropertyInsightId());
            parcel.writeString(propertyInsight.getAddressId());
            parcel.writeString(propertyInsight.getStreetAddress());
            parcel.writeString(propertyInsight.getState());
            parcel.writeString(propertyInsight.getTagString());
        }
    }

    public int describeContents() {
        return 0 ;
    }

    public PropertyInsight getParcel() {
        return propertyInsight;
    }

    /**
     * Decodes what write produced. A known identity returns the existing object, unless its slot
     * is still reserved, which signals a construction loop and throws.
     */
    public static PropertyInsight read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((PropertyInsight) identityMap.get(identity));
        } else {
            // The slot is reserved before the constructor arguments are read, so a self-reference
            // met during construction is detected instead of recursing.
            int key = identityMap.reserve();
            String mlsListingNum = parcel.readString();
            String mlsSource = parcel.readString();
            String detail = parcel.readString();
            // A negative count restores a null list. For each element, the marker int is read
            // first; a negative marker gives null, and otherwise the following int is the value.
            // So the sequence 2, 1, 3, -1 yields [3, null].
            final int size = parcel.readInt(); List<Integer> tagList; if (size < 0) { tagList = null; } else { tagList = new ArrayList<Integer>(size); for (int i = 0; i < size; i++) { tagList.add((parcel.readInt() < 0) ? null : parcel.readInt()); }}
            // The @ParcelConstructor takes exactly the first four values read, which is why write
            // puts them first.
            PropertyInsight propertyInsight = new PropertyInsight(mlsListingNum, mlsSource, detail, tagList);
            // The object replaces the reservation before the remaining fields are read. It is
            // registered under the parcel identity only after every setter has run.
            identityMap.put(key, propertyInsight);
            propertyInsight.setAgentId((parcel.readString()));
            propertyInsight.setCity((parcel.readString()));
            propertyInsight.setPostalCode((parcel.readString()));
            propertyInsight.setActive((parcel.readInt() == 1));
            propertyInsight.setPropertyInsightId((parcel.readString()));
            propertyInsight.setAddressId((parcel.readString()));
            propertyInsight.setStreetAddress((parcel.readString()));
            propertyInsight.setState((parcel.readString()));
            propertyInsight.setTagString((parcel.readString()));
            identityMap.put(identity, propertyInsight);
            return propertyInsight;
        }
    }

}
