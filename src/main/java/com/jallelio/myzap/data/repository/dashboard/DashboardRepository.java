/*
 * Dashboard data contract with one Single per dashboard section (appointments, requests,
 * reminders, update dues and new leads) plus the bucket counts. Each call is filtered by a
 * caller-supplied query map. Each Single emits one response or an error. DashboardDataSource
 * implements it with Retrofit calls.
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

public interface DashboardRepository {

    Single<AppointmentsResponse> getAllAppointments(Map<String, String> queryMap);

    Single<RequestsResponse> getAllRequests(Map<String, String> queryMap);

    Single<RemindersResponse> getAllReminders(Map<String, String> queryMap);

    Single<UpdateDueResponse> getAllUpdateDues(Map<String, String> queryMap);

    Single<LeadResponse> getAllNewLeads(Map<String, String> queryMap);

    Single<BucketsResponse> getBucketCounts(Map<String, String> queryMap);

}
