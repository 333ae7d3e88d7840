/*
 * Parcelable wrapper for TransactionList, following Parceler's identity-tracking pattern. The
 * CREATOR and writeToParcel entry points each create a new IdentityCollection and delegate to the
 * static read and write. Because TransactionList declares no properties, the wire format per
 * instance is one int key. If the same object appears twice within one collection, the second
 * occurrence is encoded only by the key assigned to the first.
 */
package com.jallelio.myzap.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransactionList$$Parcelable
    implements Parcelable, ParcelWrapper<TransactionList>
{

    private TransactionList transactionList;
    public final static Parcelable.Creator<TransactionList$$Parcelable> CREATOR = new Creator<TransactionList$$Parcelable>() {


        public TransactionList$$Parcelable createFromParcel(Parcel in) {
            return new TransactionList$$Parcelable(read(in, new IdentityCollection()));
        }


        public TransactionList$$Parcelable[] newArray(int size) {
            return new TransactionList$$Parcelable[size] ;
        }

    } ;

    public TransactionList$$Parcelable(TransactionList transactionList) {
        this.transactionList = transactionList;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(transactionList, parcel, flags, new IdentityCollection());
    }

    /**
     * Looks up the object's key, where -1 means unseen. An unseen object is registered so that the
     * returned key can be reused by later references in the same parcel. Either branch ends after
     * writing that one int.
     */
    public static void write(TransactionList transactionList, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(transactionList);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(transactionList);
            parcel.writeInt(identity);
        }
    }

    public int describeContents() {
        return 0 ;
    }

    public TransactionList getParcel() {
        return transactionList;
    }

    /**
     * Reads the identity written by write. A known identity that is still only reserved means the
     * object is referenced from inside its own construction, which raises
     * ParcelerRuntimeException. An unknown identity gets a reserved slot and a new
     * TransactionList; the object is registered under both keys before it is returned.
     */
    public static TransactionList read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((TransactionList) identityMap.get(identity));
        } else {
            int key = identityMap.reserve();
            TransactionList transactionList = new TransactionList();
            identityMap.put(key, transactionList);
            identityMap.put(identity, transactionList);
            return transactionList;
        }
    }

}
