/*
 * Holds one task's property, client, appointment and MLS details as Gson parses them from JSON,
 * and is passed around through Parceler. Gson sets fields directly, and some fields accept several
 * JSON key spellings. The parcel wrapper instead goes through the getters on write and the setters
 * on read. Besides plain accessors, it offers display helpers: pattern-based date formatting, a
 * joined street/city/state address, and checks for whether an MLS number, an image URL or a home
 * URL are usable.
 */
package com.jallelio.myzap.data.model.taskdetail;

import com.google.gson.annotations.SerializedName;
import com.jallelio.myzap.data.utils.DateUtils;
import com.jallelio.myzap.data.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler copy state through the public getter/setter pairs, so a new
 * field needs both accessors to take part in a parcel round trip.
 */
@Parcel(Parcel.Serialization.BEAN)
public class TaskDetail {

    public static final String REQUEST_INFO = "REQUEST_INFO";
    public static final String SHOWING = "SHOWING";
    public static final String LISTING = "LISTING";

    /**
     * A primitive, so it reads as 0 when the JSON lacks it or nothing set it.
     */
    private int clientAgentId;
    private String propertyStatus;

    protected String price;
    protected String status;
    protected String bath;
    private String sqFeet;

    private String requestStatus;
    private String clientNote;

    /**
     * Gson fills this from "requestId", or from "showingId" or "requestInfoId" when the reply uses
     * one of those keys instead.
     */
    @SerializedName(alternate = {"showingId", "requestInfoId"}, value = "requestId")
    private String requestId;

    /**
     * The appointment is split between a Date and separate hour, minute and am_pm strings; nothing
     * in this class combines them.
     */
    protected Date appointmentDate;
    protected String appointmentHour;
    protected String appointmentMin;
    protected String am_pm;

    /**
     * Gson accepts "homeUrl", "businessImageUrl" or "homeURL" for this one field.
     */
    @SerializedName(alternate = {"businessImageUrl", "homeURL"}, value = "homeUrl")
    private String homeUrl;
    private String imageUrl;

    private String mlsType;
    private MlsAgentInfo mlsAgentInfo;

    protected String mlsNumber;
    protected String bed;
    protected String city;
    protected String postalCode;
    protected String streetAddress;
    protected String state;
    protected String clientId;

    protected String note;

    private String contactLink;


    private String clientName;
    private String clientNotes;


    private String agentId;
    private String lastUpdated;
    private String listingAgentID;
    private String mlsSourceLongName;


    private Date requestDate;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * Formats requestDate with the caller's SimpleDateFormat pattern, for example "dd/MM/yyyy". It
     * gives null when requestDate is null.
     */
    public String getRequestDate(String dateFormat) {
        return formatDate(requestDate, dateFormat);
    }

    /**
     * Hands requestDate and a fixed style argument to DateUtils; the output format is decided
     * there.
     */
    public String getFormatRequestDate() {
        return DateUtils.getDateFormat(requestDate, 6);
    }

    public Date getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(Date requestDate) {
        this.requestDate = requestDate;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }


    public int getClientAgentId() {
        return clientAgentId;
    }

