/*
 * Card view for one property listing, showing price, listed date, address, bed and bath counts,
 * footage, home type, a status label, the MLS number with a copy button, and the MLS source. It is
 * filled either from a TaskDetail through setValue with a source screen, or from a
 * ListingsUiModel. Each value setter maps empty or placeholder input to "-" or to a resource
 * string. The last TaskDetail passed in is kept for getTaskDetail. Instance state saves only what
 * the CardView superclass saves, so callers must set the content again after recreation.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.features.business.listings.ListingsUiModel;
import com.jallelio.myzap.prod.utils.StringUtils;

import timber.log.Timber;

public class AddressMlsCardView extends CardView {
    private TextView homeAddress;
    private LinearLayout homeDetails;
    private StatusTextView mlsNumber;
    private TextView homeDate;
    private TextView homePrice;
    private StatusTextView propertyStatus;
    private TextView bedsView;
    private TextView bathsView;
    private TextView sqft;
    private TextView homeType;
    private TextView mlsSource;
    private FloatingActionButton mlsFab;
    /**
     * Holds the last TaskDetail given to setValue, setAddressView, getFormattedAddress or
     * setDescription; it stays null if only the ListingsUiModel path is used.
     */
    private TaskDetail taskDetail;

    public AddressMlsCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.comp_address_mls_cardview, this, true);

        homePrice = findViewById(R.id.home_price_addressmls);
        homeDate = findViewById(R.id.home_date);
        homeAddress = findViewById(R.id.home_address_addressmls);

        homeDetails = findViewById(R.id.home_details_address_mls);
        bedsView = findViewById(R.id.beds_addressmls);
        bathsView = findViewById(R.id.baths_addressmls);
        sqft = findViewById(R.id.sqft_addressmls);
        homeType = findViewById(R.id.home_type_addressmls);

        propertyStatus = findViewById(R.id.property_status_addressmls);
        mlsNumber = findViewById(R.id.mlsNumber_addressmls);

        mlsFab = findViewById(R.id.mls_copy_fab_addressmls);
        // The copy button is tinted grey40 once, at construction time.
        mlsFab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey40)));

        mlsSource = findViewById(R.id.mls_source_addressmls);
    }

    public void setPrice(String price) {
        if (!TextUtils.isEmpty(price)) {
            homePrice.setText(price);
        } else {
            // An empty or null price shows the price_unknown text.
            homePrice.setText(R.string.price_unknown);
        }
    }

    public void showPrice() {
        homePrice.setVisibility(VISIBLE);
    }

    public void hidePrice() {
        homePrice.setVisibility(GONE);
    }

    /**
     * Both branches make the address visible; without a display address, the
     * business_list_no_address text is shown.
     */
    public void setAddressView(TaskDetail taskDetail) {
        this.taskDetail = taskDetail;
        if (taskDetail.hasDisplayAddress()) {
            homeAddress.setVisibility(VISIBLE);
            homeAddress.setText(getFormattedAddress(taskDetail));
        } else {
            homeAddress.setVisibility(VISIBLE);
            homeAddress.setText(getResources().getString(R.string.business_list_no_address));
        }
    }

    /**
     * Returns whatever text is shown, which may be the no-address placeholder.
     */
    public String getAddress() {
        return homeAddress.getText().toString();
    }

    /**
     * Builds "street \ncity, state, postal" and skips each empty part. For example, "1 Oak St",
     * "Austin", "TX", "78701" gives "1 Oak St \nAustin, TX, 78701". With no postal code the text
     * ends in ", ", and with no street it starts with " \n". This method also stores the detail.
     */
    public String getFormattedAddress(TaskDetail taskDetail) {
        this.taskDetail = taskDetail;

        return (!TextUtils.isEmpty(taskDetail.getStreetAddress()) ? String.format("%s", taskDetail.getStreetAddress()) : "") + " \n"
                + (!TextUtils.isEmpty(taskDetail.getCity()) ? String.format("%s, ", taskDetail.getCity()) : "")
                + (!TextUtils.isEmpty(taskDetail.getState()) ? String.format("%s, ", taskDetail.getState()) : "")
                + (!TextUtils.isEmpty(taskDetail.getPostalCode()) ? taskDetail.getPostalCode() : "");
    }

    /**
     * color is a color resource id that is resolved through ContextCompat, unlike
     * Address.setTextColor, which takes an ARGB value.
     */
    public void setAddressColor(int color) {
        homeAddress.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setAddressListener(OnClickListener onClickListener) {
        homeAddress.setOnClickListener(onClickListener);
    }

    public void hideAddressDetails() {
        homeDetails.setVisibility(GONE);
    }

    public void showAddressDetails() {
        homeDetails.setVisibility(VISIBLE);
    }


    public void setBeds(String beds) {
        int id;
        // "NA", null, empty and "0" all become "-", which parses to 0 and gets the singular label;
        // "4" gets the plural label.
        if ("NA".equals(beds) || TextUtils.isEmpty(beds) || "0".equals(beds)) {
            beds = "-";
        }
        if (parse(beds) > 1) {
            id = R.string.comp_address_bedrooms_label;
        } else {
            id = R.string.comp_address_bedroom_label;
        }
        String bedsValue = getResources().getString(id, beds);
        bedsView.setText(bedsValue);
    }

    public void setBaths(String baths) {
        int id;
        // As with beds: "1.5" fails to parse, gives 0, and so gets the singular bath label.
        if ("NA".equals(baths) || TextUtils.isEmpty(baths) || "0".equals(baths)) {
            baths = "-";
        }
        if (parse(baths) > 1) {
            id = R.string.comp_address_baths_label;
        } else {
            id = R.string.comp_address_bath_label;
        }
        String bathsValue = getResources().getString(id, baths);
        bathsView.setText(bathsValue);
    }

    public void setSqFt(String sqft) {
        // Here the placeholder checked is "N/A", not the "NA" checked for beds and baths.
        if ("N/A".equals(sqft) || TextUtils.isEmpty(sqft)) sqft = "-";
        String sqftValue = getResources().getString(R.string.comp_address_sqft_label, sqft);
        this.sqft.setText(sqftValue);
    }

    public void setMlsType(String mlsType) {
        if (!TextUtils.isEmpty(mlsType)) {
            homeType.setText(mlsType);
        } else {
            homeType.setText("-");
        }

    }


    /**
     * A non-empty status is shown and recolored; an empty or null status hides the label.
     */
    public void setPropertyStatus(String status) {
        if (!TextUtils.isEmpty(status)) {
            propertyStatus.setStatus(status);
            propertyStatus.setVisibility(VISIBLE);
            setPropertyStatusColor();
        } else {
            propertyStatus.setVisibility(GONE);
        }
    }

    public void hidePropertyStatus() {
        propertyStatus.setVisibility(GONE);
    }

    public void showPropertyStatus() {
        // Uses VISIBLE, so the status label appears again after being hidden.
        propertyStatus.setVisibility(VISIBLE);
    }

    public void setMlsNumberView(String mlsNumber) {
        // The exact string "MLS " with nothing after the prefix is shown as "MLS Unknown", while a
        // null or empty value hides both the number and the copy button.
        if ("MLS ".equals(mlsNumber)) {
            this.mlsNumber.setText("MLS Unknown");
            this.mlsNumber.setVisibility(VISIBLE);
            this.mlsNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.grey100));
        } else if (!TextUtils.isEmpty(mlsNumber)) {
            this.mlsNumber.setStatus(mlsNumber);
            this.mlsNumber.setVisibility(VISIBLE);
            this.mlsNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.grey100));
        } else {
            this.mlsNumber.setVisibility(GONE);
            hideMlsFab();
        }
    }

    public String getMlsNumber() {
        return mlsNumber.getText().toString();
    }

    public void hideMlsNumber() {
        mlsNumber.setVisibility(GONE);
    }

    public void showMlsNumber() {
        mlsNumber.setVisibility(VISIBLE);
    }

    public void setMlsSource(String mlsSource) {
        this.mlsSource.setText(mlsSource);
    }

    public void setFabListener(OnClickListener onClickListener) {
        mlsFab.setOnClickListener(onClickListener);
    }

    public void hideMlsFab() {
        mlsFab.setVisibility(GONE);
    }

    public void showMlsFab() {
        mlsFab.setVisibility(VISIBLE);
    }

    /**
     * A null sourceScreen throws NullPointerException in this switch. LISTING_APPOINTMENTS shows
     * only the address and hides price, MLS number, details, status and the copy button.
     */
    public void setValue(TaskDetail taskDetail, String sourceScreen) {
        this.taskDetail = taskDetail;
        switch (sourceScreen) {
            case "LISTING_APPOINTMENTS":
                setAddressView(taskDetail);
                hideMlsFab();
                hidePrice();
                hideMlsNumber();
                hideAddressDetails();
                hidePropertyStatus();
                break;

            default:
                setPrice(taskDetail.getPrice());
                setAddressView(taskDetail);
                setDescription(taskDetail);
                setPropertyStatus(taskDetail.getPropertyStatus());
                // Without MLS info, the MLS number, source and copy button keep whatever state
                // they had before.
                if (taskDetail.hasMlsInfo()) {
                    // The number is wrapped in the R.string.mls format before setMlsNumberView
                    // checks it.
                    setMlsNumberView(getResources().getString(R.string.mls, taskDetail.getMlsNumber()));
                    setMlsSource(String.format("%s", taskDetail.getMlsSourceLongName()));
                    showMlsFab();
                }
                break;
        }
    }

    /**
     * Fills the card from a list model. The date is set only when its title is non-empty and is
     * otherwise left unchanged, and the home details row is always hidden.
     */
    public void setValue(ListingsUiModel listingsUiModel) {
        setPrice(listingsUiModel.getListPrice());

        if (!StringUtils.isEmpty(listingsUiModel.getListedDateTitle())) {
            homeDate.setText(listingsUiModel.getListedDateTitle());
            homeDate.setVisibility(VISIBLE);
        }

        homeAddress.setVisibility(VISIBLE);
        homeAddress.setText(listingsUiModel.getFormattedAddress());

        propertyStatus.setStatus(listingsUiModel.getStatus());
        // Visibility comes from the model, but the status text and color are set whatever that
        // visibility is.
        propertyStatus.setVisibility(listingsUiModel.getStatusVisibility());
        setPropertyStatusColor();

        // A missing or "N/A" number hides the copy button and leaves the old MLS text in place;
        // otherwise the text becomes, for example, "MLS 12345".
        if (TextUtils.isEmpty(listingsUiModel.getMlsNumber()) || "N/A".equals(listingsUiModel.getMlsNumber())) {
            hideMlsFab();
        } else {
            mlsNumber.setText(String.format("MLS %s", listingsUiModel.getMlsNumber()));
            showMlsFab();
        }

        // Number visibility is taken from the model separately from the copy-button decision
        // above.
        mlsNumber.setVisibility(listingsUiModel.getMlsNumberVisibility());
        mlsNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.grey100));

        hideHomeDetails();
    }

    private void setDescription(TaskDetail taskDetail) {
        this.taskDetail = taskDetail;
        setBeds(taskDetail.getBed());
        setBaths(taskDetail.getBath());
        setMlsType(taskDetail.getMlsType());
        setSqFt(taskDetail.getSqFeet());
    }

    /**
     * The comparison is case-insensitive through toUpperCase: WITHDRAWN, CLOSED and EXPIRED get
     * black text, and every other status gets white. It reads the status back from the view, so it
     * must run after setStatus.
     */
    private void setPropertyStatusColor() {
        if (propertyStatus.getStatus().toUpperCase().equals("WITHDRAWN") || propertyStatus.getStatus().toUpperCase().equals("CLOSED") || propertyStatus.getStatus().toUpperCase().equals("EXPIRED")) {
            propertyStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
            propertyStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    private void hideHomeDetails() {
        homeDetails.setVisibility(GONE);
    }

    /**
     * Same rule as Address.parse: null, empty, non-integer or overflowing input gives 0.
     */
    public int parse(String input) {
        int userInput = 0;
        try {
            if (!TextUtils.isEmpty(input)) {
                userInput = Integer.parseInt(input);
            }
        } catch (Exception e) {
            Timber.d(e.getStackTrace().toString());
            e.printStackTrace();
        }
        return userInput;
    }

    /**
     * No field of this view is written, so the displayed values are not restored by this class.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state that is not a SavedState is passed to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState)state;
        super.onRestoreInstanceState((savedState.getSuperState()));
    }

    /**
     * Adds nothing beyond BaseSavedState; CREATOR is what lets Parcelable rebuild it from a
     * Parcel.
     */
    static class SavedState extends BaseSavedState {

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

    }

    /**
     * Returns null if no TaskDetail has been passed in yet.
     */
    public TaskDetail getTaskDetail() {
        return taskDetail;
    }


}
