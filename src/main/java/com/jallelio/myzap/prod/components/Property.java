/*
 * Fills a card's address, city-state-zip, MLS and price-bed-bath lines from an MlsHome, showing
 * each part's unknown label in place of missing data. setDescription drives the flow. When the
 * home has no city, it first splits the combined address into street, city, state and postal code
 * and writes them back into the home. It then calls each setter in turn. The last shown address
 * and city are kept for the getters.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallelio.myzap.data.model.search.home.MlsHome;
import com.jallelio.myzap.prod.R;

import timber.log.Timber;

/**
 * Card showing a property's address, city/state/zip, MLS number and price/beds/baths,
 * with a button for editing the property.
 */
public class Property extends LinearLayout {

    /**
     * Hold the last values shown; getAddress and getCity return an empty string instead of null
     * when these are unset.
     */
    private String mShowingAddress, mCity;
    private TextView mAddress, mCityStateZip, mMlsNumber, mPriceBedBath;
    private Button mEditProperty;

    public Property(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.comp_property, this, true);
        mAddress = view.findViewById(R.id.address_create_showing);
        mEditProperty = view.findViewById(R.id.edit_property_create_showing);
        mCityStateZip = view.findViewById(R.id.city_state_zip_create_showing);
        mMlsNumber = view.findViewById(R.id.mls_number_create_showing);
        mPriceBedBath = view.findViewById(R.id.price_bed_bath_create_showing);
    }

    public void setDescription(MlsHome home) {
        // address not yet split into its parts
        if(home.getCity() == null) {
            // This mutates home, so the setters below read the parsed parts.
            loadPropertyObject(home);
        }
        setAddress(home.getStreetAddress());
        setCitySateZip(home);
        setMlsNumber(home);
        setPriceBedBath(home);
    }

    public void setAddress(String address) {
        // An empty address shows the unknown label but leaves mShowingAddress unchanged, so
        // getAddress keeps returning any earlier address.
        if (!TextUtils.isEmpty(address)) {
            mShowingAddress = address;
            mAddress.setText(address);
        } else {
            mAddress.setText(getResources().getString(R.string.address_unknown));
        }
    }

    public String getAddress() {
        String address = "";
        if (!TextUtils.isEmpty(mShowingAddress)) {
            address = mShowingAddress;
        }
        return address;
    }

    public void setCitySateZip(MlsHome home) {
        // mCity receives the unknown label when the home has no city, so getCity then returns that
        // label rather than an empty string.
        mCity = getCity(home);
        String state = getState(home);
        String zip = getZip(home);

        mCityStateZip.setText(getResources().getString(R.string.create_showing_property_city_state_zip, mCity, state, zip));
    }

    private String getCity(MlsHome home) {
        String city = home.getCity();
        if (TextUtils.isEmpty(city)) {
            city = getResources().getString(R.string.city_unknown);
        }
        return city;
    }

    public String getCity() {
        String city = "";
        if (!TextUtils.isEmpty(mCity)) {
            city = mCity;
        }
        return city;
    }

    public String getState(MlsHome home) {
        String state = home.getState();
        if (TextUtils.isEmpty(state)) {
            state = getResources().getString(R.string.state_unknown);
        }
        return state;
    }

    public String getZip(MlsHome home) {
        String zip = home.getPostalCode();
        if (TextUtils.isEmpty(zip)) {
            zip = getResources().getString(R.string.zip_unknown);
        }
        return zip;
    }

    public void setMlsNumber(MlsHome home) {
        String mlsNumber = getMlsNumber(home);
        if (TextUtils.isEmpty(mlsNumber)) {
            // the unknown label has already been shown
            return;
        }
        mMlsNumber.setText(getResources().getString(R.string.create_showing_mls_number, mlsNumber));
    }

    /**
     * On an empty number this also sets the unknown label on the view, then returns the empty
     * value for setMlsNumber to detect.
     */
    private String getMlsNumber(MlsHome home) {
        String mlsNumber = home.getMlsNumber();
        if (TextUtils.isEmpty(mlsNumber)) {
            mMlsNumber.setText(getResources().getString(R.string.mls_unknown));
        }
        return mlsNumber;
    }

    public void setPriceBedBath(MlsHome home) {
        String price, beds, baths;
        price = getPrice(home);
        beds = getBeds(home);
        baths = getBaths(home);
        mPriceBedBath.setText(getResources().getString(R.string. create_showing_price_bed_bath, price, beds, baths));
    }

    private String getPrice(MlsHome home) {
        String price = home.getPrice();
        if (TextUtils.isEmpty(price)) {
            price = getResources().getString(R.string.price_unknown);
        }
        return price;
    }

    private String getBeds(MlsHome home) {
        String beds = home.getBed();
        // parse returns 0 for empty or non-integer text, so only a whole number above one takes
        // the plural label. For example, "3" is plural, while "1", "" and "2.5" take the singular,
        // each formatted with the raw text.
        if (parse(beds) > 1) {
            beds = getResources().getString(R.string.comp_address_bedrooms_label, beds);
        } else beds = getResources().getString(R.string.comp_address_bedroom_label, beds);
        return beds;
    }

    private String getBaths(MlsHome home) {
        String baths = home.getBath();
        // Same rule as the bed count: "2" is plural, while "1.5" fails to parse, counts as 0, and
        // takes the singular label.
        if (parse(baths) > 1) {
            baths  = getResources().getString(R.string.comp_address_baths_label, baths);
        } else baths = getResources().getString(R.string.comp_address_bath_label, baths);
        return baths;
    }

    /**
     * Returns 0 for null, empty or unparsable input; parse failures are printed, not thrown.
     */
    public int parse(String val) {
        int number = 0;
        try {
            if (!TextUtils.isEmpty(val)) {
                number = Integer.parseInt(val);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return number;
    }

    public void setPropertyOnClickListener(OnClickListener onClickListener) {
        // A null listener is ignored, so this method cannot clear an existing listener.
        if(onClickListener != null) {
            mEditProperty.setOnClickListener(onClickListener);
        }
    }

    private void loadPropertyObject(MlsHome home) {
        // Expects "street, city, state zip". For "a, b, c d" the street becomes "a", the city "b",
        // the state "c" and the postal code "d". Only the city and the third part are trimmed, so
        // the street keeps any surrounding spaces.
        String[] addresses = home.getAddress().split(",");

        // address format checker
        if(addresses.length >= 3){
            String[] statePostalCode = addresses[2].trim().split(" ");
            home.setStreetAddress(addresses[0]);
            home.setCity(addresses[1].trim());

            // With fewer than two space-separated tokens, the street and city are still set but
            // the state and postal code stay unset; with fewer than three comma parts, the home is
            // left unchanged.
            if(statePostalCode.length >= 2){
                home.setState(statePostalCode[0]);
                home.setPostalCode(statePostalCode[1]);

            } else {
                Timber.d(getContext().getString(R.string.property_incorrect_format));
            }

        } else {
            Timber.d(getContext().getString(R.string.property_incorrect_format));
        }
    }
}
