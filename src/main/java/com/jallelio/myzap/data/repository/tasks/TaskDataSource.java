/*
 * Fetches the three business task lists by passing each query map unchanged to the matching
 * TaskService call and moving the work off the main thread. Each method returns a cold Single, so
 * the request is sent only on subscription and again for each new subscriber.
 */
package com.jallelio.myzap.data.repository.tasks;

import com.jallelio.myzap.data.model.taskdetail.TaskDetailResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Repository backed by a Retrofit proxy of TaskService; results arrive on the Android main thread
 * after work on the io scheduler.
 */
public class TaskDataSource implements TaskRepository {

  private final TaskService mService;

  @Inject
  public TaskDataSource(Retrofit retrofit) {
    // The proxy is built once per instance; its base URL and converters come from the injected
    // Retrofit.
    this.mService = retrofit.create(TaskService.class);
  }

  @Override
  public Single<TaskDetailResponse> requestsForShowing(Map<String, String> queryMap) {
    // subscribeOn puts the HTTP call on the io pool, and observeOn delivers the page or the error
    // on the main thread, so subscribers may update views.
    return mService.requestsForShowing(queryMap)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<TaskDetailResponse> requestsForInfo(Map<String, String> queryMap) {
    return mService.requestsForInfo(queryMap)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Single<TaskDetailResponse> requestsForListings(Map<String, String> queryMap) {
    return mService.requestsForListings(queryMap)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
