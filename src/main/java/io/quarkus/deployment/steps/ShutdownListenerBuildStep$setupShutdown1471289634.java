/*
 * Wraps the shutdown listener that an earlier startup task stored under proxykey131 in a
 * one-element list, then passes it with the shutdown configuration to a new ShutdownRecorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown1471289634 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = new ArrayList<>(1);
        ((Collection) slots[1]).add(context.getValue("proxykey131"));
        // Slot 2 holds the same list object as slot 1, not a copy, so the recorder gets the list
        // that was just filled.
        slots[2] = slots[1];
        slots[3] = Config.ShutdownConfig;
        slots[0] = new ShutdownRecorder();
        ((ShutdownRecorder) slots[0]).setListeners((List) slots[2], (ShutdownConfig) slots[3]);
    }
}
