// Part of the stand-in back end (see StubServer): stands in for the monolith's request and task
// calls (/controller/dashboard/request/*, /controller/dashboard/personalTasks and the agent's
// lead-notification settings): a request's detail by its kind, with the listing agent from the
// MLS; status, note and appointment updates of info requests, showings and listing appointments,
// which the dashboard's request and meeting lists (Dashboard) then show; a created showing; and
// personal tasks, which are the agent's reminders of type PERSONAL_TASK.
package com.syvifen.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Locale;
import java.util.function.Function;

import okhttp3.mockwebserver.MockResponse;

final class Tasks {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);

    private final AgentData agent;

    Tasks(AgentData agent) {
        this.agent = agent;
    }

    /**
     * GET /controller/dashboard/request/requestDetail?requestType&requestId: the request (or the
     * meeting a request became) of that kind, under the key the kind's response reads.
     */
    MockResponse requestDetail(Exchange exchange) {
        String type = recordType(exchange.query("requestType"));
        JsonObject record = type == null ? null : find(type, exchange.query("requestId"));
        if (record == null) {
            return Exchange.error(200, "No such request.");
        }
        JsonObject data = new JsonObject();
        data.add(detailKey(type), detail(record));
        if (!"LISTING".equals(type)) {
            data.add("mlsAgentInfo", mlsAgent(record));
        }
        return Exchange.success(data);
    }

    /** POST /controller/dashboard/request/homeInfoRequest, form agentNote, homeRequestId, status. */
    MockResponse updateHomeInfoRequest(Exchange exchange) {
        JsonObject request = find("HOME_INFO", exchange.form("homeRequestId"));
        String status = status(exchange.form("status"));
        if (request == null || status == null) {
            return Exchange.error(200, request == null ? "No such request." : "A known status is required.");
        }
        request.addProperty("status", status);
        if (exchange.form("agentNote") != null) {
            request.addProperty("agentNote", exchange.form("agentNote"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("updateHomeInfoRequest", true);
        return Exchange.success(data);
    }

    /** POST /controller/dashboard/request/showing/update, form showingId, status, appointment date and time, [agentNote]. */
    MockResponse updateShowing(Exchange exchange) {
        String refused = update(exchange, "SHOWING", exchange.form("showingId"));
        if (refused != null) {
            return Exchange.error(200, refused);
        }
        JsonObject data = new JsonObject();
        data.addProperty("updateShowingAppoint", true);
        return Exchange.success(data);
    }

    /** POST /controller/dashboard/request/listingAppointment, form listingAppointmentId, status, priorStatus, appointment, agentNote. */
    MockResponse updateListingAppointment(Exchange exchange) {
        String refused = update(exchange, "LISTING", exchange.form("listingAppointmentId"));
        if (refused != null) {
            return Exchange.error(200, refused);
        }
        JsonObject data = new JsonObject();
        data.addProperty("updateListingAppoint", true);
        return Exchange.success(data);
    }

    /** GET /controller/dashboard/agent/agentLeadNotificationSettings */
    MockResponse leadNotificationSettings(Exchange exchange) {
        JsonObject data = new JsonObject();
        data.add("agentLeadNotificationSettings", agent.leadNotificationSettings);
        return Exchange.success(data);
    }

    /** PUT /controller/dashboard/personalTasks?dueDate(MM/dd/yyyy)&description: a new personal task. */
    MockResponse createPersonalTask(Exchange exchange) {
        String description = exchange.query("description");
        LocalDate due = day(exchange.query("dueDate"));
        if (description == null || description.trim().isEmpty() || due == null) {
            return Exchange.error(400, "A description and a due date (MM/dd/yyyy) are required.");
        }
        int id = 0;
        for (JsonObject reminder : agent.reminders) {
            try {
                id = Math.max(id, Integer.parseInt(reminder.get("reminderId").getAsString()));
            } catch (RuntimeException e) {
                // a reminder id that is not a number takes no part in numbering
            }
        }
        JsonObject task = new JsonObject();
        task.addProperty("reminderId", String.valueOf(id + 1));
        task.addProperty("reminderType", "PERSONAL_TASK");
        task.addProperty("description", description.trim());
        task.addProperty("repeated", false);
        task.addProperty("dateAt", due.atTime(LocalTime.of(9, 0)).atZone(ZoneId.systemDefault())
                .toInstant().toEpochMilli());
        agent.reminders.add(task);
        return Exchange.success(task);
    }

    /** POST /controller/dashboard/personalTasks, form personalTaskId: deletes that personal task. */
    MockResponse deletePersonalTask(Exchange exchange) {
        String id = exchange.form("personalTaskId");
        for (JsonObject reminder : agent.reminders) {
            if ("PERSONAL_TASK".equals(reminder.get("reminderType").getAsString())
                    && reminder.get("reminderId").getAsString().equals(id)) {
                agent.reminders.remove(reminder);
                return Exchange.success(null);
            }
        }
        return Exchange.error(404, "No such personal task.");
    }

    /**
     * Applies a showing's or listing appointment's new status, note and appointment; a scheduled
     * request gets its meeting in the agent's appointments (under the request's id), and that
     * meeting follows the request's later status. Gives the refusal, or null when done.
     */
    private String update(Exchange exchange, String type, String id) {
        JsonObject record = find(type, id);
        String status = status(exchange.form("status"));
        if (record == null) {
            return "No such request.";
        }
        if (status == null) {
            return "A known status is required.";
        }
        Long at = null;
        if (exchange.form("appointmentDate") != null && !exchange.form("appointmentDate").isEmpty()) {
            at = appointmentAt(exchange::form);
            if (at == null) {
                return "The appointment date or time is not valid.";
            }
        }
        if ("SCHEDULED".equals(status) && at == null && !record.has("appointmentAt") && !agent.appointments.contains(record)) {
            return "A scheduled appointment needs a date.";
        }
        record.addProperty("status", status);
        if (exchange.form("agentNote") != null) {
            record.addProperty("agentNote", exchange.form("agentNote"));
        }
        if (agent.appointments.contains(record)) {
            if (at != null) {
                record.addProperty("dateAt", at);
            }
            return null;
        }
        if (at != null) {
            record.addProperty("appointmentAt", at);
        }
        followMeeting(record, type, status);
        return null;
    }

    /**
     * POST /controller/dashboard/request/showing/create?propertyId(MLS number)&mlsSource&clientId
     * &status&appointmentDate&appointmentHour&appointmentMin&ampm&note...: a showing of that MLS
     * home for that contact; a scheduled one is also a meeting.
     */
    MockResponse createShowing(Exchange exchange) {
        JsonObject home = null;
        for (JsonObject candidate : agent.mlsHomes) {
            if (candidate.get("mlsNumber").getAsString().equals(exchange.query("propertyId"))
                    && (exchange.query("mlsSource") == null
                    || candidate.get("mlsSource").getAsString().equals(exchange.query("mlsSource")))) {
                home = candidate;
            }
        }
        JsonObject contact = null;
        for (JsonObject candidate : agent.contacts.values()) {
            if (candidate.get("clientId").getAsString().equals(exchange.query("clientId"))) {
                contact = candidate;
            }
        }
        String status = status(exchange.query("status"));
        Long at = appointmentAt(exchange::query);
        if (home == null || contact == null) {
            return Exchange.error(404, home == null ? "No such MLS home." : "No such contact.");
        }
        if (status == null || ("SCHEDULED".equals(status) && at == null)) {
            return Exchange.error(400, "A known status is required, and a scheduled showing needs its date and time.");
        }
        int id = 0;
        for (JsonObject record : agent.requests) {
            id = Math.max(id, record.get("id").getAsInt());
        }
        for (JsonObject record : agent.appointments) {
            id = Math.max(id, record.get("id").getAsInt());
        }
        JsonObject showing = new JsonObject();
        showing.addProperty("id", id + 1);
        showing.add("clientAgentId", contact.get("clientAgentId"));
        showing.addProperty("type", "SHOWING");
        showing.addProperty("status", status);
        showing.addProperty("dateAt", System.currentTimeMillis());
        showing.addProperty("title", home.get("bed").getAsString() + " bd, " + home.get("bath").getAsString() + " ba");
        showing.addProperty("address", home.get("streetAddress").getAsString() + ", " + home.get("city").getAsString()
                + ", " + home.get("state").getAsString() + " " + home.get("postalCode").getAsString());
        showing.addProperty("note", exchange.query("note") == null ? "" : exchange.query("note"));
        showing.addProperty("price", "$" + home.get("price").getAsString());
        for (String key : new String[] {"mlsNumber", "bed", "bath", "mlsSource", "metro", "imageUrl"}) {
            showing.add(key, home.get(key));
        }
        if (at != null) {
            showing.addProperty("appointmentAt", at);
        }
        agent.requests.add(showing);
        followMeeting(showing, "SHOWING", status);
        JsonObject data = new JsonObject();
        data.add("createshowing", detail(showing));
        return Exchange.success(data);
    }

    /** The request's meeting (under the request's id) follows its status and appointment; scheduling makes it. */
    private void followMeeting(JsonObject record, String type, String status) {
        String id = record.get("id").getAsString();
        JsonObject meeting = null;
        for (JsonObject appointment : agent.appointments) {
            if (appointment.has("requestId") && appointment.get("requestId").getAsString().equals(id)) {
                meeting = appointment;
            }
        }
        if (meeting == null && "SCHEDULED".equals(status)) {
            meeting = new JsonObject();
            meeting.addProperty("id", record.get("id").getAsInt());
            meeting.addProperty("requestId", id);
            meeting.add("clientAgentId", record.get("clientAgentId"));
            meeting.addProperty("type", type);
            meeting.addProperty("title", ("SHOWING".equals(type) ? "Showing: " : "Listing appointment: ")
                    + street(record.get("address").getAsString()));
            meeting.add("address", record.get("address"));
            meeting.add("note", record.get("note"));
            agent.appointments.add(meeting);
        }
        if (meeting != null) {
            meeting.addProperty("status", status);
            meeting.add("dateAt", record.get("appointmentAt"));
        }
    }

    /** A request of that record type by id, or else a meeting of that type by id; null when none. */
    JsonObject find(String type, String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject request : agent.requests) {
            if (type.equals(request.get("type").getAsString()) && request.get("id").getAsString().equals(id)) {
                return request;
            }
        }
        for (JsonObject appointment : agent.appointments) {
            if (type.equals(appointment.get("type").getAsString()) && appointment.get("id").getAsString().equals(id)) {
                return appointment;
            }
        }
        return null;
    }

    /** The detail the app's TaskDetail reads, computed from the record and its contact. */
    JsonObject detail(JsonObject record) {
        JsonObject detail = new JsonObject();
        detail.addProperty("requestId", record.get("id").getAsString());
        detail.add("clientAgentId", record.get("clientAgentId"));
        JsonObject contact = agent.contact(record);
        if (contact != null) {
            detail.addProperty("clientId", contact.get("clientId").getAsString());
            detail.addProperty("clientName", agent.clientName(record));
        }
        detail.add("status", record.get("status"));
        detail.add("clientNote", record.get("note"));
        detail.add("note", record.get("agentNote"));
        String[] address = record.get("address").getAsString().split(", ");
        int last = address.length - 1;
        detail.addProperty("streetAddress", String.join(", ", Arrays.copyOf(address, Math.max(1, last - 1))));
        if (last >= 2) {
            detail.addProperty("city", address[last - 1]);
            String[] stateZip = address[last].split(" ");
            detail.addProperty("state", stateZip[0]);
            detail.addProperty("postalCode", stateZip.length > 1 ? stateZip[1] : "");
        }
        for (String key : new String[] {"mlsNumber", "price", "bed", "bath", "sqFeet", "propertyStatus",
                "mlsSource", "metro", "imageUrl", "homeUrl"}) {
            if (record.has(key)) {
                detail.add(key, record.get(key));
            }
        }
        if (record.has("mlsSource")) {
            detail.add("mlsSourceLongName", agent.file.getAsJsonObject("mlsSources").get(record.get("mlsSource").getAsString()));
        }
        boolean isMeeting = agent.appointments.contains(record);
        detail.addProperty("requestDate", day(record.get("dateAt")));
        JsonElement appointment = isMeeting ? record.get("dateAt") : record.get("appointmentAt");
        if (appointment != null) {
            ZonedDateTime at = Instant.ofEpochMilli(appointment.getAsLong()).atZone(ZoneId.systemDefault());
            detail.addProperty("appointmentDate", at.format(DAY));
            detail.addProperty("appointmentHour", String.valueOf(at.getHour() % 12 == 0 ? 12 : at.getHour() % 12));
            detail.addProperty("appointmentMin", String.format(Locale.US, "%02d", at.getMinute()));
            detail.addProperty("am_pm", at.getHour() < 12 ? "AM" : "PM");
        }
        return detail;
    }

    /** The listing agent the MLS names for the record's home, or null. */
    private JsonObject mlsAgent(JsonObject record) {
        return record.has("mlsAgentId") ? agent.mlsAgents.get(record.get("mlsAgentId").getAsString()) : null;
    }

    /** The record type the app's task type names. */
    private static String recordType(String requestType) {
        if ("HOME_REQUESTS".equals(requestType)) {
            return "HOME_INFO";
        } else if ("SCHEDULED_REQUESTS".equals(requestType)) {
            return "SHOWING";
        } else if ("LISTING_APPOINTMENTS".equals(requestType)) {
            return "LISTING";
        }
        return null;
    }

    private static String detailKey(String type) {
        return "HOME_INFO".equals(type) ? "homeInfoRequest" : "SHOWING".equals(type) ? "showing" : "listingAppointment";
    }

    /** The record status for the words the app sends (UrlUtils.getStatusString, any case), or null. */
    static String status(String words) {
        if (words == null) {
            return null;
        }
        switch (words.toLowerCase(Locale.US)) {
            case "new":
                return "NEW";
            case "client contacted - schedule pending":
                return "RESPONDED";
            case "scheduled":
                return "SCHEDULED";
            case "completed":
            case "completed - still searching":
            case "completed - made offer":
                return "COMPLETED";
            case "cancelled":
                return "CANCELLED";
            case "autocleared":
                return "ARCHIVED";
            case "unreachable":
                return "UNREACHABLE";
            default:
                return null;
        }
    }

    /** appointmentDate (MM/dd/yyyy), appointmentHour (1-12), appointmentMin, ampm in epoch ms, or null. */
    private static Long appointmentAt(Function<String, String> field) {
        LocalDate day = day(field.apply("appointmentDate"));
        try {
            int hour = Integer.parseInt(field.apply("appointmentHour")) % 12;
            int minute = Integer.parseInt(field.apply("appointmentMin"));
            if ("PM".equalsIgnoreCase(field.apply("ampm"))) {
                hour += 12;
            }
            return day == null ? null : LocalDateTime.of(day, LocalTime.of(hour, minute))
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static LocalDate day(String text) {
        try {
            return text == null ? null : LocalDate.parse(text, DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static String day(JsonElement epochMillis) {
        return epochMillis == null ? null
                : Instant.ofEpochMilli(epochMillis.getAsLong()).atZone(ZoneId.systemDefault()).format(DAY);
    }

    private static String street(String address) {
        int comma = address.indexOf(',');
        return comma < 0 ? address : address.substring(0, comma);
    }
}
