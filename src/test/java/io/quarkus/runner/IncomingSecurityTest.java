/*
 * Starts StandIns as an OIDC provider and the application with bearer-token checks on, then checks
 * how each path policy answers. No token, or a token with a changed signature, gets 401. A
 * provider-issued token reaches status. /q/openapi refuses that token with 403. A permitted health
 * path answers 200 even when the token is malformed.
 */
package io.quarkus.runner;

import io.vertx.core.json.JsonObject;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Base64;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.StandIns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class IncomingSecurityTest {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static StandIns standIns;
    private static ApplicationImpl application;
    private static int port;

    @BeforeAll
    static void start() throws Exception {
        standIns = StandIns.start(Map.of("tasks", "stubs/tasks.json", "client-id", "task-assigning", "client-secret", "secret"));
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The settings are split over two Map.of calls because Map.of takes at most ten pairs and
        // there are eleven.
        Map.of("quarkus.http.port", String.valueOf(port), "quarkus.oidc.tenant-enabled", "true", "quarkus.oidc.auth-server-url",
                standIns.oidcUrl(), "quarkus.http.auth.permission.open.paths", "/q/*", "quarkus.http.auth.permission.open.policy", "permit",
                "quarkus.http.auth.permission.secured.paths", "/task-assigning/*", "quarkus.http.auth.permission.secured.policy",
                "authenticated").forEach(System::setProperty);
        Map.of("quarkus.http.auth.permission.docs.paths", "/q/openapi", "quarkus.http.auth.permission.docs.policy", "admins",
                "quarkus.http.auth.policy.admins.roles-allowed", "admin", "quarkus.http.auth.proactive", "false").forEach(System::setProperty);
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        application.close();
        standIns.close();
    }

    @Test
    void statusNeedsATokenTheProviderSigned() throws Exception {
        assertEquals(401, status(null).statusCode());
        // Gets the token from the provider's token endpoint with the client-credentials grant,
        // sending the client id and secret as HTTP Basic.
        String token = new JsonObject(send(HttpRequest.newBuilder(URI.create(standIns.oidcUrl() + "/token"))
                .header("Authorization", "Basic " + Base64.getEncoder().encodeToString("task-assigning:secret".getBytes()))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("grant_type=client_credentials"))).body()).getString("access_token");
        HttpResponse<String> status = status(token);
        assertEquals(200, status.statusCode());
        assertTrue(status.body().startsWith("{\"status\":\""), status.body());
        // Keeps the header segment, the payload segment and the final dot, and replaces only the
        // signature, so a 401 here shows that signatures are verified.
        assertEquals(401, status(token.substring(0, token.lastIndexOf('.') + 1) + "c2lnbmVk").statusCode());
        assertEquals(403, get("/q/openapi", token).statusCode());
        // The permit policy lets the malformed token x.y.z through without validating it.
        assertEquals(200, get("/q/health/live", "x.y.z").statusCode());
    }

    private static HttpResponse<String> status(String token) throws Exception {
        return get("/task-assigning/service/status", token);
    }

    private static HttpResponse<String> get(String path, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path));
        // A null token sends no Authorization header at all.
        return send(token == null ? request : request.header("Authorization", "Bearer " + token));
    }

    private static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
