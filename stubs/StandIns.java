/*
 * Stand-ins for three outside servers, started together:
 * - the data-index service: POST /graphql answers the user-task query (variables states, offset, limit) from the
 *   tasks read from a JSON file, ordered by id; POST /tasks adds (or replaces) a task given as in that file;
 * - the process runtime: POST /{processId}/{processInstanceId}/{taskName}/{taskId}/phases/claim?user=&group=
 *   reserves a Ready task for a potential owner, in the store the data index reads (404, 409 or 403 otherwise);
 * - the OIDC provider: discovery document, JWKS and a client-credentials token endpoint signing short-lived RS256
 *   tokens with smallrye-jwt-build.
 * Given user/password or client-id/client-secret, the data index and the runtime refuse calls (401) without the
 * Basic credentials or a bearer token the OIDC stand-in signed.
 *
 * java -cp "target/lib/*" stubs/StandIns.java tasks=stubs/tasks.json data-index-port=8180 runtime-port=8181 \
 *     oidc-port=8182 [user=U password=P] [client-id=ID client-secret=S]   (port 0: any free port)
 */
package stubs;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import io.smallrye.jwt.build.Jwt;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpServer;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.BodyHandler;

public class StandIns implements AutoCloseable {

    private static final String KEY_ID = "stand-in";

    private final Vertx vertx = Vertx.vertx();
    private final Map<String, String> settings;
    private final Map<String, JsonObject> tasks = new TreeMap<>();
    private final KeyPair keys;
    private String runtimeUrl;
    private String dataIndexUrl;
    private String oidcUrl;

    public static void main(String[] args) throws Exception {
        StandIns standIns = start(Arrays.stream(args).map(arg -> arg.split("=", 2))
                .collect(Collectors.toMap(pair -> pair[0], pair -> pair[1])));
        System.out.println("data index " + standIns.dataIndexUrl() + ", process runtime " + standIns.runtimeUrl()
                + ", OIDC provider " + standIns.oidcUrl());
    }

    public static StandIns start(Map<String, String> settings) throws Exception {
        return new StandIns(settings);
    }

