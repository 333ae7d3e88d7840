/*
 * Request bean for creating a contact. It carries names, an email, up to three phone number and
 * type pairs, address parts, notes, referral, lead and team details, and some values that have
 * getters but no setters. Gson maps it field by field, and the one renamed key is marked with
 * SerializedName. hasMessage derives a flag from the message text.
 */
package com.jallelio.myzap.data.model.contact;

import com.google.gson.annotations.SerializedName;
import com.jallelio.myzap.data.utils.StringUtils;

public class ContactCreate {

    /**
     * For client import
     */
    public static final String SOURCE_CLIENT_IMPORT = "MOBILE_PHONE_CONTACT";

    /**
     * For client manual
     */
    public static final String SOURCE_CLIENT_MANUAL = "MOBILE_SINGLE_ADD";

    /**
     * application, clientAgentId and clientId have getters only; unless a reflective deserializer
     * such as Gson fills them, they keep null or 0.
     */
    private String application;
    /**
     * clientAgentId is an int while clientId is a String, so the two ids are not interchangeable.
     */
    private int clientAgentId;
    private String clientId;
    private String firstName;
    private String loggedInAgentId;
    private String role;
    private String notes;
    private String emailAddress;
    private String lastName;
    private String contactRelation;
    /**
     * Three phone slots follow, primary, 2 and 3, each a number with its own type string. Nothing
     * here checks that a type is set when a number is.
     */
    private String primaryTelephoneNumber;
    private String primaryPhoneType;
    private String registrationReferredBy;
    private String telephoneNumber2;
    private String phoneType2;
    private String telephoneNumber3;
    private String phoneType3;
    /**
     * isNewCustomer and isSecondaryAgent have only getters and stay false unless filled
     * reflectively.
     */
    private boolean isNewCustomer;
    private boolean isSecondaryAgent;
    /**
     * emailUrl and message also lack setters; message feeds hasMessage.
     */
    private String emailUrl;
    private String message;
    private boolean addAsTeamLead;
    private String sourceClient;
    private String leadType;
    /**
     * Held as a String, unlike the int teamId in AssignableAgentsResponse, so a caller copying one
     * into the other must convert.
     */
    private String teamId;

    private String city;
    private String state;
    private String zipCode;
    private String streetAddress;

    /**
     * Gson reads and writes this array under the key message_details instead of messageDetails.
     */
    @SerializedName("message_details")
    private String[] messageDetails;

    /**
     * Leaves every field at its default; callers fill the request through the setters.
     */
    public ContactCreate() {

    }

    public String getLoggedInAgentId() {
        return loggedInAgentId;
    }

    public void setLoggedInAgentId(String loggedInAgentId) {
        this.loggedInAgentId = loggedInAgentId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getContactRelation() {
        return contactRelation;
    }

    public void setContactRelation(String contactRelation) {
        this.contactRelation = contactRelation;
    }

    public String getPrimaryTelephoneNumber() {
        return primaryTelephoneNumber;
    }

    public void setPrimaryTelephoneNumber(String primaryTelephoneNumber) {
        this.primaryTelephoneNumber = primaryTelephoneNumber;
    }

    public String getPrimaryPhoneType() {
        return primaryPhoneType;
    }

    public void setPrimaryPhoneType(String primaryPhoneType) {
        this.primaryPhoneType = primaryPhoneType;
    }

    public String getTelephoneNumber2() {
        return telephoneNumber2;
    }

    public void setTelephoneNumber2(String telephoneNumber2) {
        this.telephoneNumber2 = telephoneNumber2;
    }

    public String getPhoneType2() {
        return phoneType2;
    }

    public void setPhoneType2(String phoneType2) {
        this.phoneType2 = phoneType2;
    }

    public String getTelephoneNumber3() {
        return telephoneNumber3;
    }

    public void setTelephoneNumber3(String telephoneNumber3) {
        this.telephoneNumber3 = telephoneNumber3;
    }

    public String getPhoneType3() {
        return phoneType3;
    }

    public void setPhoneType3(String phoneType3) {
        this.phoneType3 = phoneType3;
    }

    public String getRegistrationReferredBy() {
        return registrationReferredBy;
    }

    public void setRegistrationReferredBy(String registrationReferredBy) {
        this.registrationReferredBy = registrationReferredBy;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getClientAgentId() {
        return clientAgentId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getApplication() {
        return application;
    }

    public boolean isSecondaryAgent() {
        return isSecondaryAgent;
    }

    public boolean isNewCustomer() {
        return isNewCustomer;
    }

    public String getMessage() {
        return message;
    }

    /**
     * True when StringUtils.isEmpty reports message as non-empty. With no setter, message is only
     * ever set reflectively.
     */
    public boolean hasMessage() {
        return !StringUtils.isEmpty(this.message);
    }

    public String getEmailUrl() {
        return emailUrl;
    }

    public String[] getMessageDetails() {
        return messageDetails;
    }

    public void setMessageDetails(String[] messageDetails) {
        this.messageDetails = messageDetails;
    }

    public String getLeadType() {
        return leadType;
    }

    public void setLeadType(String leadType) {
        this.leadType = leadType;
    }

    public boolean isAddAsTeamLead() {
        return addAsTeamLead;
    }

    public void setAddAsTeamLead(boolean addAsTeamLead) {
        this.addAsTeamLead = addAsTeamLead;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    /**
     * Accepts any string; nothing here checks it against SOURCE_CLIENT_IMPORT or
     * SOURCE_CLIENT_MANUAL.
     */
    public void setSourceClient(String sourceClient) {
        this.sourceClient = sourceClient;
    }

    public String getSourceClient() {
        return sourceClient;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
