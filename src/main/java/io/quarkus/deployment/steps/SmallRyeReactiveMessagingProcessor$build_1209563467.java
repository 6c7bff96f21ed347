package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;

import java.util.ArrayList;
import java.util.List;

public class SmallRyeReactiveMessagingProcessor$build_1209563467 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        deploy_0(context, new Object[9]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = new ArrayList<>();
        slots[2] = slots[1];
        slots[3] = new ArrayList<>();
        slots[4] = slots[3];
        slots[5] = new ArrayList<>();
        slots[6] = slots[5];
        slots[7] = new ArrayList<>();
        slots[8] = slots[7];
        slots[0] = new SmallRyeReactiveMessagingRecorder();
        context.putValue("proxykey112", ((SmallRyeReactiveMessagingRecorder) slots[0]).createContext(
                (List) slots[2], (List) slots[4], (List) slots[6], (List) slots[8]));
    }
}
