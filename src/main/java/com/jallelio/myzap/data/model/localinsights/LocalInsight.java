/*
 * Holds one local insight: a headline and text tied to a single area (city, neighborhood,
 * subdivision or postal code), together with the ids and display names of that area, authorship
 * and dates, counts and two image strings. It is a plain bean with getters and setters, which is
 * how the Parcelable wrapper fills and reads it. appendLocationInfo copies the ids and names of a
 * search Location into an insight, based on the location's type code. getType reports the fixed
 * kind value 1 for the AgentInsight interface.
 */
package com.jallelio.myzap.data.model.localinsights;

import com.jallelio.myzap.data.model.insights.AgentInsight;
import com.jallelio.myzap.data.model.search.servedareas.City;
import com.jallelio.myzap.data.model.search.servedareas.Location;
import com.jallelio.myzap.data.model.search.servedareas.Neighborhood;
import com.jallelio.myzap.data.model.search.servedareas.PostalCode;
import com.jallelio.myzap.data.model.search.servedareas.Subdivision;
import com.jallelio.myzap.data.utils.StringUtils;

import java.util.Date;

import org.parceler.Parcel;

/**
 * BEAN serialization makes the parcel wrapper go through the public getters, setters and
 * no-argument constructor. A field that should survive a parcel therefore needs both accessors.
 */
@Parcel(value = Parcel.Serialization.BEAN)
public class LocalInsight implements AgentInsight {

    /**
     * Area ids. appendLocationInfo sets only the one that matches the location type and leaves the
     * others as they were, so a fresh insight keeps 0 in the rest.
     */
    private int insightId;
    private int cityId;
    private int neighborhoodId;
    private int subdivisionId;
    private int postalCodeId;

    /**
     * appendLocationInfo writes one of "City", "Neighborhood", "Subdivision" or "PostalCode" here.
     */
    private String areaType;
    private String areaAndStateName;
    private String cityAndStateName;
    private String neighborhoodName;
    private String subdivisionName;
    private String postalCodeName;

    private String headline;
    private String insight;

    /**
     * Either date may be null, for example when the JSON date text fails to parse in the
     * get-response deserializer.
     */
    private Date createdDate;
    private String createdBy;

    private Date lastUpdatedDate;
    private String lastUpdatedBy;

    private int helpfulCount;

    /**
     * appendLocationInfo copies this from the location's listing count.
     */
    private int numListings;

    /**
     * Image references kept as plain strings. Nothing in this class splits or checks them.
     */
    private String imageUrlList;

    private String imageUrlDetail;

    //parceler requires and empty ctr
    public LocalInsight() {
    }

    // -1 marks a missing date
    private Date createDate(long millis) {
        // Any value other than -1, including 0, becomes a real Date.
        return millis == -1L ? null : new Date(millis);
    }

    public int getInsightId() {
        return insightId;
    }

