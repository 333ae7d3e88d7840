/*
 * Wraps the Google Calendar REST client and a SharedPreferences store that serves as a JSON cache.
 * The create, save and update methods build a client from the caller's credential and make a
 * blocking API call inside Single.create when subscribed. Each then writes the returned calendar
 * or event back into preferences as JSON. Saving and updating events read the calendar id from
 * that cache, so the calendar must first have been created or cached under the same name. Cleanup
 * scans the same preferences and drops events that started more than 30 days ago.
 */
package com.jallelio.myzap.data.repository.calendar;

import android.content.SharedPreferences;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.calendar.model.Event;
import com.google.api.services.calendar.model.EventDateTime;
import com.jallelio.myzap.data.model.calendar.CalendarEventObject;
import com.jallelio.myzap.data.utils.ExceptionUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.exceptions.Exceptions;

import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

public class CalendarDataSource implements CalendarRepository {

    public static final String CALENDAR_LISTING_TITLE = "Listing Appointment";
    public static final String CALENDAR_SHOWING_TITLE = "Showing Appointment";
    /**
     * Sent as the application name with API requests, and also the one preferences key that
     * old-event cleanup skips instead of parsing it as an event.
     */
    public static final String CALENDAR_NAME = "Zap";
    public static final String CALENDAR_TASK_TITLE = "Personal Task Scheduled";

    //Time of Calendar Event is 1 hour (1000 * 60 * 60)
    public static final int CALENDAR_APPOINTMENT_TIME = 1000 * 60 * 60;

    /**
     * Rebuilt from the caller's credential when each API operation's Single is subscribed; every
     * operation overwrites it, so it holds the client of whichever operation ran last.
     */
    private com.google.api.services.calendar.Calendar mGoogleCalendarService;
    /**
     * One store holds calendars keyed by calendar name and events keyed by visit id or event key,
     * all as JSON strings.
     */
    private SharedPreferences mPrefs;

