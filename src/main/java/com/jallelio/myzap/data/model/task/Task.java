/*
 * Holds one task record: its id, type, summary, date and image URL, plus client contact details
 * with validity flags. Parceler's BEAN mode moves it through its getters and setters, as
 * Task$$Parcelable shows, and TaskResponse fills lists of it from JSON.
 */
package com.jallelio.myzap.data.model.task;

import com.jallelio.myzap.data.model.notification.Notification;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Task {
    public static final String PERSONALS = "PERSONALS";
    public static final String MEETINGS = "MEETINGS";
    public static final String REMINDERS = "REMINDERS";
    public static final String SCHEDULED_REQUESTS = "SCHEDULED_REQUESTS";
    public static final String REQUESTS = "REQUESTS";
    public static final String LISTING_APPOINTMENTS = "LISTING_APPOINTMENTS";
    public static final String SHOWING = "SHOWING";
    public static final String HOME_REQUESTS = "HOME_REQUESTS";
    public static final String HOME_INFO = "HOME_INFO";
    public static final String MEETING = "MEETING";
    public static final String LISTING = "LISTING";


    String clientId;
    String phone;
    String toDoDate;
    String toDoSummary;
    String toDoType;
    /**
     * Integer rather than int, so an absent agent id stays null; Task$$Parcelable encodes that
     * null with a marker.
     */
    Integer clientAgentId;
    String toDoImageUrl;
    String email;
    String toDoID;

    /**
     * Both flags default to false when not set.
     */
    boolean validPhone;
    boolean validEmail;

    /**
     * Needed by Task$$Parcelable.read, which creates an empty Task and then fills it through the
     * setters.
     */
    public Task() {

    }
    /**
     * Copies only the record id, as decimal text (recordId 42 becomes "42"), and the type string;
     * every other field stays null or false.
     */
    public Task(Notification notification) {
        toDoID = Integer.toString(notification.getRecordId());
        toDoType = notification.getNotificationTypeString();
    }
    /**
     * Gives the same partial fill as the Notification constructor, with the id and type passed in
     * directly.
     */
    public Task(String toDoID, String toDoType) {
        this.toDoID = toDoID;
        this.toDoType = toDoType;
    }

    public String getToDoID() {
        return toDoID;
    }

    public void setToDoID(String toDoID) {
        this.toDoID = toDoID;
    }

    public String getToDoType() {
        return toDoType;
    }

    public void setToDoType(String toDoType) {
        this.toDoType = toDoType;
    }

    public String getToDoSummary() {
        return toDoSummary;
    }

    public void setToDoSummary(String toDoSummary) {
        this.toDoSummary = toDoSummary;
    }

    public String getToDoImageUrl() {
        return toDoImageUrl;
    }

    public void setToDoImageUrl(String toDoImageUrl) {
        this.toDoImageUrl = toDoImageUrl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Integer getClientAgentId() {
        return clientAgentId;
    }

    public void setClientAgentId(Integer clientAgentId) {
        this.clientAgentId = clientAgentId;
    }

    public boolean isValidEmail() {
        return validEmail;
    }

    public void setValidEmail(boolean validEmail) {
        this.validEmail = validEmail;
    }

    public boolean isValidPhone() {
        return validPhone;
    }

    public void setValidPhone(boolean validPhone) {
        this.validPhone = validPhone;
    }

    public String getToDoDate() {
        return toDoDate;
    }

    public void setToDoDate(String toDoDate) {
        this.toDoDate = toDoDate;
    }
}
