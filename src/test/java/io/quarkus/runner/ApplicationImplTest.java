/*
 * Starts the whole application once for the class on a free port. Over HTTP it checks that status,
 * health and OpenAPI are served and that an unknown path returns 404.
 */
package io.quarkus.runner;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ApplicationImplTest {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static ApplicationImpl application;
    private static int port;

    @BeforeAll
    static void start() throws IOException {
        // Binding port 0 lets the OS pick a free port; the socket is closed so the application can
        // bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // No broker listens at localhost:1. The test expects readiness and the combined /q/health
        // to report DOWN with 503, while liveness stays UP with 200.
        System.setProperty("mp.messaging.incoming.task-assigning-user-task-events.bootstrap.servers", "localhost:1");
        System.setProperty("quarkus.http.port", String.valueOf(port));
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        application.close();
        System.clearProperty("quarkus.http.port");
    }

    private static HttpResponse<String> get(String path) throws Exception {
        return CLIENT.send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + path)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void statusHealthAndOpenApiAreServed() throws Exception {
        HttpResponse<String> status = get("/task-assigning/service/status");
        assertEquals(200, status.statusCode());
        // Only the start of the body is checked, so any status value is accepted.
        assertTrue(status.body().startsWith("{\"status\":\""), status.body());
        for (String path : new String[] { "/q/health", "/q/health/live", "/q/health/ready" }) {
            HttpResponse<String> health = get(path);
            boolean live = path.endsWith("live");
            assertEquals(live ? 200 : 503, health.statusCode(), path);
            // Whitespace is removed so the prefix check does not depend on how the JSON is
            // formatted.
            assertTrue(health.body().replaceAll("\\s", "").startsWith("{\"status\":\"" + (live ? "UP" : "DOWN") + "\",\"checks\":["), health.body());
        }
        HttpResponse<String> openApi = get("/q/openapi");
        assertEquals(200, openApi.statusCode());
        assertTrue(openApi.body().contains("/task-assigning/service/status:"), openApi.body());
        assertEquals(404, get("/unknown").statusCode());
    }
}
