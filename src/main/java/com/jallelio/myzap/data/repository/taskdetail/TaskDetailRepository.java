/*
 * Declares the operations the task-detail code uses: loading home-info, showing and listing
 * requests from query maps; creating, updating and deleting personal tasks, showings and requests;
 * and reading the agent's lead-notification settings. Methods returning Single of Response expose
 * the HTTP status, so a non-2xx reply arrives as a value to inspect rather than as an error.
 */
package com.jallelio.myzap.data.repository.taskdetail;

import com.jallelio.myzap.data.model.taskdetail.AgentLeadNotificationSettingsResponse;
import com.jallelio.myzap.data.model.taskdetail.HomeInfoRequestTask;
import com.jallelio.myzap.data.model.taskdetail.ListingAppointmentBody;
import com.jallelio.myzap.data.model.taskdetail.ListingAppointmentUpdateResponse;
import com.jallelio.myzap.data.model.taskdetail.RequestInfoForUpdateResponse;
import com.jallelio.myzap.data.model.taskdetail.ShowingAppointmentUpdateResponse;
import com.jallelio.myzap.data.model.taskdetail.ShowingRequestCreateResponse;
import com.jallelio.myzap.data.model.taskdetail.ShowingRequestTask;
import com.jallelio.myzap.data.model.taskdetail.TaskDetail;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface TaskDetailRepository {
  /**
   * In the data source, all three lookups send the map keys as query parameters to the same
   * request-detail endpoint.
   */
  Single<HomeInfoRequestTask> requestInfo(Map<String, String> queryMap);

  Single<ShowingRequestTask> showingRequest(Map<String, String> queryMap);

  Single<TaskDetail> listingRequest(Map<String, String> queryMap);

  Single<Response<ResponseBody>> deletePersonalTask(String personalTaskId);

  Single<ShowingAppointmentUpdateResponse> updateShowingRequest(Map<String, String> body);

  Single<Response<ShowingRequestCreateResponse>> createShowing(Map<String, String> body);

  Single<ListingAppointmentUpdateResponse> updateListingRequest(Map<String, String> body);

  /**
   * Description comes first here, but the data source passes dueDate first to the service.
   */
  Single<Response<ResponseBody>> createPersonalTask(String description, String dueDate);

  Single<RequestInfoForUpdateResponse> updateRequestForInfo(Map<String, String> body);

  Single<AgentLeadNotificationSettingsResponse> getAgentEmail();

  Single<Response<Void>> saveListingAppointment(ListingAppointmentBody body);
}
