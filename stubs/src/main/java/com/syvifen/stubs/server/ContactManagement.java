// Part of the stand-in back end (see StubServer): stands in for the back ends' contact writes: a
// new contact (/controller/management/contact/new), removal, the monolith's edits of a contact's
// name and address, client type and relationship, phones and e-mails, lead sharing with the team,
// and the microservices' contact record (POST /contact-management-update/v1/contact). They change
// AgentData's contact records (fields as account.json's "_contacts" describes them), which the
// contact search, a contact's information and its microservice record (Contacts) read back.
package com.syvifen.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

final class ContactManagement {

    private final AgentData agent;
    private final Sessions sessions;

    ContactManagement(AgentData agent, Sessions sessions) {
        this.agent = agent;
        this.sessions = sessions;
    }

    /**
     * POST /controller/management/contact/new, JSON ContactCreate: a name and an e-mail or phone
     * are needed; an e-mail one of the agent's contacts has already is refused.
     */
    MockResponse create(Exchange exchange) {
        JsonObject sent = body(exchange);
        if (sent == null || (Contacts.text(sent, "firstName").trim().isEmpty() && Contacts.text(sent, "lastName").trim().isEmpty())) {
            return refused("A first or last name is required.");
        }
        JsonArray phones = new JsonArray();
        JsonArray emails = new JsonArray();
        addEntry(phones, sent, "primaryTelephoneNumber", "primaryPhoneType");
        addEntry(phones, sent, "telephoneNumber2", "phoneType2");
        addEntry(phones, sent, "telephoneNumber3", "phoneType3");
        addEntry(emails, sent, "emailAddress", null);
        addEntry(emails, sent, "secondaryEmailAddress", null);
        if (phones.size() == 0 && emails.size() == 0) {
            return refused("An e-mail address or a phone number is required.");
        }
        for (JsonElement email : emails) {
            String address = email.getAsJsonObject().get("contact").getAsString();
            for (JsonObject other : agent.contacts.values()) {
                for (JsonElement known : Contacts.array(other, "emails")) {
                    if (address.equalsIgnoreCase(known.getAsJsonObject().get("contact").getAsString())) {
                        return refused(address + " is already the e-mail of " + agent.clientName(other) + ".");
                    }
                }
            }
        }
        int id = 5100;
        int clientId = 9100;
        for (JsonObject other : agent.contacts.values()) {
            id = Math.max(id, other.get("clientAgentId").getAsInt());
            clientId = Math.max(clientId, other.get("clientId").getAsInt());
        }
        id++;
        int entryId = nextEntryId();
        for (JsonArray list : new JsonArray[] {phones, emails}) {
            for (JsonElement entry : list) {
                entry.getAsJsonObject().addProperty("contact_id", String.valueOf(entryId++));
            }
        }
        JsonObject contact = new JsonObject();
        contact.addProperty("clientAgentId", id);
        contact.addProperty("clientId", clientId + 1);
        contact.addProperty("contactGuid", UUID.randomUUID().toString());
        contact.addProperty("firstName", Contacts.text(sent, "firstName").trim());
        contact.addProperty("lastName", Contacts.text(sent, "lastName").trim());
        contact.addProperty("zapScore", 0);
        contact.addProperty("medianPrice", "");
        contact.addProperty("leadSource", Contacts.text(sent, "registrationReferredBy").isEmpty()
                ? Contacts.text(sent, "sourceClient") : Contacts.text(sent, "registrationReferredBy"));
        contact.addProperty("profileNote", Contacts.text(sent, "notes"));
        contact.addProperty("clientType", clientType(Contacts.text(sent, "role")));
        contact.addProperty("leadType", Contacts.text(sent, "leadType"));
        contact.addProperty("relationship", Contacts.text(sent, "contactRelation").isEmpty() ? "New" : Contacts.text(sent, "contactRelation"));
        contact.addProperty("createAt", System.currentTimeMillis());
        contact.add("systemTags", new JsonArray());
        contact.add("phones", phones);
        contact.add("emails", emails);
        JsonObject address = new JsonObject();
        for (String key : new String[] {"streetAddress", "city", "state", "zipCode"}) {
            if (!Contacts.text(sent, key).isEmpty()) {
                address.add(key, sent.get(key));
            }
        }
        contact.add("address", address);
        contact.add("details", sent.has("contactDetailDto") && sent.get("contactDetailDto").isJsonObject()
                ? stripped(sent.getAsJsonObject("contactDetailDto")) : new JsonObject());
        JsonArray partners = new JsonArray();
        if (sent.has("contactPartnerDto") && sent.get("contactPartnerDto").isJsonObject()) {
            JsonObject partner = stripped(sent.getAsJsonObject("contactPartnerDto"));
            partner.addProperty("guid", UUID.randomUUID().toString());
            partners.add(partner);
        }
        contact.add("partners", partners);
        contact.add("locations", withGuids(sent, "contactLocationDtos"));
        contact.add("socialMedias", withGuids(sent, "contactSocialMediaDtos"));
        if (sent.has("addAsTeamLead") && !sent.get("addAsTeamLead").isJsonNull() && sent.get("addAsTeamLead").getAsBoolean()) {
            contact.addProperty("team", true);
        }
        agent.contacts.put(id, contact);

        JsonObject data = new JsonObject();
        data.addProperty("clientId", String.valueOf(clientId + 1));
        data.addProperty("application", "MOBILE");
        data.addProperty("clientAgentId", String.valueOf(id));
        data.addProperty("emailUrl", "");
        data.addProperty("isSecondaryAgent", false);
        data.addProperty("isNewCustomer", true);
        return Exchange.success(data);
    }

