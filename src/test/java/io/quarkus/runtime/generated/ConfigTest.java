package io.quarkus.runtime.generated;

import io.quarkus.arc.Arc;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor_1937095500;
import io.quarkus.runtime.StartupContext;
import io.smallrye.faulttolerance.internal.StrategyCache;

import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConfigTest {

    @BeforeAll
    static void readConfig() {
        System.setProperty("quarkus.optaplanner.solver.termination.spent-limit", "5s");
        System.setProperty("quarkus.http.auth.basic", "true");
        Config.readConfig();
        Arc.initialize();
    }

    @AfterAll
    static void shutdown() {
        Arc.shutdown();
        System.clearProperty("quarkus.optaplanner.solver.termination.spent-limit");
        System.clearProperty("quarkus.http.auth.basic");
    }

    @Test
    void beansComeFromTheProviderAndRootsFromTheirPrefixes() {
        OptaPlannerRuntimeConfig optaPlannerConfig = Arc.container().instance(OptaPlannerRuntimeConfig.class).get();
        assertSame(Config.OptaPlannerRuntimeConfig, optaPlannerConfig);
        assertEquals(Duration.ofSeconds(5), optaPlannerConfig.solver.termination.spentLimit.get());
        assertTrue(Config.HttpBuildTimeConfig.auth.basic);
        assertEquals(8080, Config.HttpConfiguration_2.port);
        assertSame(Arc.container().instance(StrategyCache.class).get(), Arc.container().instance(StrategyCache.class).get());
    }

    @Test
    void threadPoolStepRunsOnTheConfig() throws Exception {
        StartupContext context = new StartupContext();
        try {
            new ThreadPoolSetup$createExecutor_1937095500().deploy(context);
            ExecutorService executor = (ExecutorService) context.getValue("proxykey49");
            assertEquals("done", executor.submit(() -> "done").get(5, TimeUnit.SECONDS));
        } finally {
            context.close();
        }
    }
}
