/*
 * Holds the data for one calendar appointment linked to a scheduled visit: calendar and event ids,
 * a start time, address, city, title and description. Objects come either from the nested
 * CalendarEventBuilder, whose build() copies every builder field through the private constructor,
 * or from the public no-argument constructor followed by setters. Either way the object stays
 * mutable afterwards through its setters.
 */
package com.jallelio.myzap.data.model.calendar;

public class CalendarEventObject {
    /**
     * The ids and the start time are boxed Longs, so an unset value stays null rather than 0. Code
     * that unboxes them must check for null first.
     */
    private Long calendarId;
    private Long eventId;
    private Long appointmentStartDateMillis;
    private String appointmentAddress;
    private String appointmentCity;
    private String eventTitle;
    /**
     * Unlike the other ids this is a primitive int, so if it is never set it reads as 0, not null.
     */
    private int  scheduledVisitId;
    private String eventDescription;

    /**
     * Copies every builder field one to one. It is private, so outside code reaches it only
     * through CalendarEventBuilder.build(). Changes made to the builder later do not reach an
     * object already built.
     */
    private CalendarEventObject(CalendarEventBuilder builder) {
        this.scheduledVisitId = builder.scheduledVisitId;
        this.calendarId = builder.calendarId;
        this.eventId = builder.eventId;
        this.appointmentStartDateMillis = builder.appointmentStartDateMillis;
        this.appointmentAddress = builder.appointmentAddress;
        this.appointmentCity = builder.appointmentCity;
        this.eventTitle = builder.eventTitle;
        this.eventDescription = builder.eventDescription;
    }

    /**
     * Leaves every reference field null and scheduledVisitId at 0. The setters are the only way to
     * fill such an object.
     */
    public CalendarEventObject() {

    }

    public Long getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(Long calendarId) {
        this.calendarId = calendarId;
    }

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public Long getAppointmentStartDateMillis() {
        return appointmentStartDateMillis;
    }

    public void setAppointmentStartDateMillis(Long appointmentStartDateMillis) {
        this.appointmentStartDateMillis = appointmentStartDateMillis;
    }

    public String getAppointmentAddress() {
        return appointmentAddress;
    }

    public void setAppointmentAddress(String appointmentAddress) {
        this.appointmentAddress = appointmentAddress;
    }

    public String getAppointmentCity() {
        return appointmentCity;
    }

    public void setAppointmentCity(String appointmentCity) {
        this.appointmentCity = appointmentCity;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public int getScheduledVisitId() {
        return scheduledVisitId;
    }

    public void setScheduledVisitId(int scheduledVisitId) {
        this.scheduledVisitId = scheduledVisitId;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    /**
     * Each method stores one value and returns the same builder, so calls can be chained. A value
     * set twice keeps the last one. Example: new
     * CalendarEventBuilder().calendarId(3L).eventTitle("Visit").build() gives calendarId 3 and
     * that title, with eventId, start time, address, city and description null and
     * scheduledVisitId 0.
     */
    public static class CalendarEventBuilder {
        private int scheduledVisitId;
        private Long calendarId;
        private Long eventId;
        private Long appointmentStartDateMillis;
        private String appointmentAddress;
        private String appointmentCity;
        private String eventTitle;
        private String eventDescription;

        /**
         * Fills scheduledVisitId. Callers must use the name schedulVisitId to reach it.
         */
        public CalendarEventBuilder schedulVisitId(int scheduledVisitId) {
            this.scheduledVisitId = scheduledVisitId;
            return this;
        }
        public CalendarEventBuilder calendarId(Long calendarId) {
            this.calendarId = calendarId;
            return this;
        }

        public CalendarEventBuilder eventId(Long eventId) {
            this.eventId = eventId;
            return this;
        }

        public CalendarEventBuilder appointmentStartDateMillis(Long appointmentStartDateMillis) {
            this.appointmentStartDateMillis = appointmentStartDateMillis;
            return this;
        }

        public CalendarEventBuilder appointmentAddress(String appointmentAddress) {
            this.appointmentAddress = appointmentAddress;
            return this;
        }

        public CalendarEventBuilder appointmentCity(String appointmentCity) {
            this.appointmentCity = appointmentCity;
            return this;
        }

        public CalendarEventBuilder eventTitle(String eventTitle) {
            this.eventTitle = eventTitle;
            return this;
        }

        public CalendarEventBuilder eventDescription(String eventDescription) {
            this.eventDescription = eventDescription;
            return this;
        }

        /**
         * Each call returns a new, separate object built from the builder's current values. One
         * builder can therefore produce several events that differ only in the fields changed
         * between calls.
         */
        public CalendarEventObject build() {
            return new CalendarEventObject(this);
        }
    }
}