    private StandIns(Map<String, String> settings) throws Exception {
        this.settings = settings;
        for (Object task : new JsonArray(Files.readString(Path.of(settings.get("tasks"))))) {
            tasks.put(((JsonObject) task).getString("id"), (JsonObject) task);
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();

        Router oidc = Router.router(vertx);
        oidc.route().handler(BodyHandler.create());
        // The discovery document holds only the issuer, token, JWKS and grant-type entries. OpenID
        // Connect discovery also requires authorization_endpoint, response_types_supported,
        // subject_types_supported and id_token_signing_alg_values_supported, so a client that
        // checks for them would reject it.
        oidc.get("/.well-known/openid-configuration").handler(ctx -> ctx.json(new JsonObject().put("issuer", oidcUrl)
                .put("token_endpoint", oidcUrl + "/token").put("jwks_uri", oidcUrl + "/jwks")
                .put("grant_types_supported", List.of("client_credentials"))));
        oidc.get("/jwks").handler(ctx -> ctx.json(jwks()));
        oidc.post("/token").handler(this::token);
        oidcUrl = listen(oidc, "oidc-port");

        Router runtime = secured();
        runtime.post("/:processId/:processInstanceId/:taskName/:taskId/phases/claim").handler(this::claim);
        runtimeUrl = listen(runtime, "runtime-port");

        Router dataIndex = secured();
        dataIndex.post("/graphql").handler(this::graphql);
        dataIndex.post("/tasks").handler(ctx -> {
            synchronized (tasks) {
                tasks.put(ctx.getBodyAsJson().getString("id"), ctx.getBodyAsJson());
            }
            ctx.response().setStatusCode(204).end();
        });
        dataIndexUrl = listen(dataIndex, "data-index-port");
    }

    public String dataIndexUrl() {
        return dataIndexUrl;
    }

    public String runtimeUrl() {
        return runtimeUrl;
    }

    public String oidcUrl() {
        return oidcUrl;
    }

    @Override
    public void close() {
        vertx.close();
    }

    private String listen(Router router, String portSetting) throws Exception {
        HttpServer server = vertx.createHttpServer().requestHandler(router)
                .listen(Integer.parseInt(settings.getOrDefault(portSetting, "0")), "localhost")
                .toCompletionStage().toCompletableFuture().get();
        return "http://localhost:" + server.actualPort();
    }

    private Router secured() {
        Router router = Router.router(vertx);
        router.route().handler(BodyHandler.create());
        boolean open = settings.get("user") == null && settings.get("client-id") == null;
        String basic = "Basic " + Base64.getEncoder()
                .encodeToString((settings.get("user") + ":" + settings.get("password")).getBytes(StandardCharsets.UTF_8));
        router.route().handler(ctx -> {
            String authorization = ctx.request().getHeader("Authorization");
            if (open || (settings.get("user") != null && basic.equals(authorization))
                    || (authorization != null && authorization.startsWith("Bearer ") && signedHere(authorization.substring(7)))) {
                ctx.next();
            } else {
                ctx.response().setStatusCode(401).putHeader("WWW-Authenticate", "Basic").end();
            }
        });
        return router;
    }

    private void graphql(RoutingContext ctx) {
        JsonObject request = ctx.getBodyAsJson();
        // Any body whose query text contains "UserTaskInstances" is taken as the task query; the
        // query's selection set and any arguments other than the states, offset and limit
        // variables are ignored, unlike on a GraphQL server.
        if (!request.getString("query", "").contains("UserTaskInstances")) {
            ctx.json(new JsonObject().put("errors", new JsonArray().add(new JsonObject().put("message", "Unknown query"))));
            return;
        }
        JsonObject variables = request.getJsonObject("variables", new JsonObject());
        JsonArray states = variables.getJsonArray("states");
        JsonArray result = new JsonArray();
        synchronized (tasks) {
            tasks.values().stream()
                    .filter(task -> states == null || states.contains(task.getString("state")))
                    .skip(variables.getInteger("offset", 0))
                    .limit(variables.getInteger("limit", Integer.MAX_VALUE))
                    .forEach(task -> result.add(task.copy().put("endpoint", String.join("/", runtimeUrl,
                            task.getString("processId"), task.getString("processInstanceId"), task.getString("name"),
                            task.getString("id")))));
        }
        // Each entry is a copy of the whole stored task plus an endpoint field, whatever fields
        // the query selected, whereas a GraphQL server returns only the selected fields.
        ctx.json(new JsonObject().put("data", new JsonObject().put("UserTaskInstances", result)));
    }

    private void claim(RoutingContext ctx) {
        String user = ctx.queryParams().get("user");
        List<String> groups = ctx.queryParams().getAll("group");
        synchronized (tasks) {
            JsonObject task = tasks.get(ctx.pathParam("taskId"));
            if (task == null || !task.getString("processId").equals(ctx.pathParam("processId"))
                    || !task.getString("processInstanceId").equals(ctx.pathParam("processInstanceId"))
                    || !task.getString("name").equals(ctx.pathParam("taskName"))) {
                ctx.response().setStatusCode(404).end();
            } else if (!"Ready".equals(task.getString("state"))) {
                ctx.response().setStatusCode(409).end();
            } else if (user == null || list(task, "excludedUsers").contains(user)
                    || !(list(task, "potentialUsers").contains(user) || groups.stream().anyMatch(list(task, "potentialGroups")::contains))) {
                ctx.response().setStatusCode(403).end();
            } else {
                task.put("state", "Reserved").put("actualOwner", user).put("lastUpdate", Instant.now().toString());
                ctx.json(task);
            }
        }
    }

    private void token(RoutingContext ctx) {
        String clientId = ctx.request().getFormAttribute("client_id");
        String secret = ctx.request().getFormAttribute("client_secret");
        String authorization = ctx.request().getHeader("Authorization");
        if (authorization != null && authorization.startsWith("Basic ")) {
            String[] pair = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8).split(":", 2);
            clientId = pair[0];
            secret = pair.length > 1 ? pair[1] : null;
        }
        if (!"client_credentials".equals(ctx.request().getFormAttribute("grant_type"))) {
            ctx.response().setStatusCode(400);
            ctx.json(new JsonObject().put("error", "unsupported_grant_type"));
        } else if (clientId == null || !clientId.equals(settings.get("client-id")) || !settings.get("client-secret").equals(secret)) {
            ctx.response().setStatusCode(401);
            ctx.json(new JsonObject().put("error", "invalid_client"));
        } else {
            long lifetime = 60;
            String token = Jwt.issuer(oidcUrl).subject(clientId).expiresIn(lifetime).jws().keyId(KEY_ID).sign(keys.getPrivate());
            ctx.json(new JsonObject().put("access_token", token).put("token_type", "Bearer").put("expires_in", lifetime));
        }
    }

    private JsonObject jwks() {
        RSAPublicKey key = (RSAPublicKey) keys.getPublic();
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return new JsonObject().put("keys", new JsonArray().add(new JsonObject().put("kty", "RSA").put("kid", KEY_ID)
                .put("use", "sig").put("alg", "RS256")
                .put("n", encoder.encodeToString(unsigned(key.getModulus().toByteArray())))
                .put("e", encoder.encodeToString(unsigned(key.getPublicExponent().toByteArray())))));
    }

    private boolean signedHere(String token) {
        String[] parts = token.split("\\.");
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(keys.getPublic());
            signature.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            return signature.verify(Base64.getUrlDecoder().decode(parts[2]))
                    && new JsonObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8))
                            .getLong("exp", 0L) > Instant.now().getEpochSecond();
        } catch (Exception e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> list(JsonObject task, String name) {
        return task.getJsonArray(name, new JsonArray()).getList();
    }

    private static byte[] unsigned(byte[] bytes) {
        return bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }
}
