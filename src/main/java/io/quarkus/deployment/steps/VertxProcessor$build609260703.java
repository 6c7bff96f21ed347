/*
 * Passes the Vert.x supplier stored as proxykey52, two new empty maps, the NORMAL launch mode and
 * the shutdown context to VertxRecorder.configureVertx. It then calls forceStart on the same
 * supplier and stores the result as proxykey106. It relies on the Vert.x core task having stored
 * proxykey52 first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        {
            // These are two separate HashMaps, aliased by slots[2] and slots[4], and both are
            // empty at the call.
            slots[1] = new HashMap<>();
            slots[2] = slots[1];
            slots[3] = new HashMap<>();
            slots[4] = slots[3];
            slots[0] = new VertxRecorder();
            ((VertxRecorder) slots[0]).configureVertx(
                    (Supplier)context.getValue("proxykey52"),
                    (Map)slots[2],
                    LaunchMode.valueOf("NORMAL"),
                    (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"),
                    (Map)slots[4]);
            // forceStart runs on the same recorder instance, after configureVertx has returned.
            context.putValue("proxykey106", ((VertxRecorder) slots[0]).forceStart(
                    (Supplier)context.getValue("proxykey52")));
        }
    }
}
