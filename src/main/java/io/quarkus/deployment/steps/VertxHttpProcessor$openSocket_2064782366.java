/*
 * Starts the HTTP server by calling VertxHttpRecorder.startServer with the Vert.x supplier from
 * proxykey52, the shutdown context, the build-time and runtime HTTP config, the NORMAL launch
 * mode, a supplier from proxykey38 and an empty list. The call sits in a try block whose catch
 * passes any throwable to rethrow. rethrow throws it unchanged, so deploy_0 need not declare
 * checked exceptions.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        // Five slots: the recorder, two config objects, and the list plus its alias.
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        try {
            slots[1] = Config.HttpBuildTimeConfig;
            slots[2] = Config.HttpConfiguration_2;
            // The list is empty at the call, and slots[4] refers to the same list.
            slots[3] = new ArrayList<>();
            slots[4] = slots[3];
            slots[0] = new VertxHttpRecorder();
            ((VertxHttpRecorder) slots[0]).startServer(
                    (Supplier)context.getValue("proxykey52"),
                    (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"),
                    (HttpBuildTimeConfig)slots[1], (HttpConfiguration)slots[2],
                    LaunchMode.valueOf("NORMAL"), false, true,
                    (Supplier)context.getValue("proxykey38"),
                    (List)slots[4], false);
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw only lets this catch block end without a
            // return value.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings({"unchecked"})
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast is unchecked and does nothing at run time, so the very throwable passed in is
        // thrown with its original type.
        throw (T) t;
    }
}
