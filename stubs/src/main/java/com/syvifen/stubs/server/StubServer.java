// Stands in for the app's back ends, which can't be had: the monolith (https://new.service.example/)
// and the microservices (https://api.platform.example); the GraphQL host
// (graphql.service.example) is named in the certificate but nothing is served there yet. One
// okhttp MockWebServer on 127.0.0.1:443 with TLS answers the calls the app makes to sign in and
// open its main screen, dispatching on Host, method and path, from the in-memory state of one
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

    private StubServer(MockWebServer server) {
        this.server = server;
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
            server.setDispatcher(new Routes(AgentData.load()));
            server.start(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), PORT);
            System.setProperty(RUNNING, "127.0.0.1:" + PORT);
            running = new StubServer(server);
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

        Routes(AgentData agent) {
            sessions = new Sessions(agent);
            Dashboard dashboard = new Dashboard(agent);

            open("POST", MONOLITH, "/authentication/basic/login", sessions::login);
            open("GET", MONOLITH, "/authentication/basic/logout", sessions::logout);
            open("GET", MICROSERVICES, "/authentication/jwt/login", sessions::jwtLogin);
            open("GET", MICROSERVICES, "/authentication/jwt/refresh", sessions::jwtRefresh);

            signedIn("GET", "/controller/dashboard/navBar/zapUserInfo", agent::userInfo);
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
            signedIn("GET", "/controller/dashboard/business/showings", contacts::business);
            signedIn("GET", "/controller/dashboard/business/requestInfo", contacts::business);
            signedIn("GET", "/controller/dashboard/business/listingAppointments", contacts::business);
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

        @Override
        public synchronized MockResponse dispatch(RecordedRequest request) {
            Exchange exchange = new Exchange(request);
            Handler handler = exchange.url == null ? null
                    : routes.get(exchange.method + " " + exchange.host + " " + exchange.url.encodedPath());
            if (handler == null && exchange.url != null) {
                String path = exchange.url.encodedPath();
                handler = routes.get(exchange.method + " " + exchange.host + " "
                        + path.substring(0, path.lastIndexOf('/') + 1) + "*");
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
