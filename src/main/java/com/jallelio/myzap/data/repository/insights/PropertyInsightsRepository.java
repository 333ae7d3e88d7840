/*
 * Contract for property-insight data access that keeps Retrofit and threading out of its
 * signatures. PropertyInsightsDataSource is the shown implementation.
 */
package com.jallelio.myzap.data.repository.insights;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.StatusResponse;
import com.jallelio.myzap.data.model.insights.PropertyInsightDetailResponse;
import com.jallelio.myzap.data.model.insights.PropertyInsightResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Map;

public interface PropertyInsightsRepository {

    Single<StatusResponse> createOrUpdatePropertyInsights(Map<String, String> queryParams);

    /**
     * Ids arrive as strings here. The shown implementation parses them to int, so callers must
     * pass decimal digits or get a NumberFormatException.
     */
    Single<StatusResponse> removePropertyInsight(String propertyInsightId);

    Single<Response<PropertyInsightDetailResponse>> getPropertyInsightId(Map<String, String> queryParams);

    Flowable<Response<PropertyInsightResponse>> propertyInsights(Map<String, String> queryParams);

    Single<Response<PropertyInsightDetailResponse>> getPropertyInsightDetail(String propertyInsightId);

}
