// Part of the stand-in back end (see StubServer): stands in for the monolith's search and picker
// calls (the app's SearchService): the agent's contacts by name, its showing requests, home-info
// requests and listing appointments (its requests records) by client, address or title, the
// areas it serves, MLS homes (by text, or by text near a point) and the agents it may proxy as,
// all matched on the typed text from the in-memory records of AgentData and paged as asked.
package com.syvifen.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

final class Search {

    /** The app reads these dates as "MM/d/y". */

    private final AgentData agent;

    Search(AgentData agent) {
        this.agent = agent;
    }

    /** GET /controller/dashboard/search/contact/autoCompleteResults?term[&teamView&adminView] */
    MockResponse contacts(Exchange exchange) {
        String term = exchange.query("term");
        JsonArray found = new JsonArray();
        for (JsonObject contact : agent.contacts.values()) {
            if (matches(term, agent.clientName(contact))) {
                JsonObject row = new JsonObject();
                row.add("id", contact.get("clientId"));
                row.addProperty("name", agent.clientName(contact));
                row.add("clientAgentId", contact.get("clientAgentId"));
                row.add("customerId", contact.get("clientId"));
                row.add("meta", contact.get("leadSource"));
                found.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("contact", found);
        return Exchange.success(data);
    }

    /**
     * GET /controller/dashboard/business/showings?searchString&beginRow&numberPerPage, also with
     * the contact's clientAgentId (a profile's business tab, TaskService)
     */
    MockResponse showings(Exchange exchange) {
        return requests(exchange, "SHOWING", "showings", "visitCount");
    }

    /** GET /controller/dashboard/business/requestInfo, as showings */
    MockResponse infoRequests(Exchange exchange) {
        return requests(exchange, "HOME_INFO", "HomeInfoRequest", "requestinforCount");
    }

    /** GET /controller/dashboard/business/listingAppointments, as showings */
    MockResponse listingAppointments(Exchange exchange) {
        return requests(exchange, "LISTING", "listingAppointment", "appointmentCount");
    }

    /**
     * The requests of one type (of the contact, where one is named) whose client, address or title
     * holds the text, newest first; the appointment is the agent's appointment of the same type for
     * that client at that address.
     */
    private MockResponse requests(Exchange exchange, String type, String key, String countKey) {
        String text = exchange.query("searchString");
        String clientAgentId = exchange.query("clientAgentId");
        boolean ofContact = clientAgentId != null && !clientAgentId.isEmpty() && !"-1".equals(clientAgentId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject request : agent.requests) {
            if (type.equals(request.get("type").getAsString())
                    && (!ofContact || clientAgentId.equals(request.get("clientAgentId").getAsString()))
                    && matches(text, agent.clientName(request), request.get("address").getAsString(),
                    request.get("title").getAsString())) {
                rows.add(request);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("dateAt").getAsLong()).reversed());
        JsonArray page = new JsonArray();
        int begin = Math.max(0, exchange.queryInt("beginRow", 0));
        int count = exchange.queryInt("numberPerPage", rows.size());
        for (int i = begin; i < Math.min(rows.size(), begin + count); i++) {
            JsonObject request = rows.get(i);
            JsonObject contact = agent.contact(request);
            String[] address = request.get("address").getAsString().split(",\\s*");
            JsonObject row = new JsonObject();
            row.addProperty("requestId", request.get("id").getAsString());
            row.add("status", request.get("status"));
            row.addProperty("clientName", agent.clientName(request));
            row.add("clientNote", request.get("note"));
            row.add("clientAgentId", request.get("clientAgentId"));
            row.addProperty("clientId", contact == null ? null : contact.get("clientId").getAsString());
            row.addProperty("streetAddress", address[0]);
            if (address.length >= 3) {
                row.addProperty("city", address[1]);
                String[] stateZip = address[2].split(" ");
                row.addProperty("state", stateZip[0]);
                row.addProperty("postalCode", stateZip.length > 1 ? stateZip[1] : null);
            }
            row.add("businessImageUrl", request.get("imageUrl"));
            row.addProperty("requestDate", Contacts.day(request.get("dateAt").getAsLong()));
            row.add("requestStatus", request.get("status"));
            row.add("title", request.get("title"));
            row.addProperty("agentId", agent.personnelId);
            JsonObject appointment = appointmentFor(request);
            if (appointment != null) {
                ZonedDateTime at = Instant.ofEpochMilli(appointment.get("dateAt").getAsLong())
                        .atZone(ZoneId.systemDefault());
                row.addProperty("appointmentDate", Contacts.day(appointment.get("dateAt").getAsLong()));
                row.addProperty("appointmentHour", String.valueOf(at.getHour() % 12 == 0 ? 12 : at.getHour() % 12));
                row.addProperty("appointmentMin", String.format(Locale.US, "%02d", at.getMinute()));
                row.addProperty("am_pm", at.getHour() < 12 ? "AM" : "PM");
            }
            page.add(row);
        }
        JsonObject data = new JsonObject();
        data.add(key, page);
        data.addProperty(countKey, rows.size());
        data.addProperty("totalCount", rows.size());
        return Exchange.success(data);
    }

    private JsonObject appointmentFor(JsonObject request) {
        for (JsonObject appointment : agent.appointments) {
            if (appointment.get("type").getAsString().equals(request.get("type").getAsString())
                    && appointment.get("clientAgentId").getAsInt() == request.get("clientAgentId").getAsInt()
                    && appointment.get("address").getAsString().equals(request.get("address").getAsString())) {
                return appointment;
            }
        }
        return null;
    }

    /**
     * GET /controller/dashboard/request/find/areasserved/updated?searchString : the served areas
     * whose name holds the text, in the four lists of their kind.
     */
    MockResponse areasServed(Exchange exchange) {
        String text = exchange.query("searchString");
        JsonArray cities = new JsonArray();
        JsonArray neighborhoods = new JsonArray();
        JsonArray subdivisions = new JsonArray();
        JsonArray postalCodes = new JsonArray();
        for (JsonObject area : agent.areas) {
            String name = area.get("name").getAsString();
            if (!matches(text, name, area.get("cityAndState").getAsString())) {
                continue;
            }
            JsonObject row = new JsonObject();
            switch (area.get("areaType").getAsString()) {
                case "City":
                    row.add("cityId", area.get("areaId"));
                    row.add("cityAndState", area.get("cityAndState"));
                    cities.add(row);
                    break;
                case "Neighborhood":
                    row.add("neighborhoodId", area.get("areaId"));
                    row.addProperty("name", name);
                    row.add("cityAndStateName", area.get("cityAndState"));
                    neighborhoods.add(row);
                    break;
                case "Subdivision":
                    row.add("subdivisionId", area.get("areaId"));
                    row.addProperty("name", name);
                    row.add("cityAndStateName", area.get("cityAndState"));
                    subdivisions.add(row);
                    break;
                default:
                    row.add("postalCodeId", area.get("areaId"));
                    row.addProperty("postalCode", name);
                    row.add("cityAndStateName", area.get("cityAndState"));
                    postalCodes.add(row);
                    break;
            }
            row.add("numListings", area.get("numListings"));
        }
        JsonObject data = new JsonObject();
        data.add("citiesList", cities);
        data.add("neighborhoodsList", neighborhoods);
        data.add("subdivisionsList", subdivisions);
        data.add("postalCodesList", postalCodes);
        return Exchange.success(data);
    }

    /**
     * GET /controller/dashboard/request/findMlsHome?searchString&rowBegin&rowEnd : rows rowBegin to
     * rowEnd of the matching homes, each with one combined address and its coordinates (the app
     * splits the address itself).
     */
    MockResponse mlsHomes(Exchange exchange) {
        List<JsonObject> homes = findHomes(exchange.query("searchString"));
        JsonArray list = new JsonArray();
        int begin = Math.max(0, exchange.queryInt("rowBegin", 0));
        int end = exchange.queryInt("rowEnd", homes.size());
        for (int i = begin; i < Math.min(homes.size(), end); i++) {
            list.add(located(homes.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", homes.size());
        data.add("mlsHomeList", list);
        return Exchange.success(data);
    }

    /**
     * GET /controller/dashboard/contact/geoLocationService?searchString&latitude&longitude : the
     * matching homes nearest the point first.
     */
    MockResponse mlsHomesNear(Exchange exchange) {
        double latitude = number(exchange.query("latitude"));
        double longitude = number(exchange.query("longitude"));
        List<JsonObject> homes = findHomes(exchange.query("searchString"));
        homes.sort(Comparator.comparingDouble(home -> Math.hypot(
                home.get("latitude").getAsDouble() - latitude,
                (home.get("longitude").getAsDouble() - longitude) * Math.cos(Math.toRadians(latitude)))));
        JsonArray list = new JsonArray();
        for (JsonObject home : homes) {
            list.add(located(home));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Exchange.success(data);
    }

    /** A home as the searches give it: "street, city, ST zip", price, coordinates. */
    private static JsonObject located(JsonObject home) {
        JsonObject row = new JsonObject();
        row.addProperty("address", home.get("streetAddress").getAsString() + ", "
                + home.get("city").getAsString() + ", " + home.get("state").getAsString() + " "
                + home.get("postalCode").getAsString());
        row.addProperty("listingPrice", "$" + home.get("price").getAsString());
        row.add("bedrooms", home.get("bed"));
        row.add("bathrooms", home.get("bath"));
        for (String key : new String[] {"mlsNumber", "mlsType", "mlsSource", "metro", "imageUrl",
                "latitude", "longitude"}) {
            row.add(key, home.get(key));
        }
        return row;
    }

    /**
     * GET /controller/dashboard/navBar/findProxyAgent?searchString : the agents whose name holds
     * the text; none is the monolith's "No Agents are found" error.
     */
    MockResponse proxyAgents(Exchange exchange) {
        String text = exchange.query("searchString");
        JsonArray found = new JsonArray();
        for (JsonObject proxy : agent.proxyAgents) {
            if (matches(text, proxy.get("fullName").getAsString(), proxy.get("userName").getAsString())) {
                JsonObject row = new JsonObject();
                row.add("userName", proxy.get("userName"));
                row.add("fullName", proxy.get("fullName"));
                row.add("fullImageUrl", proxy.get("fullImageUrl"));
                found.add(row);
            }
        }
        if (found.size() == 0) {
            return Exchange.error(200, "No Agents are found");
        }
        JsonObject data = new JsonObject();
        data.add("proxagent", found);
        return Exchange.success(data);
    }

    /** The MLS home of that source and number, or null. */
    JsonObject home(String mlsSource, String mlsNumber) {
        for (JsonObject home : agent.mlsHomes) {
            if (home.get("mlsSource").getAsString().equals(mlsSource)
                    && home.get("mlsNumber").getAsString().equals(mlsNumber)) {
                return home;
            }
        }
        return null;
    }

    private List<JsonObject> findHomes(String text) {
        List<JsonObject> homes = new ArrayList<>();
        for (JsonObject home : agent.mlsHomes) {
            if (matches(text, home.get("streetAddress").getAsString(), home.get("city").getAsString(),
                    home.get("postalCode").getAsString(), home.get("mlsNumber").getAsString())) {
                homes.add(home);
            }
        }
        return homes;
    }

    /** No text, or one of the values holds it (any case). */
    private static boolean matches(String text, String... values) {
        if (text == null || text.trim().isEmpty()) {
            return true;
        }
        String wanted = text.trim().toLowerCase(Locale.US);
        for (String value : values) {
            if (value != null && value.toLowerCase(Locale.US).contains(wanted)) {
                return true;
            }
        }
        return false;
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

}
