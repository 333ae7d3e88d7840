/*
 * Displays a local-insight area as a location title, an optional city and state line and a
 * listings summary line. It also writes the chosen area type back into the LocalInsight passed in.
 * The one-argument setLocalInsight records the city and neighborhood ids for the getters, then
 * hands the model's fields to the seven-argument overload. That overload picks the title by
 * priority: postal code, then subdivision, then neighborhood, then city.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallelio.myzap.data.model.localinsights.LocalInsight;
import com.jallelio.myzap.data.model.search.servedareas.City;
import com.jallelio.myzap.data.model.search.servedareas.Neighborhood;
import com.jallelio.myzap.prod.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LocalInsightAddress extends LinearLayout {

    TextView mLocation;
    TextView mCityState;
    TextView mListingsInfo;
    /**
     * Only the one-argument setLocalInsight fills these; calling the seven-argument overload
     * directly leaves them at their previous values, which are 0 before any call.
     */
    private int mCityId;
    private int mNeighborhoodId;

    public LocalInsightAddress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View result = inflater.inflate(R.layout.comp_address_localinsight, this, true);

        mLocation = result.findViewById(R.id.local_insight_location);
        mCityState = result.findViewById(R.id.local_insight_city_state);
        mListingsInfo = result.findViewById(R.id.local_insight_number_of_listings);

        // Orientation is set after inflation so the inflated children stack top to bottom inside
        // this layout.
        setOrientation(LinearLayout.VERTICAL);
    }

    public int getCityId() {
        return mCityId;
    }

    public int getNeighborhoodId() {
        return mNeighborhoodId;
    }

    public void setLocalInsight(LocalInsight localInsight) {
        mCityId = localInsight.getCityId();
        mNeighborhoodId = localInsight.getNeighborhoodId();
        setLocalInsight(localInsight, localInsight.getPostalCodeName(),
                localInsight.getCityAndStateName(),
                localInsight.getSubdivisionName(),
                localInsight.getNeighborhoodName(),
                localInsight.getNumListings(),
                localInsight.getLastUpdatedDate());
    }

    /**
     * The first non-empty of postal code, subdivision and neighborhood wins, and null and "" both
     * count as empty. For example, a blank postal code with subdivision "Oak Hill" shows "Oak
     * Hill" over areaAndStateName and sets the area type to "Subdivision". The LocalInsight
     * argument is mutated, so callers see its new area type.
     */
    public void setLocalInsight(LocalInsight localInsight, String postalCodeName, String areaAndStateName, String subdivisionName, String neighborhoodName, int numListings, Date lastUpdatedDate) {
        if (!TextUtils.isEmpty(postalCodeName)) {
            mLocation.setText(postalCodeName);
            mCityState.setText(areaAndStateName);
            mCityState.setVisibility(View.VISIBLE);

            localInsight.setPostalCodeName(postalCodeName);
            localInsight.setAreaType("PostalCode");
        } else if (!TextUtils.isEmpty(subdivisionName)) {
            mLocation.setText(subdivisionName);
            mCityState.setText(areaAndStateName);
            mCityState.setVisibility(View.VISIBLE);

            localInsight.setCityAndStateName(areaAndStateName);
            localInsight.setAreaType("Subdivision");
        } else if (!TextUtils.isEmpty(neighborhoodName)) {
            mLocation.setText(neighborhoodName);
            mCityState.setText(areaAndStateName);
            mCityState.setVisibility(View.VISIBLE);

            localInsight.setCityAndStateName(areaAndStateName);
            localInsight.setAreaType("Neighborhood");
        } else {
            // With no finer area, the area and state name itself becomes the title, so the second
            // line is hidden rather than repeating it.
            mLocation.setText(areaAndStateName);
            mCityState.setVisibility(View.GONE);
            localInsight.setAreaType("City");
        }

        // lastUpdatedDate must be non-null, since SimpleDateFormat.format dereferences it.
        // Locale.US keeps English month abbreviations whatever the device language is.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd", Locale.US);
        // With numListings 42 the line reads "42 ", then the listings string, " | ", the updated
        // string, a space and the formatted month and day.
        String listingsText = numListings + " " + getContext().getString(R.string.local_insights_listings)
                + " | " + getContext().getString(R.string.local_insights_updated) + " "
                + sdf.format(lastUpdatedDate);
        mListingsInfo.setText(listingsText);
    }

    public void setCity(City city) {

    }

    public void setNeighborhood(Neighborhood neighborhood) {

    }
}
