package com.jallelio.myzap.data.model.notification;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

/**
 * Model of one notification record as returned by the server; NotificationDeserializer fills it
 * from JSON field by field.
 */
public class Notification {
    /**
     * Type strings compared against notificationTypeString by the isType methods; matching is
     * exact and case-sensitive.
     */
    public static final String TYPE_NEW_LEADS = "NEW_LEADS";
    public static final String TYPE_HOME_REQUESTS = "HOME_REQUESTS";
    public static final String TYPE_SCHEDULED_REQUESTS = "SCHEDULED_REQUESTS";
    public static final String TYPE_LISTING_APPOINTMENTS = "LISTING_APPOINTMENTS";
    public static final String TYPE_NOT_APPLICABLE = "N/A";
    private int id;
    private int personnelId;
    private int clientId;
    private int clientAgentId;
    /**
     * Holds the same JSON "notificationType" value as notificationTypeString, read as an int, so
     * it is only meaningful when the server sends a numeric value.
     */
    private int notificationType;
    private String notificationTypeString;
    private boolean notificationRead;
    private String subject;
    private int recordId;
    private String recordDetails;
    private Date sentDate;

    public Notification() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(int personnelId) {
        this.personnelId = personnelId;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public int getClientAgentId() {
        return clientAgentId;
    }

    public void setClientAgentId(int clientAgentId) {
        this.clientAgentId = clientAgentId;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public String getNotificationTypeString() {
        return notificationTypeString;
    }

    public void setNotificationTypeString(String notificationTypeString) {
        this.notificationTypeString = notificationTypeString;
    }

    public boolean getNotificationRead() {
        return notificationRead;
    }

    public void setNotificationRead(boolean notificationRead) {
        this.notificationRead = notificationRead;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getRecordDetails() {
        return recordDetails;
    }

    public void setRecordDetails(String recordDetails) {
        this.recordDetails = recordDetails;
    }

    public Date getSentDate() {

        return sentDate;
    }

    public void setSentDate(Date sentDate) {
        this.sentDate = sentDate;
    }


    /**
     * A null notificationTypeString yields false here and in the other isType checks, since equals
     * is called on the constant.
     */
    public boolean isTypeNewLead() {

        return TYPE_NEW_LEADS.equals(getNotificationTypeString());
    }

    public boolean isTypeHomeRequest() {
        return TYPE_HOME_REQUESTS.equals(getNotificationTypeString());
    }

    public boolean isTypeScheduledRequests() {
        return TYPE_SCHEDULED_REQUESTS.equals(getNotificationTypeString());
    }

    public boolean isTypeListing() {
        return TYPE_LISTING_APPOINTMENTS.equals(getNotificationTypeString());
    }

    /**
     * Return true if type is valid.
     */
    public boolean isShowType() {
        // True only for the four listed types; "N/A", null or any other string gives false.
        return isTypeNewLead() || isTypeHomeRequest() || isTypeListing() || isTypeScheduledRequests() || isTypeNewLead();
    }

    /**
     * Reads dates as epoch milliseconds, so a value of 1000 becomes one second past the epoch; a
     * non-numeric value throws when read.
     */
    public static class DateDeserializer implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {

            return new Date(json.getAsLong());
        }
    }


    /**
     * Every listed key must be present and non-null, otherwise get(...) returns null and the getAs
     * call throws.
     */
    public static class NotificationDeserializer implements JsonDeserializer<Notification> {

        @Override
        public Notification deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            Notification notification = new Notification();

            notification.setId(json.getAsJsonObject().get("id").getAsInt());
            notification.setPersonnelId(json.getAsJsonObject().get("personnelId").getAsInt());
            notification.setClientId(json.getAsJsonObject().get("clientId").getAsInt());
            notification.setClientAgentId(json.getAsJsonObject().get("clientAgentId").getAsInt());
            notification.setNotificationType(json.getAsJsonObject().get("notificationType").getAsInt());
            // Same key as the line above, kept as text so the isType checks can compare it with
            // the TYPE_ constants.
            notification.setNotificationTypeString(json.getAsJsonObject().get("notificationType").getAsString());
            notification.setNotificationRead(json.getAsJsonObject().get("notificationRead").getAsBoolean());
            notification.setSubject(json.getAsJsonObject().get("subject").getAsString());
            notification.setRecordId(json.getAsJsonObject().get("recordId").getAsInt());
            notification.setRecordDetails(json.getAsJsonObject().get("recordDetails").getAsString());
            // sentDate is epoch milliseconds, matching DateDeserializer.
            notification.setSentDate(new Date(json.getAsJsonObject().get("sentDate").getAsLong()));

            return notification;
        }
    }

    /**
     * Return the number of unread notifications.
     * @return The number of unread notifications.
     */
    public static int getNbrUnread(List<Notification> notificationList) {
        // Returns 0 for a null or empty list; a null element in the list throws.
        int nbrUnread = 0;
        if (notificationList != null && !notificationList.isEmpty()) {
            for (Notification notification : notificationList) {
                if (!notification.getNotificationRead()) {
                    nbrUnread++;
                }
            }
        }
        return nbrUnread;
    }
}