    @Inject
    public CalendarDataSource(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    /**
     * Builds a Calendar REST API client for the given account credential
     * using the app name
     */
    private com.google.api.services.calendar.Calendar createGoogleCalendarService(GoogleAccountCredential credential) {
        final HttpTransport transport = AndroidHttp.newCompatibleTransport();
        final JsonFactory jsonFactory = JacksonFactory.getDefaultInstance();
        return new com.google.api.services.calendar.Calendar.Builder(transport, jsonFactory, credential)
                .setApplicationName(CALENDAR_NAME)
                .build();
    }

    @Override
    public Single<com.google.api.services.calendar.model.Calendar> createCalendarWithApi(GoogleAccountCredential credential, String calendarName) {
        // Single.create defers the work to subscription and sets no scheduler, so the blocking
        // execute() calls run on whichever thread subscribes; on Android that must not be the main
        // thread.
        return Single.create(emitter -> {
            // The preferences key doubles as the existence check: a calendar is inserted through
            // the API only when nothing is cached under its name, so repeated calls return the
            // cached copy without a network call.
            if (!mPrefs.contains(calendarName)) {
                mGoogleCalendarService = createGoogleCalendarService(credential);
                //Create new calendar and set important fields
                com.google.api.services.calendar.model.Calendar calendar = new com.google.api.services.calendar.model.Calendar();
                calendar.setDescription(calendarName + " Calendar displaying appointments");
                calendar.setSummary(calendarName);

                //Call the calendar api to create new calendar
                com.google.api.services.calendar.model.Calendar resultCalendar = null;
                try {
                    resultCalendar = mGoogleCalendarService.calendars().insert(calendar).execute();
                    // Caching happens before onSuccess, so by the time subscribers are notified,
                    // saveCalendarEventWithApi can find this calendar's id in preferences.
                    savePrefsGoogleCalendar(calendarName, resultCalendar);
                    emitter.onSuccess(resultCalendar);
                } catch (IOException e) {
                    emitter.onError(e);
                }
            } else {
                //If calendar exists, grab it from shared prefs and return it
                try {
                    emitter.onSuccess(getPrefsGoogleCalendar(calendarName));
                } catch (IOException e) {
                    emitter.onError(new ExceptionUtils.CalendarCreateException("Unable to create Google calendar", e));
                }
            }
        });
    }

    @Override
    public Single<Event> saveCalendarEventWithApi(GoogleAccountCredential credential, CalendarEventObject calendarEvent, String calendarName) {
        return Single.create(emitter -> {

            mGoogleCalendarService = createGoogleCalendarService(credential);

            //Create new event and set all the necessary fields
            Event event = createGoogleEvent(calendarEvent);

            //Add event to calendar
            Event resultEvent;
            try {
                // The calendar id comes from the preferences cache, not the API, so
                // createCalendarWithApi must already have stored this calendar name.
                String id = getPrefsGoogleCalendar(calendarName).getId();
                resultEvent = mGoogleCalendarService.events().insert(id, event).execute();

                // The server's copy carries the new event id and is cached under the visit id as a
                // string; for example, visit 42 is stored under key "42". Later updates need that
                // id.
                saveToPrefsCalendarEvent(Integer.toString(calendarEvent.getScheduledVisitId()), resultEvent);
                emitter.onSuccess(resultEvent);
            } catch (IOException e) {
                emitter.onError(new ExceptionUtils.CalendarEventSaveException("Unable to save calendar event.", e));
            }
        });
    }

    /**
     * Creates Google Calendar Event based on CalendarEventObject
     * @param calendarEvent calendar event
     * @return Google Calendar Event
     */
    private Event createGoogleEvent(CalendarEventObject calendarEvent) {
        Event event = new Event();

        event.setSummary(calendarEvent.getEventTitle());
        event.setLocation(calendarEvent.getAppointmentCity());
        event.setDescription(calendarEvent.getEventDescription());

        Date startDate = new Date(calendarEvent.getAppointmentStartDateMillis());
        // Passing the default time zone makes the serialized date-time carry the device's local
        // UTC offset.
        DateTime startDateTime = new DateTime(startDate, TimeZone.getDefault());
        EventDateTime start = new EventDateTime().setDateTime(startDateTime);
        event.setStart(start);

        // The end is always start plus one hour; for example, a start of 1,700,000,000,000 ms
        // gives an end of 1,700,003,600,000 ms.
        Date endDate = new Date(startDate.getTime() + CALENDAR_APPOINTMENT_TIME);
        DateTime endDateTime = new DateTime(endDate, TimeZone.getDefault());
        EventDateTime endEvent = new EventDateTime().setDateTime(endDateTime);
        event.setEnd(endEvent);

        return event;
    }

    @Override
    public Single<Event> updateCalendarEventWithApi(GoogleAccountCredential credential, String calendarName, String eventKey, Event event, long startMillis) {
        return Single.create(emitter -> {

            mGoogleCalendarService = createGoogleCalendarService(credential);

            //Move the event to the new start time
            Event eventUpdated = changeGoogleEventTime(event, startMillis);

            //Update event in calendar
            Event resultEvent;
            try {
                String id = getPrefsGoogleCalendar(calendarName).getId();
                // The event's own id is used, so it must be an event returned by an earlier
                // insert, such as one read back with getPrefsCalendarEvent.
                resultEvent = mGoogleCalendarService.events().update(id, eventUpdated.getId(), eventUpdated).execute();

                saveToPrefsCalendarEvent(eventKey, resultEvent);
                emitter.onSuccess(resultEvent);
            } catch (IOException e) {
                emitter.onError(new ExceptionUtils.CalendarEventUpdateException("Unable to update calendar event", e));
            }

        });
    }

    /**
     * Sets a one-hour slot starting at startMillis, with the same duration and time zone handling
     * as createGoogleEvent, and returns the event it was given.
     */
    private Event changeGoogleEventTime(Event event, long startMillis) {
        Date startDate = new Date(startMillis);
        Date endDate = new Date(startDate.getTime() + CALENDAR_APPOINTMENT_TIME);

        DateTime startDateTime = new DateTime(startDate, TimeZone.getDefault());
        EventDateTime start = new EventDateTime().setDateTime(startDateTime);
        event.setStart(start);

        DateTime endDateTime = new DateTime(endDate, TimeZone.getDefault());
        EventDateTime endEvent = new EventDateTime().setDateTime(endDateTime);
        event.setEnd(endEvent);
        return event;
    }

    /**
     * Method that checks for any events 30 days or older in Shared Prefs
     * and deletes them
     */
    @Override
    public void removeOldCalendarEvents() {
        JsonFactory mFactory = JacksonFactory.getDefaultInstance();
        long before30 = get30DaysFromCurrentMillis();
        SharedPreferences.Editor editor = mPrefs.edit();

        // Runs synchronously on the calling thread because no scheduler is given. Every preference
        // entry except the CALENDAR_NAME key is parsed as an Event, so any other value kept in
        // these preferences has to be event JSON.
        Observable.just(mPrefs.getAll())
                .map(Map::entrySet)
                .flatMapIterable(entries -> entries)
                .filter(e -> !e.getKey().equals(CALENDAR_NAME))
                .filter(e -> {
                    // A parse failure here ends the stream through the error handler below, so
                    // entries after it are not examined in that run.
                    Event event = mFactory.fromString(e.getValue().toString(), Event.class);
                    // Only the start date-time is compared: a start 31 days ago falls before the
                    // cutoff and is removed, while one 29 days ago is kept.
                    return event.getStart() != null && (event.getStart().getDateTime().getValue() < before30);
                })
                .subscribe(
                        e -> {
                            editor.remove(e.getKey());
                            editor.apply();
                        },
                        e -> {
                            // Exceptions.propagate rethrows the wrapped failure as an unchecked
                            // exception out of the error callback.
                            throw Exceptions.propagate(new ExceptionUtils.CalendarPrefsException("Unable to remove events from calendar preferences", e));
                        }
                );
    }

    /**
     * Helper method that will give you the time 30 days in the past from the current time in milliseconds
     * @return Long of time in milliseconds
     */
    private long get30DaysFromCurrentMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Subtracts 30 calendar days in the default time zone, so across a daylight-saving change
        // the gap can differ from 30 × 86,400,000 ms by an hour.
        calendar.add(java.util.Calendar.DATE, -30);
        return calendar.getTimeInMillis();
    }

