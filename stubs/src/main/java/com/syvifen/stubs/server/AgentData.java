// Part of the stand-in back end (see StubServer): stands in for the monolith's store of one
// agent (account, profile, roles, team, enrolled apps, contacts and their requests,
// appointments, reminders and notifications, push tokens), read from account.json at start and
// kept in memory, and answers its profile and notification calls from it.
package com.syvifen.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class AgentData {

    final String userName;
    final String personnelId;
    private final String password;
    private final JsonObject user;
    private final JsonArray roles;
    private final JsonObject adminRoles;
    private final JsonArray enrolledApps;
    private final boolean usePercentileZapScores;
    private final Map<String, JsonObject> teams = new HashMap<>();
    final Map<Integer, JsonObject> contacts = new LinkedHashMap<>();
    final List<JsonObject> requests;
    final List<JsonObject> appointments;
    final List<JsonObject> reminders;
    private final List<JsonObject> notifications;
    /** Registered push tokens by token: the StoreToken the app sent, plus "active". */
    private final Map<String, JsonObject> pushTokens = new HashMap<>();
    /** The agent's Facebook and LinkedIn linkage (Social). */
    final JsonObject social;
    /** The agent's solo listings (served by Listings). */
    final List<JsonObject> listings;
    /** The agent's protip cards (served by Protips over GraphQL). */
    final List<JsonObject> protipCards;
    /** The agent's lead-notification settings (Tasks). */
    final JsonObject leadNotificationSettings;
    /** Listing agents by id, as the MLS gives them for a request's home (Tasks). */
    final Map<String, JsonObject> mlsAgents = new HashMap<>();
    /** The areas the agent serves, the MLS homes and the agents it may proxy as (Search). */
    final List<JsonObject> areas;
    final List<JsonObject> mlsHomes;
    final List<JsonObject> proxyAgents;
    /** The agent's local insights (by area) and property insights (by MLS home) (Insights). */
    final List<JsonObject> localInsights;
    final List<JsonObject> propertyInsights;

    /** The file as read, for the top-level keys an area keeps for itself (Contacts' tags, scripts...). */
    final JsonObject file;

    private AgentData(JsonObject file) {
        this.file = file;
        password = file.get("password").getAsString();
        user = file.getAsJsonObject("user");
        userName = user.get("userName").getAsString();
        personnelId = user.get("personnelId").getAsString();
        roles = file.getAsJsonArray("roles");
        adminRoles = file.getAsJsonObject("adminRoles");
        enrolledApps = file.getAsJsonArray("enrolledApps");
        usePercentileZapScores = file.get("usePercentileZapScores").getAsBoolean();
        for (JsonObject team : records(file, "teams")) {
            teams.put(team.remove("teamId").getAsString(), team);
        }
        for (JsonObject contact : records(file, "contacts")) {
            contacts.put(contact.get("clientAgentId").getAsInt(), contact);
        }
        for (JsonObject contact : records(file, "moreContacts")) {
            contacts.put(contact.get("clientAgentId").getAsInt(), contact);
        }
        requests = records(file, "requests");
        appointments = records(file, "appointments");
        reminders = records(file, "reminders");
        reminders.addAll(records(file, "moreReminders"));
        notifications = records(file, "notifications");
        social = file.getAsJsonObject("social");
        localInsights = records(file, "localInsights");
        propertyInsights = records(file, "propertyInsights");
        listings = records(file, "listings");
        protipCards = records(file, "protipCards");
        // Tasks due late today: enough reminders that the reminders list has a second page.
        reminders.addAll(records(file, "eveningTasks"));
        leadNotificationSettings = file.getAsJsonObject("agentLeadNotificationSettings");
        for (JsonObject mlsAgent : records(file, "mlsAgents")) {
            mlsAgents.put(mlsAgent.remove("mlsAgentId").getAsString(), mlsAgent);
        }
        areas = records(file, "areas");
        mlsHomes = records(file, "mlsHomes");
        proxyAgents = records(file, "proxyAgents");
    }

    static AgentData load() throws IOException {
        try (InputStream in = AgentData.class.getResourceAsStream("account.json")) {
            if (in == null) {
                throw new IOException("account.json is missing beside " + AgentData.class.getName());
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            return new AgentData(Exchange.GSON.fromJson(reader, JsonObject.class));
        }
    }

    boolean hasProxyRole() {
        return user.get("hasProxyRole").getAsBoolean();
    }

    /** The agent of that user name the user may proxy as, or null. */
    JsonObject proxyAgent(String userName) {
        for (JsonObject proxy : proxyAgents) {
            if (proxy.get("userName").getAsString().equalsIgnoreCase(userName)) {
                return proxy;
            }
        }
        return null;
    }

    /** A new request from a consumer, dated now, with the next free id. */
    void requestArrives(int clientAgentId, String type, String title, String address, String note) {
        int id = 0;
        for (JsonObject request : requests) {
            id = Math.max(id, request.get("id").getAsInt());
        }
        JsonObject request = new JsonObject();
        request.addProperty("id", id + 1);
        request.addProperty("clientAgentId", clientAgentId);
        request.addProperty("type", type);
        request.addProperty("status", "NEW");
        request.addProperty("dateAt", System.currentTimeMillis());
        request.addProperty("title", title);
        request.addProperty("address", address);
        request.addProperty("note", note);
        requests.add(request);
    }

    /** The app lower-cases and trims the user name it sends. */
    boolean accepts(String username, String password) {
        return username != null && password != null
                && userName.equalsIgnoreCase(username.trim()) && this.password.equals(password);
    }

    /** The contact's name as the monolith shows it, or null when the record has no contact. */
    String clientName(JsonObject record) {
        JsonObject contact = contact(record);
        return contact == null ? null
                : contact.get("firstName").getAsString() + " " + contact.get("lastName").getAsString();
    }

    JsonObject contact(JsonObject record) {
        return record.has("clientAgentId") ? contacts.get(record.get("clientAgentId").getAsInt()) : null;
    }

    /** GET /controller/dashboard/navBar/zapUserInfo?mobileSession=true */
    MockResponse userInfo(Exchange exchange) {
        JsonObject data = new JsonObject();
        data.add("user", user);
        return Exchange.success(data);
    }

    /** GET /controller/management/zapStore/getEnrolledApps */
    MockResponse enrolledApps(Exchange exchange) {
        JsonObject data = new JsonObject();
        data.add("enrolledApps", enrolledApps);
        return Exchange.success(data);
    }

    /** GET /controller/team/teamData?teamId= : the team itself, no envelope. */
    MockResponse team(Exchange exchange) {
        JsonObject team = teams.get(exchange.query("teamId"));
        return team == null ? Exchange.error(404, "No team " + exchange.query("teamId") + ".")
                : Exchange.json(200, team);
    }

    /** GET /controller/management/agent/personnel/roles?personnelId= : that person's roles. */
    MockResponse roles(Exchange exchange) {
        JsonArray personRoles = new JsonArray();
        if (personnelId.equals(exchange.query("personnelId"))) {
            for (JsonElement role : roles) {
                JsonObject entry = new JsonObject();
                entry.add("rolename", role);
                personRoles.add(entry);
            }
        }
        JsonObject data = new JsonObject();
        data.add("personRoles", personRoles);
        return Exchange.success(data);
    }

    /** GET /controller/dashboard/agent/admin/getRoles?roles=A[,B] : the orgs of each asked role. */
    MockResponse adminRoles(Exchange exchange) {
        JsonObject data = new JsonObject();
        String asked = exchange.query("roles");
        for (String role : asked == null ? new String[0] : asked.split(",")) {
            JsonArray organizations = new JsonArray();
            JsonArray held = adminRoles.getAsJsonArray(role.trim());
            if (held != null) {
                for (JsonElement organization : held) {
                    JsonObject entry = organization.getAsJsonObject().deepCopy();
                    entry.addProperty("personnelId", personnelId);
                    organizations.add(entry);
                }
            }
            data.add(role.trim(), organizations);
        }
        return Exchange.success(data);
    }

    /**
     * GET /controller/dashboard/contact/zapScoreType. The app reads this one setting under two
     * spellings (UserRetrofitService's ZapScoreType and TaskService's ZapScoreResponse), so both
     * are given.
     */
    MockResponse zapScoreType(Exchange exchange) {
        JsonObject data = new JsonObject();
        data.addProperty("usePercentileZapScores", usePercentileZapScores);
        data.addProperty("userPercentileZapScores", usePercentileZapScores);
        return Exchange.success(data);
    }

    /** GET /controller/dashboard/navBar/notifications : newest first, sentDate in epoch ms. */
    MockResponse notifications(Exchange exchange) {
        List<JsonObject> sorted = new ArrayList<>(notifications);
        sorted.sort((a, b) -> Long.compare(b.get("sentAt").getAsLong(), a.get("sentAt").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject notification : sorted) {
            JsonObject contact = contact(notification);
            JsonObject entry = new JsonObject();
            entry.add("id", notification.get("id"));
            entry.addProperty("personnelId", Integer.parseInt(personnelId));
            entry.addProperty("clientId", contact == null ? 0 : contact.get("clientId").getAsInt());
            entry.addProperty("clientAgentId", contact == null ? 0 : contact.get("clientAgentId").getAsInt());
            entry.add("notificationType", notification.get("notificationType"));
            entry.add("notificationTypeString", notification.get("notificationTypeString"));
            entry.add("notificationRead", notification.get("notificationRead"));
            entry.add("subject", notification.get("subject"));
            entry.add("recordId", notification.get("recordId"));
            entry.add("recordDetails", notification.get("recordDetails"));
            entry.add("sentDate", notification.get("sentAt"));
            list.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("notification", list);
        return Exchange.success(data);
    }

    /** POST /controller/dashboard/navBar/notifications : marks all of them read. */
    MockResponse readNotifications(Exchange exchange) {
        for (JsonObject notification : notifications) {
            notification.addProperty("notificationRead", true);
        }
        return Exchange.success(null);
    }

    /** POST /controller/zapMobileNotification/storeToken, JSON StoreToken of this agent. */
    MockResponse storeToken(Exchange exchange) {
        JsonObject token;
        try {
            token = Exchange.GSON.fromJson(exchange.body, JsonObject.class);
        } catch (RuntimeException e) {
            token = null;
        }
        if (token == null || !token.has("token") || token.get("token").isJsonNull()) {
            return Exchange.error(200, "A token is required.");
        }
        if (!token.has("agentId") || !personnelId.equals(token.get("agentId").getAsString())) {
            return Exchange.error(200, "agentId is not the signed-in agent.");
        }
        token.addProperty("active", true);
        pushTokens.put(token.get("token").getAsString(), token);
        return Exchange.success(token);
    }

    /** POST /controller/zapMobileNotification/suspendToken?agentId=&token= */
    MockResponse suspendToken(Exchange exchange) {
        JsonObject token = pushTokens.get(exchange.query("token"));
        if (token == null || !token.get("agentId").getAsString().equals(exchange.query("agentId"))) {
            return Exchange.error(200, "No such token is registered for this agent.");
        }
        token.addProperty("active", false);
        return Exchange.success(token);
    }

    /**
     * The records of one array of the file; their ...Days fields (with "time") and ...Hours
     * fields become ...At fields in epoch ms, counted from now.
     */
    private static List<JsonObject> records(JsonObject file, String name) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : file.getAsJsonArray(name)) {
            JsonObject record = element.getAsJsonObject();
            for (String key : new ArrayList<>(record.keySet())) {
                if (key.endsWith("Days")) {
                    LocalTime time = record.has("time") ? LocalTime.parse(record.get("time").getAsString())
                            : LocalTime.NOON;
                    long at = LocalDate.now().plusDays(record.get(key).getAsLong()).atTime(time)
                            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                    record.addProperty(key.substring(0, key.length() - 4) + "At", at);
                } else if (key.endsWith("Hours")) {
                    long at = System.currentTimeMillis() + record.get(key).getAsLong() * 3_600_000L;
                    record.addProperty(key.substring(0, key.length() - 5) + "At", at);
                }
            }
            records.add(record);
        }
        return records;
    }
}
