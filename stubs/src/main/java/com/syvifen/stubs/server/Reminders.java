// Part of the stand-in back end (see StubServer): stands in for the agent's reminders on both
// services the app's reminder screen uses: the monolith's contact reminders
// (/controller/dashboard/contact/reminder/*, numeric priorityContactIds) and the microservices'
// agent reminders (/agentreminder/*, guids). Both read and write AgentData's reminder records,
// which the dashboard's reminder list and counts (Dashboard) show.
package com.syvifen.stubs.server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

final class Reminders {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
    private static final String AGENT_REMINDERS = "/agentreminder/";

    private final AgentData agent;
    private final Sessions sessions;
    /** Completed reminders by id: off the dashboard, still found by id. */
    private final Map<String, JsonObject> completed = new HashMap<>();

    Reminders(AgentData agent, Sessions sessions) {
        this.agent = agent;
        this.sessions = sessions;
    }

    // ---- monolith, contact reminders (v1) ----

    /** GET /controller/dashboard/contact/reminder/detail?priorityContactId= */
    MockResponse detail(Exchange exchange) {
        JsonObject reminder = find(exchange.query("priorityContactId"));
        return reminder == null ? noReminder(exchange.query("priorityContactId")) : v1Answer(null, reminder);
    }

    /**
     * POST /controller/dashboard/contact/reminder/createOrUpdate?priorityContactId&priorityDate
     * (MM/dd/yyyy)&reason&repeated&repeatedDate&repeatedFrequency&clientAgentId: an empty
     * priorityContactId creates one.
     */
    MockResponse createOrUpdate(Exchange exchange) {
        String id = exchange.query("priorityContactId");
        LocalDate date;
        try {
            date = LocalDate.parse(String.valueOf(exchange.query("priorityDate")), DAY);
        } catch (DateTimeParseException e) {
            return Exchange.error(200, "priorityDate must be MM/dd/yyyy.");
        }
        JsonObject reminder;
        String action;
        if (id == null || id.isEmpty()) {
            reminder = new JsonObject();
            reminder.addProperty("reminderId", String.valueOf(nextNumericId()));
            reminder.addProperty("reminderType", "CLIENT_AGENT_REMINDER");
            agent.reminders.add(reminder);
            action = "create";
        } else {
            reminder = find(id);
            if (reminder == null) {
                return noReminder(id);
            }
            action = "update";
        }
        LocalTime time = reminder.has("dateAt") ? Instant.ofEpochMilli(reminder.get("dateAt").getAsLong())
                .atZone(ZoneId.systemDefault()).toLocalTime() : LocalTime.NOON;
        reminder.addProperty("dateAt", date.atTime(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        if (exchange.query("reason") != null) {
            reminder.addProperty("description", exchange.query("reason"));
        }
        if (exchange.query("clientAgentId") != null) {
            reminder.addProperty("clientAgentId", exchange.queryInt("clientAgentId", 0));
        }
        boolean repeated = "true".equals(exchange.query("repeated"));
        reminder.addProperty("repeated", repeated);
        reminder.addProperty("frequencyValue", repeated ? exchange.queryInt("repeatedDate", 1) : 0);
        reminder.addProperty("frequencyType", repeated ? exchange.query("repeatedFrequency") : "NONE");
        return v1Answer(action, reminder);
    }

    /** POST /controller/dashboard/contact/reminder/delete?priorityContactId= */
    MockResponse delete(Exchange exchange) {
        JsonObject reminder = find(exchange.query("priorityContactId"));
        if (reminder == null) {
            return noReminder(exchange.query("priorityContactId"));
        }
        agent.reminders.remove(reminder);
        return Exchange.success(null);
    }

    /** POST /controller/dashboard/contact/alreadyDone/reminder?clientAgentId&reminderId&reminderType */
    MockResponse alreadyDone(Exchange exchange) {
        JsonObject reminder = find(exchange.query("reminderId"));
        if (reminder == null) {
            return noReminder(exchange.query("reminderId"));
        }
        complete(reminder);
        return v1Answer("complete", reminder);
    }

    // ---- microservices, agent reminders (v2): bare JSON, 404 for an unknown id ----

    /** GET /agentreminder/{id} */
    MockResponse get(Exchange exchange) {
        if (!sessions.hasAccessToken(exchange)) {
            return Exchange.json(401, new JsonObject());
        }
        String id = idAfter(exchange, AGENT_REMINDERS);
        JsonObject reminder = find(id);
        if (reminder == null) {
            reminder = completed.get(id);
        }
        return reminder == null ? notFound() : Exchange.json(200, v2(reminder));
    }

    /** POST /agentreminder/ with a Reminder: a new one with its own guid. */
    MockResponse create(Exchange exchange) {
        if (!sessions.hasAccessToken(exchange)) {
            return Exchange.json(401, new JsonObject());
        }
        JsonObject sent = body(exchange);
        if (sent == null || !sent.has("dueDate") || !sent.has("description")) {
            return Exchange.error(400, "A reminder needs a description and a dueDate.");
        }
        JsonObject reminder = new JsonObject();
        String guid = UUID.randomUUID().toString();
        reminder.addProperty("reminderId", guid);
        reminder.addProperty("guid", guid);
        reminder.addProperty("reminderType", sent.has("clientAgentId") && !sent.get("clientAgentId").isJsonNull()
                ? "CLIENT_AGENT_REMINDER" : "PERSONAL_REMINDER");
        write(sent, reminder);
        agent.reminders.add(reminder);
        return Exchange.json(200, v2(reminder));
    }

    /** PUT /agentreminder/ with a Reminder whose guid names it. */
    MockResponse update(Exchange exchange) {
        if (!sessions.hasAccessToken(exchange)) {
            return Exchange.json(401, new JsonObject());
        }
        JsonObject sent = body(exchange);
        JsonObject reminder = sent == null || !sent.has("guid") || sent.get("guid").isJsonNull() ? null
                : find(sent.get("guid").getAsString());
        if (reminder == null) {
            return notFound();
        }
        write(sent, reminder);
        return Exchange.json(200, v2(reminder));
    }

    /** DELETE /agentreminder/{id}: an empty answer. */
    MockResponse remove(Exchange exchange) {
        if (!sessions.hasAccessToken(exchange)) {
            return Exchange.json(401, new JsonObject());
        }
        JsonObject reminder = find(idAfter(exchange, AGENT_REMINDERS));
        if (reminder == null) {
            return notFound();
        }
        agent.reminders.remove(reminder);
        return new MockResponse().setResponseCode(200);
    }

    /** PUT /agentreminder/complete/{id} */
    MockResponse completeById(Exchange exchange) {
        if (!sessions.hasAccessToken(exchange)) {
            return Exchange.json(401, new JsonObject());
        }
        JsonObject reminder = find(idAfter(exchange, AGENT_REMINDERS + "complete/"));
        if (reminder == null) {
            return notFound();
        }
        complete(reminder);
        return Exchange.json(200, v2(reminder));
    }

    // ---- records ----

    private JsonObject find(String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject reminder : agent.reminders) {
            if (id.equals(reminder.get("reminderId").getAsString())
                    || (reminder.has("guid") && id.equals(reminder.get("guid").getAsString()))) {
                return reminder;
            }
        }
        return null;
    }

    private int nextNumericId() {
        int max = 0;
        for (JsonObject reminder : agent.reminders) {
            try {
                max = Math.max(max, Integer.parseInt(reminder.get("reminderId").getAsString()));
            } catch (NumberFormatException e) {
                // a guid
            }
        }
        return max + 1;
    }

    /**
     * Done: a repeating reminder comes back after its interval, any other one leaves the list
     * (and is kept, completed, for a later read by id).
     */
    private void complete(JsonObject reminder) {
        String type = reminder.has("frequencyType") ? reminder.get("frequencyType").getAsString() : "NONE";
        int every = reminder.has("frequencyValue") ? reminder.get("frequencyValue").getAsInt() : 0;
        if (reminder.has("repeated") && reminder.get("repeated").getAsBoolean() && every > 0 && !"NONE".equals(type)) {
            java.time.ZonedDateTime at = Instant.ofEpochMilli(reminder.get("dateAt").getAsLong()).atZone(ZoneId.systemDefault());
            at = "DAY".equals(type) ? at.plusDays(every) : "WEEK".equals(type) ? at.plusWeeks(every)
                    : "MONTH".equals(type) ? at.plusMonths(every) : at.plusYears(every);
            reminder.addProperty("dateAt", at.toInstant().toEpochMilli());
            return;
        }
        agent.reminders.remove(reminder);
        reminder.addProperty("status", "COMPLETED");
        completed.put(reminder.get("reminderId").getAsString(), reminder);
    }

    /** The fields of a sent v2 Reminder onto the record. */
    private static void write(JsonObject sent, JsonObject reminder) {
        if (sent.has("description") && !sent.get("description").isJsonNull()) {
            reminder.add("description", sent.get("description"));
        }
        if (sent.has("dueDate") && !sent.get("dueDate").isJsonNull()) {
            reminder.addProperty("dateAt", sent.get("dueDate").getAsLong());
        }
        if (sent.has("clientAgentId") && !sent.get("clientAgentId").isJsonNull()) {
            reminder.addProperty("clientAgentId", sent.get("clientAgentId").getAsInt());
        } else {
            reminder.remove("clientAgentId");
        }
        String type = sent.has("frequencyType") && !sent.get("frequencyType").isJsonNull()
                ? sent.get("frequencyType").getAsString() : "NONE";
        int every = sent.has("frequencyValue") && !sent.get("frequencyValue").isJsonNull()
                ? sent.get("frequencyValue").getAsInt() : 0;
        reminder.addProperty("frequencyType", type);
        reminder.addProperty("frequencyValue", every);
        reminder.addProperty("repeated", !"NONE".equals(type));
    }

    /** The record as the agent reminder service's Reminder. */
    private JsonObject v2(JsonObject reminder) {
        JsonObject out = new JsonObject();
        out.add("guid", reminder.has("guid") ? reminder.get("guid") : reminder.get("reminderId"));
        if (reminder.has("clientAgentId")) {
            out.add("clientAgentId", reminder.get("clientAgentId"));
            JsonObject contact = agent.contact(reminder);
            if (contact != null) {
                out.add("clientFirstName", contact.get("firstName"));
                out.add("clientLastName", contact.get("lastName"));
            }
        }
        out.addProperty("agentId", Long.parseLong(agent.personnelId));
        out.add("description", reminder.get("description"));
        out.add("dueDate", reminder.get("dateAt"));
        out.addProperty("status", reminder.has("status") ? reminder.get("status").getAsString() : "ACTIVE");
        out.addProperty("frequencyValue", reminder.has("frequencyValue") ? reminder.get("frequencyValue").getAsInt() : 0);
        out.addProperty("frequencyType", reminder.has("frequencyType") ? reminder.get("frequencyType").getAsString() : "NONE");
        return out;
    }

    /** The monolith's ReminderResponse around the record as its v1 Reminder. */
    private MockResponse v1Answer(String action, JsonObject reminder) {
        JsonObject display = new JsonObject();
        display.add("priorityContactId", reminder.get("reminderId"));
        if (reminder.has("clientAgentId")) {
            display.addProperty("clientAgentId", reminder.get("clientAgentId").getAsString());
            JsonObject contact = agent.contact(reminder);
            if (contact != null) {
                display.add("clientFirstName", contact.get("firstName"));
                display.add("clientLastName", contact.get("lastName"));
            }
        }
        display.addProperty("agentId", agent.personnelId);
        display.addProperty("priorityDate", Contacts.day(reminder.get("dateAt").getAsLong()));
        display.add("reason", reminder.get("description"));
        boolean repeated = reminder.has("repeated") && reminder.get("repeated").getAsBoolean();
        display.addProperty("repeated", repeated);
        display.addProperty("repeatedDate", reminder.has("frequencyValue") ? reminder.get("frequencyValue").getAsInt() : 0);
        if (repeated && reminder.has("frequencyType")) {
            display.add("repeatedFrequency", reminder.get("frequencyType"));
        }
        display.addProperty("annual", repeated && reminder.has("frequencyType")
                && "YEAR".equals(reminder.get("frequencyType").getAsString()) && reminder.get("frequencyValue").getAsInt() == 1);
        JsonObject data = new JsonObject();
        data.addProperty("status", "success");
        if (action != null) {
            data.addProperty("createOrUpdate", action);
        }
        data.add("completedPriorityContactDisplays", new com.google.gson.JsonArray());
        data.add("reminderDisplay", display);
        return Exchange.success(data);
    }

    private static JsonObject body(Exchange exchange) {
        try {
            return Exchange.GSON.fromJson(exchange.body, JsonObject.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String idAfter(Exchange exchange, String prefix) {
        String path = exchange.url.encodedPath();
        return path.length() > prefix.length() ? path.substring(prefix.length()) : "";
    }

    private static MockResponse noReminder(String id) {
        return Exchange.error(200, "No reminder " + id + ".");
    }

    private static MockResponse notFound() {
        return new MockResponse().setResponseCode(404);
    }
}
