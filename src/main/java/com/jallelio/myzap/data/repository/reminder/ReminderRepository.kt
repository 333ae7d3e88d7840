/*
 * Wraps the reminder Retrofit service so every request runs on the IO scheduler and emits on the
 * Android main thread. Each method forwards its arguments unchanged. It returns Retrofit's
 * Response wrapper, so a non-2xx status arrives as a normal value that callers must check, while
 * network failures still reach onError.
 */
package com.jallelio.myzap.data.repository.reminder

import com.jallelio.myzap.data.model.reminder.Reminder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response

class ReminderRepository @Inject constructor(private val reminderService: ReminderService) {

    /**
     * The id is inserted into the URL path, giving agentreminder/{id}.
     */
    fun getReminder(id: String): Single<Response<Reminder>> {
        return reminderService.getReminder(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A null agentId or searchParam leaves that query parameter out. The list sends one
     * clientAgentId per element, for example [3, 7] gives clientAgentId=3&clientAgentId=7.
     * typeFrame goes out as timeFrameType, which is DUE unless overridden.
     */
    fun getReminders(agentId: Int? = null, typeFrame: String = "DUE", searchParam: String? = null, clientAgentIds: List<Int>? = null): Single<Response<List<Reminder>>> {
        return reminderService.getReminders(agentId=agentId, typeFrame = typeFrame, searchParam=searchParam, clientAgentIds = clientAgentIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateReminder(reminder: Reminder): Single<Response<Reminder>> {
        return reminderService.updateReminder(reminder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun createReminder(reminder: Reminder): Single<Response<Reminder>> {
        return reminderService.createReminder(reminder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The response carries no body, so success can only be judged from the status code.
     */
    fun deleteReminder(id: String): Single<Response<Void>> {
        return reminderService.deleteReminder(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun completeReminder(id: String): Single<Response<Reminder>> {
        return reminderService.completeReminder(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Both ids go into the path, and the server's returned reminder is passed back as is.
     */
    fun completeReminders(agentId: String, clientAgentId: String): Single<Response<Reminder>> {
        return reminderService.completeReminders(agentId, clientAgentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
