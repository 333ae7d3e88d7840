/*
 * Retrofit GET endpoints under controller/dashboard/v2, resolved against the base URL of the
 * Retrofit instance that creates the service. Each method takes a @QueryMap, so the map's entries
 * become the query string. The Retrofit instance's converter turns each response body into the
 * declared response type, and a call runs only when its Single is subscribed.
 */
package com.jallelio.myzap.data.repository.dashboard;

import com.jallelio.myzap.data.model.appointments.AppointmentsResponse;
import com.jallelio.myzap.data.model.buckets.BucketsResponse;
import com.jallelio.myzap.data.model.newlead.LeadResponse;
import com.jallelio.myzap.data.model.reminders.RemindersResponse;
import com.jallelio.myzap.data.model.requests.RequestsResponse;
import com.jallelio.myzap.data.model.updatedue.UpdateDueResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface DashboardService {

    @GET("controller/dashboard/v2/appointment")
    Single<AppointmentsResponse> getAllAppointments(@QueryMap Map<String, String> queryMap);

    @GET("controller/dashboard/v2/request")
    Single<RequestsResponse> getAllRequests(@QueryMap Map<String, String> queryMap);

    @GET("controller/dashboard/v2/reminder")
    Single<RemindersResponse> getAllReminders(@QueryMap Map<String, String> queryMap);

    @GET("controller/dashboard/v2/updateDue")
    Single<UpdateDueResponse> getAllUpdate(@QueryMap Map<String, String> queryMap);

    @GET("controller/dashboard/v2/newLead")
    Single<LeadResponse> getAllNewLead(@QueryMap Map<String, String> queryMap);

    @GET("controller/dashboard/v2/bucketCounts")
    Single<BucketsResponse> getBucketCounts(@QueryMap Map<String, String> queryMap);


}
