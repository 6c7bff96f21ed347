/*
 * Builds the CORS handler from the HTTP configuration and stores it under proxykey42 for later
 * tasks in the same startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1130224329 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // The second HTTP configuration holder, HttpConfiguration_2, is used as it stands.
        slots[1] = Config.HttpConfiguration_2;
        slots[0] = new CORSRecorder();
        context.putValue("proxykey42", ((CORSRecorder) slots[0]).corsHandler((HttpConfiguration) slots[1]));
    }
}
