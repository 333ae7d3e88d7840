/*
 * Holds one property insight as a Gson and Parceler bean that implements AgentInsight with
 * TYPE_PROPERTY. Tags exist in two forms: a comma-separated string, which maps to the JSON name
 * "tags", and a list of Integers. getTagList falls back to parsing the string when no list is set,
 * and setTagList writes both forms. The nested Date holds year, month and day values, which the
 * create and change getters convert to java.util.Date. The four-argument constructor is the one
 * Parceler uses when rebuilding the object from a parcel.
 */
package com.jallelio.myzap.data.model.insights;

import com.google.gson.annotations.SerializedName;
import com.jallelio.myzap.data.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
@SuppressWarnings({"unused", "WeakerAccess"})
public class PropertyInsight implements AgentInsight {
    // Comma-separated tag ids that come from the JSON field "tags"; convertTags turns them into a
    // list on demand.
    @SerializedName("tags")
    private String tagString;

    private String propertyInsightId;
    private String mlsListingNum;
    private String agentId;
    private String mlsSource;
    private String streetAddress;
    private String postalCode;
    private String addressId;
    private String detail;
    private String city;
    private String state;
    private boolean isActive;
    // Stays null unless set by the constructor or setTagList. A null value makes getTagList parse
    // tagString instead.
    private List<Integer> tagList;
    private Date createDate;
    private Date changeDate;

    @ParcelConstructor
    public PropertyInsight(String mlsListingNum, String mlsSource, String detail, List<Integer> tagList) {
        this.mlsListingNum = mlsListingNum;
        this.mlsSource = mlsSource;
        this.detail = detail;
        this.tagList = tagList;
    }

    //empty ctor
    public PropertyInsight() {
    }

    public String getPropertyInsightId() {
        return propertyInsightId;
    }

    public void setPropertyInsightId(String propertyInsightId) {
        this.propertyInsightId = propertyInsightId;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getMlsListingNum() {
        return mlsListingNum;
    }

    public void setMlsListingNum(String mlsListingNum) {
        this.mlsListingNum = mlsListingNum;
    }

    public String getMlsSource() {
        return mlsSource;
    }

    public void setMlsSource(String mlsSource) {
        this.mlsSource = mlsSource;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    // When no list is stored, a new list is parsed from tagString on each call without being kept.
    // Edits to that returned list are therefore lost, and "4,7" yields [4, 7] every time.
    public List<Integer> getTagList() {
        if (tagList == null) {
            return convertTags(this.tagString);
        }
        return tagList;
    }

    // A null or empty string gives an empty list rather than null. Each comma-separated piece goes
    // through Integer.parseInt, so a piece that is not a plain integer, such as " 7" in "4, 7",
    // throws NumberFormatException.
    private List<Integer> convertTags(String tagString) {
        if (tagString == null || tagString.length() == 0) {
            return new ArrayList<>();
        }
        List<Integer> list = new ArrayList<>();
        String[] arr = tagString.split(",");
        for (String s : arr) {
            list.add(Integer.parseInt(s));
        }
        return list;
    }

    // Joins the elements with commas and no spaces, so [4, 7] becomes "4,7". The loop dereferences
    // tagList, so a null list throws NullPointerException.
    private String convertTags(List<Integer> tagList) {
        StringBuilder tagString = new StringBuilder();
        for (Integer i : tagList) {
            if (tagString.length() > 0) {
                tagString.append(",");
            }
            tagString.append(i);
        }
        return tagString.toString();
    }

    // Keeps the list and string forms in sync. Because it calls convertTags on the argument, it
    // needs a non-null list.
    public void setTagList(List<Integer> tagList) {
        this.tagList = tagList;
        this.tagString = convertTags(tagList);
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressId() {
        return addressId;
    }

    // Builds a one-line address from street, city and state, using ", " as the separator passed to
    // StringUtils.join.
    public String getAddress() {
        return StringUtils.join(", ",streetAddress, city, state);
    }

    public String getTagString() {
        return tagString;
    }

    // Changes only the string form. If a tag list is already stored, getTagList keeps returning
    // that list and ignores the new string.
    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    // Returns null when the date was never set; otherwise it converts the nested value through
    // Date.toDate.
    public java.util.Date getCreateDate() {
        return createDate == null ? null : createDate.toDate();
    }

    public java.util.Date getChangeDate() {
        return changeDate == null ? null : changeDate.toDate();
    }

    @Override
    public int getType() {
        return TYPE_PROPERTY;
    }

    // Calendar-date holder with a 1-based monthValue, a year and a dayOfMonth; toDate turns it
    // into a java.util.Date.
    public static class Date {
        private int monthValue;
        private int year;
        private int dayOfMonth;

        public java.util.Date toDate() {
            // The Calendar starts from the current moment, and only year, month and day are
            // overwritten, so the time-of-day fields keep the values from the moment of the call.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            // Calendar months are zero-based, so a monthValue of 3 (March) is set as 2.
            calendar.set(Calendar.MONTH, monthValue - 1);
            calendar.set(Calendar.DATE, dayOfMonth);
            return calendar.getTime();
        }
    }
}
