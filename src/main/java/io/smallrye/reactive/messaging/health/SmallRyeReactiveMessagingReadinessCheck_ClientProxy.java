package io.smallrye.reactive.messaging.health;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import org.eclipse.microprofile.health.HealthCheckResponse;

public class SmallRyeReactiveMessagingReadinessCheck_ClientProxy extends SmallRyeReactiveMessagingReadinessCheck implements ClientProxy {
    private final SmallRyeReactiveMessagingReadinessCheck_Bean bean;

    public SmallRyeReactiveMessagingReadinessCheck_ClientProxy(SmallRyeReactiveMessagingReadinessCheck_Bean bean) {
        this.bean = bean;
    }

    public Object arc_contextualInstance() {
        return ClientProxies.getDelegate(bean);
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public HealthCheckResponse call() {
        return ((SmallRyeReactiveMessagingReadinessCheck) arc_contextualInstance()).call();
    }
}
