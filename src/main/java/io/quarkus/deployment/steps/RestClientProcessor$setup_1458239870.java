/*
 * Calls RestClientRecorder.setRestClientBuilderResolver once at startup; it reads nothing from the
 * StartupContext and stores nothing in it, so it needs no values from other tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.restclient.runtime.RestClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class RestClientProcessor$setup_1458239870 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("RestClientProcessor.setup");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new RestClientRecorder();
        ((RestClientRecorder) slots[0]).setRestClientBuilderResolver();
    }
}
