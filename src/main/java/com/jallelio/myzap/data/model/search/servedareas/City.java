/*
 * Bean for one served city, keyed by cityId and holding a combined city-and-state label and a
 * listing count. Its Location methods map onto these three fields: getCityAndStateName and
 * getAreaAndStateName both return the same label, and getAreaName trims the state from it. Type
 * code 0 separates it from the other area kinds.
 */
package com.jallelio.myzap.data.model.search.servedareas;

import org.parceler.Parcel;

/**
 * With BEAN serialization the Parcel wrapper copies state only through these getters and setters.
 */
@Parcel(Parcel.Serialization.BEAN)
public class City implements Location {

    public static final String LOCATION_AREA_CITY = "City";
    private int cityId;
    private String cityAndState;
    private int numListings;
    public static final int TYPE_LOCATION_CITY = 0;

    public City() {}

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityAndState() {
        return cityAndState;
    }

    public void setCityAndState(String cityAndState) {
        this.cityAndState = cityAndState;
    }

    public void setNumListings(int numListings) {
        this.numListings = numListings;
    }

    @Override
    public int getId() {
        return cityId;
    }

    @Override
    public String getCityAndStateName() {
        return cityAndState;
    }

    @Override
    public int getNumListings() {
        return numListings;
    }

    @Override
    public String getAreaName() {
        // This assumes there is always a 2 letter state abbreviation like CO
        int length = cityAndState.length();
        // Cuts off the last four characters, the comma, space and state code: "Denver, CO" has
        // length 10, so substring(0, 6) gives "Denver". A label shorter than four characters makes
        // substring throw.
        return cityAndState.substring(0, length - 4);
    }

    @Override
    public String getAreaAndStateName() {
        return cityAndState;
    }

    @Override
    public String getStringAreaType() {
        return LOCATION_AREA_CITY;
    }

    @Override
    public int getType() {
        return TYPE_LOCATION_CITY;
    }
}
