/*
 * Holds an agent's lead-notification preferences: whether the agent takes leads at all, a per-day
 * availability flag with start and end times for each of the seven days, contact email and phone,
 * and switches for individual notification kinds, emails and company-level settings. Every member
 * is a private field with a plain getter and setter. No setter validates values or relates them to
 * each other, so rules such as a start time coming before its end time are left to whoever fills
 * or reads the object.
 */
package com.jallelio.myzap.data.model.taskdetail;

public class AgentLeadNotificationSettings {

    /**
     * Master availability switch, kept apart from the seven per-day flags; the class does not
     * combine the two, so callers decide how they interact.
     */
    private boolean availableForLeads;

    /**
     * Per-day flags, one for each day from Monday to Sunday; like every boolean here they default
     * to false, so a freshly built object reports no availability.
     */
    private boolean availableMonday;

    private boolean availableTuesday;

    private boolean availableWednesday;

    private boolean availableThursday;

    private boolean availableFriday;

    private boolean availableSaturday;

    private boolean availableSunday;

    /**
     * Each day has a start and end int pair; this class fixes no unit or format for them, and both
     * default to 0, so an unset day reads as start 0 and end 0.
     */
    private int mondayStartTime;

    private int mondayEndTime;

    private int tuesdayStartTime;

    private int tuesdayEndTime;

    /**
     * Its accessors are getWednesdayStarTime and setWednesdayStarTime, matching this field name
     * rather than the StartTime pattern used for the other days.
     */
    private int wednesdayStarTime;

    private int wednesdayEndTime;

    private int thursdayStartTime;

    private int thursdayEndTime;

    private int fridayStartTime;

    private int fridayEndTime;

    private int saturdayStartTime;

    private int saturdayEndTime;

    private int sundayStartTime;

    private int sundayEndTime;

    /**
     * Contact details are stored as free text with no format checks and stay null until set.
     */
    private String emailAddress;

    private String phoneNumber;

    /**
     * Preference switches for text messages and for individual notification kinds; each is
     * independent of the others and defaults to false.
     */
    private boolean textsOn;

    private boolean newLeadAssignment;

    private boolean requestsForInfo;

    private boolean showingRequests;

    private boolean listingAppointmentRequests;

    /**
     * Its accessors keep this field's spelling: isClentSearchesOutOfArea and
     * setClentSearchesOutOfArea.
     */
    private boolean clentSearchesOutOfArea;

    /**
     * Email subscription switches, independent of the per-notification flags above.
     */
    private boolean dailyActivityEmail;

    private boolean weeklyMarketingEmail;

    private boolean proscoreUpdateOn;

    /**
     * An int, not a boolean like its neighbours; the setter checks no range, so any int value is
     * stored as given.
     */
    private int receiveNotifications;

    /**
     * Independent of the weekly marketing email switch; the class links no two flags.
     */
    private boolean newsSubscription;

    /**
     * Welcome-email switches, one for this agent and one for a company-level setting; the class
     * stores both without deciding which one wins.
     */
    private boolean sendWelcomeEmail;

    private boolean sendWelcomeEmailCompanyConfig;

    private boolean sendNotificationCompanyConfig;

    /**
     * Text of the default welcome message; null until set, and an empty string is stored as it is.
     */
    private String defaultWelcomeMessage;

    /**
     * Getters of boolean fields use the is prefix, while int and String fields use get, following
     * JavaBean naming.
     */
    public boolean isAvailableMonday() {
        return availableMonday;
    }

    public void setAvailableMonday(boolean availableMonday) {
        this.availableMonday = availableMonday;
    }

    public boolean isAvailableTuesday() {
        return availableTuesday;
    }

    public void setAvailableTuesday(boolean availableTuesday) {
        this.availableTuesday = availableTuesday;
    }

    public boolean isAvailableWednesday() {
        return availableWednesday;
    }

