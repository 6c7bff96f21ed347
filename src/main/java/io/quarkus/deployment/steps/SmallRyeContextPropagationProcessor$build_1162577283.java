/*
 * At runtime, reads the executor that an earlier task stored under proxykey49 and configures
 * context propagation with it. It then stores the managed executor built on that same executor
 * under proxykey56.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build_1162577283 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new SmallRyeContextPropagationRecorder();
        ((SmallRyeContextPropagationRecorder) slots[0]).configureRuntime((ExecutorService) context.getValue("proxykey49"));
        // Runs after configureRuntime on the same recorder, reading proxykey49 a second time.
        context.putValue("proxykey56", ((SmallRyeContextPropagationRecorder) slots[0]).initializeManagedExecutor(
                (ExecutorService) context.getValue("proxykey49")));
    }
}
