// Stands in for the app's back ends, which can't be had: the monolith (https://new.service.example/)
// and the microservices (https://api.platform.example) and the GraphQL service
// (https://graphql.service.example/graphql, see GraphQl). One
// okhttp MockWebServer on 127.0.0.1:443 with TLS answers the calls the app makes, dispatching on
// Host, method and path (one area class each), from the in-memory state of one
// agent (AgentData, read from account.json). Only the host's part starts it (test setup and the
// start command), never the app; the JVM must resolve the host names to 127.0.0.1
// (-Djdk.net.hosts.file) and start() must run before the app builds its OkHttp clients, so that
// they trust the server's certificate.
package com.syvifen.stubs.server;

import java.io.IOException;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StubServer {

    public static final String MONOLITH = "new.service.example";
    public static final String MICROSERVICES = "api.platform.example";
    public static final String GRAPHQL = "graphql.service.example";
    public static final int PORT = 443;

    /**
     * System property set while a server runs, so that a start() from another class loader of
     * this process (another Robolectric sandbox) does not try to bind the port again.
     */
    private static final String RUNNING = StubServer.class.getName() + ".running";

    private static StubServer running;

    /** Null for an instance whose server another class loader of this process started. */
    private final MockWebServer server;

    /** The served calls and their records; null where server is. */
    private Routes routes;

    private StubServer(MockWebServer server) {
        this.server = server;
    }

    /**
     * For the host's part: a consumer sends the agent a request from the agency's website
     * meanwhile (a new record, dated now, status NEW), as the back office would record it. Only
     * the instance that started the server holds the records.
     */
    public void requestArrives(int clientAgentId, String type, String title, String address, String note) {
        if (routes == null) {
            throw new IllegalStateException("The server was started by another class loader.");
        }
        synchronized (routes) {
            routes.agent.requestArrives(clientAgentId, type, title, address, note);
        }
    }

    /**
     * Starts the server once per process and returns it; later calls return the running one.
     */
    public static synchronized StubServer start() {
        if (running != null) {
            return running;
        }
        if (System.getProperty(RUNNING) != null) {
            running = new StubServer(null);
            return running;
        }
        try {
            MockWebServer server = new MockWebServer();
            server.useHttps(StubTls.serverSocketFactory(MONOLITH, MICROSERVICES, GRAPHQL), false);
            server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
            Routes routes = new Routes(AgentData.load());
            server.setDispatcher(routes);
            server.start(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), PORT);
            System.setProperty(RUNNING, "127.0.0.1:" + PORT);
            running = new StubServer(server);
            running.routes = routes;
            return running;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("The stand-in server could not start on 127.0.0.1:" + PORT, e);
        }
    }

    /**
     * Stops the server (its state is gone; a later start() begins again from account.json). An
     * instance of another class loader than the one that started it only lets go of it.
     */
    public void shutdown() {
        synchronized (StubServer.class) {
            if (server != null) {
                try {
                    server.shutdown();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                System.clearProperty(RUNNING);
            }
            if (running == this) {
                running = null;
            }
        }
    }

    private interface Handler {
        MockResponse handle(Exchange exchange);
    }

    /** The served calls by "METHOD host path"; one request at a time, as they change state. */
    private static final class Routes extends Dispatcher {

        private final Map<String, Handler> routes = new HashMap<>();
        private final Sessions sessions;
        private final AgentData agent;

        Routes(AgentData agent) {
            this.agent = agent;
            sessions = new Sessions(agent);
            Dashboard dashboard = new Dashboard(agent);

            open("POST", MONOLITH, "/authentication/basic/login", sessions::login);
            open("GET", MONOLITH, "/authentication/basic/logout", sessions::logout);
            open("GET", MICROSERVICES, "/authentication/jwt/login", sessions::jwtLogin);
            open("GET", MICROSERVICES, "/authentication/jwt/refresh", sessions::jwtRefresh);

            signedIn("GET", "/controller/dashboard/navBar/zapUserInfo", sessions::userInfo);
            signedIn("GET", "/controller/management/zapStore/getEnrolledApps", agent::enrolledApps);
            signedIn("GET", "/controller/team/teamData", agent::team);
            signedIn("GET", "/controller/management/agent/personnel/roles", agent::roles);
            signedIn("GET", "/controller/dashboard/agent/admin/getRoles", agent::adminRoles);
            signedIn("GET", "/controller/dashboard/contact/zapScoreType", agent::zapScoreType);

            signedIn("GET", "/controller/dashboard/v2/appointment", dashboard::appointments);
            signedIn("GET", "/controller/dashboard/v2/request", dashboard::requests);
            signedIn("GET", "/controller/dashboard/v2/reminder", dashboard::reminders);
            signedIn("GET", "/controller/dashboard/v2/updateDue", dashboard::updateDues);
            signedIn("GET", "/controller/dashboard/v2/newLead", dashboard::newLeads);
            signedIn("GET", "/controller/dashboard/v2/bucketCounts", dashboard::bucketCounts);

            signedIn("GET", "/controller/dashboard/navBar/notifications", agent::notifications);
            signedIn("POST", "/controller/dashboard/navBar/notifications", agent::readNotifications);
            signedIn("POST", "/controller/zapMobileNotification/storeToken", agent::storeToken);
            signedIn("POST", "/controller/zapMobileNotification/suspendToken", agent::suspendToken);

            // Meetings and listing appointments (MeetingService, TaskDetailService's listing appointment).
            Meetings meetings = new Meetings(agent);
            signedIn("POST", "/controller/dashboard/contact/business/createOrUpdate", meetings::createOrUpdate);
            signedIn("POST", "/controller/dashboard/contact/meeting/cancelOrComplete", meetings::cancelOrComplete);
            signedIn("GET", "/controller/dashboard/contact/meeting/detail", meetings::detail);

            // Social sharing (SocialSharingService): the agent's linkage, previews and posts of listings.
            Social social = new Social(agent);
            signedIn("GET", "/controller/dashboard/agent/socialMedia", social::socialMedia);
            signedIn("GET", "/controller/social/facebook/authenticate_mobile", social::facebookCode);
            signedIn("GET", "/controller/social/facebook/authenticate_page_selection_mobile", social::facebookPage);
            signedIn("GET", "/controller/social/facebook/remove_facebook_linkage", social::removeFacebook);
            signedIn("GET", "/controller/social/linkedin/authenticate_mobile", social::linkedInCode);
            signedIn("GET", "/controller/social/linkedin/remove_linkedin_linkage_mobile", social::removeLinkedIn);
            signedIn("GET", "/controller/property/share_preview", social::preview);
            signedIn("GET", "/controller/property/share_submit_mlshome", social::share);

            // Listings and GraphQL (operations registered by area: Protips, ...)
            Listings listings = new Listings(agent);
            signedIn("GET", "/controller/dashboard/business/soloListings", listings::soloListings);
            signedIn("GET", "/controller/dashboard/business/listingBy", listings::listingBy);
            GraphQl graphQl = new GraphQl(sessions);
            open("POST", GRAPHQL, "/graphql", graphQl::handle);
            new Protips(agent).register(graphQl);

            // Requests, showings, listing appointments and personal tasks (Tasks).
            Tasks tasks = new Tasks(agent);
            signedIn("GET", "/controller/dashboard/request/requestDetail", tasks::requestDetail);
            signedIn("POST", "/controller/dashboard/request/showing/create", tasks::createShowing);
            signedIn("POST", "/controller/dashboard/request/homeInfoRequest", tasks::updateHomeInfoRequest);
            signedIn("POST", "/controller/dashboard/request/showing/update", tasks::updateShowing);
            signedIn("POST", "/controller/dashboard/request/listingAppointment", tasks::updateListingAppointment);
            signedIn("GET", "/controller/dashboard/agent/agentLeadNotificationSettings", tasks::leadNotificationSettings);
            signedIn("PUT", "/controller/dashboard/personalTasks", tasks::createPersonalTask);
            signedIn("POST", "/controller/dashboard/personalTasks", tasks::deletePersonalTask);

            // Search and pickers (Search)
            Search search = new Search(agent);
            signedIn("GET", "/controller/dashboard/search/contact/autoCompleteResults", search::contacts);
            signedIn("GET", "/controller/dashboard/business/showings", search::showings);
            signedIn("GET", "/controller/dashboard/business/requestInfo", search::infoRequests);
            signedIn("GET", "/controller/dashboard/business/listingAppointments", search::listingAppointments);
            signedIn("GET", "/controller/dashboard/request/find/areasserved/updated", search::areasServed);
            signedIn("GET", "/controller/dashboard/request/findMlsHome", search::mlsHomes);
            signedIn("GET", "/controller/dashboard/contact/geoLocationService", search::mlsHomesNear);
            signedIn("GET", "/controller/dashboard/navBar/findProxyAgent", search::proxyAgents);

            // Contacts: search, information, the microservices' contact record ("*": a last path
            // segment, the id)
            Contacts contacts = new Contacts(agent, sessions);
            signedIn("POST", "/controller/dashboard/contact/advContactSearch", contacts::search);
            signedIn("GET", "/controller/dashboard/contact/information", contacts::information);
            open("GET", MICROSERVICES, "/contact-management-update/v1/contact/*", contacts::micro);
            signedIn("GET", "/controller/dashboard/followUpContact/getZapScoreData/*", contacts::zapScoreData);
            signedIn("GET", "/controller/dashboard/contact/savedSearches/*", contacts::savedSearches);
            signedIn("GET", "/controller/dashboard/contact/savedHomes/*", contacts::savedHomes);
            signedIn("GET", "/controller/dashboard/contact/viewedHomes/*", contacts::viewedHomes);
            signedIn("GET", "/controller/dashboard/contact/history", contacts::history);
            signedIn("GET", "/controller/office365email/getEmails", contacts::mailbox);
            signedIn("POST", "/controller/dashboard/contact/call/notes", contacts::callNote);
            signedIn("POST", "/controller/dashboard/contact/sendContactEmail", contacts::sendEmail);
            signedIn("POST", "/controller/dashboard/contact/touchPointNote", contacts::touchpointNote);
            signedIn("POST", "/controller/dashboard/contact/sms", contacts::sms);
            signedIn("GET", "/controller/management/contact/email/content", contacts::emailContent);
            signedIn("POST", "/controller/management/contact/email/zap/preview", contacts::emailPreview);
            signedIn("POST", "/controller/management/contact/email/zap/send", contacts::emailSend);
            signedIn("GET", "/controller/dashboard/contact/tags", contacts::tags);
            signedIn("POST", "/controller/dashboard/contact/tag", contacts::addTag);
            signedIn("DELETE", "/controller/dashboard/contact/tagMapping/*", contacts::removeTag);
            signedIn("POST", "/controller/dashboard/scriptLibrary/displayedScripts", contacts::scripts);
            signedIn("GET", "/controller/dashboard/scriptLibrary/script/expanded", contacts::expandedScript);
            open("POST", MICROSERVICES, "/file-management/image", contacts::uploadImage);

            // Property and local insights (Insights)
            Insights insights = new Insights(agent, search);
            signedIn("GET", "/controller/dashboard/request/propertyInsightList", insights::propertyInsights);
            signedIn("GET", "/controller/dashboard/request/propertyInsightDisplay", insights::propertyInsightDisplay);
            signedIn("GET", "/controller/dashboard/request/propertyInsightDetail", insights::propertyInsightDetail);
            signedIn("POST", "/controller/dashboard/request/createOrUpdatePropertyInsight", insights::saveProperty);
            signedIn("POST", "/controller/dashboard/request/inactivePropertyInsight", insights::removeProperty);
            signedIn("GET", "/controller/agentprofile/get/all/localinsights", insights::localInsights);
            signedIn("GET", "/controller/agentprofile/filter/agentinsights/cityandneighborhoodname",
                    insights::searchLocalInsights);
            signedIn("POST", "/controller/dashboard/request/createorupdate/localinsight/updated", insights::saveLocal);
            signedIn("GET", "/controller/dashboard/request/get/localinsight/updated", insights::getLocal);

            // Local insights over GraphQL (Insights)
            graphQl.register("getLocalInsightById", insights::getLocalInsightById);
            graphQl.register("createLocalInsight", insights::createLocalInsight);

            // Account: proxy as an agent and back (Sessions), the NPS survey
            open("GET", MONOLITH, "/authentication/basic/proxy-as-agent/*", sessions::proxyAsAgent);
            open("GET", MONOLITH, "/authentication/basic/proxy-out/*", sessions::proxyOut);
            Nps nps = new Nps(agent);
            signedIn("POST", "/controller/dashboard/zapnps/*", nps::answer);

            // Reminders: the monolith's contact reminders and the microservices' agent reminders
            // (the latter check the Bearer access token themselves).
            Reminders reminders = new Reminders(agent, sessions);
            signedIn("GET", "/controller/dashboard/contact/reminder/detail", reminders::detail);
            signedIn("POST", "/controller/dashboard/contact/reminder/createOrUpdate", reminders::createOrUpdate);
            signedIn("POST", "/controller/dashboard/contact/reminder/delete", reminders::delete);
            signedIn("POST", "/controller/dashboard/contact/alreadyDone/reminder", reminders::alreadyDone);
            open("GET", MICROSERVICES, "/agentreminder/*", reminders::get);
            open("POST", MICROSERVICES, "/agentreminder/", reminders::create);
            open("PUT", MICROSERVICES, "/agentreminder/", reminders::update);
            open("DELETE", MICROSERVICES, "/agentreminder/*", reminders::remove);
            open("PUT", MICROSERVICES, "/agentreminder/complete/*", reminders::completeById);

            // Contact writes: create, remove, the edit form's calls (the microservice checks the
            // Bearer access token itself).
            ContactManagement contactManagement = new ContactManagement(agent, sessions);
            signedIn("POST", "/controller/management/contact/new", contactManagement::create);
            signedIn("POST", "/controller/dashboard/contact/removeContact", contactManagement::remove);
            signedIn("POST", "/controller/dashboard/contact/personalDetail", contactManagement::personalDetail);
            signedIn("POST", "/controller/dashboard/contact/account/info", contactManagement::accountInfo);
            signedIn("POST", "/controller/dashboard/contact/contactInfo", contactManagement::phonesAndEmails);
            signedIn("POST", "/controller/dashboard/admin/team/shareLeads", contactManagement::shareLeads);
            open("POST", MICROSERVICES, "/contact-management-update/v1/contact", contactManagement::micro);
        }

        private void open(String method, String host, String path, Handler handler) {
            routes.put(method + " " + host + " " + path, handler);
        }

        /** A monolith call that needs a session; without one the monolith redirects to its login page. */
        private void signedIn(String method, String path, Handler handler) {
            open(method, MONOLITH, path, exchange -> sessions.signedIn(exchange)
                    ? handler.handle(exchange) : Sessions.sessionExpired());
        }

        /** The handler of a route registered as ".../*" (a path ending in its parameters). */
        private Handler underPrefix(String key) {
            for (Map.Entry<String, Handler> route : routes.entrySet()) {
                String prefix = route.getKey();
                if (prefix.endsWith("/*") && key.startsWith(prefix.substring(0, prefix.length() - 1))) {
                    return route.getValue();
                }
            }
            return null;
        }

        @Override
        public synchronized MockResponse dispatch(RecordedRequest request) {
            Exchange exchange = new Exchange(request);
            Handler handler = exchange.url == null ? null
                    : routes.get(exchange.method + " " + exchange.host + " " + exchange.url.encodedPath());
            if (handler == null && exchange.url != null) {
                handler = underPrefix(exchange.method + " " + exchange.host + " " + exchange.url.encodedPath());
            }
            if (handler == null) {
                return new MockResponse().setResponseCode(404);
            }
            try {
                return handler.handle(exchange);
            } catch (RuntimeException e) {
                return Exchange.error(500, String.valueOf(e));
            }
        }
    }
}
