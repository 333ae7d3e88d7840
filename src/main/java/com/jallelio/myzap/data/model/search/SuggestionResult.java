/*
 * Holds the outcome of a suggestion search: a numeric type code, the list that matches that code,
 * and success, progress, empty and error flags. Deserializer turns a JSON envelope with "status",
 * an optional "message" and a "data" object into an instance. It fills the list for the first
 * known key it finds in data. Instances that carry only a state come from the static factories,
 * and success flags an already parsed result in place. getAreasServed merges the four served-area
 * lists into one list of Location each time it is called.
 */
package com.jallelio.myzap.data.model.search;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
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

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SuggestionResult {
    /**
     * When the status is STATUS_ERROR and the message is exactly this text, the deserializer
     * reports an empty agent result instead of a failure.
     */
    public static final String MSG_NO_AGENT = "No Agents are found";
    public static final String STATUS_ERROR = "error";

    /**
     * Never returns null. Malformed envelopes become failure results, while data values of the
     * wrong JSON shape still throw from getAsJsonArray.
     */
    public static class Deserializer implements com.google.gson.JsonDeserializer<SuggestionResult> {
        @Override
        public SuggestionResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A non-object root returns a failure result carrying the raw JSON text instead of
            // throwing.
            if (!json.isJsonObject()) {
                return failure("Unexpected json" + json.toString());
            }
            final SuggestionResult result = new SuggestionResult();

            // A fresh Gson is built on every call. Its Date adapter reads two-digit month, day and
            // year separated by slashes.
            final Gson gson = new GsonBuilder()
                    .setDateFormat("MM/d/y")
                    .registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
                        // Each Gson built above gets its own SimpleDateFormat, so no formatter
                        // instance is shared between deserialize calls.
                        DateFormat df = new SimpleDateFormat("MM/d/y");
                        @Override
                        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                            try {
                                return df.parse(json.getAsString());
                            } catch (ParseException e) {
                            }
                            // A date that does not match the pattern is swallowed and leaves the
                            // field null rather than failing the whole list.
                            return null;
                        }
                    })
                    .create();

            // result types: 0 contact, 1 showing, 2 home info request, 3 listing appointment,
            // 4 areas served, 5 MLS home, 6 agent
            result.status = json.getAsJsonObject().get("status").getAsString();
            if (json.getAsJsonObject().has("message")) {
                result.message = json.getAsJsonObject().get("message").getAsString();
                // Only this exact status and message pair short-circuits. It sets type 6 with
                // noResults true and skips data entirely, and success stays false. Any other
                // message falls through and is used below as the failure text if data is unusable.
                if (STATUS_ERROR.equals(result.status) && MSG_NO_AGENT.equals(result.message)) {
                    result.noResults = true;
                    result.type = 6;
                    return result;
                }
            }
            // A missing or non-object data becomes a failure. The server's message is preferred
            // over the raw JSON as the error text.
            final JsonElement dataElement = json.getAsJsonObject().get("data");
            if (dataElement == null || !dataElement.isJsonObject()) {
                return failure(result.message != null ? result.message : "Unexpected json" + json.toString());
            }
            final JsonObject data = dataElement.getAsJsonObject();
            // Keys are tested in this fixed order and the first one present wins. A data object
            // holding both "contact" and "showings" therefore yields only contacts with type 0.
            if (data.has("contact")) {
                final JsonArray array = data.get("contact").getAsJsonArray();
                result.contactList = gson.fromJson(array, new TypeToken<List<Contact>>() {
                }.getType());
                result.type = 0;
            } else if (data.has("listingAppointment")) {
                final JsonArray array = data.get("listingAppointment").getAsJsonArray();
                result.listingAppointmentList = gson.fromJson(array, new TypeToken<List<ListingAppointment>>() {
                }.getType());
                result.type = 3;
            } else if (data.has("HomeInfoRequest")) {
                final JsonArray array = data.get("HomeInfoRequest").getAsJsonArray();
                result.homeInfoRequestList = gson.fromJson(array, new TypeToken<List<HomeInfoRequest>>() {
                }.getType());
                result.type = 2;
            } else if (data.has("showings")) {
                final JsonArray array = data.get("showings").getAsJsonArray();
                result.showingRequestList = gson.fromJson(array, new TypeToken<List<ShowingRequest>>() {
                }.getType());
                result.type = 1;
            } else if (data.has("mlsHomeList")) {
                final JsonArray array = data.get("mlsHomeList").getAsJsonArray();
                result.mlsHomeList = gson.fromJson(array, new TypeToken<List<MlsHome>>() {
                }.getType());
                result.type = 5;
            } else if (data.has("list")) {
                final JsonArray array = data.get("list").getAsJsonArray();
                result.mlsHomeList = gson.fromJson(array, new TypeToken<List<MlsHome>>() {
                }.getType());
                result.type = 5;
            } else if (data.has("proxagent")) {
                final JsonArray array = data.get("proxagent").getAsJsonArray();
                result.agentList = gson.fromJson(array, new TypeToken<List<Agent>>() {
                }.getType());
                result.type = 6;
            } else {
                if(data.has("citiesList")) {
                    final JsonArray citiesArray = data.get("citiesList").getAsJsonArray();
                    result.citiesServedList = gson.fromJson(citiesArray, new TypeToken<List<City>>() {
                    }.getType());
                }
                if(data.has("neighborhoodsList")) {
                    final JsonArray neighborhoodsArray = data.get("neighborhoodsList").getAsJsonArray();
                    result.neighborhoodsServedList = gson.fromJson(neighborhoodsArray, new TypeToken<List<Neighborhood>>() {
                    }.getType());
                }
                if(data.has("subdivisionsList")) {
                    final JsonArray subdivisionsArray = data.get("subdivisionsList").getAsJsonArray();
                    result.subdivisionsServedList = gson.fromJson(subdivisionsArray, new TypeToken<List<Subdivision>>() {
                    }.getType());
                }
                if(data.has("postalCodesList")) {
                    final JsonArray postalCodesArray = data.get("postalCodesList").getAsJsonArray();
                    result.postalCodesServedList = gson.fromJson(postalCodesArray, new TypeToken<List<PostalCode>>() {
                    }.getType());
                }
                result.type = 4;
            }

            return result;
        }
    }

    private List<City> citiesServedList;
    private List<Neighborhood> neighborhoodsServedList;
    private List<Subdivision> subdivisionsServedList;
    private List<PostalCode> postalCodesServedList;
    /**
     * Overwritten by combineAreas on every call to getAreasServed. The deserializer never sets it.
     */
    private List<Location> areasServed;
    private List<ListingAppointment> listingAppointmentList;
    private List<HomeInfoRequest> homeInfoRequestList;
    private List<MlsHome> mlsHomeList;
    private List<ShowingRequest> showingRequestList;
    private List<Contact> contactList;
    private List<Agent> agentList;
    private String status;
    private String message;
    /**
     * Codes follow the mapping listed in the deserializer. Instances built through the factories
     * keep the default 0.
     */
    private int type;
    private boolean success;
    private boolean inProgress;
    private boolean noResults;
    private String errorMessage;

    /**
     * Builds a new list in a fixed order: cities, then neighborhoods, subdivisions and postal
     * codes, skipping null lists. For example, 2 cities and 1 postal code give 3 entries with the
     * cities first. Later changes to that list do not reach the source lists.
     */
    private List<Location> combineAreas() {
        areasServed = new ArrayList<>();

        if(citiesServedList!=null) areasServed.addAll(citiesServedList);
        if(neighborhoodsServedList!=null)areasServed.addAll(neighborhoodsServedList);
        if(subdivisionsServedList!=null)areasServed.addAll(subdivisionsServedList);
        if(postalCodesServedList!=null)areasServed.addAll(postalCodesServedList);

        return areasServed;
    }

    public List<Location> getAreasServed() {
        return combineAreas();
    }

    private SuggestionResult() {
        // to prevent using externally
    }

    /**
     * Used only by the factories. It leaves type 0 and every list null, so the size getters report
     * 0.
     */
    private SuggestionResult(boolean success, boolean inProgress, boolean noResults, String errorMessage) {
        this.success = success;
        this.inProgress = inProgress;
        this.noResults = noResults;
        this.errorMessage = errorMessage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ShowingRequest> getShowingRequestList() {
        return showingRequestList;
    }

    /**
     * Returns 0 instead of throwing when this list was never filled, for example when the result
     * is of another type.
     */
    public int getShowingRequestListSize() {
        return (showingRequestList == null) ? 0 : showingRequestList.size();

    }

    public void setShowingRequestList(List<ShowingRequest> showingRequestList) {
        this.showingRequestList = showingRequestList;
    }

    public List<City> getCitiesServedList() {
        return citiesServedList;
    }

    public void setCitiesServedList(List<City> citiesServedList) {
        this.citiesServedList = citiesServedList;
    }

    public List<Neighborhood> getNeighborhoodsServedList() {
        return neighborhoodsServedList;
    }

    public void setNeighborhoodsServedList(List<Neighborhood> neighborhoodsServedList) {
        this.neighborhoodsServedList = neighborhoodsServedList;
    }

    public List<Subdivision> getSubdivisionsServedList() {
        return subdivisionsServedList;
    }

    public void setSubdivisionsServedList(List<Subdivision> subdivisionsServedList) {
        this.subdivisionsServedList = subdivisionsServedList;
    }

    public List<PostalCode> getPostalCodesServedList() {
        return postalCodesServedList;
    }

    public void setPostalCodesServedList(List<PostalCode> postalCodesServedList) {
        this.postalCodesServedList = postalCodesServedList;
    }

    public List<ListingAppointment> getListingAppointmentList() {
        return listingAppointmentList;
    }

    public int getListingAppointmentListSize() {
        return (listingAppointmentList == null) ? 0 : listingAppointmentList.size();
    }

    public void setListingAppointmentList(List<ListingAppointment> listingAppointmentList) {
        this.listingAppointmentList = listingAppointmentList;
    }

    public List<HomeInfoRequest> getHomeInfoRequestList() {
        return homeInfoRequestList;
    }

    public int getHomeInfoRequestListSize() {
        return (homeInfoRequestList == null) ? 0 : homeInfoRequestList.size();
    }

    public void setHomeInfoRequestList(List<HomeInfoRequest> homeInfoRequestList) {
        this.homeInfoRequestList = homeInfoRequestList;
    }

    public List<Contact> getContactList() {
        return contactList;
    }

    public int getContactListSize() {
        return (contactList == null) ? 0 : contactList.size();
    }

    public void setContactList(List<Contact> contactList) {
        this.contactList = contactList;
    }

    public List<Agent> getAgentList() {
        return agentList;
    }

    public void setAgentList(List<Agent> agentList) {
        this.agentList = agentList;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public boolean isNoResults() {
        return noResults;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<MlsHome> getMlsHomeList() {
        return mlsHomeList;
    }

    public int getMlsHomeListSize() {
        return mlsHomeList == null ? 0 : mlsHomeList.size();
    }

    public int getAgentListSize() {
        return agentList == null ? 0 : agentList.size();
    }

    public void setMlsHomeList(List<MlsHome> mlsHomeList) {
        this.mlsHomeList = mlsHomeList;
    }

    /**
     * Mutates and returns the same instance and keeps its type and lists. It also clears a
     * noResults flag set by the no-agent branch, so a no-agent result passed here stops reporting
     * empty.
     */
    public static SuggestionResult success(SuggestionResult result) {
        result.success = true;
        result.inProgress = false;
        result.noResults = false;
        result.errorMessage = null;
        return result;
    }

    /**
     * Uses the same flags as failure. Callers tell the two apart only by whether getErrorMessage
     * is null.
     */
    public static SuggestionResult empty() {
        return new SuggestionResult(false, false, true, null);
    }

    /**
     * noResults is also true here, so a failure looks empty to callers that check only
     * isNoResults.
     */
    public static SuggestionResult failure(String errorMessage) {
        return new SuggestionResult(false, false, true, errorMessage);
    }

    /**
     * This is the only factory that sets inProgress, and it leaves noResults false.
     */
    public static SuggestionResult inProgress() {
        return new SuggestionResult(false, true, false, null);
    }
}
