/*
 * Reminder operations offered to callers as Singles. The four map-based methods pass arbitrary
 * query parameters, while deletion takes only the contact's id. ReminderDataSource implements it
 * over HTTP.
 */
package com.jallelio.myzap.data.repository.contact.reminder;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.contact.reminder.ReminderResponse;

import io.reactivex.Single;

import java.util.Map;

public interface ReminderRepository {

    Single<Response<ReminderResponse>> createOrUpdateReminder(Map<String, String> queryMap);

    Single<Response<ReminderResponse>> getReminder(Map<String, String> queryMap);

    Single<Response<ReminderResponse>> completeReminder(Map<String, String> queryMap);

    Single<Response<ReminderResponse>> markReminderDone(Map<String, String> queryMap);

    Single<Response<Void>> deleteReminder(String priorityContactId);
}
