/*
 * Moves a ContactPhoneEmail through an Android Parcel and wraps it as a Parcelable. writeToParcel
 * and CREATOR each start an empty IdentityCollection and pass it to the static write and read.
 * ContactUpdate$$Parcelable also calls those static methods, passing its own shared collection.
 * Each instance goes out as an int key, followed the first time only by its delete flag as 1 or 0.
 */
package com.jallelio.myzap.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContactPhoneEmail$$Parcelable implements Parcelable, ParcelWrapper<com.jallelio.myzap.data.model.contact.ContactPhoneEmail> {

public static final Parcelable.Creator<ContactPhoneEmail$$Parcelable> CREATOR = new Creator<ContactPhoneEmail$$Parcelable>() {
@SuppressWarnings({
"unchecked"
})
@Override
public ContactPhoneEmail$$Parcelable createFromParcel(Parcel parcel$$112) {
return new ContactPhoneEmail$$Parcelable(read(parcel$$112, new IdentityCollection()));
}

@Override
public ContactPhoneEmail$$Parcelable[] newArray(int size) {
return new ContactPhoneEmail$$Parcelable[size];
}
};
private ContactPhoneEmail contactPhoneEmail$$0;

public ContactPhoneEmail$$Parcelable(ContactPhoneEmail contactPhoneEmail$$2) {
this.contactPhoneEmail$$0 = contactPhoneEmail$$2;
}

@Override
public void writeToParcel(Parcel parcel$$113, int flags) {
write(contactPhoneEmail$$0, parcel$$113, flags, new IdentityCollection());
}

public static void write(ContactPhoneEmail contactPhoneEmail$$3, Parcel parcel$$114, int flags$$1, IdentityCollection identity$$4) {
int identity$$5 = identity$$4.getKey(contactPhoneEmail$$3);
// A key other than -1 means this instance was already written to this parcel. Only the key is
// repeated, and read then hands back the same object instead of a copy.
if (identity$$5 != -1) {
parcel$$114.writeInt(identity$$5);
} else {
identity$$5 = identity$$4.put(contactPhoneEmail$$3);
parcel$$114.writeInt(identity$$5);
parcel$$114.writeInt((contactPhoneEmail$$3.isDelete() ? 1 : 0));
}
}

@Override
public com.jallelio.myzap.data.model.contact.ContactPhoneEmail getParcel() {
return contactPhoneEmail$$0;
}

public static ContactPhoneEmail read(Parcel parcel$$115, IdentityCollection identity$$7) {
int identity$$8 = parcel$$115.readInt();
if (identity$$7.containsKey(identity$$8)) {
if (identity$$7.isReserved(identity$$8)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (ContactPhoneEmail) identity$$7.get(identity$$8);
}
// The object is stored under a reserved key before its flag is read, and under the parcel's key
// only at the end. If read finds a key that is still reserved, the data refers back to an
// unfinished object, so it throws rather than return a half-filled one.
int identity$$9 = identity$$7.reserve();
ContactPhoneEmail contactPhoneEmail$$10 = new ContactPhoneEmail();
identity$$7.put(identity$$9, contactPhoneEmail$$10);
contactPhoneEmail$$10.setDelete((parcel$$115.readInt() == 1));
identity$$7.put(identity$$8, contactPhoneEmail$$10);
return contactPhoneEmail$$10;
}

@Override
public int describeContents() {
return 0;
}
}
