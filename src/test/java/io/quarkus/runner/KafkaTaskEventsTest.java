package io.quarkus.runner;

import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.Test;

import stubs.KafkaBroker;
import stubs.StandIns;

import static org.junit.jupiter.api.Assertions.assertTrue;

class KafkaTaskEventsTest {

    private static final String CHANNEL = "mp.messaging.incoming.task-assigning-user-task-events.";
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    @Test
    void taskEventFromKafkaIsPlannedAndClaimedAfterAMalformedOne() throws Exception {
        try (KafkaBroker broker = new KafkaBroker(0, 0); StandIns standIns = StandIns.start(Map.of("tasks", "stubs/tasks.json"))) {
            String app;
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("quarkus.http.port", String.valueOf(socket.getLocalPort()));
                app = "http://localhost:" + socket.getLocalPort();
            }
            Map.of("kogito.task-assigning.data-index.server-url", standIns.dataIndexUrl(), "kogito.task-assigning.publish-window-size", "9",
                    CHANNEL + "bootstrap.servers", broker.bootstrapServers(), CHANNEL + "auto.offset.reset", "earliest")
                    .forEach(System::setProperty);
            ApplicationImpl application = new ApplicationImpl();
            application.start(new String[0]);
            try {
                await(() -> send(app + "/task-assigning/service/status", null).contains("\"READY\""));
                JsonObject task = new JsonObject().put("id", "t08").put("name", "CountStock").put("processId", "stock")
                        .put("processInstanceId", "pi-08").put("state", "Ready").put("priority", "1")
                        .put("potentialUsers", new JsonArray().add("carol")).put("potentialGroups", new JsonArray())
                        .put("excludedUsers", new JsonArray()).put("inputs", new JsonObject());
                send(standIns.dataIndexUrl() + "/tasks", task);
                task.put("endpoint", String.join("/", standIns.runtimeUrl(), "stock", "pi-08", "CountStock", "t08"));
                try (KafkaProducer<String, String> producer = new KafkaProducer<>(Map.of("bootstrap.servers", broker.bootstrapServers()),
                        new StringSerializer(), new StringSerializer())) {
                    producer.send(new ProducerRecord<>("user-task-events", "{not json")).get();
                    producer.send(new ProducerRecord<>("user-task-events", new JsonObject().put("specversion", "1.0").put("data", task).encode())).get();
                }
                JsonObject reserved = new JsonObject().put("query", "{ UserTaskInstances }")
                        .put("variables", new JsonObject().put("states", new JsonArray().add("Reserved")));
                await(() -> new JsonObject(send(standIns.dataIndexUrl() + "/graphql", reserved)).getJsonObject("data")
                        .getJsonArray("UserTaskInstances").stream().map(JsonObject.class::cast)
                        .anyMatch(claimed -> claimed.getString("id").equals("t08") && claimed.getString("actualOwner").equals("carol")));
                String ready = send(app + "/q/health/ready", null).replaceAll("\\s", "");
                assertTrue(ready.startsWith("{\"status\":\"UP\"") && ready.contains("\"task-assigning-user-task-events\":\"[OK]\""), ready);
            } finally {
                application.close();
            }
        }
    }

    private static String send(String url, JsonObject body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url));
        return CLIENT.send(body == null ? request.build() : request.POST(HttpRequest.BodyPublishers.ofString(body.encode())).build(),
                HttpResponse.BodyHandlers.ofString()).body();
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300 && !condition.call(); i++) {
            Thread.sleep(200);
        }
        assertTrue(condition.call());
    }
}
