/*
 * Flattens a ContactUpdate into an Android Parcel and rebuilds it, wrapping the bean as a
 * Parcelable. write sends an identity key and then thirteen values in a fixed order through the
 * bean's getters. List items go through ContactPhoneEmail$$Parcelable and the personnel detail
 * through PersonnelDetail$$Parcelable, both sharing one IdentityCollection. read takes the values
 * back in exactly that order through the setters. A field added on one side must sit at the same
 * position on the other, or every later value is read from the wrong slot.
 */
package com.jallelio.myzap.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContactUpdate$$Parcelable implements Parcelable, ParcelWrapper<com.jallelio.myzap.data.model.contact.ContactUpdate> {

public static final Parcelable.Creator<ContactUpdate$$Parcelable> CREATOR = new Creator<ContactUpdate$$Parcelable>() {
@SuppressWarnings({
"unchecked"
})
@Override
public ContactUpdate$$Parcelable createFromParcel(Parcel parcel$$112) {
return new ContactUpdate$$Parcelable(read(parcel$$112, new IdentityCollection()));
}

@Override
public ContactUpdate$$Parcelable[] newArray(int size) {
return new ContactUpdate$$Parcelable[size];
}
};
private ContactUpdate contactUpdate$$0;

public ContactUpdate$$Parcelable(ContactUpdate contactUpdate$$2) {
this.contactUpdate$$0 = contactUpdate$$2;
}

@Override
public void writeToParcel(Parcel parcel$$113, int flags) {
write(contactUpdate$$0, parcel$$113, flags, new IdentityCollection());
}

public static void write(ContactUpdate contactUpdate$$3, Parcel parcel$$114, int flags$$1, IdentityCollection identity$$4) {
int identity$$5 = identity$$4.getKey(contactUpdate$$3);
// A key other than -1 means this instance was already written into this parcel. Only the key goes
// out, and read returns the object it built earlier.
if (identity$$5 != -1) {
parcel$$114.writeInt(identity$$5);
} else {
identity$$5 = identity$$4.put(contactUpdate$$3);
parcel$$114.writeInt(identity$$5);
parcel$$114.writeString(contactUpdate$$3.getLastName());
parcel$$114.writeString(contactUpdate$$3.getProfile());
// Booleans travel as ints, 1 for true and 0 for false. read treats any value other than 1 as
// false.
parcel$$114.writeInt((contactUpdate$$3.isMobile() ? 1 : 0));
parcel$$114.writeString(contactUpdate$$3.getPriorityContactDate());
parcel$$114.writeString(contactUpdate$$3.getFirstName());
parcel$$114.writeString(contactUpdate$$3.getClientType());
parcel$$114.writeString(contactUpdate$$3.getLeadType());
// A null list is marked with count -1, and read turns any negative count back into null. This
// keeps null apart from an empty list, which is written as count 0.
if (contactUpdate$$3.getContactPhoneEmail() == null) {
parcel$$114.writeInt(-1);
} else {
parcel$$114.writeInt(contactUpdate$$3.getContactPhoneEmail().size());
for (ContactPhoneEmail item$$2 : contactUpdate$$3.getContactPhoneEmail()) {
// Each item goes through ContactPhoneEmail$$Parcelable, which carries only the delete flag, so
// read rebuilds every item as a plain ContactPhoneEmail. For a two-item list the parcel holds 2,
// then each item's key, with its flag after the key on first sight.
ContactPhoneEmail$$Parcelable.write(item$$2, parcel$$114, flags$$1, identity$$4);
}
}
parcel$$114.writeString(contactUpdate$$3.getCustomerId());
PersonnelDetail$$Parcelable.write(contactUpdate$$3.getPersonnelDetail(), parcel$$114, flags$$1, identity$$4);
parcel$$114.writeString(contactUpdate$$3.getClientAgentId());
parcel$$114.writeString(contactUpdate$$3.getRelationship());
parcel$$114.writeInt((contactUpdate$$3.isSuccessful() ? 1 : 0));
}
}

@Override
public com.jallelio.myzap.data.model.contact.ContactUpdate getParcel() {
return contactUpdate$$0;
}

public static ContactUpdate read(Parcel parcel$$115, IdentityCollection identity$$7) {
int identity$$8 = parcel$$115.readInt();
if (identity$$7.containsKey(identity$$8)) {
if (identity$$7.isReserved(identity$$8)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (ContactUpdate) identity$$7.get(identity$$8);
}
// The object is registered under a reserved key before its fields are read, and under the parcel
// key only once all are set. A nested read that meets a still-reserved key throws instead of
// returning a half-filled object.
int identity$$9 = identity$$7.reserve();
ContactUpdate contactUpdate$$10 = new ContactUpdate();
identity$$7.put(identity$$9, contactUpdate$$10);
contactUpdate$$10.setLastName(parcel$$115.readString());
contactUpdate$$10.setProfile(parcel$$115.readString());
contactUpdate$$10.setMobile((parcel$$115.readInt() == 1));
contactUpdate$$10.setPriorityContactDate(parcel$$115.readString());
contactUpdate$$10.setFirstName(parcel$$115.readString());
contactUpdate$$10.setClientType(parcel$$115.readString());
contactUpdate$$10.setLeadType(parcel$$115.readString());
int int$$1 = parcel$$115.readInt();
List<ContactPhoneEmail> list$$2;
if (int$$1 < 0) {
list$$2 = null;
} else {
list$$2 = new ArrayList<ContactPhoneEmail>(int$$1);
for (int i$$2 = 0; i$$2 < int$$1; i$$2++) {
list$$2.add(ContactPhoneEmail$$Parcelable.read(parcel$$115, identity$$7));
}
}
contactUpdate$$10.setContactPhoneEmail(list$$2);
contactUpdate$$10.setCustomerId(parcel$$115.readString());
contactUpdate$$10.setPersonnelDetail(PersonnelDetail$$Parcelable.read(parcel$$115, identity$$7));
contactUpdate$$10.setClientAgentId(parcel$$115.readString());
contactUpdate$$10.setRelationship(parcel$$115.readString());
contactUpdate$$10.setSuccessful((parcel$$115.readInt() == 1));
identity$$7.put(identity$$8, contactUpdate$$10);
return contactUpdate$$10;
}

@Override
public int describeContents() {
return 0;
}
}
