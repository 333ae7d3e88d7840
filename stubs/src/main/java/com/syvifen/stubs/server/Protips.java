// Part of the stand-in back end (see StubServer, GraphQl): stands in for the protip operations of
// the GraphQL service: the agent's protip cards (the "protipCards" records of account.json, held
// by AgentData), their count by status, a dismissal with feedback, and status changes.
package com.syvifen.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Protips {

    private static final String[] CARD_FIELDS = {"cardGuid", "cardType", "cardStatus", "cardRank", "cardContent"};
    private static final String[] TEMPLATE_FIELDS =
            {"cardTemplateId", "cardType", "header", "section1", "section2", "action1", "action2"};

    private final AgentData agent;

    Protips(AgentData agent) {
        this.agent = agent;
    }

    void register(GraphQl graphQl) {
        graphQl.register("getCardsByPersonnelId", this::cards);
        graphQl.register("totalProTipCardsByPersonnel", this::total);
        graphQl.register("dismissProtipCardById", this::dismiss);
        graphQl.register("updateProTipCardStatusById", this::updateStatus);
    }

    /** getCardsByPersonnelId(input{personnelId}): that person's cards, best ranked first. */
    private JsonObject cards(JsonObject input) {
        JsonArray cards = new JsonArray();
        if (agent.personnelId.equals(GraphQl.string(input, "personnelId"))) {
            agent.protipCards.stream()
                    .sorted((a, b) -> Double.compare(b.get("cardRank").getAsDouble(), a.get("cardRank").getAsDouble()))
                    .forEach(card -> cards.add(card(card)));
        }
        JsonObject result = GraphQl.typed("GetCardsByPersonnelIdResponse");
        result.add("protipCard", cards);
        JsonObject data = new JsonObject();
        data.add("getCardsByPersonnelId", result);
        return data;
    }

    /** totalProTipCardsByPersonnel(input{personnelId, cardStatus}): how many cards have that status. */
    private JsonObject total(JsonObject input) {
        String personnelId = GraphQl.string(input, "personnelId");
        String status = GraphQl.string(input, "cardStatus");
        int count = 0;
        if (agent.personnelId.equals(personnelId)) {
            for (JsonObject card : agent.protipCards) {
                if (status == null || status.equals(card.get("cardStatus").getAsString())) {
                    count++;
                }
            }
        }
        JsonObject result = GraphQl.typed("TotalProTipCardsByPersonnelResponse");
        result.addProperty("personnelId", personnelId);
        result.addProperty("totalCount", count);
        result.addProperty("cardStatus", status);
        JsonObject data = new JsonObject();
        data.add("totalProTipCardsByPersonnel", result);
        return data;
    }

    /** dismissProtipCardById(input{cardGuid, feedbackText, feedbackType, personnelId}): DISMISSED, feedback kept. */
    private JsonObject dismiss(JsonObject input) {
        JsonObject card = find(input);
        card.addProperty("cardStatus", "DISMISSED");
        card.addProperty("feedbackType", GraphQl.string(input, "feedbackType"));
        card.addProperty("feedbackText", GraphQl.string(input, "feedbackText"));
        return changed("dismissProtipCardById", "DismissProtipCardByIdResponse", card);
    }

    /** updateProTipCardStatusById(input{cardGuid, cardStatus, personnelId}); no status leaves it as it is. */
    private JsonObject updateStatus(JsonObject input) {
        JsonObject card = find(input);
        String status = GraphQl.string(input, "cardStatus");
        if (status != null) {
            card.addProperty("cardStatus", status);
        }
        return changed("updateProTipCardStatusById", "UpdateProTipCardStatusByIdResponse", card);
    }

    /** The agent's card the input names, or a NOT_FOUND error. */
    private JsonObject find(JsonObject input) {
        String guid = GraphQl.string(input, "cardGuid");
        if (agent.personnelId.equals(GraphQl.string(input, "personnelId"))) {
            for (JsonObject card : agent.protipCards) {
                if (card.get("cardGuid").getAsString().equals(guid)) {
                    return card;
                }
            }
        }
        throw new GraphQl.Failure("NOT_FOUND", "No protip card " + guid + " for this personnel.");
    }

    private JsonObject changed(String field, String typename, JsonObject card) {
        JsonObject result = GraphQl.typed(typename);
        result.add("protipCard", card(card));
        JsonObject data = new JsonObject();
        data.add(field, result);
        return data;
    }

    /** A ProtipCard as the app selects it; personnelId (a Long) as a string. */
    private JsonObject card(JsonObject record) {
        JsonObject card = GraphQl.typed("ProtipCard");
        Dashboard.copy(record, card, CARD_FIELDS);
        card.addProperty("personnelId", agent.personnelId);
        JsonElement template = record.get("cardTemplate");
        if (template != null && template.isJsonObject()) {
            JsonObject typed = GraphQl.typed("CardTemplate");
            Dashboard.copy(template.getAsJsonObject(), typed, TEMPLATE_FIELDS);
            card.add("cardTemplate", typed);
        }
        return card;
    }
}
