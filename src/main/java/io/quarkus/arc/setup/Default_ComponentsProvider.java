/*
 * Assembles the application's beans, observers and transitive interceptor bindings in one
 * getComponents call. Beans are constructed bottom-up and passed into their dependents'
 * constructors, and two one-element arrays break cycles by letting a lambda read a bean that is
 * built later. Messaging library classes are wrapped in LibraryBean with a creation lambda that
 * instantiates them and fills named fields through inject and ref. An anonymous observer
 * terminates Kafka-related instances before the application context is destroyed, and the finished
 * lists go into a Components object.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.generator.BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean;
import io.quarkus.arc.generator.Duration_ccb7392806894a1dca42c22f1a058e26b185105b_Synthetic_Bean;
import io.quarkus.arc.generator.JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean;
import io.quarkus.arc.generator.OidcClients_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean;
import io.quarkus.arc.generator.OptaPlannerRuntimeConfig_8b4192e2bd050c8be0c9b92129e2f0b0e1d7e248_Synthetic_Bean;
import io.quarkus.arc.generator.SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean;
import io.quarkus.arc.generator.SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean;
import io.quarkus.arc.generator.SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean;
import io.quarkus.arc.generator.TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean;
import io.quarkus.arc.generator.URL_26e13cf4c88ff0dbe03b05156a70857f1dc0615a_Synthetic_Bean;
import io.quarkus.arc.generator.UserServiceConnector_ac735b7bb1bd6dda14023bd2f104b9e29e81d842_Synthetic_Bean;
import io.quarkus.arc.generator.UserServiceConnector_ac735b7bb1bd6dda14023bd2f104b9e29e81d842_Synthetic_Observer_b35501dc232e755800318a33918e0a3fe5dab748;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.jackson.runtime.ObjectMapperProducer_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_8ba65b1406880f88cf1de60745a7f3a4110e0cae_Bean;
import io.quarkus.oidc.runtime.DefaultTenantConfigResolver_Bean;
import io.quarkus.oidc.runtime.OidcAuthenticationMechanism_Bean;
import io.quarkus.oidc.runtime.OidcIdentityProvider_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_7a8805a7e068d110959584fc49ea43e7276af5df_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.security.spi.runtime.AuthorizationController_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_37676d84d26097252ac0f5cf697271b835985725_Bean;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_04b7e46d84271f2fdc74f5a95dc8562884f7626f;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Observer_onStaticInit_11a5c4aa0ccbf6064dab7f8636570325a2fc4b8f;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_4190cdc560018d0863933331dc22bd695e1f28ff_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_f68c52d4c4a39c8f007e8a39edac09fc883e1537_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_539efca3b5c6b85dbd3627e313bf80b65824be19_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceOptionalConfigValue_ba1851c0511a18468f031fbdb365a11e8f26f46e_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_4852725f2de9f8269c475562644072ffd8a590b4_Bean;
import io.smallrye.faulttolerance.ExecutorHolder_Bean;
import io.smallrye.faulttolerance.FaultToleranceBinding;
import io.smallrye.faulttolerance.FaultToleranceInterceptor_Bean;
import io.smallrye.faulttolerance.RequestContextIntegration_Bean;
import io.smallrye.faulttolerance.internal.StrategyCache_Bean;
import io.smallrye.health.AsyncHealthCheckFactory_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.health.registry.LivenessHealthRegistry_Bean;
import io.smallrye.health.registry.ReadinessHealthRegistry_Bean;
import io.smallrye.reactive.messaging.ChannelRegistar;
import io.smallrye.reactive.messaging.ChannelRegistry;
import io.smallrye.reactive.messaging.MediatorFactory;
import io.smallrye.reactive.messaging.PublisherDecorator;
import io.smallrye.reactive.messaging.connectors.ExecutionHolder;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry;
import io.smallrye.reactive.messaging.extension.HealthCenter;
import io.smallrye.reactive.messaging.extension.MediatorManager_Bean;
import io.smallrye.reactive.messaging.health.HealthReporter;
import io.smallrye.reactive.messaging.health.SmallRyeReactiveMessagingReadinessCheck;
import io.smallrye.reactive.messaging.impl.ConfiguredChannelFactory;
import io.smallrye.reactive.messaging.impl.InternalChannelRegistry;
import io.smallrye.reactive.messaging.kafka.DeserializationFailureHandler;
import io.smallrye.reactive.messaging.kafka.KafkaCDIEvents;
import io.smallrye.reactive.messaging.kafka.KafkaConnector;
import io.smallrye.reactive.messaging.kafka.KafkaConsumerRebalanceListener;
import io.smallrye.reactive.messaging.wiring.Wiring;
import io.vertx.mutiny.core.Vertx;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.spi.EventContext;

import org.apache.kafka.clients.consumer.Consumer;
import org.eclipse.microprofile.faulttolerance.Asynchronous;
import org.eclipse.microprofile.faulttolerance.Retry;
import org.eclipse.microprofile.faulttolerance.Timeout;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.reactive.messaging.spi.ConnectorFactory;
import org.eclipse.microprofile.reactive.messaging.spi.ConnectorLiteral;
import org.eclipse.microprofile.reactive.messaging.spi.IncomingConnectorFactory;
import org.eclipse.microprofile.reactive.messaging.spi.OutgoingConnectorFactory;
import org.kie.kogito.taskassigning.ClientServices_Bean;
import org.kie.kogito.taskassigning.auth.mp.AuthenticationFilterFactory_Bean;
import org.kie.kogito.taskassigning.auth.mp.BasicAuthenticationFilterProvider_Bean;
import org.kie.kogito.taskassigning.auth.mp.NoAuthenticationFilterProvider_Bean;
import org.kie.kogito.taskassigning.auth.mp.OidcClientAuthenticationFilterProvider_Bean;
import org.kie.kogito.taskassigning.auth.mp.OidcClientTokenManagerProvider_Bean;
import org.kie.kogito.taskassigning.config.OidcClientLookup_Bean;
import org.kie.kogito.taskassigning.index.service.client.graphql.impl.mp.graphql.GraphQLServiceClientFactoryMP_Bean;
import org.kie.kogito.taskassigning.index.service.client.impl.DataIndexServiceClientFactoryImpl_Bean;
import org.kie.kogito.taskassigning.process.service.client.impl.mp.ProcessServiceClientFactoryMP_Bean;
import org.kie.kogito.taskassigning.resource.TaskAssigningResource_Bean;
import org.kie.kogito.taskassigning.service.SolutionDataLoader_Bean;
import org.kie.kogito.taskassigning.service.TaskAssigningService_Bean;
import org.kie.kogito.taskassigning.service.TaskAssigningService_Observer_onSolutionImprovedEvent_868730b6794c4e73206119eedf64af970965ab59;
import org.kie.kogito.taskassigning.service.TaskAssigningService_Observer_onSolutionImprovedOnBackgroundEvent_cc52f045393f6c4b20bcc982891960de9fc678c4;
import org.kie.kogito.taskassigning.service.TaskAssigningService_Observer_onStartup_85c0b4e99d536016018427d9411e857c5b1a6a82;
import org.kie.kogito.taskassigning.service.TaskServiceConnector_Bean;
import org.kie.kogito.taskassigning.service.UserServiceAdapter_Bean;
import org.kie.kogito.taskassigning.service.UserServiceAdapter_Observer_executeQuery_b785e7386c1fd5b391f890954b960e79adcbdd50;
import org.kie.kogito.taskassigning.service.config.TaskAssigningConfig_Bean;
import org.kie.kogito.taskassigning.service.event.TaskAssigningServiceEventConsumer_Bean;
import org.kie.kogito.taskassigning.service.messaging.ReactiveMessagingEventConsumer_Bean;
import org.kie.kogito.taskassigning.service.processing.AttributesProcessorRegistry_Bean;
import org.kie.kogito.taskassigning.service.processing.DefaultTaskAttributesProcessor_Bean;
import org.kie.kogito.taskassigning.service.processing.DefaultUserAttributesProcessor_Bean;
import org.kie.kogito.taskassigning.user.service.properties.UserServicePropertiesConnector_Bean;

import static io.quarkus.arc.setup.LibraryBean.inject;
import static io.quarkus.arc.setup.LibraryBean.ref;

/**
 * Each bean is created with the beans it depends on as its suppliers (a bean supplies itself), so a bean is added after
 * its dependencies.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Each call builds fresh bean objects, lists and a fresh map; nothing is kept in fields
     * between calls.
     */
    @Override
    public Components getComponents() {
        // Beans in registration order; the observers list beside it collects observer methods as
        // they are created.
        List beans = new ArrayList();
        List observers = new ArrayList();
        // Maps an annotation class to the interceptor bindings it implies; it is filled for the
        // fault tolerance annotations further down.
        Map transitiveInterceptorBindings = new HashMap();
        // Both support beans are created first because FaultToleranceInterceptor_Bean takes them
        // as constructor arguments.
        StrategyCache_Bean strategyCache = new StrategyCache_Bean();
        beans.add(strategyCache);
        RequestContextIntegration_Bean requestContextIntegration = new RequestContextIntegration_Bean();
        beans.add(requestContextIntegration);
        beans.add(new OptaPlannerRuntimeConfig_8b4192e2bd050c8be0c9b92129e2f0b0e1d7e248_Synthetic_Bean());
        AuthorizationController_Bean authorizationController = new AuthorizationController_Bean();
        beans.add(authorizationController);
        beans.add(new PathMatchingHttpSecurityPolicy_Bean());
        IdentityProviderManagerCreator_Bean identityProviderManagerCreator = new IdentityProviderManagerCreator_Bean();
        beans.add(identityProviderManagerCreator);
        // The producer-method bean receives its declaring bean, on whose instance ipm is invoked.
        IdentityProviderManagerCreator_ProducerMethod_ipm_7a8805a7e068d110959584fc49ea43e7276af5df_Bean identityProviderManager =
                new IdentityProviderManagerCreator_ProducerMethod_ipm_7a8805a7e068d110959584fc49ea43e7276af5df_Bean(identityProviderManagerCreator);
        beans.add(identityProviderManager);
        // The authenticator, the authorizer and the security identity association all share this
        // one identity provider manager bean object.
        HttpAuthenticator_Bean httpAuthenticator = new HttpAuthenticator_Bean(identityProviderManager);
        beans.add(httpAuthenticator);
        beans.add(new HttpAuthorizer_Bean(httpAuthenticator, identityProviderManager, authorizationController));
        beans.add(new SecurityIdentityAssociation_Bean(identityProviderManager));
        beans.add(new CurrentVertxRequest_Bean());
        // Has no constructor dependencies; its instance comes from the recorded supplier.
        beans.add(new BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean());
        // A single ConfigProducer_Bean serves as declaring bean for all five config
        // producer-method beans created below.
        ConfigProducer_Bean configProducer = new ConfigProducer_Bean();
        beans.add(configProducer);
        ConfigProducer_ProducerMethod_getConfig_4190cdc560018d0863933331dc22bd695e1f28ff_Bean config =
                new ConfigProducer_ProducerMethod_getConfig_4190cdc560018d0863933331dc22bd695e1f28ff_Bean(configProducer);
        beans.add(config);
        ConfigProducer_ProducerMethod_produceStringConfigProperty_4852725f2de9f8269c475562644072ffd8a590b4_Bean stringConfig =
                new ConfigProducer_ProducerMethod_produceStringConfigProperty_4852725f2de9f8269c475562644072ffd8a590b4_Bean(configProducer);
        beans.add(stringConfig);
        ConfigProducer_ProducerMethod_produceBooleanConfigProperty_539efca3b5c6b85dbd3627e313bf80b65824be19_Bean booleanConfig =
                new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_539efca3b5c6b85dbd3627e313bf80b65824be19_Bean(configProducer);
        beans.add(booleanConfig);
        ConfigProducer_ProducerMethod_getIntegerValue_f68c52d4c4a39c8f007e8a39edac09fc883e1537_Bean intConfig =
                new ConfigProducer_ProducerMethod_getIntegerValue_f68c52d4c4a39c8f007e8a39edac09fc883e1537_Bean(configProducer);
        beans.add(intConfig);
        // The async health check factory feeds both health registries, and the reporter receives
        // the factory and both registries.
        AsyncHealthCheckFactory_Bean asyncHealthCheckFactory = new AsyncHealthCheckFactory_Bean(stringConfig);
        beans.add(asyncHealthCheckFactory);
        LivenessHealthRegistry_Bean livenessHealthRegistry = new LivenessHealthRegistry_Bean(asyncHealthCheckFactory);
        beans.add(livenessHealthRegistry);
        ReadinessHealthRegistry_Bean readinessHealthRegistry = new ReadinessHealthRegistry_Bean(asyncHealthCheckFactory);
        beans.add(readinessHealthRegistry);
        // Besides bean suppliers, the reporter also receives a FixedValueSupplier wrapping a
        // BeanManagerProvider, which is not a registered bean.
        beans.add(new SmallRyeHealthReporter_Bean(booleanConfig, stringConfig, intConfig, new FixedValueSupplier(new BeanManagerProvider()),
                livenessHealthRegistry, readinessHealthRegistry, asyncHealthCheckFactory));
        beans.add(new OpenApiDocumentService_Bean());
        ConfigProducer_ProducerMethod_produceOptionalConfigValue_ba1851c0511a18468f031fbdb365a11e8f26f46e_Bean optionalConfig =
                new ConfigProducer_ProducerMethod_produceOptionalConfigValue_ba1851c0511a18468f031fbdb365a11e8f26f46e_Bean(configProducer);
        beans.add(optionalConfig);
        // The URL and Duration config beans are kept in locals because TaskAssigningConfig_Bean
        // takes them as arguments.
        URL_26e13cf4c88ff0dbe03b05156a70857f1dc0615a_Synthetic_Bean urlConfig = new URL_26e13cf4c88ff0dbe03b05156a70857f1dc0615a_Synthetic_Bean();
        beans.add(urlConfig);
        Duration_ccb7392806894a1dca42c22f1a058e26b185105b_Synthetic_Bean durationConfig =
                new Duration_ccb7392806894a1dca42c22f1a058e26b185105b_Synthetic_Bean();
        beans.add(durationConfig);
        SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean solverConfig =
                new SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean();
        beans.add(solverConfig);
        // This one bean object, and through it one client proxy, is shared by ExecutorHolder_Bean,
        // UserServiceAdapter_Bean, TaskAssigningService_Bean and
        // ReactiveMessagingEventConsumer_Bean.
        SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean managedExecutor =
                new SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean();
        beans.add(managedExecutor);
        // Draws on five config beans: optional values, URL, Duration, String and int.
        TaskAssigningConfig_Bean taskAssigningConfig = new TaskAssigningConfig_Bean(optionalConfig, urlConfig, durationConfig, stringConfig,
                intConfig);
        beans.add(taskAssigningConfig);
        TaskAssigningServiceEventConsumer_Bean eventConsumer = new TaskAssigningServiceEventConsumer_Bean();
        beans.add(eventConsumer);
        // The properties-based connector gets the Config producer bean for reading its values.
        beans.add(new UserServicePropertiesConnector_Bean(config));
        UserServiceConnector_ac735b7bb1bd6dda14023bd2f104b9e29e81d842_Synthetic_Bean userServiceConnector =
                new UserServiceConnector_ac735b7bb1bd6dda14023bd2f104b9e29e81d842_Synthetic_Bean();
        beans.add(userServiceConnector);
        // Paired with the bean above, this observer forces the selected connector to be created at
        // startup.
        observers.add(new UserServiceConnector_ac735b7bb1bd6dda14023bd2f104b9e29e81d842_Synthetic_Observer_b35501dc232e755800318a33918e0a3fe5dab748());
        AttributesProcessorRegistry_Bean attributesProcessorRegistry = new AttributesProcessorRegistry_Bean();
        beans.add(attributesProcessorRegistry);
        // The same String config bean fills two of the four constructor slots, for both attribute
        // processors.
        beans.add(new DefaultTaskAttributesProcessor_Bean(stringConfig, booleanConfig, intConfig, stringConfig));
        beans.add(new DefaultUserAttributesProcessor_Bean(stringConfig, booleanConfig, intConfig, stringConfig));
        AuthenticationFilterFactory_Bean authenticationFilterFactory = new AuthenticationFilterFactory_Bean();
        beans.add(authenticationFilterFactory);
        beans.add(new NoAuthenticationFilterProvider_Bean());
        beans.add(new BasicAuthenticationFilterProvider_Bean());
        // OIDC client chain: OidcClients feeds OidcClientLookup, which feeds the token manager
        // provider, which feeds the OIDC client authentication filter provider.
        OidcClients_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean oidcClients =
                new OidcClients_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean();
        beans.add(oidcClients);
        OidcClientLookup_Bean oidcClientLookup = new OidcClientLookup_Bean(oidcClients);
        beans.add(oidcClientLookup);
        OidcClientTokenManagerProvider_Bean oidcClientTokenManagerProvider = new OidcClientTokenManagerProvider_Bean(oidcClientLookup);
        beans.add(oidcClientTokenManagerProvider);
        beans.add(new OidcClientAuthenticationFilterProvider_Bean(oidcClientTokenManagerProvider));
        // The GraphQL and process service client factories both take the authentication filter
        // factory, the data index factory builds on the GraphQL one, and ClientServices_Bean
        // combines the process and data index factories.
        GraphQLServiceClientFactoryMP_Bean graphQLServiceClientFactory = new GraphQLServiceClientFactoryMP_Bean(authenticationFilterFactory);
        beans.add(graphQLServiceClientFactory);
        DataIndexServiceClientFactoryImpl_Bean dataIndexServiceClientFactory =
                new DataIndexServiceClientFactoryImpl_Bean(graphQLServiceClientFactory);
        beans.add(dataIndexServiceClientFactory);
        ProcessServiceClientFactoryMP_Bean processServiceClientFactory = new ProcessServiceClientFactoryMP_Bean(authenticationFilterFactory);
        beans.add(processServiceClientFactory);
        ClientServices_Bean clientServices = new ClientServices_Bean(processServiceClientFactory, dataIndexServiceClientFactory);
        beans.add(clientServices);
        // Needs both the task-assigning config and the client services, so it must come after
        // both.
        TaskServiceConnector_Bean taskServiceConnector = new TaskServiceConnector_Bean(taskAssigningConfig, clientServices);
        beans.add(taskServiceConnector);
        beans.add(new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_37676d84d26097252ac0f5cf697271b835985725_Bean());
        // Wraps the managed executor for the fault tolerance interceptor created next.
        ExecutorHolder_Bean executorHolder = new ExecutorHolder_Bean(managedExecutor);
        beans.add(executorHolder);
        FaultToleranceInterceptor_Bean faultToleranceInterceptor =
                new FaultToleranceInterceptor_Bean(strategyCache, executorHolder, requestContextIntegration);
        beans.add(faultToleranceInterceptor);
        // Asynchronous, Retry and Timeout each imply FaultToleranceBinding, so a method carrying
        // any of them is bound to the fault tolerance interceptor without naming that binding
        // itself.
        for (Class binding : new Class[] { Asynchronous.class, Retry.class, Timeout.class }) {
            transitiveInterceptorBindings.put(binding, Set.of(FaultToleranceBinding.Literal.INSTANCE));
        }
        // Receives the fault tolerance interceptor bean along with its two connectors;
        // UserServiceAdapter_Bean below does the same.
        SolutionDataLoader_Bean solutionDataLoader = new SolutionDataLoader_Bean(taskServiceConnector, userServiceConnector,
                faultToleranceInterceptor);
        beans.add(solutionDataLoader);
        // UserServiceAdapter_Bean needs TaskAssigningService_Bean, which in turn needs the
        // adapter. The one-element array lets the adapter take a lambda that reads the slot only
        // when it is called, and the slot is filled once the service bean exists.
        InjectableBean[] taskAssigningServiceHolder = new InjectableBean[1];
        UserServiceAdapter_Bean userServiceAdapter = new UserServiceAdapter_Bean(() -> taskAssigningServiceHolder[0], taskAssigningConfig,
                eventConsumer, managedExecutor, userServiceConnector, faultToleranceInterceptor);
        beans.add(userServiceAdapter);
        // The adapter's executeQuery observer is bound to the adapter bean object.
        observers.add(new UserServiceAdapter_Observer_executeQuery_b785e7386c1fd5b391f890954b960e79adcbdd50(userServiceAdapter));
        TaskAssigningService_Bean taskAssigningService = new TaskAssigningService_Bean(solverConfig, managedExecutor, taskAssigningConfig,
                eventConsumer, solutionDataLoader, userServiceAdapter, clientServices, attributesProcessorRegistry);
        // Until this assignment the adapter's lambda yields null, so the slot must be set before
        // anything calls that supplier.
        taskAssigningServiceHolder[0] = taskAssigningService;
        beans.add(taskAssigningService);
        // Three observers are bound to the task-assigning service: onStartup,
        // onSolutionImprovedEvent and onSolutionImprovedOnBackgroundEvent.
        observers.add(new TaskAssigningService_Observer_onStartup_85c0b4e99d536016018427d9411e857c5b1a6a82(taskAssigningService));
        observers.add(new TaskAssigningService_Observer_onSolutionImprovedEvent_868730b6794c4e73206119eedf64af970965ab59(taskAssigningService));
        observers.add(new TaskAssigningService_Observer_onSolutionImprovedOnBackgroundEvent_cc52f045393f6c4b20bcc982891960de9fc678c4(
                taskAssigningService));
        // Shares the event consumer and the managed executor with the adapter and the service.
        beans.add(new ReactiveMessagingEventConsumer_Bean(eventConsumer, managedExecutor));
        beans.add(new TaskAssigningResource_Bean(taskAssigningService));
        // OIDC tenant chain: TenantConfigBean feeds the default tenant config resolver, which both
        // the OIDC authentication mechanism and the identity provider take.
        TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean tenantConfigBean =
                new TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean();
        beans.add(tenantConfigBean);
        DefaultTenantConfigResolver_Bean tenantConfigResolver = new DefaultTenantConfigResolver_Bean(tenantConfigBean);
        beans.add(tenantConfigResolver);
        beans.add(new OidcAuthenticationMechanism_Bean(tenantConfigResolver));
        beans.add(new OidcIdentityProvider_Bean(tenantConfigResolver));
        ObjectMapperProducer_Bean objectMapperProducer = new ObjectMapperProducer_Bean();
        beans.add(objectMapperProducer);
        JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean jacksonConfigSupport =
                new JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean();
        beans.add(jacksonConfigSupport);
        // The ObjectMapper producer-method bean needs its declaring producer bean and the Jackson
        // config support bean.
        beans.add(new ObjectMapperProducer_ProducerMethod_objectMapper_8ba65b1406880f88cf1de60745a7f3a4110e0cae_Bean(objectMapperProducer,
                jacksonConfigSupport));
        // From here, messaging library classes are registered as LibraryBean objects built from
        // null or a qualifier set, a lambda (b, ctx) that creates the instance, and the bean
        // types.
        LibraryBean mediatorFactory = new LibraryBean(null, (b, ctx) -> new MediatorFactory(), MediatorFactory.class);
        beans.add(mediatorFactory);
        LibraryBean executionHolder = new LibraryBean(null,
                (b, ctx) -> new ExecutionHolder(b.instance(Vertx.class, Default.Literal.INSTANCE, ctx)), ExecutionHolder.class);
        beans.add(executionHolder);
        // Registered under both QuarkusWorkerPoolRegistry and WorkerPoolRegistry; its
        // executionHolder field is set from the ExecutionHolder library bean.
        LibraryBean workerPoolRegistry = new LibraryBean(null, (b, ctx) -> inject(new QuarkusWorkerPoolRegistry(), "executionHolder",
                ref(executionHolder, ctx)), QuarkusWorkerPoolRegistry.class, WorkerPoolRegistry.class);
        beans.add(workerPoolRegistry);
        // The consumerEvent field gets an EventProvider for Consumer<?, ?> with an empty qualifier
        // set.
        LibraryBean kafkaCDIEvents = new LibraryBean(null, (b, ctx) -> inject(new KafkaCDIEvents(), "consumerEvent", ref(() -> new EventProvider(
                new ParameterizedTypeImpl(Consumer.class, WildcardTypeImpl.defaultInstance(), WildcardTypeImpl.defaultInstance()), new HashSet()),
                ctx)), KafkaCDIEvents.class);
        beans.add(kafkaCDIEvents);
        // Carries the Kafka connector qualifier plus Any, and is registered as incoming, outgoing
        // and generic connector factory and as HealthReporter, so the Any lookups in HealthCenter
        // and ConfiguredChannelFactory below find it.
        LibraryBean kafkaConnector = new LibraryBean(Set.of(ConnectorLiteral.of(KafkaConnector.CONNECTOR_NAME), Any.Literal.INSTANCE), (b, ctx) -> {
            // inject takes the new object followed by name/value pairs and returns it; here these
            // set executionHolder, all rebalance listeners, all DeserializationFailureHandler<?>
            // beans, the KafkaCDIEvents bean and all Map<String, Object> beans.
            KafkaConnector connector = inject(new KafkaConnector(), "executionHolder", ref(executionHolder, ctx), "consumerRebalanceListeners",
                    b.instance(KafkaConsumerRebalanceListener.class, Any.Literal.INSTANCE, ctx), "deserializationFailureHandlers",
                    b.instance(new ParameterizedTypeImpl(DeserializationFailureHandler.class, WildcardTypeImpl.defaultInstance()), Any.Literal.INSTANCE,
                            ctx), "kafkaCDIEvents", ref(kafkaCDIEvents, ctx), "defaultKafkaConfiguration",
                    b.instance(new ParameterizedTypeImpl(Map.class, String.class, Object.class), Any.Literal.INSTANCE, ctx));
            // The no-argument init runs reflectively only after every field above is set, so it
            // can rely on them.
            Reflections.invokeMethod(KafkaConnector.class, "init", new Class[0], connector, new Object[0]);
            return connector;
        }, KafkaConnector.class, IncomingConnectorFactory.class, OutgoingConnectorFactory.class, ConnectorFactory.class, HealthReporter.class);
        beans.add(kafkaConnector);
        // Observes any event qualified BeforeDestroyed for the application scope, that is, one
        // fired just before the application context is destroyed.
        observers.add(new InjectableObserverMethod() {
            public Type getObservedType() {
                return Object.class;
            }

            public Set getObservedQualifiers() {
                return Set.of(BeforeDestroyed.Literal.APPLICATION);
            }

            public Class getBeanClass() {
                return KafkaConnector.class;
            }

            public String getDeclaringBeanIdentifier() {
                // Ties the observer to the Kafka connector bean.
                return kafkaConnector.getIdentifier();
            }

            public void notify(EventContext event) {
                InjectableContext context = Arc.container().getActiveContext(ApplicationScoped.class);
                // The connector and the worker pool registry both use the execution holder, so
                // they are terminated first and the holder last.
                for (LibraryBean bean : List.of(kafkaConnector, workerPoolRegistry, executionHolder)) {
                    // Get without a creational context only returns an existing instance; a bean
                    // never created yields null and is skipped instead of being created just to be
                    // shut down.
                    Object instance = context.get(bean);
                    if (instance != null) {
                        // new Object[1] passes a single null argument to terminate(Object).
                        Reflections.invokeMethod(bean.getBeanClass(), "terminate", new Class[] { Object.class }, instance, new Object[1]);
                    }
                }
            }
        });
        // The reporters field receives all HealthReporter beans, which include the Kafka connector
        // registered above.
        LibraryBean healthCenter = new LibraryBean(null, (b, ctx) -> inject(new HealthCenter(), "reporters",
                b.instance(HealthReporter.class, Any.Literal.INSTANCE, ctx)), HealthCenter.class);
        beans.add(healthCenter);
        // Readiness check qualified Readiness and Any, registered as a HealthCheck and reading its
        // state from the health center.
        beans.add(new LibraryBean(Set.of(Readiness.Literal.INSTANCE, Any.Literal.INSTANCE), (b, ctx) -> inject(
                new SmallRyeReactiveMessagingReadinessCheck(), "health", ref(healthCenter, ctx)), SmallRyeReactiveMessagingReadinessCheck.class,
                HealthCheck.class));
        // Registered under InternalChannelRegistry and the ChannelRegistry interface; the channel
        // factory below looks it up through the interface.
        LibraryBean channelRegistry = new LibraryBean(null, (b, ctx) -> new InternalChannelRegistry(), InternalChannelRegistry.class,
                ChannelRegistry.class);
        beans.add(channelRegistry);
        // Built from all incoming and outgoing connector factories, the default MicroProfile
        // Config, the channel registry and the bean manager, and then given the default
        // PublisherDecorator in publisherDecoratorInstance.
        beans.add(new LibraryBean(null, (b, ctx) -> inject(new ConfiguredChannelFactory(b.instance(IncomingConnectorFactory.class,
                Any.Literal.INSTANCE, ctx), b.instance(OutgoingConnectorFactory.class, Any.Literal.INSTANCE, ctx),
                b.instance(org.eclipse.microprofile.config.Config.class, Default.Literal.INSTANCE, ctx), b.instance(ChannelRegistry.class,
                        Any.Literal.INSTANCE, ctx), new BeanManagerProvider().get(ctx)), "publisherDecoratorInstance",
                b.instance(PublisherDecorator.class, Default.Literal.INSTANCE, ctx)), ConfiguredChannelFactory.class, ChannelRegistar.class));
        // Wiring and MediatorManager_Bean depend on each other; the slot is read inside Wiring's
        // creation lambda, so it only has to be set before Wiring is first created.
        LibraryBean[] mediatorManagerHolder = new LibraryBean[1];
        // Both buffer sizes come from the int config producer and default to "128" when their key
        // is absent; the second key fills the defaultBufferSizeLegacy field.
        LibraryBean wiring = new LibraryBean(null, (b, ctx) -> inject(new Wiring(), "defaultBufferSize",
                b.config(intConfig, int.class, "mp.messaging.emitter.default-buffer-size", "128", ctx), "defaultBufferSizeLegacy",
                b.config(intConfig, int.class, "smallrye.messaging.emitter.default-buffer-size", "128", ctx), "manager",
                ref(mediatorManagerHolder[0], ctx)), Wiring.class);
        beans.add(wiring);
        MediatorManager_Bean mediatorManager = new MediatorManager_Bean(mediatorFactory, workerPoolRegistry, healthCenter, channelRegistry,
                wiring, booleanConfig);
        // Fills the slot that the Wiring lambda reads; before this, ref would be given null.
        mediatorManagerHolder[0] = mediatorManager;
        beans.add(mediatorManager);
        // The lifecycle bean takes the mediator manager, and both of its observers below take the
        // lifecycle bean.
        SmallRyeReactiveMessagingLifecycle_Bean lifecycle = new SmallRyeReactiveMessagingLifecycle_Bean(mediatorManager);
        beans.add(lifecycle);
        SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean messagingContext =
                new SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean();
        beans.add(messagingContext);
        // The static-init observer also needs the messaging context and the worker pool registry;
        // the application-start observer needs only the lifecycle bean.
        observers.add(new SmallRyeReactiveMessagingLifecycle_Observer_onStaticInit_11a5c4aa0ccbf6064dab7f8636570325a2fc4b8f(lifecycle,
                messagingContext, workerPoolRegistry));
        observers.add(new SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_04b7e46d84271f2fdc74f5a95dc8562884f7626f(lifecycle));
        // Packs both lists and the binding map into Components, with the remaining slots left
        // empty.
        return new Components(beans, observers, Collections.emptyList(), transitiveInterceptorBindings,
                Collections.emptyList(), Collections.emptyMap());
    }
}
