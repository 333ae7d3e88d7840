/*
 * Moves a TaskDetail through an Android Parcel by writing and reading its fields in one fixed
 * order. `write` first emits an identity key. If the object was already written in this pass, it
 * stops there. Otherwise it writes every field and hands the nested MlsAgentInfo to that type's
 * own wrapper, with the same IdentityCollection, so a shared reference is written once. `read`
 * mirrors this: it takes the key, returns a known instance if there is one, and otherwise builds a
 * fresh TaskDetail, filled in exactly the write order.
 */
package com.jallelio.myzap.data.model.taskdetail;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TaskDetail$$Parcelable
    implements Parcelable, ParcelWrapper<com.jallelio.myzap.data.model.taskdetail.TaskDetail>
{

    private com.jallelio.myzap.data.model.taskdetail.TaskDetail taskDetail$$0;
    /**
     * The framework calls this to rebuild the wrapper. Each createFromParcel starts a new
     * IdentityCollection, so identity keys only mean something within one read pass.
     */
    public final static Parcelable.Creator<com.jallelio.myzap.data.model.taskdetail.TaskDetail$$Parcelable> CREATOR = new Parcelable.Creator<com.jallelio.myzap.data.model.taskdetail.TaskDetail$$Parcelable>() {


        @Override
        public com.jallelio.myzap.data.model.taskdetail.TaskDetail$$Parcelable[] newArray(int size) {
            return new com.jallelio.myzap.data.model.taskdetail.TaskDetail$$Parcelable[size] ;
        }

        @Override
        public com.jallelio.myzap.data.model.taskdetail.TaskDetail$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.jallelio.myzap.data.model.taskdetail.TaskDetail$$Parcelable(com.jallelio.myzap.data.model.taskdetail.TaskDetail$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

    }
    ;

    /**
     * Keeps the given reference as is; getParcel hands back this same object.
     */
    public TaskDetail$$Parcelable(com.jallelio.myzap.data.model.taskdetail.TaskDetail taskDetail$$2) {
        taskDetail$$0 = taskDetail$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh identity map per call means repeated references are collapsed only within this
        // one parcel write.
        com.jallelio.myzap.data.model.taskdetail.TaskDetail$$Parcelable.write(taskDetail$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The order of writes here is the wire format. read must consume the same values in the same
     * order; a swapped or added line on one side only shifts every later value into the wrong
     * setter.
     */
    public static void write(com.jallelio.myzap.data.model.taskdetail.TaskDetail taskDetail$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 when this instance has not yet been written in the current pass.
        int identity$$0 = identityMap$$0 .getKey(taskDetail$$1);
        if (identity$$0 != -1) {
            // Seen before, so only its key is written. For example, a TaskDetail referenced twice
            // is written in full once and as a bare key once, and read turns the key back into the
            // same object.
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put hands out a new key, which goes first so read can register the instance under it
            // before reading fields.
            parcel$$1 .writeInt(identityMap$$0 .put(taskDetail$$1));
            parcel$$1 .writeString(taskDetail$$1 .getBed());
            parcel$$1 .writeString(taskDetail$$1 .getNote());
            parcel$$1 .writeString(taskDetail$$1 .getMlsType());
            parcel$$1 .writeString(taskDetail$$1 .getAppointmentMin());
            parcel$$1 .writeString(taskDetail$$1 .getAgentId());
            parcel$$1 .writeString(taskDetail$$1 .getClientNotes());
            parcel$$1 .writeString(taskDetail$$1 .getCity());
            parcel$$1 .writeString(taskDetail$$1 .getClientName());
            parcel$$1 .writeString(taskDetail$$1 .getPostalCode());
            parcel$$1 .writeString(taskDetail$$1 .getMlsNumber());
            parcel$$1 .writeString(taskDetail$$1 .getPropertyStatus());
            parcel$$1 .writeString(taskDetail$$1 .getLastUpdated());
            parcel$$1 .writeString(taskDetail$$1 .getRequestId());
            parcel$$1 .writeString(taskDetail$$1 .getContactLink());
            parcel$$1 .writeString(taskDetail$$1 .getPrice());
            parcel$$1 .writeString(taskDetail$$1 .getImageUrl());
            // The Date goes through Java serialization, and read casts readSerializable back to
            // Date at this same position.
            parcel$$1 .writeSerializable(taskDetail$$1 .getRequestDate());
            // The nested object shares identityMap$$0, so keys stay unique across both types in
            // one parcel.
            com.jallelio.myzap.data.model.taskdetail.MlsAgentInfo$$Parcelable.write(taskDetail$$1 .getMlsAgentInfo(), parcel$$1, flags, identityMap$$0);
            parcel$$1 .writeString(taskDetail$$1 .getState());
            parcel$$1 .writeString(taskDetail$$1 .getBath());
            parcel$$1 .writeString(taskDetail$$1 .getClientId());
            parcel$$1 .writeString(taskDetail$$1 .getListingAgentID());
            parcel$$1 .writeString(taskDetail$$1 .getClientNote());
            parcel$$1 .writeString(taskDetail$$1 .getMlsSourceLongName());
            parcel$$1 .writeString(taskDetail$$1 .getHomeUrl());
            parcel$$1 .writeString(taskDetail$$1 .getAppointmentHour());
            parcel$$1 .writeString(taskDetail$$1 .getStreetAddress());
            parcel$$1 .writeString(taskDetail$$1 .getAm_pm());
            // clientAgentId is the one primitive int field; it uses writeInt here and readInt at
            // the matching slot in read.
            parcel$$1 .writeInt(taskDetail$$1 .getClientAgentId());
            parcel$$1 .writeString(taskDetail$$1 .getSqFeet());
            parcel$$1 .writeSerializable(taskDetail$$1 .getAppointmentDate());
            parcel$$1 .writeString(taskDetail$$1 .getRequestStatus());
            parcel$$1 .writeString(taskDetail$$1 .getStatus());
        }
    }

    @Override
    public com.jallelio.myzap.data.model.taskdetail.TaskDetail getParcel() {
        return taskDetail$$0;
    }

    /**
     * Reads exactly what write produced for one TaskDetail and returns either an instance already
     * built in this pass or a new one.
     */
    public static com.jallelio.myzap.data.model.taskdetail.TaskDetail read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A known key means this object was already decoded, or is being decoded, in this pass.
        if (identityMap$$1 .containsKey(identity$$1)) {
            // Reserved but not yet filled means the instance is still under construction further
            // up the call chain, so reading stops with an exception.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.jallelio.myzap.data.model.taskdetail.TaskDetail) identityMap$$1 .get(identity$$1));
        }
        int key$$6 = identityMap$$1 .reserve();
        com.jallelio.myzap.data.model.taskdetail.TaskDetail taskDetail$$3 = new com.jallelio.myzap.data.model.taskdetail.TaskDetail();
        // The empty instance is registered before its fields are read, so a nested MlsAgentInfo
        // that refers back to it resolves to this object instead of recursing.
        identityMap$$1 .put(key$$6, taskDetail$$3);
        taskDetail$$3 .setBed(parcel$$3 .readString());
        taskDetail$$3 .setNote(parcel$$3 .readString());
        taskDetail$$3 .setMlsType(parcel$$3 .readString());
        taskDetail$$3 .setAppointmentMin(parcel$$3 .readString());
        taskDetail$$3 .setAgentId(parcel$$3 .readString());
        taskDetail$$3 .setClientNotes(parcel$$3 .readString());
        taskDetail$$3 .setCity(parcel$$3 .readString());
        taskDetail$$3 .setClientName(parcel$$3 .readString());
        taskDetail$$3 .setPostalCode(parcel$$3 .readString());
        taskDetail$$3 .setMlsNumber(parcel$$3 .readString());
        taskDetail$$3 .setPropertyStatus(parcel$$3 .readString());
        taskDetail$$3 .setLastUpdated(parcel$$3 .readString());
        taskDetail$$3 .setRequestId(parcel$$3 .readString());
        taskDetail$$3 .setContactLink(parcel$$3 .readString());
        taskDetail$$3 .setPrice(parcel$$3 .readString());
        taskDetail$$3 .setImageUrl(parcel$$3 .readString());
        taskDetail$$3 .setRequestDate(((java.util.Date) parcel$$3 .readSerializable()));
        // Nested read with the same identity map; it has to sit between requestDate and state to
        // match write.
        taskDetail$$3 .setMlsAgentInfo(com.jallelio.myzap.data.model.taskdetail.MlsAgentInfo$$Parcelable.read(parcel$$3, identityMap$$1));
        taskDetail$$3 .setState(parcel$$3 .readString());
        taskDetail$$3 .setBath(parcel$$3 .readString());
        taskDetail$$3 .setClientId(parcel$$3 .readString());
        taskDetail$$3 .setListingAgentID(parcel$$3 .readString());
        taskDetail$$3 .setClientNote(parcel$$3 .readString());
        taskDetail$$3 .setMlsSourceLongName(parcel$$3 .readString());
        taskDetail$$3 .setHomeUrl(parcel$$3 .readString());
        taskDetail$$3 .setAppointmentHour(parcel$$3 .readString());
        taskDetail$$3 .setStreetAddress(parcel$$3 .readString());
        taskDetail$$3 .setAm_pm(parcel$$3 .readString());
        taskDetail$$3 .setClientAgentId(parcel$$3 .readInt());
        taskDetail$$3 .setSqFeet(parcel$$3 .readString());
        taskDetail$$3 .setAppointmentDate(((java.util.Date) parcel$$3 .readSerializable()));
        taskDetail$$3 .setRequestStatus(parcel$$3 .readString());
        taskDetail$$3 .setStatus(parcel$$3 .readString());
        // Also files the finished object under the key taken from the parcel, so later bare-key
        // references return this instance.
        identityMap$$1 .put(identity$$1, taskDetail$$3);
        return taskDetail$$3;
    }

    @Override
    public int describeContents() {
        // 0 tells the framework the parcel holds no special objects such as file descriptors.
        return 0;
    }

}
