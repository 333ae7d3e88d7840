/*
 * Handles reminder operations for a contact by forwarding each call to the Retrofit-generated
 * ReminderService, with the query map or id passed through unchanged. Every method subscribes on
 * the io scheduler and delivers its single result on the Android main thread, so callers can
 * update views from the result directly.
 */
package com.jallelio.myzap.data.repository.contact.reminder;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.contact.reminder.ReminderResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ReminderDataSource implements ReminderRepository {

    private final ReminderService reminderService;

    /**
     * Builds the service proxy once from the injected Retrofit. That instance's base URL and
     * converters decide how the relative paths in ReminderService are resolved and how responses
     * are parsed.
     */
    @Inject
    public ReminderDataSource(Retrofit retrofit) {
        reminderService = retrofit.create(ReminderService.class);
    }

    @Override
    public Single<Response<ReminderResponse>> createOrUpdateReminder(Map<String, String> queryMap) {
        return reminderService.createOrUpdateReminder(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<ReminderResponse>> getReminder(Map<String, String> queryMap) {
        return reminderService.getReminder(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<ReminderResponse>> completeReminder(Map<String, String> queryMap) {
        return reminderService.completeReminder(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Response<ReminderResponse>> markReminderDone(Map<String, String> queryMap) {
        return reminderService.markReminderDone(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other methods, this returns a body-less Response and sends only the id, as the
     * priorityContactId query parameter.
     */
    @Override
    public Single<Response<Void>> deleteReminder(String priorityContactId) {
        return reminderService.deleteReminder(priorityContactId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
