/*
 * Flattens a ContactInfo into an Android Parcel and rebuilds it, using the Parceler library's
 * wrapper contract. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and pass it to the static write and read. Those two walk the same fields in
 * the same fixed order. Nested Address and ContactPhone values go through their own wrappers'
 * write and read with the shared IdentityCollection, so an object reached twice is stored once and
 * then referenced by key. The stream carries no field names, so any field added, removed or moved
 * in write must be mirrored at the same position in read.
 */
package com.jallelio.myzap.data.model.contact;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallelio.myzap.domain.features.contact.ClientAgentTag;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds one ContactInfo so it can go wherever a Parcelable is expected, for example an Intent
 * extra or a Bundle; getParcel hands the same instance back out.
 */
public class ContactInfo$$Parcelable implements Parcelable, ParcelWrapper<com.jallelio.myzap.data.model.contact.ContactInfo> {

    /**
     * The wrapped instance, set once by the constructor and returned unchanged by getParcel.
     */
    private com.jallelio.myzap.data.model.contact.ContactInfo contactInfo$$0;

    public ContactInfo$$Parcelable(com.jallelio.myzap.data.model.contact.ContactInfo contactInfo) {
        contactInfo$$0 = contactInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets its own identity table, so keys assigned here only mean
        // something inside this one parcel. They match the fresh table that createFromParcel
        // builds when reading it back.
        write(contactInfo$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes one ContactInfo, or only a back-reference if this instance was already written
     * earlier in the same parcel. Every nested write must receive the same IdentityCollection so
     * shared objects are detected, and read must consume exactly the values written here, in this
     * order.
     */
    public static void write(com.jallelio.myzap.data.model.contact.ContactInfo contactInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 for an instance not yet seen in this parcel; any other value is the key
        // it got the first time, and writing only that key keeps a repeated reference from being
        // expanded again.
        int identity = identityMap.getKey(contactInfo);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The new key goes first so read can register the rebuilt object under it before
            // reading any field.
            parcel.writeInt(identityMap.put(contactInfo));
            // Booleans travel as ints, 1 for true and 0 for false. Read turns them back with == 1,
            // so any other int would come back as false.
            parcel.writeInt(contactInfo.isFupAssigned() ? 1 : 0);
            parcel.writeInt(contactInfo.getZapScore());
            parcel.writeString(contactInfo.getComplianceToolTip());
            parcel.writeInt(contactInfo.getUsaa() ? 1 : 0);
            parcel.writeInt(contactInfo.getContactRelationshipId());
            parcel.writeInt(contactInfo.isIsWatchedHome() ? 1 : 0);
            parcel.writeInt(contactInfo.getAssignedPersonnelId());
            parcel.writeInt(contactInfo.isLrReferralFeeApplies() ? 1 : 0);
            parcel.writeString(contactInfo.getClientType());
            parcel.writeString(contactInfo.getListingAlerts());
            parcel.writeInt(contactInfo.isWatchedHome() ? 1 : 0);
            parcel.writeInt(contactInfo.isStarred() ? 1 : 0);
            parcel.writeString(contactInfo.getAssignedPersonnelFullName());
            // Delegates to the Address wrapper with the same identity table, so an Address
            // instance already written in this parcel is emitted as a key instead of being written
            // again.
            com.jallelio.myzap.data.model.contact.Address$$Parcelable.write(contactInfo.getContactAddress(), parcel, flags, identityMap);
            parcel.writeString(contactInfo.getClientInterest());
            parcel.writeInt(contactInfo.getShowRebate());
            // Lists are written as a size followed by the elements, with -1 marking null so read
            // can tell a null list from an empty one. For example, null writes just -1, an empty
            // list writes 0, and a two-element list writes 2 and then both strings.
            if (contactInfo.getAdditionalMetroList() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(contactInfo.getAdditionalMetroList().size());
                for (String metro : contactInfo.getAdditionalMetroList()) {
                    parcel.writeString(metro);
                }
            }
            parcel.writeString(contactInfo.getSelectedEmail());
            parcel.writeInt(contactInfo.getLeadId());
            parcel.writeFloat(contactInfo.getLrReferralFeePercentage());
            parcel.writeInt(contactInfo.isEmailContact() ? 1 : 0);
            // Maps use the same -1-for-null size prefix, then each key string followed by its
            // value. Entries come out in the map's own iteration order, and read does not depend
            // on that order because it rebuilds a HashMap.
            if (contactInfo.getViewedHomesListMap() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(contactInfo.getViewedHomesListMap().size());
                for (java.util.Map.Entry<String, Integer> entry : contactInfo.getViewedHomesListMap().entrySet()) {
                    parcel.writeString(entry.getKey());
                    // Integer values may be null, so each carries a presence flag: -1 alone for
                    // null, or 1 followed by the int. An entry "a" mapped to 7 writes "a", 1, 7,
                    // while "b" mapped to null writes "b", -1.
                    if (entry.getValue() == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(entry.getValue());
                    }
                }
            }
            parcel.writeString(contactInfo.getCurrentZipcode());
            parcel.writeString(contactInfo.getSelectedPhoneNumber());
            parcel.writeString(contactInfo.getFirstName());
            if (contactInfo.getClientTags() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(contactInfo.getClientTags().size());
                for (com.jallelio.myzap.domain.features.contact.ClientAgentTag clientTag : contactInfo.getClientTags()) {
                    // Tags go through Java serialization, so ClientAgentTag must be Serializable;
                    // read casts each one back to ClientAgentTag.
                    parcel.writeSerializable(clientTag);
                }
            }
            parcel.writeInt(contactInfo.getSphereAgentId());
            parcel.writeString(contactInfo.getLastUpdatedNote());
            parcel.writeString(contactInfo.getLeadType());
            parcel.writeString(contactInfo.getLrSourceName());
            parcel.writeString(contactInfo.getMetro());
            parcel.writeInt(contactInfo.isPhoneFollowUp() ? 1 : 0);
            parcel.writeString(contactInfo.getLrLeadCreateDate());
            parcel.writeString(contactInfo.getLrLeadStatusName());
            parcel.writeString(contactInfo.getLastContactDate());
            parcel.writeInt(contactInfo.isPrimary() ? 1 : 0);
            parcel.writeString(contactInfo.getContactSignInLink());
            parcel.writeString(contactInfo.getLastName());
            parcel.writeInt(contactInfo.getAgentId());
            parcel.writeInt(contactInfo.isHasZipNotifySavedSearch() ? 1 : 0);
            // Nullable Integer fields use the same flag scheme as the map values: -1 for null,
            // else 1 and then the value, so a stored 0 stays distinct from null.
            if (contactInfo.getLrCompliance() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(contactInfo.getLrCompliance());
            }
            parcel.writeInt(contactInfo.isNewContact() ? 1 : 0);
            parcel.writeString(contactInfo.getCurrentCity());
            // The only long in the stream. Read must use readLong at the matching spot, or every
            // later value would be read from the wrong offset.
            parcel.writeLong(contactInfo.getLastLoginDate());
            parcel.writeString(contactInfo.getLogin());
            parcel.writeInt(contactInfo.getFollowupQueueId());
            parcel.writeInt(contactInfo.getMedianHomePrice());
            parcel.writeInt(contactInfo.isHasSearched() ? 1 : 0);
            parcel.writeInt(contactInfo.isZipNotify() ? 1 : 0);
            parcel.writeString(contactInfo.getContactLink());
            parcel.writeInt(contactInfo.getCustomerId());
            parcel.writeString(contactInfo.getFinancing());
            parcel.writeString(contactInfo.getAgentSignature());
            parcel.writeInt(contactInfo.isHasPrimaryAgent() ? 1 : 0);
            parcel.writeInt(contactInfo.isCompanyMobileApp() ? 1 : 0);
            parcel.writeInt(contactInfo.getClientId());
            parcel.writeString(contactInfo.getBuySellType());
            parcel.writeString(contactInfo.getLrWebsiteName());
            if (contactInfo.getFollowupDashboardQueueId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(contactInfo.getFollowupDashboardQueueId());
            }
            parcel.writeString(contactInfo.getFullName());
            if (contactInfo.getClientAgentTags() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(contactInfo.getClientAgentTags().size());
                for (com.jallelio.myzap.domain.features.contact.ClientAgentTag clientAgentTag : contactInfo.getClientAgentTags()) {
                    parcel.writeSerializable(clientAgentTag);
                }
            }
            parcel.writeInt(contactInfo.isTeam() ? 1 : 0);
            parcel.writeInt(contactInfo.isBroker() ? 1 : 0);
            parcel.writeString(contactInfo.getSoiReferralType());
            parcel.writeString(contactInfo.getCurrentAddress());
            parcel.writeString(contactInfo.getContactRelationDesc());
            parcel.writeInt(contactInfo.getScriptId());
            parcel.writeString(contactInfo.getTimelineTransact());
            parcel.writeString(contactInfo.getSelectedPhoneType());
            parcel.writeString(contactInfo.getPropertyInterest());
            parcel.writeInt(contactInfo.isPhoneContact() ? 1 : 0);
            parcel.writeInt(contactInfo.isBulkEmail() ? 1 : 0);
            parcel.writeInt(contactInfo.getClientAgentId());
            // ContactPhone is written near the end with the shared identity table, matching its
            // position in read.
            com.jallelio.myzap.data.model.contact.ContactPhone$$Parcelable.write(contactInfo.getContactPhone(), parcel, flags, identityMap);
            parcel.writeString(contactInfo.getCurrentState());
            parcel.writeString(contactInfo.getLrDueDate());
        }
    }

    @Override
    public int describeContents() {
        // Zero flags: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public com.jallelio.myzap.data.model.contact.ContactInfo getParcel() {
        return contactInfo$$0;
    }

    /**
     * Android rebuilds the wrapper through this static field when unparceling; the Parcelable
     * contract requires its name and type.
     */
    public static final Parcelable.Creator<ContactInfo$$Parcelable> CREATOR = new Parcelable.Creator<ContactInfo$$Parcelable>() {
        @Override
        public ContactInfo$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection mirrors the one writeToParcel started with, so keys
            // written into this parcel resolve against objects rebuilt from the same parcel.
            return new ContactInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ContactInfo$$Parcelable[] newArray(int size) {
            // Only allocates an array of null slots; the caller fills the elements.
            return new ContactInfo$$Parcelable[size];
        }
    };

    /**
     * Rebuilds one ContactInfo by reading the values write produced, in the same order. If the
     * leading key names an object already rebuilt in this parcel, that instance is returned and
     * nothing more is read for it.
     */
    public static com.jallelio.myzap.data.model.contact.ContactInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key means write emitted only a back-reference. If that key is merely reserved
        // and holds no finished instance, there is nothing to return, so reading stops with
        // ParcelerRuntimeException.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.jallelio.myzap.data.model.contact.ContactInfo) identityMap.get(identity);
        }
        // A slot is reserved and the empty instance stored in it before any field is read, so the
        // object is already in the table while the nested Address and ContactPhone reads run.
        int reservedKey = identityMap.reserve();
        // Needs ContactInfo's no-argument constructor; every field is then filled through its
        // setter.
        com.jallelio.myzap.data.model.contact.ContactInfo contactInfo = new com.jallelio.myzap.data.model.contact.ContactInfo();
        identityMap.put(reservedKey, contactInfo);
        contactInfo.setFupAssigned(parcel.readInt() == 1);
        contactInfo.setZapScore(parcel.readInt());
        contactInfo.setComplianceToolTip(parcel.readString());
        contactInfo.setUsaa(parcel.readInt() == 1);
        contactInfo.setContactRelationshipId(parcel.readInt());
        contactInfo.setIsWatchedHome(parcel.readInt() == 1);
        contactInfo.setAssignedPersonnelId(parcel.readInt());
        contactInfo.setLrReferralFeeApplies(parcel.readInt() == 1);
        contactInfo.setClientType(parcel.readString());
        contactInfo.setListingAlerts(parcel.readString());
        contactInfo.setWatchedHome(parcel.readInt() == 1);
        contactInfo.setStarred(parcel.readInt() == 1);
        contactInfo.setAssignedPersonnelFullName(parcel.readString());
        contactInfo.setContactAddress(com.jallelio.myzap.data.model.contact.Address$$Parcelable.read(parcel, identityMap));
        contactInfo.setClientInterest(parcel.readString());
        contactInfo.setShowRebate(parcel.readInt());
        // A size of -1 means the list was null, and 0 gives an empty ArrayList. The result is an
        // ArrayList whatever List type was written.
        int metroListSize = parcel.readInt();
        java.util.ArrayList<String> metroList;
        if (metroListSize < 0) {
            metroList = null;
        } else {
            metroList = new java.util.ArrayList<String>(metroListSize);
            for (int i = 0; i < metroListSize; i++) {
                metroList.add(parcel.readString());
            }
        }
        contactInfo.setAdditionalMetroList(metroList);
        contactInfo.setSelectedEmail(parcel.readString());
        contactInfo.setLeadId(parcel.readInt());
        contactInfo.setLrReferralFeePercentage(parcel.readFloat());
        contactInfo.setEmailContact(parcel.readInt() == 1);
        int viewedHomesSize = parcel.readInt();
        java.util.HashMap<String, Integer> viewedHomes;
        if (viewedHomesSize < 0) {
            viewedHomes = null;
        } else {
            // Parceler's MapsUtil picks the initial capacity from the entry count, so filling the
            // map need not resize it. The rebuilt map is a HashMap whatever Map type was written.
            viewedHomes = new java.util.HashMap<String, Integer>(org.parceler.MapsUtil.initialHashMapCapacity(viewedHomesSize));
            for (int i = 0; i < viewedHomesSize; i++) {
                String key = parcel.readString();
                // A negative flag means the value was null; otherwise the next int is the value
                // itself.
                int valueFlag = parcel.readInt();
                Integer value;
                if (valueFlag < 0) {
                    value = null;
                } else {
                    value = parcel.readInt();
                }
                viewedHomes.put(key, value);
            }
        }
        contactInfo.setViewedHomesListMap(viewedHomes);
        contactInfo.setCurrentZipcode(parcel.readString());
        contactInfo.setSelectedPhoneNumber(parcel.readString());
        contactInfo.setFirstName(parcel.readString());
        int clientTagsSize = parcel.readInt();
        java.util.ArrayList<ClientAgentTag> clientTags;
        if (clientTagsSize < 0) {
            clientTags = null;
        } else {
            clientTags = new java.util.ArrayList<ClientAgentTag>(clientTagsSize);
            for (int i = 0; i < clientTagsSize; i++) {
                // readSerializable returns Object, so this cast throws ClassCastException if the
                // stream holds some other type at this position.
                clientTags.add((com.jallelio.myzap.domain.features.contact.ClientAgentTag) parcel.readSerializable());
            }
        }
        contactInfo.setClientTags(clientTags);
        contactInfo.setSphereAgentId(parcel.readInt());
        contactInfo.setLastUpdatedNote(parcel.readString());
        contactInfo.setLeadType(parcel.readString());
        contactInfo.setLrSourceName(parcel.readString());
        contactInfo.setMetro(parcel.readString());
        contactInfo.setPhoneFollowUp(parcel.readInt() == 1);
        contactInfo.setLrLeadCreateDate(parcel.readString());
        contactInfo.setLrLeadStatusName(parcel.readString());
        contactInfo.setLastContactDate(parcel.readString());
        contactInfo.setPrimary(parcel.readInt() == 1);
        contactInfo.setContactSignInLink(parcel.readString());
        contactInfo.setLastName(parcel.readString());
        contactInfo.setAgentId(parcel.readInt());
        contactInfo.setHasZipNotifySavedSearch(parcel.readInt() == 1);
        // Decodes the flag written for lrCompliance: -1 gives null, otherwise the following int is
        // the value.
        int lrComplianceFlag = parcel.readInt();
        Integer lrCompliance;
        if (lrComplianceFlag < 0) {
            lrCompliance = null;
        } else {
            lrCompliance = parcel.readInt();
        }
        contactInfo.setLrCompliance(lrCompliance);
        contactInfo.setNewContact(parcel.readInt() == 1);
        contactInfo.setCurrentCity(parcel.readString());
        contactInfo.setLastLoginDate(parcel.readLong());
        contactInfo.setLogin(parcel.readString());
        contactInfo.setFollowupQueueId(parcel.readInt());
        contactInfo.setMedianHomePrice(parcel.readInt());
        contactInfo.setHasSearched(parcel.readInt() == 1);
        contactInfo.setZipNotify(parcel.readInt() == 1);
        contactInfo.setContactLink(parcel.readString());
        contactInfo.setCustomerId(parcel.readInt());
        contactInfo.setFinancing(parcel.readString());
        contactInfo.setAgentSignature(parcel.readString());
        contactInfo.setHasPrimaryAgent(parcel.readInt() == 1);
        contactInfo.setCompanyMobileApp(parcel.readInt() == 1);
        contactInfo.setClientId(parcel.readInt());
        contactInfo.setBuySellType(parcel.readString());
        contactInfo.setLrWebsiteName(parcel.readString());
        int dashboardQueueFlag = parcel.readInt();
        Integer dashboardQueueId;
        if (dashboardQueueFlag < 0) {
            dashboardQueueId = null;
        } else {
            dashboardQueueId = parcel.readInt();
        }
        contactInfo.setFollowupDashboardQueueId(dashboardQueueId);
        contactInfo.setFullName(parcel.readString());
        int clientAgentTagsSize = parcel.readInt();
        java.util.ArrayList<ClientAgentTag> clientAgentTags;
        if (clientAgentTagsSize < 0) {
            clientAgentTags = null;
        } else {
            clientAgentTags = new java.util.ArrayList<ClientAgentTag>(clientAgentTagsSize);
            for (int i = 0; i < clientAgentTagsSize; i++) {
                clientAgentTags.add((com.jallelio.myzap.domain.features.contact.ClientAgentTag) parcel.readSerializable());
            }
        }
        contactInfo.setClientAgentTags(clientAgentTags);
        contactInfo.setTeam(parcel.readInt() == 1);
        contactInfo.setBroker(parcel.readInt() == 1);
        contactInfo.setSoiReferralType(parcel.readString());
        contactInfo.setCurrentAddress(parcel.readString());
        contactInfo.setContactRelationDesc(parcel.readString());
        contactInfo.setScriptId(parcel.readInt());
        contactInfo.setTimelineTransact(parcel.readString());
        contactInfo.setSelectedPhoneType(parcel.readString());
        contactInfo.setPropertyInterest(parcel.readString());
        contactInfo.setPhoneContact(parcel.readInt() == 1);
        contactInfo.setBulkEmail(parcel.readInt() == 1);
        contactInfo.setClientAgentId(parcel.readInt());
        contactInfo.setContactPhone(com.jallelio.myzap.data.model.contact.ContactPhone$$Parcelable.read(parcel, identityMap));
        contactInfo.setCurrentState(parcel.readString());
        contactInfo.setLrDueDate(parcel.readString());
        // Registers the finished object under the key write assigned, so later back-references to
        // that key in this parcel return this same instance.
        identityMap.put(identity, contactInfo);
        return contactInfo;
    }
}