    public void setAvailableWednesday(boolean availableWednesday) {
        this.availableWednesday = availableWednesday;
    }

    public boolean isAvailableThursday() {
        return availableThursday;
    }

    public void setAvailableThursday(boolean availableThursday) {
        this.availableThursday = availableThursday;
    }

    public boolean isAvailableFriday() {
        return availableFriday;
    }

    public void setAvailableFriday(boolean availableFriday) {
        this.availableFriday = availableFriday;
    }

    public boolean isAvailableSaturday() {
        return availableSaturday;
    }

    public void setAvailableSaturday(boolean availableSaturday) {
        this.availableSaturday = availableSaturday;
    }

    public boolean isAvailableSunday() {
        return availableSunday;
    }

    public void setAvailableSunday(boolean availableSunday) {
        this.availableSunday = availableSunday;
    }

    public int getMondayStartTime() {
        return mondayStartTime;
    }

    /**
     * Setters assign directly with no clamping, so a negative value or an end before its start is
     * kept as given.
     */
    public void setMondayStartTime(int mondayStartTime) {
        this.mondayStartTime = mondayStartTime;
    }

    public int getMondayEndTime() {
        return mondayEndTime;
    }

    public void setMondayEndTime(int mondayEndTime) {
        this.mondayEndTime = mondayEndTime;
    }

    public int getTuesdayStartTime() {
        return tuesdayStartTime;
    }

    public void setTuesdayStartTime(int tuesdayStartTime) {
        this.tuesdayStartTime = tuesdayStartTime;
    }

    public int getTuesdayEndTime() {
        return tuesdayEndTime;
    }

    public void setTuesdayEndTime(int tuesdayEndTime) {
        this.tuesdayEndTime = tuesdayEndTime;
    }

    public int getWednesdayStarTime() {
        return wednesdayStarTime;
    }

    public void setWednesdayStarTime(int wednesdayStarTime) {
        this.wednesdayStarTime = wednesdayStarTime;
    }

    public int getWednesdayEndTime() {
        return wednesdayEndTime;
    }

    public void setWednesdayEndTime(int wednesdayEndTime) {
        this.wednesdayEndTime = wednesdayEndTime;
    }

    public int getThursdayStartTime() {
        return thursdayStartTime;
    }

    public void setThursdayStartTime(int thursdayStartTime) {
        this.thursdayStartTime = thursdayStartTime;
    }

    public int getThursdayEndTime() {
        return thursdayEndTime;
    }

    public void setThursdayEndTime(int thursdayEndTime) {
        this.thursdayEndTime = thursdayEndTime;
    }

    public int getFridayStartTime() {
        return fridayStartTime;
    }

    public void setFridayStartTime(int fridayStartTime) {
        this.fridayStartTime = fridayStartTime;
    }

    public int getFridayEndTime() {
        return fridayEndTime;
    }

    public void setFridayEndTime(int fridayEndTime) {
        this.fridayEndTime = fridayEndTime;
    }

    public int getSaturdayStartTime() {
        return saturdayStartTime;
    }

    public void setSaturdayStartTime(int saturdayStartTime) {
        this.saturdayStartTime = saturdayStartTime;
    }

    public int getSaturdayEndTime() {
        return saturdayEndTime;
    }

    public void setSaturdayEndTime(int saturdayEndTime) {
        this.saturdayEndTime = saturdayEndTime;
    }

    public int getSundayStartTime() {
        return sundayStartTime;
    }

    public void setSundayStartTime(int sundayStartTime) {
        this.sundayStartTime = sundayStartTime;
    }

    public int getSundayEndTime() {
        return sundayEndTime;
    }

    public void setSundayEndTime(int sundayEndTime) {
        this.sundayEndTime = sundayEndTime;
    }

