// Part of the stand-in back end (see StubServer): stands in for the monolith's social sharing
// (/controller/dashboard/agent/socialMedia, /controller/social/*, /controller/property/share_*):
// the agent's Facebook and LinkedIn linkage (read from account.json's "social" at start and kept
// in memory), the OAuth codes the sign-in pages' redirects hand the app, the posts it previews
// for a listing and the posts it shares. Facebook's and LinkedIn's own pages can't be had: a code
// is accepted when it comes with the state this agent's sign-in address carries (LinkedIn) or is
// not empty (Facebook).
package com.syvifen.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

final class Social {

    private final AgentData agent;
    private final JsonObject state;

    Social(AgentData agent) {
        this.agent = agent;
        this.state = agent.social;
        state.add("posts", new JsonArray());
    }

    /** The agent's listing of that MLS source and number (AgentData's listings), or null. */
    private JsonObject listing(Exchange exchange) {
        for (JsonObject listing : agent.listings) {
            if (text(listing, "mlsSource").equals(exchange.query("mlsSource"))
                    && text(listing, "mlsNumber").equals(exchange.query("mlsNumber"))) {
                return listing;
            }
        }
        return null;
    }

    /** GET /controller/dashboard/agent/socialMedia : {socialMedia: the linkage and its addresses}. */
    MockResponse socialMedia(Exchange exchange) {
        JsonObject socialMedia = new JsonObject();
        for (String key : new String[] {"hasFacebookToken", "hasLinkedInToken", "authenFacebookUrl",
                "authenLinkedInUrl", "removeFacebookUrl", "removeLinkedInUrl"}) {
            socialMedia.add(key, state.get(key));
        }
        JsonObject data = new JsonObject();
        data.add("socialMedia", socialMedia);
        return Exchange.success(data);
    }

    /** GET /controller/social/facebook/authenticate_mobile?code= : links Facebook, {pageList} to post to. */
    MockResponse facebookCode(Exchange exchange) {
        String code = exchange.query("code");
        if (code == null || code.isEmpty()) {
            return Exchange.error(200, "A Facebook code is required.");
        }
        state.addProperty("hasFacebookToken", true);
        JsonObject data = new JsonObject();
        data.add("pageList", state.get("facebookPages"));
        return Exchange.success(data);
    }

    /** GET /controller/social/facebook/authenticate_page_selection_mobile?pageId= : one of the agent's pages. */
    MockResponse facebookPage(Exchange exchange) {
        String pageId = exchange.query("pageId");
        if (!state.get("hasFacebookToken").getAsBoolean()) {
            return Exchange.error(200, "Facebook is not linked.");
        }
        for (JsonElement page : state.getAsJsonArray("facebookPages")) {
            if (page.getAsJsonObject().get("id").getAsString().equals(pageId)) {
                state.addProperty("facebookPageId", pageId);
                return Exchange.success(null);
            }
        }
        return Exchange.error(200, "No Facebook page " + pageId + ".");
    }

    /** GET /controller/social/linkedin/authenticate_mobile?code=&state= : links LinkedIn. */
    MockResponse linkedInCode(Exchange exchange) {
        String code = exchange.query("code");
        String issued = HttpUrl.parse(state.get("authenLinkedInUrl").getAsString()).queryParameter("state");
        if (code == null || code.isEmpty() || !issued.equals(exchange.query("state"))) {
            return Exchange.error(200, "The LinkedIn code or state is not valid.");
        }
        state.addProperty("hasLinkedInToken", true);
        return Exchange.success(null);
    }

    /** GET /controller/social/facebook/remove_facebook_linkage */
    MockResponse removeFacebook(Exchange exchange) {
        state.addProperty("hasFacebookToken", false);
        state.remove("facebookPageId");
        return Exchange.success(null);
    }

    /** GET /controller/social/linkedin/remove_linkedin_linkage_mobile */
    MockResponse removeLinkedIn(Exchange exchange) {
        state.addProperty("hasLinkedInToken", false);
        return Exchange.success(null);
    }

    /**
     * GET /controller/property/share_preview?fbCB=1 or ?liCB=1, &mlsSource&mlsNumber : the post
     * made from the listing, {facebookPost} or {linkedInPost}.
     */
    MockResponse preview(Exchange exchange) {
        JsonObject listing = listing(exchange);
        if (listing == null) {
            return Exchange.error(200, "No listing " + exchange.query("mlsSource") + " " + exchange.query("mlsNumber") + ".");
        }
        boolean facebook = "1".equals(exchange.query("fbCB"));
        JsonObject post = new JsonObject();
        String address = text(listing, "address") + ", " + text(listing, "city") + ", " + text(listing, "state");
        post.addProperty("message", "Just listed: " + address + ".");
        post.addProperty("name", address);
        post.addProperty("description", text(listing, "listingDescription"));
        post.addProperty("link", text(listing, "propertyOnMarketLink"));
        post.addProperty("picture", text(listing, "propertyImageLink"));
        if (facebook) {
            post.addProperty("caption", agent.userName);
        }
        JsonObject data = new JsonObject();
        data.add(facebook ? "facebookPost" : "linkedInPost", post);
        return Exchange.success(data);
    }

    /**
     * GET /controller/property/share_submit_mlshome?fbCB=1 or ?liCB=1, &mlsSource&mlsNumber&shareTA
     * [&visibility&utmContent&utmCampaign] : posts the listing with the agent's text on the linked
     * network.
     */
    MockResponse share(Exchange exchange) {
        boolean facebook = "1".equals(exchange.query("fbCB"));
        if (!state.get(facebook ? "hasFacebookToken" : "hasLinkedInToken").getAsBoolean()) {
            return Exchange.error(200, (facebook ? "Facebook" : "LinkedIn") + " is not linked.");
        }
        if (listing(exchange) == null) {
            return Exchange.error(200, "No listing " + exchange.query("mlsSource") + " " + exchange.query("mlsNumber") + ".");
        }
        JsonObject post = new JsonObject();
        post.addProperty("network", facebook ? "FACEBOOK" : "LINKEDIN");
        for (String key : new String[] {"mlsSource", "mlsNumber", "shareTA", "visibility", "utmContent", "utmCampaign"}) {
            post.addProperty(key, exchange.query(key));
        }
        state.getAsJsonArray("posts").add(post);
        return Exchange.success(null);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
