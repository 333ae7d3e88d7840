/*
 * Property summary block showing price, address, bed and bath counts, home type and square
 * footage. setValue chooses the case: for the LISTING_APPOINTMENTS screen, or when the task has no
 * MLS info, the whole view is hidden; otherwise price, details and address are filled. Missing
 * values are shown as "-" or as the price_unknown string, and singular or plural labels are chosen
 * from counts parsed by parse. The web-link icon only swaps its drawable and forwards clicks.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.StringUtils;

public class Address extends ConstraintLayout {

    private TextView mAddress;
    private TextView mPrice;
    private LinearLayout mDetails;
    private TextView mBeds;
    private TextView mBaths;
    private TextView mHomeType;
    private TextView mSqFt;
    private ImageView weblinkIcon;

    public Address(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this view, and the four detail fields are looked up inside the
        // home_details container.
        View v = inflater.inflate(R.layout.comp_address, this, true);

        mAddress = v.findViewById(R.id.address);
        mPrice = v.findViewById(R.id.price);
        mDetails = v.findViewById(R.id.home_details);
        weblinkIcon = v.findViewById(R.id.image_address_weblink);

        mBeds = mDetails.findViewById(R.id.beds);
        mBaths = mDetails.findViewById(R.id.baths);
        mHomeType = mDetails.findViewById(R.id.home_type);
        mSqFt = mDetails.findViewById(R.id.sqft);
    }

    public void setValue(TaskDetail taskDetail, String sourceScreen) {
        // A switch on a String throws NullPointerException for a null sourceScreen.
        switch (sourceScreen) {
            case "LISTING_APPOINTMENTS":
                setVisibility(GONE);
                break;

            default:
                // Without MLS info the whole block is hidden and no field is filled.
                if (taskDetail.hasMlsInfo()) {
                    setPrice(taskDetail.getPrice());
                    setDescription(taskDetail);
                    setAddress(taskDetail);
                } else {
                    setVisibility(GONE);
                }
                break;
        }
    }

    private void setDescription(TaskDetail taskDetail) {
        setBeds(taskDetail.getBed());
        setBaths(taskDetail.getBath());
        setMlsType(taskDetail.getMlsType());
        setSqFt(taskDetail.getSqFeet());
    }

    public void setAddress(TaskDetail taskDetail) {
        if (taskDetail.hasDisplayAddress()) {
            mAddress.setVisibility(VISIBLE);
            // Display address and postal code are passed to StringUtils.join with the separator ",
            // ".
            mAddress.setText(StringUtils.join(", ", taskDetail.getDisplayAddress(), taskDetail.getPostalCode()));
        } else {
            mAddress.setVisibility(GONE);
        }
    }

    public void setAddressOnClickListener(OnClickListener onClickListener) {
        weblinkIcon.setOnClickListener(onClickListener);
    }

    public void disableWebLinkIcon() {
        weblinkIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_weblink_disable));
    }

    public void enableWebLinkIcon() {
        weblinkIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_weblink));
    }

    /**
     * Only the address text is recolored, and color is an ARGB value rather than a resource id.
     */
    public void setTextColor(int color) {
        mAddress.setTextColor(color);
    }

    public void setPrice(String price) {
        // The price row is always made visible; an empty or null price shows the price_unknown
        // text instead.
        mPrice.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(price)) {
            mPrice.setText(price);
        } else {
            mPrice.setText(getResources().getString(R.string.price_unknown));
        }
    }

    public void setMlsType(String mlsType) {
        if (!TextUtils.isEmpty(mlsType)) mHomeType.setText(mlsType);
        else mHomeType.setText("-");
    }

    public void setSqFt(String sqft) {
        // Null or empty footage is replaced by "-" before it is formatted into the square-foot
        // label.
        if (TextUtils.isEmpty(sqft)) sqft = "-";
        String sqftValue = getResources().getString(R.string.comp_address_sqft_label, sqft);
        mSqFt.setText(sqftValue);
    }

    public void setBeds(String beds) {
        int id;
        // beds must not be null, because equals is called on it; "NA" becomes "-".
        if (beds.equals("NA")) beds = "-";
        // Only counts above 1 get the plural label: "3" uses bedrooms, while "1", "-" and "2.5"
        // parse to 1, 0 and 0 and use the singular label.
        if (parse(beds) > 1) {
            id = R.string.comp_address_bedrooms_label;
        } else {
            id = R.string.comp_address_bedroom_label;
        }
        String bedsValue = getResources().getString(id, beds);
        mBeds.setText(bedsValue);
    }

    public void setBaths(String baths) {
        int id;
        if (baths.equals("NA")) baths = "-";
        // As with beds: "2" gets the plural label, but "1.5" fails to parse, gives 0, and so gets
        // the singular label.
        if (parse(baths) > 1) {
            id = R.string.comp_address_baths_label;
        } else {
            id = R.string.comp_address_bath_label;
        }
        String bathsValue = getResources().getString(id, baths);
        mBaths.setText(bathsValue);
    }

    /**
     * Returns 0 for null, empty, non-integer or out-of-range input such as "-" or "99999999999",
     * and prints the exception rather than passing it on.
     */
    public int parse(String input) {
        int userInput = 0;
        try {
            if (!TextUtils.isEmpty(input)) {
                userInput = Integer.parseInt(input);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userInput;
    }


}
