package io.smallrye.reactive.messaging.connectors;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.mutiny.core.Vertx;

public class ExecutionHolder_ClientProxy extends ExecutionHolder implements ClientProxy {
    private final ExecutionHolder_Bean bean;

    public ExecutionHolder_ClientProxy(ExecutionHolder_Bean bean) {
        this.bean = bean;
    }

    public Object arc_contextualInstance() {
        return ClientProxies.getDelegate(bean);
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Vertx vertx() {
        return ((ExecutionHolder) arc_contextualInstance()).vertx();
    }
}
