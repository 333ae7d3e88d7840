/*
 * Implements TaskDetailRepository over a Retrofit proxy of TaskDetailService and adds thread
 * scheduling to every call. The three detail lookups also unwrap the server envelope: they check
 * the status string and pull the task out of the data section. For home-info and showing requests
 * they first copy the MLS agent info from the envelope onto the task. The create, update, delete
 * and save calls pass the service's Single through, except that createPersonalTask escapes the due
 * date and saveListingAppointment fixes the reminder type.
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskDetailDataSource implements TaskDetailRepository {

  /**
   * TaskDetailService is package-private, so code outside this package reaches these endpoints
   * only through this repository.
   */
  private final TaskDetailService mService;

  @Inject
  public TaskDetailDataSource(Retrofit retrofit) {
    this.mService = retrofit.create(TaskDetailService.class);
  }

  @Override
  public Single<HomeInfoRequestTask> requestInfo(Map<String, String> queryMap) {
    // map runs on the IO thread where the response arrives, because it comes before observeOn.
    // Only the unwrapped task crosses to the main thread.
    return mService.requestInfo(queryMap)
        .map(response -> {
          if (response.getStatus().equals("success")) {
            HomeInfoRequestTask requestForInfo = response.getData().getHomeInfoRequest();
            // The agent info sits beside the task in the data section, so it is attached to the
            // task here and callers can read everything from the task alone.
            requestForInfo.setMlsAgentInfo(response.getData().getMlsAgentInfo());
            return requestForInfo;
          } else {
            return null;
          }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<ShowingRequestTask> showingRequest(Map<String, String> queryMap) {
    return mService.showingRequest(queryMap)
        .map(response -> {
          if (response.getStatus().equals("success")) {
            ShowingRequestTask showing = response.getData().getShowing();
            showing.setMlsAgentInfo(response.getData().getMlsAgentInfo());
            return showing;
          } else {
            return null;
          }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<TaskDetail> listingRequest(Map<String, String> queryMap) {
    return mService.listingRequest(queryMap)
        .map(response -> {
          if (response.getStatus().equals("success")) {
            // Unlike the other two lookups, this one copies no agent info onto the listing task.
            return response.getData().getListingRequestTask();
          } else {
            return null;
          }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<Response<ResponseBody>> deletePersonalTask(String personalTaskId) {
    return mService.deletePersonalTask(personalTaskId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<ShowingAppointmentUpdateResponse> updateShowingRequest(Map<String, String> body) {
    return mService.updateShowingRequest(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<ListingAppointmentUpdateResponse> updateListingRequest(Map<String, String> body) {
    return mService.updateListingRequest(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<Response<ResponseBody>> createPersonalTask(String description, String dueDate) {
    // dueDate is sent as an already-encoded query value, so its slashes are escaped here
    dueDate = dueDate.replace("/", "%2F");
    // The service takes dueDate first, the reverse of this method's signature. For example, x/y
    // becomes x%2Fy and is sent as-is because the service marks it encoded, while Retrofit encodes
    // description normally.
    return mService.createPersonalTask(dueDate, description)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<Response<ShowingRequestCreateResponse>> createShowing(Map<String, String> body) {
    return mService.createShowing(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<RequestInfoForUpdateResponse> updateRequestForInfo(Map<String, String> body) {
    return mService.updateRequestForInfo(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<AgentLeadNotificationSettingsResponse> getAgentEmail() {
    return mService.getAgentEmail()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<Response<Void>> saveListingAppointment(ListingAppointmentBody body) {
    // The reminder type is always LISTING for this call. It travels as a query parameter, while
    // the appointment itself is serialized as the request body.
    return mService.saveListingAppointment(body, "LISTING")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
