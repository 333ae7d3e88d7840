/*
 * Declares calendar operations: three methods call the Google Calendar API and return a Single,
 * one removes old cached events, and four synchronously store or read calendars and events as JSON
 * by key, throwing IOException when conversion fails.
 */
package com.jallelio.myzap.data.repository.calendar;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.calendar.model.Calendar;
import com.google.api.services.calendar.model.Event;
import com.jallelio.myzap.data.model.calendar.CalendarEventObject;

import io.reactivex.Single;

import java.io.IOException;

public interface CalendarRepository {

    Single<Calendar> createCalendarWithApi(GoogleAccountCredential credential, String calendarName);

    Single<Event> saveCalendarEventWithApi(GoogleAccountCredential credential, CalendarEventObject calendarEvent, String calendarName);

    /**
     * eventKey names the cached entry to overwrite with the updated event; startMillis is the new
     * start time.
     */
    Single<Event> updateCalendarEventWithApi(GoogleAccountCredential credential, String calendarName, String eventKey, Event event, long startMillis);

    void removeOldCalendarEvents();

    void saveToPrefsCalendarEvent(String calendarEventID, Event calendarEvent) throws IOException;

    void savePrefsGoogleCalendar(String calendarName, Calendar googleCalendar) throws IOException;

    Event getPrefsCalendarEvent(String calendarEventID) throws IOException;

    Calendar getPrefsGoogleCalendar(String calendarName) throws IOException;

}
