/*
 * Holds the editable details of one contact as a plain bean, including a personnel detail and a
 * list of ContactPhoneEmail entries. It is marked for Parceler's bean serialization.
 * ContactUpdate$$Parcelable moves it across a Parcel only through these getters and setters, so
 * each parcelled field needs both.
 */
package com.jallelio.myzap.data.model.contact;

import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ContactUpdate {

    private String lastName;
    private String profile;
    /**
     * Carried across a Parcel as an int 1 or 0 through isMobile and setMobile.
     */
    private boolean mobile;
    private String priorityContactDate;
    private String firstName;
    private String clientType;
    private String leadType;
    /**
     * May be null, and ContactUpdate$$Parcelable keeps null distinct from empty. Each entry is
     * rebuilt as a plain ContactPhoneEmail holding only its delete flag.
     */
    private List<ContactPhoneEmail> contactPhoneEmail;
    private String customerId;
    /**
     * Parcelled by PersonnelDetail$$Parcelable using the same identity collection. One detail
     * shared by several objects in a parcel therefore comes back as one instance.
     */
    private PersonnelDetail personnelDetail;
    private String clientAgentId;
    /**
     * Reached through isSuccessful and setSuccessful, which ContactUpdate$$Parcelable uses for the
     * last value in the parcel.
     */
    private boolean isSuccessful;
    private String relationship;


    public List<ContactPhoneEmail> getContactPhoneEmail() {
        return contactPhoneEmail;
    }


    public boolean isMobile() {
        return mobile;
    }

    public void setMobile(boolean mobile) {
        this.mobile = mobile;
    }

    public PersonnelDetail getPersonnelDetail() {
        return personnelDetail;
    }

    public void setPersonnelDetail(PersonnelDetail personnelDetail) {
        this.personnelDetail = personnelDetail;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getPriorityContactDate() {
        return priorityContactDate;
    }

    public void setPriorityContactDate(String priorityContactDate) {
        this.priorityContactDate = priorityContactDate;
    }

    public String getClientAgentId() {
        return clientAgentId;
    }

    public void setClientAgentId(String clientAgentId) {
        this.clientAgentId = clientAgentId;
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

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setContactPhoneEmail(List<ContactPhoneEmail> contactPhoneEmail) {
        this.contactPhoneEmail = contactPhoneEmail;
    }

    public String getLeadType() {
        return leadType;
    }

    public void setLeadType(String leadType) {
        this.leadType = leadType;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public void setSuccessful(boolean successful) {
        isSuccessful = successful;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