    /**
     * Saves CalendarEvent object to SharedPrefs
     *
     * @param calendarEvent GoogleCalendar event
     * @throws IOException Possible exception when calling toString Method
     */
    @Override
    public void saveToPrefsCalendarEvent(String calendarEventID, Event calendarEvent) throws IOException {
        SharedPreferences.Editor editor = mPrefs.edit();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after sees the new value; an existing key is overwritten.
        editor.putString(calendarEventID, JacksonFactory.getDefaultInstance().toString(calendarEvent));
        editor.apply();
    }

    /**
     * Saves Google Calendar object to SharedPrefs
     *
     * @param calendarName  google calendar name
     * @param googleCalendar googleCalendar
     * @throws IOException Possible exception when calling toString method
     */
    @Override
    public void savePrefsGoogleCalendar(String calendarName, com.google.api.services.calendar.model.Calendar googleCalendar) throws IOException{
        SharedPreferences.Editor editor = mPrefs.edit();
        // Uses the same storage form as events; the calendar name is the key that
        // createCalendarWithApi later tests with contains().
        editor.putString(calendarName, JacksonFactory.getDefaultInstance().toString(googleCalendar));
        editor.apply();
    }

    /**
     * Grabs a CalendarEvent from the SharedPrefs
     *
     * @return newly converted CalendarEvent from Json
     * @throws IOException Possible exception for using fromString method
     */
    @Override
    public Event getPrefsCalendarEvent(String calendarEventID) throws IOException {
        JsonFactory jsonFactory = JacksonFactory.getDefaultInstance();
        // A missing key yields null rather than an exception.
        String jsonValue = mPrefs.getString(calendarEventID, null);
        Event calendarEvent;
        if (jsonValue != null) {
            calendarEvent = jsonFactory.fromString(jsonValue, Event.class);
        } else {
            calendarEvent = null;
        }
        return calendarEvent;
    }

    /**
     * Method to grab Google Calendar from SharedPrefs
     *
     * @return A Json converted Google Calendar object OR null
     * @throws IOException Possible Exception when calling fromString
     */
    @Override
    public com.google.api.services.calendar.model.Calendar getPrefsGoogleCalendar(String calendarName) throws IOException {
        JsonFactory jsonFactory = JacksonFactory.getDefaultInstance();
        String jsonValue = mPrefs.getString(calendarName, null);
        com.google.api.services.calendar.model.Calendar calendar;
        if (jsonValue != null) {
            calendar = jsonFactory.fromString(jsonValue, com.google.api.services.calendar.model.Calendar.class);
        } else {
            calendar = null;
        }
        return calendar;
    }

}
