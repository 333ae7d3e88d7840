/*
 * Parcels a Contactmessage, which has no fields, so the parcel holds just one int identity key per
 * instance. write takes a new key from the IdentityCollection the first time an instance is seen
 * and repeats that key afterwards. read either returns the object already stored under the key or
 * creates a fresh empty one and stores it. CREATOR and writeToParcel each start their own
 * collection.
 */
package com.jallelio.myzap.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Contactmessage$$Parcelable implements Parcelable, ParcelWrapper<com.jallelio.myzap.data.model.contact.Contactmessage> {

public static final Parcelable.Creator<Contactmessage$$Parcelable> CREATOR = new Creator<Contactmessage$$Parcelable>() {
@SuppressWarnings({
"unchecked"
})
@Override
public Contactmessage$$Parcelable createFromParcel(Parcel parcel$$112) {
return new Contactmessage$$Parcelable(read(parcel$$112, new IdentityCollection()));
}

@Override
public Contactmessage$$Parcelable[] newArray(int size) {
return new Contactmessage$$Parcelable[size];
}
};
private Contactmessage contactmessage$$0;

public Contactmessage$$Parcelable(Contactmessage contactmessage$$2) {
this.contactmessage$$0 = contactmessage$$2;
}

@Override
public void writeToParcel(Parcel parcel$$113, int flags) {
write(contactmessage$$0, parcel$$113, flags, new IdentityCollection());
}

public static void write(Contactmessage contactmessage$$3, Parcel parcel$$114, int flags$$1, IdentityCollection identity$$4) {
// getKey gives -1 for an instance new to this collection, which sends it to the put branch.
int identity$$5 = identity$$4.getKey(contactmessage$$3);
if (identity$$5 != -1) {
parcel$$114.writeInt(identity$$5);
} else {
identity$$5 = identity$$4.put(contactmessage$$3);
parcel$$114.writeInt(identity$$5);
}
}

@Override
public com.jallelio.myzap.data.model.contact.Contactmessage getParcel() {
return contactmessage$$0;
}

public static Contactmessage read(Parcel parcel$$115, IdentityCollection identity$$7) {
int identity$$8 = parcel$$115.readInt();
if (identity$$7.containsKey(identity$$8)) {
if (identity$$7.isReserved(identity$$8)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (Contactmessage) identity$$7.get(identity$$8);
}
// With no fields to read, the object is stored under the reserved key and the parcel key straight
// away.
int identity$$9 = identity$$7.reserve();
Contactmessage contactmessage$$10 = new Contactmessage();
identity$$7.put(identity$$9, contactmessage$$10);
identity$$7.put(identity$$8, contactmessage$$10);
return contactmessage$$10;
}

@Override
public int describeContents() {
return 0;
}
}
