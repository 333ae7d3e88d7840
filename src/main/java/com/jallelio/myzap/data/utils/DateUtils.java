/*
 * Converts between Date objects, epoch milliseconds and the text forms the app shows or the
 * monolith sends. Most methods go through getDateFromString and getDateString, which return null
 * for null or unparseable input instead of throwing; parseDate is the one that throws. Patterns
 * use Locale.US, so month names and AM/PM match the monolith's payloads. The DateFormat styles and
 * the schedule picker methods use the device locale instead, so picker text round-trips with what
 * todayDate and todayTime produce.
 */
package com.jallelio.myzap.data.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formatting and parsing for the screens and the monolith's payloads. A new SimpleDateFormat
 * is made for every call because the class is not thread-safe.
 */
public class DateUtils {

    /**
     * Style code for the short month/day/year form, for example 06/21/19.
     */
    private static final int STYLE_SHORT_DATE = 6;
    /**
     * Used by style 6 and by dateMillisToMMddyy, for example 06/21/19.
     */
    private static final String SHORT_DATE = "MM/dd/yy";
    private static final String MDY = "MM/dd/yyyy";
    /**
     * Date and time as the monolith sends them, for example "06/21/2019 09:30 AM".
     */
    private static final String DATE_TIME = "MM/dd/yyyy hh:mm a";
    /**
     * Date and time as the schedule pickers show them, for example "Jun 21, 2019" and "09:30 AM".
     */
    private static final String SCHEDULE_DATE = "MMM dd, yyyy";
    private static final String SCHEDULE_TIME = "hh:mm a";
    /**
     * For example "Fri, Jun 21"; used by getTodayOrDate for days other than today.
     */
    private static final String DAY_DATE = "EEE, MMM d";
    /**
     * For example "Jun 21, 2019 9:30 AM", with no leading zero on day or hour.
     */
    private static final String NOTIFICATION_DATE = "MMM d, yyyy h:mm a";
    /**
     * A marker value for parseDate's pattern argument, not a SimpleDateFormat pattern.
     */
    private static final String EPOCH = "epoch";
    /**
     * Epoch values from 10^10 up are taken as milliseconds: as seconds they would lie after 2286.
     */
    private static final long MIN_MILLISECONDS = 10_000_000_000L;

    /**
     * Style 6 gives the short form; styles 0 to 3 are java.text.DateFormat's FULL to SHORT. A null
     * date gives null.
     */
    public static String getDateFormat(Date date, int style) {
        // Style 6 is checked first because DateFormat.getDateInstance accepts only styles 0 to 3
        // and throws IllegalArgumentException for any other.
        if (style == STYLE_SHORT_DATE) {
            return getDateString(date, SHORT_DATE);
        }
        // Unlike the pattern methods, this follows the device's default locale.
        return date == null ? null : DateFormat.getDateInstance(style).format(date);
    }

    public static String getDateFormat(long millis, String pattern) {
        return getDateString(new Date(millis), pattern);
    }

    /**
     * Reads date with the given pattern and gives it in the short form; null when it does not
     * parse.
     */
    public static String getDateFormat(String date, String pattern) {
        return getDateFormat(getDateFromString(date, pattern), STYLE_SHORT_DATE);
    }

