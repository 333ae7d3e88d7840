/*
 * Holds the detail of one showing request: listing address and price, appointment time, client and
 * agent contacts, tag ids and notification flags. Fields assigned but not declared here, such as
 * streetAddress, status or appointmentDate, are inherited from TaskDetail. The Parceler BEAN
 * annotation makes the companion parcel codec move every value through the getter and setter
 * pairs. Adding a property therefore needs an accessor pair, plus matching write and read steps in
 * that codec.
 */
package com.jallelio.myzap.data.model.taskdetail;

import java.util.Date;

import org.parceler.Parcel;

/**
 * BEAN serialization uses the public accessors rather than fields directly, so a property without
 * a getter/setter pair does not cross a Parcel.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ShowingRequestTask extends TaskDetail {
    private static final String TAG = "ShowingRequestTask";

    private String quickDetail1;
    private String quickDetail2;
    private String quickDetail3;
    private String agentEmail;
    private String consumerEmail;
    private String agentPhone;
    private String consumerPhone;
    /**
     * Both the array and any of its elements may be null; the parcel codec keeps both cases
     * distinct.
     */
    private Integer[] tags;

    /**
     * Primitive flags default to false, and read restores only an encoded 1 as true.
     */
    private boolean shouldSendEmail;
    private boolean shouldSendText;

    private String metro;
    private String mlsSource;

    private String quickDetails;
    private String agentComment;

    public ShowingRequestTask() {
        // parceler requires no-op constructor
    }

    /**
     * Fills only listing and address fields. Everything else, including appointment data and both
     * flags, keeps its default of null or false.
     */
    public ShowingRequestTask(String streetAddress,
                              String city,
                              String state,
                              String postalCode,
                              String mlsNumber,
                              String price,
                              String bed,
                              String bath) {
        this.streetAddress = streetAddress;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.mlsNumber = mlsNumber;
        this.price = price;
        this.bed = bed;
        this.bath = bath;
    }

    /**
     * Fills the appointment and routing fields. The address, price and contact fields, plus tags,
     * stay null.
     */
    public ShowingRequestTask(String mlsNumber, String status,
                              Date appointmentDate, String appointmentHour, String appointmentMin,
                              String am_pm, String note, String clientId, String metro, String mlsSource, String quickDetails, String agentComment ) {
        this.mlsNumber = mlsNumber;
        this.status = status;
        this.appointmentDate = appointmentDate;
        this.appointmentHour = appointmentHour;
        this.appointmentMin = appointmentMin;
        this.am_pm = am_pm;
        this.note = note;
        this.clientId = clientId;
        this.metro = metro;
        this.mlsSource = mlsSource;
        this.quickDetails = quickDetails;
        this.agentComment = agentComment;
    }

    /**
     * Returns the stored array itself, so a caller changing an element changes this task's tags.
     */
    public Integer[] getTags() {
        return tags;
    }

    public void setTags(Integer[] tags) {
        this.tags = tags;
    }

    public String getAgentComment() {
        return agentComment;
    }

    public void setAgentComment(String agentComment) {
        this.agentComment = agentComment;
    }

    public String getQuickDetail1() {
        return quickDetail1;
    }

    public void setQuickDetail1(String quickDetail1) {
        this.quickDetail1 = quickDetail1;
    }

    public String getQuickDetail2() {
        return quickDetail2;
    }

    public void setQuickDetail2(String quickDetail2) {
        this.quickDetail2 = quickDetail2;
    }

    public String getQuickDetail3() {
        return quickDetail3;
    }

    public void setQuickDetail3(String quickDetail3) {
        this.quickDetail3 = quickDetail3;
    }

    public String getMlsSource() {
        return mlsSource;
    }

    public void setMlsSource(String mlsSource) {
        this.mlsSource = mlsSource;
    }

    public String getMetro() {
        return metro;
    }

    public void setMetro(String metro) {
        this.metro = metro;
    }

    public String getQuickDetails() {
        return quickDetails;
    }

    public void setQuickDetails(String quickDetails) {
        this.quickDetails = quickDetails;
    }

    public String getConsumerEmail() {
        return consumerEmail;
    }

    public void setConsumerEmail(String consumerEmail) {
        this.consumerEmail = consumerEmail;
    }

    public String getAgentEmail() {
        return agentEmail;
    }

    public void setAgentEmail(String agentEmail) {
        this.agentEmail = agentEmail;
    }

    public String getConsumerPhone() {
        return consumerPhone;
    }

    public void setConsumerPhone(String consumerPhone) {
        this.consumerPhone = consumerPhone;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    /**
     * The is-prefix on boolean getters pairs with the setters below, which lets BEAN serialization
     * find the property.
     */
    public boolean isShouldSendEmail() {
        return shouldSendEmail;
    }

    public void setShouldSendEmail(boolean shouldSendEmail) {
        this.shouldSendEmail = shouldSendEmail;
    }

    public boolean isShouldSendText() {
        return shouldSendText;
    }

    public void setShouldSendText(boolean shouldSendText) {
        this.shouldSendText = shouldSendText;
    }
}
