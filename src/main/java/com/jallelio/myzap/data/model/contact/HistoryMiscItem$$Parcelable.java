/*
 * Moves a HistoryMiscItem through an Android Parcel by getting and setting its private fields by
 * name with Parceler's InjectionUtil, since the class offers no setters for most of them. write
 * sends author, subject, body, emailType, createdDate and the isOutlook flag in that order, and
 * read must take them back in the same order. The name strings must match HistoryMiscItem's field
 * names, and an IdentityCollection per parcel makes a repeated instance travel as its key alone.
 */
package com.jallelio.myzap.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for HistoryMiscItem (its private fields, as the history detail screen receives it).
 */
public class HistoryMiscItem$$Parcelable implements Parcelable, ParcelWrapper<com.jallelio.myzap.data.model.contact.HistoryMiscItem> {

public static final Parcelable.Creator<HistoryMiscItem$$Parcelable> CREATOR = new Creator<HistoryMiscItem$$Parcelable>() {
@Override
public HistoryMiscItem$$Parcelable createFromParcel(Parcel parcel$$0) {
// Each parcel starts a fresh identity map, so keys never carry over between parcels.
return new HistoryMiscItem$$Parcelable(read(parcel$$0, new IdentityCollection()));
}

@Override
public HistoryMiscItem$$Parcelable[] newArray(int size) {
return new HistoryMiscItem$$Parcelable[size];
}
};
private HistoryMiscItem historyMiscItem$$0;

public HistoryMiscItem$$Parcelable(HistoryMiscItem historyMiscItem$$0) {
this.historyMiscItem$$0 = historyMiscItem$$0;
}

@Override
public void writeToParcel(Parcel parcel$$0, int flags) {
write(historyMiscItem$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(HistoryMiscItem historyMiscItem$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identity$$1) {
// -1 means this item is new to the map; any other key means only that key is written.
int identity$$2 = identity$$1.getKey(historyMiscItem$$1);
if (identity$$2 != -1) {
parcel$$1.writeInt(identity$$2);
} else {
parcel$$1.writeInt(identity$$1.put(historyMiscItem$$1));
parcel$$1.writeString(InjectionUtil.getField(String.class, HistoryMiscItem.class, historyMiscItem$$1, "author"));
parcel$$1.writeString(InjectionUtil.getField(String.class, HistoryMiscItem.class, historyMiscItem$$1, "subject"));
parcel$$1.writeString(InjectionUtil.getField(String.class, HistoryMiscItem.class, historyMiscItem$$1, "body"));
parcel$$1.writeString(InjectionUtil.getField(String.class, HistoryMiscItem.class, historyMiscItem$$1, "emailType"));
// createdDate is written as a long and the flag that follows as an int, 1 for true.
parcel$$1.writeLong(InjectionUtil.getField(long.class, HistoryMiscItem.class, historyMiscItem$$1, "createdDate"));
parcel$$1.writeInt((InjectionUtil.getField(boolean.class, HistoryMiscItem.class, historyMiscItem$$1, "isOutlook") ? 1 : 0));
}
}

@Override
public com.jallelio.myzap.data.model.contact.HistoryMiscItem getParcel() {
return historyMiscItem$$0;
}

public static HistoryMiscItem read(Parcel parcel$$2, IdentityCollection identity$$3) {
int identity$$4 = parcel$$2.readInt();
// A reserved key means the item is still being built, so read throws rather than return a
// half-built object.
if (identity$$3.containsKey(identity$$4)) {
if (identity$$3.isReserved(identity$$4)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (HistoryMiscItem) identity$$3.get(identity$$4);
}
// The item is stored under a reserved slot before its fields are set, then under the parcel's key
// at the end.
int identity$$5 = identity$$3.reserve();
HistoryMiscItem historyMiscItem$$2 = new HistoryMiscItem();
identity$$3.put(identity$$5, historyMiscItem$$2);
InjectionUtil.setField(HistoryMiscItem.class, historyMiscItem$$2, "author", parcel$$2.readString());
InjectionUtil.setField(HistoryMiscItem.class, historyMiscItem$$2, "subject", parcel$$2.readString());
InjectionUtil.setField(HistoryMiscItem.class, historyMiscItem$$2, "body", parcel$$2.readString());
InjectionUtil.setField(HistoryMiscItem.class, historyMiscItem$$2, "emailType", parcel$$2.readString());
// readLong must follow exactly four readString calls, matching write.
InjectionUtil.setField(HistoryMiscItem.class, historyMiscItem$$2, "createdDate", parcel$$2.readLong());
// Any int other than 1 reads back as false.
InjectionUtil.setField(HistoryMiscItem.class, historyMiscItem$$2, "isOutlook", (parcel$$2.readInt() == 1));
identity$$3.put(identity$$4, historyMiscItem$$2);
return historyMiscItem$$2;
}

@Override
public int describeContents() {
return 0;
}
}
