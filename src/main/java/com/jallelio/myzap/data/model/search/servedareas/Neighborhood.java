/*
 * Bean for one neighborhood, keyed by neighborhoodId, holding its own name, the parent
 * city-and-state label and a listing count. getAreaName returns the name untouched, while
 * getAreaAndStateName joins name and label with a comma. Type code 1 marks it among the area
 * kinds; state moves through Parcel only via these accessors.
 */
package com.jallelio.myzap.data.model.search.servedareas;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Neighborhood implements Location  {

    public static final String LOCATION_AREA_NEIGHBORHOOD = "Neighborhood";
    private int neighborhoodId;
    private String name;
    private String cityAndStateName;
    private int numListings;
    public static final int TYPE_LOCATION_NEIGHBORHOOD = 1;

    public Neighborhood() {}

    public int getNeighborhoodId() {
        return neighborhoodId;
    }

    public void setNeighborhoodId(int neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCityAndStateName(String cityAndStateName) {
        this.cityAndStateName = cityAndStateName;
    }

    public void setNumListings(int numListings) {
        this.numListings = numListings;
    }

    @Override
    public int getId() {
        return neighborhoodId;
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
        // No trimming is needed here, since the name is stored apart from the city and state.
        return name;
    }

    @Override
    public String getAreaAndStateName() {
        // Name "Highland" with label "Denver, CO" gives "Highland, Denver, CO".
        return name.concat(", " + cityAndStateName);
    }

    @Override
    public String getStringAreaType() {
        return LOCATION_AREA_NEIGHBORHOOD;
    }

    @Override
    public int getType() {
        return TYPE_LOCATION_NEIGHBORHOOD;
    }
}
