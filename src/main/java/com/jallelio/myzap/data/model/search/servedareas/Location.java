/*
 * Common view of a served area, implemented by the City, Neighborhood, Subdivision and PostalCode
 * beans.
 */
package com.jallelio.myzap.data.model.search.servedareas;

public interface Location {

    int getId();
    String getCityAndStateName();
    int getNumListings();
    String getAreaName();
    String getAreaAndStateName();
    String getStringAreaType();
    int getType();

}
