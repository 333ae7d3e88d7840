/*
 * Holds one home from the MLS search as Gson fills it, with getters for every field and setters
 * only for the split address parts, so those can be filled in after a geo search that supplies
 * only the combined address. The @SerializedName alternates let one class read payloads that name
 * the price, beds, baths and MLS number either way. Latitude and longitude are boxed, so an absent
 * coordinate stays null; getDistance unboxes both, so callers check isGeoLocated first.
 */
package com.jallelio.myzap.data.model.search.home;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A listed home found by the MLS search. Homes from the geo search carry coordinates and only a
 * combined "street, city, ST zip" address. Parceled by MlsHome$$Parcelable, which reads and writes
 * the fields directly.
 */
@Parcel
public class MlsHome {
    /**
     * Mean Earth radius in miles; getDistance multiplies the central angle by it.
     */
    private static final double EARTH_RADIUS_MILES = 3958.8;

    /**
     * The combined address has a getter but no setter, unlike the split parts below.
     */
    String address;
    String streetAddress;
    String city;
    String state;
    String postalCode;
    /**
     * Gson reads either "price" or "listingPrice" into this field and writes it back as "price";
     * bed, bath and mlsNumber below work the same way.
     */
    @SerializedName(value = "price", alternate = {"listingPrice"})
    String price;
    @SerializedName(value = "bed", alternate = {"bedrooms"})
    String bed;
    @SerializedName(value = "bath", alternate = {"bathrooms"})
    String bath;
    @SerializedName(value = "mlsNumber", alternate = {"mlsnumber"})
    String mlsNumber;
    String mlsType;
    String mlsSource;
    String metro;
    String imageUrl;
    Float latitude;
    Float longitude;

    public String getAddress() {
        return address;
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

    public String getPrice() {
        return price;
    }

    public String getBed() {
        return bed;
    }

    public String getBath() {
        return bath;
    }

    public String getMlsNumber() {
        return mlsNumber;
    }

    public String getMlsType() {
        return mlsType;
    }

    public String getMlsSource() {
        return mlsSource;
    }

    public String getMetro() {
        return metro;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Same rule as the domain MlsHome: a "no-photo" placeholder counts as no image.
     */
    public boolean hasImageUrl() {
        // A URL containing "no-photo" anywhere, not only at its end, counts as no image.
        return imageUrl != null && !imageUrl.isEmpty() && !imageUrl.contains("no-photo");
    }

    public boolean isGeoLocated() {
        return latitude != null && longitude != null;
    }

    /**
     * Great-circle distance in miles, in whole tenths of a mile (2.5), from the given point to this
     * home.
     */
    public float getDistance(float fromLatitude, float fromLongitude) {
        // Haversine formula: a is the squared half-chord between the two points, and 2·asin(√a) is
        // the central angle in radians.
        double dLat = Math.toRadians(latitude - fromLatitude);
        double dLon = Math.toRadians(longitude - fromLongitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(fromLatitude)) * Math.cos(Math.toRadians(latitude))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // Math.floor truncates rather than rounds: a 2.57-mile distance gives floor(25.7) = 25,
        // then 25 / 10 = 2.5.
        return (float) (Math.floor(20 * EARTH_RADIUS_MILES * Math.asin(Math.sqrt(a))) / 10);
    }
}
