/*
 * Moves an Agent through an Android Parcel: createFromParcel runs read and writeToParcel runs
 * write, each with a new IdentityCollection. Being in Agent's package lets it reach the
 * package-private fields directly, and the three strings must be written and read in the same
 * order. The identity map makes an instance met twice in one parcel travel as its key alone.
 */
package com.jallelio.myzap.data.model.search.agent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Agent, which the search screen hands back to its caller. write and
 * read use one fixed field order.
 */
public class Agent$$Parcelable implements Parcelable, ParcelWrapper<Agent> {

    private Agent agent$$0;
    public static final Creator<Agent$$Parcelable> CREATOR = new Creator<Agent$$Parcelable>() {
        @Override
        public Agent$$Parcelable createFromParcel(Parcel parcel) {
            return new Agent$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Agent$$Parcelable[] newArray(int size) {
            return new Agent$$Parcelable[size];
        }
    };

    public Agent$$Parcelable(Agent agent) {
        this.agent$$0 = agent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(agent$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Agent agent, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the agent is new to this parcel; a known agent writes just its key.
        int identity = identityMap.getKey(agent);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put hands out the key written ahead of the fields, which read uses to register the
            // new object.
            parcel.writeInt(identityMap.put(agent));
            parcel.writeString(agent.userName);
            parcel.writeString(agent.fullName);
            parcel.writeString(agent.fullImageUrl);
        }
    }

    @Override
    public Agent getParcel() {
        return agent$$0;
    }

    public static Agent read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A reserved key marks an agent still being read, so read throws; any other known key
        // returns the cached agent.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Agent) identityMap.get(identity);
        }
        // The agent is held under a reserved slot while its strings load, then under the parcel's
        // key.
        int reservation = identityMap.reserve();
        Agent agent = new Agent();
        identityMap.put(reservation, agent);
        agent.userName = parcel.readString();
        agent.fullName = parcel.readString();
        agent.fullImageUrl = parcel.readString();
        identityMap.put(identity, agent);
        return agent;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
