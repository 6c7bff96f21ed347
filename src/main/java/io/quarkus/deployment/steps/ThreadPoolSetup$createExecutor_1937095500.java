/*
 * Sets up the runtime executor. ExecutorRecorder.setupRunTime receives the shutdown context, the
 * ThreadPoolConfig from Config, the NORMAL launch mode, a ThreadFactory from proxykey32 and a
 * ContextHandler from proxykey30, and its result is stored as proxykey49. The Vert.x core task
 * reads proxykey49 as an ExecutorService and finalizeRouter reads it as an Executor, so this task
 * has to run before both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        {
            slots[1] = Config.ThreadPoolConfig;
            slots[0] = new ExecutorRecorder();
            // LaunchMode.valueOf throws IllegalArgumentException when the string names no enum
            // constant, so the literal must match exactly, case included.
            context.putValue("proxykey49", ((ExecutorRecorder) slots[0]).setupRunTime(
                    (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"),
                    (ThreadPoolConfig)slots[1], LaunchMode.valueOf("NORMAL"),
                    (ThreadFactory)context.getValue("proxykey32"),
                    (ContextHandler)context.getValue("proxykey30")));
        }
    }
}
