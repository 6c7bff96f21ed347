/*
 * Starts the whole application against a data index port where nothing is listening yet, and
 * checks that the status endpoint reports STARTING. It then brings up StandIns on that port and
 * polls their GraphQL endpoint until six tasks are Reserved, two each for alice, bob and carol,
 * while the seventh stays Ready. Last, it defines user dave through system properties and expects
 * the seventh task to be reserved for dave once the one-second user sync has run. The application
 * and StandIns are static because the helpers and the after-all cleanup both use them.
 */
package io.quarkus.runner;

import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Base64;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import stubs.StandIns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PlanAndPublishTest {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    /**
     * Prefix of the system properties that define user dave; the test appends "groups" and
     * "attribute.skills" to it.
     */
    private static final String USER = "kogito.task-assigning.properties-connector.user.dave.";
    private static ApplicationImpl application;
    private static StandIns standIns;

    @AfterAll
    static void stop() {
        application.close();
        standIns.close();
        System.clearProperty("quarkus.http.port");
        // Removes every kogito.* property, dave's included, so later tests in the same JVM start
        // without them.
        System.getProperties().keySet().removeIf(key -> key.toString().startsWith("kogito."));
    }

    @Test
    void loadsWhenTheDataIndexAnswersPublishesAndSyncsUsers() throws Exception {
        // Both ports are picked before anything starts, so the application can be pointed at a
        // data index port that nothing answers yet.
        int port = freePort();
        int dataIndexPort = freePort();
        System.setProperty("quarkus.http.port", String.valueOf(port));
        System.setProperty("kogito.task-assigning.data-index.server-url", "http://localhost:" + dataIndexPort);
        // A one-second ISO-8601 duration, so dave's properties, set later, are seen well within
        // the 30 s poll.
        System.setProperty("kogito.task-assigning.user-service-sync-interval", "PT1S");
        application = new ApplicationImpl();
        application.start(new String[0]);
        // The 3 s pause gives the application time to start; with no data index answering, the
        // status must still be STARTING.
        Thread.sleep(3000);
        assertEquals("STARTING", status(port));

        // The StandIns listen on the data index port chosen above and require basic credentials
        // admin/admin, which await sends.
        standIns = StandIns.start(Map.of("tasks", "stubs/tasks.json", "data-index-port", String.valueOf(dataIndexPort),
                "user", "admin", "password", "admin"));
        // Waits until exactly six tasks are Reserved and keeps that snapshot for the checks below.
        JsonArray tasks = await(all -> all.stream().filter(task -> "Reserved".equals(state(task))).count() == 6);
        assertEquals("READY", status(port));
        Map<Object, Long> perUser = tasks.stream().filter(task -> "Reserved".equals(state(task)))
                .collect(Collectors.groupingBy(task -> ((JsonObject) task).getString("actualOwner"), Collectors.counting()));
        assertEquals(Map.of("alice", 2L, "bob", 2L, "carol", 2L), perUser);
        // Index 6 is the seventh task, which none of alice, bob and carol gets.
        assertEquals("Ready", state(tasks.getJsonObject(6)));

        // The test expects this group and skill to make dave eligible for the seventh task once
        // the next user sync runs.
        System.setProperty(USER + "groups", "Finance");
        System.setProperty(USER + "attribute.skills", "cobol");
        assertEquals("dave", await(all -> "Reserved".equals(state(all.getJsonObject(6)))).getJsonObject(6).getString("actualOwner"));
    }

    private static String state(Object task) {
        return ((JsonObject) task).getString("state");
    }

    private static JsonArray await(Predicate<JsonArray> condition) throws Exception {
        String body = new JsonObject().put("query", "{ UserTaskInstances }").encode();
        HttpRequest request = HttpRequest.newBuilder(URI.create(standIns.dataIndexUrl() + "/graphql"))
                .header("Authorization", "Basic " + Base64.getEncoder().encodeToString("admin:admin".getBytes()))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)).build();
        // 300 polls 100 ms apart bound the wait at about 30 s, matching the error message; each
        // poll reads the full UserTaskInstances list from the response's data field.
        for (int i = 0; i < 300; i++) {
            JsonArray tasks = new JsonObject(CLIENT.send(request, HttpResponse.BodyHandlers.ofString()).body())
                    .getJsonObject("data").getJsonArray("UserTaskInstances");
            if (condition.test(tasks)) {
                return tasks;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("not reached in 30 s");
    }

    private static String status(int port) throws Exception {
        String body = CLIENT.send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/task-assigning/service/status")).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        // Checking the prefix first makes a non-JSON or unexpected body fail with the body itself
        // as the assertion message.
        assertTrue(body.startsWith("{\"status\":\""), body);
        return new JsonObject(body).getString("status");
    }

    private static int freePort() throws Exception {
        // Port 0 asks the OS for any free port; the socket is closed on return so the caller can
        // bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
