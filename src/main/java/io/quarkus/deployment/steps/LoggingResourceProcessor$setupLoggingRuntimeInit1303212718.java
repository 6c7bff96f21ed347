/*
 * Starts runtime logging by passing the runtime and build-time log configuration to
 * LoggingSetupRecorder.initializeLogging, together with three lists and a null RuntimeValue;
 * nothing is stored back into the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1303212718 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, new Object[9]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = Config.LogConfig;
        slots[2] = Config.LogBuildTimeConfig;
        // Each list is a separate empty ArrayList, and each following slot only aliases the list
        // before it, so the recorder gets three distinct empty lists.
        slots[3] = new ArrayList<>();
        slots[4] = slots[3];
        slots[5] = new ArrayList<>();
        slots[6] = slots[5];
        slots[7] = new ArrayList<>();
        slots[8] = slots[7];
        slots[0] = new LoggingSetupRecorder();
        ((LoggingSetupRecorder) slots[0]).initializeLogging((LogConfig) slots[1], (LogBuildTimeConfig) slots[2],
                (List) slots[4], (List) slots[6], (List) slots[8], (RuntimeValue) null);
    }
}
