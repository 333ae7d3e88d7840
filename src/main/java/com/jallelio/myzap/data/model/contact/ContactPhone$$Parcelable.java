/*
 * Lets a ContactPhone travel as an Android Parcelable: CREATOR.createFromParcel calls read,
 * writeToParcel calls write, and each starts a fresh IdentityCollection that it passes down into
 * writePhone and readPhone. That map gives every object a key the first time it is written, so an
 * object met again in the same parcel is sent as its key alone and read back as the same instance.
 * write and read, and likewise writePhone and readPhone, must keep their calls in exactly the same
 * order, because one extra or missing value shifts every value read after it.
 */
package com.jallelio.myzap.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ContactPhone. It writes the phone list, each phone field by field, and
 * reads it back in the same order.
 */
public class ContactPhone$$Parcelable implements Parcelable, ParcelWrapper<ContactPhone> {
    private ContactPhone contactPhone$$0;
    public static final Creator<ContactPhone$$Parcelable> CREATOR = new Creator<ContactPhone$$Parcelable>() {
        @Override
        public ContactPhone$$Parcelable createFromParcel(Parcel parcel) {
            return new ContactPhone$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ContactPhone$$Parcelable[] newArray(int size) {
            return new ContactPhone$$Parcelable[size];
        }
    };

    public ContactPhone$$Parcelable(ContactPhone contactPhone$$0) {
        this.contactPhone$$0 = contactPhone$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(contactPhone$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ContactPhone object, Parcel parcel, int flags, IdentityCollection identt) {
        // getKey gives -1 for an object not yet seen in this parcel; a known object costs one int,
        // and its list is not written again.
        int existingIdentity = identt.getKey(object);
        if (existingIdentity != -1) {
            parcel.writeInt(existingIdentity);
        } else {
            // The key goes out before the fields so that read can tell a new object from a repeat.
            parcel.writeInt(identt.put(object));
            // A size of -1 marks a null list.
            if (object.getPhone() == null) {
                parcel.writeInt(-1);
            } else {
                // An empty list writes 0 and comes back as an empty list, while null comes back as
                // null.
                parcel.writeInt(object.getPhone().size());
                for (Phone eachPhone : object.getPhone()) {
                    writePhone(eachPhone, parcel, identt);
                }
            }
        }
    }

    private static void writePhone(Phone phone, Parcel parcel, IdentityCollection identt) {
        int existingIdentity = identt.getKey(phone);
        if (existingIdentity != -1) {
            parcel.writeInt(existingIdentity);
        } else {
            parcel.writeInt(identt.put(phone));
            parcel.writeString(phone.getContactId());
            parcel.writeString(phone.getContact());
            parcel.writeString(phone.getContactType());
            // Written as 1 or 0; readPhone maps 1 back to true.
            parcel.writeInt((phone.isDelete() ? 1 : 0));
        }
    }

    @Override
    public ContactPhone getParcel() {
        return contactPhone$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static ContactPhone read(Parcel parcel, IdentityCollection identt) {
        int sid = parcel.readInt();
        // A key seen before returns the cached instance; if that key is still only reserved, the
        // object is mid-build, and read treats that as a loop and aborts.
        if (identt.containsKey(sid)) {
            if (identt.isReserved(sid)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ContactPhone) identt.get(sid);
        }
        // The new object is registered under a reserved slot before its list is read, then under
        // the parcel's key once it is complete.
        int sid$$2 = identt.reserve();
        ContactPhone item = new ContactPhone();
        identt.put(sid$$2, item);

        int size_phone = parcel.readInt();
        java.util.ArrayList<Phone> phone_ = null;
        // Any negative size leaves the list null; a size of 2 reads two phones in order.
        if (size_phone >= 0) {
            phone_ = new java.util.ArrayList<Phone>(size_phone);
            for (int i = 0; i < size_phone; i++) {
                phone_.add(readPhone(parcel, identt));
            }
        }
        item.setPhone(phone_);

        identt.put(sid, item);
        return item;
    }

    private static Phone readPhone(Parcel parcel, IdentityCollection identt) {
        int sid = parcel.readInt();
        // Unlike read, this returns a repeated key here without the reserved check.
        if (identt.containsKey(sid)) {
            return (Phone) identt.get(sid);
        }
        int sid$$2 = identt.reserve();
        Phone phone = new Phone();
        identt.put(sid$$2, phone);
        phone.setContactId(parcel.readString());
        phone.setContact(parcel.readString());
        phone.setContactType(parcel.readString());
        phone.setDelete(parcel.readInt() == 1);
        identt.put(sid, phone);
        return phone;
    }
}
