/*
 * Completes HTTP routing after initializeRouter has stored the main and framework routers as
 * proxykey128 and proxykey129. It creates a graceful shutdown handler, stores it as proxykey131
 * and reads it back later in this method. It then hands both routers and the prefix /q/ to
 * mountFrameworkRouter and builds a list of three prioritised filters. Finally it calls
 * finalizeRouter with the bean container, the static resources consumer from proxykey121, the
 * Vert.x supplier from proxykey52, config objects and the executor from proxykey49. Each of those
 * context values has to be stored by an earlier task first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Thirteen slots matches the highest index used, slots[12], so adding a slot means growing
        // this array.
        deploy_0(context, new Object[13]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        {
            slots[0] = new VertxHttpRecorder();
            // This value is put into the context before its use because finalizeRouter receives it
            // through context.getValue("proxykey131"), not through a local.
            context.putValue("proxykey131", ((VertxHttpRecorder) slots[0]).createGracefulShutdownHandler());
            ((VertxHttpRecorder) slots[0]).mountFrameworkRouter(
                    (RuntimeValue)context.getValue("proxykey128"),
                    (RuntimeValue)context.getValue("proxykey129"),
                    "/q/");
            // The initial capacity of 3 equals the number of filters added below.
            slots[7] = new ArrayList<>(3);
            // Each filter pairs a handler taken from the context with a priority, and slots[2],
            // slots[4] and slots[6] are plain aliases of slots[1], slots[3] and slots[5].
            slots[1] = new Filters.SimpleFilter();
            ((Filters.SimpleFilter) slots[1]).setHandler((Handler)context.getValue("proxykey40"));
            ((Filters.SimpleFilter) slots[1]).setPriority(200);
            slots[2] = slots[1];
            slots[3] = new Filters.SimpleFilter();
            ((Filters.SimpleFilter) slots[3]).setHandler((Handler)context.getValue("proxykey43"));
            ((Filters.SimpleFilter) slots[3]).setPriority(100);
            slots[4] = slots[3];
            slots[5] = new Filters.SimpleFilter();
            ((Filters.SimpleFilter) slots[5]).setHandler((Handler)context.getValue("proxykey42"));
            ((Filters.SimpleFilter) slots[5]).setPriority(300);
            slots[6] = slots[5];
            ((Collection) slots[7]).add(slots[2]);
            ((Collection) slots[7]).add(slots[4]);
            ((Collection) slots[7]).add(slots[6]);
            // The list holds the filters in insertion order, with priorities 200, 100 and 300, so
            // it is not sorted by priority when passed on.
            slots[8] = slots[7];
            slots[9] = Config.LiveReloadConfig_2;
            // This empty Optional and the later literal null fill two parameters with no value.
            slots[10] = Optional.empty();
            slots[11] = Config.HttpConfiguration_2;
            slots[12] = Config.ShutdownConfig;
            ((VertxHttpRecorder) slots[0]).finalizeRouter(
                    (BeanContainer)context.getValue("proxykey117"),
                    (Consumer)context.getValue("proxykey121"),
                    (List)slots[8],
                    (Supplier)context.getValue("proxykey52"),
                    (LiveReloadConfig)slots[9], (Optional)slots[10],
                    (RuntimeValue)context.getValue("proxykey128"),
                    "/", LaunchMode.valueOf("NORMAL"), false, null,
                    (HttpConfiguration)slots[11],
                    (GracefulShutdownFilter)context.getValue("proxykey131"),
                    (ShutdownConfig)slots[12],
                    (Executor)context.getValue("proxykey49"));
        }
    }
}
