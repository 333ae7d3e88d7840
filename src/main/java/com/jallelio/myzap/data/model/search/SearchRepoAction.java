/*
 * Holds the inputs of one search: the query text, a numeric result type and a latitude/longitude
 * pair. All fields are set once in the constructor and then only read.
 */
package com.jallelio.myzap.data.model.search;

import com.jallelio.myzap.data.utils.StringUtils;

public class SearchRepoAction {
    private int type;
    private String searchString;
    private float latitude, longitude;

    public SearchRepoAction(String searchString, int type, float latitude, float longitude) {
        this.type = type;
        this.searchString = searchString;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getType() {
        return type;
    }

    // type 5 is the MLS home result type; -1 marks an undefined coordinate
    public boolean isMlsHomeGeoSearch() {
        // All three conditions must hold, with no query text, so a typed query of type 5 is not a
        // geo search. The exact float comparison works because -1.0F is exactly representable.
        return type == 5 &&
                StringUtils.isEmpty(getSearchString()) && latitude != -1.0F && longitude != -1.0F;
    }

    public String getSearchString() {
        return searchString;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }
}
