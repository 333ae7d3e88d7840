/*
 * Flattens a MeetingDisplay into an Android Parcel and rebuilds it, wrapping the object so it can
 * travel as a Parcelable. write and read walk the same fields in the same order. Any field added,
 * removed or reordered in one must change identically in the other. An IdentityCollection shared
 * across one pass maps each instance to an integer key, so an instance seen again is written as
 * its key alone and read back as the same object. A null list is marked with a size of -1.
 */
package com.jallelio.myzap.data.model.meeting;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class MeetingDisplay$$Parcelable implements Parcelable, ParcelWrapper<MeetingDisplay>
{
    /**
     * The wrapped meeting; getParcel hands it back after unparceling.
     */
    private MeetingDisplay meetingDisplay;

    public MeetingDisplay$$Parcelable(MeetingDisplay meetingDisplay$$2)
    {
        meetingDisplay = meetingDisplay$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // A fresh identity map for each top-level write, so keys from earlier parcels never carry
        // over.
        write(meetingDisplay, parcel, flags, new IdentityCollection());
    }

    public static void write(MeetingDisplay instance, Parcel parcel, int flags,
                             IdentityCollection identityMap)
    {
        int key = identityMap.getKey(instance);
        // A key other than -1 means this instance was already written in this pass, so only its
        // key goes out and the reader returns the earlier object.
        if( key != -1 )
        {
            parcel.writeInt(key);
        }
        else
        {
            // New instance: the key that put assigns is written first, then every field, and read
            // consumes them in exactly this order.
            parcel.writeInt(identityMap.put(instance));
            parcel.writeString(instance.getClientNotes());
            parcel.writeInt(instance.getClientId());
            parcel.writeString(instance.getClientName());
            // Writes -1 for a null list so read restores null rather than an empty list; an empty
            // list writes 0 and comes back as an empty list.
            if( instance.getClientPhoneNumbers() == null )
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(instance.getClientPhoneNumbers().size());
                for( String string : instance.getClientPhoneNumbers() )
                {
                    parcel.writeString(string);
                }
            }
            parcel.writeString(instance.getBusinessLocation());
            parcel.writeInt(instance.getBusinessId());
            parcel.writeString(instance.getMeetingTitle());
            parcel.writeString(instance.getSelectedClientEmailAddress());
            parcel.writeString(instance.getMeetingType());
            // Booleans travel as ints, 1 for true and 0 for false, matching the == 1 check in
            // read.
            parcel.writeInt(instance.getEmailContact() ? 1 : 0);
            parcel.writeString(instance.getAgentNotes());
            parcel.writeString(instance.getBusinessDate());
            parcel.writeInt(instance.getTextContact() ? 1 : 0);
            parcel.writeString(instance.getAgentPhoneNumber());
            if( instance.getClientEmailAddresses() == null )
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(instance.getClientEmailAddresses().size());
                for( String string : instance.getClientEmailAddresses() )
                {
                    parcel.writeString(string);
                }
            }
            parcel.writeString(instance.getRequestDate());
            parcel.writeString(instance.getSelectedClientPhoneNumber());
            parcel.writeInt(instance.getClientAgentId());
            parcel.writeString(instance.getAgentEmailAddress());
            parcel.writeString(instance.getStatus());
        }
    }

    @Override
    public int describeContents()
    {
        // Zero, because no special objects such as file descriptors are written.
        return 0;
    }

    @Override
    public MeetingDisplay getParcel()
    {
        return meetingDisplay;
    }

    public static final Parcelable.Creator<MeetingDisplay$$Parcelable> CREATOR = new Parcelable.Creator<MeetingDisplay$$Parcelable>()
    {
        @Override
        public MeetingDisplay$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each incoming parcel gets its own identity map, mirroring writeToParcel.
            return new MeetingDisplay$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MeetingDisplay$$Parcelable[] newArray(int size)
        {
            return new MeetingDisplay$$Parcelable[size];
        }

    };

    public static MeetingDisplay read(Parcel parcel, IdentityCollection identityMap)
    {
        int key = parcel.readInt();
        // A key already in the map is a back-reference to an instance built earlier in this pass.
        if( identityMap.containsKey(key) )
        {
            // A key that is still only reserved means the data loops back into an instance not yet
            // finished, so reading stops with an exception instead of returning it.
            if( identityMap.isReserved(key) )
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MeetingDisplay) identityMap.get(key);
        }
        else
        {
            // Reserves an id and stores the empty instance under it before any field is read.
            int id = identityMap.reserve();
            MeetingDisplay meetingDisplay = new MeetingDisplay();
            identityMap.put(id, meetingDisplay);
            meetingDisplay.setClientNotes(parcel.readString());
            meetingDisplay.setClientId(parcel.readInt());
            meetingDisplay.setClientName(parcel.readString());
            ArrayList<String> arrayList;
            int listSize;
            listSize = parcel.readInt();
            // A negative size is the -1 null marker. Otherwise, a size of 2, for example, reads
            // two strings into a list presized to 2.
            if( listSize < 0 )
            {
                arrayList = null;
            }
            else
            {
                arrayList = new ArrayList<String>(listSize);
                for( int i = 0; i < listSize; i++ )
                {
                    String string = parcel.readString();
                    arrayList.add(string);
                }
            }
            meetingDisplay.setClientPhoneNumbers(arrayList);
            meetingDisplay.setBusinessLocation(parcel.readString());
            meetingDisplay.setBusinessId(parcel.readInt());
            meetingDisplay.setMeetingTitle(parcel.readString());
            meetingDisplay.setSelectedClientEmailAddress(parcel.readString());
            meetingDisplay.setMeetingType(parcel.readString());
            // Any value other than 1 reads as false.
            meetingDisplay.setEmailContact(parcel.readInt() == 1);
            meetingDisplay.setAgentNotes(parcel.readString());
            meetingDisplay.setBusinessDate(parcel.readString());
            meetingDisplay.setTextContact(parcel.readInt() == 1);
            meetingDisplay.setAgentPhoneNumber(parcel.readString());
            ArrayList<String> arrayList$2;
            int listSize$2;
            listSize$2 = parcel.readInt();
            if( listSize$2 < 0 )
            {
                arrayList$2 = null;
            }
            else
            {
                arrayList$2 = new ArrayList<String>(listSize$2);
                for( int i$2 = 0; i$2 < listSize$2; i$2++ )
                {
                    String string = parcel.readString();
                    arrayList$2.add(string);
                }
            }
            meetingDisplay.setClientEmailAddresses(arrayList$2);
            meetingDisplay.setRequestDate(parcel.readString());
            meetingDisplay.setSelectedClientPhoneNumber(parcel.readString());
            meetingDisplay.setClientAgentId(parcel.readInt());
            meetingDisplay.setAgentEmailAddress(parcel.readString());
            meetingDisplay.setStatus(parcel.readString());
            // Also records the instance under the key read from the stream, so later
            // back-references in the same parcel resolve to it.
            identityMap.put(key, meetingDisplay);
            return meetingDisplay;
        }
    }
}
