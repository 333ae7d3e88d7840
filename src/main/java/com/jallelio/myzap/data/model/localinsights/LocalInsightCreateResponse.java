/*
 * Models the JSON reply to creating or updating a local insight: a status string plus a data block
 * that holds the saved insight, its URL and an array of recommended areas. The nested classes only
 * hold fields and accessors, and their field names are the JSON keys they are filled from. The
 * saved insight is accepted under either of two keys, so create and update replies share one type.
 */
package com.jallelio.myzap.data.model.localinsights;

import com.google.gson.annotations.SerializedName;

public class LocalInsightCreateResponse {

    /**
     * These fields are package-private and unannotated, so Gson matches them to JSON keys by their
     * exact field names.
     */
    String status;
    /**
     * Gson leaves this null when the reply has no data key.
     */
    LocalInsightCreateResponseData data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public LocalInsightCreateResponseData getData() {
        return data;
    }

    public void setData(LocalInsightCreateResponseData data) {
        this.data = data;
    }

    public static class LocalInsightCreateResponseData {

        /**
         * Null when the key is absent. An empty JSON array gives a zero-length array.
         */
        RecommendedArea[] recommendedAreasForInsights;
        String insightURL;

        //The json result varies between create and update request via the API.
        //we must account for this in order to deserialize the data to an AgentInsight object.
        @SerializedName(value = "createInsight", alternate = {"updateInsight"})
        LocalInsight createInsight;

        public RecommendedArea[] getRecommendedAreasForInsights() {
            return recommendedAreasForInsights;
        }

        public void setRecommendedAreasForInsights(RecommendedArea[] recommendedAreasForInsights) {
            this.recommendedAreasForInsights = recommendedAreasForInsights;
        }

        public String getInsightURL() {
            return insightURL;
        }

        public void setInsightURL(String insightURL) {
            this.insightURL = insightURL;
        }

        /**
         * Holds the insight whichever of the two keys carried it, so create and update callers
         * read it through this one getter.
         */
        public LocalInsight getCreateInsight() {
            return createInsight;
        }

        public void setCreateInsight(LocalInsight createInsight) {
            this.createInsight = createInsight;
        }

        /**
         * One recommended area. Each of its two listing parts is null when its key is missing from
         * the JSON.
         */
        public static class RecommendedArea {

            CityListing cityListingsDisplay;
            NeighborhoodListing neighborhoodListingsDisplay;

            /**
             * Neighborhood part of a recommendation: id, name, city-and-state label and listing
             * count.
             */
            public static class NeighborhoodListing {
                int neighborhoodId;
                String name;
                String cityAndStateName;
                int numListings;

                public int getNeighborhoodId() {
                    return neighborhoodId;
                }

                public void setNeighborhoodId(int neighborhoodId) {
                    this.neighborhoodId = neighborhoodId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCityAndStateName() {
                    return cityAndStateName;
                }

                public void setCityAndStateName(String cityAndStateName) {
                    this.cityAndStateName = cityAndStateName;
                }

                public int getNumListings() {
                    return numListings;
                }

                public void setNumListings(int numListings) {
                    this.numListings = numListings;
                }

            }

            public static class CityListing {
                int cityId;
                /**
                 * Named cityAndState rather than the cityAndStateName used elsewhere, so only a
                 * JSON key spelled cityAndState fills it.
                 */
                String cityAndState;
                int numListings;

                /**
                 * Explicit no-argument constructor; the other nested classes rely on the implicit
                 * one.
                 */
                public CityListing() {
                }

                public int getCityId() {
                    return cityId;
                }

                public void setCityId(int cityId) {
                    this.cityId = cityId;
                }

                public String getCityAndState() {
                    return cityAndState;
                }

                public void setCityAndState(String cityAndState) {
                    this.cityAndState = cityAndState;
                }

                public int getNumListings() {
                    return numListings;
                }

                public void setNumListings(int numListings) {
                    this.numListings = numListings;
                }
            }
        }
    }
}