    /**
     * "epoch" reads the value as milliseconds since 1970; any other pattern is a SimpleDateFormat
     * pattern, read in timeZone (the default zone when null).
     */
    public static Date parseDate(String value, String pattern, TimeZone timeZone) throws ParseException {
        if (EPOCH.equals(pattern)) {
            // Text that is not a whole number throws NumberFormatException here, not
            // ParseException.
            return new Date(Long.parseLong(value));
        }
        // Locale.US lets English month names and AM/PM parse whatever the device language is.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        if (timeZone != null) {
            format.setTimeZone(timeZone);
        }
        // DateFormat.parse reads from the start of the text and may stop before its end, so
        // trailing text is ignored, and a failure throws ParseException.
        return format.parse(value);
    }

    /**
     * Null when date is null or does not parse.
     */
    public static Date getDateFromString(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over:
            // "13/01/2019" read as "MM/dd/yyyy" gives January 1, 2020, not null.
            return new SimpleDateFormat(pattern, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Null for a null date.
     */
    public static String getDateString(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * Re-formats date from one pattern to another, for example "03/07/2019" from "MM/dd/yyyy" to
     * "MMM dd, yyyy" gives "Mar 07, 2019". Text that does not parse is returned unchanged.
     */
    public static String getAbbreviatedDate(String date, String fromPattern, String toPattern) {
        Date parsed = getDateFromString(date, fromPattern);
        // A null date also comes back as null, since nothing parses.
        return parsed == null ? date : getDateString(parsed, toPattern);
    }

    public static String dateMillisToMDY(long millis) {
        return getDateString(new Date(millis), MDY);
    }

    public static String dateMillisToMMddyy(long millis) {
        return getDateString(new Date(millis), SHORT_DATE);
    }

    /**
     * Today in the schedule picker's date form.
     */
    public static String todayDate() {
        // Uses the device locale, matching getDateFromFormattedString, so this text parses back.
        return new SimpleDateFormat(SCHEDULE_DATE, Locale.getDefault()).format(new Date());
    }

    /**
     * Now in the schedule picker's time form.
     */
    public static String todayTime() {
        return new SimpleDateFormat(SCHEDULE_TIME, Locale.getDefault()).format(new Date());
    }

    /**
     * Reads an "MM/dd/yyyy" date; null when it does not parse.
     */
    public static Date stringToDate(String date) {
        return getDateFromString(date, MDY);
    }

    /**
     * The leading "MM/dd/yyyy" date of value, without any time after it; defaultValue when value
     * does not start with such a date.
     */
    public static String getSimpleDateFormat(String value, String defaultValue) {
        Date date = getDateFromString(value, MDY);
        // Re-formatting drops any time: "06/21/2019 09:30 AM" gives "06/21/2019".
        return date == null ? defaultValue : getDateString(date, MDY);
    }

    /**
     * The part after the first space of "MM/dd/yyyy hh:mm a", for example "09:30 AM"; "" when
     * there is none.
     */
    public static String splitTimeFromDateTime(String dateTime) {
        // Everything after the first space is kept, so "06/21/2019 09:30 AM EST" gives "09:30 AM
        // EST".
        if (dateTime == null || dateTime.indexOf(' ') < 0) {
            return "";
        }
        return dateTime.substring(dateTime.indexOf(' ') + 1).trim();
    }

    public static boolean hasMilliseconds(long time) {
        // For example, 1561100000 (seconds) gives false, while 1561100000000 (milliseconds) gives
        // true.
        return time >= MIN_MILLISECONDS;
    }

    /**
     * "Today" for a date on the current day, otherwise for example "Fri, Jun 21"; "" for null.
     */
    public static String getTodayOrDate(Date date) {
        if (date == null) {
            return "";
        }
        // Both calendars use the device's time zone, so "today" means the local calendar day.
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
            return "Today";
        }
        return getDateString(date, DAY_DATE);
    }

    /**
     * Reads "MM/dd/yyyy hh:mm a"; null when it does not parse.
     */
    public static Date getDateObjFromDateTime(String dateTime) {
        return getDateFromString(dateTime, DATE_TIME);
    }

    public static String getNotificationDateFormat(Date date) {
        return getDateString(date, NOTIFICATION_DATE);
    }

    /**
     * The schedule picker's date and time as the monolith's "MM/dd/yyyy hh:mm a"; null when they
     * do not parse.
     */
    public static String getFormattedDateTime(String date, String time) {
        // For example, "Jun 21, 2019" and "09:30 AM" give "06/21/2019 09:30 AM".
        Date dateTime = getDateFromFormattedString(date, time);
        return dateTime == null ? null : getDateString(dateTime, DATE_TIME);
    }

    /**
     * Reads the schedule picker's date and time, for example "Jun 21, 2019" and "09:30 AM"; null
     * when they do not parse.
     */
    public static Date getDateFromFormattedString(String date, String time) {
        try {
            // The parts are joined with one space to match the combined pattern; a null part
            // becomes the text "null", which fails to parse and yields null.
            return new SimpleDateFormat(SCHEDULE_DATE + " " + SCHEDULE_TIME, Locale.getDefault()).parse(date + " " + time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Midnight at the start of the month of date.
     */
    public static Date getFirstDayOfMonth(Date date) {
        // Keeps the year and month in the device's time zone: June 21, 2019 09:30 gives June 1,
        // 2019 00:00:00.000.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
