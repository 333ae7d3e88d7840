/*
 * Retrofit endpoint definitions for contact reminders, relative to the base URL of the Retrofit
 * instance that creates the service. The detail lookup is a GET, while create-or-update, delete,
 * complete and mark-done are POSTs. Those POSTs still carry their parameters in the query string
 * and send no request body, because every parameter is a @Query or @QueryMap.
 */
package com.jallelio.myzap.data.repository.contact.reminder;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.contact.reminder.ReminderResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ReminderService {

    @GET("controller/dashboard/contact/reminder/detail")
    Single<Response<ReminderResponse>> getReminder(@QueryMap Map<String, String> queryMap);

    @POST("controller/dashboard/contact/reminder/createOrUpdate")
    Single<Response<ReminderResponse>> createOrUpdateReminder(@QueryMap Map<String, String> queryMap);

    @POST("controller/dashboard/contact/reminder/delete")
    Single<Response<Void>> deleteReminder(@Query("priorityContactId") String priorityContactId);

    @POST("controller/dashboard/contact/reminder/complete")
    Single<Response<ReminderResponse>> completeReminder(@QueryMap Map<String, String> queryMap);

    @POST("controller/dashboard/contact/alreadyDone/reminder")
    Single<Response<ReminderResponse>> markReminderDone(@QueryMap Map<String, String> queryMap);


}