    public void setInsightId(int insightId) {
        this.insightId = insightId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getNeighborhoodId() {
        return neighborhoodId;
    }

    public void setNeighborhoodId(int neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }

    public int getSubdivisionId() {
        return subdivisionId;
    }

    public void setSubdivisionId(int subdivisionId) {
        this.subdivisionId = subdivisionId;
    }

    public int getPostalCodeId() {
        return postalCodeId;
    }

    public void setPostalCodeId(int postalCodeId) {
        this.postalCodeId = postalCodeId;
    }

    public String getAreaAndStateName() {
        return areaAndStateName;
    }

    public void setAreaAndStateName(String areaAndStateName) {
        this.areaAndStateName = areaAndStateName;
    }

    public boolean hasCityAndStateName() {
        // Negates StringUtils.isEmpty on the city-and-state text.
        return !StringUtils.isEmpty(cityAndStateName);
    }

    public String getCityAndStateName() {
        return cityAndStateName;
    }

    public void setCityAndStateName(String cityAndStateName) {
        this.cityAndStateName = cityAndStateName;
    }

    public String getNeighborhoodName() {
        return neighborhoodName;
    }

    public void setNeighborhoodName(String neighborhoodName) {
        this.neighborhoodName = neighborhoodName;
    }

    public String getSubdivisionName() {
        return subdivisionName;
    }

    public void setSubdivisionName(String subdivisionName) {
        this.subdivisionName = subdivisionName;
    }

    public String getPostalCodeName() {
        return postalCodeName;
    }

    public void setPostalCodeName(String postalCodeName) {
        this.postalCodeName = postalCodeName;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getInsight() {
        return insight;
    }

    public void setInsight(String insight) {
        this.insight = insight;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Date getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public void setLastUpdatedDate(Date lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(String lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public int getHelpfulCount() {
        return helpfulCount;
    }

    public void setHelpfulCount(int helpfulCount) {
        this.helpfulCount = helpfulCount;
    }

    public int getNumListings() {
        return numListings;
    }

    public void setNumListings(int numListings) {
        this.numListings = numListings;
    }

    @Override
    public int getType() {
        // Fixed kind code for the AgentInsight interface. Every LocalInsight reports 1.
        return 1;
    }

    /**
     * Gets an empty LocalInsight object.
     *
     * @return default local insight object
     */
    public static LocalInsight empty() {
        // Same as calling the constructor: every id and count is 0 and every string and date is
        // null.
        return new LocalInsight();
    }

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public String getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(String imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public String getImageUrlDetail() {
        return imageUrlDetail;
    }

    public void setImageUrlDetail(String imageUrlDetail) {
        this.imageUrlDetail = imageUrlDetail;
    }

    /**
     * Fills the given insight, not this object, from a search location, and returns that same
     * insight. The switch uses location.getType() to choose which subclass to cast to, so the type
     * code has to agree with the object's class. A type code that matches no case leaves the
     * insight unchanged. Ids and names that belong to other area types are not cleared.
     */
    public LocalInsight appendLocationInfo(Location location, LocalInsight insight) {
        switch (location.getType()) {
            // City
            case City.TYPE_LOCATION_CITY:
                City city = (City) location;

                // The city branch sets the city id and both name fields. It leaves the
                // neighborhood, subdivision and postal-code fields untouched.
                insight.setAreaType("City");
                insight.setCityId(city.getCityId());
                insight.setAreaAndStateName(city.getAreaAndStateName());
                insight.setCityAndStateName(city.getCityAndStateName());
                insight.setNumListings(city.getNumListings());
                break;

            // Neighborhood
            case Neighborhood.TYPE_LOCATION_NEIGHBORHOOD:
                Neighborhood neighborhood = (Neighborhood) location;

                insight.setAreaType("Neighborhood");
                insight.setNeighborhoodId(neighborhood.getNeighborhoodId());
                insight.setNeighborhoodName(neighborhood.getName());
                insight.setAreaAndStateName(neighborhood.getAreaAndStateName());
                // Every "null" substring in the neighborhood's city-and-state text is replaced
                // with the neighborhood name. For example, "null, Austin, TX" with the name
                // "Zilker" becomes "Zilker, Austin, TX".
                insight.setCityAndStateName(neighborhood.getCityAndStateName().replace("null", neighborhood.getName()));
                insight.setNumListings(neighborhood.getNumListings());
                break;

            // Subdivision
            case Subdivision.TYPE_LOCATION_SUBDIVISION:
                Subdivision subdivision = (Subdivision) location;

                insight.setAreaType("Subdivision");
                insight.setSubdivisionId(subdivision.getSubdivisionId());
                insight.setSubdivisionName(subdivision.getName());
                insight.setAreaAndStateName(subdivision.getAreaAndStateName());
                // Same substitution as for neighborhoods, using the subdivision name. replace
                // makes a single pass, so a name that itself contains "null" is inserted as is.
                insight.setCityAndStateName(subdivision.getCityAndStateName().replace("null", subdivision.getName()));
                insight.setNumListings(subdivision.getNumListings());
                break;

            // Postal Code
            case PostalCode.TYPE_LOCATION_POSTALCODE:
                PostalCode postal = (PostalCode) location;

                insight.setAreaType("PostalCode");
                insight.setPostalCodeId(postal.getPostalCodeId());
                // The postal code text goes into postalCodeName. Unlike the two branches above,
                // the city-and-state text is copied without any substitution.
                insight.setPostalCodeName(postal.getPostalCode());
                insight.setAreaAndStateName(postal.getAreaAndStateName());
                insight.setCityAndStateName(postal.getCityAndStateName());
                insight.setNumListings(postal.getNumListings());
                break;
        }

        // Returns the argument so callers can chain. This object's own fields are never read or
        // written in this method.
        return insight;
    }
}
