package org.kie.kogito.taskassigning.service.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Type;
import java.net.URL;
import java.time.Duration;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class TaskAssigningConfig_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(TaskAssigningConfig.class, Object.class);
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
    private volatile TaskAssigningConfig_ClientProxy proxy;

    public TaskAssigningConfig_Bean(Supplier optionalConfig, Supplier urlConfig, Supplier durationConfig, Supplier stringConfig, Supplier intConfig) {
        Type optionalString = new ParameterizedTypeImpl(Optional.class, String.class);
        this.oidcClientProvider = config(optionalConfig, optionalString, "kogito.task-assigning.oidc-client",
                UNCONFIGURED, "oidcClient");
        this.clientAuthUserProvider = config(optionalConfig, optionalString, "kogito.task-assigning.client-auth.user",
                UNCONFIGURED, "clientAuthUser");
        this.clientAuthPasswordProvider = config(optionalConfig, optionalString, "kogito.task-assigning.client-auth.password",
                UNCONFIGURED, "clientAuthPassword");
        this.dataIndexServerUrlProvider = config(urlConfig, URL.class, "kogito.task-assigning.data-index.server-url",
                UNCONFIGURED, "dataIndexServerUrl");
        this.dataIndexConnectTimeoutDurationProvider = config(durationConfig, Duration.class, "kogito.task-assigning.data-index.connect-timeout-duration",
                "PT30S", "dataIndexConnectTimeoutDuration");
        this.dataIndexReadTimeoutDurationProvider = config(durationConfig, Duration.class, "kogito.task-assigning.data-index.read-timeout-duration",
                "PT3M", "dataIndexReadTimeoutDuration");
        this.processRuntimeConnectTimeoutDurationProvider = config(durationConfig, Duration.class, "kogito.task-assigning.process-runtime.connect-timeout-duration",
                "PT30S", "processRuntimeConnectTimeoutDuration");
        this.processRuntimeReadTimeoutDurationProvider = config(durationConfig, Duration.class, "kogito.task-assigning.process-runtime.read-timeout-duration",
                "PT1M", "processRuntimeReadTimeoutDuration");
        this.userServiceConnectorProvider = config(stringConfig, String.class, "kogito.task-assigning.user-service-connector",
                "PropertiesConnector", "userServiceConnector");
        this.userServiceSyncIntervalProvider = config(durationConfig, Duration.class, "kogito.task-assigning.user-service-sync-interval",
                "PT2H", "userServiceSyncInterval");
        this.publishWindowSizeProvider = config(intConfig, int.class, "kogito.task-assigning.publish-window-size",
                "2", "publishWindowSize");
        this.waitForImprovedSolutionDurationProvider = config(durationConfig, Duration.class, "kogito.task-assigning.wait-for-improved-solution-duration",
                "PT0S", "waitForImprovedSolutionDuration");
        this.improveSolutionOnBackgroundDurationProvider = config(durationConfig, Duration.class, "kogito.task-assigning.improve-solution-on-background-duration",
                "PT1M", "improveSolutionOnBackgroundDuration");
        this.dataLoaderPageSizeProvider = config(intConfig, int.class, "org.kie.kogito.taskassigning.service.SolutionDataLoader/loadSolutionData/pageSize",
                "3000", "dataLoaderPageSize");
    }

    public String getIdentifier() {
        return "c269b7246789e9c5299867f938f1d9ccabf38f6a";
    }

    public Object get() {
        return this;
    }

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
        instance.publishWindowSize = (Integer) ref(publishWindowSizeProvider, ctx);
        instance.waitForImprovedSolutionDuration = (Duration) ref(waitForImprovedSolutionDurationProvider, ctx);
        instance.improveSolutionOnBackgroundDuration = (Duration) ref(improveSolutionOnBackgroundDurationProvider, ctx);
        instance.dataLoaderPageSize = (Integer) ref(dataLoaderPageSizeProvider, ctx);
        return instance;
    }

    public TaskAssigningConfig get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new TaskAssigningConfig_ClientProxy(this);
        }
        return proxy;
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return TaskAssigningConfig.class;
    }

    private Supplier config(Supplier delegate, Type type, String name, String defaultValue, String field) {
        ConfigProperty_Shared_AnnotationLiteral literal = new ConfigProperty_Shared_AnnotationLiteral(defaultValue, name);
        return new FixedValueSupplier(new CurrentInjectionPointProvider(this, delegate, type, Set.of(literal),
                Set.of(InjectLiteral.INSTANCE, literal), Reflections.findField(TaskAssigningConfig.class, field), -1));
    }

    private static Object ref(Supplier supplier, CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, ctx));
    }
}
