package org.kie.kogito.taskassigning;

import io.quarkus.deployment.steps.OidcClientBuildStep$setup788309893;
import io.quarkus.oidc.client.OidcClient;
import io.quarkus.oidc.client.OidcClientConfig;
import io.quarkus.oidc.client.OidcClients;
import io.quarkus.oidc.client.Tokens;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;
import io.smallrye.mutiny.Uni;
import io.vertx.core.Vertx;

import java.lang.reflect.Proxy;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.enterprise.inject.Instance;
import javax.ws.rs.WebApplicationException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.taskassigning.auth.AuthenticationCredentials;
import org.kie.kogito.taskassigning.auth.BasicAuthenticationCredentials;
import org.kie.kogito.taskassigning.auth.NoAuthenticationCredentials;
import org.kie.kogito.taskassigning.auth.OidcClientAuthenticationCredentials;
import org.kie.kogito.taskassigning.auth.mp.AuthenticationFilterFactory;
import org.kie.kogito.taskassigning.auth.mp.AuthenticationFilterProvider;
import org.kie.kogito.taskassigning.auth.mp.BasicAuthenticationFilterProvider;
import org.kie.kogito.taskassigning.auth.mp.NoAuthenticationFilterProvider;
import org.kie.kogito.taskassigning.auth.mp.OidcClientAuthenticationFilterProvider;
import org.kie.kogito.taskassigning.auth.mp.OidcClientTokenManager;
import org.kie.kogito.taskassigning.auth.mp.OidcClientTokenManagerProvider;
import org.kie.kogito.taskassigning.config.OidcClientLookup;
import org.kie.kogito.taskassigning.index.service.client.DataIndexServiceClient;
import org.kie.kogito.taskassigning.index.service.client.DataIndexServiceClientConfig;
import org.kie.kogito.taskassigning.index.service.client.graphql.UserTaskInstance;
import org.kie.kogito.taskassigning.index.service.client.graphql.impl.mp.graphql.GraphQLServiceClientFactoryMP;
import org.kie.kogito.taskassigning.index.service.client.impl.DataIndexServiceClientFactoryImpl;
import org.kie.kogito.taskassigning.process.service.client.ProcessServiceClient;
import org.kie.kogito.taskassigning.process.service.client.ProcessServiceClientConfig;
import org.kie.kogito.taskassigning.process.service.client.impl.mp.ProcessServiceClientFactoryMP;

