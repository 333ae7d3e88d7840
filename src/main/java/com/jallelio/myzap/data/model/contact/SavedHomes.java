/*
 * Read-only model of a home saved for a contact, shown as a contact activity row of the
 * saved-homes view type. It holds address, map coordinates, listing fields and image URL. Listing
 * price, bedrooms and bathrooms are kept as Strings, so callers format or parse them. No setters
 * are declared, so the field values come from outside this class.
 */
package com.jallelio.myzap.data.model.contact;

public class SavedHomes extends ContactActivityEntity {

    private String address;

    private String addressLink;

    private String metro;

    private double latitude;

    private double longitude;

    private int daysSaved;

    private String loggedInPersonnelId;

    private String mlsnumber;

    public String getMlsSource() {
        return mlsSource;
    }

    private String mlsSource;

    private String listingPrice;

    private String imageUrl;

    public String getListingPrice() {
        return listingPrice;
    }

    public String getBedrooms() {
        return bedrooms;
    }

    public String getBathrooms() {
        return bathrooms;
    }

    private String bedrooms;

    private String bathrooms;

    private String mlsType;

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

    /**
     * Clamps negative stored values to zero: a stored -3 returns 0, while 5 returns 5.
     */
    public int getDaysSaved() {

        if (daysSaved < 0) {
            return 0;
        } else {
            return daysSaved;
        }
    }

    public String getLoggedInPersonnelId() {
        return loggedInPersonnelId;
    }

    public String getMlsNumber() {
        return mlsnumber;
    }

    @Override
    public int getViewType() {
        // Tells the activity list which row layout to use; the value is
        // ContactActivityEntity.SAVED_HOMES.
        return ContactActivityEntity.SAVED_HOMES;
    }
}
