package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.generator.BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_7a8805a7e068d110959584fc49ea43e7276af5df_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.security.spi.runtime.AuthorizationController_Bean;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_4190cdc560018d0863933331dc22bd695e1f28ff_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_f68c52d4c4a39c8f007e8a39edac09fc883e1537_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_539efca3b5c6b85dbd3627e313bf80b65824be19_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_4852725f2de9f8269c475562644072ffd8a590b4_Bean;
import io.smallrye.health.AsyncHealthCheckFactory_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.health.registry.LivenessHealthRegistry_Bean;
import io.smallrye.health.registry.ReadinessHealthRegistry_Bean;
import io.quarkus.arc.generator.Duration_ccb7392806894a1dca42c22f1a058e26b185105b_Synthetic_Bean;
import io.quarkus.arc.generator.OptaPlannerRuntimeConfig_8b4192e2bd050c8be0c9b92129e2f0b0e1d7e248_Synthetic_Bean;
import io.smallrye.faulttolerance.RequestContextIntegration_Bean;
import io.smallrye.faulttolerance.internal.StrategyCache_Bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each bean is created with the beans it depends on as its suppliers (a bean supplies itself), so a bean is added after
 * its dependencies.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        List beans = new ArrayList();
        List observers = new ArrayList();
        Map transitiveInterceptorBindings = new HashMap();
        StrategyCache_Bean strategyCache = new StrategyCache_Bean();
        beans.add(strategyCache);
        RequestContextIntegration_Bean requestContextIntegration = new RequestContextIntegration_Bean();
        beans.add(requestContextIntegration);
        beans.add(new Duration_ccb7392806894a1dca42c22f1a058e26b185105b_Synthetic_Bean());
        beans.add(new OptaPlannerRuntimeConfig_8b4192e2bd050c8be0c9b92129e2f0b0e1d7e248_Synthetic_Bean());
        AuthorizationController_Bean authorizationController = new AuthorizationController_Bean();
        beans.add(authorizationController);
        beans.add(new PathMatchingHttpSecurityPolicy_Bean());
        IdentityProviderManagerCreator_Bean identityProviderManagerCreator = new IdentityProviderManagerCreator_Bean();
        beans.add(identityProviderManagerCreator);
        IdentityProviderManagerCreator_ProducerMethod_ipm_7a8805a7e068d110959584fc49ea43e7276af5df_Bean identityProviderManager =
                new IdentityProviderManagerCreator_ProducerMethod_ipm_7a8805a7e068d110959584fc49ea43e7276af5df_Bean(identityProviderManagerCreator);
        beans.add(identityProviderManager);
        HttpAuthenticator_Bean httpAuthenticator = new HttpAuthenticator_Bean(identityProviderManager);
        beans.add(httpAuthenticator);
        beans.add(new HttpAuthorizer_Bean(httpAuthenticator, identityProviderManager, authorizationController));
        beans.add(new SecurityIdentityAssociation_Bean(identityProviderManager));
        beans.add(new CurrentVertxRequest_Bean());
        beans.add(new BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean());
        ConfigProducer_Bean configProducer = new ConfigProducer_Bean();
        beans.add(configProducer);
        ConfigProducer_ProducerMethod_getConfig_4190cdc560018d0863933331dc22bd695e1f28ff_Bean config = new ConfigProducer_ProducerMethod_getConfig_4190cdc560018d0863933331dc22bd695e1f28ff_Bean(configProducer);
        beans.add(config);
        ConfigProducer_ProducerMethod_produceStringConfigProperty_4852725f2de9f8269c475562644072ffd8a590b4_Bean stringConfig =
                new ConfigProducer_ProducerMethod_produceStringConfigProperty_4852725f2de9f8269c475562644072ffd8a590b4_Bean(configProducer);
        beans.add(stringConfig);
        ConfigProducer_ProducerMethod_produceBooleanConfigProperty_539efca3b5c6b85dbd3627e313bf80b65824be19_Bean booleanConfig =
                new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_539efca3b5c6b85dbd3627e313bf80b65824be19_Bean(configProducer);
        beans.add(booleanConfig);
        ConfigProducer_ProducerMethod_getIntegerValue_f68c52d4c4a39c8f007e8a39edac09fc883e1537_Bean intConfig = new ConfigProducer_ProducerMethod_getIntegerValue_f68c52d4c4a39c8f007e8a39edac09fc883e1537_Bean(configProducer);
        beans.add(intConfig);
        AsyncHealthCheckFactory_Bean asyncHealthCheckFactory = new AsyncHealthCheckFactory_Bean(stringConfig);
        beans.add(asyncHealthCheckFactory);
        LivenessHealthRegistry_Bean livenessHealthRegistry = new LivenessHealthRegistry_Bean(asyncHealthCheckFactory);
        beans.add(livenessHealthRegistry);
        ReadinessHealthRegistry_Bean readinessHealthRegistry = new ReadinessHealthRegistry_Bean(asyncHealthCheckFactory);
        beans.add(readinessHealthRegistry);
        beans.add(new SmallRyeHealthReporter_Bean(booleanConfig, stringConfig, intConfig, new FixedValueSupplier(new BeanManagerProvider()),
                livenessHealthRegistry, readinessHealthRegistry, asyncHealthCheckFactory));
        beans.add(new OpenApiDocumentService_Bean());
        return new Components(beans, observers, Collections.emptyList(), transitiveInterceptorBindings,
                Collections.emptyList(), Collections.emptyMap());
    }
}
