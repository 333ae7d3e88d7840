/*
 * Declares the Retrofit endpoints for property insights; Retrofit generates their implementation
 * at runtime through create. Three endpoints send a query map, so every key and value ends up in
 * the URL, even for POST. Two take a single int id, and one sends multipart parts.
 */
package com.jallelio.myzap.data.repository.insights;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.StatusResponse;
import com.jallelio.myzap.data.model.insights.PropertyInsightDetailResponse;
import com.jallelio.myzap.data.model.insights.PropertyInsightResponse;
import com.jallelio.myzap.data.model.insights.ShowingAttributesUpdateResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface PropertyInsightsService {

    /**
     * Sends its three values as multipart form parts rather than query parameters, and returns its
     * own ShowingAttributesUpdateResponse type.
     */
    @Multipart
    @POST("controller/dashboard/request/showingAttributes")
    Single<ShowingAttributesUpdateResponse> updatePropertyInsights(@Part("agentComment") RequestBody agentComment,
                                                                   @Part("quickDetails") RequestBody quickDetails,
                                                                   @Part("showingId") RequestBody showingId);

    /**
     * Paths that start with "/" resolve against the host root and drop any path segment in
     * Retrofit's base URL. Paths without the leading slash are appended to that base path.
     */
    @POST("/controller/dashboard/request/createOrUpdatePropertyInsight")
    Single<StatusResponse> createOrUpdatePropertyInsights(@QueryMap Map<String, String> queryParams);

    @POST("/controller/dashboard/request/inactivePropertyInsight")
    Single<StatusResponse> removePropertyInsight(@Query("propertyInsightId") int propertyInsightId);

    @GET("/controller/dashboard/request/propertyInsightDisplay")
    Single<Response<PropertyInsightDetailResponse>> getPropertyInsightId(@QueryMap Map<String, String> queryParams);

    /**
     * The fixed format=json stays in the URL and the map's entries are appended after it. A map
     * key named format would add a second format parameter.
     */
    @GET("controller/dashboard/request/propertyInsightList?format=json")
    Flowable<Response<PropertyInsightResponse>> propertyInsights(@QueryMap Map<String, String> queryParams);

    @GET("controller/dashboard/request/propertyInsightDetail")
    Single<Response<PropertyInsightDetailResponse>> getPropertyInsightDetails(@Query("propertyInsightId") int propertyInsightId);
}
