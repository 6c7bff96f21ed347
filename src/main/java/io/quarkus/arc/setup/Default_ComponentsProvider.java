package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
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
        return new Components(beans, observers, Collections.emptyList(), transitiveInterceptorBindings,
                Collections.emptyList(), Collections.emptyMap());
    }
}
