/*
 * Builds and describes the TaskAssigningConfig bean for the ArC container. The constructor turns
 * each of the fourteen properties into a supplier drawn from one of five typed value sources.
 * create makes a new config object and copies each supplier's value into the matching field.
 * get(ctx) hands out a shared client proxy rather than that object, and the proxy reaches the real
 * instance through the context found with getScope.
 */
package org.kie.kogito.taskassigning.service.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.net.URL;
import java.time.Duration;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import static io.quarkus.arc.setup.LibraryBean.ref;
import static io.quarkus.arc.setup.LibraryBean.config;

public class TaskAssigningConfig_Bean implements InjectableBean, Supplier {
    /**
     * Lookups by TaskAssigningConfig or Object match this bean.
     */
    private static final Set TYPES = Set.of(TaskAssigningConfig.class, Object.class);
    /**
     * Passed as the default for the four properties that declare none, where a real default value
     * would otherwise go.
     */
    private static final String UNCONFIGURED = "org.eclipse.microprofile.config.configproperty.unconfigureddvalue";
    private final Supplier oidcClientProvider;
    private final Supplier clientAuthUserProvider;
    private final Supplier clientAuthPasswordProvider;
    private final Supplier dataIndexServerUrlProvider;
    private final Supplier dataIndexConnectTimeoutDurationProvider;
    private final Supplier dataIndexReadTimeoutDurationProvider;
    private final Supplier processRuntimeConnectTimeoutDurationProvider;
    private final Supplier processRuntimeReadTimeoutDurationProvider;
    private final Supplier userServiceConnectorProvider;
    private final Supplier userServiceSyncIntervalProvider;
    private final Supplier publishWindowSizeProvider;
    private final Supplier waitForImprovedSolutionDurationProvider;
    private final Supplier improveSolutionOnBackgroundDurationProvider;
    private final Supplier dataLoaderPageSizeProvider;
    /**
     * Created lazily by get(ctx); volatile so a proxy set on one thread is seen by others.
     */
    private volatile TaskAssigningConfig_ClientProxy proxy;

    /**
     * Each parameter is the value source for one Java type, and each config call below uses the
     * source matching its field: Optional<String>, URL, Duration, String or int.
     */
    public TaskAssigningConfig_Bean(Supplier optionalConfig, Supplier urlConfig, Supplier durationConfig, Supplier stringConfig, Supplier intConfig) {
        // A Class object cannot express Optional<String>, so the parameterized type is built by
        // hand to tell the source the element type.
        Type optionalString = new ParameterizedTypeImpl(Optional.class, String.class);
        this.oidcClientProvider = config(this, optionalConfig, optionalString, "kogito.task-assigning.oidc-client",
                UNCONFIGURED, "oidcClient");
        this.clientAuthUserProvider = config(this, optionalConfig, optionalString, "kogito.task-assigning.client-auth.user",
                UNCONFIGURED, "clientAuthUser");
        this.clientAuthPasswordProvider = config(this, optionalConfig, optionalString, "kogito.task-assigning.client-auth.password",
                UNCONFIGURED, "clientAuthPassword");
        this.dataIndexServerUrlProvider = config(this, urlConfig, URL.class, "kogito.task-assigning.data-index.server-url",
                UNCONFIGURED, "dataIndexServerUrl");
        // These defaults match the defaultValue of the same properties on TaskAssigningConfig, so
        // changing one without the other makes the two disagree.
        this.dataIndexConnectTimeoutDurationProvider = config(this, durationConfig, Duration.class, "kogito.task-assigning.data-index.connect-timeout-duration",
                "PT30S", "dataIndexConnectTimeoutDuration");
        this.dataIndexReadTimeoutDurationProvider = config(this, durationConfig, Duration.class, "kogito.task-assigning.data-index.read-timeout-duration",
                "PT3M", "dataIndexReadTimeoutDuration");
        this.processRuntimeConnectTimeoutDurationProvider = config(this, durationConfig, Duration.class, "kogito.task-assigning.process-runtime.connect-timeout-duration",
                "PT30S", "processRuntimeConnectTimeoutDuration");
        this.processRuntimeReadTimeoutDurationProvider = config(this, durationConfig, Duration.class, "kogito.task-assigning.process-runtime.read-timeout-duration",
                "PT1M", "processRuntimeReadTimeoutDuration");
        this.userServiceConnectorProvider = config(this, stringConfig, String.class, "kogito.task-assigning.user-service-connector",
                "PropertiesConnector", "userServiceConnector");
        this.userServiceSyncIntervalProvider = config(this, durationConfig, Duration.class, "kogito.task-assigning.user-service-sync-interval",
                "PT2H", "userServiceSyncInterval");
        this.publishWindowSizeProvider = config(this, intConfig, int.class, "kogito.task-assigning.publish-window-size",
                "2", "publishWindowSize");
        this.waitForImprovedSolutionDurationProvider = config(this, durationConfig, Duration.class, "kogito.task-assigning.wait-for-improved-solution-duration",
                "PT0S", "waitForImprovedSolutionDuration");
        this.improveSolutionOnBackgroundDurationProvider = config(this, durationConfig, Duration.class, "kogito.task-assigning.improve-solution-on-background-duration",
                "PT1M", "improveSolutionOnBackgroundDuration");
        this.dataLoaderPageSizeProvider = config(this, intConfig, int.class, "org.kie.kogito.taskassigning.service.SolutionDataLoader/loadSolutionData/pageSize",
                "3000", "dataLoaderPageSize");
    }