    /**
     * Returns the address exactly as stored, with no trimming or validation.
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * Returns the number as stored, with no normalisation of digits or separators.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Reports only the stored text switch and does not look at phoneNumber, so it can be true
     * while no number is set.
     */
    public boolean isTextsOn() {
        return textsOn;
    }

    public void setTextsOn(boolean textsOn) {
        this.textsOn = textsOn;
    }

    public boolean isNewLeadAssignment() {
        return newLeadAssignment;
    }

    public void setNewLeadAssignment(boolean newLeadAssignment) {
        this.newLeadAssignment = newLeadAssignment;
    }

    public boolean isRequestsForInfo() {
        return requestsForInfo;
    }

    public void setRequestsForInfo(boolean requestsForInfo) {
        this.requestsForInfo = requestsForInfo;
    }

    public boolean isShowingRequests() {
        return showingRequests;
    }

    public void setShowingRequests(boolean showingRequests) {
        this.showingRequests = showingRequests;
    }

    public boolean isListingAppointmentRequests() {
        return listingAppointmentRequests;
    }

    public void setListingAppointmentRequests(boolean listingAppointmentRequests) {
        this.listingAppointmentRequests = listingAppointmentRequests;
    }

    public boolean isClentSearchesOutOfArea() {
        return clentSearchesOutOfArea;
    }

    public void setClentSearchesOutOfArea(boolean clentSearchesOutOfArea) {
        this.clentSearchesOutOfArea = clentSearchesOutOfArea;
    }

    public boolean isDailyActivityEmail() {
        return dailyActivityEmail;
    }

    public void setDailyActivityEmail(boolean dailyActivityEmail) {
        this.dailyActivityEmail = dailyActivityEmail;
    }

    public boolean isWeeklyMarketingEmail() {
        return weeklyMarketingEmail;
    }

    public void setWeeklyMarketingEmail(boolean weeklyMarketingEmail) {
        this.weeklyMarketingEmail = weeklyMarketingEmail;
    }

    public boolean isProscoreUpdateOn() {
        return proscoreUpdateOn;
    }

    public void setProscoreUpdateOn(boolean proscoreUpdateOn) {
        this.proscoreUpdateOn = proscoreUpdateOn;
    }

    public boolean isAvailableForLeads() {
        return availableForLeads;
    }

    public void setAvailableForLeads(boolean availableForLeads) {
        this.availableForLeads = availableForLeads;
    }

    public boolean isSendWelcomeEmail() {
        return sendWelcomeEmail;
    }

    public void setSendWelcomeEmail(boolean sendWelcomeEmail) {
        this.sendWelcomeEmail = sendWelcomeEmail;
    }

    public boolean isSendWelcomeEmailCompanyConfig() {
        return sendWelcomeEmailCompanyConfig;
    }

    public void setSendWelcomeEmailCompanyConfig(boolean sendWelcomeEmailCompanyConfig) {
        this.sendWelcomeEmailCompanyConfig = sendWelcomeEmailCompanyConfig;
    }

    public boolean isSendNotificationCompanyConfig() {
        return sendNotificationCompanyConfig;
    }

    public void setSendNotificationCompanyConfig(boolean sendNotificationCompanyConfig) {
        this.sendNotificationCompanyConfig = sendNotificationCompanyConfig;
    }

    public String getDefaultWelcomeMessage() {
        return defaultWelcomeMessage;
    }

    public void setDefaultWelcomeMessage(String defaultWelcomeMessage) {
        this.defaultWelcomeMessage = defaultWelcomeMessage;
    }

    /**
     * Returns the stored int unchanged; what its value means is up to the caller.
     */
    public int getReceiveNotifications() {
        return receiveNotifications;
    }

    public void setReceiveNotifications(int receiveNotifications) {
        this.receiveNotifications = receiveNotifications;
    }

    public boolean isNewsSubscription() {
        return newsSubscription;
    }

    public void setNewsSubscription(boolean newsSubscription) {
        this.newsSubscription = newsSubscription;
    }
}
