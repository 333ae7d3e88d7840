// Part of the stand-in back end (see StubServer): stands in for the GraphQL service
// (POST https://graphql.service.example/graphql). It reads the Apollo request body
// ({"operationName", "variables": {"input": {...}}, "query"}), checks the Bearer access token as
// the microservices do and runs the operation registered under that operationName; areas register
// theirs with register(). Answers are {"data": {...}}, or {"errors": [...]} (a 200) for a
// refusal; a missing or dead token's error carries status "401" in extensions.status, which the
// app's GraphQlStatusConverterInterceptor turns into the response code.
// Every object carries "__typename" and Long values are strings.
package com.syvifen.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class GraphQl {

    /** One operation: the "data" object computed from the request's variables.input. */
    interface Operation {
        /**
         * @param input variables.input of the request, an empty object when absent
         * @throws Failure for an answer with errors
         */
        JsonObject run(JsonObject input);
    }

    /** An operation's refusal: an error entry with this code (e.g. NOT_FOUND) and message. */
    static final class Failure extends RuntimeException {
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Sessions sessions;
    private final Map<String, Operation> operations = new HashMap<>();

    GraphQl(Sessions sessions) {
        this.sessions = sessions;
    }

    /** Serves the operation of that operationName. */
    void register(String operationName, Operation operation) {
        operations.put(operationName, operation);
    }

    /** POST /graphql */
    MockResponse handle(Exchange exchange) {
        if (!sessions.hasAccessToken(exchange)) {
            return errors("UNAUTHENTICATED", "401", "Unauthorized: a valid Bearer token is required.");
        }
        JsonObject request;
        try {
            request = Exchange.GSON.fromJson(exchange.body, JsonObject.class);
        } catch (RuntimeException e) {
            request = null;
        }
        JsonElement name = request == null ? null : request.get("operationName");
        String operationName = name == null || name.isJsonNull() ? null : name.getAsString();
        // Only operationName picks the operation and the query text is never read, so the whole
        // data object the operation builds is sent whatever fields the query selects, unlike a
        // GraphQL server, which returns only the selected fields.
        Operation operation = operationName == null ? null : operations.get(operationName);
        if (operation == null) {
            return errors("GRAPHQL_VALIDATION_FAILED", null, "Unknown operation " + operationName + ".");
        }
        JsonElement variables = request.get("variables");
        JsonElement input = variables != null && variables.isJsonObject()
                ? variables.getAsJsonObject().get("input") : null;
        try {
            JsonObject body = new JsonObject();
            body.add("data", operation.run(input != null && input.isJsonObject()
                    ? input.getAsJsonObject() : new JsonObject()));
            return Exchange.json(200, body);
        } catch (Failure failure) {
            return errors(failure.code, null, failure.getMessage());
        }
    }

    /** A new object of that GraphQL type (its "__typename" set). */
    static JsonObject typed(String typename) {
        JsonObject object = new JsonObject();
        object.addProperty("__typename", typename);
        return object;
    }

    /** A String field of the input, or null when absent. */
    static String string(JsonObject input, String field) {
        JsonElement value = input.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A 200 with one error; an HTTP status, where given, goes in extensions.status. */
    private static MockResponse errors(String code, String status, String message) {
        JsonObject extensions = new JsonObject();
        extensions.addProperty("code", code);
        if (status != null) {
            extensions.addProperty("status", status);
        }
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.add("extensions", extensions);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("data", null);
        body.add("errors", errors);
        return Exchange.json(200, body);
    }
}
