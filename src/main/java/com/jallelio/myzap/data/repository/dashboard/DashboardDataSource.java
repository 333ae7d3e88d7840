/*
 * Fetches the dashboard's lists and counts from the server. Each method calls the matching
 * DashboardService endpoint with the caller's query map and returns its Single, subscribed on the
 * io scheduler and observed on the Android main thread. Nothing is cached or transformed, so every
 * subscription makes a new HTTP request.
 */
package com.jallelio.myzap.data.repository.dashboard;

import com.jallelio.myzap.data.model.appointments.AppointmentsResponse;
import com.jallelio.myzap.data.model.buckets.BucketsResponse;
import com.jallelio.myzap.data.model.newlead.LeadResponse;
import com.jallelio.myzap.data.model.reminders.RemindersResponse;
import com.jallelio.myzap.data.model.requests.RequestsResponse;
import com.jallelio.myzap.data.model.updatedue.UpdateDueResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class DashboardDataSource implements DashboardRepository {

    /**
     * Retrofit proxy created once in the constructor and used by every method.
     */
    private DashboardService service;

    @Inject
    public DashboardDataSource(Retrofit retrofit) {
        service = retrofit.create(DashboardService.class);
    }

    /**
     * The query map becomes the URL query parameters of a GET, with its keys and values sent as
     * given.
     */
    @Override
    public Single<AppointmentsResponse> getAllAppointments(Map<String, String> queryMap) {
        return service.getAllAppointments(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<RequestsResponse> getAllRequests(Map<String, String> queryMap) {
        return service.getAllRequests(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<RemindersResponse> getAllReminders(Map<String, String> queryMap) {
        return service.getAllReminders(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The repository and service names differ here: getAllUpdateDues calls getAllUpdate, and
     * getAllNewLeads below calls getAllNewLead.
     */
    @Override
    public Single<UpdateDueResponse> getAllUpdateDues(Map<String, String> queryMap) {
        return service.getAllUpdate(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<LeadResponse> getAllNewLeads(Map<String, String> queryMap) {
        return service.getAllNewLead(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BucketsResponse> getBucketCounts(Map<String, String> queryMap) {
        return service.getBucketCounts(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
