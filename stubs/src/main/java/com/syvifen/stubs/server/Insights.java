// Part of the stand-in back end (see StubServer): stands in for the monolith's insight calls: the
// agent's property insights on MLS homes (list, display by home, detail, create or update,
// remove) and its local insights on the areas it serves (list sorted and paged, search by area,
// create or update, get by area), kept in memory from account.json (AgentData) and computed from
// the request; the GraphQL operations on local insights (createLocalInsight, getLocalInsightById)
// answer from the same records.
package com.syvifen.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

final class Insights {


    private final AgentData agent;
    private final Search search;

    Insights(AgentData agent, Search search) {
        this.agent = agent;
        this.search = search;
    }

    // ---- property insights

    /** GET /controller/dashboard/request/propertyInsightList?format=json&beginRow&numberPerPage&agentId */
    MockResponse propertyInsights(Exchange exchange) {
        List<JsonObject> rows = new ArrayList<>();
        if (agent.personnelId.equals(exchange.query("agentId"))) {
            for (JsonObject insight : agent.propertyInsights) {
                if (insight.get("isActive").getAsBoolean()) {
                    rows.add(insight);
                }
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject i) -> i.get("changeAt").getAsLong()).reversed());
        JsonArray page = new JsonArray();
        int begin = Math.max(0, exchange.queryInt("beginRow", 0));
        int count = exchange.queryInt("numberPerPage", rows.size());
        for (int i = begin; i < Math.min(rows.size(), begin + count); i++) {
            page.add(propertyInsight(rows.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("propertyInsightList", page);
        data.addProperty("count", rows.size());
        return Exchange.success(data);
    }

    /**
     * GET /controller/dashboard/request/propertyInsightDisplay?mlsSource&mlsListingNum : the home and
     * its active insight; a home without one gets an insight of id 0.
     */
    MockResponse propertyInsightDisplay(Exchange exchange) {
        JsonObject home = search.home(exchange.query("mlsSource"), exchange.query("mlsListingNum"));
        if (home == null) {
            return Exchange.error(200, "No such MLS listing.");
        }
        JsonObject insight = activeInsight(exchange.query("mlsSource"), exchange.query("mlsListingNum"));
        JsonObject shown;
        if (insight == null) {
            shown = new JsonObject();
            shown.addProperty("propertyInsightId", "0");
        } else {
            shown = propertyInsight(insight);
        }
        JsonObject data = new JsonObject();
        data.add("propertyInsight", shown);
        data.add("mlsHome", home);
        return Exchange.success(data);
    }

    /** GET /controller/dashboard/request/propertyInsightDetail?propertyInsightId */
    MockResponse propertyInsightDetail(Exchange exchange) {
        JsonObject insight = propertyInsight(exchange.query("propertyInsightId"));
        if (insight == null) {
            return Exchange.error(200, "No property insight " + exchange.query("propertyInsightId") + ".");
        }
        JsonObject data = new JsonObject();
        data.add("propertyInsight", propertyInsight(insight));
        data.add("mlsHome", search.home(insight.get("mlsSource").getAsString(),
                insight.get("mlsListingNum").getAsString()));
        return Exchange.success(data);
    }

    /**
     * POST /controller/dashboard/request/createOrUpdatePropertyInsight?mlsSource&mlsListingNum&agentComment&quickDetails :
     * the home's active insight gets the comment (its detail) and the quick details (its tags), or
     * a new one is made.
     */
    MockResponse saveProperty(Exchange exchange) {
        String source = exchange.query("mlsSource");
        String number = exchange.query("mlsListingNum");
        if (search.home(source, number) == null) {
            return Exchange.error(200, "No such MLS listing.");
        }
        JsonObject insight = activeInsight(source, number);
        long now = System.currentTimeMillis();
        if (insight == null) {
            insight = new JsonObject();
            insight.addProperty("propertyInsightId", nextId(agent.propertyInsights, "propertyInsightId"));
            insight.addProperty("mlsSource", source);
            insight.addProperty("mlsListingNum", number);
            insight.addProperty("isActive", true);
            insight.addProperty("createAt", now);
            agent.propertyInsights.add(insight);
        }
        insight.addProperty("detail", exchange.query("agentComment"));
        insight.addProperty("tags", exchange.query("quickDetails"));
        insight.addProperty("changeAt", now);
        return status("success");
    }

    /** POST /controller/dashboard/request/inactivePropertyInsight?propertyInsightId */
    MockResponse removeProperty(Exchange exchange) {
        JsonObject insight = propertyInsight(exchange.query("propertyInsightId"));
        if (insight == null || !insight.get("isActive").getAsBoolean()) {
            return status("error");
        }
        insight.addProperty("isActive", false);
        insight.addProperty("changeAt", System.currentTimeMillis());
        return status("success");
    }

    private JsonObject activeInsight(String source, String number) {
        for (JsonObject insight : agent.propertyInsights) {
            if (insight.get("isActive").getAsBoolean() && insight.get("mlsSource").getAsString().equals(source)
                    && insight.get("mlsListingNum").getAsString().equals(number)) {
                return insight;
            }
        }
        return null;
    }

    private JsonObject propertyInsight(String id) {
        for (JsonObject insight : agent.propertyInsights) {
            if (insight.get("propertyInsightId").getAsString().equals(id)) {
                return insight;
            }
        }
        return null;
    }

    /** The insight as the app reads it, with its home's address and {monthValue, year, dayOfMonth} dates. */
    private JsonObject propertyInsight(JsonObject insight) {
        JsonObject home = search.home(insight.get("mlsSource").getAsString(), insight.get("mlsListingNum").getAsString());
        JsonObject row = new JsonObject();
        row.addProperty("propertyInsightId", insight.get("propertyInsightId").getAsString());
        row.add("mlsListingNum", insight.get("mlsListingNum"));
        row.add("mlsSource", insight.get("mlsSource"));
        row.addProperty("agentId", agent.personnelId);
        row.add("detail", insight.get("detail"));
        row.add("tags", insight.get("tags"));
        row.add("isActive", insight.get("isActive"));
        if (home != null) {
            row.add("streetAddress", home.get("streetAddress"));
            row.add("city", home.get("city"));
            row.add("state", home.get("state"));
            row.add("postalCode", home.get("postalCode"));
        }
        row.add("createDate", date(insight.get("createAt").getAsLong()));
        row.add("changeDate", date(insight.get("changeAt").getAsLong()));
        return row;
    }

    // ---- local insights

    /**
     * GET /controller/agentprofile/get/all/localinsights?beginRow&numberPerPage&sortBy(cityNeighborhoodName|numListings|lastUpdated)&sortOrder(asc|desc)
     */
    MockResponse localInsights(Exchange exchange) {
        List<JsonObject> rows = new ArrayList<>(agent.localInsights);
        String sortBy = exchange.query("sortBy");
        Comparator<JsonObject> order;
        if ("cityNeighborhoodName".equals(sortBy)) {
            order = Comparator.comparing(insight -> area(insight).get("name").getAsString().toLowerCase(Locale.US));
        } else if ("numListings".equals(sortBy)) {
            order = Comparator.comparingInt(insight -> area(insight).get("numListings").getAsInt());
        } else {
            order = Comparator.comparingLong(insight -> insight.get("lastUpdatedAt").getAsLong());
        }
        rows.sort("desc".equalsIgnoreCase(exchange.query("sortOrder")) ? order.reversed() : order);
        int begin = Math.max(0, exchange.queryInt("beginRow", 0));
        int count = exchange.queryInt("numberPerPage", rows.size());
        return localInsightList(rows.size(), rows.subList(Math.min(begin, rows.size()), Math.min(rows.size(), begin + count)));
    }

    /** GET /controller/agentprofile/filter/agentinsights/cityandneighborhoodname?searchString : by area name. */
    MockResponse searchLocalInsights(Exchange exchange) {
        String text = exchange.query("searchString");
        String wanted = text == null ? "" : text.trim().toLowerCase(Locale.US);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject insight : agent.localInsights) {
            JsonObject area = area(insight);
            if (area.get("name").getAsString().toLowerCase(Locale.US).contains(wanted)
                    || area.get("cityAndState").getAsString().toLowerCase(Locale.US).contains(wanted)) {
                rows.add(insight);
            }
        }
        return localInsightList(rows.size(), rows);
    }

    /**
     * POST /controller/dashboard/request/createorupdate/localinsight/updated?areaId&areaType&insight&headline :
     * the area's insight gets the headline and text, or a new one is made (answer: createInsight or
     * updateInsight, and the served areas that have none yet).
     */
    MockResponse saveLocal(Exchange exchange) {
        String areaType = exchange.query("areaType");
        String areaId = exchange.query("areaId");
        String headline = exchange.query("headline");
        String text = exchange.query("insight");
        if (areaFor(areaType, areaId) == null || headline == null || headline.trim().isEmpty()
                || text == null || text.trim().isEmpty()) {
            return Exchange.error(200, "An area, a headline and an insight are required.");
        }
        JsonObject insight = localInsight(areaType, areaId);
        boolean created = insight == null;
        if (created) {
            insight = createLocal(areaType, Integer.parseInt(areaId), headline, text);
        } else {
            insight.addProperty("headline", headline);
            insight.addProperty("insight", text);
            insight.addProperty("lastUpdatedAt", System.currentTimeMillis());
        }
        JsonArray recommended = new JsonArray();
        for (JsonObject area : agent.areas) {
            String type = area.get("areaType").getAsString();
            if (("City".equals(type) || "Neighborhood".equals(type))
                    && localInsight(type, area.get("areaId").getAsString()) == null) {
                JsonObject listing = new JsonObject();
                if ("City".equals(type)) {
                    listing.add("cityId", area.get("areaId"));
                    listing.add("cityAndState", area.get("cityAndState"));
                    listing.add("numListings", area.get("numListings"));
                    JsonObject entry = new JsonObject();
                    entry.add("cityListingsDisplay", listing);
                    recommended.add(entry);
                } else {
                    listing.add("neighborhoodId", area.get("areaId"));
                    listing.add("name", area.get("name"));
                    listing.add("cityAndStateName", area.get("cityAndState"));
                    listing.add("numListings", area.get("numListings"));
                    JsonObject entry = new JsonObject();
                    entry.add("neighborhoodListingsDisplay", listing);
                    recommended.add(entry);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add(created ? "createInsight" : "updateInsight", localInsight(insight));
        data.addProperty("insightURL", "https://www.homeportal.example/agents/pat-morgan/insights/"
                + insight.get("insightId").getAsInt());
        data.add("recommendedAreasForInsights", recommended);
        return Exchange.success(data);
    }

    /**
     * GET /controller/dashboard/request/get/localinsight/updated?areaId&areaType : the area's
     * insight, or a message when it has none.
     */
    MockResponse getLocal(Exchange exchange) {
        String areaType = exchange.query("areaType");
        String areaId = exchange.query("areaId");
        if (areaFor(areaType, areaId) == null) {
            return Exchange.error(200, "No such area.");
        }
        JsonObject insight = localInsight(areaType, areaId);
        JsonObject data = new JsonObject();
        if (insight == null) {
            data.addProperty("getInsight", "No insight for this area yet.");
        } else {
            data.add("getInsight", localInsight(insight));
        }
        return Exchange.success(data);
    }

    /** GraphQL createLocalInsight(input: {cityId, personnelId, headline, insight}): data of the mutation. */
    JsonObject createLocalInsight(JsonObject input) {
        String cityId = GraphQl.string(input, "cityId");
        String headline = GraphQl.string(input, "headline");
        String text = GraphQl.string(input, "insight");
        if (areaFor("City", cityId) == null) {
            throw new GraphQl.Failure("NOT_FOUND", "No served city " + cityId + ".");
        }
        if (!agent.personnelId.equals(GraphQl.string(input, "personnelId"))) {
            throw new GraphQl.Failure("FORBIDDEN", "personnelId is not the signed-in agent.");
        }
        if (headline == null || headline.trim().isEmpty() || text == null || text.trim().isEmpty()) {
            throw new GraphQl.Failure("BAD_USER_INPUT", "A headline and an insight are required.");
        }
        JsonObject insight = localInsight("City", cityId);
        if (insight == null) {
            insight = createLocal("City", Integer.parseInt(cityId), headline, text);
        } else {
            insight.addProperty("headline", headline);
            insight.addProperty("insight", text);
            insight.addProperty("lastUpdatedAt", System.currentTimeMillis());
        }
        JsonObject result = GraphQl.typed("CreateLocalInsightResponse");
        result.add("localInsight", graphQlInsight(insight));
        JsonObject data = new JsonObject();
        data.add("createLocalInsight", result);
        return data;
    }

    /** GraphQL getLocalInsightById(input: {insightId}): data of the query. */
    JsonObject getLocalInsightById(JsonObject input) {
        String id = GraphQl.string(input, "insightId");
        for (JsonObject insight : agent.localInsights) {
            if (insight.get("insightId").getAsString().equals(id)) {
                JsonObject result = GraphQl.typed("GetLocalInsightByIdResponse");
                result.add("localInsight", graphQlInsight(insight));
                JsonObject data = new JsonObject();
                data.add("getLocalInsightById", result);
                return data;
            }
        }
        throw new GraphQl.Failure("NOT_FOUND", "No local insight " + id + ".");
    }

    private JsonObject graphQlInsight(JsonObject insight) {
        JsonObject row = GraphQl.typed("LocalInsight");
        row.addProperty("insightId", insight.get("insightId").getAsString());
        row.addProperty("cityId", "City".equals(insight.get("areaType").getAsString())
                ? insight.get("areaId").getAsString() : null);
        row.addProperty("personnelId", agent.personnelId);
        row.add("headline", insight.get("headline"));
        row.add("insight", insight.get("insight"));
        for (int i = 1; i <= 5; i++) {
            row.add("keyword" + i, JsonNull.INSTANCE);
        }
        return row;
    }

    private JsonObject createLocal(String areaType, int areaId, String headline, String text) {
        long now = System.currentTimeMillis();
        JsonObject insight = new JsonObject();
        insight.addProperty("insightId", nextId(agent.localInsights, "insightId"));
        insight.addProperty("areaType", areaType);
        insight.addProperty("areaId", areaId);
        insight.addProperty("headline", headline);
        insight.addProperty("insight", text);
        insight.addProperty("helpfulCount", 0);
        insight.addProperty("createdAt", now);
        insight.addProperty("lastUpdatedAt", now);
        agent.localInsights.add(insight);
        return insight;
    }

    private MockResponse localInsightList(int total, List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject insight : rows) {
            list.add(localInsight(insight));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", total);
        data.add("localInsights", list);
        return Exchange.success(data);
    }

    /** The insight as the app's LocalInsight reads it, with its area's names and listings. */
    private JsonObject localInsight(JsonObject insight) {
        JsonObject area = area(insight);
        String type = insight.get("areaType").getAsString();
        String name = area.get("name").getAsString();
        JsonObject row = new JsonObject();
        row.add("insightId", insight.get("insightId"));
        row.addProperty("areaType", type);
        switch (type) {
            case "City":
                row.add("cityId", area.get("areaId"));
                row.addProperty("areaAndStateName", area.get("cityAndState").getAsString());
                break;
            case "Neighborhood":
                row.add("neighborhoodId", area.get("areaId"));
                row.addProperty("neighborhoodName", name);
                row.addProperty("areaAndStateName", name + ", " + area.get("cityAndState").getAsString());
                break;
            case "Subdivision":
                row.add("subdivisionId", area.get("areaId"));
                row.addProperty("subdivisionName", name);
                row.addProperty("areaAndStateName", name + ", " + area.get("cityAndState").getAsString());
                break;
            default:
                row.add("postalCodeId", area.get("areaId"));
                row.addProperty("postalCodeName", name);
                row.addProperty("areaAndStateName", name + ", " + area.get("cityAndState").getAsString());
                break;
        }
        row.add("cityAndStateName", area.get("cityAndState"));
        row.add("headline", insight.get("headline"));
        row.add("insight", insight.get("insight"));
        row.addProperty("createdDate", Contacts.day(insight.get("createdAt").getAsLong()));
        row.addProperty("createdBy", agent.userName);
        row.addProperty("lastUpdatedDate", Contacts.day(insight.get("lastUpdatedAt").getAsLong()));
        row.addProperty("lastUpdatedBy", agent.userName);
        row.add("helpfulCount", insight.get("helpfulCount"));
        row.add("numListings", area.get("numListings"));
        return row;
    }

    private JsonObject localInsight(String areaType, String areaId) {
        for (JsonObject insight : agent.localInsights) {
            if (insight.get("areaType").getAsString().equals(areaType)
                    && insight.get("areaId").getAsString().equals(areaId)) {
                return insight;
            }
        }
        return null;
    }

    private JsonObject area(JsonObject insight) {
        return areaFor(insight.get("areaType").getAsString(), insight.get("areaId").getAsString());
    }

    private JsonObject areaFor(String areaType, String areaId) {
        for (JsonObject area : agent.areas) {
            if (area.get("areaType").getAsString().equals(areaType) && area.get("areaId").getAsString().equals(areaId)) {
                return area;
            }
        }
        return null;
    }

    private static int nextId(List<JsonObject> records, String key) {
        int max = 0;
        for (JsonObject record : records) {
            max = Math.max(max, record.get(key).getAsInt());
        }
        return max + 1;
    }

    /** {"status": ...} alone, as the app's StatusResponse reads it. */
    private static MockResponse status(String status) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        return Exchange.json(200, body);
    }

    private static JsonObject date(long at) {
        LocalDate day = Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault()).toLocalDate();
        JsonObject date = new JsonObject();
        date.addProperty("monthValue", day.getMonthValue());
        date.addProperty("year", day.getYear());
        date.addProperty("dayOfMonth", day.getDayOfMonth());
        return date;
    }

}
