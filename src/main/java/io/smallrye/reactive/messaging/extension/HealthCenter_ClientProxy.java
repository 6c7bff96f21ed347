package io.smallrye.reactive.messaging.extension;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.reactive.messaging.health.HealthReport;

public class HealthCenter_ClientProxy extends HealthCenter implements ClientProxy {
    private final HealthCenter_Bean bean;

    public HealthCenter_ClientProxy(HealthCenter_Bean bean) {
        this.bean = bean;
    }

    public Object arc_contextualInstance() {
        return ClientProxies.getDelegate(bean);
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public HealthReport getReadiness() {
        return ((HealthCenter) arc_contextualInstance()).getReadiness();
    }

    public void reportApplicationFailure(String method, Throwable cause) {
        ((HealthCenter) arc_contextualInstance()).reportApplicationFailure(method, cause);
    }
}
