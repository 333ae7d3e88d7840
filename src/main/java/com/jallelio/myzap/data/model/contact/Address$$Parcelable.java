/*
 * Flattens an Address into an Android Parcel and rebuilds it, using an IdentityCollection so an
 * instance already seen in the same pass is written and read back as a single int key. write emits
 * the key, then the email list (its count, or -1 for null, followed by each EmailAddress through
 * its own wrapper), then the primary email. read consumes the same values in the same order.
 * CREATOR starts each read with a fresh IdentityCollection, and writeToParcel does the same for
 * each write.
 */
package com.jallelio.myzap.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Address$$Parcelable implements Parcelable, ParcelWrapper<Address> {
    /**
     * The Address handed to the constructor or rebuilt by CREATOR; getParcel returns this same
     * reference.
     */
    private Address address$$2;
    /**
     * Android calls createFromParcel to rebuild the wrapper; newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Creator<Address$$Parcelable> CREATOR = new Creator<Address$$Parcelable>() {
                                                                  @Override
                                                                  public Address$$Parcelable createFromParcel(Parcel parcel) {
                                                                      return new Address$$Parcelable(read(parcel, new IdentityCollection()));
                                                                  }

                                                                  @Override
                                                                  public Address$$Parcelable[] newArray(int size) {
                                                                      return new Address$$Parcelable[size];
                                                                  }
                                                              }

            ;

    public Address$$Parcelable(Address address$$2) {
        this.address$$2 = address$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(address$$2, parcel, flags, new IdentityCollection());
    }


    /**
     * The order of writes here must match the order of reads in read exactly, or every later value
     * in the parcel is misread.
     */
    public static void write(Address object, Parcel parcel, int flags, IdentityCollection identt) {
        // getKey gives -1 for an object not yet recorded in identt. A repeat of the same instance
        // writes only its earlier key, and read then returns the instance it already built.
        int existingIdentity = identt.getKey(object);
        if (existingIdentity != -1) {
            parcel.writeInt(existingIdentity);
        } else {
            // put records the object and returns its new key, which is written first so read can
            // register the rebuilt copy under it.
            parcel.writeInt(identt.put(object));

            // getEmailAddress is Address's filtering getter, so the list written is already
            // deduplicated. -1 marks a null list, which stays distinct from an empty list written
            // as 0. Each call builds a new list, but both calls yield the same contents.
            if (object.getEmailAddress() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(object.getEmailAddress().size());
                for (EmailAddress eachemailAddress : object.getEmailAddress()) {
                    EmailAddress$$Parcelable.write(eachemailAddress, parcel, flags, identt);
                }
            }
            parcel.writeString(object.getPrimaryEmail());
        }
    }

    @Override
    public Address getParcel() {
        return address$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * For a key already in identt, returns the instance rebuilt earlier; otherwise builds a new
     * Address, filling its fields in write's order.
     */
    public static Address read(Parcel parcel, IdentityCollection identt) {
        int sid = parcel.readInt();
        if (identt.containsKey(sid)) {
            // A key that is known but still reserved belongs to an object still being built, so
            // this throws instead of handing back a partial instance.
            if (identt.isReserved(sid)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Address) identt.get(sid);
        }
        // The new Address is registered under a freshly reserved key before its email list is
        // read, and under the parcel's key only at the end.
        int sid$$2 = identt.reserve();
        Address item = new Address();
        identt.put(sid$$2, item);

        int size_emailAddress = parcel.readInt();
        java.util.ArrayList<EmailAddress> emailAddress_ = null;
        // A negative size means null was written; 0 gives an empty list. Example: size 2 reads two
        // EmailAddress records in turn.
        if (size_emailAddress >= 0) {
            emailAddress_ = new java.util.ArrayList<EmailAddress>(size_emailAddress);
            for (int size_emailAddress$$2 = 0; size_emailAddress$$2 < size_emailAddress; size_emailAddress$$2++) {
                emailAddress_.add(EmailAddress$$Parcelable.read(parcel, identt));
            }
        }
        item.setEmailAddress(emailAddress_);
        String primaryEmail$$2 = parcel.readString();
        item.setPrimaryEmail(primaryEmail$$2);

        identt.put(sid, item);
        return item;
    }
}
