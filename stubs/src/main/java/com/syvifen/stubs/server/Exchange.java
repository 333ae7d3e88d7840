// Part of the stand-in back end (see StubServer): one request as the app's servers receive it
// (host, path, query, form fields, cookies, headers) and the answer shapes they give: the
// monolith's {"status", "data"} envelope and bare JSON.
package com.syvifen.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class Exchange {

    static final Gson GSON = new Gson();

    final String method;
    final String host;
    final HttpUrl url;
    final String body;
    private final RecordedRequest request;

    Exchange(RecordedRequest request) {
        this.request = request;
        this.method = request.getMethod();
        String hostHeader = request.getHeader("Host");
        this.host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "").toLowerCase();
        this.url = HttpUrl.parse("https://" + (host.isEmpty() ? "localhost" : host) + request.getPath());
        this.body = request.getBody().readUtf8();
    }

    String header(String name) {
        return request.getHeader(name);
    }

    String query(String name) {
        return url == null ? null : url.queryParameter(name);
    }

    /** The query value as a number, or the fallback when it is absent or not a number. */
    int queryInt(String name, int fallback) {
        try {
            return Integer.parseInt(query(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A field of an application/x-www-form-urlencoded body. */
    String form(String name) {
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0 && decode(pair.substring(0, equals)).equals(name)) {
                return decode(pair.substring(equals + 1));
            }
        }
        return null;
    }

    /** The value of the first cookie whose name contains the given text. */
    String cookieNamed(String part) {
        String cookies = request.getHeader("Cookie");
        if (cookies == null) {
            return null;
        }
        for (String cookie : cookies.split(";")) {
            int equals = cookie.indexOf('=');
            if (equals > 0 && cookie.substring(0, equals).trim().contains(part)) {
                return cookie.substring(equals + 1).trim();
            }
        }
        return null;
    }

    static MockResponse json(int code, JsonElement body) {
        return new MockResponse()
                .setResponseCode(code)
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(GSON.toJson(body));
    }

    /** {"status":"success","data":data}; no data key when data is null. */
    static MockResponse success(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", "success");
        if (data != null) {
            envelope.add("data", data);
        }
        return json(200, envelope);
    }

    /** The monolith's refusal of a request it understood: {"status":"error","message":...}. */
    static MockResponse error(int code, String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", "error");
        envelope.addProperty("message", message);
        return json(code, envelope);
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
