/*
 * Creates personal tasks through the task detail repository; two of its flows then write an event
 * into a calendar through the calendar repository once the create succeeds. Each flow is an Rx
 * chain added to the base presenter's disposables. Results go back to the view through
 * displaySuccess, displayError and the button enable and disable calls. The calendar flows run
 * their repository calls on the io scheduler and return to the Android main thread before the
 * shared success and error consumers touch the view. Every view call checks for null, because the
 * view may be detached when a result arrives.
 */
package com.jallelio.myzap.prod.features.create.personaltask;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.calendar.model.Calendar;
import com.jallelio.myzap.data.model.calendar.CalendarEventObject;
import com.jallelio.myzap.data.repository.calendar.CalendarRepository;
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;
import com.jallelio.myzap.data.utils.DateUtils;
import com.jallelio.myzap.data.utils.ExceptionUtils;
import com.jallelio.myzap.prod.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

public class CreatePersonalTaskPresenter extends CreatePersonalTaskContract.Presenter {

    /**
     * Its create call's response, through isSuccessful, decides the next step of every flow here.
     */
    private TaskDetailRepository mTaskDetailRepository;
    /**
     * Handles calendar creation, event saving, clearing old events and reading a stored calendar.
     */
    private CalendarRepository mCalendarRepository;

    @Inject
    public CreatePersonalTaskPresenter (TaskDetailRepository taskDetailRepository, CalendarRepository calendarRepository) {
        mTaskDetailRepository = taskDetailRepository;
        mCalendarRepository = calendarRepository;
    }

    @Override
    public void createNewPersonalTask(String taskDescription, String selectedDate) {
        // The button is disabled before the request so that a second tap cannot start a duplicate
        // create. It is re-enabled only on failure, because success is reported through
        // displaySuccess instead.
        if (getView() != null) {
            getView().disableButton();
        }
        // A response that arrives but is not successful gets the same message as a thrown failure,
        // and both re-enable the button.
        getDisposables().add(mTaskDetailRepository.createPersonalTask(taskDescription, selectedDate)
                .subscribe(response -> {
                    if (getView() != null && response.isSuccessful()) {
                        getView().displaySuccess(R.string.create_personal_task_success);
                    } else if (getView() != null) {
                        getView().displayError(R.string.create_personal_task_error);
                        getView().enableButton();
                    }
                }, processError()));
    }

    /**
     * This creates a calendar entry and saves new event in provided calendar
     */
    @Override
    public void createCalendarSaveTask(GoogleAccountCredential credential, CalendarEventObject eventObject, String calendarName) {
        // The event title and the start time, turned into a month/day/year string by
        // DateUtils.dateMillisToMDY, become the personal task, so the task and the event share a
        // title and a day.
        getDisposables().add(mTaskDetailRepository.createPersonalTask(eventObject.getEventTitle(), DateUtils.dateMillisToMDY(eventObject.getAppointmentStartDateMillis()))
        .observeOn(Schedulers.io())
        .flatMap(response -> {
            // Throwing here turns an unsuccessful response into onError. Neither the calendar nor
            // the event is created, and processError shows the generic create-task error.
            if (!response.isSuccessful()) {
                throw new IOException("Personal task was not created");
            }
            return mCalendarRepository.createCalendarWithApi(credential, calendarName);
        })
        .flatMap(calId -> {
            // Old events are cleared before the new event is saved, both on the io scheduler
            // chosen above.
            mCalendarRepository.removeOldCalendarEvents();
            return mCalendarRepository.saveCalendarEventWithApi(credential, eventObject, calendarName);
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(processCalendarSuccess(), processError()));
    }

    /**
     * This  saves new event in provided calendar
     */
    @Override
    public void saveTaskToCalendar(GoogleAccountCredential credential, CalendarEventObject eventObject, String calendarName) {
        // Follows the same chain as createCalendarSaveTask but skips calendar creation, going
        // straight from the created task to clearing old events and saving the event.
        getDisposables().add(mTaskDetailRepository.createPersonalTask(eventObject.getEventTitle(), DateUtils.dateMillisToMDY(eventObject.getAppointmentStartDateMillis()))
                .observeOn(Schedulers.io())
                .flatMap(response -> {
                    if (!response.isSuccessful()) {
                        throw new IOException("Personal task was not created");
                    }
                    mCalendarRepository.removeOldCalendarEvents();
                    return mCalendarRepository.saveCalendarEventWithApi(credential, eventObject, calendarName);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(processCalendarSuccess(), processError()));
    }


    @Override
    public Calendar getCreatedCalendarPrefs(String calName) {
        // Reads the stored calendar for calName on the calling thread. An IOException is logged
        // and turns into a null return, so callers must handle null.
        try {
            return mCalendarRepository.getPrefsGoogleCalendar(calName);
        } catch (IOException e) {
            log(e);
        }
        return null;
    }

    /**
     * Shared success handler for both calendar flows; it ignores the emitted value and shows only
     * the event-created message.
     */
    private Consumer<Object> processCalendarSuccess() {
        return createTaskResponse -> {
            if (getView() != null) {
                getView().displaySuccess(R.string.create_personal_task_create_calendar_event_success);
            }
        };
    }

    /**
     * Logs the failure before checking the view. CalendarEventSaveException and
     * CalendarCreateException get calendar-specific messages. Anything else, including the
     * IOException thrown for an unsuccessful task response, gets the generic create-task error.
     * The button is re-enabled for every failure type so the user can retry.
     */
    private Consumer<Throwable> processError() {
        return throwable -> {
            log(throwable);
            if (getView() != null) {
                if (throwable instanceof ExceptionUtils.CalendarEventSaveException) {
                    getView().displayError(R.string.create_personal_task_save_event_error);
                } else if (throwable instanceof ExceptionUtils.CalendarCreateException) {
                    getView().displayError(R.string.calendar_create_error);
                } else {
                    getView().displayError(R.string.create_personal_task_error);
                    getView().enableButton();
                }
                getView().enableButton();
            }
        };
    }
}
