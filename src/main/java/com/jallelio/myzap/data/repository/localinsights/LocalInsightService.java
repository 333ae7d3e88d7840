/*
 * Declares the Retrofit endpoints for local insights. Every method forwards a query map, so all
 * parameters travel in the URL, including for the POST.
 */
package com.jallelio.myzap.data.repository.localinsights;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.localinsights.LocalInsightCreateResponse;
import com.jallelio.myzap.data.model.localinsights.LocalInsightGetResponse;
import com.jallelio.myzap.data.model.localinsights.LocalInsightResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LocalInsightService {


    @GET("controller/agentprofile/get/all/localinsights")
    Flowable<Response<LocalInsightResponse>> localInsights(@QueryMap Map<String,String> queryParams);

    @GET("controller/agentprofile/filter/agentinsights/cityandneighborhoodname")
    Flowable<Response<LocalInsightResponse>> searchLocalInsights(@QueryMap Map<String,String> queryParams);

    /**
     * A POST with only query parameters, so it sends no request body.
     */
    @POST("controller/dashboard/request/createorupdate/localinsight/updated")
    Single<LocalInsightCreateResponse> createOrUpdateLocalInsight(@QueryMap Map<String,String> queryParams);

    /**
     * The leading slash makes this path resolve from the host root and ignore any path in
     * Retrofit's base URL, unlike the three relative paths above.
     */
    @GET("/controller/dashboard/request/get/localinsight/updated")
    Flowable<Response<LocalInsightGetResponse>> getLocalInsights(@QueryMap Map<String,String> queryParams);
}
