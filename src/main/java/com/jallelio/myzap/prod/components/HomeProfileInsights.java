/*
 * Shows median home figures for a neighborhood, or a hint when no figures exist, beside a help
 * icon that toggles a tooltip. init inflates the layout, keeps its views and attaches the tooltip
 * listener. setHomeProfileInsightData is the entry point. Without a MedianHomeInfo it fills the
 * hint and hides the details row. Otherwise it hides the hint, shows a success line and fills
 * price, beds, baths, square footage and type through the individual setters, each of which writes
 * "-" when its value is missing.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tooltip.Tooltip;
import com.jallelio.myzap.domain.features.contact.MedianHomeInfo;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.StringUtils;

import java.text.NumberFormat;
import java.util.Locale;

public class HomeProfileInsights extends LinearLayout {
    private LinearLayout homeInfo;
    private TextView homePrice;
    private TextView bed;
    private TextView bath;
    private TextView sqft;
    private TextView homeType;
    private TextView hint;
    private TextView success;
    private ImageView icon;
    private Tooltip homeProfileInsightTooltip;

    public HomeProfileInsights(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * icon is looked up on this view rather than on parentView. With attachToRoot true, inflate
     * returns this layout, so both lookups search the same tree.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View parentView = inflater.inflate(R.layout.comp_home_profile_insights, this, true);
        homeInfo = parentView.findViewById(R.id.contact_home_profile_insights_home_info);
        homePrice = parentView.findViewById(R.id.contact_home_profile_insights_price);
        hint = parentView.findViewById(R.id.contact_home_profile_insights_hint);
        success = parentView.findViewById(R.id.contact_home_profile_insights_success);
        bed = parentView.findViewById(R.id.contact_home_profile_insights_beds);
        bath = parentView.findViewById(R.id.contact_home_profile_insights_baths);
        sqft = parentView.findViewById(R.id.contact_home_profile_insights_sqft);
        homeType = parentView.findViewById(R.id.contact_home_profile_insights_home_type);
        icon = findViewById(R.id.contact_home_profile_insights_help);
        icon.setOnClickListener(toolTipClickListener);
    }

    /**
     * Instance field initialisers run before the constructor body, so this listener already exists
     * when init attaches it to the icon.
     */
    View.OnClickListener toolTipClickListener =  new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A null field means no tooltip is open, so one is built and shown. Otherwise the
            // stored one is dismissed and the field cleared, so the next click builds a fresh
            // tooltip.
            if (homeProfileInsightTooltip == null) {
                homeProfileInsightTooltip = new Tooltip.Builder(icon)
                        .setGravity(Gravity.TOP)
                        .setDismissOnClick(true)
                        .setCornerRadius(50f)
                        .setPadding(50f)
                        .setTextColor(Color.BLACK)
                        .setBackgroundColor(getResources().getColor(R.color.grey30))
                        .setText(R.string.comp_home_profile_insights_tooltip)
                        .build();
                homeProfileInsightTooltip.show();
            } else {
                homeProfileInsightTooltip.dismiss();
                homeProfileInsightTooltip = null;
            }
        }
    };

    /**
     * The neighborhood name fills the placeholder in the hint string resource.
     */
    private void setHint(String neighborhoodName) {
        hint.setText(getResources().getString(R.string.comp_home_profile_insights_hint, neighborhoodName));
    }

    /**
     * neighborhoodName is used in both branches, once for the hint and once for the success text.
     */
    public void setHomeProfileInsightData(String neighborhoodName, MedianHomeInfo insightHomeInfo, int price) {
        if (insightHomeInfo == null) {
            setHint(neighborhoodName);
            homeInfo.setVisibility(GONE);
        } else {
            hint.setVisibility(GONE);
            success.setVisibility(VISIBLE);
            success.setText(getResources().getString(R.string.comp_home_profile_insights_success, neighborhoodName));
            homeInfo.setVisibility(VISIBLE);
            setPrice(Math.round(price));
            setBeds(insightHomeInfo.getBedrooms());
            setBaths(insightHomeInfo.getBathrooms());
            setSqFt(insightHomeInfo.getSqft());
            setHomeType(insightHomeInfo.getType());
        }
    }

    /**
     * Zero means no price and shows "-". Other values get US grouping before going into the price
     * string, e.g. 425000 becomes 425,000.
     */
    public void setPrice(int price) {
        if (price != 0) {
            String homePriceString = NumberFormat.getNumberInstance(Locale.US).format(price);
            homePrice.setText(getResources().getString(R.string.comp_home_profile_insights_price, homePriceString));
        } else {
            homePrice.setText("-");
        }
    }

    /**
     * Both "NA" and an empty value count as no data. Otherwise the text is parsed by
     * StringUtils.getIntFromString, and that count both selects the plural form and fills its
     * placeholder, e.g. "3" gives the bedrooms text for 3.
     */
    public void setBeds(String bed) {
        if (!"NA".equals(bed) && !StringUtils.isEmpty(bed)) {
            int numBeds = StringUtils.getIntFromString(bed);
            String beds = getResources().getQuantityString(R.plurals.comp_home_profile_insights_bedrooms, numBeds, numBeds);
            this.bed.setText(beds);
        } else {
            this.bed.setText("-");
        }
    }

    /**
     * Follows the same rules as setBeds, with the baths plural resource.
     */
    public void setBaths(String baths) {
        if (!"NA".equals(baths) && !StringUtils.isEmpty(baths)) {
            int numBaths = StringUtils.getIntFromString(baths);
            String bath = getResources().getQuantityString(R.plurals.comp_home_profile_insights_baths, numBaths, numBaths);
            this.bath.setText(bath);
        } else {
            this.bath.setText("-");
        }
    }


    /**
     * Only emptiness is checked here, not "NA", and the square-foot string wraps the value even
     * when it is missing. An empty value shows "-" inside that text, and "1850" becomes 1,850.
     */
    public void setSqFt(String sqft) {
        String sqFt = "-";
        if (!TextUtils.isEmpty(sqft)) {
            int homeSqFt = StringUtils.getIntFromString(sqft);
            sqFt = NumberFormat.getNumberInstance(Locale.US).format(homeSqFt);
        }
        String sqftString = getResources().getString(R.string.comp_home_profile_insights_sqft, sqFt);
        this.sqft.setText(sqftString);
    }

    /**
     * The type text is shown as given, and only an empty or null value is replaced with "-".
     */
    public void setHomeType(String homeType) {
        if(!TextUtils.isEmpty(homeType)){
            this.homeType.setText(homeType);
        }else{
            this.homeType.setText("-");
        }
    }
}
