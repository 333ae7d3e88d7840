// Part of the stand-in back end (see StubServer): stands in for the monolith's listings of one
// agent (/controller/dashboard/business/*): the agent's solo listings (the "listings" records of
// account.json, held by AgentData), filtered by time frame and status, searched and paged as the
// app's UrlUtils.queryMapSoloListings asks, and one listing by its id, guid or MLS source and
// number.
package com.syvifen.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

final class Listings {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
    /** listedDate: the app keeps the part before the space. */
    private static final DateTimeFormatter DAY_TIME =
            DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm a", Locale.US);
    /** The fields a search looks in. */
    private static final String[] SEARCHED = {"address", "city", "postcode", "mlsId", "mlsNumber", "contact"};
    /** The record's fields a listingBy query may name. */
    private static final String[] KEYS = {"id", "listingGuid", "mlsSource", "mlsNumber"};

    private final AgentData agent;

    Listings(AgentData agent) {
        this.agent = agent;
    }

    /**
     * GET /controller/dashboard/business/soloListings?timeFrame(days, "" for all)&status(Active|
     * Pending|Closed|Withdrawn|Expired|All)&searchString&page&numberPerPage: newest listed first.
     */
    MockResponse soloListings(Exchange exchange) {
        String days = exchange.query("timeFrame");
        String status = exchange.query("status");
        String search = exchange.query("searchString");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject listing : agent.listings) {
            if (Dashboard.withinDays(days, listing.get("listedAt").getAsLong())
                    && (status == null || "All".equalsIgnoreCase(status)
                        || status.equalsIgnoreCase(listing.get("status").getAsString()))
                    && found(search, listing)) {
                rows.add(listing);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject l) -> l.get("listedAt").getAsLong()).reversed());
        int size = exchange.queryInt("numberPerPage", rows.size());
        int from = Math.max(0, (exchange.queryInt("page", 1) - 1) * size);
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            page.add(display(rows.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("soloListings", page);
        data.addProperty("totalCount", rows.size());
        return Exchange.success(data);
    }

    /**
     * GET /controller/dashboard/business/listingBy?id|listingGuid|mlsSource&mlsNumber: the listing
     * all the given keys name; status "error" when none is given or nothing matches.
     */
    MockResponse listingBy(Exchange exchange) {
        boolean asked = false;
        for (String key : KEYS) {
            asked |= exchange.query(key) != null;
        }
        for (JsonObject listing : agent.listings) {
            boolean matches = asked;
            for (String key : KEYS) {
                String wanted = exchange.query(key);
                matches &= wanted == null || listing.has(key) && wanted.equals(listing.get(key).getAsString());
            }
            if (matches) {
                JsonObject data = new JsonObject();
                data.add("soloListing", display(listing));
                return Exchange.success(data);
            }
        }
        return Exchange.error(200, "No such listing.");
    }

    /** The SoloListing the app reads: the record with its dates formatted. */
    private static JsonObject display(JsonObject listing) {
        JsonObject row = new JsonObject();
        for (String key : listing.keySet()) {
            JsonElement value = listing.get(key);
            if (key.endsWith("At")) {
                DateTimeFormatter format = key.equals("listedAt") ? DAY_TIME : DAY;
                row.addProperty(key.substring(0, key.length() - 2) + "Date", Instant.ofEpochMilli(value.getAsLong())
                        .atZone(ZoneId.systemDefault()).format(format));
            } else if (!key.endsWith("Days") && !key.equals("time")) {
                row.add(key, value);
            }
        }
        return row;
    }

    /** No search, or one of the searched fields contains it (any case). */
    private static boolean found(String search, JsonObject listing) {
        if (search == null || search.trim().isEmpty()) {
            return true;
        }
        String wanted = search.trim().toLowerCase(Locale.US);
        for (String field : SEARCHED) {
            if (listing.has(field) && listing.get(field).getAsString().toLowerCase(Locale.US).contains(wanted)) {
                return true;
            }
        }
        return false;
    }
}