    public void setClientAgentId(int clientAgentId) {
        this.clientAgentId = clientAgentId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getContactLink() {
        return contactLink;
    }

    public void setContactLink(String contactLink) {
        this.contactLink = contactLink;
    }

    public String getClientNote() {
        return clientNote;
    }

    public void setClientNote(String clientNote) {
        this.clientNote = clientNote;
    }

    public void setClientNotes(String clientNotes) {
        this.clientNotes = clientNotes;
    }

    public String getClientNotes() {
        return clientNotes;
    }


    public String getMlsNumber() {
        return mlsNumber;
    }

    public void setMlsNumber(String mlsNumber) {
        this.mlsNumber = mlsNumber;
    }

    /**
     * True only for a non-null value other than the literal "NA". For example, "12345" gives true,
     * while "NA" and null both give false.
     */
    public boolean hasMlsInfo() {
        return mlsNumber != null && !"NA".equals(mlsNumber);
    }

    public String getMlsType() {
        return mlsType;
    }

    public void setMlsType(String mlsType) {
        this.mlsType = mlsType;
    }

    public String getBed() {
        return bed;
    }

    public void setBed(String bed) {
        this.bed = bed;
    }

    public String getSqFeet() {
        return sqFeet;
    }

    public void setSqFeet(String sqFeet) {
        this.sqFeet = sqFeet;
    }

    public String getBath() {
        return bath;
    }

    public void setBath(String bath) {
        this.bath = bath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Applies the shared isImageUrl test to imageUrl.
     */
    public boolean hasImageUrl() {
        return isImageUrl(imageUrl);
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPropertyStatus() {
        return propertyStatus;
    }

    public void setPropertyStatus(String propertyStatus) {
        this.propertyStatus = propertyStatus;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getListingAgentID() {
        return listingAgentID;
    }

    public void setListingAgentID(String listingAgentID) {
        this.listingAgentID = listingAgentID;
    }

    public String getMlsSourceLongName() {
        return mlsSourceLongName;
    }

    public void setMlsSourceLongName(String mlsSourceLongName) {
        this.mlsSourceLongName = mlsSourceLongName;
    }

    /**
     * homeUrl goes through the same image test, so a home URL containing "no-photo" reports false.
     */
    public boolean hasHomeUrl() {
        return isImageUrl(homeUrl);
    }

    public String getHomeUrl() {
        return homeUrl;
    }

    public void setHomeUrl(String homeUrl) {
        this.homeUrl = homeUrl;
    }

    /**
     * Always joins three parts with ", ", and a null part becomes empty. With only city "X" set,
     * the result is ", X, ".
     */
    public String getDisplayAddress() {
        return replaceNull(streetAddress) + ", " + replaceNull(city) + ", " + replaceNull(state);
    }

    /**
     * True only when all three parts pass the StringUtils.isEmpty check, so getDisplayAddress then
     * has no blank segment.
     */
    public boolean hasDisplayAddress() {
        return !StringUtils.isEmpty(streetAddress) && !StringUtils.isEmpty(city) && !StringUtils.isEmpty(state);
    }

    /**
     * Returns imageUrl unchanged, the same value as getImageUrl.
     */
    public String getFullImageUrl() {
        return imageUrl;
    }

    public void setMlsAgentInfo(MlsAgentInfo mlsAgentInfo) {
        this.mlsAgentInfo = mlsAgentInfo;
    }

    public MlsAgentInfo getMlsAgentInfo() {
        return mlsAgentInfo;
    }


    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }


    /**
     * Same pattern formatting as the requestDate variant, applied to appointmentDate; null in,
     * null out.
     */
    public String getAppointmentDate(String dateFormat) {
        return formatDate(appointmentDate, dateFormat);
    }

    public Date getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(Date appointmentDate) {
        this.appointmentDate = appointmentDate;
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

    /**
     * Used for both requestDate and appointmentDate despite the parameter name. Each call builds a
     * new SimpleDateFormat in the default locale and time zone. A malformed pattern makes that
     * constructor throw IllegalArgumentException.
     */
    private String formatDate(Date appointmentDate, String simpleDateFormat) {
        if (appointmentDate != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(simpleDateFormat);
            return sdf.format(appointmentDate);
        }
        return null;
    }

    /**
     * A URL counts only when it is non-empty and lacks the substring "no-photo". For example,
     * ".../no-photo.png" gives false and ".../house1.jpg" gives true.
     */
    public static boolean isImageUrl(String imageUrl) {
        return !StringUtils.isEmpty(imageUrl) && !imageUrl.contains("no-photo");
    }

    /**
     * Maps null to "" and returns any other value, including an empty string, unchanged.
     */
    public static String replaceNull(String str) {
        return str == null ? "" : str;
    }


}
