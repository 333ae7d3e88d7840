/*
 * Retrofit declaration of the task-detail endpoints, package-private so that only this package
 * builds it. Calls use three encodings: @Query and @QueryMap put values in the URL,
 * @FormUrlEncoded with @Field or @FieldMap sends a form body, and @Body hands an object to the
 * configured converter. Return types wrapped in Response deliver any HTTP status as a value, while
 * bare model types fail the Single on a non-2xx status.
 */
package com.jallelio.myzap.data.repository.taskdetail;

import com.jallelio.myzap.data.model.taskdetail.AgentLeadNotificationSettingsResponse;
import com.jallelio.myzap.data.model.taskdetail.HomeInfoRequestTaskResponse;
import com.jallelio.myzap.data.model.taskdetail.ListingAppointmentBody;
import com.jallelio.myzap.data.model.taskdetail.ListingAppointmentUpdateResponse;
import com.jallelio.myzap.data.model.taskdetail.ListingRequestTaskResponse;
import com.jallelio.myzap.data.model.taskdetail.RequestInfoForUpdateResponse;
import com.jallelio.myzap.data.model.taskdetail.ShowingAppointmentUpdateResponse;
import com.jallelio.myzap.data.model.taskdetail.ShowingRequestCreateResponse;
import com.jallelio.myzap.data.model.taskdetail.ShowingRequestTaskResponse;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

interface TaskDetailService {

  /**
   * The three detail methods hit the same path with caller-supplied query maps and differ only in
   * the model Retrofit deserializes the reply into, so callers must pick the one that matches the
   * request's type.
   */
  @GET("controller/dashboard/request/requestDetail")
  Single<HomeInfoRequestTaskResponse> requestInfo(@QueryMap Map<String, String> queryMap);

  @GET("controller/dashboard/request/requestDetail")
  Single<ShowingRequestTaskResponse> showingRequest(@QueryMap Map<String, String> queryMap);

  @GET("controller/dashboard/request/requestDetail")
  Single<ListingRequestTaskResponse> listingRequest(@QueryMap Map<String, String> queryMap);

  /**
   * Deleting is a form POST to the same path that createPersonalTask reaches with PUT, and the
   * HTTP method alone tells the two apart.
   */
  @FormUrlEncoded
  @POST("controller/dashboard/personalTasks")
  Single<Response<ResponseBody>> deletePersonalTask(@Field("personalTaskId") String personalTaskId);

  @POST("controller/dashboard/request/showing/update")
  @FormUrlEncoded
  Single<ShowingAppointmentUpdateResponse> updateShowingRequest(@FieldMap Map<String, String> body);

  @FormUrlEncoded
  @POST("controller/dashboard/request/listingAppointment")
  Single<ListingAppointmentUpdateResponse> updateListingRequest(@FieldMap Map<String, String> body);

  /**
   * Although this is a POST, the showing fields travel as URL query parameters and the request
   * body is empty.
   */
  @POST("controller/dashboard/request/showing/create")
  Single<Response<ShowingRequestCreateResponse>> createShowing(@QueryMap Map<String, String> body);

  @PUT("controller/dashboard/personalTasks")
  Single<Response<ResponseBody>> createPersonalTask(@Query(value = "dueDate", encoded = true) String dueDate,
                                                    @Query("description") String description);

  @FormUrlEncoded
  @POST("controller/dashboard/request/homeInfoRequest")
  Single<RequestInfoForUpdateResponse> updateRequestForInfo(@FieldMap Map<String, String> body);

  @GET("controller/dashboard/agent/agentLeadNotificationSettings")
  Single<AgentLeadNotificationSettingsResponse> getAgentEmail();

  @POST("controller/dashboard/contact/business/createOrUpdate")
  Single<Response<Void>> saveListingAppointment(@Body ListingAppointmentBody body, @Query("reminderNotificationType") String reminderNotificationType);
}
