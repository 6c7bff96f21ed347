package org.kie.kogito.taskassigning.service.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class TaskAssigningConfig_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier optionalConfig;
    private final Supplier urlConfig;
    private final Supplier durationConfig;
    private final Supplier stringConfig;
    private final Supplier intConfig;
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
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.optionalConfig = optionalConfig;
            this.urlConfig = urlConfig;
            this.durationConfig = durationConfig;
            this.stringConfig = stringConfig;
            this.intConfig = intConfig;
            this.oidcClientProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, optionalConfig, new ParameterizedTypeImpl(Optional.class, String.class),
                    Collections.singleton(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "kogito.task-assigning.oidc-client")),
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "kogito.task-assigning.oidc-client"))),
                    Reflections.findField(TaskAssigningConfig.class, "oidcClient"), -1));
            this.clientAuthUserProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, optionalConfig, new ParameterizedTypeImpl(Optional.class, String.class),
                    Collections.singleton(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "kogito.task-assigning.client-auth.user")),
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "kogito.task-assigning.client-auth.user"))),
                    Reflections.findField(TaskAssigningConfig.class, "clientAuthUser"), -1));
            this.clientAuthPasswordProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, optionalConfig, new ParameterizedTypeImpl(Optional.class, String.class),
                    Collections.singleton(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "kogito.task-assigning.client-auth.password")),
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "kogito.task-assigning.client-auth.password"))),
                    Reflections.findField(TaskAssigningConfig.class, "clientAuthPassword"), -1));
            this.dataIndexServerUrlProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, urlConfig, URL.class,
                    Collections.singleton(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "kogito.task-assigning.data-index.server-url")),
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "kogito.task-assigning.data-index.server-url"))),
                    Reflections.findField(TaskAssigningConfig.class, "dataIndexServerUrl"), -1));
            this.dataIndexConnectTimeoutDurationProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, durationConfig, Duration.class,
                    Collections.singleton(new ConfigProperty_Shared_AnnotationLiteral("PT30S", "kogito.task-assigning.data-index.connect-timeout-duration")),
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("PT30S", "kogito.task-assigning.data-index.connect-timeout-duration"))),
                    Reflections.findField(TaskAssigningConfig.class, "dataIndexConnectTimeoutDuration"), -1));
            this.dataIndexReadTimeoutDurationProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, durationConfig, Duration.class,
                    Collections.singleton(new ConfigProperty_Shared_AnnotationLiteral("PT3M", "kogito.task-assigning.data-index.read-timeout-duration")),
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("PT3M", "kogito.task-assigning.data-index.read-timeout-duration"))),
                    Reflections.findField(TaskAssigningConfig.class, "dataIndexReadTimeoutDuration"), -1));
            this.processRuntimeConnectTimeoutDurationProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, durationConfig, Duration.class,
                    Collections.singleton(new ConfigProperty_Shared_AnnotationLiteral("PT30S", "kogito.task-assigning.process-runtime.connect-timeout-duration")),
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("PT30S", "kogito.task-assigning.process-runtime.connect-timeout-duration"))),
                    Reflections.findField(TaskAssigningConfig.class, "processRuntimeConnectTimeoutDuration"), -1));
            this.processRuntimeReadTimeoutDurationProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, durationConfig, Duration.class,
                    Collections.singleton(new ConfigProperty_Shared_AnnotationLiteral("PT1M", "kogito.task-assigning.process-runtime.read-timeout-duration")),
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("PT1M", "kogito.task-assigning.process-runtime.read-timeout-duration"))),
                    Reflections.findField(TaskAssigningConfig.class, "processRuntimeReadTimeoutDuration"), -1));
            this.userServiceConnectorProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, stringConfig, String.class,
                    Collections.singleton(new ConfigProperty_Shared_AnnotationLiteral("PropertiesConnector", "kogito.task-assigning.user-service-connector")),
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("PropertiesConnector", "kogito.task-assigning.user-service-connector"))),
                    Reflections.findField(TaskAssigningConfig.class, "userServiceConnector"), -1));
            this.userServiceSyncIntervalProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, durationConfig, Duration.class,
                    Collections.singleton(new ConfigProperty_Shared_AnnotationLiteral("PT2H", "kogito.task-assigning.user-service-sync-interval")),
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("PT2H", "kogito.task-assigning.user-service-sync-interval"))),
                    Reflections.findField(TaskAssigningConfig.class, "userServiceSyncInterval"), -1));
            this.publishWindowSizeProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, intConfig, int.class,
                    Collections.singleton(new ConfigProperty_Shared_AnnotationLiteral("2", "kogito.task-assigning.publish-window-size")),
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("2", "kogito.task-assigning.publish-window-size"))),
                    Reflections.findField(TaskAssigningConfig.class, "publishWindowSize"), -1));
            this.waitForImprovedSolutionDurationProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, durationConfig, Duration.class,
                    Collections.singleton(new ConfigProperty_Shared_AnnotationLiteral("PT0S", "kogito.task-assigning.wait-for-improved-solution-duration")),
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("PT0S", "kogito.task-assigning.wait-for-improved-solution-duration"))),
                    Reflections.findField(TaskAssigningConfig.class, "waitForImprovedSolutionDuration"), -1));
            this.improveSolutionOnBackgroundDurationProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, durationConfig, Duration.class,
                    Collections.singleton(new ConfigProperty_Shared_AnnotationLiteral("PT1M", "kogito.task-assigning.improve-solution-on-background-duration")),
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("PT1M", "kogito.task-assigning.improve-solution-on-background-duration"))),
                    Reflections.findField(TaskAssigningConfig.class, "improveSolutionOnBackgroundDuration"), -1));
            this.dataLoaderPageSizeProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(this, intConfig, int.class,
                    Collections.singleton(new ConfigProperty_Shared_AnnotationLiteral("3000", "org.kie.kogito.taskassigning.service.SolutionDataLoader/loadSolutionData/pageSize")),
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("3000", "org.kie.kogito.taskassigning.service.SolutionDataLoader/loadSolutionData/pageSize"))),
                    Reflections.findField(TaskAssigningConfig.class, "dataLoaderPageSize"), -1));
            Set types = new HashSet();
            types.add(Class.forName("org.kie.kogito.taskassigning.service.config.TaskAssigningConfig", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "c269b7246789e9c5299867f938f1d9ccabf38f6a";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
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

    @Override
    public TaskAssigningConfig get(CreationalContext ctx) {
        TaskAssigningConfig_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            this.proxy = proxy = new TaskAssigningConfig_ClientProxy(this);
        }
        return proxy;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return TaskAssigningConfig.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "c269b7246789e9c5299867f938f1d9ccabf38f6a".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1492368553;
    }

    private static Object ref(Supplier supplier, CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, ctx));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
