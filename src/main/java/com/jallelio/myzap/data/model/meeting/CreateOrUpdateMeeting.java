/*
 * Holds the request body for creating or editing a meeting. Four constructors fill the meeting
 * fields: clientAgentId, type, location, status, date and the two contact flags. They differ in
 * whether a title is passed and whether the selected client's and the agent's contact details are
 * passed. Anything a constructor skips stays null or false. No constructor takes the client and
 * business fields, so they must be set through their setters afterward.
 */
package com.jallelio.myzap.data.model.meeting;

public class CreateOrUpdateMeeting {
    private String businessCity;
    /**
     * Boxed, so it stays null until setBusinessId is called, whereas a primitive would read as 0.
     */
    private Integer businessId;
    private String businessPostalCode;
    private String businessState;
    private String businessStreetAddress;
    /**
     * Boxed like businessId, so it is null until setClientId is called.
     */
    private Integer clientId;
    private String clientNotes;
    /**
     * Only setUpdateBusiness changes this; every constructor leaves it false.
     */
    private boolean updateBusiness;
    /**
     * Primitive and passed to every constructor, so it always holds a value and is never null.
     */
    private int clientAgentId;

    private String meetingType;
    private String meetingTitle;
    private String meetingLocation;
    private String status;
    /**
     * Kept as a plain string; nothing here parses or checks its format.
     */
    private String businessDate;
    private boolean textContact;
    private boolean emailContact;

    /**
     * Only the two longer constructors set these four contact fields; the shorter ones leave all
     * four null.
     */
    private String selectedClientEmailAddress;
    private String selectedClientPhoneNumber;
    private String agentEmailAddress;
    private String agentPhoneNumber;

    public String getAgentEmailAddress() {
        return agentEmailAddress;
    }

    public String getAgentPhoneNumber() {
        return agentPhoneNumber;
    }

    public String getBusinessCity() {
        return businessCity;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public String getBusinessPostalCode() {
        return businessPostalCode;
    }

    public String getBusinessState() {
        return businessState;
    }

    public String getBusinessStreetAddress() {
        return businessStreetAddress;
    }

    public int getClientAgentId() {
        return clientAgentId;
    }

    public String getClientNotes() {
        return clientNotes;
    }

    public boolean isEmailContact() {
        return emailContact;
    }

    public String getMeetingLocation() {
        return meetingLocation;
    }

    public String getMeetingTitle() {
        return meetingTitle;
    }

    public String getMeetingType() {
        return meetingType;
    }

    public String getSelectedClientEmailAddress() {
        return selectedClientEmailAddress;
    }

    public String getSelectedClientPhoneNumber() {
        return selectedClientPhoneNumber;
    }

    public String getStatus() {
        return status;
    }

    public boolean isTextContact() {
        return textContact;
    }

    public boolean isUpdateBusiness() {
        return updateBusiness;
    }

    public Integer getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Integer businessId) {
        this.businessId = businessId;
    }

    public Integer getClientId() {
        return clientId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setBusinessPostalCode(String businessPostalCode) {
        this.businessPostalCode = businessPostalCode;
    }

    public void setBusinessState(String businessState) {
        this.businessState = businessState;
    }

    public void setBusinessStreetAddress(String businessStreetAddress) {
        this.businessStreetAddress = businessStreetAddress;
    }

    public void setBusinessCity(String businessCity) {
        this.businessCity = businessCity;
    }

    public void setClientNotes(String clientNotes) {
        this.clientNotes = clientNotes;
    }

    public void setUpdateBusiness(boolean updateBusiness) {
        this.updateBusiness = updateBusiness;
    }

    /**
     * Full set of meeting fields without contact details, so the four address and phone fields
     * stay null.
     */
    public CreateOrUpdateMeeting(int clientAgentId, String meetingType, String meetingTitle,
        String meetingLocation, String status, String businessDate, boolean textContact,
        boolean emailContact) {
        this.clientAgentId = clientAgentId;
        this.meetingType = meetingType;
        this.meetingTitle = meetingTitle;
        this.meetingLocation = meetingLocation;
        this.status = status;
        this.businessDate = businessDate;
        this.textContact = textContact;
        this.emailContact = emailContact;
    }

    /**
     * Same as the first constructor but without a title, so meetingTitle stays null.
     */
    public CreateOrUpdateMeeting(int clientAgentId, String meetingType, String meetingLocation,
        String status, String businessDate, boolean textContact, boolean emailContact) {
        this.clientAgentId = clientAgentId;
        this.meetingType = meetingType;
        this.meetingLocation = meetingLocation;
        this.status = status;
        this.businessDate = businessDate;
        this.textContact = textContact;
        this.emailContact = emailContact;
    }

    /**
     * Takes everything the first constructor does, plus the selected client's and the agent's
     * email and phone.
     */
    public CreateOrUpdateMeeting(int clientAgentId, String meetingType, String meetingTitle,
        String meetingLocation, String status, String businessDate, boolean textContact,
        boolean emailContact, String selectedClientEmailAddress, String selectedClientPhoneNumber,
        String agentEmailAddress, String agentPhoneNumber) {
        this.clientAgentId = clientAgentId;
        this.meetingType = meetingType;
        this.meetingTitle = meetingTitle;
        this.meetingLocation = meetingLocation;
        this.status = status;
        this.businessDate = businessDate;
        this.textContact = textContact;
        this.emailContact = emailContact;
        this.selectedClientEmailAddress = selectedClientEmailAddress;
        this.selectedClientPhoneNumber = selectedClientPhoneNumber;
        this.agentEmailAddress = agentEmailAddress;
        this.agentPhoneNumber = agentPhoneNumber;
    }

    /**
     * Title-less form of the constructor above: meetingTitle stays null while the four contact
     * details are set.
     */
    public CreateOrUpdateMeeting(int clientAgentId, String meetingType, String meetingLocation,
        String status, String businessDate, boolean textContact, boolean emailContact,
        String selectedClientEmailAddress, String selectedClientPhoneNumber,
        String agentEmailAddress, String agentPhoneNumber) {
        this.clientAgentId = clientAgentId;
        this.meetingType = meetingType;
        this.meetingLocation = meetingLocation;
        this.status = status;
        this.businessDate = businessDate;
        this.textContact = textContact;
        this.emailContact = emailContact;
        this.selectedClientEmailAddress = selectedClientEmailAddress;
        this.selectedClientPhoneNumber = selectedClientPhoneNumber;
        this.agentEmailAddress = agentEmailAddress;
        this.agentPhoneNumber = agentPhoneNumber;
    }
}
