/*
 * Feeds a RecyclerView with one category of search results at a time, taken from a
 * SuggestionResult whose integer type (0 to 6) picks the row layout, the view holder, the list to
 * bind and the item count. All rows in a given result set share one view type, so the holder
 * created in onCreateViewHolder always matches the cast in onBindViewHolder as long as
 * setSuggestion keeps mType in step with the result's type. Row clicks read the host activity's
 * EXTRA_SEARCH_TYPE extra. In global search a row opens a detail screen. In picker modes a row
 * hands the chosen item back through setResult. In both cases the activity then finishes. The
 * Context passed in must be an Activity, since every holder casts it. setLocation supplies the
 * origin used for MLS home distances.
 */
package com.jallelio.myzap.prod.features.search.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.search.SuggestionResult;
import com.jallelio.myzap.data.model.search.agent.Agent;
import com.jallelio.myzap.data.model.search.contact.Contact;
import com.jallelio.myzap.data.model.search.home.MlsHome;
import com.jallelio.myzap.data.model.search.inforequest.HomeInfoRequest;
import com.jallelio.myzap.data.model.search.listings.ListingAppointment;
import com.jallelio.myzap.data.model.search.servedareas.City;
import com.jallelio.myzap.data.model.search.servedareas.Location;
import com.jallelio.myzap.data.model.search.servedareas.Neighborhood;
import com.jallelio.myzap.data.model.search.servedareas.PostalCode;
import com.jallelio.myzap.data.model.search.servedareas.Subdivision;
import com.jallelio.myzap.data.model.search.showings.ShowingRequest;
import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.components.StatusTextView;
import com.jallelio.myzap.prod.features.search.SearchActivity;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.PicassoUtil;
import com.jallelio.myzap.prod.utils.ServerUrl;
import com.jallelio.myzap.prod.utils.StringUtils;

import java.util.List;

import org.parceler.Parcels;

/**
 * Adapter for search suggestion results
 */