    /**
     * A fixed string that identifies this bean; it is the same on every call.
     */
    public String getIdentifier() {
        return "c269b7246789e9c5299867f938f1d9ccabf38f6a";
    }

    /**
     * As a Supplier the bean yields itself.
     */
    public Object get() {
        return this;
    }

    /**
     * Fields are written directly, with no constructor injection, and each value is resolved with
     * this creational context.
     */
    public TaskAssigningConfig create(CreationalContext ctx) {
        TaskAssigningConfig instance = new TaskAssigningConfig();
        instance.oidcClient = (Optional) ref(oidcClientProvider, ctx);
        instance.clientAuthUser = (Optional) ref(clientAuthUserProvider, ctx);
        instance.clientAuthPassword = (Optional) ref(clientAuthPasswordProvider, ctx);
        instance.dataIndexServerUrl = (URL) ref(dataIndexServerUrlProvider, ctx);
        instance.dataIndexConnectTimeoutDuration = (Duration) ref(dataIndexConnectTimeoutDurationProvider, ctx);
        instance.dataIndexReadTimeoutDuration = (Duration) ref(dataIndexReadTimeoutDurationProvider, ctx);
        instance.processRuntimeConnectTimeoutDuration = (Duration) ref(processRuntimeConnectTimeoutDurationProvider, ctx);
        instance.processRuntimeReadTimeoutDuration = (Duration) ref(processRuntimeReadTimeoutDurationProvider, ctx);
        instance.userServiceConnector = (String) ref(userServiceConnectorProvider, ctx);
        instance.userServiceSyncInterval = (Duration) ref(userServiceSyncIntervalProvider, ctx);
        // The int fields receive Integer values, unboxed on assignment.
        instance.publishWindowSize = (Integer) ref(publishWindowSizeProvider, ctx);
        instance.waitForImprovedSolutionDuration = (Duration) ref(waitForImprovedSolutionDurationProvider, ctx);
        instance.improveSolutionOnBackgroundDuration = (Duration) ref(improveSolutionOnBackgroundDurationProvider, ctx);
        instance.dataLoaderPageSize = (Integer) ref(dataLoaderPageSizeProvider, ctx);
        return instance;
    }

    /**
     * Callers get this proxy, never the object from create; the proxy fetches that object from the
     * context on each method call.
     */
    public TaskAssigningConfig get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new TaskAssigningConfig_ClientProxy(this);
        }
        return proxy;
    }

    public Set getTypes() {
        return TYPES;
    }

    /**
     * The proxy constructor uses this to find the active context.
     */
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return TaskAssigningConfig.class;
    }
}
