/*
 * Groups the app's failure types as nested classes. The calendar ones carry the underlying cause;
 * the request and task ones carry only a message.
 */
package com.jallelio.myzap.data.utils;

/**
 * Failure types that presenters tell apart with instanceof. They are unchecked, so RxJava passes
 * them to onError unwrapped.
 */
public class ExceptionUtils {

    /**
     * The cause passed in stays attached, so getCause() reaches the original calendar error.
     */
    public static class CalendarCreateException extends RuntimeException {
        public CalendarCreateException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static class CalendarEventSaveException extends RuntimeException {
        public CalendarEventSaveException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static class CalendarEventUpdateException extends RuntimeException {
        public CalendarEventUpdateException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static class CalendarPrefsException extends RuntimeException {
        public CalendarPrefsException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /**
     * The domain's PropertyInsightException, so a handler of either one catches both.
     */
    public static class PropertyInsightException extends com.jallelio.myzap.domain.exceptions.PropertyInsightException {
        /**
         * The domain base takes only a message, so no cause can be attached here.
         */
        public PropertyInsightException(String message) {
            super(message);
        }
    }

    /**
     * Built from a message alone, so getCause() stays null; the same holds for the two classes
     * below.
     */
    public static class ShowingRequestException extends RuntimeException {
        public ShowingRequestException(String message) {
            super(message);
        }
    }

    public static class ListingAppointmentException extends RuntimeException {
        public ListingAppointmentException(String message) {
            super(message);
        }
    }

    public static class TaskDetailException extends RuntimeException {
        public TaskDetailException(String message) {
            super(message);
        }
    }
}
