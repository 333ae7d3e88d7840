/*
 * Flattens a ShowingRequestTask into an Android Parcel and rebuilds it field by field, for the
 * Parceler ParcelWrapper contract. CREATOR and writeToParcel each start a fresh IdentityCollection
 * and hand it to the static read and write methods. Those methods pass the same collection to the
 * nested MlsAgentInfo codec, so an object reached twice is written once and afterwards only
 * referenced by its integer key. write and read must visit fields in exactly the same order and
 * encoding, because the Parcel carries no field names. Plain ints carry booleans, array lengths
 * and null markers.
 */
package com.jallelio.myzap.data.model.taskdetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowingRequestTask$$Parcelable
    implements Parcelable, ParcelWrapper<ShowingRequestTask>
{

    /**
     * The wrapped instance: write reads it, and getParcel hands it back to callers that unwrap.
     */
    private ShowingRequestTask showingRequestTask;
    /**
     * Android uses this to rebuild the wrapper from a Parcel. The new IdentityCollection means
     * back-references resolve only within a single parcel read.
     */
    public final static Parcelable.Creator<ShowingRequestTask$$Parcelable> CREATOR = new Creator<ShowingRequestTask$$Parcelable>() {


        @Override
        public ShowingRequestTask$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ShowingRequestTask$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShowingRequestTask$$Parcelable[] newArray(int size) {
            return new ShowingRequestTask$$Parcelable[size] ;
        }

    };

    public ShowingRequestTask$$Parcelable(ShowingRequestTask showingRequestTask) {
        this.showingRequestTask = showingRequestTask;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per call keeps identity keys local to this one write.
        write(showingRequestTask, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes either a bare key for an instance already in identityMap, or a new key followed by
     * every field. getKey returning -1 means the task has not been seen yet in this write.
     */
    public static void write(ShowingRequestTask task, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(task);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the task and returns its key. The key is written first so read can
            // register the instance before reading its fields.
            parcel.writeInt(identityMap.put(task));
            parcel.writeString(task.getQuickDetail3());
            parcel.writeString(task.getQuickDetails());
            parcel.writeString(task.getAgentComment());
            parcel.writeString(task.getQuickDetail2());
            parcel.writeString(task.getAgentPhone());
            parcel.writeString(task.getAgentEmail());
            parcel.writeString(task.getQuickDetail1());
            parcel.writeString(task.getConsumerPhone());
            parcel.writeString(task.getMlsSource());
            // Tags use a length prefix, with -1 meaning a null array. Each element then gets its
            // own presence marker. Example: tags [5, null] are written as 2, 1, 5, -1.
            if (task.getTags() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(task.getTags().length);
                for (Integer tag : task.getTags()) {
                    if (tag == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(tag);
                    }
                }
            }
            // Booleans travel as 1 or 0; read treats only 1 as true.
            parcel.writeInt(task.isShouldSendEmail() ? 1 : 0);
            parcel.writeString(task.getMetro());
            parcel.writeInt(task.isShouldSendText() ? 1 : 0);
            parcel.writeString(task.getConsumerEmail());
            parcel.writeString(task.getBed());
            parcel.writeString(task.getNote());
            parcel.writeString(task.getMlsType());
            parcel.writeString(task.getAppointmentMin());
            parcel.writeString(task.getAgentId());
            parcel.writeString(task.getClientNotes());
            parcel.writeString(task.getCity());
            parcel.writeString(task.getClientName());
            parcel.writeString(task.getPostalCode());
            parcel.writeString(task.getMlsNumber());
            parcel.writeString(task.getPropertyStatus());
            parcel.writeString(task.getLastUpdated());
            parcel.writeString(task.getRequestId());
            parcel.writeString(task.getContactLink());
            parcel.writeString(task.getPrice());
            parcel.writeString(task.getImageUrl());
            // Dates go through Java serialization, which also handles a null Date.
            parcel.writeSerializable(task.getRequestDate());
            // The nested agent info shares identityMap, so the same MlsAgentInfo instance reached
            // elsewhere in this write is emitted as a key only.
            MlsAgentInfo$$Parcelable.write(task.getMlsAgentInfo(), parcel, flags, identityMap);
            parcel.writeString(task.getState());
            parcel.writeString(task.getBath());
            parcel.writeString(task.getClientId());
            parcel.writeString(task.getListingAgentID());
            parcel.writeString(task.getClientNote());
            parcel.writeString(task.getMlsSourceLongName());
            parcel.writeString(task.getHomeUrl());
            parcel.writeString(task.getAppointmentHour());
            parcel.writeString(task.getStreetAddress());
            parcel.writeString(task.getAm_pm());
            // clientAgentId is a primitive int here, with no null marker, unlike the tags.
            parcel.writeInt(task.getClientAgentId());
            parcel.writeString(task.getSqFeet());
            parcel.writeSerializable(task.getAppointmentDate());
            parcel.writeString(task.getRequestStatus());
            parcel.writeString(task.getStatus());
        }
    }

    public ShowingRequestTask getParcel() {
        return showingRequestTask;
    }

    /**
     * Mirrors write. It reads a key, returns the known instance for a back-reference, or else
     * builds a new task and reads every field in write's order.
     */
    public static ShowingRequestTask read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        Integer tagValue;
        // The key is known: either a finished instance, or one still being built, which is
        // reported as an instance loop.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException(
                    "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                    "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ShowingRequestTask) identityMap.get(key));
        }
        // Reserves and registers the empty task before reading its fields. This lets nested reads
        // that refer back to it find an entry instead of recursing.
        int reservedKey = identityMap.reserve();
        ShowingRequestTask task = new ShowingRequestTask();
        identityMap.put(reservedKey, task);
        task.setQuickDetail3(parcel.readString());
        task.setQuickDetails(parcel.readString());
        task.setAgentComment(parcel.readString());
        task.setQuickDetail2(parcel.readString());
        task.setAgentPhone(parcel.readString());
        task.setAgentEmail(parcel.readString());
        task.setQuickDetail1(parcel.readString());
        task.setConsumerPhone(parcel.readString());
        task.setMlsSource(parcel.readString());
        Integer[] array;
        // A negative length restores a null array. Otherwise each slot reads a presence int, and a
        // negative value gives a null element.
        int length = parcel.readInt();
        if (length < 0) {
            array = null;
        } else {
            array = new Integer[length];
            for (int i = 0; i < length; ++i) {
                Integer tag;
                int presence = parcel.readInt();
                if (presence < 0) {
                    tag = null;
                } else {
                    tagValue = parcel.readInt();
                    tag = Integer.valueOf(tagValue);
                }
                array[i] = tag;
            }
        }
        task.setTags(array);
        final int shouldSendEmail = parcel.readInt();
        // Any value other than 1, including a corrupt one, becomes false.
        task.setShouldSendEmail((shouldSendEmail == 1) ? true : false);
        task.setMetro(parcel.readString());
        final int shouldSendText = parcel.readInt();
        task.setShouldSendText((shouldSendText == 1) ? true : false);
        task.setConsumerEmail(parcel.readString());
        task.setBed(parcel.readString());
        task.setNote(parcel.readString());
        task.setMlsType(parcel.readString());
        task.setAppointmentMin(parcel.readString());
        task.setAgentId(parcel.readString());
        task.setClientNotes(parcel.readString());
        task.setCity(parcel.readString());
        task.setClientName(parcel.readString());
        task.setPostalCode(parcel.readString());
        task.setMlsNumber(parcel.readString());
        task.setPropertyStatus(parcel.readString());
        task.setLastUpdated(parcel.readString());
        task.setRequestId(parcel.readString());
        task.setContactLink(parcel.readString());
        task.setPrice(parcel.readString());
        task.setImageUrl(parcel.readString());
        // The cast assumes write stored a Date or null at this position; an out-of-order stream
        // fails here with a ClassCastException.
        task.setRequestDate((Date)parcel.readSerializable());
        // Reads the agent info with the same identityMap, so shared instances come back as one
        // object.
        task.setMlsAgentInfo(MlsAgentInfo$$Parcelable.read(parcel, identityMap));
        task.setState(parcel.readString());
        task.setBath(parcel.readString());
        task.setClientId(parcel.readString());
        task.setListingAgentID(parcel.readString());
        task.setClientNote(parcel.readString());
        task.setMlsSourceLongName(parcel.readString());
        task.setHomeUrl(parcel.readString());
        task.setAppointmentHour(parcel.readString());
        task.setStreetAddress(parcel.readString());
        task.setAm_pm(parcel.readString());
        final int clientAgentId = parcel.readInt();
        task.setClientAgentId(clientAgentId);
        task.setSqFeet(parcel.readString());
        task.setAppointmentDate((Date)parcel.readSerializable());
        task.setRequestStatus(parcel.readString());
        task.setStatus(parcel.readString());
        // Also registers the finished task under the key read from the parcel, so later
        // back-references with that key return this instance.
        identityMap.put(key, task);
        return task;
    }



}
