/*
 * Describes one meeting as shown to the user. It holds client and business ids, date, location,
 * status, notes and contact preferences, plus the client's phone and email lists with the chosen
 * entry of each. Parceler's bean mode moves it through getters and setters, so every stored field
 * has a setter and the class keeps a no-argument constructor. Constants hold string values for
 * meeting types, reminder kinds and statuses.
 */
package com.jallelio.myzap.data.model.meeting;

import com.jallelio.myzap.data.model.task.Task;

import java.util.ArrayList;

import org.parceler.Parcel;

/**
 * BEAN mode serializes through accessors, so a field lacking a getter and setter pair would not
 * survive parceling.
 */
@Parcel(Parcel.Serialization.BEAN)
public class MeetingDisplay {
    /**
     * Matched case-insensitively by isMeetingTypeOther.
     */
    public static final String MEETING_OTHER = "OTHER";
    public static final String MEETING_BUYERS_CONSULTATION = "CONSULTATION";

    public static final String REMINDER_SHOWING = "SHOWING";
    public static final String REMINDER_LISTING = "LISTING";
    public static final String REMINDER_MEETING = "MEETING";

    /**
     * Status values are lowercase; the Task constructor assigns STATUS_SCHEDULED.
     */
    public static final String STATUS_CANCELLED = "cancelled";
    public static final String STATUS_COMPLETED = "completed";
    public static final String STATUS_SCHEDULED = "scheduled";

    private int businessId;
    private int clientAgentId;
    private String clientName;
    private String businessDate;
    private String businessLocation;
    private String status;
    private String clientNotes;
    private String agentNotes;
    private boolean emailContact;
    private boolean textContact;

    /**
     * Either list may be null, and parceling keeps null distinct from empty.
     */
    private ArrayList<String> clientPhoneNumbers;
    private ArrayList<String> clientEmailAddresses;
    /**
     * The chosen entries; nothing here checks that they appear in the lists above.
     */
    private String selectedClientPhoneNumber;
    private String selectedClientEmailAddress;
    private String agentPhoneNumber;
    private String agentEmailAddress;

    private int clientId;
    private String meetingType;
    private String meetingTitle;
    private String requestDate;

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getClientAgentId() {
        return clientAgentId;
    }

    public void setClientAgentId(int clientAgentId) {
        this.clientAgentId = clientAgentId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getBusinessDate() { return businessDate; }

    public void setBusinessDate(String date) { businessDate = date; }

    public String getBusinessLocation() {
        return businessLocation;
    }

    public void setBusinessLocation(String businessLocation) {
        this.businessLocation = businessLocation;
    }

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }

    public boolean getEmailContact() {
        return emailContact;
    }

    public void setEmailContact(boolean emailContact) {
        this.emailContact = emailContact;
    }

    public boolean getTextContact() {
        return textContact;
    }

    public void setTextContact(boolean textContact) {
        this.textContact = textContact;
    }

    public String getAgentEmailAddress() {
        return agentEmailAddress;
    }

    public void setAgentEmailAddress(String agentEmailAddress) {
        this.agentEmailAddress = agentEmailAddress;
    }

    public String getAgentPhoneNumber() {
        return agentPhoneNumber;
    }

    public void setAgentPhoneNumber(String agentPhoneNumber) {
        this.agentPhoneNumber = agentPhoneNumber;
    }

    public String getSelectedClientEmailAddress() {
        return selectedClientEmailAddress;
    }

    public void setSelectedClientEmailAddress(String selectedClientEmailAddress) {
        this.selectedClientEmailAddress = selectedClientEmailAddress;
    }

    public String getSelectedClientPhoneNumber() {
        return selectedClientPhoneNumber;
    }

    public void setSelectedClientPhoneNumber(String selectedClientPhoneNumber) {
        this.selectedClientPhoneNumber = selectedClientPhoneNumber;
    }

    public ArrayList<String> getClientEmailAddresses() {
        return clientEmailAddresses;
    }

    public void setClientEmailAddresses(
        ArrayList<String> clientEmailAddresses) {
        this.clientEmailAddresses = clientEmailAddresses;
    }

    public ArrayList<String> getClientPhoneNumbers() {
        return clientPhoneNumbers;
    }

    public void setClientPhoneNumbers(ArrayList<String> clientPhoneNumbers) {
        this.clientPhoneNumbers = clientPhoneNumbers;
    }

    /**
     * Needed by the parcel reader, which creates an empty instance and then fills it through
     * setters.
     */
    public MeetingDisplay(){}

    /**
     * Copies only the task's to-do id into businessId via Integer.valueOf and marks the meeting
     * scheduled; every other field keeps its default.
     */
    public MeetingDisplay(Task task){
        businessId = Integer.valueOf(task.getToDoID());
        status = STATUS_SCHEDULED;
    }

    public String getMeetingType() { return meetingType; }

    public void setMeetingType(String meetingType) { this.meetingType = meetingType; }

    /**
     * The constant comes first, so a null meetingType gives false instead of throwing.
     */
    public boolean isMeetingTypeOther() {
        return MEETING_OTHER.equalsIgnoreCase(meetingType);
    }

    public String getMeetingTitle() { return meetingTitle; }

    public void setMeetingTitle(String title) { meetingTitle = title; }

    /**
     * Null and the empty string count as no title, but a title of only spaces still counts.
     */
    public boolean hasMeetingTitle() {
        boolean hasTitle = (meetingTitle != null) && (meetingTitle.length() > 0);
        return hasTitle;
    }

    public int getClientId() { return clientId; }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public String getClientNotes() { return clientNotes; }

    public void setClientNotes(String notes) { clientNotes = notes; }

    public String getAgentNotes() { return agentNotes; }

    public void setAgentNotes(String notes) { agentNotes = notes; }

    public String getRequestDate() { return requestDate; }

    public void setRequestDate(String requestDate) { this.requestDate = requestDate; }
}
