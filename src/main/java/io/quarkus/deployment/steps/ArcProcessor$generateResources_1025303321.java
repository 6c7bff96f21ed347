/*
 * Runs one startup step that gets the container from ArcRecorder and then initializes the bean
 * container with a one-element listener list. Values pass to and from other steps through the
 * StartupContext key-value store, and intermediate values sit in a three-slot array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources_1025303321 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        try {
            ArcRecorder recorder = new ArcRecorder();
            slots[0] = recorder;
            // The container is stored under proxykey115 before initBeanContainer below reads it
            // back under that same key, so these two statements must keep this order.
            context.putValue("proxykey115", recorder.getContainer((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
            slots[1] = new ArrayList(1);
            List beanContainerListeners = (List) slots[1];
            // The listener must already be in the context under proxykey45; slots[1] and slots[2]
            // both refer to this same list.
            beanContainerListeners.add(context.getValue("proxykey45"));
            slots[2] = beanContainerListeners;
            context.putValue("proxykey117", recorder.initBeanContainer((ArcContainer) context.getValue("proxykey115"), (List) slots[2]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