    /** POST /controller/dashboard/contact/removeContact?clientAgentId&reason&comments */
    MockResponse remove(Exchange exchange) {
        JsonObject contact = contact(exchange.query("clientAgentId"));
        if (contact == null) {
            return Contacts.unknown(exchange.query("clientAgentId"));
        }
        if (exchange.query("reason") == null || exchange.query("reason").isEmpty()) {
            return refused("A reason is required.");
        }
        agent.contacts.remove(contact.get("clientAgentId").getAsInt());
        return Exchange.success(new JsonObject());
    }

    /** POST /controller/dashboard/contact/personalDetail?clientAgentId&firstName&lastName&streetAddress&city&state&zipCode */
    MockResponse personalDetail(Exchange exchange) {
        JsonObject contact = contact(exchange.query("clientAgentId"));
        if (contact == null) {
            return Contacts.unknown(exchange.query("clientAgentId"));
        }
        String first = exchange.query("firstName");
        String last = exchange.query("lastName");
        if ((first == null || first.trim().isEmpty()) && (last == null || last.trim().isEmpty())) {
            return refused("A first or last name is required.");
        }
        contact.addProperty("firstName", first == null ? "" : first.trim());
        contact.addProperty("lastName", last == null ? "" : last.trim());
        JsonObject address = new JsonObject();
        for (String key : new String[] {"streetAddress", "city", "state", "zipCode"}) {
            if (exchange.query(key) != null && !exchange.query(key).isEmpty()) {
                address.addProperty(key, exchange.query(key));
            }
        }
        contact.add("address", address);
        return Exchange.success(new JsonObject());
    }

    /** POST /controller/dashboard/contact/account/info?clientAgentId&clientType&contactRelation */
    MockResponse accountInfo(Exchange exchange) {
        JsonObject contact = contact(exchange.query("clientAgentId"));
        if (contact == null) {
            return Contacts.unknown(exchange.query("clientAgentId"));
        }
        if (exchange.query("clientType") != null && !exchange.query("clientType").isEmpty()) {
            contact.addProperty("clientType", clientType(exchange.query("clientType")));
        }
        if (exchange.query("contactRelation") != null && !exchange.query("contactRelation").isEmpty()) {
            contact.addProperty("relationship", exchange.query("contactRelation"));
        }
        return Exchange.success(new JsonObject());
    }

