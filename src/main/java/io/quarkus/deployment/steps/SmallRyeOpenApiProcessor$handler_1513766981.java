/*
 * Builds the OpenAPI handler from the runtime OpenAPI configuration and stores it under proxykey26
 * for later tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;

public class SmallRyeOpenApiProcessor$handler_1513766981 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // The configuration comes from the static Config holder, which ApplicationImpl loads with
        // Config.readConfig before any task runs.
        slots[1] = Config.OpenApiRuntimeConfig;
        slots[0] = new OpenApiRecorder();
        context.putValue("proxykey26", ((OpenApiRecorder) slots[0]).handler((OpenApiRuntimeConfig) slots[1]));
    }
}
