/*
 * Contract for fetching, searching and saving local insights without exposing Retrofit. Every
 * argument is a map of string query parameters, which LocalInsightDataSource forwards to the
 * service unchanged.
 */
package com.jallelio.myzap.data.repository.localinsights;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.localinsights.LocalInsightCreateResponse;
import com.jallelio.myzap.data.model.localinsights.LocalInsightGetResponse;
import com.jallelio.myzap.data.model.localinsights.LocalInsightResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Map;

public interface LocalInsightRepository {


    Flowable<Response<LocalInsightResponse>> localInsights(Map<String,String> queryParams);

    Flowable<Response<LocalInsightResponse>> searchLocalInsights(Map<String,String> queryParams);

    /**
     * This is the only write and the only Single. The reads are Flowables, and the shown
     * implementation never lets them finish empty.
     */
    Single<LocalInsightCreateResponse> createOrUpdateLocalInsight(Map<String,String> queryParams);

    Flowable<Response<LocalInsightGetResponse>> getLocalInsights(Map<String,String> queryParams);

}
