// Part of the stand-in back end (see StubServer): stands in for the servers' sign-in. The
// monolith's form login opens a session (zap_mobile_session header, JSESSIONID and
// crowd.token_key cookies) and its logout ends it; the microservices' JWT login (Basic
// credentials) and refresh hand out HS256-signed JWTs whose sub is the agent's personnelId and
// whose sid ties them to the session they were fetched in, so they die with it.
package com.syvifen.stubs.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;

final class Sessions {

    private static final long ACCESS_SECONDS = 60 * 60;
    private static final long REFRESH_SECONDS = 14 * 24 * 60 * 60;
    private static final String ISSUER = "https://" + StubServer.MICROSERVICES;
    /** Where the monolith sends a request whose session is gone. */
    private static final String LOGIN_PAGE = "https://" + StubServer.MONOLITH + "/login/index.jsp";

    private final AgentData agent;
    private final SecureRandom random = new SecureRandom();
    private final byte[] key = new byte[32];
    /** The crowd token of each live session by its zap_mobile_session id; that id by JSESSIONID. */
    private final Map<String, String> crowdBySession = new HashMap<>();
    private final Map<String, String> sessionByJSessionId = new HashMap<>();

    Sessions(AgentData agent) {
        this.agent = agent;
        random.nextBytes(key);
    }

    /** POST /authentication/basic/login, form username, password (hybridApp, authenticate, cacheUser). */
    MockResponse login(Exchange exchange) {
        if (!agent.accepts(exchange.form("username"), exchange.form("password"))) {
            return Exchange.error(401, "Invalid username or password.");
        }
        String session = newId();
        String jSessionId = newId();
        String crowd = newId();
        crowdBySession.put(session, crowd);
        sessionByJSessionId.put(jSessionId, session);
        JsonObject body = new JsonObject();
        body.addProperty("status", "success");
        body.addProperty("userName", agent.userName);
        return Exchange.json(200, body)
                .addHeader("zap_mobile_session", session)
                .addHeader("Set-Cookie", "JSESSIONID=" + jSessionId + "; Path=/; Secure; HttpOnly")
                .addHeader("Set-Cookie", "crowd.token_key=" + crowd + "; Path=/; Secure; HttpOnly");
    }

    /** GET /authentication/basic/logout: ends the session the request names, if any. */
    MockResponse logout(Exchange exchange) {
        String session = session(exchange);
        if (session != null) {
            crowdBySession.remove(session);
            sessionByJSessionId.values().remove(session);
        }
        return Exchange.success(null);
    }

    /** GET /authentication/jwt/login[?withRefresh=true], header Authorization: Basic user:password. */
    MockResponse jwtLogin(Exchange exchange) {
        String authorization = exchange.header("Authorization");
        String[] credential = null;
        if (authorization != null && authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
            try {
                credential = new String(Base64.getDecoder().decode(authorization.substring(6).trim()),
                        StandardCharsets.UTF_8).split(":", 2);
            } catch (IllegalArgumentException e) {
                credential = null;
            }
        }
        if (credential == null || credential.length != 2 || !agent.accepts(credential[0], credential[1])) {
            return unauthorized("Basic realm=\"" + StubServer.MICROSERVICES + "\"");
        }
        String jSessionId = exchange.cookieNamed("JSESSIONID");
        String session = jSessionId == null ? null : sessionByJSessionId.get(jSessionId);
        return tokens(session, "true".equals(exchange.query("withRefresh")));
    }

    /** GET /authentication/jwt/refresh, header Authorization: a live token of ours, "Bearer " optional. */
    MockResponse jwtRefresh(Exchange exchange) {
        String authorization = exchange.header("Authorization");
        if (authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            authorization = authorization.substring(7).trim();
        }
        JsonObject claims = verify(authorization);
        if (claims == null) {
            return unauthorized("Bearer error=\"invalid_token\"");
        }
        return tokens(claims.has("sid") ? claims.get("sid").getAsString() : null, true);
    }

    /**
     * Whether a monolith request is signed in: a live session named by its JSESSIONID cookie or
     * zap_mobile_session header, or a live access token as Bearer.
     */
    boolean signedIn(Exchange exchange) {
        if (session(exchange) != null) {
            return true;
        }
        String authorization = exchange.header("Authorization");
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return false;
        }
        JsonObject claims = verify(authorization.substring(7).trim());
        return claims != null && "access".equals(claims.get("typ").getAsString());
    }

    /** Whether a microservice request carries a live access token as Bearer. */
    boolean hasAccessToken(Exchange exchange) {
        String authorization = exchange.header("Authorization");
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return false;
        }
        JsonObject claims = verify(authorization.substring(7).trim());
        return claims != null && "access".equals(claims.get("typ").getAsString());
    }

    /** The monolith's answer to a request without a session: a redirect to its login page. */
    static MockResponse sessionExpired() {
        return new MockResponse().setResponseCode(302).setHeader("Location", LOGIN_PAGE);
    }

    private String session(Exchange exchange) {
        String jSessionId = exchange.cookieNamed("JSESSIONID");
        String session = jSessionId == null ? null : sessionByJSessionId.get(jSessionId);
        if (session == null) {
            session = exchange.header("zap_mobile_session");
        }
        return session != null && crowdBySession.containsKey(session) ? session : null;
    }

    private MockResponse tokens(String session, boolean withRefresh) {
        JsonObject tokens = new JsonObject();
        tokens.addProperty("zap", jwt("access", session, ACCESS_SECONDS));
        if (withRefresh) {
            tokens.addProperty("refresh", jwt("refresh", session, REFRESH_SECONDS));
        }
        JsonObject body = new JsonObject();
        body.add("tokens", tokens);
        return Exchange.json(200, body);
    }

    private static MockResponse unauthorized(String challenge) {
        JsonObject body = new JsonObject();
        body.addProperty("error", "unauthorized");
        return Exchange.json(401, body).setHeader("WWW-Authenticate", challenge);
    }

    private String jwt(String type, String session, long lifetimeSeconds) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", ISSUER);
        claims.addProperty("sub", agent.personnelId);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + lifetimeSeconds);
        claims.addProperty("jti", UUID.randomUUID().toString());
        claims.addProperty("typ", type);
        if (session != null) {
            claims.addProperty("sid", session);
        }
        String signed = encode(Exchange.GSON.toJson(header).getBytes(StandardCharsets.UTF_8)) + "."
                + encode(Exchange.GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return signed + "." + encode(sign(signed));
    }

    /** The claims of a token we signed that has not expired and whose session is live, else null. */
    private JsonObject verify(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            byte[] signature = Base64.getUrlDecoder().decode(parts[2]);
            if (!MessageDigest.isEqual(signature, sign(parts[0] + "." + parts[1]))) {
                return null;
            }
            JsonObject claims = Exchange.GSON.fromJson(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8),
                    JsonObject.class);
            boolean live = claims.get("exp").getAsLong() > System.currentTimeMillis() / 1000
                    && agent.personnelId.equals(claims.get("sub").getAsString())
                    && (!claims.has("sid") || crowdBySession.containsKey(claims.get("sid").getAsString()));
            return live ? claims : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** Cookie-safe: no '=', ',' or ';', which the app's session parser would split on. */
    private String newId() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder id = new StringBuilder();
        for (byte b : bytes) {
            id.append(String.format("%02x", b));
        }
        return id.toString().toUpperCase();
    }
}
