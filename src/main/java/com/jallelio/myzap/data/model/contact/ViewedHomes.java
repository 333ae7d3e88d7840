/*
 * Read-only view of a home listing the contact viewed, with its location, listing details and the
 * days it stayed saved. It extends ContactActivityEntity and reports the VIEWED view type so it
 * can sit in the same list as other contact activity entries. No constructor or setter assigns the
 * private fields, so they hold defaults unless something fills them directly.
 */
package com.jallelio.myzap.data.model.contact;

public class ViewedHomes
    extends ContactActivityEntity
{


    private int daysSaved;
    private double longitude;
    private double latitude;
    private String addressLink;
    private String imageUrl;
    private String address;
    private String mlsType;
    private String bathrooms;
    private String bedrooms;
    private String listingPrice;
    private String metro;
    private String mlsSource;
    private String mlsnumber;
    private String loggedInPersonnelId;


    public String getMlsSource() {
        return mlsSource;
    }

    public String getListingPrice() {
        return listingPrice;
    }

    public String getBedrooms() {
        return bedrooms;
    }

    public String getBathrooms() {
        return bathrooms;
    }

    public String getMlsType() {
        return mlsType;
    }

    public String getAddress() {
        return address;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAddressLink() {
        return addressLink;
    }

    public String getMetro() {
        return metro;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getDaysSaved() {
        return daysSaved;
    }

    public String getLoggedInPersonnelId() {
        return loggedInPersonnelId;
    }

    /**
     * The getter name differs in case from the backing field mlsnumber; the getter reads that
     * field.
     */
    public String getMlsNumber() {
        return mlsnumber;
    }

    /**
     * Returns the fixed VIEWED constant so code that branches on getViewType treats every instance
     * of this class the same way.
     */
    @Override
    public int getViewType() {
        return ContactActivityEntity.VIEWED;
    }
}
