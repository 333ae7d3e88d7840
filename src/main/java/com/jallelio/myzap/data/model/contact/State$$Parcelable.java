/*
 * Wraps a State so it can travel as an Android Parcelable using Parceler's identity scheme.
 * writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and hand it to
 * the static write and read, which a caller can also invoke with a collection it shares. State has
 * no fields, so each instance is parceled as a single int identity. A repeated instance is written
 * as its existing key, and on reading, a known key returns the object already built.
 */
package com.jallelio.myzap.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class State$$Parcelable
    implements Parcelable, ParcelWrapper<State>
{

    private State state;
    public final static Parcelable.Creator<State$$Parcelable> CREATOR = new Creator<State$$Parcelable>() {


        public State$$Parcelable createFromParcel(Parcel in) {
            return new State$$Parcelable(read(in, new IdentityCollection()));
        }


        public State$$Parcelable[] newArray(int size) {
            return new State$$Parcelable[size] ;
        }

    } ;

    public State$$Parcelable(State state) {
        this.state = state;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(state, parcel, flags, new IdentityCollection());
    }

    /**
     * getKey returns -1 for an instance not yet seen, and put then registers it and returns its
     * new key. Both branches write exactly one int, because State contributes no field data after
     * the identity.
     */
    public static void write(State state, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(state);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(state);
            parcel.writeInt(identity);
        }
    }

    public int describeContents() {
        return 0 ;
    }

    public State getParcel() {
        return state;
    }

    /**
     * A slot is reserved before the State is built. If a nested read meets the same identity while
     * construction is in progress, isReserved makes it throw instead of looping. The finished
     * object is then stored under both the reserved key and the parcel's identity, so later
     * occurrences of that identity resolve to the same instance.
     */
    public static State read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((State) identityMap.get(identity));
        } else {
            int key = identityMap.reserve();
            State state = new State();
            identityMap.put(key, state);
            identityMap.put(identity, state);
            return state;
        }
    }

}
