/*
 * Bean for one postal code area, keyed by postalCodeId, holding the code text, the city-and-state
 * label it lies in and a listing count. getAreaName yields the city part of the label, not the
 * code, while getAreaAndStateName puts the code in front of the full label. Type code 3 is the
 * highest of the four area codes (city 0, neighborhood 1, subdivision 2). State moves through
 * Parcel only via these accessors.
 */
package com.jallelio.myzap.data.model.search.servedareas;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class PostalCode implements Location {

    public static final String LOCATION_AREA_POSTALCODE = "PostalCode";
    private int postalCodeId;
    private String postalCode;
    private int numListings;
    private String cityAndStateName;
    public static final int TYPE_LOCATION_POSTALCODE = 3;

    public PostalCode() {}

    public int getPostalCodeId() {
        return postalCodeId;
    }

    public void setPostalCodeId(int postalCodeId) {
        this.postalCodeId = postalCodeId;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCityAndStateName(String cityAndStateName) {
        this.cityAndStateName = cityAndStateName;
    }

    public void setNumListings(int numListings) {
        this.numListings = numListings;
    }

    @Override
    public int getId() {
        return postalCodeId;
    }

    @Override
    public String getCityAndStateName() {
        return cityAndStateName;
    }

    @Override
    public int getNumListings() {
        return numListings;
    }

    @Override
    public String getAreaName() {
        // This assumes there is always a 2 letter state abbreviation like CO
        int length = cityAndStateName.length();
        // Removes the trailing comma, space and state code: "Boulder, CO" has length 11, so
        // substring(0, 7) gives "Boulder". Fewer than four characters makes substring throw.
        return cityAndStateName.substring(0, length - 4);
    }

    @Override
    public String getAreaAndStateName() {
        // Code "80302" with label "Boulder, CO" gives "80302, Boulder, CO".
        return postalCode.concat(", " + cityAndStateName);
    }

    @Override
    public String getStringAreaType() {
        return LOCATION_AREA_POSTALCODE;
    }

    @Override
    public int getType() {
        return TYPE_LOCATION_POSTALCODE;
    }
}
