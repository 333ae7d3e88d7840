/*
 * Moves an EmailAddress through an Android Parcel and wraps it as a Parcelable. write puts out an
 * identity key, then for an instance not yet in this IdentityCollection the contact id, contact,
 * contact type and inherited delete flag. read takes those four values back in the same order
 * through the setters. CREATOR and writeToParcel each begin with an empty collection.
 */
package com.jallelio.myzap.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EmailAddress$$Parcelable implements Parcelable, ParcelWrapper<com.jallelio.myzap.data.model.contact.EmailAddress> {

public static final Parcelable.Creator<EmailAddress$$Parcelable> CREATOR = new Creator<EmailAddress$$Parcelable>() {
@SuppressWarnings({
"unchecked"
})
@Override
public EmailAddress$$Parcelable createFromParcel(Parcel parcel$$112) {
return new EmailAddress$$Parcelable(read(parcel$$112, new IdentityCollection()));
}

@Override
public EmailAddress$$Parcelable[] newArray(int size) {
return new EmailAddress$$Parcelable[size];
}
};
private EmailAddress emailAddress$$0;

public EmailAddress$$Parcelable(EmailAddress emailAddress$$2) {
this.emailAddress$$0 = emailAddress$$2;
}

@Override
public void writeToParcel(Parcel parcel$$113, int flags) {
write(emailAddress$$0, parcel$$113, flags, new IdentityCollection());
}

public static void write(EmailAddress emailAddress$$3, Parcel parcel$$114, int flags$$1, IdentityCollection identity$$4) {
int identity$$5 = identity$$4.getKey(emailAddress$$3);
if (identity$$5 != -1) {
parcel$$114.writeInt(identity$$5);
} else {
identity$$5 = identity$$4.put(emailAddress$$3);
parcel$$114.writeInt(identity$$5);
parcel$$114.writeString(emailAddress$$3.getContactId());
parcel$$114.writeString(emailAddress$$3.getContact());
parcel$$114.writeString(emailAddress$$3.getContactType());
// The delete flag inherited from ContactPhoneEmail is written as 1 or 0 and read back as true only
// for 1.
parcel$$114.writeInt((emailAddress$$3.isDelete() ? 1 : 0));
}
}

@Override
public com.jallelio.myzap.data.model.contact.EmailAddress getParcel() {
return emailAddress$$0;
}

public static EmailAddress read(Parcel parcel$$115, IdentityCollection identity$$7) {
int identity$$8 = parcel$$115.readInt();
if (identity$$7.containsKey(identity$$8)) {
if (identity$$7.isReserved(identity$$8)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (EmailAddress) identity$$7.get(identity$$8);
}
// The new object sits under a reserved key while its fields are read and is filed under the
// parcel's key only when complete. A still-reserved key found on entry means a reference back to
// an unfinished object, so read throws.
int identity$$9 = identity$$7.reserve();
EmailAddress emailAddress$$10 = new EmailAddress();
identity$$7.put(identity$$9, emailAddress$$10);
emailAddress$$10.setContactId(parcel$$115.readString());
emailAddress$$10.setContact(parcel$$115.readString());
emailAddress$$10.setContactType(parcel$$115.readString());
emailAddress$$10.setDelete((parcel$$115.readInt() == 1));
identity$$7.put(identity$$8, emailAddress$$10);
return emailAddress$$10;
}

@Override
public int describeContents() {
return 0;
}
}
