/*
 * Lets callers depend on this interface while TaskDataSource supplies the network-backed version.
 * Each method takes the same paging query map and answers with one TaskDetailResponse.
 */
package com.jallelio.myzap.data.repository.tasks;

import com.jallelio.myzap.data.model.taskdetail.TaskDetailResponse;

import io.reactivex.Single;

import java.util.Map;

/**
 * Pages of a contact's business tasks; each Single emits one page or errors.
 */
public interface TaskRepository {

  Single<TaskDetailResponse> requestsForShowing(Map<String, String> queryMap);

  Single<TaskDetailResponse> requestsForInfo(Map<String, String> queryMap);

  Single<TaskDetailResponse> requestsForListings(Map<String, String> queryMap);
}
