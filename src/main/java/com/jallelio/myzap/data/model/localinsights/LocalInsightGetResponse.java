/*
 * Represents the result of fetching one local insight. It is both a status holder (success, in
 * progress, no results, error message) and a carrier for the parsed payload. The static factories
 * build fixed flag combinations, and success() switches an existing response to the success state
 * in place. The nested Deserializer reads only the getInsight value of a JSON object: an object
 * becomes a LocalInsight and any other value a String, both stored in the untyped getInsight field
 * with every flag left false. Non-object input, or a missing getInsight key, becomes a failure
 * response.
 */
package com.jallelio.myzap.data.model.localinsights;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jallelio.myzap.data.model.search.servedareas.City;
import com.jallelio.myzap.data.model.search.servedareas.Neighborhood;
import com.jallelio.myzap.data.model.search.servedareas.Subdivision;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LocalInsightGetResponse {

    private String status;

    /**
     * These flags are set only by the factories, success() and the private constructor. There are
     * no public setters, and the Deserializer leaves all three false.
     */
    private boolean success;
    private boolean inProgress;
    private boolean noResults;

    /**
     * Null except in responses built by failure(). success() clears it.
     */
    private String errorMessage;

    /**
     * The Deserializer never sets this; it stores the parsed insight in getInsight instead.
     */
    private LocalInsight localInsight;

    private Neighborhood neighborhoodInfo;
    private City cityInfo;
    private Subdivision subdivisionInfo;

    /**
     * Untyped slot. After deserialization it holds a LocalInsight, a String or null, so readers
     * must check the type before casting.
     */
    private Object getInsight;

    public Object getGetInsight() {
        return getInsight;
    }

    public void setGetInsight(Object getInsight) {
        this.getInsight = getInsight;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Neighborhood getNeighborhoodInfo() {
        return neighborhoodInfo;
    }

    public void setNeighborhoodInfo(Neighborhood neighborhoodInfo) {
        this.neighborhoodInfo = neighborhoodInfo;
    }

    public City getCityInfo() {
        return cityInfo;
    }

    public void setCityInfo(City cityInfo) {
        this.cityInfo = cityInfo;
    }

    public Subdivision getSubdivisionInfo() {
        return subdivisionInfo;
    }

    public void setSubdivisionInfo(Subdivision subdivisionInfo) {
        this.subdivisionInfo = subdivisionInfo;
    }

    public LocalInsight getLocalInsight() {
        return localInsight;
    }

    public void setLocalInsight(LocalInsight localInsight) {
        this.localInsight = localInsight;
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

    /**
     * Construct an empty response with no results.
     * @return the new empty LocalInsightGetResponse.
     */
    public static LocalInsightGetResponse empty() {
        // Flags are false, false, true with no error, the same combination as failure(null).
        return new LocalInsightGetResponse(false, false, true, null);
    }

    /**
     * Convert an uncategorized response to a successful response.
     * @param response to be converted.
     * @return the same LocalInsightGetResponse.
     */
    public static LocalInsightGetResponse success(LocalInsightGetResponse response) {
        // Changes and returns the argument itself, so the caller's object changes too. The payload
        // fields are kept.
        response.success = true;
        response.inProgress = false;
        response.noResults = false;
        response.errorMessage = null;
        return response;
    }

    /**
     * Construct an empty failed response.
     * @param error the error message.
     * @return the new empty LocalInsightGetResponse.
     */
    public static LocalInsightGetResponse failure(String error) {
        // Shares noResults=true with empty(), so the two differ only in the error message being
        // non-null.
        return new LocalInsightGetResponse(false, false, true, error);
    }

    /**
     * Construct an empty in progress response.
     * @return the new empty LocalInsightGetResponse.
     */
    public static LocalInsightGetResponse inProgress() {
        // Only inProgress is true; there is no payload and no error.
        return new LocalInsightGetResponse(false, true, false, null);
    }


    /**
     * Default ctr.
     */
    public LocalInsightGetResponse() {
    }

    /**
     * Private ctr to avoid ambiguity in calls.
     * @param success the status.
     * @param inProgress the status.
     * @param noResults the status.
     * @param errorMessage the status, or null.
     */
    private LocalInsightGetResponse(boolean success, boolean inProgress, boolean noResults,
                                    String errorMessage) {
        this.success = success;
        this.inProgress = inProgress;
        this.noResults = noResults;
        this.errorMessage = errorMessage;
    }

    /**
     * Json deserializable that can inspect the 'getInsight' attribute within
     * an instance of LocalInsightGetResponse and deserialize it to a custom type.
     */
    public static class Deserializer implements JsonDeserializer<LocalInsightGetResponse> {

        @Override
        public LocalInsightGetResponse deserialize(JsonElement json, Type typeOfT,
                                                   JsonDeserializationContext context)
                throws JsonParseException {

            // Arrays, primitives and JSON null all end here. The raw JSON text is appended with no
            // separator, so [1,2] gives "Unexpected json[1,2]".
            if (!json.isJsonObject()) {
                return LocalInsightGetResponse.failure("Unexpected json" + json.toString());
            }

            // Starts with every flag false. The branches below only fill getInsight, so a parsed
            // response is neither success nor noResults unless it is later passed to success().
            LocalInsightGetResponse parsedResponse = new LocalInsightGetResponse();

            // A new Gson is built on each call. Its Date handling applies only to the nested parse
            // below, not to the outer context.
            Gson gson = new GsonBuilder().setDateFormat("MM/d/y").registerTypeAdapter(
                    Date.class, new JsonDeserializer<Date>() {
                        DateFormat df = new SimpleDateFormat("MM/d/y");
                        @Override
                        public Date deserialize(JsonElement json, Type typeOfT,
                                                JsonDeserializationContext context)
                                throws JsonParseException {
                            try {
                                return df.parse(json.getAsString());
                            } catch (ParseException e) {
                                // Text that does not match the pattern gives a null date instead
                                // of an error, so one bad date does not fail the whole insight.
                                return null;
                            }
                        }
                    }).create();

            // Only this key is read. status and any other top-level keys in the reply are ignored.
            JsonElement getInsightElement = json.getAsJsonObject().get("getInsight");

            // A missing getInsight key yields a failure response; a primitive value is stored
            // as a String.
            if (getInsightElement == null) {
                return LocalInsightGetResponse.failure("Unexpected json" + json.toString());
            }
            if (!getInsightElement.isJsonObject()) {

                // A JSON string becomes that text, numbers and booleans come back as their text
                // form, and a JSON null gives a null getInsight.
                parsedResponse.getInsight = gson.fromJson(getInsightElement,
                        new TypeToken<String>(){}.getType());

                return parsedResponse;
            }

            if (getInsightElement.isJsonObject()) {
                // Dates nested in the insight are parsed by the custom Date deserializer above.
                parsedResponse.getInsight = gson.fromJson(getInsightElement,
                        new TypeToken<LocalInsight>(){}.getType());
            } else {
                throw new JsonParseException("Unrecognized data type");
            }

            return parsedResponse;
        }
    }

}
