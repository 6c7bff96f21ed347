/*
 * Configures core Vert.x and publishes three values: the result of configureVertx as proxykey52,
 * then mainSupplier and bossSupplier as proxykey54 and proxykey55. It reads the executor stored as
 * proxykey49, so ThreadPoolSetup must run first. The HTTP tasks, the Vertx task and the synthetic
 * bean runtime task all read proxykey52 as a Supplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        {
            slots[1] = Config.VertxConfiguration;
            // The list is empty when passed, and slots[3] is the same list, not a copy.
            slots[2] = new ArrayList<>();
            slots[3] = slots[2];
            slots[0] = new VertxCoreRecorder();
            context.putValue("proxykey52", ((VertxCoreRecorder) slots[0]).configureVertx(
                    (VertxConfiguration)slots[1], LaunchMode.valueOf("NORMAL"),
                    (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"),
                    (List)slots[3], (ExecutorService)context.getValue("proxykey49")));
            // Both suppliers come from the recorder instance that has already run configureVertx.
            // The synthetic bean runtime task reads them as its two EventLoopGroup entries.
            context.putValue("proxykey54", ((VertxCoreRecorder) slots[0]).mainSupplier());
            context.putValue("proxykey55", ((VertxCoreRecorder) slots[0]).bossSupplier());
        }
    }
}
