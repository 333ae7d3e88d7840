/*
 * Holds one showing request: the property address, the appointment time split into hour, minute
 * and AM/PM strings, a request date and an appointment date, status, notes, client details, links,
 * image URLs and two contact-validity flags. Almost everything is a plain get/set pair with no
 * validation and no link between fields. The two dates are only handed out as formatted strings,
 * either through a private helper that applies a caller's pattern or a fixed one, or through
 * DateUtils for the request date.
 */
package com.jallelio.myzap.data.model.search.showings;

import com.jallelio.myzap.data.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ShowingRequest {
    private String streetAddress;
    private String requestId;
    private String city;
    private String state;
    private String postalCode;
    /**
     * The appointment time lives in three separate strings kept apart from appointmentDate;
     * nothing here parses, checks or merges them, so the Date getters below never reflect them.
     */
    private String appointmentHour;
    private String appointmentMin;
    private String am_pm;
    private Date appointmentDate;
    private Date requestDate;
    private String status;
    private String note;
    private String clientName;
    private String clientNote;
    private String clientId;
    /**
     * Primitive int, so an agent id that was never set reads as 0 rather than null; likewise
     * validPhone and validEmail default to false.
     */
    private int clientAgentId;
    private String contactLink;
    private String imageUrl;
    private String businessImageUrl;
    private boolean validPhone;
    private boolean validEmail;


    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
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

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getAppointmentHour() {
        return appointmentHour;
    }

    public void setAppointmentHour(String appointmentHour) {
        this.appointmentHour = appointmentHour;
    }

    public String getAppointmentMin() {
        return appointmentMin;
    }

    public void setAppointmentMin(String appointmentMin) {
        this.appointmentMin = appointmentMin;
    }

    public String getAm_pm() {
        return am_pm;
    }

    public void setAm_pm(String am_pm) {
        this.am_pm = am_pm;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientNote() {
        return clientNote;
    }

    public void setClientNote(String clientNote) {
        this.clientNote = clientNote;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public int getClientAgentId() {
        return clientAgentId;
    }

    public void setClientAgentId(int clientAgentId) {
        this.clientAgentId = clientAgentId;
    }

    public String getContactLink() {
        return contactLink;
    }

    public void setContactLink(String contactLink) {
        this.contactLink = contactLink;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBusinessImageUrl() {
        return businessImageUrl;
    }

    public void setBusinessImageUrl(String businessImageUrl) {
        this.businessImageUrl = businessImageUrl;
    }

    public boolean isValidPhone() {
        return validPhone;
    }

    public void setValidPhone(boolean validPhone) {
        this.validPhone = validPhone;
    }

    public boolean isValidEmail() {
        return validEmail;
    }

    public void setValidEmail(boolean validEmail) {
        this.validEmail = validEmail;
    }

    /**
     * Builds a new SimpleDateFormat on every call, so no formatter instance is shared between
     * threads; it uses the default locale and time zone, throws IllegalArgumentException for a bad
     * pattern, and fails on a null date, which is what both Date fields hold until they are
     * assigned.
     */
    private String formatDate(Date date, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(date);
    }

    public String getRequestDate(String pattern) {
        return formatDate(requestDate, pattern);
    }

    /**
     * Unlike the pattern overload, this hands the date to DateUtils with the fixed code 6, so the
     * output format is whatever DateUtils defines for that code.
     */
    public String getFormatRequestDate() {
        return DateUtils.getDateFormat(requestDate, 6);
    }

    public String getAppointmentDate(String pattern) {
        return formatDate(appointmentDate, pattern);
    }

    /**
     * Fixed pattern of two-digit month, day and year separated by slashes, each zero-padded, so
     * single-digit months and days still produce an eight-character string.
     */
    public String getAppointmentDate() {
        return formatDate(appointmentDate, "MM/dd/yy");
    }

    public void setAppointmentDate(Date appointmentDate) {
        this.appointmentDate = appointmentDate;
    }


}
