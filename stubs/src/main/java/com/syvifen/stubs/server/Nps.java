// Part of the stand-in back end (see StubServer): stands in for the monolith's NPS survey store.
// An answer (score 0-10, the reminder delay, the app type and the agent's note) is recorded for
// the signed-in agent, with the time it came in.
package com.syvifen.stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class Nps {

    private final AgentData agent;
    /** The answers given, oldest first. */
    private final List<JsonObject> answers = new ArrayList<>();

    Nps(AgentData agent) {
        this.agent = agent;
    }

    /** POST /controller/dashboard/zapnps/{score}/{delay}/{appType}, form field note. */
    MockResponse answer(Exchange exchange) {
        List<String> segments = exchange.url.pathSegments();
        if (segments.size() != 6) {
            return Exchange.error(200, "score, delay and appType are required.");
        }
        int score;
        int delay;
        try {
            score = Integer.parseInt(segments.get(3));
            delay = Integer.parseInt(segments.get(4));
        } catch (NumberFormatException e) {
            return Exchange.error(200, "score and delay are numbers.");
        }
        if (score < 0 || score > 10 || delay < 0) {
            return Exchange.error(200, "The score is from 0 to 10.");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("personnelId", agent.personnelId);
        answer.addProperty("score", score);
        answer.addProperty("delay", delay);
        answer.addProperty("appType", segments.get(5));
        answer.addProperty("note", exchange.form("note"));
        answer.addProperty("answeredAt", System.currentTimeMillis());
        answers.add(answer);
        JsonObject status = new JsonObject();
        status.addProperty("status", "success");
        return Exchange.json(200, status);
    }
}
