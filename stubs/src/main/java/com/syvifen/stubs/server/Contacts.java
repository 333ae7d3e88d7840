// Part of the stand-in back end (see StubServer): stands in for the monolith's contact calls
// (/controller/dashboard/contact/*: the contact search, a contact's information, zap score,
// activity and history, getting in touch by call, e-mail, text and touchpoint note, tags; the
// welcome, review and share-app e-mails; the script library; a contact's business lists are
// Search's requests of that contact)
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
        List<JsonObject> items = newestFirst(array(contact, "history"));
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
     * GET /controller/office365email/getEmails?clientAgentId&emailAddress&resultsPerPage[&skip]: the
     * e-mails of the agent's mailbox exchanged with that address of the contact (its "mailbox"
     * records), newest first, from skip; nextLink is the next page's address while more remain.
     */
    MockResponse mailbox(Exchange exchange) {
        JsonObject contact = contact(exchange.query("clientAgentId"));
        if (contact == null) {
            return unknown(exchange.query("clientAgentId"));
        }
        String address = String.valueOf(exchange.query("emailAddress"));
        List<JsonObject> items = newestFirst(array(contact, "mailbox"));
        items.removeIf(item -> !text(item, "address").equalsIgnoreCase(address));
        int size = exchange.queryInt("resultsPerPage", items.size());
        int from = Math.max(0, exchange.queryInt("skip", 0));
        String agentEmail = text(agent.file.getAsJsonObject("user"), "primaryEmail");
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + size); i++) {
            JsonObject item = items.get(i);
            boolean sent = "Sent".equals(text(item, "emailType"));
            JsonArray to = new JsonArray();
            to.add(sent ? address : agentEmail);
            JsonObject row = new JsonObject();
            row.addProperty("author", sent ? text(agent.file.getAsJsonObject("user"), "fullName") : agent.clientName(contact));
            row.add("subject", item.get("subject"));
            row.add("body", item.get("body"));
            row.add("emailType", item.get("emailType"));
            row.add("toRecipients", to);
            row.add("conversationId", item.get("conversationId"));
            row.addProperty("receivedDateTime", createdAt(item) / 1000);
            row.addProperty("sentDateTime", createdAt(item) / 1000);
            row.addProperty("createdDate", createdAt(item));
            page.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("emailList", page);
        if (from + size < items.size()) {
            data.addProperty("nextLink", exchange.url.newBuilder().setQueryParameter("skip", String.valueOf(from + size)).build().toString());
        }
        return Exchange.success(data);
    }

    /**
     * POST /controller/dashboard/contact/call/notes?clientAgentId&isSuccess&callNote&callNumber
     * [&followupQueueId]&scriptId: the call goes in the contact's history.
     */
    MockResponse callNote(Exchange exchange) {
        JsonObject contact = contact(exchange.query("clientAgentId"));
        if (contact == null) {
            return unknown(exchange.query("clientAgentId"));
        }
        boolean reached = "true".equals(exchange.query("isSuccess"));
        JsonObject item = touch(contact, "CALL", reached ? "Phone call: reached" : "Phone call: not reached",
                String.valueOf(exchange.query("callNote")).trim() + " (" + exchange.query("callNumber") + ")");
        item.addProperty("isPhoneCall", 1);
        item.addProperty("isSuccessfulPhone", reached ? 1 : 0);
        return Exchange.success(new JsonObject());
    }

    /**
     * POST /controller/dashboard/contact/sendContactEmail?clientAgentId&subject&toEmailAddress&
     * scriptId&plainText[&followupQueueId], body text/plain: the URL-encoded text. To one of the
     * contact's addresses only.
     */
    MockResponse sendEmail(Exchange exchange) {
        JsonObject contact = contact(exchange.query("clientAgentId"));
        if (contact == null) {
            return unknown(exchange.query("clientAgentId"));
        }
        String to = exchange.query("toEmailAddress");
        boolean known = false;
        for (JsonElement email : array(contact, "emails")) {
            known |= email.getAsJsonObject().get("contact").getAsString().equalsIgnoreCase(String.valueOf(to));
        }
        if (!known) {
            return Exchange.error(200, to + " is not an address of this contact.");
        }
        JsonObject item = touch(contact, "EMAIL", exchange.query("subject"), urlDecoded(exchange.body));
        item.addProperty("emailType", "Sent");
        return Exchange.success(new JsonObject());
    }

    /** POST /controller/dashboard/contact/touchPointNote?clientAgentId&touchPointNote[&followupDashboardQueueId] */
    MockResponse touchpointNote(Exchange exchange) {
        JsonObject contact = contact(exchange.query("clientAgentId"));
        if (contact == null) {
            return unknown(exchange.query("clientAgentId"));
        }
        String note = exchange.query("touchPointNote");
        if (note == null || note.trim().isEmpty()) {
            return Exchange.error(200, "A note is required.");
        }
        touch(contact, "NOTE", "Touchpoint note", note.trim());
        return Exchange.success(new JsonObject());
    }

    /** POST /controller/dashboard/contact/sms?clientAgentId&phoneNumber&body: R{smsSaved: "true"}. */
    MockResponse sms(Exchange exchange) {
        JsonObject contact = contact(exchange.query("clientAgentId"));
        if (contact == null) {
            return unknown(exchange.query("clientAgentId"));
        }
        touch(contact, "SMS", "Text message to " + exchange.query("phoneNumber"), String.valueOf(exchange.query("body")));
        JsonObject data = new JsonObject();
        data.addProperty("smsSaved", "true");
        return Exchange.success(data);
    }

    private static String urlDecoded(String text) {
        try {
            return java.net.URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /** Adds an item to the contact's history, now, and makes now its last contact. */
    private JsonObject touch(JsonObject contact, String type, String subject, String body) {
        JsonArray history = array(contact, "history");
        int id = 4001;
        for (JsonObject other : agent.contacts.values()) {
            for (JsonElement item : array(other, "history")) {
                id = Math.max(id, item.getAsJsonObject().get("id").getAsInt() + 1);
            }
        }
        long now = System.currentTimeMillis();
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("journalEntryType", type);
        item.addProperty("subject", subject);
        item.addProperty("body", body);
        item.addProperty("createdAt", now);
        history.add(item);
        contact.addProperty("lastContactAt", now);
        return item;
    }

    /**
     * GET /controller/management/contact/email/content?clientAgentId&isNewCustomer: the agent's
     * e-mails to the contact (welcome, review, share app) from account.json's "agentEmails",
     * with the contact's and agent's names and the contact's sign-in link.
     */
    MockResponse emailContent(Exchange exchange) {
        JsonObject contact = contact(exchange.query("clientAgentId"));
        if (contact == null) {
            return unknown(exchange.query("clientAgentId"));
        }
        JsonObject emails = agent.file.getAsJsonObject("agentEmails");
        JsonObject user = agent.file.getAsJsonObject("user");
        JsonObject email = new JsonObject();
        email.add("clientFirstName", contact.get("firstName"));
        email.add("agentFirstName", user.get("firstName"));
        email.add("agentLastName", user.get("lastName"));
        email.addProperty("compName", user.getAsJsonObject("rfgInfo").get("companyName").getAsString());
        email.addProperty("emailType", "true".equals(exchange.query("isNewCustomer")) ? "NEW_CUSTOMER" : "CUSTOMER");
        email.addProperty("defaultWelcomeMessage", emails.get("welcomeMessage").getAsString()
                .replace("{first}", text(contact, "firstName")).replace("{agent}", text(user, "fullName")));
        for (String key : new String[] {"emailSubject", "emailReviewSubject", "emailMobileSubject", "primaryColor",
                "reviewUrl", "mobileAppUrl", "appDisplayUrl", "emailUrl"}) {
            email.add(key, emails.get(key));
        }
        email.addProperty("signInLink", emails.get("signInUrl").getAsString() + "?clientId=" + text(contact, "clientId"));
        email.addProperty("passResetLink", emails.get("passResetUrl").getAsString() + "?clientId=" + text(contact, "clientId"));
        return Exchange.success(email);
    }

    /**
     * POST /controller/management/contact/email/zap/preview?clientId&subject&url&body: R{message}, the
     * e-mail as the contact will see it (clientId: the app sends the clientAgentId).
     */
    MockResponse emailPreview(Exchange exchange) {
        JsonObject contact = byClient(exchange.query("clientId"));
        if (contact == null) {
            return unknown(exchange.query("clientId"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("message", html(contact, exchange.query("subject"), exchange.query("url"), exchange.query("body")));
        return Exchange.success(data);
    }

    /** POST /controller/management/contact/email/zap/send?clientId&subject&url&body: sent, in the history. */
    MockResponse emailSend(Exchange exchange) {
        JsonObject contact = byClient(exchange.query("clientId"));
        if (contact == null) {
            return unknown(exchange.query("clientId"));
        }
        if (array(contact, "emails").size() == 0) {
            return Exchange.error(200, "The contact has no e-mail address.");
        }
        JsonObject item = touch(contact, "EMAIL", exchange.query("subject"), exchange.query("body"));
        item.addProperty("emailType", "Sent");
        return Exchange.success(new JsonObject());
    }

    private String html(JsonObject contact, String subject, String url, String body) {
        return "<html><body><h2>" + subject + "</h2><p>" + String.valueOf(body).replace("\n", "<br>")
                + "</p><p><a href=\"" + url + "\">" + url + "</a></p><p>" + text(agent.file, "signature")
                + "</p><p style=\"font-size:small\">To " + agent.clientName(contact) + "</p></body></html>";
    }

    /** The contact of a clientAgentId, or else of a clientId. */
    private JsonObject byClient(String id) {
        JsonObject contact = contact(id);
        if (contact == null) {
            for (JsonObject other : agent.contacts.values()) {
                if (text(other, "clientId").equals(id)) {
                    contact = other;
                }
            }
        }
        return contact;
    }

    /** GET /controller/dashboard/contact/tags: the agent's tags (account.json's "agentTags"). */
    MockResponse tags(Exchange exchange) {
        JsonArray tags = new JsonArray();
        for (JsonElement element : array(agent.file, "agentTags")) {
            JsonObject tag = new JsonObject();
            tag.add("title", element.getAsJsonObject().get("title"));
            tag.addProperty("agentId", Integer.parseInt(agent.personnelId));
            tag.add("clientAgentTagId", element.getAsJsonObject().get("tagId"));
            tags.add(tag);
        }
        JsonObject data = new JsonObject();
        data.add("tags", tags);
        return Exchange.success(data);
    }

    /** POST /controller/dashboard/contact/tag?clientAgentId&tagTitle: the tag (new to the agent or not) on the contact. */
    MockResponse addTag(Exchange exchange) {
        JsonObject contact = contact(exchange.query("clientAgentId"));
        String title = exchange.query("tagTitle");
        if (contact == null || title == null || title.trim().isEmpty()) {
            return Exchange.error(200, "A contact and a tag title are required.");
        }
        JsonObject tag = null;
        int tagId = 40;
        for (JsonElement element : array(agent.file, "agentTags")) {
            JsonObject known = element.getAsJsonObject();
            tagId = Math.max(tagId, known.get("tagId").getAsInt());
            if (known.get("title").getAsString().equalsIgnoreCase(title.trim())) {
                tag = known;
            }
        }
        if (tag == null) {
            tag = new JsonObject();
            tag.addProperty("tagId", tagId + 1);
            tag.addProperty("title", title.trim());
            array(agent.file, "agentTags").add(tag);
        }
        int mapId = 600;
        for (JsonObject other : agent.contacts.values()) {
            for (JsonElement mapping : array(other, "tags")) {
                if (other == contact && mapping.getAsJsonObject().get("tagId").equals(tag.get("tagId"))) {
                    return Exchange.success(null);
                }
                mapId = Math.max(mapId, mapping.getAsJsonObject().get("mapId").getAsInt());
            }
        }
        JsonObject mapping = new JsonObject();
        mapping.addProperty("mapId", mapId + 1);
        mapping.add("tagId", tag.get("tagId"));
        mapping.add("title", tag.get("title"));
        array(contact, "tags").add(mapping);
        return Exchange.success(null);
    }

    /** DELETE /controller/dashboard/contact/tagMapping/{tagMappingId}: the tag off its contact. */
    MockResponse removeTag(Exchange exchange) {
        String mapId = lastSegment(exchange);
        for (JsonObject contact : agent.contacts.values()) {
            JsonArray tags = array(contact, "tags");
            for (int i = 0; i < tags.size(); i++) {
                if (tags.get(i).getAsJsonObject().get("mapId").getAsString().equals(mapId)) {
                    tags.remove(i);
                    return Exchange.success(null);
                }
            }
        }
        return Exchange.error(200, "No tag mapping " + mapId + ".");
    }

    /**
     * POST /controller/dashboard/scriptLibrary/displayedScripts, JSON ScriptWrapper: the scripts
     * (account.json's "scripts") of scriptType (EMAIL, PHONE) with searchString in their subject
     * or text, page (from 0) of resultsPerPage.
     */
    MockResponse scripts(Exchange exchange) {
        JsonObject wrapper = Exchange.GSON.fromJson(exchange.body, JsonObject.class);
        String type = text(wrapper, "scriptType");
        String search = text(wrapper, "searchString").toLowerCase(Locale.US);
        JsonArray all = array(agent.file, "scripts");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : all) {
            JsonObject script = element.getAsJsonObject();
            if ((type.isEmpty() || type.equalsIgnoreCase(text(script, "scriptType")))
                    && (text(script, "subject") + " " + text(script, "script")).toLowerCase(Locale.US).contains(search)) {
                found.add(script);
            }
        }
        int size = wrapper.has("resultsPerPage") ? wrapper.get("resultsPerPage").getAsInt() : found.size();
        int from = Math.max(0, (wrapper.has("page") ? wrapper.get("page").getAsInt() : 0) * size);
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            JsonObject script = found.get(i);
            JsonObject row = new JsonObject();
            row.add("scriptId", script.get("scriptId"));
            row.add("subject", script.get("subject"));
            row.add("description", script.get("script"));
            row.add("script", script.get("script"));
            row.addProperty("author", text(agent.file.getAsJsonObject("user"), "fullName"));
            row.addProperty("canEdit", true);
            row.addProperty("canDelete", true);
            page.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("scripts", page);
        data.addProperty("scriptTotalCount", all.size());
        data.addProperty("filteredScriptCount", found.size());
        data.addProperty("scriptCount", page.size());
        return Exchange.success(data);
    }

    /**
     * GET /controller/dashboard/scriptLibrary/script/expanded?scriptId&clientAgentId: the script
     * with {first}, {last} (the contact's names) and {agent} (the agent's name) filled in.
     */
    MockResponse expandedScript(Exchange exchange) {
        JsonObject contact = contact(exchange.query("clientAgentId"));
        JsonObject script = null;
        for (JsonElement element : array(agent.file, "scripts")) {
            if (element.getAsJsonObject().get("scriptId").getAsString().equals(exchange.query("scriptId"))) {
                script = element.getAsJsonObject();
            }
        }
        if (contact == null || script == null) {
            return Exchange.error(200, "No script " + exchange.query("scriptId") + " for contact " + exchange.query("clientAgentId") + ".");
        }
        JsonObject data = new JsonObject();
        data.addProperty("subject", fill(text(script, "subject"), contact));
        data.addProperty("script", fill(text(script, "script"), contact));
        return Exchange.success(data);
    }

    private String fill(String text, JsonObject contact) {
        return text.replace("{first}", text(contact, "firstName")).replace("{last}", text(contact, "lastName"))
                .replace("{agent}", text(agent.file.getAsJsonObject("user"), "fullName"));
    }

    /**
     * POST /file-management/image (microservices), multipart: "metadata" (JSON originalFileName,
     * agentId) and "file": bare Image{fileId, s3FileUrl, originalFileName, dateCreated, dateUpdated}.
     */
    MockResponse uploadImage(Exchange exchange) {
        if (!sessions.hasAccessToken(exchange)) {
            return Exchange.json(401, new JsonObject());
        }
        java.util.regex.Matcher file = java.util.regex.Pattern.compile("name=\"file\"; filename=\"([^\"]+)\"").matcher(exchange.body);
        if (!file.find()) {
            return Exchange.json(400, new JsonObject());
        }
        String fileId = java.util.UUID.nameUUIDFromBytes(exchange.body.getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString();
        String now = Instant.now().toString();
        JsonObject image = new JsonObject();
        image.addProperty("fileId", fileId);
        image.addProperty("s3FileUrl", "https://files.homeportal.example/images/" + fileId + "/" + file.group(1));
        image.addProperty("originalFileName", file.group(1));
        image.addProperty("dateCreated", now);
        image.addProperty("dateUpdated", now);
        return Exchange.json(200, image);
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
        info.addProperty("hasPrimaryAgent", true);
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
        info.addProperty("scriptId", contact.has("scriptId") ? contact.get("scriptId").getAsInt() : 0);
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

    /** The history or mailbox items, newest first. */
    private static List<JsonObject> newestFirst(JsonArray records) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : records) {
            items.add(element.getAsJsonObject());
        }
        items.sort(Comparator.comparingLong((JsonObject item) -> createdAt(item)).reversed());
        return items;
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
