/*
 * During static initialization, collects the RESTEasy and ArC context providers into one list and
 * the Mutiny context-manager extension into another. It then passes both lists, in that order, to
 * configureStaticInit on a new context propagation recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SmallRyeContextPropagationProcessor$buildStatic1405498767 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // Capacity 2 matches the two providers added next, in a fixed order: RESTEasy first, then
        // ArC.
        slots[1] = new ArrayList<>(2);
        ((Collection) slots[1]).add(new ResteasyContextProvider());
        ((Collection) slots[1]).add(new ArcContextProvider());
        slots[2] = slots[1];
        slots[3] = new ArrayList<>(1);
        ((Collection) slots[3]).add(new MutinyContextManagerExtension());
        // Slots 2 and 4 alias the lists in slots 1 and 3.
        slots[4] = slots[3];
        slots[0] = new SmallRyeContextPropagationRecorder();
        ((SmallRyeContextPropagationRecorder) slots[0]).configureStaticInit((List) slots[2], (List) slots[4]);
    }
}
