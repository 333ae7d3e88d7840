/*
 * Builds the string-to-string parameter maps for request calls about showings, listing
 * appointments, info requests, meetings, tasks, reminders, listings and new leads, and provides
 * URL encoding, decoding, query lookup and session id extraction. The list builders pass on-screen
 * filter labels through the get*Filter and status mappers to get server codes, then store each
 * through addQueryParam. addQueryParam skips null values, so a label that matches nothing leaves
 * its key out. The update builders call put directly, so their maps can hold null values. Nothing
 * is shared between calls beyond the constant strings.
 */
package com.jallelio.myzap.prod.utils;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class UrlUtils {
	public static final String TAG = "UrlUtils";

	//form param names/statuses
	private static final String APPOINTMENT_SCHEDULED = "SCHEDULED";
	/**
	 * Each status constant serves both as the case-insensitive key compared against input and as
	 * the code returned by getMeetingStatusString.
	 */
	private static final String APPOINTMENT_COMPLETED = "COMPLETED";
	private static final String APPOINTMENT_CANCELLED = "CANCELLED";

	public static String encode(String str) {
		return encode(str, null);
	}

	/**
	 * UTF-8 support is required of every Java runtime, so defaultValue in practice comes back only
	 * for a null str; the encoding is form style, e.g. "a b&c" becomes "a+b%26c".
	 */
	public static String encode(String str, String defaultValue) {
		try {
			if (str != null) {
				return URLEncoder.encode(str, "UTF-8");
			} else {
				return defaultValue;
			}
		} catch (UnsupportedEncodingException ex) {
			Log.e(TAG, ex.toString(), ex);
			return defaultValue;
		}
	}

	public static String decode(String str) {
		try {
			if (str != null) {
				// Turns "+" into a space and decodes percent escapes; a malformed escape such as
				// "%zz" raises IllegalArgumentException, which this catch does not handle.
				return URLDecoder.decode(str, "UTF-8");
			} else {
				return str;
			}
		} catch (UnsupportedEncodingException ex) {
			Log.e(TAG, ex.toString(), ex);
			return str;
		}
	}

	public static String getQueryParam(String urlStr, String paramName) {
		if (StringUtils.isEmpty(urlStr))
			return null;
		Uri uri = Uri.parse(urlStr);
		// Returns the decoded value of the first parameter with that name, or null when it is
		// absent.
		return uri.getQueryParameter(paramName);
	}

	public static String getSessionId(HttpUrl url) {
		if(url == null)
			return null;
		String[] sessionId = url.toString().split(";");

		if(sessionId != null && sessionId.length == 2) {
			sessionId = sessionId[1].split("=");
		}else {
			return null;
		}
		if(sessionId != null && sessionId.length == 2) {
			return sessionId[1];
		}
		return null;
	}

	/**
	 * Codes returned by the appointment type and time filter mappers below.
	 */
	private static final String APPOINTMENT_ALL = "ALL";
	private static final String APPOINTMENT_SHOWING = "SHOWING";
	private static final String APPOINTMENT_LISTING = "LISTING";
	private static final String APPOINTMENT_CONSULTATION = "CONSULTATION";
	private static final String APPOINTMENT_OTHER = "OTHER";
	private static final String APPOINTMENT_UPCOMING = "UPCOMING";
	private static final String APPOINTMENT_PAST = "PAST";

	public static HashMap<String, String> queryMapUpdateShowing(String consumerAgentShowingId, String status, String agentNote, String date, String hour, String minute, String AMPM) {
		HashMap<String, String> param = new HashMap<>();
		param.put("agentNote", agentNote);
		param.put("showingId", consumerAgentShowingId);
		param.put("appointmentDate", date);
		param.put("appointmentMin", minute);
		param.put("appointmentHour", hour);
		param.put("ampm", AMPM);
		// isShowing is true here, so COMPLETED maps to "Completed - Still Searching"; an unknown
		// status stores null under status.
		param.put("status", getStatusString(status, true));
		return param;
	}

	public static HashMap<String, String> queryMapUpdateShowing(String consumerAgentShowingId, String date, String hour, String minute, String AMPM, String status, String sendEmail, String consumerEmail, String agentEmail
			, String sendText, String consumerPhone, String agentPhone) {
		HashMap<String, String> param = new HashMap<>();
		param.put("showingId", consumerAgentShowingId);
		param.put("appointmentDate", date);
		param.put("appointmentHour", hour);
		param.put("appointmentMin", minute);
		param.put("ampm", AMPM);
		param.put("status", getStatusString(status, true));
		param.put("sendEmail", sendEmail);
		// Contact details are skipped when null through addQueryParam, while the sendEmail and
		// sendText flags are stored even when null.
		addQueryParam(param, "consumerEmail", consumerEmail);
		addQueryParam(param, "agentEmail", agentEmail);
		param.put("sendText", sendText);
		addQueryParam(param, "consumerPhone", consumerPhone);
		addQueryParam(param, "agentPhone", agentPhone);
		return param;
	}

	public static HashMap<String, String> queryMapUpdateListingAppointment(String consumerAgentListingId, String priorStatus, String status, String agentNote, String date, String hour, String minute, String AMPM) {
		HashMap<String, String> param = new HashMap<>();
		param.put("agentNote", agentNote);
		param.put("listingAppointmentId", consumerAgentListingId);
		param.put("appointmentDate", date);
		param.put("appointmentMin", minute);
		param.put("appointmentHour", hour);
		param.put("ampm", AMPM);
		// With isShowing false, COMPLETED maps to plain "Completed"; priorStatus is sent exactly
		// as given, without mapping.
		param.put("status", getStatusString(status, false));
		param.put("priorStatus", priorStatus);
		return param;
	}

	public static HashMap<String, String> queryMapUpdateRequestForInfo(String homeRequestId, String status, String agentNote) {
		HashMap<String, String> param = new HashMap<>();
		param.put("agentNote", agentNote);
		param.put("homeRequestId", homeRequestId);
		param.put("status", getStatusString(status, false));
		return param;
	}

	/**
	 * Matching ignores case and runs in order, so the COMPLETED test that needs isShowing must
	 * come before the plain COMPLETED test. A null or unknown status matches no branch and yields
	 * null.
	 */
	private static String getStatusString(String status, boolean isShowing) {
		if ("NEW".equalsIgnoreCase(status)){
			return "New";
		} else if ("RESPONDED".equalsIgnoreCase(status)){
			return "Client Contacted - Schedule Pending";
		} else if (APPOINTMENT_SCHEDULED.equalsIgnoreCase(status)) {
			return "Scheduled";
		} else if (APPOINTMENT_COMPLETED.equalsIgnoreCase(status) && isShowing){
			return "Completed - Still Searching";
		} else if (APPOINTMENT_COMPLETED.equalsIgnoreCase(status)){
			return "Completed";
		} else if (APPOINTMENT_CANCELLED.equalsIgnoreCase(status)){
			return "Cancelled";
		} else if ("ARCHIVED".equalsIgnoreCase(status)){
			return "AutoCleared";
		} else if ("UNREACHABLE".equalsIgnoreCase(status)){
			return "Unreachable";
		} else {
			return null;
		}
	}

	public static String getTaskStatusString(String status, boolean isShowing) {
		if ("NEW".equalsIgnoreCase(status)){
			return "New";
		} else if ("RESPONDED".equalsIgnoreCase(status)){
			return "Client Contacted - Schedule Pending";
		} else if (APPOINTMENT_SCHEDULED.equalsIgnoreCase(status)) {
			return "Scheduled";
		} else if (APPOINTMENT_COMPLETED.equalsIgnoreCase(status) && isShowing){
			// Returns two labels joined by a comma for a completed status when the flag is set;
			// queryMapTaskList passes hasMadeOffer as that flag.
			return "Completed - Still Searching, Completed - Made Offer";
		} else if (APPOINTMENT_COMPLETED.equalsIgnoreCase(status)){
			return "Completed";
		} else if (APPOINTMENT_CANCELLED.equalsIgnoreCase(status)){
			return "Cancelled";
		} else if ("ARCHIVED".equalsIgnoreCase(status)){
			return "AutoCleared";
		} else if ("UNREACHABLE".equalsIgnoreCase(status)){
			return "Unreachable";
		} else {
			return null;
		}
	}


	public static String getListingsStatusString(String status){
		if ("ACTIVE".equalsIgnoreCase(status)){
			return "Active";
		} else if ("PENDING".equalsIgnoreCase(status)){
			return "Pending";
		} else if ("CLOSED".equalsIgnoreCase(status)){
			return "Closed";
		} else if ("WITHDRAWN".equalsIgnoreCase(status)){
			return "Withdrawn";
		} else if ("EXPIRED".equalsIgnoreCase(status)){
			return "Expired";
		} else{
			// Any unknown or null status falls back to "All", so this never returns null.
			return "All";
		}
	}

	public static String getTimeFilter(String timeFilterStr){
		String timeFrame = null;
		if(timeFilterStr != null) {
			if (timeFilterStr.equalsIgnoreCase("Last 7 days")) {
				timeFrame = "7";
			} else if (timeFilterStr.equalsIgnoreCase("Last 30 days")) {
				timeFrame = "30";
			} else if (timeFilterStr.equalsIgnoreCase("Last 90 days")) {
				timeFrame = "90";
			} else if (timeFilterStr.equalsIgnoreCase("Last Year")) {
				timeFrame = "365";
			} else if (timeFilterStr.equalsIgnoreCase("All Time")) {
				// Unlike a miss, "All Time" gives an empty string rather than null, so
				// addQueryParam still adds timeFrame with an empty value; any other label stays
				// null and the key is left out.
				timeFrame = "";
			}
		}
		return timeFrame;
	}


	public static String getMeetingStatusString(String status) {
		if (APPOINTMENT_SCHEDULED.equalsIgnoreCase(status)){
			return APPOINTMENT_SCHEDULED;
		} else if (APPOINTMENT_COMPLETED.equalsIgnoreCase(status)){
			return APPOINTMENT_COMPLETED;
		} else if (APPOINTMENT_CANCELLED.equalsIgnoreCase(status)){
			return APPOINTMENT_CANCELLED;
		} else{
			// Unknown and null values default to SCHEDULED, so callers always get a status to
			// send.
			return APPOINTMENT_SCHEDULED;
		}
	}

	public static String getReminderTimeFilter(String reminderTimeStr) {
		if (reminderTimeStr == null) {
			return "DUE";
		}
		if (reminderTimeStr.equalsIgnoreCase("Today and Past Due")) {
			// Only "Upcoming" selects UPCOMING; every other label, including null, gives DUE.
			return "DUE";
		} else if (reminderTimeStr.equalsIgnoreCase("Upcoming")){
			return "UPCOMING";
		} else {
			return "DUE";
		}
	}

	public static String getAppointmentTimeFilter(String appointmentTimeStr){
		if (appointmentTimeStr == null) {
			return APPOINTMENT_UPCOMING;
		}
		if (appointmentTimeStr.equalsIgnoreCase("Past")) {
			return APPOINTMENT_PAST;
		} else if (appointmentTimeStr.equalsIgnoreCase("Today and Upcoming")){
			return APPOINTMENT_UPCOMING;
		} else {
			return APPOINTMENT_UPCOMING;  //default filter
		}
	}

	public static String getAppointmentTypeFilter(String appointmentTypeStr){
		if (appointmentTypeStr == null) {
			return APPOINTMENT_ALL;
		}
		// Uses case-sensitive contains, checked in order, so a label holding both "All" and
		// "Showing" gives ALL. Only the plural "Consultations" selects CONSULTATION.
		if (appointmentTypeStr.contains("All")) {
			return APPOINTMENT_ALL;
		}
		else if (appointmentTypeStr.contains("Showing")) {
			return APPOINTMENT_SHOWING;
		} else if (appointmentTypeStr.contains("Listing")) {
			return APPOINTMENT_LISTING;
		} else if (appointmentTypeStr.contains("Consultations")) {
			return APPOINTMENT_CONSULTATION;
		} else if (appointmentTypeStr.contains("Other")) {
			return APPOINTMENT_OTHER;
		} else {
			return APPOINTMENT_ALL;
		}
	}

	public static HashMap<String, String> queryMapMeetingList(String agentId, String appointmentType, String timeFrameFilter,
															  String statusFilter, int beginRow, int numberPerPage) {
		HashMap<String, String> param = new HashMap<>();
		addQueryParam(param, "agentId", agentId);
		addQueryParam(param, "meetingType", appointmentType);
		addQueryParam(param, "beginRow", beginRow);
		addQueryParam(param, "numberPerPage", numberPerPage);
		// agentId and meetingType are left out when null; status is always present because
		// getMeetingStatusString never returns null.
		addQueryParam(param, "timeFrame", getTimeFilter(timeFrameFilter));
		addQueryParam(param, "status", getMeetingStatusString(statusFilter));
		return param;
	}

	public static HashMap<String, String> queryMapTaskList(String taskFilter, String statusFilter, boolean hasMadeOffer, int beginRow, int numberPerPage){
		HashMap<String, String> param = new HashMap<>();
		addQueryParam(param, "beginRow", beginRow);
		addQueryParam(param, "numberPerPage", numberPerPage);
		addQueryParam(param, "timeFrame", getTimeFilter(taskFilter));
		addQueryParam(param, "status", getTaskStatusString(statusFilter, hasMadeOffer));
		return param;
	}

	public static Map<String, String> queryMapReminders(String consumerSearch, String range, int page, int resultsPerPage) {
		HashMap<String, String> params = new HashMap<>();
		addQueryParam(params, "timeFrame", getReminderTimeFilter(range));
		addQueryParam(params, "page", page);
		addQueryParam(params, "resultsPerPage", resultsPerPage);
		if (!StringUtils.isEmpty(consumerSearch)) addQueryParam(params, "searchString", consumerSearch);
		return params;
	}

	public static Map<String, String> queryMapAppointments(String consumerSearch, List<String> filters, int page, int resultsPerPage) {
		HashMap<String, String> params = new HashMap<>();
		addQueryParam(params, "page", page);
		addQueryParam(params, "resultsPerPage", resultsPerPage);
		if(filters == null)
			return params;
		// Filters are positional: index 0 is the appointment type, 1 the time range and 2 the
		// status, and a shorter list just skips the missing ones.
		if(filters.size() > 0) addQueryParam(params, "requestType", getAppointmentTypeFilter(filters.get(0)));
		if(filters.size() > 1) addQueryParam(params, "timeFrame", getAppointmentTimeFilter(filters.get(1)));
		if(filters.size() > 2) addQueryParam(params, "status", getMeetingStatusString(filters.get(2)));
		if (!StringUtils.isEmpty(consumerSearch)) addQueryParam(params, "searchString", consumerSearch);
		return params;
	}

	public static Map<String, String> queryMapReminder(String priorityContactId) {
		HashMap<String, String> params = new HashMap<>();

		addQueryParam(params, "priorityContactId", priorityContactId);

		return params;
	}

	public static Map<String, String> queryMapReminderDone(String clientAgentId, String reminderId) {
		final String REMINDER_TYPE = "PERSONAL_REMINDER";
		HashMap<String, String> params = new HashMap<>();

		addQueryParam(params, "clientAgentId", clientAgentId);
		addQueryParam(params, "reminderId", reminderId);
		// The reminder type is fixed, so only personal reminders are marked done through this map.
		addQueryParam(params, "reminderType", REMINDER_TYPE);

		return params;
	}

	public static Map<String, String> queryMapSoloListings(String consumerSearch, List<String> filters, int page, int numberPerPage) {
		HashMap<String, String> params = new HashMap<>();
		if(filters != null) {
			// Index 0 holds the time label and index 1 the listing status, which always yields a
			// value because unknown labels become "All".
			if(filters.size() > 0) addQueryParam(params, "timeFrame", getTimeFilter(filters.get(0)));
			if(filters.size() > 1) addQueryParam(params, "status", getListingsStatusString(filters.get(1)));
		}
		if (!StringUtils.isEmpty(consumerSearch)) addQueryParam(params, "searchString", consumerSearch);
		addQueryParam(params, "page", page);
		addQueryParam(params, "numberPerPage", numberPerPage);
		return params;
	}

	public static Map<String, String> queryMapBuckets(String requestFilter, String appointmentsFilter, String appointmentTimeFilter, String reminderTimeFilter, String requestTimeFilter, String newLeadTimeFilter) {
		HashMap<String, String> params = new HashMap<>();

		// Values pass through unmapped; any null filter drops its key.
		addQueryParam(params, "requestStatus", requestFilter);
		addQueryParam(params, "appointmentStatus", appointmentsFilter);
		addQueryParam(params, "appointmentTime", appointmentTimeFilter);
		addQueryParam(params, "reminderTime", reminderTimeFilter);
		addQueryParam(params, "requestTime", requestTimeFilter);
		addQueryParam(params, "newLeadTime", newLeadTimeFilter);

		return params;
	}

	public static Map<String, String> queryMap(int page, int resultsPerPage) {
		HashMap<String, String> params = new HashMap<>();
		addQueryParam(params, "page", page);
		addQueryParam(params, "resultsPerPage", resultsPerPage);

		return params;
	}

	private static void addQueryParam(@NonNull HashMap<String, String> params, String param, int value) {
		// Every int is written, including 0 and negative numbers, e.g. -1 becomes "-1"; only the
		// String overload can skip a key.
		String strValue = Integer.toString(value);
		addQueryParam(params, param, strValue);
	}

	private static void addQueryParam( @NonNull HashMap<String, String> params, String param, String value) {
		// A later call with the same key overwrites the earlier value.
		if (value != null) params.put(param, value);
	}

	public static Map<String, String> queryMapRequests(String searchString, List<String> filters, int page, int resultsPerPage) {
		HashMap<String, String> params = new HashMap<>();
		if(filters != null) {
			if(filters.size() > 0) addQueryParam(params, "requestType", getRequestsTypeFilter(filters.get(0)));
			// getRequestsTimeFilter, unlike getTimeFilter, has no "Last Year" or "All Time" entry,
			// so those labels omit timeFrame; the status falls back to NEW.
			if(filters.size() > 1) addQueryParam(params, "timeFrame", getRequestsTimeFilter(filters.get(1)));
			if(filters.size() > 2) addQueryParam(params, "status", getRequestsStatusFilter(filters.get(2)));
		}
		if (!StringUtils.isEmpty(searchString)) addQueryParam(params, "searchString", searchString);
		addQueryParam(params, "page", page);
		addQueryParam(params, "resultsPerPage", resultsPerPage);
		return params;
	}

	public static String getRequestsTimeFilter(String requestTimeStr){
		if (requestTimeStr == null) {
			return null;
		}
		if (requestTimeStr.equalsIgnoreCase("Last 7 days")) {
			return "7";
		} else if (requestTimeStr.equalsIgnoreCase("Last 30 days")) {
			return "30";
		} else if (requestTimeStr.equalsIgnoreCase("Last 90 days")) {
			return "90";
		} else {
			return null;
		}
	}

	public static String getRequestsTypeFilter(String requestTypeStr){
		if (requestTypeStr == null) {
			return "ALL";
		}
		if (requestTypeStr.equalsIgnoreCase("Showing Appointment Requests")) {
			return "SHOWING";
		} else if (requestTypeStr.equalsIgnoreCase("Listing Appointment Requests")) {
			return "LISTING";
		} else if (requestTypeStr.equalsIgnoreCase("Requests for Info")) {
			// "Requests for Info" maps to HOME_INFO; any other label, including null, gives ALL.
			return "HOME_INFO";
		} else {
			return "ALL";
		}
	}

	public static String getRequestsStatusFilter(String requestStatusStr){
		if (requestStatusStr == null) {
			return "NEW";
		}
		if (requestStatusStr.equalsIgnoreCase("COMPLETED")) {
			return "COMPLETED";
		} else if (requestStatusStr.equalsIgnoreCase("CANCELLED")) {
			return "CANCELLED";
		} else {
			return "NEW";
		}
	}

	public static int getNewLeadsTimeFilter(String timeFilterStr){
		if (timeFilterStr == null) {
			// -1 marks an unmatched or null label; it is still sent as "-1" because
			// queryMapNewLeads stores it through the int overload.
			return -1;
		}
		if (timeFilterStr.equalsIgnoreCase("Last 7 days")) {
			return 7;
		} else if (timeFilterStr.equalsIgnoreCase("Last 30 days")) {
			return 30;
		} else if (timeFilterStr.equalsIgnoreCase("Last 90 days")) {
			return 90;
		} else {
			return -1;
		}
	}

	public static Map<String, String> queryMapNewLeads(String lastSelectedSearch, List<String> filters, int page, int resultsPerPage) {
		HashMap<String, String> params = new HashMap<>();
		// Only the first filter entry is read, and only when the list is non-null and non-empty.
		if(filters != null && filters.size() > 0) addQueryParam(params, "timeFrame", getNewLeadsTimeFilter(filters.get(0)));
		if (!StringUtils.isEmpty(lastSelectedSearch)) addQueryParam(params, "searchString", lastSelectedSearch);
		addQueryParam(params, "page", page);
		addQueryParam(params, "resultsPerPage", resultsPerPage);
		return params;
	}
}
