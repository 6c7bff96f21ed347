package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

public class QuarkusWorkerPoolRegistry_ClientProxy extends QuarkusWorkerPoolRegistry implements ClientProxy {
    private final QuarkusWorkerPoolRegistry_Bean bean;

    public QuarkusWorkerPoolRegistry_ClientProxy(QuarkusWorkerPoolRegistry_Bean bean) {
        this.bean = bean;
    }

    public Object arc_contextualInstance() {
        return ClientProxies.getDelegate(bean);
    }

    public InjectableBean arc_bean() {
        return bean;
    }
}