    /**
     * POST /controller/dashboard/contact/contactInfo, JSON ContactPhoneEmailUpdate{clientAgentId,
     * contactPhoneEmail:[{contact, contact_id, contact_type, isDelete}]}: entries with an id change
     * (or go, isDelete), those without are added (an e-mail when it has an '@').
     */
    MockResponse phonesAndEmails(Exchange exchange) {
        JsonObject sent = body(exchange);
        JsonObject contact = sent == null ? null : contact(Contacts.text(sent, "clientAgentId"));
        if (contact == null) {
            return Contacts.unknown(sent == null ? null : Contacts.text(sent, "clientAgentId"));
        }
        JsonArray phones = Contacts.array(contact, "phones");
        JsonArray emails = Contacts.array(contact, "emails");
        JsonArray entries = sent.has("contactPhoneEmail") && sent.get("contactPhoneEmail").isJsonArray()
                ? sent.getAsJsonArray("contactPhoneEmail") : new JsonArray();
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject();
            String id = Contacts.text(entry, "contact_id");
            boolean delete = entry.has("isDelete") && entry.get("isDelete").getAsBoolean();
            JsonObject known = id.isEmpty() ? null : entryOf(phones, id);
            JsonArray list = phones;
            if (known == null && !id.isEmpty()) {
                known = entryOf(emails, id);
                list = emails;
            }
            if (known != null) {
                if (delete) {
                    list.remove(known);
                } else {
                    known.add("contact", entry.get("contact"));
                    known.addProperty("contact_type", type(Contacts.text(entry, "contact_type"), list == phones));
                }
            } else if (!delete && !Contacts.text(entry, "contact").trim().isEmpty()) {
                boolean email = Contacts.text(entry, "contact").contains("@");
                JsonObject added = new JsonObject();
                added.addProperty("contact", Contacts.text(entry, "contact").trim());
                added.addProperty("contact_id", String.valueOf(nextEntryId()));
                added.addProperty("contact_type", type(Contacts.text(entry, "contact_type"), !email));
                (email ? emails : phones).add(added);
            }
        }
        // The app's ContactPhoneEmailUpdate holds its entries as an abstract type it can't read
        // back, so the answer names the contact only.
        JsonObject data = new JsonObject();
        data.addProperty("clientAgentId", contact.get("clientAgentId").getAsString());
        return Exchange.success(data);
    }

    /** POST /controller/dashboard/admin/team/shareLeads, JSON ShareLeads{clientAgentIdList, shareLeads, teamId}. */
    MockResponse shareLeads(Exchange exchange) {
        JsonObject sent = body(exchange);
        if (sent == null || !sent.has("clientAgentIdList") || !sent.get("clientAgentIdList").isJsonArray()) {
            return refused("clientAgentIdList is required.");
        }
        for (JsonElement id : sent.getAsJsonArray("clientAgentIdList")) {
            JsonObject contact = contact(id.getAsString());
            if (contact == null) {
                return Contacts.unknown(id.getAsString());
            }
        }
        boolean share = sent.has("shareLeads") && sent.get("shareLeads").getAsBoolean();
        for (JsonElement id : sent.getAsJsonArray("clientAgentIdList")) {
            contact(id.getAsString()).addProperty("team", share);
        }
        return Exchange.success(new JsonObject());
    }

    /**
     * POST /contact-management-update/v1/contact, JSON ContactInfoMicro{id (the contact's guid or clientAgentId),
     * contactDetails, contactPartners, contactLocations, contactSocialMedias}: the record's
     * details and lists become the sent ones, sent back with their guids.
     */
    MockResponse micro(Exchange exchange) {
        if (!sessions.hasAccessToken(exchange)) {
            return Exchange.json(401, new JsonObject());
        }
        JsonObject sent = body(exchange);
        JsonObject contact = null;
        if (sent != null) {
            // The id is the contact's guid, or (as the edit form sends it) its clientAgentId.
            contact = contact(Contacts.text(sent, "id"));
            for (JsonObject candidate : agent.contacts.values()) {
                if (Contacts.text(candidate, "contactGuid").equals(Contacts.text(sent, "id"))) {
                    contact = candidate;
                }
            }
        }
        if (contact == null) {
            return Exchange.json(404, new JsonObject());
        }
        if (sent.has("contactDetails") && sent.get("contactDetails").isJsonObject()) {
            contact.add("details", stripped(sent.getAsJsonObject("contactDetails")));
        }
        contact.add("partners", withGuids(sent, "contactPartners"));
        contact.add("locations", withGuids(sent, "contactLocations"));
        contact.add("socialMedias", withGuids(sent, "contactSocialMedias"));
        int id = contact.get("clientAgentId").getAsInt();
        String guid = Contacts.text(contact, "contactGuid");
        JsonObject micro = new JsonObject();
        micro.addProperty("id", guid);
        JsonObject details = contact.getAsJsonObject("details").deepCopy();
        details.addProperty("clientAgentId", id);
        details.addProperty("contactGuid", guid);
        micro.add("contactDetails", details);
        for (String[] keys : new String[][] {{"partners", "contactPartners"}, {"locations", "contactLocations"},
                {"socialMedias", "contactSocialMedias"}}) {
            JsonArray list = Contacts.array(contact, keys[0]).deepCopy();
            for (JsonElement item : list) {
                item.getAsJsonObject().addProperty("clientAgentId", id);
                item.getAsJsonObject().addProperty("contactGuid", guid);
            }
            micro.add(keys[1], list);
        }
        return Exchange.json(200, micro);
    }

    private JsonObject contact(String clientAgentId) {
        try {
            return clientAgentId == null ? null : agent.contacts.get(Integer.parseInt(clientAgentId.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A phone or e-mail of the sent ContactCreate as a {contact, contact_type} entry (create gives the ids). */
    private void addEntry(JsonArray list, JsonObject sent, String key, String typeKey) {
        String value = Contacts.text(sent, key).trim();
        if (value.isEmpty()) {
            return;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("contact", value);
        entry.addProperty("contact_type", type(typeKey == null ? "" : Contacts.text(sent, typeKey), typeKey != null));
        list.add(entry);
    }

    /** The client type's code as the app sends it (1 to 11, client_type_val_array) as its name. */
    private static String clientType(String code) {
        String[] names = {"PERSONAL_CONTACT", "BUYER", "SELLER", "BUYER_SELLER", "RENTER", "INVESTOR",
                "PAST_CLIENT", "AGENT", "VENDOR", "RECRUIT", "OTHER"};
        try {
            return names[Integer.parseInt(code.trim()) - 1];
        } catch (RuntimeException e) {
            return code.isEmpty() ? "BUYER" : code;
        }
    }

    /** A phone's type code as the app sends it (1 work, 2 home, 3 mobile) as its label; an e-mail's as sent. */
    private static String type(String type, boolean phone) {
        if (!phone) {
            return type.isEmpty() ? "Personal" : type;
        }
        switch (type) {
            case "1":
                return "Work";
            case "2":
                return "Home";
            case "3":
                return "Mobile";
            default:
                return type.isEmpty() ? "Mobile" : type;
        }
    }

    private static JsonObject entryOf(JsonArray list, String id) {
        for (JsonElement element : list) {
            if (id.equals(Contacts.text(element.getAsJsonObject(), "contact_id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** One more than the highest phone or e-mail id of all contacts. */
    private int nextEntryId() {
        int max = 0;
        for (JsonObject contact : agent.contacts.values()) {
            for (String key : new String[] {"phones", "emails"}) {
                for (JsonElement entry : Contacts.array(contact, key)) {
                    try {
                        max = Math.max(max, Integer.parseInt(Contacts.text(entry.getAsJsonObject(), "contact_id")));
                    } catch (NumberFormatException e) {
                        // not a number: not one of ours
                    }
                }
            }
        }
        return max + 1;
    }

    /** A sent list of DTOs, each keeping its guid or given a new one. */
    private static JsonArray withGuids(JsonObject sent, String key) {
        JsonArray list = new JsonArray();
        if (sent.has(key) && sent.get(key).isJsonArray()) {
            for (JsonElement element : sent.getAsJsonArray(key)) {
                JsonObject item = stripped(element.getAsJsonObject());
                if (Contacts.text(item, "guid").isEmpty()) {
                    item.addProperty("guid", UUID.randomUUID().toString());
                }
                list.add(item);
            }
        }
        return list;
    }

    /** A DTO without the owner fields the record doesn't keep (Contacts adds them when serving). */
    private static JsonObject stripped(JsonObject dto) {
        JsonObject copy = dto.deepCopy();
        copy.remove("clientAgentId");
        copy.remove("contactGuid");
        return copy;
    }

    private static JsonObject body(Exchange exchange) {
        try {
            JsonElement body = Exchange.GSON.fromJson(exchange.body, JsonElement.class);
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The monolith's refusal: status "error" with its message, also as data.message (the old create form shows it). */
    private static MockResponse refused(String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", "error");
        envelope.addProperty("message", message);
        JsonObject data = new JsonObject();
        data.addProperty("message", message);
        envelope.add("data", data);
        return Exchange.json(200, envelope);
    }
}
