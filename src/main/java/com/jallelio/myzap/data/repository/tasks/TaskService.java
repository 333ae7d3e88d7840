/*
 * Declares the monolith's dashboard endpoints as Retrofit GET calls that return Singles. Each
 * @QueryMap entry becomes a query parameter, and the paths are relative, so they resolve against
 * the Retrofit base URL.
 */
package com.jallelio.myzap.data.repository.tasks;

import com.jallelio.myzap.data.model.followup.FollowUpResponse;
import com.jallelio.myzap.data.model.followup.ZapScoreResponse;
import com.jallelio.myzap.data.model.taskdetail.TaskDetailResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Task lists of the monolith. The three business lists share the paging keys beginRow,
 * numberPerPage, timeFrame, status, searchString and clientAgentId; each answers with its list
 * under its own key, which TaskDetailResponse accepts.
 */
public interface TaskService {

  @GET("controller/dashboard/business/showings")
  Single<TaskDetailResponse> requestsForShowing(@QueryMap Map<String, String> queryMap);

  @GET("controller/dashboard/business/requestInfo")
  Single<TaskDetailResponse> requestsForInfo(@QueryMap Map<String, String> queryMap);

  @GET("controller/dashboard/business/listingAppointments")
  Single<TaskDetailResponse> requestsForListings(@QueryMap Map<String, String> queryMap);

  /**
   * Follow-up contacts use their own response type and are not exposed through TaskRepository.
   */
  @GET("controller/dashboard/followUpContact")
  Single<FollowUpResponse> followUps(@QueryMap Map<String, String> queryMap);

  /**
   * Takes no query parameters.
   */
  @GET("controller/dashboard/contact/zapScoreType")
  Single<ZapScoreResponse> zapScoreType();
}
