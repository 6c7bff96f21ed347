/*
 * Computes the event loop thread count from the Vert.x configuration and stores it under
 * proxykey38; ApplicationImpl runs it after executor setup and right before the Vert.x core build
 * task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount_1482530233 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // Read from the static Config holder, not from the startup context.
        slots[1] = Config.VertxConfiguration;
        slots[0] = new VertxCoreRecorder();
        context.putValue("proxykey38", ((VertxCoreRecorder) slots[0]).calculateEventLoopThreads((VertxConfiguration) slots[1]));
    }
}