public class SearchSuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "SearchSuggestionAdapter";
    private List<? extends Object> mSearchSuggestionList;
    /**
     * Current result set, or null before any data or after clearList; getItemCount treats null as
     * zero rows.
     */
    private SuggestionResult mSuggestionResults;
    private final Context mContext;
    /**
     * Category that onBindViewHolder switches on. setSuggestion sets it, and clearList sets it to
     * -1. The constructor leaves it at the int default 0.
     */
    private int mType;
    private ServerUrl serverUrl;

    /**
     * Origin for MlsHome.getDistance. It stays at -1 until setLocation is called.
     */
    private float searchLat = -1;
    private float searchLong = -1;

    public SearchSuggestionAdapter(Context context, SuggestionResult suggestionResults, ServerUrl serverUrl) {
        mContext = context;
        mSuggestionResults = suggestionResults;
        this.serverUrl = serverUrl;
    }

    /**
     * Only stores the origin without notifying the adapter, so rows that are already bound keep
     * their distance text until they are rebound.
     */
    public void setLocation(float lat, float lng){
        searchLat = lat;
        searchLong = lng;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the category number from getItemViewType. Types 1, 2 and 3 share
        // row_business_tab and BusinessInfoViewHolder, which has one setter per request kind. Type
        // 5 and any unknown type use layout_search_suggestion with SearchSuggestionViewHolder.
        switch (viewType) {
            case 0:
                final View searchContactsTab = LayoutInflater.from(mContext).inflate(R.layout.row_search_contacts_tab,
                        parent, false);
                return new ContactInfoViewHolder(searchContactsTab);
            case 1:
                final View showingRequestRow = LayoutInflater.from(mContext).inflate(R.layout.row_business_tab,
                        parent, false);
                return new BusinessInfoViewHolder(showingRequestRow);
            case 2:
                final View homeRequestView = LayoutInflater.from(mContext).inflate(R.layout.row_business_tab,
                        parent, false);
                return new BusinessInfoViewHolder(homeRequestView);
            case 3:
                final View listingAppointmentView = LayoutInflater.from(mContext).inflate(R.layout.row_business_tab,
                        parent, false);
                return new BusinessInfoViewHolder(listingAppointmentView);
            case 4:
                final View areasServedView = LayoutInflater.from(mContext).inflate(R.layout.row_add_local_insight,
                        parent, false);
                return new AddLocalInsightViewHolder(areasServedView);
            case 5:
                final View mlsHomeView = LayoutInflater.from(mContext).inflate(R.layout.layout_search_suggestion,
                        parent, false);
                return new SearchSuggestionAdapter.SearchSuggestionViewHolder(mlsHomeView);
            case 6:
                final View agentView = LayoutInflater.from(mContext).inflate(R.layout.row_agent, parent, false);
                return new AgentViewHolder(agentView);
            default:
                final View searchSuggestionTabView = LayoutInflater.from(mContext).inflate(R.layout.layout_search_suggestion,
                        parent, false);
                return new SearchSuggestionAdapter.SearchSuggestionViewHolder(searchSuggestionTabView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so one list never mixes row kinds. When
        // mSuggestionResults is null, getItemCount returns 0, so no positions exist to ask about.
        return mSuggestionResults.getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // assign type based on search metaType
        switch (mType) {
            case 0:
                ((ContactInfoViewHolder) holder).setContact(mSuggestionResults.getContactList().get(position));
                break;
            case 1:
                ((BusinessInfoViewHolder) holder).setShowingRequest(mSuggestionResults.getShowingRequestList().get(position));
                break;
            case 2:
                ((BusinessInfoViewHolder) holder).setHomeInfoRequest(mSuggestionResults.getHomeInfoRequestList().get(position));
                break;
            case 3:
                ((BusinessInfoViewHolder) holder).setListingAppointment(mSuggestionResults.getListingAppointmentList().get(position));
                break;
            case 4:
                ((AddLocalInsightViewHolder) holder).setAreasServed(mSuggestionResults.getAreasServed().get(position));
                break;
            case 5:
                ((SearchSuggestionViewHolder) holder).setMlsHome(mSuggestionResults.getMlsHomeList().get(position));
                break;
            case 6:
                ((AgentViewHolder) holder).setAgent(mSuggestionResults.getAgentList().get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Covers both a null result set and one flagged as empty, before the type is read.
        if (mSuggestionResults == null || mSuggestionResults.isNoResults()) return 0;
        switch (mSuggestionResults.getType()) {
            case 0:
                return mSuggestionResults.getContactListSize();
            case 1:
                return mSuggestionResults.getShowingRequestListSize();
            case 2:
                return mSuggestionResults.getHomeInfoRequestListSize();
            case 3:
                return mSuggestionResults.getListingAppointmentListSize();
            case 4:
                // Areas served have no size helper here, so the list's size is read directly.
                return mSuggestionResults.getAreasServed().size();
            case 5:
                return mSuggestionResults.getMlsHomeListSize();
            case 6:
                return mSuggestionResults.getAgentListSize();
            default:
                return 0;
        }
    }


    /**
     * Gives the tab label for the current category and its current row count, or an empty string
     * when there are no results. For example, type 0 with 3 contacts gives tab_count_contacts
     * formatted for a quantity of 3.
     */
    public String getTypeCountString() {
        if (mSuggestionResults == null || mSuggestionResults.isNoResults()) return "";
        return getTypeCountString(mSuggestionResults.getType(), this.getItemCount());
    }

    /**
     * count is passed twice: once to choose the plural form and once as the format argument. Types
     * 1 and 2 share tab_count_requests. Any other type returns the empty string.
     */
    public String getTypeCountString(int type, int count) {
        String result = "";
        switch (type) {
            case 0:
                result = mContext.getResources().getQuantityString(R.plurals.tab_count_contacts, count, count);
                break;
            case 1:
                result = mContext.getResources().getQuantityString(R.plurals.tab_count_requests, count, count);
                break;
            case 2:
                result = mContext.getResources().getQuantityString(R.plurals.tab_count_requests, count, count);
                break;
            case 3:
                result = mContext.getResources().getQuantityString(R.plurals.tab_count_listings, count, count);
                break;
            case 4:
                result = mContext.getResources().getQuantityString(R.plurals.tab_count_areas_served, count, count);
                break;
            case 5:
                result = mContext.getResources().getQuantityString(R.plurals.tab_count_properties, count, count);
                break;
            case 6:
                result = mContext.getResources().getQuantityString(R.plurals.tab_count_agents, count, count);
                break;
        }
        return result;
    }

    /**
     * This method is used to set the new type of search results
     *
     * @param suggestionResults
     */
    public void setSuggestion(final SuggestionResult suggestionResults) {
        // Replaces the data and copies its type into mType so that binding reads the same list
        // that creation and counting used. suggestionResults must be non-null because getType is
        // called on it. notifyDataSetChanged then rebinds every row.
        mSuggestionResults = suggestionResults;
        mType = suggestionResults.getType();
        notifyDataSetChanged();
    }

    /**
     * To be called when closing search
     */
    public void clearList() {
        // Null results make getItemCount return 0, and -1 matches no bind case, so the list
        // empties on refresh.
        mSuggestionResults = null;
        mType = -1;
        notifyDataSetChanged();
    }

    /**
     * Holder for contact results
     */
    class ContactInfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameTextView;
        TextView emailTextView;
        ImageButton chevronButton;
        View complianceAlertView;
        Contact contact;
        ContactInfo contactInfo;
        Activity activity;
        /**
         * Search mode of the host activity, read once per holder from its launching intent. It is
         * TYPE_GLOBAL when the extra is missing.
         */
        int searchType;

        public ContactInfoViewHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.name_search_contacts);
            emailTextView = itemView.findViewById(R.id.email_search_contacts);
            chevronButton = itemView.findViewById(R.id.button_followup_chevron);
            complianceAlertView = itemView.findViewById(R.id.alert_followup);

            // Throws ClassCastException if the adapter was built with a non-Activity Context.
            activity = (Activity) mContext;
            searchType = activity.getIntent().getIntExtra(SearchActivity.EXTRA_SEARCH_TYPE, SearchActivity.TYPE_GLOBAL);
        }

        void setContact(Contact contact) {
            // Outside global search the chevron row action is hidden.
            if(searchType != SearchActivity.TYPE_GLOBAL)
                chevronButton.setVisibility(View.GONE);

            String meta = contact.getMeta();
            // Null meta becomes empty so that trim and formatting below work on a string.
            if (meta == null)
                meta = "";

            meta = meta.trim();
            // contactInfo is created once per holder and its four fields are overwritten on every
            // bind, so a recycled row always opens the contact it currently shows.
            mapToContactInfo(contact);
            nameTextView.setText(StringUtils.sanitizeContactName(contact.getName()));
            // The formatted meta line is both displayed and stored as the contact's preferred
            // email, so a contact returned to the caller carries this display text.
            String displayEmail = mContext.getString(R.string.contact_search_meta, meta);
            emailTextView.setText(displayEmail);
            itemView.setOnClickListener(this);

            this.contact = contact;
            this.contact.setPreferredEmail(displayEmail);
        }

        private void mapToContactInfo(Contact contact){
            if(contactInfo == null)
                contactInfo = new ContactInfo();

            contactInfo.setClientAgentId(contact.getClientAgentId());
            contactInfo.setFullName(contact.getName());
            contactInfo.setAgentId(contact.getId());
            contactInfo.setClientId(contact.getCustomerId());
        }

        @Override
        public void onClick(View v) {
            // contactInfo is null until setContact has run, in which case a click does nothing and
            // the activity stays open.
            if (contactInfo != null) {
                // Global search opens the contact profile. Mode 0 returns the wrapped Contact
                // under "search_return_short_contacts" with RESULT_OK. Any other mode sets no
                // result. In all cases the activity then finishes.
                if(searchType == SearchActivity.TYPE_GLOBAL){
                    IntentUtils.startContactProfileActivity(mContext, contactInfo);
                }
                else if(searchType == 0){
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("search_return_short_contacts", Parcels.wrap(contact));
                    activity.setResult(Activity.RESULT_OK, returnIntent);
                }

                activity.finish();

            }
        }
    }

    /**
     * Holder for MLS home rows (type 5) and for any unrecognised view type.
     */
    class SearchSuggestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mlsNumber;
        TextView price;
        TextView distance;
        TextView areaType;
        TextView address;
        TextView city;

        /**
         * Only one of mlsHome and location is filled, depending on which setter ran. onClick
         * returns location in mode 4 and mlsHome in mode 5.
         */
        MlsHome mlsHome;
        Location location;

        public SearchSuggestionViewHolder(View itemView) {
            super(itemView);
            mlsNumber = itemView.findViewById(R.id.text_search_mls_number);
            price = itemView.findViewById(R.id.text_search_price);
            distance = itemView.findViewById(R.id.distance_local_insight_search_suggestion);
            areaType = itemView.findViewById(R.id.area_type_local_insight_search_suggestion);
            address = itemView.findViewById(R.id.city_state_local_insight_search_suggestion);
            city = itemView.findViewById(R.id.num_listings_local_insight_search_suggestion);
            itemView.setOnClickListener(this);
        }

        /**
         * Hides the MLS number and price views, which only home rows use, and builds the address
         * line according to which Location subclass is given.
         */
        void setAreasServed(Location areasServed) {
            areaType.setText(areasServed.getType() + ">>>>");
            city.setText(areasServed.getNumListings() + "");

            mlsNumber.setVisibility(View.GONE);
            price.setVisibility(View.GONE);

            if(areasServed instanceof City){
                address.setText(areasServed.getCityAndStateName() + "From City");
            } else if(areasServed instanceof Neighborhood) {
                address.setText(areasServed.getCityAndStateName() + "From Neighborhood");
            } else if(areasServed instanceof Subdivision) {
                address.setText(areasServed.getCityAndStateName() + "From Subdivision");
            } else if(areasServed instanceof PostalCode){
                address.setText(areasServed.getCityAndStateName() + "From Postal Code");
            }

            this.location = areasServed;
        }

        void setMlsHome(MlsHome mlsHome){
            areaType.setText(mlsHome.getMlsType());
            // Distance is shown only for geolocated homes and is measured from the setLocation
            // origin. Otherwise the view is hidden so that a recycled row does not keep an earlier
            // distance.
            if(mlsHome.isGeoLocated()){
                distance.setText(getDistance(mlsHome));
                distance.setVisibility(View.VISIBLE);
            } else {
                distance.setVisibility(View.GONE);
            }
            // The address and city lines come from helpers that split the combined address string
            // for geolocated homes and use separate fields otherwise.
            address.setText(getStreetAddress(mlsHome));
            city.setText(getCityStatePostal(mlsHome));
            mlsNumber.setText(mContext.getString(R.string.mls_number, mlsHome.getMlsNumber()));
            price.setText(getPriceString(mlsHome));

            this.mlsHome = mlsHome;
        }

        @Override
        public void onClick(View v) {
            Activity activity = (Activity) mContext;
            Intent returnIntent;
            // The mode is read on each click. Mode 4 returns the location and mode 5 the MLS home,
            // both with RESULT_OK. Other modes just finish with no result set.
            int searchType = activity.getIntent().getIntExtra(SearchActivity.EXTRA_SEARCH_TYPE, SearchActivity.TYPE_GLOBAL);
            if(searchType == 4){
                returnIntent = new Intent();
                returnIntent.putExtra("search_return_location_type", Parcels.wrap(location));
                activity.setResult(Activity.RESULT_OK, returnIntent);
            } else if(searchType == 5){
                returnIntent = new Intent();
                returnIntent.putExtra("search_return_mlsHome", Parcels.wrap(mlsHome));
                activity.setResult(Activity.RESULT_OK, returnIntent);
            }

            activity.finish();
        }
    }

    class AddLocalInsightViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        Location location;
        TextView areaTypeTextView;
        TextView areaStateTextView;
        TextView numListingsTextView;

        public AddLocalInsightViewHolder(View itemView) {
            super(itemView);
            areaTypeTextView = itemView.findViewById(R.id.area_type_local_insight);
            areaStateTextView = itemView.findViewById(R.id.area_state_local_insight);
            numListingsTextView = itemView.findViewById(R.id.num_listings_local_insight);
            itemView.setOnClickListener(this);
        }

        /**
         * Area codes 0 to 3 map to the labels City, Neighborhood, Subdivision and PostalCode. For
         * any other code the label stays empty and areaStateTextView is not set here.
         */
        void setAreasServed(Location areasServed){
            String type="";
            switch(areasServed.getType()){
                case 0:
                    type="City";
                    areaStateTextView.setText(areasServed.getAreaAndStateName());
                    break;
                case 1:
                    type="Neighborhood";
                    areaStateTextView.setText(areasServed.getAreaAndStateName());
                    break;
                case 2:
                    type="Subdivision";
                    areaStateTextView.setText(areasServed.getAreaAndStateName());
                    break;
                case 3:
                    type="PostalCode";
                    areaStateTextView.setText(areasServed.getAreaAndStateName());
                    break;
            }
            areaTypeTextView.setText(mContext.getResources().getString(R.string.create_local_insight_area_type, type));
            // The listing count is formatted into create_local_insight_listings alongside the type
            // label above.
            numListingsTextView.setText(mContext.getResources().getString(R.string.create_local_insight_listings, areasServed.getNumListings()));

            this.location = areasServed;
        }

        @Override
        public void onClick(View v) {
            Activity activity = (Activity) mContext;
            int searchType = activity.getIntent().getIntExtra(SearchActivity.EXTRA_SEARCH_TYPE, SearchActivity.TYPE_GLOBAL);
            Intent returnIntent;
            // Only mode 4 returns the tapped area, under "search_return_location_type". Every mode
            // then closes the activity.
            if(searchType == 4){
                returnIntent = new Intent();
                returnIntent.putExtra("search_return_location_type", Parcels.wrap(location));
                activity.setResult(Activity.RESULT_OK, returnIntent);
            }
            activity.finish();
        }
    }

    public class BusinessInfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView propertyImage;
        private StatusTextView statusTag;
        private TextView clientName;
        private TextView address;
        private TextView appointmentDate;
        private TextView clientNote;
        private TextView creationDate;
        /**
         * Captured at bind time so that a click can build a Task without keeping the whole request
         * object.
         */
        private String requestId;
        private String requestType;

        public BusinessInfoViewHolder(View itemView) {
            super(itemView);
            propertyImage = itemView.findViewById(R.id.home_image);
            statusTag = itemView.findViewById(R.id.status_tag);
            clientName = itemView.findViewById(R.id.client_name_business);
            clientName.setVisibility(View.VISIBLE);
            address = itemView.findViewById(R.id.client_address_business);
            appointmentDate = itemView.findViewById(R.id.appointment_date);
            clientNote = itemView.findViewById(R.id.text);
            creationDate = itemView.findViewById(R.id.creation_date);
            itemView.setOnClickListener(this);
        }

        void setShowingRequest(ShowingRequest showingRequest) {
            PicassoUtil.loadHomeImage(propertyImage.getContext(), showingRequest.getBusinessImageUrl(), propertyImage);
            setStatusTag(showingRequest.getStatus());
            clientName.setText(showingRequest.getClientName());
            address.setText(showingRequest.getStreetAddress());
            clientNote.setText(showingRequest.getClientNote());
            requestId = showingRequest.getRequestId();
            // Request kind tag that the Task carries, telling the detail screen which kind of item
            // requestId refers to.
            requestType = "SCHEDULED_REQUESTS";
            creationDate.setText(showingRequest.getFormatRequestDate());

            String mStringAppointmentDate;
            // The appointment is shown only when hour, minute and AM/PM are all non-empty;
            // otherwise a no-appointment placeholder is shown. For example, hour "3", minute "30"
            // and "PM" produce the formatted date followed by ", 3:30PM".
            if (TextUtils.isEmpty(showingRequest.getAppointmentHour()) || TextUtils.isEmpty(showingRequest.getAppointmentMin()) || TextUtils.isEmpty(showingRequest.getAm_pm())) {
                mStringAppointmentDate = itemView.getResources().getString(R.string.business_list_no_appointment);
            } else {
                mStringAppointmentDate = showingRequest.getAppointmentDate("EEE, MMM dd") + ", " + showingRequest.getAppointmentHour() + ":" + showingRequest.getAppointmentMin() + showingRequest.getAm_pm();
            }
            appointmentDate.setText(mStringAppointmentDate);
        }

        void setHomeInfoRequest(HomeInfoRequest homeInfoRequest) {
            PicassoUtil.loadHomeImage(propertyImage.getContext(), homeInfoRequest.getBusinessImageUrl(), propertyImage);
            setStatusTag(homeInfoRequest.getStatus());
            clientName.setText(homeInfoRequest.getClientName());
            clientName.setVisibility(View.VISIBLE);
            address.setText(homeInfoRequest.getStreetAddress());
            clientNote.setText(homeInfoRequest.getClientNote());
            requestId = homeInfoRequest.getRequestId();
            // Same binding as showing requests, tagged as a home information request.
            requestType = "HOME_REQUESTS";
            creationDate.setText(homeInfoRequest.getFormatRequestDate());

            String mStringAppointmentDate;

            if (TextUtils.isEmpty(homeInfoRequest.getAppointmentHour()) || TextUtils.isEmpty(homeInfoRequest.getAppointmentMin()) || TextUtils.isEmpty(homeInfoRequest.getAm_pm())) {
                mStringAppointmentDate = itemView.getResources().getString(R.string.business_list_no_appointment);
            } else {
                mStringAppointmentDate = homeInfoRequest.getAppointmentDate("EEE, MMM dd") + ", " + homeInfoRequest.getAppointmentHour() + ":" + homeInfoRequest.getAppointmentMin() + homeInfoRequest.getAm_pm();
            }
            appointmentDate.setText(mStringAppointmentDate);
        }

        void setListingAppointment(ListingAppointment listingAppointment) {
            PicassoUtil.loadHomeImage(propertyImage.getContext(), listingAppointment.getBusinessImageUrl(), propertyImage);
            setStatusTag(listingAppointment.getStatus());
            clientName.setText(listingAppointment.getClientName());
            clientName.setVisibility(View.VISIBLE);
            address.setText(listingAppointment.getStreetAddress());
            clientNote.setText(listingAppointment.getClientNote());
            creationDate.setText(listingAppointment.getFormatRequestDate());
            requestId = listingAppointment.getRequestId();
            // Same binding again, tagged as a listing appointment.
            requestType = "LISTING_APPOINTMENTS";

            String mStringAppointmentDate;

            if (TextUtils.isEmpty(listingAppointment.getAppointmentHour()) || TextUtils.isEmpty(listingAppointment.getAppointmentMin()) || TextUtils.isEmpty(listingAppointment.getAm_pm())) {
                mStringAppointmentDate = itemView.getResources().getString(R.string.business_list_no_appointment);
            } else {
                mStringAppointmentDate = listingAppointment.getAppointmentDate("EEE, MMM dd") + ", " + listingAppointment.getAppointmentHour() + ":" + listingAppointment.getAppointmentMin() + listingAppointment.getAm_pm();
            }
            appointmentDate.setText(mStringAppointmentDate);
        }

        private void setStatusTag(String status) {
            statusTag.setStatus(status);
        }

        @Override
        public void onClick(View v) {
            Activity activity = (Activity) mContext;
            int searchType = activity.getIntent().getIntExtra(SearchActivity.EXTRA_SEARCH_TYPE, SearchActivity.TYPE_GLOBAL);
            // Global search turns the bound request into a Task and opens its detail screen. Mode
            // 0 sets RESULT_OK with an empty intent. The activity finishes in every mode.
            if(searchType == SearchActivity.TYPE_GLOBAL){
                final Task task = new Task();
                task.setToDoID(requestId);
                task.setToDoType(requestType);
                IntentUtils.startNewTaskDetailActivity(mContext, task);
            }
            else if(searchType == 0){
                Intent returnIntent = new Intent();
                activity.setResult(Activity.RESULT_OK, returnIntent);
            }

            activity.finish();
        }
    }

    class AgentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView agentImage;
        TextView fullName;
        TextView agentName;
        TextView districtName;
        Agent agent;

        public AgentViewHolder(View itemView) {
            super(itemView);
            agentImage = itemView.findViewById(R.id.agent_image);
            fullName = itemView.findViewById(R.id.agent_fullname);
            agentName = itemView.findViewById(R.id.agent_username);
            districtName = itemView.findViewById(R.id.agent_district);
            itemView.setOnClickListener(this);
        }

        void setAgent(Agent agent) {
            // The agent's image path is appended directly to the server's monolith endpoint to
            // form the full image URL.
            String imageUrl = serverUrl.getMonolithEndpoint() + agent.getFullImageUrl();
            PicassoUtil.loadHomeImageForList(mContext, imageUrl, agentImage);
            fullName.setText(agent.getFullName());
            agentName.setText(agent.getUserName());
            this.agent = agent;
        }

        @Override
        public void onClick(View v) {
            Activity activity = (Activity) mContext;
            int searchableType = activity.getIntent().getIntExtra(SearchActivity.EXTRA_SEARCH_TYPE, SearchActivity.TYPE_GLOBAL);
            // Only mode 6 returns the wrapped Agent under "search_return_agent_type". Every mode
            // then finishes.
            if(searchableType == 6){
                Intent returnIntent = new Intent();
                returnIntent.putExtra("search_return_agent_type", Parcels.wrap(agent));
                activity.setResult(Activity.RESULT_OK, returnIntent);
            }
            activity.finish();
        }
    }

    /**
     * Geolocated homes keep their whole address in one string, so the street comes from segment 0
     * via StringUtils.getSubString with "N/A" passed as the fallback argument. Other homes use
     * their separate street field.
     */
    private String getStreetAddress(MlsHome listing){
        if(listing.isGeoLocated()){
            String streetAddress = StringUtils.getSubString(listing.getAddress(), 0, "N/A");
            return streetAddress.trim();
        } else {
            return listing.getStreetAddress();
        }
    }

    /**
     * Geolocated homes join segments 1 and 2 of the combined address with ", ". Otherwise city,
     * state and postal code are formatted separately, for example "Springfield", "ST" and "12345"
     * give "Springfield, ST 12345".
     */
    private String getCityStatePostal(MlsHome listing){

        if(listing.isGeoLocated()){
            String address = String.format("%1$s, %2$s",
                    StringUtils.getSubString(listing.getAddress(), 1, "N/A"),
                    StringUtils.getSubString(listing.getAddress(), 2, "N/A"));
            return address.trim();
        } else {
            return String.format("%1$s, %2$s %3$s", listing.getCity(), listing.getState(), listing.getPostalCode());
        }
    }

    /**
     * The two formats differ only in the "$" prefix, which non-geolocated homes get. For example,
     * price 250000, 3 beds and 2 baths give "$250000 | 3 <bed> 2 <bath>", using the bed and bath
     * strings.
     */
    private String getPriceString(MlsHome listing){
        if(listing.isGeoLocated()){
            return String.format("%1$s | %2$s %3$s %4$s %5$s", listing.getPrice(), listing.getBed(), mContext.getString(R.string.bed), listing.getBath(), mContext.getString(R.string.bath));
        } else {
            return String.format("$%1$s | %2$s %3$s %4$s %5$s", listing.getPrice(), listing.getBed(), mContext.getString(R.string.bed), listing.getBath(), mContext.getString(R.string.bath));
        }
    }

    public String getDistance(MlsHome mlsHome) {
        // Measured from the searchLat/searchLong origin, which is -1 for both until setLocation is
        // called.
        float distanceFloat = mlsHome.getDistance(searchLat, searchLong);
        String distance = "";
        // Anything below 0.1 shows "Nearby", so 0.05 gives "Nearby". Larger values, such as 2.4,
        // are passed to StringUtils.getNumberWithUnit with "Mile" and "Miles" as the singular and
        // plural units.
        if (distanceFloat < .1f) {
            distance = "Nearby";
        } else {
            distance = StringUtils.getNumberWithUnit(distanceFloat, "Mile", "Miles");
        }
        return distance;
    }
}
