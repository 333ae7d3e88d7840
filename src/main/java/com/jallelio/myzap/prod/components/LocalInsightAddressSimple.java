/*
 * Compact variant of the local-insight address: a location title, an optional city and state line,
 * a pluralized listings count and a change link that the caller can wire up or hide.
 * setSimpleAddress fills both the address and the count, while setLocalInsight fills only the
 * address. setLocalInsight also records the city and neighborhood ids and picks the title by the
 * same postal code, subdivision, neighborhood, city priority, writing the chosen area type into
 * the model.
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
import com.jallelio.myzap.prod.R;

import java.util.Date;

public class LocalInsightAddressSimple extends LinearLayout {

    private TextView mLocation;
    private int mCityId;
    private int mNeighborhoodId;
    private TextView cityStateTextView;
    private TextView changeTextView;
    private TextView numListingsTextView;

    public LocalInsightAddressSimple(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View result = inflater.inflate(R.layout.comp_address_simple_localinsight, this, true);

        mLocation = result.findViewById(R.id.local_insight_location);
        cityStateTextView = result.findViewById(R.id.city_state_simple_local_insight);
        numListingsTextView = result.findViewById(R.id.num_listings_simple_local_insight);
        changeTextView = result.findViewById(R.id.change_simple_local_insight);
    }

    public void setSimpleAddress(LocalInsight localInsight) {
        setLocalInsight(localInsight);
        setNumListings(localInsight);
    }

    private void setNumListings(LocalInsight localInsight) {
        // getQuantityString uses the count twice, once to pick the plural form and once as the
        // format argument, so in English one listing and several listings get different wording.
        numListingsTextView.setText(getResources().getQuantityString(R.plurals.comp_num_listings_local_insights_simple,
                localInsight.getNumListings(), localInsight.getNumListings()));
    }

    /**
     * The caller owns the change link's click handling; this view only forwards the listener.
     */
    public void setChangeAddressClickListener(OnClickListener onClickListener) {
        changeTextView.setOnClickListener(onClickListener);
    }

    public void hideChangeButton() {
        changeTextView.setVisibility(GONE);
    }

    public void hideNumListings() {
        numListingsTextView.setVisibility(GONE);
    }

    public void setLocalInsight(LocalInsight localInsight) {

        mCityId = localInsight.getCityId();
        mNeighborhoodId = localInsight.getNeighborhoodId();

        // The arguments follow this class's overload order, area and state name first and postal
        // code second, which differs from LocalInsightAddress.
        setLocalInsight(localInsight, localInsight.getAreaAndStateName(), localInsight.getPostalCodeName(),
                localInsight.getSubdivisionName(),
                localInsight.getNeighborhoodName(),
                localInsight.getNumListings(),
                localInsight.getLastUpdatedDate());
    }

    /**
     * Sets the second line directly, replacing whatever setLocalInsight put there, without
     * changing its visibility.
     */
    public void setCityState(String cityState) {
        cityStateTextView.setText(cityState);
    }

    /**
     * The second line and the city-only title show the model's getCityAndStateName(), not the
     * areaAndStateName argument. That argument is written into the model only in the subdivision
     * and neighborhood branches.
     */
    public void setLocalInsight(LocalInsight localInsight, String areaAndStateName, String postalCodeName,
                                String subdivisionName, String neighborhoodName, int numListings, Date lastUpdatedDate) {
        if (!TextUtils.isEmpty(postalCodeName)) {
            mLocation.setText(postalCodeName);
            cityStateTextView.setVisibility(View.VISIBLE);
            cityStateTextView.setText(localInsight.getCityAndStateName());

            localInsight.setPostalCodeName(postalCodeName);
            localInsight.setAreaType("PostalCode");
        } else if (!TextUtils.isEmpty(subdivisionName)) {
            mLocation.setText(subdivisionName);
            cityStateTextView.setVisibility(View.VISIBLE);
            // The label reads the model before setCityAndStateName below replaces that field with
            // areaAndStateName, so it shows the value the model had on entry.
            cityStateTextView.setText(localInsight.getCityAndStateName());

            localInsight.setCityAndStateName(areaAndStateName);
            localInsight.setAreaType("Subdivision");
        } else if (!TextUtils.isEmpty(neighborhoodName)) {
            mLocation.setText(neighborhoodName);
            cityStateTextView.setVisibility(View.VISIBLE);
            cityStateTextView.setText(localInsight.getCityAndStateName());

            localInsight.setCityAndStateName(areaAndStateName);
            localInsight.setAreaType("Neighborhood");
        } else {
            // In the city case the model's city and state name becomes the title, and the second
            // line is hidden so the name is not shown twice.
            mLocation.setText(localInsight.getCityAndStateName());
            cityStateTextView.setVisibility(View.GONE);
            localInsight.setAreaType("City");
        }
    }
}
