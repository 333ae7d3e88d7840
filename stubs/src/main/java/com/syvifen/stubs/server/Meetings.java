// Part of the stand-in back end (see StubServer): stands in for the monolith's meetings
// (/controller/dashboard/contact/business/createOrUpdate, .../contact/meeting/*): creates and
// edits the agent's meetings and listing appointments, completes or cancels them and gives a
// meeting's detail, all on AgentData's appointments, which the dashboard's and the business
// tab's meeting lists read.
package com.syvifen.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

final class Meetings {

    /** The app sends and reads a meeting's date as "MM/dd/yyyy hh:mm a". */
    private static final DateTimeFormatter DAY_TIME =
            DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm a", Locale.US);

    private final AgentData agent;

    Meetings(AgentData agent) {
        this.agent = agent;
    }

    /**
     * POST /controller/dashboard/contact/business/createOrUpdate?reminderNotificationType=
     * (MEETING or LISTING), JSON CreateOrUpdateMeeting or ListingAppointmentBody: with a
     * businessId it changes that meeting, without one it adds a new one.
     */
    MockResponse createOrUpdate(Exchange exchange) {
        JsonObject body;
        try {
            body = Exchange.GSON.fromJson(exchange.body, JsonObject.class);
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null) {
            return Exchange.error(200, "A meeting is required.");
        }
        JsonObject record;
        if (has(body, "businessId")) {
            record = find(body.get("businessId").getAsInt());
            if (record == null) {
                return Exchange.error(200, "No meeting " + body.get("businessId").getAsString() + ".");
            }
        } else {
            record = new JsonObject();
            int id = 8100;
            for (JsonObject appointment : agent.appointments) {
                id = Math.max(id, appointment.get("id").getAsInt() + 1);
            }
            record.addProperty("id", id);
            String type = "LISTING".equalsIgnoreCase(exchange.query("reminderNotificationType"))
                    ? "LISTING" : GraphQl.string(body, "meetingType");
            if (type == null) {
                return Exchange.error(200, "A meeting type is required.");
            }
            record.addProperty("type", type.toUpperCase(Locale.US));
        }
        if (!has(body, "clientAgentId") || !agent.contacts.containsKey(body.get("clientAgentId").getAsInt())) {
            return Exchange.error(200, "A contact of this agent is required.");
        }
        long at;
        try {
            at = LocalDateTime.parse(GraphQl.string(body, "businessDate"), DAY_TIME)
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (DateTimeParseException | NullPointerException e) {
            return Exchange.error(200, "A date (MM/dd/yyyy hh:mm a) is required.");
        }
        String type = record.get("type").getAsString();
        String address = "LISTING".equals(type) ? join(GraphQl.string(body, "businessStreetAddress"),
                GraphQl.string(body, "businessCity"),
                join(GraphQl.string(body, "businessState"), GraphQl.string(body, "businessZip"), " "), ", ")
                : GraphQl.string(body, "meetingLocation");
        String title = "LISTING".equals(type) ? "Listing: " + GraphQl.string(body, "businessStreetAddress")
                : "OTHER".equals(type) ? GraphQl.string(body, "meetingTitle") : "Buyer consultation";
        record.add("clientAgentId", body.get("clientAgentId"));
        record.addProperty("status", has(body, "status") ? GraphQl.string(body, "status").toUpperCase(Locale.US) : "SCHEDULED");
        record.addProperty("dateAt", at);
        record.addProperty("title", title);
        record.addProperty("address", address == null ? "" : address);
        record.addProperty("note", has(body, "clientNotes") ? GraphQl.string(body, "clientNotes") : "");
        for (String key : new String[] {"meetingTitle", "emailContact", "textContact", "selectedClientEmailAddress",
                "selectedClientPhoneNumber", "agentEmailAddress", "agentPhoneNumber"}) {
            record.add(key, body.get(key));
        }
        if (!agent.appointments.contains(record)) {
            record.addProperty("requestAt", System.currentTimeMillis());
            agent.appointments.add(record);
        }
        JsonObject data = new JsonObject();
        data.add("businessId", record.get("id"));
        return Exchange.success(data);
    }

    /** POST /controller/dashboard/contact/meeting/cancelOrComplete?meetingId&status(SCHEDULED|COMPLETED|CANCELLED) */
    MockResponse cancelOrComplete(Exchange exchange) {
        JsonObject record = find(exchange.queryInt("meetingId", -1));
        String status = exchange.query("status");
        if (record == null) {
            return Exchange.error(200, "No meeting " + exchange.query("meetingId") + ".");
        }
        if (status == null || !status.toUpperCase(Locale.US).matches("SCHEDULED|COMPLETED|CANCELLED")) {
            return Exchange.error(200, "Status must be SCHEDULED, COMPLETED or CANCELLED.");
        }
        record.addProperty("status", status.toUpperCase(Locale.US));
        return Exchange.success(new JsonObject());
    }

    /** GET /controller/dashboard/contact/meeting/detail?meetingId : {meetingDisplay}, status in lower case. */
    MockResponse detail(Exchange exchange) {
        JsonObject record = find(exchange.queryInt("meetingId", -1));
        if (record == null) {
            return Exchange.error(200, "No meeting " + exchange.query("meetingId") + ".");
        }
        JsonObject contact = agent.contact(record);
        JsonObject meeting = new JsonObject();
        meeting.add("businessId", record.get("id"));
        meeting.add("clientAgentId", record.get("clientAgentId"));
        meeting.add("clientId", contact.get("clientId"));
        meeting.addProperty("clientName", agent.clientName(record));
        meeting.addProperty("businessDate", Instant.ofEpochMilli(record.get("dateAt").getAsLong())
                .atZone(ZoneId.systemDefault()).format(DAY_TIME));
        meeting.add("businessLocation", record.get("address"));
        meeting.addProperty("status", record.get("status").getAsString().toLowerCase(Locale.US));
        meeting.add("clientNotes", record.get("note"));
        meeting.add("meetingType", record.get("type"));
        meeting.add("meetingTitle", has(record, "meetingTitle") ? record.get("meetingTitle") : record.get("title"));
        meeting.addProperty("emailContact", has(record, "emailContact") && record.get("emailContact").getAsBoolean());
        meeting.addProperty("textContact", has(record, "textContact") && record.get("textContact").getAsBoolean());
        for (String key : new String[] {"selectedClientEmailAddress", "selectedClientPhoneNumber",
                "agentEmailAddress", "agentPhoneNumber"}) {
            meeting.add(key, record.get(key));
        }
        JsonArray emails = new JsonArray();
        JsonArray phones = new JsonArray();
        if (has(record, "selectedClientEmailAddress")) {
            emails.add(record.get("selectedClientEmailAddress"));
        }
        if (has(record, "selectedClientPhoneNumber")) {
            phones.add(record.get("selectedClientPhoneNumber"));
        }
        meeting.add("clientEmailAddresses", emails);
        meeting.add("clientPhoneNumbers", phones);
        if (has(record, "requestAt")) {
            meeting.addProperty("requestDate", Instant.ofEpochMilli(record.get("requestAt").getAsLong())
                    .atZone(ZoneId.systemDefault()).format(DAY_TIME));
        }
        JsonObject data = new JsonObject();
        data.add("meetingDisplay", meeting);
        return Exchange.success(data);
    }

    private JsonObject find(int id) {
        for (JsonObject appointment : agent.appointments) {
            if (appointment.get("id").getAsInt() == id) {
                return appointment;
            }
        }
        return null;
    }

    private static boolean has(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && !value.isJsonNull();
    }

    /** The non-empty parts, joined. */
    private static String join(String first, String second, String separator) {
        if (first == null || first.isEmpty()) {
            return second;
        }
        return second == null || second.isEmpty() ? first : first + separator + second;
    }

    private static String join(String first, String second, String third, String separator) {
        return join(join(first, second, separator), third, separator);
    }
}