import stubs.StandIns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ClientServicesTest {

    /**
     * Matches the user and password the shared StandIns are started with; the paging and claim
     * tests authenticate with it.
     */
    private static final BasicAuthenticationCredentials BASIC = new BasicAuthenticationCredentials("svc", "pw");

    private static StandIns standIns;
    private static Vertx vertx;
    private static ClientServices clientServices;

    @BeforeAll
    static void start() throws Exception {
        standIns = StandIns.start(Map.of("tasks", "stubs/tasks.json", "user", "svc", "password", "pw",
                "client-id", "task-assigning", "client-secret", "s3cret"));
        System.setProperty("quarkus.oidc-client.stand-in.auth-server-url", standIns.oidcUrl());
        System.setProperty("quarkus.oidc-client.stand-in.client-id", "task-assigning");
        System.setProperty("quarkus.oidc-client.stand-in.credentials.secret", "s3cret");
        Config.readConfig();
        vertx = Vertx.vertx();
        StartupContext context = new StartupContext();
        // The deploy step takes its Vert.x instance from this context entry and leaves the built
        // OIDC clients under the entry read on the next line.
        context.putValue("proxykey52", (Supplier<Vertx>) () -> vertx);
        new OidcClientBuildStep$setup788309893().deploy(context);
        OidcClientLookup oidcClientLookup = new OidcClientLookup((OidcClients) context.getValue("proxykey67"));
        // Providers for no authentication, basic and OIDC; the OIDC one gets tokens through a
        // token manager provider that looks clients up by name.
        AuthenticationFilterFactory filters = new AuthenticationFilterFactory(providers(new NoAuthenticationFilterProvider(),
                new BasicAuthenticationFilterProvider(),
                new OidcClientAuthenticationFilterProvider(new OidcClientTokenManagerProvider(oidcClientLookup))));
        clientServices = new ClientServices(new ProcessServiceClientFactoryMP(filters),
                new DataIndexServiceClientFactoryImpl(new GraphQLServiceClientFactoryMP(filters)));
    }

    @AfterAll
    static void stop() {
        vertx.close();
        standIns.close();
        List.of("auth-server-url", "client-id", "credentials.secret").forEach(key -> System.clearProperty("quarkus.oidc-client.stand-in." + key));
    }

    @Test
    void pagesThroughTasksInIdOrder() throws Exception {
        List<UserTaskInstance> tasks = new ArrayList<>();
        try (DataIndexServiceClient client = dataIndex(standIns, BASIC)) {
            List<UserTaskInstance> page;
            // Each page starts at the number of tasks already read and asks for at most three;
            // with seven tasks the pages hold 3, 3 and 1, and the short last page ends the loop.
            // If the total were a multiple of three, a final empty page would end it.
            do {
                // Asking for both Ready and Reserved means a task claimed by another test on the
                // shared StandIns still shows up here.
                page = client.findTasks(List.of("Ready", "Reserved"), tasks.size(), 3);
                tasks.addAll(page);
            } while (page.size() == 3);
        }
        assertEquals(List.of("t01", "t02", "t03", "t04", "t05", "t06", "t07"), tasks.stream().map(UserTaskInstance::getId).collect(Collectors.toList()));
        // The StandIns' date is parsed into the task's last update and compared as an instant.
        assertEquals(Instant.parse("2021-07-01T09:00:00Z"), tasks.get(0).getLastUpdate().toInstant());
        // The endpoint is built from the runtime URL, the process id, the instance id, the task
        // name and the task id.
        assertEquals(standIns.runtimeUrl() + "/leave/pi-01/ApproveLeave/t01", tasks.get(0).getEndpoint());
    }

    @Test
    void claimReservesTheTaskAndARefusedClaimFails() throws Exception {
        try (ProcessServiceClient runtime = clientServices.getProcessServiceClientFactory()
                .newClient(new ProcessServiceClientConfig(standIns.runtimeUrl(), 1000, 5000), BASIC);
                DataIndexServiceClient dataIndex = dataIndex(standIns, BASIC)) {
            // Claims t04 for bob in group IT; afterwards the data index must list t04 only as
            // Reserved, with bob as owner.
            runtime.claim("release", "pi-04", "MigrateDatabase", "t04", "bob", Set.of("IT"));
            assertTrue(dataIndex.findTasks(List.of("Ready"), 0, 10).stream().noneMatch(task -> task.getId().equals("t04")));
            assertTrue(dataIndex.findTasks(List.of("Reserved"), 0, 10).stream()
                    .anyMatch(task -> task.getId().equals("t04") && "bob".equals(task.getActualOwner())));
            // The StandIns answer this claim with 403, which reaches the caller as a
            // WebApplicationException carrying that status.
            WebApplicationException refused = assertThrows(WebApplicationException.class,
                    () -> runtime.claim("audit", "pi-07", "AuditBooks", "t07", "bob", Set.of("IT")));
            assertEquals(403, refused.getResponse().getStatus());
        }
    }

    @Test
    void eachKindOfCredentialsReachesAStandInThatRequiresThem() throws Exception {
        // A second StandIns started without a user or client requires no credentials; it is closed
        // together with the clients when the block ends.
        try (StandIns open = StandIns.start(Map.of("tasks", "stubs/tasks.json"));
                DataIndexServiceClient none = dataIndex(open, NoAuthenticationCredentials.INSTANCE);
                DataIndexServiceClient oidc = dataIndex(standIns, new OidcClientAuthenticationCredentials("stand-in"));
                DataIndexServiceClient basic = dataIndex(standIns, BASIC)) {
            assertEquals(1, none.findTasks(List.of("Ready"), 0, 1).size());
            assertEquals(1, oidc.findTasks(List.of("Ready"), 0, 1).size());
            assertEquals(1, basic.findTasks(List.of("Ready"), 0, 1).size());
        }
        // Missing credentials and a wrong password both get 401 from the secured StandIns; the
        // error surfaces on the request, not when the client is built.
        for (AuthenticationCredentials refused : List.of(NoAuthenticationCredentials.INSTANCE, new BasicAuthenticationCredentials("svc", "bad"))) {
            try (DataIndexServiceClient client = dataIndex(standIns, refused)) {
                assertEquals(401, assertThrows(WebApplicationException.class, () -> client.findTasks(List.of("Ready"), 0, 1)).getResponse().getStatus());
            }
        }
    }

    @Test
    void unknownOidcClientOrCredentialsAreErrors() {
        // An OIDC client name that was never configured fails while the client is being built, and
        // the message names it.
        IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class,
                () -> dataIndex(standIns, new OidcClientAuthenticationCredentials("nobody")));
        assertTrue(unknown.getMessage().contains("nobody"), unknown.getMessage());
        // A factory with no providers cannot make a filter for any credentials and throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new AuthenticationFilterFactory(providers()).createFilter(BASIC));
    }

    @Test
    void tokenIsRefreshedOnceExpiredAndGotAnewAfterARefusedRefresh() {
        // Its grant counter is shared by both managers below, which is why the second manager's
        // first token is "grant 2". Each grant expired one second ago and carries refresh token
        // "r" plus its number; only "r1" refreshes, to a token valid for 60 s, and any other
        // refresh fails.
        OidcClient oidcClient = new OidcClient() {
            int grants;

            @Override
            public Uni<Tokens> getTokens(Map<String, String> additionalGrantParameters) {
                grants++;
                // Tokens takes the access token, its expiry in epoch seconds and the refresh token
                // as its first, second and fourth arguments.
                return Uni.createFrom().item(new Tokens("grant " + grants, Instant.now().getEpochSecond() - 1, null, "r" + grants, null));
            }

            @Override
            public Uni<Tokens> refreshTokens(String refreshToken) {
                return refreshToken.equals("r1") ? Uni.createFrom().item(new Tokens("refreshed with r1", Instant.now().getEpochSecond() + 60, null, null, null))
                        : Uni.createFrom().failure(new IllegalStateException("refused " + refreshToken));
            }

            @Override
            public void close() {
            }
        };
        OidcClientTokenManager manager = new OidcClientTokenManager(oidcClient);
        // The first call returns the new grant even though it has already expired; the second call
        // sees the expiry and refreshes with r1; the third reuses the refreshed token, which is
        // still valid.
        assertEquals("grant 1", manager.getAccessToken());
        assertEquals("refreshed with r1", manager.getAccessToken());
        assertEquals("refreshed with r1", manager.getAccessToken());
        OidcClientTokenManager refused = new OidcClientTokenManager(oidcClient);
        assertEquals("grant 2", refused.getAccessToken());
        // The refresh with r2 fails and its IllegalStateException reaches the caller; the next
        // call then fetches a new grant instead of refreshing.
        assertThrows(IllegalStateException.class, refused::getAccessToken);
        assertEquals("grant 3", refused.getAccessToken());
    }

    /**
     * Builds a data index client for the given StandIns through the shared factory and filters.
     */
    private static DataIndexServiceClient dataIndex(StandIns target, AuthenticationCredentials credentials) {
        return clientServices.getDataIndexServiceClientFactory()
                .newClient(new DataIndexServiceClientConfig(target.dataIndexUrl(), 1000, 5000), credentials);
    }

    /**
     * Proxy of Instance that answers every method with a new iterator over the given providers, so
     * it supports only callers that iterate it.
     */
    @SuppressWarnings("unchecked")
    private static Instance<AuthenticationFilterProvider<?>> providers(AuthenticationFilterProvider<?>... providers) {
        return (Instance<AuthenticationFilterProvider<?>>) Proxy.newProxyInstance(ClientServicesTest.class.getClassLoader(),
                new Class<?>[] { Instance.class }, (proxy, method, args) -> List.of(providers).iterator());
    }
}
