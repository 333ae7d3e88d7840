// Part of the stand-in back end (see StubServer): stands in for the monolith's dashboard
// (/controller/dashboard/v2/*): the agent's requests, appointments, reminders, new leads and
// update-dues, filtered, searched and paged as the app's UrlUtils query maps ask, and the bucket
// counts of the same filters.
package com.syvifen.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import okhttp3.mockwebserver.MockResponse;

final class Dashboard {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
    /** Requests and reminders: the app keeps the part before '@'. */
    private static final DateTimeFormatter DAY_AT_TIME =
            DateTimeFormatter.ofPattern("MM/dd/yyyy '@' hh:mm a", Locale.US);
    /** Appointments: the app reads "MM/dd/yyyy hh:mm a". */
    private static final DateTimeFormatter DAY_TIME =
            DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm a", Locale.US);

    private final AgentData agent;

    Dashboard(AgentData agent) {
        this.agent = agent;
    }

    /** GET /controller/dashboard/v2/request?requestType&timeFrame(days)&status&searchString&page&resultsPerPage */
    MockResponse requests(Exchange exchange) {
        List<JsonObject> rows = findRequests(exchange.query("requestType"), exchange.query("timeFrame"),
                exchange.query("status"), exchange.query("searchString"));
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("dateAt").getAsLong()).reversed());
        return list(exchange, "requestDisplays", rows, request -> {
            JsonObject row = new JsonObject();
            row.addProperty("clientAgentId", request.get("clientAgentId").getAsString());
            row.addProperty("typeId", request.get("id").getAsString());
            copy(request, row, "title", "address", "imageUrl", "type");
            row.addProperty("clientName", agent.clientName(request));
            row.add("clientNote", request.get("note"));
            row.addProperty("date", format(request, "dateAt", DAY_AT_TIME));
            return row;
        });
    }

    /** GET /controller/dashboard/v2/appointment?requestType&timeFrame(UPCOMING|PAST)&status&searchString&page&resultsPerPage */
    MockResponse appointments(Exchange exchange) {
        String timeFrame = exchange.query("timeFrame");
        List<JsonObject> rows = findAppointments(exchange.query("requestType"), timeFrame,
                exchange.query("status"), exchange.query("searchString"));
        Comparator<JsonObject> byDate = Comparator.comparingLong(a -> a.get("dateAt").getAsLong());
        rows.sort("PAST".equalsIgnoreCase(timeFrame) ? byDate.reversed() : byDate);
        return list(exchange, "appointmentDisplays", rows, appointment -> {
            JsonObject row = new JsonObject();
            row.addProperty("clientAgentId", appointment.get("clientAgentId").getAsString());
            copy(appointment, row, "title", "address", "imageUrl", "type");
            row.addProperty("clientName", agent.clientName(appointment));
            row.add("clientNote", appointment.get("note"));
            row.addProperty("date", format(appointment, "dateAt", DAY_TIME));
            row.addProperty("typeId", appointment.get("id").getAsString());
            return row;
        });
    }

    /** GET /controller/dashboard/v2/reminder?timeFrame(DUE|UPCOMING)&searchString&page&resultsPerPage */
    MockResponse reminders(Exchange exchange) {
        List<JsonObject> rows = findReminders(exchange.query("timeFrame"), exchange.query("searchString"));
        rows.sort(Comparator.comparingLong(r -> r.get("dateAt").getAsLong()));
        return list(exchange, "reminderDisplays", rows, reminder -> {
            JsonObject row = new JsonObject();
            copy(reminder, row, "reminderId", "reminderType", "description", "followUpPlanName", "scriptType",
                    "fupSequenceOrder", "scriptId", "guid", "repeated", "clientAgentId");
            row.addProperty("reminderDate", format(reminder, "dateAt", DAY_AT_TIME));
            JsonObject contact = agent.contact(reminder);
            if (contact != null) {
                row.addProperty("contactName", agent.clientName(reminder));
                copy(contact, row, "zapScore", "medianPrice", "systemTags");
                row.add("profileNotes", contact.get("profileNote"));
                row.addProperty("lastLoginDate", format(contact, "lastLoginAt", DAY));
                row.addProperty("lastContactDate", format(contact, "lastContactAt", DAY));
            }
            return row;
        });
    }

    /** GET /controller/dashboard/v2/newLead?timeFrame(days, -1 for all)&searchString&page&resultsPerPage */
    MockResponse newLeads(Exchange exchange) {
        List<JsonObject> rows = findNewLeads(exchange.query("timeFrame"), exchange.query("searchString"));
        rows.sort(Comparator.comparingLong((JsonObject c) -> c.get("leadAcceptedAt").getAsLong()).reversed());
        return list(exchange, "leadDisplays", rows, contact -> {
            JsonObject row = contactRow(contact);
            row.addProperty("acceptedDate", format(contact, "leadAcceptedAt", DateTimeFormatter.ISO_LOCAL_DATE));
            copy(contact, row, "leadSource");
            return row;
        });
    }

    /**
     * GET /controller/dashboard/v2/updateDue?searchString&page&resultsPerPage: contacts whose
     * lead-router update is due, soonest first. The request filters the app's list also sends here
     * (requestType, timeFrame, status) are not attributes of an update-due and are not applied.
     */
    MockResponse updateDues(Exchange exchange) {
        List<JsonObject> rows = findUpdateDues(exchange.query("searchString"));
        rows.sort(Comparator.comparingLong(c -> c.get("lrDueAt").getAsLong()));
        return list(exchange, "updateDueDisplays", rows, contact -> {
            JsonObject row = contactRow(contact);
            long due = contact.get("lrDueAt").getAsLong();
            long now = System.currentTimeMillis();
            // 0: out of compliance (past due), 1: almost (due within two days), 2: in compliance.
            row.addProperty("lrCompliance", due < now ? 0 : due - now <= 2 * DAY_MS ? 1 : 2);
            row.addProperty("lrDueDate", due);
            return row;
        });
    }

    /** GET /controller/dashboard/v2/bucketCounts?requestStatus&appointmentStatus&appointmentTime&reminderTime&requestTime&newLeadTime */
    MockResponse bucketCounts(Exchange exchange) {
        JsonObject counts = new JsonObject();
        counts.addProperty("requestCount", findRequests(null, exchange.query("requestTime"),
                exchange.query("requestStatus"), null).size());
        counts.addProperty("appointmentCount", findAppointments(null, exchange.query("appointmentTime"),
                exchange.query("appointmentStatus"), null).size());
        counts.addProperty("reminderCount", findReminders(exchange.query("reminderTime"), null).size());
        counts.addProperty("newLeadCount", findNewLeads(exchange.query("newLeadTime"), null).size());
        counts.addProperty("updateDueCount", findUpdateDues(null).size());
        int total = 0;
        for (String key : counts.keySet()) {
            total += counts.get(key).getAsInt();
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", total);
        data.add("dashboardCountsDisplay", counts);
        return Exchange.success(data);
    }

    private List<JsonObject> findRequests(String type, String days, String status, String search) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject request : agent.requests) {
            if (is(type, request, "type") && is(status, request, "status")
                    && withinDays(days, request.get("dateAt").getAsLong())
                    && found(search, agent.clientName(request), request, "address", "title")) {
                rows.add(request);
            }
        }
        return rows;
    }

    private List<JsonObject> findAppointments(String type, String timeFrame, String status, String search) {
        long today = startOfDay(0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject appointment : agent.appointments) {
            long at = appointment.get("dateAt").getAsLong();
            boolean inFrame = timeFrame == null
                    || ("UPCOMING".equalsIgnoreCase(timeFrame) && at >= today)
                    || ("PAST".equalsIgnoreCase(timeFrame) && at < today);
            if (inFrame && is(type, appointment, "type") && is(status, appointment, "status")
                    && found(search, agent.clientName(appointment), appointment, "address", "title")) {
                rows.add(appointment);
            }
        }
        return rows;
    }

    /** DUE: today and past due; UPCOMING: after today. */
    private List<JsonObject> findReminders(String timeFrame, String search) {
        long tomorrow = startOfDay(1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject reminder : agent.reminders) {
            long at = reminder.get("dateAt").getAsLong();
            boolean inFrame = timeFrame == null
                    || ("DUE".equalsIgnoreCase(timeFrame) && at < tomorrow)
                    || ("UPCOMING".equalsIgnoreCase(timeFrame) && at >= tomorrow);
            if (inFrame && found(search, agent.clientName(reminder), reminder, "description")) {
                rows.add(reminder);
            }
        }
        return rows;
    }

    private List<JsonObject> findNewLeads(String days, String search) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject contact : agent.contacts.values()) {
            if (contact.has("leadAcceptedAt") && withinDays(days, contact.get("leadAcceptedAt").getAsLong())
                    && found(search, agent.clientName(contact), contact)) {
                rows.add(contact);
            }
        }
        return rows;
    }

    private List<JsonObject> findUpdateDues(String search) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject contact : agent.contacts.values()) {
            if (contact.has("lrDueAt") && found(search, agent.clientName(contact), contact)) {
                rows.add(contact);
            }
        }
        return rows;
    }

    /** The fields new leads and update-dues share, from the contact. */
    private JsonObject contactRow(JsonObject contact) {
        JsonObject row = new JsonObject();
        row.addProperty("clientAgentId", contact.get("clientAgentId").getAsString());
        row.addProperty("clientName", agent.clientName(contact));
        row.addProperty("zapScore", contact.get("zapScore").getAsString());
        copy(contact, row, "profileNote", "medianPrice", "hasPhoneContact", "hasEmailContact", "systemTags");
        row.addProperty("lastLoginDate", format(contact, "lastLoginAt", DAY));
        row.addProperty("lastContactDate", format(contact, "lastContactAt", DAY));
        return row;
    }

    /** {"totalCount": all matching rows, key: the asked page of them}; pages count from 1. */
    private static MockResponse list(Exchange exchange, String key, List<JsonObject> rows,
            Function<JsonObject, JsonObject> display) {
        int size = exchange.queryInt("resultsPerPage", rows.size());
        int from = Math.max(0, (exchange.queryInt("page", 1) - 1) * size);
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            page.add(display.apply(rows.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", rows.size());
        data.add(key, page);
        return Exchange.success(data);
    }

    /** No filter, ALL, or the record's field equal to it. */
    private static boolean is(String asked, JsonObject record, String field) {
        return asked == null || asked.isEmpty() || "ALL".equalsIgnoreCase(asked)
                || asked.equalsIgnoreCase(record.get(field).getAsString());
    }

    /** No filter, "" or -1 (all time), or at most that many days ago. */
    static boolean withinDays(String days, long at) {
        int count;
        try {
            count = Integer.parseInt(days);
        } catch (NumberFormatException e) {
            return true;
        }
        return count <= 0 || at >= System.currentTimeMillis() - count * DAY_MS;
    }

    /** No search, or the name or one of the record's fields contains it (any case). */
    private static boolean found(String search, String name, JsonObject record, String... fields) {
        if (search == null || search.trim().isEmpty()) {
            return true;
        }
        String wanted = search.trim().toLowerCase(Locale.US);
        if (name != null && name.toLowerCase(Locale.US).contains(wanted)) {
            return true;
        }
        for (String field : fields) {
            if (record.has(field) && record.get(field).getAsString().toLowerCase(Locale.US).contains(wanted)) {
                return true;
            }
        }
        return false;
    }

    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
        }
    }

    private static String format(JsonObject record, String field, DateTimeFormatter format) {
        return record.has(field) ? Instant.ofEpochMilli(record.get(field).getAsLong())
                .atZone(ZoneId.systemDefault()).format(format) : null;
    }

    private static long startOfDay(int daysFromToday) {
        return LocalDate.now().plusDays(daysFromToday).atStartOfDay(ZoneId.systemDefault())
                .toInstant().toEpochMilli();
    }
}
