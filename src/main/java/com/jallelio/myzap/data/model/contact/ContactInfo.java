/*
 * Holds one contact record as a mutable bean, with a getter and setter per property, two derived
 * checks and a toString for logging. Parceler's BEAN mode moves it through Android parcels via the
 * ContactInfo$$Parcelable wrapper. That wrapper builds it with the no-argument constructor and
 * then calls the setters in a fixed order. Properties whose setters carry @Transient, and fields
 * without both accessors, are left out of that round trip. One field is tied to a JSON name for
 * Gson through @SerializedName. No setter checks its input, so nulls, zeros and negatives are
 * stored as given.
 */
package com.jallelio.myzap.data.model.contact;

import com.google.gson.annotations.SerializedName;
import com.jallelio.myzap.data.utils.StringUtils;
import com.jallelio.myzap.domain.features.contact.ClientAgentTag;

import java.util.List;
import java.util.Map;

import org.parceler.Parcel;
import org.parceler.Transient;

/**
 * BEAN serialization makes Parceler go through matching getter and setter pairs instead of fields.
 * A field without both accessors is therefore not parceled, and renaming an accessor changes what
 * is written.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ContactInfo {

    /**
     * Identifier fields are plain ints, so an id that was never set reads as 0 and cannot be told
     * apart from a real 0.
     */
    private int clientAgentId;
    private int clientId;
    private int agentId;
    /**
     * agentFullName and address have no accessors here, so the parcel round trip never carries
     * them.
     */
    private String agentFullName;
    private String address;
    private int customerId;
    private String fullName;
    private String firstName;
    private String lastName;
    private String clientType;
    private int zapScore;
    private int medianHomePrice;
    private String login;
    private String lastContactDate;
    /**
     * Stored as a long, unlike the other dates here, which are strings; the parcel carries it with
     * writeLong and readLong.
     */
    private long lastLoginDate;
    private Object lastInboundEmailDate;
    private String notes;
    private String leadType;
    private String source;
    private String metro;
    private int showRebate;
    private int sphereAgentId;
    private int contactRelationshipId;
    private int followupQueueId;
    /**
     * Boxed Integer so that null stays separate from 0; the parcel writes a presence flag ahead of
     * it.
     */
    private Integer followupDashboardQueueId;
    private int scriptId;
    private String buySellType;
    private String contactLink;
    private String soiReferralType;
    private String listingAlerts;
    private String contactRelationDesc;
    private String lastUpdatedNote;
    private String contactSignInLink;
    private boolean hasZipNotifySavedSearch;
    private boolean hasSearched;
    /**
     * isWatchedHome and watchedHome are two separate fields with separate accessors,
     * isIsWatchedHome and isWatchedHome. Each is parceled on its own, so callers must pick the
     * right one.
     */
    private boolean isWatchedHome;
    /**
     * clientTags and clientAgentTags share an element type but are stored and parceled
     * independently; after unparceling each is either an ArrayList or null.
     */
    private List<ClientAgentTag> clientTags;
    private List<ClientAgentTag> clientAgentTags;
    private List<Object> emailAddresses;
    private List<Object> phoneNumbers;
    private List<String> additionalMetroList;
    private Object viewedHomesList;
    private com.jallelio.myzap.domain.features.contact.MedianHomeInfo medianHomeInfo;
    private String agentSignature;
    private Object assignedPlanName;
    /**
     * Nested objects are parceled through their own wrappers with the shared identity table, so
     * one Address or ContactPhone instance referenced twice comes back as a single instance.
     */
    private Address contactAddress;
    private ContactPhone contactPhone;
    /**
     * The annotation fixes the Gson JSON key to this exact name, so renaming the field leaves the
     * JSON mapping unchanged.
     */
    @SerializedName("viewedHomesListMap")
    private Map<String, Integer> viewedHomesListMap;
    private String financing;
    private String clientInterest;
    private String timelineTransact;
    private String propertyInterest;
    private String currentAddress;
    private String currentCity;
    private String currentState;
    private String currentZipcode;
    /**
     * Nullable like followupDashboardQueueId, and parceled with the same presence-flag scheme.
     */
    private Integer lrCompliance;
    private String lrDueDate;
    private String complianceToolTip;
    private String lrSourceName;
    private String lrLeadCreateDate;
    /**
     * The only float property; the parcel carries it with writeFloat and readFloat.
     */
    private float lrReferralFeePercentage;
    private boolean lrReferralFeeApplies;
    private String lrLeadStatusName;
    private String lrWebsiteName;
    /**
     * lruDueDate and lruDueDateString are distinct from lrDueDate and have no accessors, so
     * neither survives a parcel round trip.
     */
    private String lruDueDate;
    private String lruDueDateString;
    private boolean hasPrimaryAgent;
    private int assignedPersonnelId;
    private String assignedPersonnelFullName;
    private int leadId;
    private boolean companyMobileApp;
    private boolean watchedHome;
    private boolean primary;
    /**
     * priority has no getter or setter here, and neither the parcel nor toString includes it.
     */
    private boolean priority;
    private boolean bulkEmail;
    private boolean broker;
    private boolean emailContact;
    private boolean phoneContact;
    private boolean starred;
    private boolean fupAssigned;
    private boolean newContact;
    private boolean zipNotify;
    private boolean team;
    private String selectedEmail;
    private String selectedPhoneNumber;
    private String selectedPhoneType;
    private boolean phoneFollowUp;
    /**
     * emails and phones have no accessors and are not parceled.
     */
    private List<? extends Object> emails;
    private List<? extends Object> phones;
    /**
     * This field and the ones after it, apart from usaa, have no setter. Only
     * contactRelationString can be read, through getContactRelation, and none of them is parceled.
     */
    private int contactOverDueDays;
    private String contactRelationGroup;
    private String createDate;
    private boolean usaa;
    private int contactPlanId;
    private String lastBulkContact;
    private String lastPersonalContact;
    private String contactRelationString;
    private boolean contactOverDue;

    /**
     * Required by the parcel reader, which creates an empty instance and then fills it through the
     * setters.
     */
    public ContactInfo() {
    }

    /**
     * Sets only the id; every other field keeps its default of 0, false or null.
     */
    public ContactInfo(int clientAgentId) {
        this.clientAgentId = clientAgentId;
    }

    /**
     * Fills only the name and three ids; all other fields stay at their defaults until set.
     */
    public ContactInfo(String fullName, int clientAgentId, int clientId, int customerId) {
        this.fullName = fullName;
        this.clientAgentId = clientAgentId;
        this.clientId = clientId;
        this.customerId = customerId;
    }

    public int getClientAgentId() {
        return clientAgentId;
    }

    public void setClientAgentId(int clientAgentId) {
        this.clientAgentId = clientAgentId;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public int getZapScore() {
        return zapScore;
    }

    public void setZapScore(int zapScore) {
        this.zapScore = zapScore;
    }

    /**
     * True only for a strictly positive price. For example, 250000 gives true, while 0 (the
     * default when never set) and any negative value give false.
     */
    public boolean hasMedianPrice() {
        return this.medianHomePrice > 0;
    }

    public int getMedianHomePrice() {
        return medianHomePrice;
    }

    public void setMedianHomePrice(int medianHomePrice) {
        this.medianHomePrice = medianHomePrice;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getLastContactDate() {
        return lastContactDate;
    }

    /**
     * Inverts StringUtils.isEmpty, so the result follows however that helper treats null and blank
     * strings; getLastContactDate returns the raw value either way.
     */
    public boolean hasLastContactDate() {
        return !StringUtils.isEmpty(lastContactDate);
    }

    public void setLastContactDate(String lastContactDate) {
        this.lastContactDate = lastContactDate;
    }

    public long getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(long lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public Object getLastInboundEmailDate() {
        return lastInboundEmailDate;
    }

    @Transient
    public void setLastInboundEmailDate(Object lastInboundEmailDate) {
        this.lastInboundEmailDate = lastInboundEmailDate;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Notes are excluded the same way, so a note set before parceling is gone on the other side;
     * lastUpdatedNote is a separate string that is parceled.
     */
    @Transient
    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getLeadType() {
        return leadType;
    }

    public void setLeadType(String leadType) {
        this.leadType = leadType;
    }

    public String getSource() {
        return source;
    }

    /**
     * Excluded from parcels, unlike lrSourceName, which is written and read.
     */
    @Transient
    public void setSource(String source) {
        this.source = source;
    }

    public String getMetro() {
        return metro;
    }

    public void setMetro(String metro) {
        this.metro = metro;
    }

    public int getShowRebate() {
        return showRebate;
    }

    public void setShowRebate(int showRebate) {
        this.showRebate = showRebate;
    }

    public int getSphereAgentId() {
        return sphereAgentId;
    }

    public void setSphereAgentId(int sphereAgentId) {
        this.sphereAgentId = sphereAgentId;
    }

    public int getContactRelationshipId() {
        return contactRelationshipId;
    }

    public void setContactRelationshipId(int contactRelationshipId) {
        this.contactRelationshipId = contactRelationshipId;
    }

    public int getFollowupQueueId() {
        return followupQueueId;
    }

    public void setFollowupQueueId(int followupQueueId) {
        this.followupQueueId = followupQueueId;
    }

    /**
     * May return null; unboxing the result into an int without a check throws
     * NullPointerException.
     */
    public Integer getFollowupDashboardQueueId() {
        return followupDashboardQueueId;
    }

    public void setFollowupDashboardQueueId(Integer followupDashboardQueueId) {
        this.followupDashboardQueueId = followupDashboardQueueId;
    }

    public int getScriptId() {
        return scriptId;
    }

    public void setScriptId(int scriptId) {
        this.scriptId = scriptId;
    }

    public String getBuySellType() {
        return buySellType;
    }

    public void setBuySellType(String buySellType) {
        this.buySellType = buySellType;
    }

    public String getContactLink() {
        return contactLink;
    }

    public void setContactLink(String contactLink) {
        this.contactLink = contactLink;
    }

    public String getSoiReferralType() {
        return soiReferralType;
    }

    public void setSoiReferralType(String soiReferralType) {
        this.soiReferralType = soiReferralType;
    }

    public String getListingAlerts() {
        return listingAlerts;
    }

    public void setListingAlerts(String listingAlerts) {
        this.listingAlerts = listingAlerts;
    }

    public String getContactRelationDesc() {
        return contactRelationDesc;
    }

    public void setContactRelationDesc(String contactRelationDesc) {
        this.contactRelationDesc = contactRelationDesc;
    }

    public String getLastUpdatedNote() {
        return lastUpdatedNote;
    }

    public void setLastUpdatedNote(String lastUpdatedNote) {
        this.lastUpdatedNote = lastUpdatedNote;
    }

    public String getContactSignInLink() {
        return contactSignInLink;
    }

    public void setContactSignInLink(String contactSignInLink) {
        this.contactSignInLink = contactSignInLink;
    }

    public boolean isHasZipNotifySavedSearch() {
        return hasZipNotifySavedSearch;
    }

    public void setHasZipNotifySavedSearch(boolean hasZipNotifySavedSearch) {
        this.hasZipNotifySavedSearch = hasZipNotifySavedSearch;
    }

    public boolean isHasSearched() {
        return hasSearched;
    }

    public void setHasSearched(boolean hasSearched) {
        this.hasSearched = hasSearched;
    }

    /**
     * Reads the isWatchedHome field, not watchedHome; the doubled prefix keeps the two bean
     * properties apart.
     */
    public boolean isIsWatchedHome() {
        return isWatchedHome;
    }

    public void setIsWatchedHome(boolean isWatchedHome) {
        this.isWatchedHome = isWatchedHome;
    }

    public List<ClientAgentTag> getClientTags() {
        return clientTags;
    }

    public void setClientTags(List<ClientAgentTag> clientTags) {
        this.clientTags = clientTags;
    }

    public List<ClientAgentTag> getClientAgentTags() {
        return clientAgentTags;
    }

    public void setClientAgentTags(List<ClientAgentTag> clientAgentTags) {
        this.clientAgentTags = clientAgentTags;
    }

    public List<Object> getEmailAddresses() {
        return emailAddresses;
    }

    @Transient
    public void setEmailAddresses(List<Object> emailAddresses) {
        this.emailAddresses = emailAddresses;
    }

    public List<Object> getPhoneNumbers() {
        return phoneNumbers;
    }

    @Transient
    public void setPhoneNumbers(List<Object> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object; after
     * unparceling it is an ArrayList.
     */
    public List<String> getAdditionalMetroList() {
        return additionalMetroList;
    }

    public void setAdditionalMetroList(List<String> additionalMetroList) {
        this.additionalMetroList = additionalMetroList;
    }

    public Object getViewedHomesList() {
        return viewedHomesList;
    }

    @Transient
    public void setViewedHomesList(Object viewedHomesList) {
        this.viewedHomesList = viewedHomesList;
    }

    public com.jallelio.myzap.domain.features.contact.MedianHomeInfo getMedianHomeInfo() {
        return medianHomeInfo;
    }

    @Transient
    public void setMedianHomeInfo(com.jallelio.myzap.domain.features.contact.MedianHomeInfo medianHomeInfo) {
        this.medianHomeInfo = medianHomeInfo;
    }

    public String getAgentSignature() {
        return agentSignature;
    }

    public void setAgentSignature(String agentSignature) {
        this.agentSignature = agentSignature;
    }

    public Object getAssignedPlanName() {
        return assignedPlanName;
    }

    @Transient
    public void setAssignedPlanName(Object assignedPlanName) {
        this.assignedPlanName = assignedPlanName;
    }

    public Address getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(Address contactAddress) {
        this.contactAddress = contactAddress;
    }

    public ContactPhone getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(ContactPhone contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * Values may be null and stay null through the parcel, while keys are written as strings.
     */
    public Map<String, Integer> getViewedHomesListMap() {
        return viewedHomesListMap;
    }

    public void setViewedHomesListMap(Map<String, Integer> viewedHomesListMap) {
        this.viewedHomesListMap = viewedHomesListMap;
    }

    public String getFinancing() {
        return financing;
    }

    public void setFinancing(String financing) {
        this.financing = financing;
    }

    public String getClientInterest() {
        return clientInterest;
    }

    public void setClientInterest(String clientInterest) {
        this.clientInterest = clientInterest;
    }

    public String getTimelineTransact() {
        return timelineTransact;
    }

    public void setTimelineTransact(String timelineTransact) {
        this.timelineTransact = timelineTransact;
    }

    public String getPropertyInterest() {
        return propertyInterest;
    }

    public void setPropertyInterest(String propertyInterest) {
        this.propertyInterest = propertyInterest;
    }

    public String getCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public String getCurrentState() {
        return currentState;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public String getCurrentZipcode() {
        return currentZipcode;
    }

    public void setCurrentZipcode(String currentZipcode) {
        this.currentZipcode = currentZipcode;
    }


    /**
     * Null means no value was set; unboxing it into an int would throw NullPointerException.
     */
    public Integer getLrCompliance() {
        return lrCompliance;
    }

    public void setLrCompliance(Integer lrCompliance) {
        this.lrCompliance = lrCompliance;
    }

    /**
     * Returns contactRelationString, which has no setter and is not parceled, so on an unparceled
     * copy this is null.
     */
    public String getContactRelation() {
        return contactRelationString;
    }

    public String getLrDueDate() {
        return lrDueDate;
    }

    public void setLrDueDate(String lrDueDate) {
        this.lrDueDate = lrDueDate;
    }

    public String getComplianceToolTip() {
        return complianceToolTip;
    }

    public void setComplianceToolTip(String complianceToolTip) {
        this.complianceToolTip = complianceToolTip;
    }

    public String getLrSourceName() {
        return lrSourceName;
    }

    public void setLrSourceName(String lrSourceName) {
        this.lrSourceName = lrSourceName;
    }

    public String getLrLeadCreateDate() {
        return lrLeadCreateDate;
    }

    public void setLrLeadCreateDate(String lrLeadCreateDate) {
        this.lrLeadCreateDate = lrLeadCreateDate;
    }

    public float getLrReferralFeePercentage() {
        return lrReferralFeePercentage;
    }

    public void setLrReferralFeePercentage(float lrReferralFeePercentage) {
        this.lrReferralFeePercentage = lrReferralFeePercentage;
    }

    public boolean isLrReferralFeeApplies() {
        return lrReferralFeeApplies;
    }

    public void setLrReferralFeeApplies(boolean lrReferralFeeApplies) {
        this.lrReferralFeeApplies = lrReferralFeeApplies;
    }

    public String getLrLeadStatusName() {
        return lrLeadStatusName;
    }

    public void setLrLeadStatusName(String lrLeadStatusName) {
        this.lrLeadStatusName = lrLeadStatusName;
    }

    public String getLrWebsiteName() {
        return lrWebsiteName;
    }

    public void setLrWebsiteName(String lrWebsiteName) {
        this.lrWebsiteName = lrWebsiteName;
    }

    public boolean isHasPrimaryAgent() {
        return hasPrimaryAgent;
    }

    public void setHasPrimaryAgent(boolean hasPrimaryAgent) {
        this.hasPrimaryAgent = hasPrimaryAgent;
    }

    public int getAssignedPersonnelId() {
        return assignedPersonnelId;
    }

    public void setAssignedPersonnelId(int assignedPersonnelId) {
        this.assignedPersonnelId = assignedPersonnelId;
    }

    public String getAssignedPersonnelFullName() {
        return assignedPersonnelFullName;
    }

    public void setAssignedPersonnelFullName(String assignedPersonnelFullName) {
        this.assignedPersonnelFullName = assignedPersonnelFullName;
    }

    public int getLeadId() {
        return leadId;
    }

    public void setLeadId(int leadId) {
        this.leadId = leadId;
    }

    public boolean isCompanyMobileApp() {
        return companyMobileApp;
    }

    public void setCompanyMobileApp(boolean companyMobileApp) {
        this.companyMobileApp = companyMobileApp;
    }

    /**
     * Reads watchedHome, the second watched-home flag; isIsWatchedHome reads the other one.
     */
    public boolean isWatchedHome() {
        return watchedHome;
    }

    public void setWatchedHome(boolean watchedHome) {
        this.watchedHome = watchedHome;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public boolean isBulkEmail() {
        return bulkEmail;
    }

    public void setBulkEmail(boolean bulkEmail) {
        this.bulkEmail = bulkEmail;
    }

    public boolean isBroker() {
        return broker;
    }

    public void setBroker(boolean broker) {
        this.broker = broker;
    }

    public boolean isEmailContact() {
        return emailContact;
    }

    public void setEmailContact(boolean emailContact) {
        this.emailContact = emailContact;
    }

    public boolean isPhoneContact() {
        return phoneContact;
    }

    public void setPhoneContact(boolean phoneContact) {
        this.phoneContact = phoneContact;
    }

    public boolean isStarred() {
        return starred;
    }

    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    public boolean isFupAssigned() {
        return fupAssigned;
    }

    public void setFupAssigned(boolean fupAssigned) {
        this.fupAssigned = fupAssigned;
    }

    public boolean isNewContact() {
        return newContact;
    }

    public void setNewContact(boolean newContact) {
        this.newContact = newContact;
    }

    public boolean isZipNotify() {
        return zipNotify;
    }

    public void setZipNotify(boolean zipNotify) {
        this.zipNotify = zipNotify;
    }

    public boolean isTeam() {
        return team;
    }

    public void setTeam(boolean team) {
        this.team = team;
    }

    public String getSelectedEmail() {
        return selectedEmail;
    }

    public void setSelectedEmail(String selectedEmail) {
        this.selectedEmail = selectedEmail;
    }

    public String getSelectedPhoneNumber() {
        return selectedPhoneNumber;
    }

    public void setSelectedPhoneNumber(String selectedPhoneNumber) {
        this.selectedPhoneNumber = selectedPhoneNumber;
    }

    public String getSelectedPhoneType() {
        return selectedPhoneType;
    }

    public void setSelectedPhoneType(String selectedPhoneType) {
        this.selectedPhoneType = selectedPhoneType;
    }

    public boolean isPhoneFollowUp() {
        return phoneFollowUp;
    }

    public void setPhoneFollowUp(boolean phoneFollowUp) {
        this.phoneFollowUp = phoneFollowUp;
    }

    /**
     * A boolean property whose reader uses get rather than is; the parcel wrapper still pairs
     * getUsaa with setUsaa.
     */
    public void setUsaa(boolean usaa){
        this.usaa = usaa;
    }

    public boolean getUsaa(){
        return usaa;
    }

    /**
     * Prints a fixed subset of fields. Most string fields are wrapped in single quotes, so a null
     * one shows as 'null', while lastContactDate, notes, source and lrDueDate are printed bare.
     * Several fields are left out, among them clientType, team, usaa, and the selected email and
     * phone values. Collections and nested objects appear through their own toString.
     */
    @Override
    public String toString() {
        return "ContactInfo{" +
                "clientAgentId=" + clientAgentId +
                ", clientId=" + clientId +
                ", agentId=" + agentId +
                ", customerId=" + customerId +
                ", fullName='" + fullName + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", zapScore=" + zapScore +
                ", medianHomePrice=" + medianHomePrice +
                ", login='" + login + '\'' +
                ", lastContactDate=" + lastContactDate +
                ", lastLoginDate=" + lastLoginDate +
                ", lastInboundEmailDate=" + lastInboundEmailDate +
                ", notes=" + notes +
                ", leadType='" + leadType + '\'' +
                ", source=" + source +
                ", metro='" + metro + '\'' +
                ", showRebate=" + showRebate +
                ", sphereAgentId=" + sphereAgentId +
                ", contactRelationshipId=" + contactRelationshipId +
                ", followupQueueId=" + followupQueueId +
                ", followupDashboardQueueId=" + followupDashboardQueueId +
                ", scriptId=" + scriptId +
                ", buySellType='" + buySellType + '\'' +
                ", contactLink='" + contactLink + '\'' +
                ", soiReferralType='" + soiReferralType + '\'' +
                ", listingAlerts='" + listingAlerts + '\'' +
                ", contactRelationDesc='" + contactRelationDesc + '\'' +
                ", lastUpdatedNote='" + lastUpdatedNote + '\'' +
                ", contactSignInLink='" + contactSignInLink + '\'' +
                ", hasZipNotifySavedSearch=" + hasZipNotifySavedSearch +
                ", hasSearched=" + hasSearched +
                ", isWatchedHome=" + isWatchedHome +
                ", clientTags=" + clientTags +
                ", clientAgentTags=" + clientAgentTags +
                ", emailAddresses=" + emailAddresses +
                ", phoneNumbers=" + phoneNumbers +
                ", additionalMetroList=" + additionalMetroList +
                ", viewedHomesList=" + viewedHomesList +
                ", medianHomeInfo=" + medianHomeInfo +
                ", agentSignature='" + agentSignature + '\'' +
                ", assignedPlanName=" + assignedPlanName +
                ", contactAddress=" + contactAddress +
                ", contactPhone=" + contactPhone +
                ", viewedHomesListMap=" + viewedHomesListMap +
                ", financing='" + financing + '\'' +
                ", clientInterest='" + clientInterest + '\'' +
                ", timelineTransact='" + timelineTransact + '\'' +
                ", propertyInterest='" + propertyInterest + '\'' +
                ", currentAddress='" + currentAddress + '\'' +
                ", currentCity='" + currentCity + '\'' +
                ", currentState='" + currentState + '\'' +
                ", currentZipcode='" + currentZipcode + '\'' +
                ", lrCompliance=" + lrCompliance +
                ", lrDueDate=" + lrDueDate +
                ", complianceToolTip='" + complianceToolTip + '\'' +
                ", lrSourceName='" + lrSourceName + '\'' +
                ", lrLeadCreateDate='" + lrLeadCreateDate + '\'' +
                ", lrReferralFeePercentage=" + lrReferralFeePercentage +
                ", lrReferralFeeApplies=" + lrReferralFeeApplies +
                ", lrLeadStatusName='" + lrLeadStatusName + '\'' +
                ", lrWebsiteName='" + lrWebsiteName + '\'' +
                ", hasPrimaryAgent=" + hasPrimaryAgent +
                ", assignedPersonnelId=" + assignedPersonnelId +
                ", assignedPersonnelFullName='" + assignedPersonnelFullName + '\'' +
                ", leadId=" + leadId +
                ", companyMobileApp=" + companyMobileApp +
                ", watchedHome=" + watchedHome +
                ", primary=" + primary +
                ", bulkEmail=" + bulkEmail +
                ", broker=" + broker +
                ", emailContact=" + emailContact +
                ", phoneContact=" + phoneContact +
                ", starred=" + starred +
                ", fupAssigned=" + fupAssigned +
                ", newContact=" + newContact +
                ", zipNotify=" + zipNotify +
                '}';
    }
}
