/*
 * Sets configuration system properties, has the generated Config class read them, boots the ArC
 * container, and checks where the values land in the generated config objects. One test covers the
 * default and named OIDC clients, a list value and maps keyed by names taken from property keys.
 * The other checks that a root config object obtained from the container is the same instance
 * Config holds. The properties must be set before readConfig, and the messaging step's supplier
 * must be registered before Arc.initialize.
 */
package io.quarkus.runtime.generated;

import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.deployment.steps.SmallRyeReactiveMessagingProcessor$build_1209563467;
import io.quarkus.runtime.StartupContext;

import io.quarkus.vertx.http.runtime.PolicyMappingConfig;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConfigTest {

    /**
     * oidc-client keys without a name fill the default client and those under "named" a named
     * client; the quoted log category keeps its dots as a single key.
     */
    private static final Map<String, String> PROPERTIES = Map.of("quarkus.oidc-client.auth-server-url", "http://localhost/a",
            "quarkus.oidc-client.credentials.secret", "s", "quarkus.oidc-client.named.auth-server-url", "http://localhost/b",
            "quarkus.oidc-client.named.client-id", "c", "quarkus.http.auth.permission.open.paths", "/q/*,/x",
            "quarkus.http.auth.permission.open.policy", "permit", "quarkus.log.category.\"org.apache.kafka\".level", "WARN");

    @BeforeAll
    static void readConfig() {
        System.setProperty("quarkus.optaplanner.solver.termination.spent-limit", "5s");
        System.setProperty("quarkus.http.auth.basic", "true");
        PROPERTIES.forEach(System::setProperty);
        Config.readConfig();
        StartupContext context = new StartupContext();
        // The deploy step leaves a supplier in the startup context, which is handed to ArC as a
        // static supplier bean under the generated bean name before the container starts.
        new SmallRyeReactiveMessagingProcessor$build_1209563467().deploy(context);
        new ArcRecorder().initStaticSupplierBeans(Map.of("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder"
                + "$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", (Supplier<?>) context.getValue("proxykey112")));
        Arc.initialize();
    }

    @AfterAll
    static void shutdown() {
        // The container is shut down first; the properties are cleared after it.
        Arc.shutdown();
        System.clearProperty("quarkus.optaplanner.solver.termination.spent-limit");
        System.clearProperty("quarkus.http.auth.basic");
        PROPERTIES.keySet().forEach(System::clearProperty);
    }

    @Test
    void groupsUnderTheParentNameInheritedFieldsAndMapsAreRead() {
        assertEquals("http://localhost/a", Config.OidcClientsConfig.defaultClient.authServerUrl.get());
        assertEquals("s", Config.OidcClientsConfig.defaultClient.credentials.secret.get());
        assertEquals(Set.of("named"), Config.OidcClientsConfig.namedClients.keySet());
        assertEquals("c", Config.OidcClientsConfig.namedClients.get("named").clientId.get());
        PolicyMappingConfig open = Config.HttpBuildTimeConfig.auth.permissions.get("open");
        // The comma-separated paths value becomes a two-element list.
        assertEquals(List.of("/q/*", "/x"), open.paths.get());
        assertEquals("permit", open.policy);
        // The quotes around the category are stripped, and only the runtime log config receives
        // it; the build-time one stays empty.
        assertEquals(Set.of("org.apache.kafka"), Config.LogConfig.categories.keySet());
        assertTrue(Config.LogBuildTimeConfig.categories.isEmpty());
    }

    @Test
    void rootsComeFromTheirPrefixes() {
        OptaPlannerRuntimeConfig optaPlannerConfig = Arc.container().instance(OptaPlannerRuntimeConfig.class).get();
        assertSame(Config.OptaPlannerRuntimeConfig, optaPlannerConfig);
        // "5s" from the spent-limit property is parsed as a Duration of five seconds.
        assertEquals(Duration.ofSeconds(5), optaPlannerConfig.solver.termination.spentLimit.get());
        assertTrue(Config.HttpBuildTimeConfig.auth.basic);
    }
}
