// Part of the stand-in back end (see StubServer): stands in for the monolith's contact calls
// (/controller/dashboard/contact/*: the contact search, a contact's information, zap score,
// activity and history, getting in touch by call, e-mail, text and touchpoint note, tags; the
// welcome, review and share-app e-mails; the script library; the business lists of a contact)
// and for the microservices' contact record (/contact-management-update/v1/contact/{id}) and
// image upload (/file-management/image). It works on AgentData's contact records (account.json's
// "contacts"; their fields are described in account.json's "_contacts"), searched, sorted and
// paged as asked, and records what the agent sends in the contact's history.
package com.syvifen.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

final class Contacts {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);

    private final AgentData agent;
    private final Sessions sessions;

    Contacts(AgentData agent, Sessions sessions) {
        this.agent = agent;
        this.sessions = sessions;
    }

    /**
     * POST /controller/dashboard/contact/advContactSearch?beginRow&numberPerPage&sortField&sortOrder,
     * JSON ContactListFilterBody: the contacts the filter keeps (contactRelationship, clientType,
     * leadType, searchString over name, e-mails and phones), sorted, from row beginRow.
     * totalCount: all the agent's contacts; count: all that match.
     */
    MockResponse search(Exchange exchange) {
        JsonObject filter = exchange.body.isEmpty() ? new JsonObject()
                : Exchange.GSON.fromJson(exchange.body, JsonObject.class);
        List<String> relationships = new ArrayList<>();
        if (filter.has("contactRelationship") && filter.get("contactRelationship").isJsonArray()) {
            for (JsonElement relationship : filter.getAsJsonArray("contactRelationship")) {
                relationships.add(relationship.getAsString());
            }
        }
        String clientType = given(filter, "clientType");
        String leadType = given(filter, "leadType");
        String search = given(filter, "searchString");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject contact : agent.contacts.values()) {
            if ((relationships.isEmpty() || relationships.contains(text(contact, "relationship")))
                    && (clientType == null || clientType.equalsIgnoreCase(text(contact, "clientType")))
                    && (leadType == null || leadType.equalsIgnoreCase(text(contact, "leadType")))
                    && (search == null || matches(contact, search.toLowerCase(Locale.US)))) {
                rows.add(contact);
            }
        }
        rows.sort(order(exchange.query("sortField"), exchange.query("sortOrder")));
        int from = Math.max(0, exchange.queryInt("beginRow", 0));
        int size = exchange.queryInt("numberPerPage", rows.size());
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            page.add(info(rows.get(i), false));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", agent.contacts.size());
        data.addProperty("count", rows.size());
        data.add("ContactList", page);
        return Exchange.success(data);
    }

    /** GET /controller/dashboard/contact/information?clientAgentId[&includeSignature=true] */
    MockResponse information(Exchange exchange) {
        JsonObject contact = contact(exchange.query("clientAgentId"));
        if (contact == null) {
            return unknown(exchange.query("clientAgentId"));
        }
        JsonObject data = new JsonObject();
        data.add("contactInfo", info(contact, true));
        return Exchange.success(data);
    }

    /** GET /contact-management-update/v1/contact/{clientAgentId}: the microservice's ContactInfoMicro. */
    MockResponse micro(Exchange exchange) {
        if (!sessions.hasAccessToken(exchange)) {
            return Exchange.json(401, new JsonObject());
        }
        JsonObject contact = contact(lastSegment(exchange));
        if (contact == null) {
            return Exchange.json(404, new JsonObject());
        }
        int id = contact.get("clientAgentId").getAsInt();
        String guid = text(contact, "contactGuid");
        JsonObject micro = new JsonObject();
        micro.addProperty("id", guid);
        JsonObject details = contact.has("details") ? contact.getAsJsonObject("details").deepCopy() : new JsonObject();
        details.addProperty("clientAgentId", id);
        details.addProperty("contactGuid", guid);
        micro.add("contactDetails", details);
        micro.add("contactPartners", owned(contact, "partners", id, guid));
        micro.add("contactLocations", owned(contact, "locations", id, guid));
        micro.add("contactSocialMedias", owned(contact, "socialMedias", id, guid));
        return Exchange.json(200, micro);
    }

    /** GET /controller/dashboard/followUpContact/getZapScoreData/{clientAgentId} */
    MockResponse zapScoreData(Exchange exchange) {
        JsonObject contact = contact(lastSegment(exchange));
        if (contact == null) {
            return unknown(lastSegment(exchange));
        }
        JsonObject data = new JsonObject();
        data.add("zapScoreData", array(contact, "zapScoreData"));
        return Exchange.success(data);
    }

    /** GET /controller/dashboard/contact/savedSearches/{clientAgentId}: R{"saved searches", totalCount}. */
    MockResponse savedSearches(Exchange exchange) {
        return activity(exchange, "savedSearches", "saved searches");
    }

    /** GET /controller/dashboard/contact/savedHomes/{clientAgentId} */
    MockResponse savedHomes(Exchange exchange) {
        return activity(exchange, "savedHomes", "saved homes");
    }

    /** GET /controller/dashboard/contact/viewedHomes/{clientAgentId} */
    MockResponse viewedHomes(Exchange exchange) {
        return activity(exchange, "viewedHomes", "viewed homes");
    }

    /** One of the contact's activity lists, with the signed-in agent and lastSavedDate filled in. */
    private MockResponse activity(Exchange exchange, String key, String name) {
        JsonObject contact = contact(lastSegment(exchange));
        if (contact == null) {
            return unknown(lastSegment(exchange));
        }
        JsonArray list = array(contact, key).deepCopy();
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            item.addProperty("loggedInPersonnelId", agent.personnelId);
            if (item.has("lastSavedDays")) {
                item.addProperty("lastSavedDate", day(System.currentTimeMillis()
                        + item.remove("lastSavedDays").getAsLong() * 24 * 3_600_000L));
            }
        }
        JsonObject data = new JsonObject();
        data.add(name, list);
        data.addProperty("totalCount", list.size());
        return Exchange.success(data);
    }

    /**
     * GET /controller/dashboard/contact/history?clientAgentId&page(from 0)&resultsPerPage: the
     * contact's history, newest first, R{HistoryList, count (all of them)}.
     */
    MockResponse history(Exchange exchange) {
        JsonObject contact = contact(exchange.query("clientAgentId"));
        if (contact == null) {
            return unknown(exchange.query("clientAgentId"));
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : array(contact, "history")) {
            items.add(element.getAsJsonObject());
        }
        items.sort(Comparator.comparingLong((JsonObject item) -> createdAt(item)).reversed());
        int size = exchange.queryInt("resultsPerPage", items.size());
        int from = Math.max(0, exchange.queryInt("page", 0) * size);
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + size); i++) {
            JsonObject item = items.get(i);
            JsonObject row = new JsonObject();
            long at = createdAt(item);
            row.add("id", item.get("id"));
            row.addProperty("noteId", item.get("id").getAsString());
            row.addProperty("author", agent.file.getAsJsonObject("user").get("fullName").getAsString());
            row.add("subject", item.get("subject"));
            row.add("body", item.get("body"));
            row.addProperty("emailType", text(item, "emailType"));
            row.addProperty("journalEntryType", text(item, "journalEntryType"));
            row.addProperty("isPhoneCall", item.has("isPhoneCall") ? item.get("isPhoneCall").getAsInt() : 0);
            row.addProperty("isSuccessfulPhone", item.has("isSuccessfulPhone") ? item.get("isSuccessfulPhone").getAsInt() : 0);
            row.addProperty("messageType", 0);
            row.addProperty("admin", false);
            row.addProperty("createdDate", at);
            row.addProperty("createDateString", day(at));
            page.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("HistoryList", page);
        data.addProperty("count", items.size());
        return Exchange.success(data);
    }

    /**
     * GET /controller/dashboard/business/{showings|requestInfo|listingAppointments}?beginRow&
     * numberPerPage&searchString[&clientAgentId]: the agent's requests of that kind (of that
     * contact when clientAgentId is given and not -1), newest first. The list's key comes first
     * (the app's search reads the first key); then its count and totalCount.
     */
    MockResponse business(Exchange exchange) {
        String kind = lastSegment(exchange);
        String type = kind.equals("showings") ? "SHOWING" : kind.equals("requestInfo") ? "HOME_INFO" : "LISTING";
        String key = kind.equals("showings") ? "showings" : kind.equals("requestInfo") ? "HomeInfoRequest" : "listingAppointment";
        String countKey = kind.equals("showings") ? "visitCount" : kind.equals("requestInfo") ? "requestinforCount" : "appointmentCount";
        String clientAgentId = exchange.query("clientAgentId");
        boolean ofContact = clientAgentId != null && !clientAgentId.isEmpty() && !"-1".equals(clientAgentId);
        String search = exchange.query("searchString");
        search = search == null || search.isEmpty() ? null : search.toLowerCase(Locale.US);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject request : agent.requests) {
            String name = agent.clientName(request);
            if (type.equals(text(request, "type"))
                    && (!ofContact || clientAgentId.equals(text(request, "clientAgentId")))
                    && (search == null || (name + " " + text(request, "address") + " " + text(request, "title"))
                            .toLowerCase(Locale.US).contains(search))) {
                rows.add(request);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("dateAt").getAsLong()).reversed());
        int from = Math.max(0, exchange.queryInt("beginRow", 0));
        int size = exchange.queryInt("numberPerPage", rows.size());
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            JsonObject request = rows.get(i);
            JsonObject contact = agent.contact(request);
            JsonObject row = new JsonObject();
            row.addProperty("requestId", request.get("id").getAsString());
            row.add("clientAgentId", request.get("clientAgentId"));
            row.addProperty("clientId", contact == null ? "" : contact.get("clientId").getAsString());
            row.addProperty("clientName", agent.clientName(request));
            row.add("clientNote", request.get("note"));
            row.add("status", request.get("status"));
            row.add("requestStatus", request.get("status"));
            String address = text(request, "address");
            row.addProperty("streetAddress", address.contains(",") ? address.substring(0, address.indexOf(',')) : address);
            row.add("title", request.get("title"));
            row.addProperty("requestDate", day(request.get("dateAt").getAsLong()));
            row.addProperty("agentId", agent.personnelId);
            page.add(row);
        }
        JsonObject data = new JsonObject();
        data.add(key, page);
        data.addProperty(countKey, rows.size());
        data.addProperty("totalCount", rows.size());
        return Exchange.success(data);
    }

    /**
     * A contact as the monolith describes it (ContactInfoMono / ContactInfo): name, scores,
     * dates (lastContactDate epoch ms as text, lastLoginDate epoch ms), relationship, type,
     * phones and e-mails (as lists and as contactPhone / contactAddress), tags.
     */
    private JsonObject info(JsonObject contact, boolean full) {
        JsonObject info = new JsonObject();
        int id = contact.get("clientAgentId").getAsInt();
        info.addProperty("clientAgentId", id);
        info.add("clientId", contact.get("clientId"));
        info.addProperty("agentId", Integer.parseInt(agent.personnelId));
        info.add("firstName", contact.get("firstName"));
        info.add("lastName", contact.get("lastName"));
        info.addProperty("fullName", agent.clientName(contact));
        info.add("zapScore", contact.get("zapScore"));
        info.addProperty("medianHomePrice", medianPrice(contact));
        info.addProperty("primary", true);
        info.addProperty("starred", contact.has("starred") && contact.get("starred").getAsBoolean());
        if (contact.has("lastContactAt")) {
            info.addProperty("lastContactDate", contact.get("lastContactAt").getAsString());
        }
        if (contact.has("lastLoginAt")) {
            info.add("lastLoginDate", contact.get("lastLoginAt"));
        }
        if (contact.has("createAt")) {
            info.addProperty("createDate", day(contact.get("createAt").getAsLong()));
        }
        info.add("notes", contact.get("profileNote"));
        info.add("source", contact.get("leadSource"));
        info.add("leadType", contact.get("leadType"));
        info.add("clientType", contact.get("clientType"));
        info.add("contactRelationDesc", contact.get("relationship"));
        info.add("followupDashboardQueueId", contact.get("followupDashboardQueueId"));
        JsonArray phones = array(contact, "phones");
        JsonArray emails = array(contact, "emails");
        info.addProperty("phoneContact", phones.size() > 0);
        info.addProperty("emailContact", emails.size() > 0);
        JsonArray phoneNumbers = new JsonArray();
        for (JsonElement phone : phones) {
            phoneNumbers.add(phone.getAsJsonObject().get("contact"));
        }
        JsonArray emailAddresses = new JsonArray();
        for (JsonElement email : emails) {
            emailAddresses.add(email.getAsJsonObject().get("contact"));
        }
        info.add("phoneNumbers", phoneNumbers);
        info.add("emailAddresses", emailAddresses);
        JsonObject contactPhone = new JsonObject();
        contactPhone.add("phone", phones.deepCopy());
        info.add("contactPhone", contactPhone);
        JsonObject contactAddress = new JsonObject();
        contactAddress.add("primaryEmail", emailAddresses.size() > 0 ? emailAddresses.get(0) : null);
        contactAddress.add("emailAddress", emails.deepCopy());
        info.add("contactAddress", contactAddress);
        info.add("clientAgentTags", tagsOf(contact));
        if (full) {
            info.add("agentSignature", agent.file.get("signature"));
        }
        return info;
    }

    /** The contact's tags as ClientAgentTag records. */
    JsonArray tagsOf(JsonObject contact) {
        JsonArray tags = new JsonArray();
        for (JsonElement element : array(contact, "tags")) {
            JsonObject mapping = element.getAsJsonObject();
            JsonObject tag = new JsonObject();
            tag.add("title", mapping.get("title"));
            tag.addProperty("agentId", Integer.parseInt(agent.personnelId));
            tag.add("clientAgentId", contact.get("clientAgentId"));
            tag.add("clientAgentTagId", mapping.get("tagId"));
            tag.add("clientAgentTagMapId", mapping.get("mapId"));
            tags.add(tag);
        }
        return tags;
    }

    private static boolean matches(JsonObject contact, String search) {
        StringBuilder text = new StringBuilder(text(contact, "firstName") + " " + text(contact, "lastName"));
        for (String key : new String[] {"phones", "emails"}) {
            for (JsonElement entry : array(contact, key)) {
                text.append(' ').append(entry.getAsJsonObject().get("contact").getAsString());
            }
        }
        return text.toString().toLowerCase(Locale.US).contains(search);
    }

    /** The order of sortField (zapScore when absent), ASC or DESC; names by last then first name. */
    private static Comparator<JsonObject> order(String field, String direction) {
        Comparator<JsonObject> order;
        switch (field == null ? "zapScore" : field) {
            case "name":
                order = Comparator.comparing((JsonObject c) -> text(c, "lastName").toLowerCase(Locale.US))
                        .thenComparing(c -> text(c, "firstName").toLowerCase(Locale.US));
                break;
            case "lastContact":
                order = Comparator.comparingLong(c -> number(c, "lastContactAt"));
                break;
            case "lastLogin":
                order = Comparator.comparingLong(c -> number(c, "lastLoginAt"));
                break;
            case "create":
                order = Comparator.comparingLong(c -> number(c, "createAt"));
                break;
            case "priorityContact":
                order = Comparator.comparing((JsonObject c) -> c.has("starred") && c.get("starred").getAsBoolean())
                        .thenComparingLong(c -> number(c, "zapScore"));
                break;
            default:
                order = Comparator.comparingLong(c -> number(c, "zapScore"));
        }
        return "DESC".equalsIgnoreCase(direction) ? order.reversed() : order;
    }

    /** The record of a clientAgentId given as text, or null. */
    JsonObject contact(String clientAgentId) {
        try {
            return clientAgentId == null ? null : agent.contacts.get(Integer.parseInt(clientAgentId.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The monolith's answer for a contact it doesn't hold. */
    static MockResponse unknown(String clientAgentId) {
        return Exchange.error(200, "No contact " + clientAgentId + ".");
    }

    static String lastSegment(Exchange exchange) {
        List<String> segments = exchange.url.pathSegments();
        return segments.get(segments.size() - 1);
    }

    private static JsonArray owned(JsonObject contact, String key, int id, String guid) {
        JsonArray list = array(contact, key).deepCopy();
        for (JsonElement element : list) {
            element.getAsJsonObject().addProperty("clientAgentId", id);
            element.getAsJsonObject().addProperty("contactGuid", guid);
        }
        return list;
    }

    /** "$615,000" as 615000. */
    private static int medianPrice(JsonObject contact) {
        String price = text(contact, "medianPrice").replaceAll("[^0-9]", "");
        return price.isEmpty() ? 0 : Integer.parseInt(price);
    }

    static JsonArray array(JsonObject record, String key) {
        if (!record.has(key) || !record.get(key).isJsonArray()) {
            record.add(key, new JsonArray());
        }
        return record.getAsJsonArray(key);
    }

    /** The field as text, "" when absent. */
    static String text(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A filter's field, null when absent or empty (no narrowing). */
    private static String given(JsonObject filter, String key) {
        String value = text(filter, key);
        return value.isEmpty() ? null : value;
    }

    /** Epoch ms as MM/dd/yyyy. */
    static String day(long at) {
        return DAY.format(Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault()));
    }

    /** A history item's time: createdAt (written here) or its dateDays at its time, in epoch ms. */
    private static long createdAt(JsonObject item) {
        if (!item.has("createdAt")) {
            LocalTime time = item.has("time") ? LocalTime.parse(item.get("time").getAsString()) : LocalTime.NOON;
            item.addProperty("createdAt", LocalDate.now().plusDays(number(item, "dateDays")).atTime(time)
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
        return item.get("createdAt").getAsLong();
    }

    private static long number(JsonObject record, String key) {
        return record.has(key) ? record.get(key).getAsLong() : 0;
    }
}
