/*
 * Starts and stops the application by running startup tasks against one shared StartupContext.
 * Class loading sets the logging manager, reads configuration and runs the static-init tasks.
 * doStart then runs the runtime tasks in a fixed order on the same context, and doStop closes it.
 * Tasks exchange results through the context under string keys, so a task that reads a key must
 * run after the task that stores it.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.ArcProcessor$generateResources_1025303321;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755;
import io.quarkus.deployment.steps.ConfigBuildStep$validateConfigProperties1249763973;
import io.quarkus.deployment.steps.HttpSecurityProcessor$initBasicAuth1396584930;
import io.quarkus.deployment.steps.HttpSecurityProcessor$setupAuthenticationMechanisms_1285632291;
import io.quarkus.deployment.steps.JacksonProcessor$pushConfigurationBean1064366716;
import io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent1144526294;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit1303212718;
import io.quarkus.deployment.steps.OidcBuildStep$setup_635434700;
import io.quarkus.deployment.steps.OidcClientBuildStep$setup788309893;
import io.quarkus.deployment.steps.OptaPlannerProcessor$recordAndRegisterBeans_997758169;
import io.quarkus.deployment.steps.RestClientProcessor$registerProviders1597664724;
import io.quarkus.deployment.steps.RestClientProcessor$setup_1458239870;
import io.quarkus.deployment.steps.ResteasyCommonProcessor$setupResteasyInjection131820800;
import io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$boot_1291187016;
import io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$staticInit_1573485726;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown1471289634;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic1405498767;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build_1162577283;
import io.quarkus.deployment.steps.SmallRyeHealthProcessor$build_1229436420;
import io.quarkus.deployment.steps.SmallRyeOpenApiProcessor$handler_1513766981;
import io.quarkus.deployment.steps.SmallRyeReactiveMessagingProcessor$build_1209563467;
import io.quarkus.deployment.steps.StaticResourcesProcessor$runtimeInit1493424519;
import io.quarkus.deployment.steps.StaticResourcesProcessor$staticInit1891372393;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime_975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor_1937095500;
import io.quarkus.deployment.steps.VertxCoreProcessor$build_1776260624;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxContextHandlers_1181362367;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxThreadFactory1813340524;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount_1482530233;
import io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector1463825589;
import io.quarkus.deployment.steps.VertxHttpProcessor$cors_1130224329;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter_617594651;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter_2005395277;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket_2064782366;
import io.quarkus.deployment.steps.VertxProcessor$build609260703;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;

import org.jboss.logging.Logger;

public class ApplicationImpl extends Application {
    /**
     * Set in the static block after configuration is read, and used there to log a static-init
     * failure.
     */
    static Logger LOG;
    /**
     * Created once during class initialization and reused by doStart and doStop, so values stored
     * by static-init tasks, such as proxykey36, remain readable by runtime tasks.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        // Must be set before anything loads java.util.logging, which reads this property only
        // once, when its LogManager first initializes.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Timing.staticInitStarted(false);
        // Configuration is read before any task runs, because several tasks take their settings
        // from static Config fields.
        Config.readConfig();
        LOG = Logger.getLogger("io.quarkus.application");
        StartupContext context = new StartupContext();
        STARTUP_CONTEXT = context;
        try {
            // Static-init tasks run in this order; the I/O thread detector comes first, so its
            // proxykey36 value exists for every later task.
            new VertxCoreProcessor$ioThreadDetector1463825589().deploy(context);
            new BlockingOperationControlBuildStep$blockingOP558072755().deploy(context);
            new SmallRyeContextPropagationProcessor$buildStatic1405498767().deploy(context);
            new HttpSecurityProcessor$setupAuthenticationMechanisms_1285632291().deploy(context);
            new JacksonProcessor$pushConfigurationBean1064366716().deploy(context);
            new OptaPlannerProcessor$recordAndRegisterBeans_997758169().deploy(context);
            // Stores the messaging context under proxykey112 during static init.
            new SmallRyeReactiveMessagingProcessor$build_1209563467().deploy(context);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
            new ArcProcessor$generateResources_1025303321().deploy(context);
            new ResteasyCommonProcessor$setupResteasyInjection131820800().deploy(context);
            new RestClientProcessor$setup_1458239870().deploy(context);
            new RestClientProcessor$registerProviders1597664724().deploy(context);
            new ResteasyStandaloneBuildStep$staticInit_1573485726().deploy(context);
            new SmallRyeHealthProcessor$build_1229436420().deploy(context);
            new StaticResourcesProcessor$staticInit1891372393().deploy(context);
        } catch (Throwable t) {
            // Any failure is logged and the context is closed before the error is rethrown.
            // Because it escapes a static initializer, the RuntimeException reaches the caller
            // wrapped in ExceptionInInitializerError, and the class cannot be used afterwards.
            LOG.error("Failed to start application (with profile prod)", t);
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        // Reuses the context filled during static initialization rather than creating a new one.
        StartupContext context = STARTUP_CONTEXT;
        // The arguments are stored before any runtime task runs, so every task can read them from
        // the context.
        context.setCommandLineArguments(args);
        try {
            new LoggingResourceProcessor$setupLoggingRuntimeInit1303212718().deploy(context);
            new ConfigBuildStep$validateConfigProperties1249763973().deploy(context);
            // The context handler (proxykey30) and the thread factory (proxykey32) are stored
            // before the executor setup task that follows.
            new VertxCoreProcessor$createVertxContextHandlers_1181362367().deploy(context);
            new VertxCoreProcessor$createVertxThreadFactory1813340524().deploy(context);
            new ThreadPoolSetup$createExecutor_1937095500().deploy(context);
            // The event loop count (proxykey38) is stored just before the Vert.x core build task.
            new VertxCoreProcessor$eventLoopCount_1482530233().deploy(context);
            new VertxCoreProcessor$build_1776260624().deploy(context);
            new VertxProcessor$build609260703().deploy(context);
            // Reads proxykey49, so it must stay after the task that stores that key; it adds the
            // managed executor under proxykey56.
            new SmallRyeContextPropagationProcessor$build_1162577283().deploy(context);
            new HttpSecurityProcessor$initBasicAuth1396584930().deploy(context);
            new OidcBuildStep$setup_635434700().deploy(context);
            new OidcClientBuildStep$setup788309893().deploy(context);
            new SyntheticBeansProcessor$initRuntime_975230615().deploy(context);
            new StaticResourcesProcessor$runtimeInit1493424519().deploy(context);
            // The CORS handler (proxykey42) and the OpenAPI handler (proxykey26) are stored before
            // the router is initialized and finalized.
            new VertxHttpProcessor$cors_1130224329().deploy(context);
            new SmallRyeOpenApiProcessor$handler_1513766981().deploy(context);
            new ResteasyStandaloneBuildStep$boot_1291187016().deploy(context);
            new VertxHttpProcessor$initializeRouter_2005395277().deploy(context);
            new VertxHttpProcessor$finalizeRouter_617594651().deploy(context);
            // Reads proxykey131, so it must stay after the task that stores the shutdown listener.
            new ShutdownListenerBuildStep$setupShutdown1471289634().deploy(context);
            new LifecycleEventsBuildStep$startupEvent1144526294().deploy(context);
            // Opening the socket is the last task.
            new VertxHttpProcessor$openSocket_2064782366().deploy(context);
            // Printed only after every runtime task has succeeded, together with the application
            // name, its extension list and the prod profile.
            Timing.printStartupTime("task-assigning-service", "1.0.0-SNAPSHOT", "2.0.0.Final",
                    "cdi, oidc, oidc-client, optaplanner, resteasy, resteasy-jackson, rest-client, rest-client-jackson, "
                            + "smallrye-context-propagation, smallrye-fault-tolerance, smallrye-health, smallrye-openapi, "
                            + "smallrye-reactive-messaging-kafka, vertx",
                    "prod", false, false);
        } catch (Throwable t) {
            // Any runtime failure, checked or not, is wrapped and rethrown to the caller.
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected void doStop() {
        // Closes the context shared with static initialization and doStart.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "task-assigning-service";
    }
}
