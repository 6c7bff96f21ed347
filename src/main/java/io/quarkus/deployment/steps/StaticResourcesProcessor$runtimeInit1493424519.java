/*
 * Creates a StaticResourcesRecorder, calls its start method and stores the result in the shared
 * StartupContext under proxykey121, where the finalizeRouter task reads it back as a Consumer.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        // One slot is enough because deploy_0 writes only slots[0].
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        {
            slots[0] = new StaticResourcesRecorder();
            context.putValue("proxykey121", ((StaticResourcesRecorder) slots[0]).start());
        }
    }
}
