/*
 * Reads the value an earlier task stored under proxykey36, wraps it as the only element of a new
 * list and passes that list to BlockingOperationRecorder.control, so it relies on that earlier
 * task having run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = new ArrayList<>(1);
        ((Collection) slots[1]).add(context.getValue("proxykey36"));
        slots[2] = slots[1];
        slots[0] = new BlockingOperationRecorder();
        ((BlockingOperationRecorder) slots[0]).control((List) slots[2]);
    }
}
