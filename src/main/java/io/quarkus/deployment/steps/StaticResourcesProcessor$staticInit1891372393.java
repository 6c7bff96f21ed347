/*
 * During static initialization, calls staticInit on a new static resources recorder with an empty
 * set.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

public class StaticResourcesProcessor$staticInit1891372393 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.staticInit");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // Nothing is added, so the set passed on is empty; slots 1 and 2 hold the same set.
        slots[1] = new HashSet<>();
        slots[2] = slots[1];
        slots[0] = new StaticResourcesRecorder();
        ((StaticResourcesRecorder) slots[0]).staticInit((Set) slots[2]);
    }
}
