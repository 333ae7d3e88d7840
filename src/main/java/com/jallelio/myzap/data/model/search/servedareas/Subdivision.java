/*
 * Bean for one subdivision, keyed by subdivisionId, holding its own name, the parent
 * city-and-state label and a listing count. It behaves like Neighborhood: getAreaName returns the
 * bare name and getAreaAndStateName joins name and label with a comma. Type code 2 marks it among
 * the area kinds, and state moves through Parcel only via these accessors.
 */
package com.jallelio.myzap.data.model.search.servedareas;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Subdivision implements Location  {

    public static final String LOCATION_AREA_SUBDIVISION = "Subdivision";
    private int subdivisionId;
    private String name;
    private String cityAndStateName;
    private int numListings;
    public static final int TYPE_LOCATION_SUBDIVISION = 2;

    public Subdivision() {}

    public int getSubdivisionId() {
        return subdivisionId;
    }

    public void setSubdivisionId(int subdivisionId) {
        this.subdivisionId = subdivisionId;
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
        return subdivisionId;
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
        // The name is stored apart from the city and state, so it is returned without trimming.
        return name;
    }

    @Override
    public String getAreaAndStateName() {
        // Name "Stapleton" with label "Denver, CO" gives "Stapleton, Denver, CO".
        return name.concat(", " + cityAndStateName);
    }

    @Override
    public String getStringAreaType() {
        return LOCATION_AREA_SUBDIVISION;
    }

    @Override
    public int getType() {
        return TYPE_LOCATION_SUBDIVISION;
    }
}
