/*
 * Moves a HistoryOutlookItem through an Android Parcel, reaching its private fields by name
 * through Parceler's InjectionUtil. write sends author, subject, body, emailType, createdDate,
 * receivedDateTime and the isOutlook flag in that order, and read takes them back in the same
 * order, so both time fields travel raw and getCreateDate's fallback still works afterwards. A
 * per-parcel IdentityCollection lets a repeated instance travel as its key alone.
 */
package com.jallelio.myzap.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for HistoryOutlookItem (its private fields, as the history detail screen receives it).
 */
public class HistoryOutlookItem$$Parcelable implements Parcelable, ParcelWrapper<com.jallelio.myzap.data.model.contact.HistoryOutlookItem> {

public static final Parcelable.Creator<HistoryOutlookItem$$Parcelable> CREATOR = new Creator<HistoryOutlookItem$$Parcelable>() {
@Override
public HistoryOutlookItem$$Parcelable createFromParcel(Parcel parcel$$0) {
// A fresh identity map per parcel keeps keys from mixing between parcels.
return new HistoryOutlookItem$$Parcelable(read(parcel$$0, new IdentityCollection()));
}

@Override
public HistoryOutlookItem$$Parcelable[] newArray(int size) {
return new HistoryOutlookItem$$Parcelable[size];
}
};
private HistoryOutlookItem historyOutlookItem$$0;

public HistoryOutlookItem$$Parcelable(HistoryOutlookItem historyOutlookItem$$0) {
this.historyOutlookItem$$0 = historyOutlookItem$$0;
}

@Override
public void writeToParcel(Parcel parcel$$0, int flags) {
write(historyOutlookItem$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(HistoryOutlookItem historyOutlookItem$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identity$$1) {
// -1 marks an item not yet in this parcel; otherwise only its key is written and the fields are
// skipped.
int identity$$2 = identity$$1.getKey(historyOutlookItem$$1);
if (identity$$2 != -1) {
parcel$$1.writeInt(identity$$2);
} else {
parcel$$1.writeInt(identity$$1.put(historyOutlookItem$$1));
parcel$$1.writeString(InjectionUtil.getField(String.class, HistoryOutlookItem.class, historyOutlookItem$$1, "author"));
parcel$$1.writeString(InjectionUtil.getField(String.class, HistoryOutlookItem.class, historyOutlookItem$$1, "subject"));
parcel$$1.writeString(InjectionUtil.getField(String.class, HistoryOutlookItem.class, historyOutlookItem$$1, "body"));
parcel$$1.writeString(InjectionUtil.getField(String.class, HistoryOutlookItem.class, historyOutlookItem$$1, "emailType"));
parcel$$1.writeLong(InjectionUtil.getField(long.class, HistoryOutlookItem.class, historyOutlookItem$$1, "createdDate"));
// receivedDateTime follows createdDate as a second long; swapping the two here or in read would
// swap the two times.
parcel$$1.writeLong(InjectionUtil.getField(long.class, HistoryOutlookItem.class, historyOutlookItem$$1, "receivedDateTime"));
// The flag is written as an int, 1 for true.
parcel$$1.writeInt((InjectionUtil.getField(boolean.class, HistoryOutlookItem.class, historyOutlookItem$$1, "isOutlook") ? 1 : 0));
}
}

@Override
public com.jallelio.myzap.data.model.contact.HistoryOutlookItem getParcel() {
return historyOutlookItem$$0;
}

public static HistoryOutlookItem read(Parcel parcel$$2, IdentityCollection identity$$3) {
int identity$$4 = parcel$$2.readInt();
// A repeated key returns the cached item; a key that is still reserved means the item is
// mid-build, so read throws instead of handing out a partial object.
if (identity$$3.containsKey(identity$$4)) {
if (identity$$3.isReserved(identity$$4)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (HistoryOutlookItem) identity$$3.get(identity$$4);
}
// The item is registered under a reserved slot while its fields load, then under the parcel's key
// when done.
int identity$$5 = identity$$3.reserve();
HistoryOutlookItem historyOutlookItem$$2 = new HistoryOutlookItem();
identity$$3.put(identity$$5, historyOutlookItem$$2);
InjectionUtil.setField(HistoryOutlookItem.class, historyOutlookItem$$2, "author", parcel$$2.readString());
InjectionUtil.setField(HistoryOutlookItem.class, historyOutlookItem$$2, "subject", parcel$$2.readString());
InjectionUtil.setField(HistoryOutlookItem.class, historyOutlookItem$$2, "body", parcel$$2.readString());
InjectionUtil.setField(HistoryOutlookItem.class, historyOutlookItem$$2, "emailType", parcel$$2.readString());
InjectionUtil.setField(HistoryOutlookItem.class, historyOutlookItem$$2, "createdDate", parcel$$2.readLong());
// Read as a long right after createdDate, matching write.
InjectionUtil.setField(HistoryOutlookItem.class, historyOutlookItem$$2, "receivedDateTime", parcel$$2.readLong());
// Only 1 reads back as true.
InjectionUtil.setField(HistoryOutlookItem.class, historyOutlookItem$$2, "isOutlook", (parcel$$2.readInt() == 1));
identity$$3.put(identity$$4, historyOutlookItem$$2);
return historyOutlookItem$$2;
}

@Override
public int describeContents() {
return 0;
}
}
