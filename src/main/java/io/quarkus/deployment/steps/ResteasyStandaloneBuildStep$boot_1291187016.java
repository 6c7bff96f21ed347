/*
 * Builds the RESTEasy Vert.x request handler from values that earlier tasks stored under
 * proxykey52, proxykey117 and proxykey49, plus the HTTP and RESTEasy Vert.x configuration. It
 * stores the handler under proxykey126, then starts the recorder with the shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot_1291187016 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = Config.HttpConfiguration_2;
        slots[2] = Config.ResteasyVertxConfig;
        slots[0] = new ResteasyStandaloneRecorder();
        // The handler is stored before start is called on the same recorder instance; the casts
        // fail if an earlier task stored a value of another type under these keys.
        context.putValue("proxykey126", ((ResteasyStandaloneRecorder) slots[0]).vertxRequestHandler(
                (Supplier) context.getValue("proxykey52"), (BeanContainer) context.getValue("proxykey117"),
                (Executor) context.getValue("proxykey49"), (HttpConfiguration) slots[1], (ResteasyVertxConfig) slots[2]));
        ((ResteasyStandaloneRecorder) slots[0]).start((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), false);
    }
}
