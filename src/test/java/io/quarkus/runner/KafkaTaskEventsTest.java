/*
 * Runs the application against a local KafkaBroker and the data-index and runtime endpoints of
 * StandIns, following one task event end to end. Once the initial tasks are assigned, t08 for
 * carol is added to the data index. A malformed record and then a valid event are published, and
 * the test waits for carol to own t08. It then checks readiness and, after shutdown, the consumer
 * group.
 */
package io.quarkus.runner;

import io.vertx.core.json.JsonObject;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;

import org.apache.kafka.clients.admin.Admin;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.ConsumerGroupState;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import stubs.KafkaBroker;
import stubs.StandIns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class KafkaTaskEventsTest {

    @Test
    @Timeout(120)
    void taskEventIsPlannedAndClaimedAfterAMalformedOneIsSkipped() throws Exception {
        String channel = "mp.messaging.incoming.task-assigning-user-task-events.";
        try (KafkaBroker broker = new KafkaBroker(0, 0); StandIns standIns = StandIns.start(Map.of("tasks", "stubs/tasks.json"))) {
            String app;
            try (ServerSocket socket = new ServerSocket(0)) {
                app = "http://localhost:" + socket.getLocalPort();
            }
            Map.of("quarkus.http.port", app.substring(17), "kogito.task-assigning.data-index.server-url", standIns.dataIndexUrl(),
                    "kogito.task-assigning.publish-window-size", "9", channel + "bootstrap.servers", broker.bootstrapServers(),
                    channel + "auto.offset.reset", "earliest").forEach(System::setProperty);
            ApplicationImpl application = new ApplicationImpl();
            application.start(new String[0]);
            try {
                // An owner on entry 0 shows that the first planning round has assigned the initial
                // tasks.
                while (owner(standIns, 0) == null) {
                    Thread.sleep(200);
                }
                JsonObject task = new JsonObject().put("id", "t08").put("name", "Count").put("processId", "stock")
                        .put("processInstanceId", "pi-08").put("state", "Ready").put("potentialUsers", List.of("carol"));
                send(standIns.dataIndexUrl() + "/tasks", task.encode());
                // The endpoint is added after the data-index post, so only the event copy carries
                // the runtime URL.
                task.put("endpoint", standIns.runtimeUrl() + "/stock/pi-08/Count/t08");
                try (KafkaProducer<String, String> producer = new KafkaProducer<>(Map.of("bootstrap.servers", broker.bootstrapServers()),
                        new StringSerializer(), new StringSerializer())) {
                    // get() waits until each send is acknowledged. The malformed record comes
                    // first, so the valid one is seen only if the consumer moves past it.
                    producer.send(new ProducerRecord<>("user-task-events", "{not json")).get();
                    producer.send(new ProducerRecord<>("user-task-events", new JsonObject().put("data", task).encode())).get();
                }
                // t08 is expected at entry 7 of the data-index list, and @Timeout bounds this
                // wait.
                while (!"carol".equals(owner(standIns, 7))) {
                    Thread.sleep(200);
                }
                String ready = send(app + "/q/health/ready", null).replaceAll("\\s", "");
                assertTrue(ready.startsWith("{\"status\":\"UP\"") && ready.contains("\"task-assigning-user-task-events\":\"[OK]\""), ready);
            } finally {
                application.close();
            }
            try (Admin admin = Admin.create(Map.of("bootstrap.servers", broker.bootstrapServers()))) {
                // After close the group has no members, which shows the consumer left the group on
                // shutdown.
                assertEquals(ConsumerGroupState.EMPTY, admin.describeConsumerGroups(List.of("task-assigning-service")).all().get()
                        .get("task-assigning-service").state());
            }
        }
    }

    private static String owner(StandIns standIns, int task) throws Exception {
        // Posts a GraphQL query and reads data.UserTaskInstances[task].actualOwner; getString
        // gives null when actualOwner is missing or null.
        return new JsonObject(send(standIns.dataIndexUrl() + "/graphql", "{\"query\":\"{ UserTaskInstances }\"}")).getJsonObject("data")
                .getJsonArray("UserTaskInstances").getJsonObject(task).getString("actualOwner");
    }

    private static String send(String url, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url));
        // Sends a POST when a body is given, otherwise a GET.
        return HttpClient.newHttpClient().send((body == null ? request : request.POST(HttpRequest.BodyPublishers.ofString(body))).build(),
                HttpResponse.BodyHandlers.ofString()).body();
    }
}
